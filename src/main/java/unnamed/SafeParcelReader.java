/*
 * Static helpers that decode one id-tagged field at a time. A caller reads the object header to
 * learn where the object ends, reads each field's header int and passes it to the matching read
 * method or to skipField, and finally calls checkEnd. Every field method starts by reading the
 * size, so the header must already have been consumed.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.function.Function;

/**
 * Reads the id-tagged fields of a parcel. Every field starts with an int header: the low 16 bits
 * are the field id and the high 16 bits the field's size in bytes, or 0xFFFF when the size
 * follows as the next int. An object starts with a header of id 20293 whose size is the object's.
 */
public final class SafeParcelReader {
    private SafeParcelReader() {
    }

    /** Reads an object's header and returns the position at which the object ends. */
    public static int readObjectHeader(Parcel parcel) {
        int header = parcel.readInt();
        // Casting to char keeps only the low 16 bits, the id, whatever size the high bits hold.
        if ((char) header != 20293) {
            throw new ParseException("Expected object header. Got 0x" + Integer.toHexString(header), parcel);
        }
        int size = readSize(parcel, header);
        // The size counts the bytes after the size word, so adding it to the current position
        // gives the end: a header with size 12 read at position 0 gives an end of 4 + 12 = 16, and
        // with the 0xFFFF form, 8 + 12 = 20.
        return parcel.dataPosition() + size;
    }

    /** The field's size, from the header's high bits or, when they are 0xFFFF, from the next int. */
    public static int readSize(Parcel parcel, int header) {
        // The unsigned shift keeps the size positive: header 0x00080003 gives 8, while 0xFFFF0003
        // makes the next int the size and moves the position past it.
        return (header & 0xFFFF0000) != 0xFFFF0000 ? header >>> 16 : parcel.readInt();
    }

    /** Skips the field. */
    public static void skipField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    /** Reads the field's size and throws when it is not the one given. */
    public static void checkSize(Parcel parcel, int header, int size) {
        int actual = readSize(parcel, header);
        if (actual != size) {
            throw new ParseException("Expected size " + size + " got " + actual + " (0x" + Integer.toHexString(actual) + ")", parcel);
        }
    }

    public static int readInt(Parcel parcel, int header) {
        checkSize(parcel, header, 4);
        return parcel.readInt();
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        checkSize(parcel, header, 4);
        return parcel.readInt() != 0;
    }

    public static String readString(Parcel parcel, int header) {
        return read(parcel, header, Parcel::readString);
    }

    public static Bundle readBundle(Parcel parcel, int header) {
        return read(parcel, header, Parcel::readBundle);
    }

    public static <T> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return read(parcel, header, creator::createFromParcel);
    }

    public static <T> T[] readTypedArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return read(parcel, header, p -> p.createTypedArray(creator));
    }

    public static <T> ArrayList<T> readTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return read(parcel, header, p -> p.createTypedArrayList(creator));
    }

    /** Throws when the fields read did not end exactly where their object ends. */
    public static void checkEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new ParseException("Overread allowed size end=" + end, parcel);
        }
    }

    /**
     * Reads one field's value: a size of 0 gives null, and otherwise the position is set just
     * past the field, however much the read consumed.
     */
    private static <T> T read(Parcel parcel, int header, Function<Parcel, T> reader) {
        int size = readSize(parcel, header);
        // Saved after the size word, so the jump below lands exactly size bytes past it.
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            // A size-0 field has no body, so returning here leaves the position already at the
            // next header.
            return null;
        }
        T value = reader.apply(parcel);
        // Resetting the position makes the declared size win, whether the reader consumed fewer or
        // more bytes than size, so the next field's header is found in the right place.
        parcel.setDataPosition(dataPosition + size);
        return value;
    }
}
