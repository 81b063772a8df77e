/*
 * Holds a list of BitmapHolder objects; field 1 carries the list as a count, then for each entry
 * the int 1 and the entry's object.
 */
package unnamed;

import java.util.ArrayList;

/** Type code 22. */
public final class FeatureListHolder {
    public final ArrayList<BitmapHolder> holders;

    public FeatureListHolder(ArrayList<BitmapHolder> holders) {
        this.holders = holders;
    }
}
