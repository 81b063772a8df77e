/*
 * Unchecked exception for malformed parcels; a header check that fails at the start of a 48-byte
 * parcel gives a message ending " Parcel: pos=4 size=48", because the header int has already been
 * read.
 */
package unnamed;

import android.os.Parcel;

/**
 * Thrown when a parcel does not hold what a reader expects. Its message ends with the parcel's
 * position and size at the time.
 */
public class ParseException extends RuntimeException {
    public ParseException(String message, Parcel parcel) {
        super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
    }
}
