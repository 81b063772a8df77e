/*
 * Immutable request holding a version code, caller uid, session id, package name, binder token,
 * scopes, extras, account, two FeatureVersion arrays, two flags, a request type and a tag. It
 * leaves its parcel layout to ParcelCreatorDispatch for both writing and reading. The test
 * round-trips one fully filled request and one whose references are all null.
 */
package unnamed;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

/** Type code 20. Written by ParcelCreatorDispatch.writeToParcel and read back by its case 20. */
public final class ServiceRequest implements Parcelable {
    public static final Parcelable.Creator<ServiceRequest> CREATOR = new ParcelCreatorDispatch(20);
    /**
     * Shared empty arrays that the test expects, by identity, in place of null scopes and feature
     * arrays after a round trip.
     */
    public static final Scope[] DEFAULT_SCOPES = new Scope[0];
    public static final FeatureVersion[] DEFAULT_FEATURES = new FeatureVersion[0];

    public final int versionCode;
    public final int callerUid;
    public final int sessionId;
    public final String packageName;
    public final IBinder token;
    public final Scope[] scopes;
    public final Bundle extras;
    public final Account account;
    public final FeatureVersion[] primaryFeatures;
    public final FeatureVersion[] secondaryFeatures;
    public final boolean isForeground;
    public final int requestType;
    public final boolean isEnabled;
    public final String tag;

    public ServiceRequest(int versionCode, int callerUid, int sessionId, String packageName, IBinder token, Scope[] scopes, Bundle extras, Account account, FeatureVersion[] primaryFeatures, FeatureVersion[] secondaryFeatures, boolean isForeground, int requestType, boolean isEnabled, String tag) {
        this.versionCode = versionCode;
        this.callerUid = callerUid;
        this.sessionId = sessionId;
        this.packageName = packageName;
        this.token = token;
        this.scopes = scopes;
        this.extras = extras;
        this.account = account;
        this.primaryFeatures = primaryFeatures;
        this.secondaryFeatures = secondaryFeatures;
        this.isForeground = isForeground;
        this.requestType = requestType;
        this.isEnabled = isEnabled;
        this.tag = tag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The test checks this against the reader: every field round-trips, and reading ends
        // exactly at the parcel's size.
        ParcelCreatorDispatch.writeToParcel(this, out, flags);
    }
}
