/*
 * Holds the values of a parcelled object: a version code, a binder, a nested ConnectionError and
 * two flags, all fixed at construction.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcelable;

/** Type code 6. */
public final class AccountAccessor {
    /**
     * In the test this object arrives as field 3 of a ResolveResult, with field ids 1 to 5 in
     * constructor order.
     */
    public static final Parcelable.Creator<AccountAccessor> CREATOR = new ParcelCreatorDispatch(6);

    public final int versionCode;
    public final IBinder iBinder;
    public final ConnectionError connectionError;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public AccountAccessor(int versionCode, IBinder iBinder, ConnectionError connectionError, boolean firstFlag, boolean secondFlag) {
        this.versionCode = versionCode;
        this.iBinder = iBinder;
        this.connectionError = connectionError;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }
}
