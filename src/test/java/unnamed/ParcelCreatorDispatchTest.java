/*
 * Robolectric tests that build parcels by hand with SafeParcelWriter, read them back through
 * ParcelCreatorDispatch creators and compare every field. Each test writes into the shared parcel
 * p, and read rewinds it to position 0 before creating the object. A test that needs a second
 * parcel replaces p with Parcel.obtain, since the old one still holds the earlier data. The
 * helpers mirror the wire format: field wraps whatever a runnable writes in a header whose size is
 * back-filled, and nested puts an object header inside such a field. The int passed to read is the
 * type code that picks the class to build.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.BitmapTeleporter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ParcelCreatorDispatchTest {
    /**
     * Id of an object header, the one SafeParcelReader.readObjectHeader requires.
     */
    private static final int OBJECT = 20293;

    /**
     * JUnit builds a new test object for each method, so each test starts with an empty parcel;
     * reassigning p part-way through starts another.
     */
    private Parcel p = Parcel.obtain();

    /** Writes what fields writes as field id, its size filled in after; id OBJECT makes an object. */
    private void field(int id, Runnable fields) {
        // Calls nest freely: an inner field's beginField and endField both finish before the outer
        // endField measures the total.
        int start = SafeParcelWriter.beginField(p, id);
        fields.run();
        SafeParcelWriter.endField(p, start);
    }

    /** Writes an object whose fields are those that fields writes, as field id. */
    private void nested(int id, Runnable fields) {
        // The outer field's size covers the object header, its size word and all of the object's
        // fields, so it is 8 bytes more than the fields alone.
        field(id, () -> field(OBJECT, fields));
    }

    private void intField(int id, int value) {
        // An int field puts 4 in the header's high bits, so no size word follows; it takes 8 bytes
        // in all.
        SafeParcelWriter.writeHeader(p, id, 4);
        p.writeInt(value);
    }

    private void longField(int id, long value) {
        // The same with size 8 for a long, 12 bytes in all; the malformed-parcel tests use it to
        // put 8 bytes where a reader expects 4.
        SafeParcelWriter.writeHeader(p, id, 8);
        p.writeLong(value);
    }

    private Object read(Parcelable.Creator<?> creator) {
        // Rewinds so the creator reads from the first byte the test wrote, not from where writing
        // stopped.
        p.setDataPosition(0);
        return creator.createFromParcel(p);
    }

    private Object read(int type) {
        // A new dispatcher for each call; the code decides which class is built, as
        // newArrayAllocatesEachCodesClass lists.
        return read(new ParcelCreatorDispatch(type));
    }

    private void assertParseException(String message, Parcelable.Creator<?> creator) {
        ParseException e = assertThrows(ParseException.class, () -> read(creator));
        // Checks only the start, since ParseException appends the parcel's position and size to
        // every message.
        assertTrue(e.getMessage(), e.getMessage().startsWith(message));
    }

    private static PendingIntent pendingIntent() {
        // Any PendingIntent will do here; the tests only check that the one read back equals it.
        return PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0, new Intent("open"), PendingIntent.FLAG_IMMUTABLE);
    }

    @Test
    public void sendsServiceRequest() {
        Binder token = new Binder();
        Bundle extras = new Bundle();
        extras.putString("key", "value");
        Account account = new Account("user@example.com", "com.example");
        Scope[] scopes = {new Scope("scope/a", 1), new Scope("scope/b", 2)};
        FeatureVersion[] primary = {new FeatureVersion("f1", 1, 10L, true), new FeatureVersion("f2", 2, 20L, false)};
        FeatureVersion[] secondary = {new FeatureVersion("f3", 3, 30L, true)};
        // Written with the request's own writeToParcel, so this checks that writer and reader
        // agree on every field id.
        new ServiceRequest(6, 1000, 7, "com.example.app", token, scopes, extras, account, primary, secondary, true, 3, true, "tag").writeToParcel(p, 0);

        ServiceRequest r = (ServiceRequest) read(ServiceRequest.CREATOR);
        assertEquals(6, r.versionCode);
        assertEquals(1000, r.callerUid);
        assertEquals(7, r.sessionId);
        assertEquals("com.example.app", r.packageName);
        // assertSame holds because a binder read back in the same process is the same object.
        assertSame(token, r.token);
        assertEquals(2, r.scopes.length);
        assertEquals("scope/b", r.scopes[1].scopeUri);
        assertEquals(2, r.scopes[1].versionCode);
        assertEquals("value", r.extras.getString("key"));
        assertEquals(account, r.account);
        assertEquals(2, r.primaryFeatures.length);
        FeatureVersion f = r.primaryFeatures[1];
        assertEquals("f2", f.name);
        assertEquals(2, f.version);
        assertEquals(20L, f.longVersion);
        assertFalse(f.flag);
        assertEquals("f3", r.secondaryFeatures[0].name);
        assertTrue(r.isForeground);
        assertEquals(3, r.requestType);
        assertTrue(r.isEnabled);
        assertEquals("tag", r.tag);
        // The reader must consume the whole parcel, ending at its size, with nothing left over.
        assertEquals(p.dataSize(), p.dataPosition());

        p = Parcel.obtain();
        // Second round trip with every reference null and every number zero, to show what the
        // reader puts in place of absent fields.
        new ServiceRequest(6, 0, 0, null, null, null, null, null, null, null, false, 0, false, null).writeToParcel(p, 0);
        r = (ServiceRequest) read(ServiceRequest.CREATOR);
        assertEquals(6, r.versionCode);
        assertNull(r.token);
        // Null extras come back as an empty Bundle rather than null, while the token stays null.
        assertTrue(r.extras.isEmpty());
        // assertSame shows the shared constants are returned, not new empty arrays.
        assertSame(ServiceRequest.DEFAULT_SCOPES, r.scopes);
        assertSame(ServiceRequest.DEFAULT_FEATURES, r.primaryFeatures);
        assertSame(ServiceRequest.DEFAULT_FEATURES, r.secondaryFeatures);
    }

    @Test
    public void readsConnectionResult() {
        PendingIntent pendingIntent = pendingIntent();
        Binder binder = new Binder();
        // Each nested call adds a field header, a size word and an object header with its own
        // size, so the reader has to keep track of three levels of end positions here.
        field(OBJECT, () -> {
            intField(1, 5);
            nested(2, () -> {
                intField(1, 1);
                intField(2, 4);
                SafeParcelWriter.writeParcelable(p, 3, pendingIntent, 0);
                SafeParcelWriter.writeString(p, 4, "message");
                intField(5, 42);
            });
            nested(3, () -> {
                intField(1, 2);
                field(2, () -> p.writeStrongBinder(binder));
                // Only the status code, id 2, is written for the inner error; its other ids are
                // absent.
                nested(3, () -> intField(2, 8));
                intField(4, 1);
                intField(5, 0);
            });
        });
        ResolveResult result = (ResolveResult) read(3);
        assertEquals(5, result.value);
        ConnectionError error = result.connectionError;
        assertEquals(1, error.versionCode);
        assertEquals(4, error.statusCode);
        assertEquals(pendingIntent, error.pendingIntent);
        assertEquals("message", error.message);
        assertEquals(Integer.valueOf(42), error.num);
        AccountAccessor accessor = result.accountAccessor;
        assertEquals(2, accessor.versionCode);
        assertSame(binder, accessor.iBinder);
        assertEquals(8, accessor.connectionError.statusCode);
        assertTrue(accessor.firstFlag);
        assertFalse(accessor.secondFlag);

        p = Parcel.obtain();
        // Type 15 builds a Status: the int code at id 1, the message at 2, the PendingIntent at 3
        // and a nested error at 4.
        field(OBJECT, () -> {
            intField(1, 16);
            SafeParcelWriter.writeString(p, 2, "status");
            SafeParcelWriter.writeParcelable(p, 3, pendingIntent, 0);
            nested(4, () -> intField(2, 13));
        });
        Status status = (Status) read(15);
        assertEquals(16, status.statusCode);
        assertEquals("status", status.statusMessage);
        assertEquals(pendingIntent, status.pendingIntent);
        assertEquals(13, status.connectionError.statusCode);
    }

    @Test
    public void readsSignInRecords() {
        Account account = new Account("user@example.com", "com.example");
        field(OBJECT, () -> {
            intField(1, 9);
            nested(2, () -> {
                intField(1, 1);
                // writeParcelable wraps Account's own writeToParcel in a size-tracked field.
                SafeParcelWriter.writeParcelable(p, 2, account, 0);
                intField(3, 4);
                SafeParcelWriter.writeParcelable(p, 4, new GoogleSignInAccount("user@example.com"), 0);
            });
        });
        IntWithHandle handle = (IntWithHandle) read(2);
        assertEquals(9, handle.value);
        SignInAccountInfo info = handle.signInAccountInfo;
        assertEquals(1, info.versionCode);
        assertEquals(account, info.account);
        assertEquals(4, info.value);
        assertEquals("user@example.com", info.googleSignInAccount.email);

        p = Parcel.obtain();
        field(OBJECT, () -> {
            // Written as a typed array, yet the test expects an ArrayList back; Parcel lays out
            // typed arrays and typed lists the same way, as a count followed by a marker int and
            // the data for each item.
            SafeParcelWriter.writeTypedArray(p, 1, new FeatureVersion[] {new FeatureVersion("f1", 1, 10L, true), new FeatureVersion("f2", 2, 20L, false)}, 0);
            // Int 1 stands for a true flag.
            intField(2, 1);
            SafeParcelWriter.writeString(p, 3, "first");
            SafeParcelWriter.writeString(p, 4, "second");
        });
        AuthRequestOptions options = (AuthRequestOptions) read(0);
        assertEquals(2, options.features.size());
        assertEquals("f2", options.features.get(1).name);
        assertEquals(20L, options.features.get(1).longVersion);
        assertTrue(options.flag);
        assertEquals("first", options.first);
        assertEquals("second", options.second);
    }

    @Test
    public void readsSettings() {
        Bundle extras = new Bundle();
        extras.putInt("key", 3);
        field(OBJECT, () -> {
            // A Bundle, a typed array and an int fill ids 1 to 3; id 4 nests an ArrayFilter, which
            // in turn nests a RetryPolicy at its own id 1.
            SafeParcelWriter.writeBundle(p, 1, extras);
            SafeParcelWriter.writeTypedArray(p, 2, new FeatureVersion[] {new FeatureVersion("f1", 1, 10L, true)}, 0);
            intField(3, 2);
            nested(4, () -> {
                nested(1, () -> {
                    intField(1, 1);
                    intField(2, 1);
                    intField(3, 0);
                    intField(4, 30);
                    intField(5, 3);
                });
                intField(2, 1);
                intField(3, 0);
                // Int arrays use a size-following field because writeIntArray's length depends on
                // the array: 4 bytes for the count plus 8 for two ints gives 12.
                field(4, () -> p.writeIntArray(new int[] {1, 2}));
                intField(5, 2);
                // Here the field is 4 + 4 = 8 bytes.
                field(6, () -> p.writeIntArray(new int[] {3}));
            });
        });
        ScopeBundle bundle = (ScopeBundle) read(18);
        assertEquals(3, bundle.extras.getInt("key"));
        assertEquals("f1", bundle.features[0].name);
        assertEquals(2, bundle.version);
        ArrayFilter filter = bundle.filter;
        RetryPolicy policy = filter.retryPolicy;
        assertEquals(1, policy.versionCode);
        assertTrue(policy.firstFlag);
        assertFalse(policy.secondFlag);
        assertEquals(30, policy.fourth);
        assertEquals(3, policy.fifth);
        assertTrue(filter.firstFlag);
        assertFalse(filter.secondFlag);
        assertArrayEquals(new int[] {1, 2}, filter.firstInts);
        assertEquals(2, filter.count);
        assertArrayEquals(new int[] {3}, filter.secondInts);

        p = Parcel.obtain();
        field(OBJECT, () -> {
            intField(1, 3);
            SafeParcelWriter.writeString(p, 2, "scope/a");
        });
        // Read through Scope's own CREATOR; the test expects the version code at id 1 and the URI
        // at id 2.
        Scope scope = (Scope) read(Scope.CREATOR);
        assertEquals("scope/a", scope.scopeUri);
        assertEquals(3, scope.versionCode);

        p = Parcel.obtain();
        field(OBJECT, () -> {
            intField(1, 1);
            intField(2, 2);
            intField(3, 3);
            // Int 0 at id 4 gives a false flag; skipsUnknownIdsAndKeepsDefaultsOfAbsentOnes shows
            // the flag is true when id 4 is missing.
            intField(4, 0);
        });
        FlagSettings settings = (FlagSettings) read(12);
        assertEquals(1, settings.first);
        assertEquals(2, settings.second);
        assertEquals(3, settings.third);
        assertFalse(settings.flag);
    }

    @Test
    public void readsBitmaps() {
        int[] colors = {Color.RED, Color.BLUE};
        // Field 1 holds a typed list written by hand: the count, then for each bitmap the marker
        // int 1 and a BitmapHolder object whose id 1 is the teleporter.
        field(OBJECT, () -> field(1, () -> {
            p.writeInt(colors.length);
            for (int color : colors) {
                // Each bitmap is two pixels filled with one color, so checking width 2 and pixel
                // (1, 0) shows that both the size and the pixels survived.
                Bitmap bitmap = Bitmap.createBitmap(2, 1, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(color);
                p.writeInt(1);
                field(OBJECT, () -> SafeParcelWriter.writeParcelable(p, 1, new BitmapTeleporter(bitmap), 0));
            }
        }));
        FeatureListHolder holder = (FeatureListHolder) read(22);
        assertEquals(2, holder.holders.size());
        for (int i = 0; i < colors.length; i++) {
            Bitmap bitmap = holder.holders.get(i).bitmapTeleporter.bitmap;
            assertEquals(2, bitmap.getWidth());
            assertEquals(colors[i], bitmap.getPixel(1, 0));
        }
    }

    @Test
    public void readsRecords() {
        field(OBJECT, () -> {
            // The string list is a size-following field; writeStringList writes a count and then
            // each string.
            field(1, () -> p.writeStringList(Arrays.asList("a", "b")));
            SafeParcelWriter.writeString(p, 2, "name");
        });
        NamedStringList list = (NamedStringList) read(1);
        assertEquals(Arrays.asList("a", "b"), list.strings);
        assertEquals("name", list.name);

        p = Parcel.obtain();
        // SessionTimings uses all nine ids in order, with ids 4 and 5 as 8-byte longs.
        field(OBJECT, () -> {
            intField(1, 1);
            intField(2, 2);
            intField(3, 3);
            longField(4, 100L);
            longField(5, 200L);
            SafeParcelWriter.writeString(p, 6, "six");
            SafeParcelWriter.writeString(p, 7, "seven");
            intField(8, 8);
            intField(9, 9);
        });
        SessionTimings timings = (SessionTimings) read(4);
        assertEquals(1, timings.first);
        assertEquals(2, timings.second);
        assertEquals(3, timings.third);
        assertEquals(100L, timings.startTime);
        assertEquals(200L, timings.endTime);
        assertEquals("six", timings.str1);
        assertEquals("seven", timings.str2);
        assertEquals(8, timings.eighth);
        assertEquals(9, timings.ninth);

        p = Parcel.obtain();
        // IntentWrapper needs only id 1.
        field(OBJECT, () -> SafeParcelWriter.writeParcelable(p, 1, new Intent("view"), 0));
        assertEquals("view", ((IntentWrapper) read(8)).intent.getAction());

        p = Parcel.obtain();
        field(OBJECT, () -> {
            // Strings go at ids 1 to 7 except id 6, which is an int; str6 therefore holds "s7"
            // from id 7, not "s6".
            for (int id = 1; id <= 7; id++) {
                if (id == 6) {
                    intField(6, 60);
                } else {
                    SafeParcelWriter.writeString(p, id, "s" + id);
                }
            }
        });
        // 23 is just above the highest listed code, and it still builds a DetailsRecord.
        DetailsRecord record = (DetailsRecord) read(23);
        assertEquals("s1", record.str1);
        assertEquals("s2", record.str2);
        assertEquals("s3", record.str3);
        assertEquals("s4", record.str4);
        assertEquals("s5", record.str5);
        assertEquals(60, record.value);
        assertEquals("s7", record.str6);
    }

    @Test
    public void readsPlainlyWrittenTypes() {
        Binder binder = new Binder();
        // No headers at all: type 11 reads the binder straight from the parcel.
        p.writeStrongBinder(binder);
        assertSame(binder, ((BinderWrapper) read(11)).iBinder);

        Uri uri = Uri.parse("content://example/item");
        p = Parcel.obtain();
        // writeList stores each element with a type tag, so the mixed String and Integer list
        // reads back equal.
        p.writeList(new ArrayList<>(Arrays.asList("a", 2)));
        // The UriRef follows as a whole Parcelable, written by its own writeToParcel.
        p.writeParcelable(new UriRef(uri, 5), 0);
        ParcelableList list = (ParcelableList) read(13);
        assertEquals(Arrays.asList("a", 2), list.items);
        assertEquals(uri, list.uriRef.uri);
        assertEquals(5, list.uriRef.value);

        p = Parcel.obtain();
        p.writeParcelable(uri, 0);
        // Int 0 before the string means a name follows.
        p.writeInt(0);
        p.writeString("name");
        UriWithName named = (UriWithName) read(16);
        assertEquals(uri, named.uri);
        assertEquals("name", named.name);

        p = Parcel.obtain();
        p.writeParcelable(uri, 0);
        // Int 1 and no string at all: the name reads back as null.
        p.writeInt(1);
        named = (UriWithName) read(16);
        assertEquals(uri, named.uri);
        assertNull(named.name);
    }

    @Test
    public void newArrayAllocatesEachCodesClass() {
        // The index equals the type code, so this array lists the classes for codes 0 to 23 in
        // order, with the library's Scope and Status at 14 and 15.
        Class<?>[] classes = {AuthRequestOptions.class, NamedStringList.class, IntWithHandle.class, ResolveResult.class,
                SessionTimings.class, SignInAccountInfo.class, AccountAccessor.class, ConnectionError.class, IntentWrapper.class,
                RetryPolicy.class, FeatureVersion.class, BinderWrapper.class, FlagSettings.class, ParcelableList.class, Scope.class,
                Status.class, UriWithName.class, UriRef.class, ScopeBundle.class, ArrayFilter.class, ServiceRequest.class,
                BitmapHolder.class, FeatureListHolder.class, DetailsRecord.class};
        for (int type = 0; type < classes.length; type++) {
            Object[] array = new ParcelCreatorDispatch(type).newArray(3);
            assertEquals(3, array.length);
            // Checking the component type shows that newArray builds a typed array, not just an
            // Object[] of the right length.
            assertEquals(classes[type], array.getClass().getComponentType());
        }
        // A negative code also gives DetailsRecord, as 23 does, and length 0 still yields a typed
        // array.
        assertEquals(DetailsRecord.class, new ParcelCreatorDispatch(-1).newArray(0).getClass().getComponentType());
    }

    @Test
    public void skipsUnknownIdsAndKeepsDefaultsOfAbsentOnes() {
        field(OBJECT, () -> {
            // Id 99 is not a SessionTimings field, so the reader must skip it by its size and
            // still find id 1.
            SafeParcelWriter.writeString(p, 99, "unknown");
            intField(1, 1);
        });
        SessionTimings timings = (SessionTimings) read(4);
        assertEquals(1, timings.first);
        // ninth was never written, and it reads as -1.
        assertEquals(-1, timings.ninth);

        p = Parcel.obtain();
        field(OBJECT, () -> SafeParcelWriter.writeString(p, 1, "f"));
        FeatureVersion feature = (FeatureVersion) read(FeatureVersion.CREATOR);
        assertEquals("f", feature.name);
        // longVersion reads as -1 when id 3 is absent, not 0.
        assertEquals(-1L, feature.longVersion);

        p = Parcel.obtain();
        field(OBJECT, () -> intField(1, 1));
        // Only id 1 is written, and the absent flag reads as true.
        assertTrue(((FlagSettings) read(12)).flag);
    }

    @Test
    public void connectionErrorOptionalIntIsNullAtSizeZeroAndRejectsOtherSizes() {
        // An empty field 5 has size 0, which gives null rather than an int.
        field(OBJECT, () -> field(5, () -> { }));
        assertNull(((ConnectionError) read(ConnectionError.CREATOR)).num);

        p = Parcel.obtain();
        // A long at id 5 is 8 bytes, so the size check fails before any value is read.
        field(OBJECT, () -> longField(5, 1L));
        assertParseException("Expected size 4 got 8 (0x8)", ConnectionError.CREATOR);
    }

    @Test
    public void malformedParcelsThrow() {
        // An 8-byte value where RetryPolicy's id 1 needs 4.
        field(OBJECT, () -> longField(1, 1L));
        assertParseException("Expected size 4 got 8 (0x8)", RetryPolicy.CREATOR);

        p = Parcel.obtain();
        // The object header claims 4 bytes, so the end is 4 + 4 = 8, but the int field after it
        // ends at 12, and checkEnd fails.
        p.writeInt(4 << 16 | OBJECT);
        intField(1, 1);
        assertParseException("Overread", RetryPolicy.CREATOR);

        p = Parcel.obtain();
        // With no object header, the first int is a field header with id 1, which is not 20293.
        intField(1, 1);
        assertParseException("Expected object header", RetryPolicy.CREATOR);
    }
}
