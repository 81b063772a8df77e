/*
 * Builds and writes the parcel forms of a set of value types, with one creator class serving all
 * of them and the integer `type` choosing the branch in both newArray and createFromParcel. Most
 * branches decode a framed record: an object header gives the end offset, and each field starts
 * with an int header whose low 16 bits name the field. Any other field id is handed to skipField,
 * and fields that never appear keep their local defaults. Branches 11, 13, 16 and 17 read raw
 * values in a fixed order with no framing. The static writeToParcel emits ServiceRequest in the
 * framed layout that branch 20 reads back, so field ids and widths on both sides must stay
 * matched.
 */
package unnamed;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.BitmapTeleporter;

import java.util.ArrayList;

/**
 * Parcelable.Creator shared by several parcelable types; the type code chosen
 * at construction selects which type is read or allocated.
 */
public final class ParcelCreatorDispatch implements Parcelable.Creator {
    /**
     * Type code fixed at construction and read by both newArray and createFromParcel. Codes 0 to
     * 22 each have their own branch. Any other value, negative or larger, falls to the default
     * branch in both methods, so both allocate and build DetailsRecord.
     */
    public final int type;

    /**
     * Does no range check. An out-of-range code is accepted here and later lands on the
     * DetailsRecord default in both switch statements.
     */
    public ParcelCreatorDispatch(int type) {
        this.type = type;
    }

    /**
     * Writes each ServiceRequest field under the same numeric id that createFromParcel case 20
     * matches on: 1 to 8 and 10 to 15, with no id 9 on either side. Renumbering a field here
     * without the same change in case 20 makes the reader hand it to skipField and keep that
     * branch's default. The order of writes does not matter to that reader, because it dispatches
     * on the id and not on position.
     */
    public static void writeToParcel(ServiceRequest serviceRequest, Parcel out, int flags) {
        // The value returned here is passed to endField on the last line. Every field write must
        // stay between those two calls.
        int header = SafeParcelWriter.beginField(out, 20293);
        // Each fixed-width int field is a header declaring id and 4 bytes, followed by exactly one
        // writeInt. The declared width and the bytes written must agree, or the reader's position
        // after the field goes wrong.
        SafeParcelWriter.writeHeader(out, 1, 4);
        out.writeInt(serviceRequest.versionCode);
        SafeParcelWriter.writeHeader(out, 2, 4);
        out.writeInt(serviceRequest.callerUid);
        SafeParcelWriter.writeHeader(out, 3, 4);
        out.writeInt(serviceRequest.sessionId);
        // The package name, scopes, extras, account, feature arrays and tag are written through
        // SafeParcelWriter helpers, which frame each value under its id. Their handling of null
        // values happens inside those helpers.
        SafeParcelWriter.writeString(out, 4, serviceRequest.packageName);
        // A null token writes nothing for id 5. The reader then never sees that id and keeps its
        // own null default, so null survives the round trip without any marker.
        if (serviceRequest.token != null) {
            // This is the same pairing as the outer block: the start returned here is passed to
            // endField right after the binder is written.
            int start = SafeParcelWriter.beginField(out, 5);
            out.writeStrongBinder(serviceRequest.token);
            SafeParcelWriter.endField(out, start);
        }
        // Scopes go under id 6 and are read back in case 20 with Scope.CREATOR. The flags argument
        // is passed through to the element writes.
        SafeParcelWriter.writeTypedArray(out, 6, serviceRequest.scopes, flags);
        SafeParcelWriter.writeBundle(out, 7, serviceRequest.extras);
        SafeParcelWriter.writeParcelable(out, 8, serviceRequest.account, flags);
        // The primary features go under id 10 and the secondary ones under id 11. Case 20 reads
        // both with FeatureVersion.CREATOR into separate arrays, so swapping these two ids would
        // swap the arrays on read.
        SafeParcelWriter.writeTypedArray(out, 10, serviceRequest.primaryFeatures, flags);
        SafeParcelWriter.writeTypedArray(out, 11, serviceRequest.secondaryFeatures, flags);
        SafeParcelWriter.writeHeader(out, 12, 4);
        // Booleans are written as the int 1 or 0 under a 4-byte header. For example, isForeground
        // true is written as header(12, 4) followed by the int 1, and case 20 reads it back
        // through readBoolean on id 12.
        out.writeInt(serviceRequest.isForeground ? 1 : 0);
        SafeParcelWriter.writeHeader(out, 13, 4);
        out.writeInt(serviceRequest.requestType);
        SafeParcelWriter.writeHeader(out, 14, 4);
        out.writeInt(serviceRequest.isEnabled ? 1 : 0);
        SafeParcelWriter.writeString(out, 15, serviceRequest.tag);
        // Closes the outer block opened by the first beginField call, using the value that call
        // returned. Any field written after this line would fall outside the object's framed
        // range.
        SafeParcelWriter.endField(out, header);
    }

    /**
     * Allocates a typed array for the type selected by `type`. The code-to-class mapping here must
     * mirror createFromParcel case by case. For example, type 10 gives FeatureVersion[size] here
     * and a FeatureVersion there, so arrays filled from parcels hold instances of their declared
     * element type.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (type) {
            case 0:
                return new AuthRequestOptions[size];
            case 1:
                return new NamedStringList[size];
            case 2:
                return new IntWithHandle[size];
            case 3:
                return new ResolveResult[size];
            case 4:
                return new SessionTimings[size];
            case 5:
                return new SignInAccountInfo[size];
            case 6:
                return new AccountAccessor[size];
            case 7:
                return new ConnectionError[size];
            case 8:
                return new IntentWrapper[size];
            case 9:
                return new RetryPolicy[size];
            case 10:
                return new FeatureVersion[size];
            case 11:
                return new BinderWrapper[size];
            case 12:
                return new FlagSettings[size];
            case 13:
                return new ParcelableList[size];
            case 14:
                return new Scope[size];
            case 15:
                return new Status[size];
            case 16:
                return new UriWithName[size];
            case 17:
                return new UriRef[size];
            case 18:
                return new ScopeBundle[size];
            case 19:
                return new ArrayFilter[size];
            case 20:
                return new ServiceRequest[size];
            case 21:
                return new BitmapHolder[size];
            case 22:
                return new FeatureListHolder[size];
            // Reached for every type code outside 0 to 22, matching the DetailsRecord default in
            // createFromParcel.
            default:
                return new DetailsRecord[size];
        }
    }

    /**
     * Rebuilds one object of the selected type from the parcel's current position. In framed
     * branches, fields may arrive in any order. A repeated field id overwrites the earlier value,
     * so the last occurrence wins. Each branch then passes its locals to the constructor, or sets
     * fields directly in case 18. When a field is absent, the constructor receives the default set
     * at the top of that branch.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (type) {
            // AuthRequestOptions: id 1 is a typed FeatureVersion list, id 2 a flag, and ids 3 and
            // 4 two strings. The constructor arguments follow the same id order.
            case 0: {
                int end = SafeParcelReader.readObjectHeader(parcel);
                ArrayList<FeatureVersion> features = null;
                boolean flag = false;
                String first = null;
                String second = null;
                // The loop runs while the read position is before the end offset from the object
                // header. A field read that moves the position to or past end also stops the loop,
                // and checkEnd is then called with that end.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The cast to char keeps only the low 16 bits of the header as the field id.
                    // For example, a header of 0x00040003 selects id 3. The full header is still
                    // passed to the reader helpers.
                    switch ((char) header) {
                        case 1:
                            // The list is read with FeatureVersion.CREATOR, so each element is
                            // decoded by whatever logic that creator holds.
                            features = SafeParcelReader.readTypedList(parcel, header, FeatureVersion.CREATOR);
                            break;
                        case 2:
                            flag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 3:
                            first = SafeParcelReader.readString(parcel, header);
                            break;
                        case 4:
                            second = SafeParcelReader.readString(parcel, header);
                            break;
                        default:
                            // Any id without a case, such as a field added by a newer writer, is
                            // passed to skipField with its full header so the loop can move on to
                            // the next field.
                            SafeParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                // Called only after the loop has exited, with the same end offset that bounded the
                // loop.
                SafeParcelReader.checkEnd(parcel, end);
                return new AuthRequestOptions(features, flag, first, second);
            }
            // NamedStringList: id 1 is a string list and id 2 a name. The constructor takes the
            // name first, so its argument order differs from the id order.
            case 1: {
                int end = SafeParcelReader.readObjectHeader(parcel);
                ArrayList<String> strings = null;
                String name = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            // The string list is read by hand. A declared size of 0 means no list
                            // and leaves null. Otherwise createStringArrayList reads the list, and
                            // the position is then set to the field start plus size.
                            int size = SafeParcelReader.readSize(parcel, header);
                            int dataPosition = parcel.dataPosition();
                            if (size != 0) {
                                strings = parcel.createStringArrayList();
                                // Jumping to the field start plus the declared size puts the next
                                // header read exactly after this field, whatever
                                // createStringArrayList consumed. For example, a field starting at
                                // offset 40 with size 24 continues at 64.
                                parcel.setDataPosition(dataPosition + size);
                                break;
                            } else {
                                // An empty field gives null, not an empty list. This is the same
                                // result as when id 1 is missing entirely.
                                strings = null;
                                break;
                            }
                        case 2:
                            name = SafeParcelReader.readString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.checkEnd(parcel, end);
                return new NamedStringList(name, strings);
            }
            // IntWithHandle: id 1 is an int and id 2 a nested SignInAccountInfo decoded with its
            // own CREATOR. Both default to 0 or null when absent.
            case 2: {
                int end = SafeParcelReader.readObjectHeader(parcel);
                int value = 0;
                SignInAccountInfo signInAccountInfo = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            // readInt receives the whole header, so the width and field handling
                            // stay inside SafeParcelReader rather than a bare parcel.readInt.
                            value = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            signInAccountInfo = SafeParcelReader.readParcelable(parcel, header, SignInAccountInfo.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.checkEnd(parcel, end);
                return new IntWithHandle(value, signInAccountInfo);
            }
            // ResolveResult: id 1 is an int, id 2 a nested ConnectionError and id 3 a nested
            // AccountAccessor. Each nested value is decoded through its own CREATOR, and each
            // stays null if its id never appears.
            case 3: {
                int end = SafeParcelReader.readObjectHeader(parcel);
                int value = 0;
                ConnectionError connectionError = null;
                AccountAccessor accountAccessor = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            value = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            connectionError = SafeParcelReader.readParcelable(parcel, header, ConnectionError.CREATOR);
                            break;
                        case 3:
                            accountAccessor = SafeParcelReader.readParcelable(parcel, header, AccountAccessor.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.checkEnd(parcel, end);
                return new ResolveResult(value, connectionError, accountAccessor);
            }
            // SessionTimings: ids 1 to 3 and 8 to 9 are ints, ids 4 and 5 are longs, and ids 6 and
            // 7 are strings. The constructor takes them in id order 1 through 9.
            case 4: {
                int end = SafeParcelReader.readObjectHeader(parcel);
                int first = 0;
                int second = 0;
                int third = 0;
                long startTime = 0L;
                long endTime = 0L;
                int eighth = 0;
                // Unlike the other int fields, which default to 0, the id 9 value defaults to -1
                // when the writer omits it.
                int ninth = -1;
                String str1 = null;
                String str2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            first = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            second = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            third = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            // The long is read with a raw readLong. Before that, checkSize
                            // receives the header and the expected width of 8, so the declared
                            // width is checked against the 8 bytes that will be consumed.
                            SafeParcelReader.checkSize(parcel, header, 8);
                            startTime = parcel.readLong();
                            break;
                        case 5:
                            SafeParcelReader.checkSize(parcel, header, 8);
                            endTime = parcel.readLong();
                            break;
                        case 6:
                            str1 = SafeParcelReader.readString(parcel, header);
                            break;
                        case 7:
                            str2 = SafeParcelReader.readString(parcel, header);
                            break;
                        case 8:
                            eighth = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 9:
                            ninth = SafeParcelReader.readInt(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.checkEnd(parcel, end);
                // startTime and endTime stay 0 if ids 4 and 5 are absent. This is the case even
                // though id 9 in the same record defaults to -1.
                return new SessionTimings(first, second, third, startTime, endTime, str1, str2, eighth, ninth);
            }
            // SignInAccountInfo: id 1 is a version code, id 2 an Account, id 3 an int and id 4 a
            // GoogleSignInAccount. The platform and library creators decode the nested values.
            case 5: {
                int end = SafeParcelReader.readObjectHeader(parcel);
                int versionCode = 0;
                int value = 0;
                GoogleSignInAccount googleSignInAccount = null;
                Account account = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            versionCode = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            account = SafeParcelReader.readParcelable(parcel, header, Account.CREATOR);
                            break;
                        case 3:
                            value = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            googleSignInAccount = SafeParcelReader.readParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.checkEnd(parcel, end);
                // The constructor argument order follows ids 1 to 4. Missing nested values are
                // passed as null.
                return new SignInAccountInfo(versionCode, account, value, googleSignInAccount);
            }
            // AccountAccessor: id 1 is a version code, id 2 a binder, id 3 a nested
            // ConnectionError, and ids 4 and 5 two flags that default to false.
            case 6: {
                int end = SafeParcelReader.readObjectHeader(parcel);
                int versionCode = 0;
                IBinder iBinder = null;
                ConnectionError connectionError = null;
                boolean firstFlag = false;
                boolean secondFlag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            versionCode = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            // The binder is read by hand. Size 0 leaves the binder null. Otherwise
                            // readStrongBinder is followed by a jump to the field start plus size,
                            // so any padding inside the field is skipped before the next header.
                            int size = SafeParcelReader.readSize(parcel, header);
                            int dataPosition = parcel.dataPosition();
                            if (size != 0) {
                                iBinder = parcel.readStrongBinder();
                                parcel.setDataPosition(dataPosition + size);
                                break;
                            } else {
                                iBinder = null;
                                break;
                            }
                        case 3:
                            connectionError = SafeParcelReader.readParcelable(parcel, header, ConnectionError.CREATOR);
                            break;
                        case 4:
                            firstFlag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 5:
                            secondFlag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.checkEnd(parcel, end);
                // Passes the binder as read, possibly null, without checking it.
                return new AccountAccessor(versionCode, iBinder, connectionError, firstFlag, secondFlag);
            }
            // ConnectionError: a version code, a status code, an optional PendingIntent, a message
            // string and an optional boxed Integer.
            case 7: {
                int end = SafeParcelReader.readObjectHeader(parcel);
                int versionCode = 0;
                int statusCode = 0;
                PendingIntent pendingIntent = null;
                String message = null;
                // Kept as a boxed Integer so that "not present" can be null, separate from a real
                // value of 0.
                Integer num = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            versionCode = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            statusCode = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            pendingIntent = SafeParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                            break;
                        case 4:
                            message = SafeParcelReader.readString(parcel, header);
                            break;
                        case 5:
                            // Optional int: size 0 means absent, otherwise exactly 4 bytes are required
                            int size = SafeParcelReader.readSize(parcel, header);
                            if (size != 0) {
                                if (size == 4) {
                                    num = parcel.readInt();
                                    break;
                                } else {
                                    // Any other nonzero size stops the whole read. For example, a
                                    // declared size of 8 throws with the message "Expected size 4
                                    // got 8 (0x8)", and the ConnectionError is never built.
                                    throw new ParseException("Expected size 4 got " + size + " (0x" + Integer.toHexString(size) + ")", parcel);
                                }
                            } else {
                                // A zero-size field explicitly resets the value to null, even if
                                // an earlier field with the same id had set a number.
                                num = null;
                                break;
                            }
                        default:
                            SafeParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.checkEnd(parcel, end);
                return new ConnectionError(versionCode, statusCode, pendingIntent, message, num);
            }
            // IntentWrapper: only id 1 is read, as an Intent through the platform's
            // Intent.CREATOR. Every other id is skipped, and the intent stays null if id 1 is
            // absent.
            case 8: {
                int end = SafeParcelReader.readObjectHeader(parcel);
                Intent intent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // A single-field record uses an if instead of a switch. It applies the same
                    // low-16-bit id test as the other branches.
                    if ((char) header != 1) {
                        SafeParcelReader.skipField(parcel, header);
                    } else {
                        intent = SafeParcelReader.readParcelable(parcel, header, Intent.CREATOR);
                    }
                }
                SafeParcelReader.checkEnd(parcel, end);
                return new IntentWrapper(intent);
            }
            // RetryPolicy: id 1 is a version code, ids 2 and 3 are flags, and ids 4 and 5 are
            // ints. All default to false or 0, and the constructor follows id order.
            case 9: {
                int end = SafeParcelReader.readObjectHeader(parcel);
                int versionCode = 0;
                boolean firstFlag = false;
                boolean secondFlag = false;
                int fourth = 0;
                int fifth = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            versionCode = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            firstFlag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 3:
                            secondFlag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 4:
                            fourth = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 5:
                            fifth = SafeParcelReader.readInt(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.checkEnd(parcel, end);
                return new RetryPolicy(versionCode, firstFlag, secondFlag, fourth, fifth);
            }
            // FeatureVersion: id 1 is a name, id 2 an int version, id 3 a long version and id 4 a
            // flag.
            case 10: {
                int end = SafeParcelReader.readObjectHeader(parcel);
                int version = 0;
                boolean flag = false;
                // The long version defaults to -1 when id 3 is absent, unlike the int version,
                // which defaults to 0.
                long longVersion = -1L;
                String name = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            name = SafeParcelReader.readString(parcel, header);
                            break;
                        case 2:
                            version = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            // Same pattern as the SessionTimings longs: the declared width is
                            // checked against 8 before readLong consumes 8 bytes.
                            SafeParcelReader.checkSize(parcel, header, 8);
                            longVersion = parcel.readLong();
                            break;
                        case 4:
                            flag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.checkEnd(parcel, end);
                return new FeatureVersion(name, version, longVersion, flag);
            }
            // BinderWrapper has no framing at all. The record is just one strong binder at the
            // current position, so a writer must put nothing before or after it.
            case 11: {
                return new BinderWrapper(parcel.readStrongBinder());
            }
            // FlagSettings: three ints under ids 1 to 3 and a flag under id 4.
            case 12: {
                int end = SafeParcelReader.readObjectHeader(parcel);
                int first = 0;
                int second = 0;
                int third = 0;
                // The flag defaults to true, so a record written without id 4 reads back as true,
                // not false.
                boolean flag = true;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            first = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            second = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            third = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            flag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.checkEnd(parcel, end);
                return new FlagSettings(first, second, third, flag);
            }
            // ParcelableList is read as two raw values in fixed order, with no headers or ids. A
            // list comes first and then a UriRef, so the writer must produce exactly this
            // sequence.
            case 13: {
                // The list elements are resolved with ParcelableList's class loader, so the
                // element classes must be loadable from it.
                ArrayList items = parcel.readArrayList(ParcelableList.class.getClassLoader());
                // The trailing UriRef is read with the same class loader, through the generic
                // readParcelable, not a typed CREATOR.
                UriRef uriRef = parcel.readParcelable(ParcelableList.class.getClassLoader());
                return new ParcelableList(items, uriRef);
            }
            // Library Scope: id 1 is a version code and id 2 the scope string. The constructor
            // takes the string first, the reverse of the id order.
            case 14: {
                int end = SafeParcelReader.readObjectHeader(parcel);
                String scopeUri = null;
                int versionCode = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            versionCode = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            scopeUri = SafeParcelReader.readString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.checkEnd(parcel, end);
                return new Scope(scopeUri, versionCode);
            }
            // Library Status: id 1 is a status code, id 2 a message, id 3 an optional
            // PendingIntent and id 4 a nested ConnectionError.
            case 15: {
                int end = SafeParcelReader.readObjectHeader(parcel);
                int statusCode = 0;
                String statusMessage = null;
                PendingIntent pendingIntent = null;
                ConnectionError connectionError = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            statusCode = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            statusMessage = SafeParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            pendingIntent = SafeParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                            break;
                        case 4:
                            connectionError = SafeParcelReader.readParcelable(parcel, header, ConnectionError.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.checkEnd(parcel, end);
                // Each argument that never appeared is passed as its default: 0 for the code and
                // null for the others.
                return new Status(statusCode, statusMessage, pendingIntent, connectionError);
            }
            // UriWithName is unframed: a Uri is read first, then an int marker, then possibly a
            // string.
            case 16: {
                Uri uri = parcel.readParcelable(UriWithName.class.getClassLoader());
                // A marker of 0 means a string follows and is read. Any other marker means no
                // string is read and the name is null. For example, a marker of 1 gives null and
                // leaves the position just after the marker.
                String name = parcel.readInt() == 0 ? parcel.readString() : null;
                return new UriWithName(uri, name);
            }
            // UriRef is unframed: a Uri read with UriRef's class loader, followed directly by one
            // raw int.
            case 17: {
                Uri uri = parcel.readParcelable(UriRef.class.getClassLoader());
                // A raw readInt with no header or size check, so the writer must put exactly one
                // int right after the Uri.
                int value = parcel.readInt();
                return new UriRef(uri, value);
            }
            // ScopeBundle: id 1 is a Bundle, id 2 a FeatureVersion array, id 3 an int version and
            // id 4 a nested ArrayFilter.
            case 18: {
                int end = SafeParcelReader.readObjectHeader(parcel);
                ArrayFilter filter = null;
                Bundle bundle = null;
                FeatureVersion[] features = null;
                int version = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            bundle = SafeParcelReader.readBundle(parcel, header);
                            break;
                        case 2:
                            features = SafeParcelReader.readTypedArray(parcel, header, FeatureVersion.CREATOR);
                            break;
                        case 3:
                            version = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            filter = SafeParcelReader.readParcelable(parcel, header, ArrayFilter.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.checkEnd(parcel, end);
                // Unlike the other branches, this object is built with a no-argument constructor
                // and its four fields are then assigned directly. Any field absent from the parcel
                // is assigned its null or 0 default.
                ScopeBundle scopeBundle = new ScopeBundle();
                scopeBundle.extras = bundle;
                scopeBundle.features = features;
                scopeBundle.version = version;
                scopeBundle.filter = filter;
                return scopeBundle;
            }
            // ArrayFilter: id 1 is a nested RetryPolicy, ids 2 and 3 are flags, ids 4 and 6 are
            // int arrays, and id 5 is an int count.
            case 19: {
                int end = SafeParcelReader.readObjectHeader(parcel);
                boolean firstFlag = false;
                boolean secondFlag = false;
                int count = 0;
                RetryPolicy retryPolicy = null;
                int[] firstInts = null;
                int[] secondInts = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            retryPolicy = SafeParcelReader.readParcelable(parcel, header, RetryPolicy.CREATOR);
                            break;
                        case 2:
                            firstFlag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 3:
                            secondFlag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 4: {
                            // The first int array is read by hand. Size 0 gives null, not an empty
                            // array. Otherwise createIntArray reads the array, and the position
                            // jumps to the field start plus the declared size.
                            int size = SafeParcelReader.readSize(parcel, header);
                            int dataPosition = parcel.dataPosition();
                            if (size != 0) {
                                firstInts = parcel.createIntArray();
                                parcel.setDataPosition(dataPosition + size);
                                break;
                            } else {
                                firstInts = null;
                                break;
                            }
                        }
                        case 5:
                            count = SafeParcelReader.readInt(parcel, header);
                            break;
                        // Same handling as id 4, for the second array. The block braces keep the
                        // second size and dataPosition locals apart from those of id 4.
                        case 6: {
                            int size = SafeParcelReader.readSize(parcel, header);
                            int dataPosition = parcel.dataPosition();
                            if (size != 0) {
                                secondInts = parcel.createIntArray();
                                parcel.setDataPosition(dataPosition + size);
                                break;
                            } else {
                                secondInts = null;
                                break;
                            }
                        }
                        default:
                            SafeParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.checkEnd(parcel, end);
                // The constructor order follows ids 1 to 6, so the int count under id 5 sits
                // between the two arrays.
                return new ArrayFilter(retryPolicy, firstFlag, secondFlag, firstInts, count, secondInts);
            }
            // ServiceRequest: the reader paired with writeToParcel above, covering ids 1 to 8 and
            // 10 to 15.
            case 20: {
                int end = SafeParcelReader.readObjectHeader(parcel);
                // Extras start as a new empty Bundle, so a parcel without id 7 yields an empty
                // Bundle, not null.
                Bundle extras = new Bundle();
                // Absent scope and feature arrays fall back to the static defaults on
                // ServiceRequest, not null.
                Scope[] scopes = ServiceRequest.DEFAULT_SCOPES;
                FeatureVersion[] primaryFeatures = ServiceRequest.DEFAULT_FEATURES;
                // Both feature arrays start as the same DEFAULT_FEATURES reference. If neither id
                // 10 nor id 11 is present, the two fields of the result share one array.
                FeatureVersion[] secondaryFeatures = primaryFeatures;
                int versionCode = 0;
                int callerUid = 0;
                int sessionId = 0;
                boolean isForeground = false;
                int requestType = 0;
                boolean isEnabled = false;
                String packageName = null;
                IBinder token = null;
                Account account = null;
                String tag = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            versionCode = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            callerUid = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            sessionId = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            packageName = SafeParcelReader.readString(parcel, header);
                            break;
                        // The token is read by hand, the same way as in case 6. A writer that
                        // omits id 5 for a null token leaves the null default unchanged here.
                        case 5: {
                            int size = SafeParcelReader.readSize(parcel, header);
                            int dataPosition = parcel.dataPosition();
                            if (size != 0) {
                                token = parcel.readStrongBinder();
                                parcel.setDataPosition(dataPosition + size);
                                break;
                            } else {
                                token = null;
                                break;
                            }
                        }
                        case 6:
                            scopes = SafeParcelReader.readTypedArray(parcel, header, Scope.CREATOR);
                            break;
                        case 7:
                            extras = SafeParcelReader.readBundle(parcel, header);
                            break;
                        case 8:
                            account = SafeParcelReader.readParcelable(parcel, header, Account.CREATOR);
                            break;
                        // There is no case for id 9, so any id 9 field goes to skipField, matching
                        // writeToParcel, which never writes id 9.
                        case 10:
                            primaryFeatures = SafeParcelReader.readTypedArray(parcel, header, FeatureVersion.CREATOR);
                            break;
                        case 11:
                            secondaryFeatures = SafeParcelReader.readTypedArray(parcel, header, FeatureVersion.CREATOR);
                            break;
                        case 12:
                            isForeground = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 13:
                            requestType = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 14:
                            isEnabled = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 15:
                            tag = SafeParcelReader.readString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.checkEnd(parcel, end);
                // All fourteen values are passed in the writer's id order. Booleans come back from
                // readBoolean after being written as the ints 1 or 0.
                return new ServiceRequest(versionCode, callerUid, sessionId, packageName, token, scopes, extras, account, primaryFeatures, secondaryFeatures, isForeground, requestType, isEnabled, tag);
            }
            // BitmapHolder: only id 1 is read, as a BitmapTeleporter through its library CREATOR.
            // It stays null if the id is absent.
            case 21: {
                int end = SafeParcelReader.readObjectHeader(parcel);
                BitmapTeleporter bitmapTeleporter = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 1) {
                        SafeParcelReader.skipField(parcel, header);
                    } else {
                        bitmapTeleporter = SafeParcelReader.readParcelable(parcel, header, BitmapTeleporter.CREATOR);
                    }
                }
                SafeParcelReader.checkEnd(parcel, end);
                return new BitmapHolder(bitmapTeleporter);
            }
            // FeatureListHolder: only id 1 is read, as a typed list decoded with
            // BitmapHolder.CREATOR. Other ids are skipped.
            case 22: {
                int end = SafeParcelReader.readObjectHeader(parcel);
                // The list stays null, not empty, when id 1 never appears.
                ArrayList<BitmapHolder> holders = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 1) {
                        SafeParcelReader.skipField(parcel, header);
                    } else {
                        holders = SafeParcelReader.readTypedList(parcel, header, BitmapHolder.CREATOR);
                    }
                }
                SafeParcelReader.checkEnd(parcel, end);
                return new FeatureListHolder(holders);
            }
            // DetailsRecord, reached for every type code outside 0 to 22: ids 1 to 5 and 7 are
            // strings, and id 6 is an int.
            default: {
                int end = SafeParcelReader.readObjectHeader(parcel);
                int value = 0;
                String str1 = null;
                String str2 = null;
                String str3 = null;
                String str4 = null;
                String str5 = null;
                String str6 = null;
                // The loop is the same as in the other framed branches. A repeated id replaces the
                // earlier string, and unknown ids go to skipField.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            str1 = SafeParcelReader.readString(parcel, header);
                            break;
                        case 2:
                            str2 = SafeParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            str3 = SafeParcelReader.readString(parcel, header);
                            break;
                        case 4:
                            str4 = SafeParcelReader.readString(parcel, header);
                            break;
                        case 5:
                            str5 = SafeParcelReader.readString(parcel, header);
                            break;
                        case 6:
                            value = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 7:
                            str6 = SafeParcelReader.readString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.checkEnd(parcel, end);
                // The constructor follows id order, so the int under id 6 is passed between the
                // fifth and sixth strings.
                return new DetailsRecord(str1, str2, str3, str4, str5, value, str6);
            }
        }
    }
}
