// Stand-in for a class of the maker's own library, which is not used here. It holds a scope's
// URI and version code, and is written as ids 1 (versionCode) and 2 (scopeUri), the ids that
// case 14 of ParcelCreatorDispatch reads.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreatorDispatch;
import unnamed.SafeParcelWriter;

public final class Scope implements Parcelable {
    public static final Parcelable.Creator<Scope> CREATOR = new ParcelCreatorDispatch(14);

    public final String scopeUri;
    public final int versionCode;

    public Scope(String scopeUri, int versionCode) {
        this.scopeUri = scopeUri;
        this.versionCode = versionCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int header = SafeParcelWriter.beginField(out, 20293);
        SafeParcelWriter.writeHeader(out, 1, 4);
        out.writeInt(versionCode);
        SafeParcelWriter.writeString(out, 2, scopeUri);
        SafeParcelWriter.endField(out, header);
    }
}
