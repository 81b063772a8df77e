// Stand-in for a class of the maker's own library, which is not used here; it takes the
// project's own ConnectionError. It keeps what case 15 of ParcelCreatorDispatch reads.
package com.google.android.gms.common.api;

import android.app.PendingIntent;

import unnamed.ConnectionError;

/**
 * Unlike the public Status, which is Parcelable, this stub has no CREATOR or writeToParcel.
 */
public final class Status {
    public final int statusCode;
    public final String statusMessage;
    public final PendingIntent pendingIntent;
    public final ConnectionError connectionError;

    public Status(int statusCode, String statusMessage, PendingIntent pendingIntent, ConnectionError connectionError) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        this.pendingIntent = pendingIntent;
        this.connectionError = connectionError;
    }
}
