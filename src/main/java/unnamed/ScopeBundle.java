/*
 * The test reads extras, features, version and filter from field ids 1 to 4, the filter as a
 * nested ArrayFilter.
 */
package unnamed;

import android.os.Bundle;

/** Type code 18. Built empty and then filled in field by field. */
public final class ScopeBundle {
    public Bundle extras;
    public FeatureVersion[] features;
    public int version;
    public ArrayFilter filter;
}
