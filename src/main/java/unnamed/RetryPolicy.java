/*
 * Immutable version code, two flags and two ints, read from field ids 1 to 5 in constructor order;
 * the test expects a ParseException when an int field carries 8 bytes.
 */
package unnamed;

import android.os.Parcelable;

/** Type code 9. */
public final class RetryPolicy {
    public static final Parcelable.Creator<RetryPolicy> CREATOR = new ParcelCreatorDispatch(9);

    public final int versionCode;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final int fourth;
    public final int fifth;

    public RetryPolicy(int versionCode, boolean firstFlag, boolean secondFlag, int fourth, int fifth) {
        this.versionCode = versionCode;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
