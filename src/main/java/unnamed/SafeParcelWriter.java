/*
 * Writes fields in two forms: fixed-size ones with writeHeader followed by the raw value, and
 * variable ones with beginField, the value, then endField, which goes back to fill in the size.
 * These pairs nest, so an object can be a field of another, as long as each endField gets the
 * start returned by its own beginField.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.function.BiConsumer;

/** Writes id-tagged fields in the format that SafeParcelReader reads. */
public final class SafeParcelWriter {
    private SafeParcelWriter() {
    }

    /**
     * Writes a header for id whose size follows, and a placeholder for that size. Returns the
     * position after it, to be passed to endField once the field or object is written.
     */
    public static int beginField(Parcel out, int id) {
        // The 0xFFFF high bits tell the reader that the size is in the next int rather than in the
        // header.
        out.writeInt(0xFFFF0000 | id);
        out.writeInt(0);
        return out.dataPosition();
    }

    /** Writes the number of bytes since start into the placeholder before start. */
    public static void endField(Parcel out, int start) {
        int end = out.dataPosition();
        out.setDataPosition(start - 4);
        // For example, a field begun at position 0 has start 8; if the value ends at 20, 12 is
        // written at position 4 and writing resumes at 20.
        out.writeInt(end - start);
        out.setDataPosition(end);
    }

    /** Writes the header of a field of the given size; the caller then writes the value. */
    public static void writeHeader(Parcel out, int id, int size) {
        // The size must fit in 16 bits and stay below 0xFFFF, or it would run into the id or the
        // size-follows marker.
        out.writeInt(size << 16 | id);
    }

    public static void writeString(Parcel out, int id, String value) {
        write(out, id, value, Parcel::writeString);
    }

    public static void writeBundle(Parcel out, int id, Bundle value) {
        write(out, id, value, Parcel::writeBundle);
    }

    public static void writeParcelable(Parcel out, int id, Parcelable value, int flags) {
        write(out, id, value, (p, v) -> v.writeToParcel(p, flags));
    }

    public static <T extends Parcelable> void writeTypedArray(Parcel out, int id, T[] value, int flags) {
        write(out, id, value, (p, v) -> p.writeTypedArray(v, flags));
    }

    /** Writes a non-null value as one field; a null value writes no field. */
    private static <T> void write(Parcel out, int id, T value, BiConsumer<Parcel, T> writer) {
        if (value != null) {
            int start = beginField(out, id);
            writer.accept(out, value);
            endField(out, start);
        }
    }
}
