/*
 * A Uri and a name; the test sends int 0 before a present name, and int 1 alone for a null one.
 */
package unnamed;

import android.net.Uri;

/** Type code 16. */
public final class UriWithName {
    public final Uri uri;
    public final String name;

    public UriWithName(Uri uri, String name) {
        this.uri = uri;
        this.name = name;
    }
}
