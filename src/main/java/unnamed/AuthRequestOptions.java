/*
 * Immutable list of FeatureVersion entries, a flag and two strings; the test reads them from ids 1
 * to 4, the list written as a typed array.
 */
package unnamed;

import java.util.ArrayList;

/** Type code 0. */
public final class AuthRequestOptions {
    public final ArrayList<FeatureVersion> features;
    public final boolean flag;
    public final String first;
    public final String second;

    public AuthRequestOptions(ArrayList<FeatureVersion> features, boolean flag, String first, String second) {
        this.features = features;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }
}
