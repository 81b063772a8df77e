/*
 * Immutable error record with a version code, status code, PendingIntent, message and optional
 * number; the test reads them from field ids 1 to 5 in that order.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcelable;

/** Type code 7. */
public final class ConnectionError {
    public static final Parcelable.Creator<ConnectionError> CREATOR = new ParcelCreatorDispatch(7);

    public final int versionCode;
    public final int statusCode;
    public final PendingIntent pendingIntent;
    public final String message;
    /**
     * Boxed so it can be null: the test expects null when field 5 has size 0, and a ParseException
     * for any size other than 4.
     */
    public final Integer num;

    public ConnectionError(int versionCode, int statusCode, PendingIntent pendingIntent, String message, Integer num) {
        this.versionCode = versionCode;
        this.statusCode = statusCode;
        this.pendingIntent = pendingIntent;
        this.message = message;
        this.num = num;
    }
}
