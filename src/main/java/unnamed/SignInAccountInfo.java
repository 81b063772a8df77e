/*
 * Immutable version code, Account, int and GoogleSignInAccount, read from field ids 1 to 4; the
 * test reads it as field 2 of an IntWithHandle, the two account objects as nested parcelables.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/** Type code 5. */
public final class SignInAccountInfo {
    public static final Parcelable.Creator<SignInAccountInfo> CREATOR = new ParcelCreatorDispatch(5);

    public final int versionCode;
    public final Account account;
    public final int value;
    public final GoogleSignInAccount googleSignInAccount;

    public SignInAccountInfo(int versionCode, Account account, int value, GoogleSignInAccount googleSignInAccount) {
        this.versionCode = versionCode;
        this.account = account;
        this.value = value;
        this.googleSignInAccount = googleSignInAccount;
    }
}
