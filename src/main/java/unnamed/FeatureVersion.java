/*
 * Immutable name, int version, long version and flag, written to a parcel as one object and read
 * back through CREATOR. writeToParcel opens an object header with a size placeholder, writes each
 * value as a tagged field, then back-fills the object's size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Type code 10. Written as ids 1 to 4, the ids that case 10 of ParcelCreatorDispatch reads. */
public final class FeatureVersion implements Parcelable {
    public static final Parcelable.Creator<FeatureVersion> CREATOR = new ParcelCreatorDispatch(10);

    public final String name;
    public final int version;
    public final long longVersion;
    public final boolean flag;

    public FeatureVersion(String name, int version, long longVersion, boolean flag) {
        this.name = name;
        this.version = version;
        this.longVersion = longVersion;
        this.flag = flag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int header = SafeParcelWriter.beginField(out, 20293);
        SafeParcelWriter.writeString(out, 1, name);
        // Fixed-size fields put their byte count, 4 for an int and 8 for a long, in the header, so
        // no size int follows them.
        SafeParcelWriter.writeHeader(out, 2, 4);
        out.writeInt(version);
        SafeParcelWriter.writeHeader(out, 3, 8);
        out.writeLong(longVersion);
        SafeParcelWriter.writeHeader(out, 4, 4);
        out.writeInt(flag ? 1 : 0);
        SafeParcelWriter.endField(out, header);
    }
}
