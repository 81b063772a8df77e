/*
 * Holds an untyped list and a UriRef, both read as plain parcel values without field headers.
 */
package unnamed;

import java.util.ArrayList;

/** Type code 13. */
public final class ParcelableList {
    public final ArrayList items;
    public final UriRef uriRef;

    public ParcelableList(ArrayList items, UriRef uriRef) {
        this.items = items;
        this.uriRef = uriRef;
    }
}
