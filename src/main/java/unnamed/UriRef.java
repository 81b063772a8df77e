/*
 * Pairs a Uri with an int and writes them without field headers, so it can sit inside a
 * ParcelableList that is read as plain values.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/** Type code 17. Written as plain values, the Uri and then the int, as case 17 reads them. */
public final class UriRef implements Parcelable {
    public static final Parcelable.Creator<UriRef> CREATOR = new ParcelCreatorDispatch(17);

    public final Uri uri;
    public final int value;

    public UriRef(Uri uri, int value) {
        this.uri = uri;
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // No size or id is written, so the order alone tells the reader what comes next.
        out.writeParcelable(uri, flags);
        out.writeInt(value);
    }
}
