/*
 * Holds one BitmapTeleporter; the test reads it as an object whose field 1 is the teleporter,
 * inside a FeatureListHolder list.
 */
package unnamed;

import android.os.Parcelable;

import com.google.android.gms.common.data.BitmapTeleporter;

/** Type code 21. */
public final class BitmapHolder {
    public static final Parcelable.Creator<BitmapHolder> CREATOR = new ParcelCreatorDispatch(21);

    public final BitmapTeleporter bitmapTeleporter;

    public BitmapHolder(BitmapTeleporter bitmapTeleporter) {
        this.bitmapTeleporter = bitmapTeleporter;
    }
}
