/*
 * Carries one delivered ticket: its content string, a format string and an expiry time. The two
 * strings go into the Parcel first and the Joda DateTime last, through Java serialization, so a
 * missing expiry stays null. The parcel constructor reads back in that order.
 */
package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;

/**
 * A ticket delivered for a MaaS order, with its format and expiry.
 */
public class MaasTransaction implements Parcelable {

    public String ticket;
    public String format;
    public DateTime expirationDate;

    public MaasTransaction() {
    }

    public MaasTransaction(Parcel in) {
        ticket = in.readString();
        format = in.readString();
        // The cast needs a DateTime, or null, to have been written in this slot.
        expirationDate = (DateTime) in.readSerializable();
    }

    public static final Parcelable.Creator<MaasTransaction> CREATOR = new Parcelable.Creator<MaasTransaction>() {
        public MaasTransaction createFromParcel(Parcel in) {
            return new MaasTransaction(in);
        }

        public MaasTransaction[] newArray(int size) {
            return new MaasTransaction[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ticket);
        dest.writeString(format);
        dest.writeSerializable(expirationDate);
    }
}
