/*
 * Immutable holder for a RetryPolicy, two flags, a count and two int arrays; the test reads it as
 * field 4 of a ScopeBundle, with ids 1 to 6 in constructor order.
 */
package unnamed;

import android.os.Parcelable;

/** Type code 19. */
public final class ArrayFilter {
    public static final Parcelable.Creator<ArrayFilter> CREATOR = new ParcelCreatorDispatch(19);

    public final RetryPolicy retryPolicy;
    public final boolean firstFlag;
    public final boolean secondFlag;
    /**
     * Each array arrives as a size-following field written with writeIntArray, as in the test.
     */
    public final int[] firstInts;
    public final int count;
    public final int[] secondInts;

    public ArrayFilter(RetryPolicy retryPolicy, boolean firstFlag, boolean secondFlag, int[] firstInts, int count, int[] secondInts) {
        this.retryPolicy = retryPolicy;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstInts = firstInts;
        this.count = count;
        this.secondInts = secondInts;
    }
}
