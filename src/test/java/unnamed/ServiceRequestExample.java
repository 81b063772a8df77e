/*
 * Builds one ServiceRequest with every field set, sends it through a Bundle and a Parcel, and
 * prints what comes back. Nothing is asserted, so the test fails only if an exception is thrown.
 */
package unnamed;

import android.accounts.Account;
import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.api.Scope;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's example, run under Robolectric for its Android classes: a ServiceRequest goes into
 * a Bundle, the Bundle through a Parcel, and the request read back is printed.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceRequestExample {
    @Test
    public void run() {
        Bundle extras = new Bundle();
        extras.putString("locale", "en");
        // Nearly every argument is non-null and non-zero, so a field dropped by the round trip
        // prints as a default value.
        ServiceRequest request = new ServiceRequest(6, 10001, 42, "com.example.app", null,
                new Scope[] {new Scope("profile", 1), new Scope("email", 1)}, extras,
                new Account("user@example.com", "com.example"),
                new FeatureVersion[] {new FeatureVersion("sign_in", 2, 20L, true), new FeatureVersion("maps", 5, 50L, false)},
                ServiceRequest.DEFAULT_FEATURES, true, 1, true, "example");

        Bundle bundle = new Bundle();
        bundle.putParcelable("request", request);
        Parcel parcel = Parcel.obtain();
        // Writing the Bundle calls request.writeToParcel, which in turn writes the nested scopes,
        // account, extras and features.
        parcel.writeBundle(bundle);
        // Rewinds to the start; without this the read would begin after the written data.
        parcel.setDataPosition(0);
        // The class loader lets the Bundle find ServiceRequest's CREATOR when it unparcels, which
        // it does lazily on the first get.
        ServiceRequest read = parcel.readBundle(ServiceRequest.class.getClassLoader()).getParcelable("request", ServiceRequest.class);
        parcel.recycle();

        System.out.println("versionCode=" + read.versionCode + " callerUid=" + read.callerUid + " sessionId=" + read.sessionId);
        System.out.println("packageName=" + read.packageName + " token=" + read.token + " account=" + read.account);
        // Scopes are rebuilt by Scope's CREATOR, a ParcelCreatorDispatch set to case 14.
        for (Scope scope : read.scopes) {
            System.out.println("scope " + scope.scopeUri + " v" + scope.versionCode);
        }
        System.out.println("extras locale=" + read.extras.getString("locale"));
        for (FeatureVersion feature : read.primaryFeatures) {
            System.out.println("feature " + feature.name + " v" + feature.version + " (" + feature.longVersion + ") flag=" + feature.flag);
        }
        System.out.println("secondaryFeatures=" + read.secondaryFeatures.length + " isForeground=" + read.isForeground
                + " requestType=" + read.requestType + " isEnabled=" + read.isEnabled + " tag=" + read.tag);
    }
}
