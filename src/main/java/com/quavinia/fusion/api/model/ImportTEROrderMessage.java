package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ImportTEROrderMessage extends OutgoingMessage {

    public static final Parcelable.Creator<ImportTEROrderMessage> CREATOR = new Parcelable.Creator<ImportTEROrderMessage>() {
        @Override
        public ImportTEROrderMessage createFromParcel(Parcel in) {
            return new ImportTEROrderMessage(in);
        }

        @Override
        public ImportTEROrderMessage[] newArray(int size) {
            return new ImportTEROrderMessage[size];
        }
    };

    /**
     * Constant type tag, not parcelled; every instance, including unparcelled ones, carries
     * "IMPORT_TER_ORDER".
     */
    public final String                type = "IMPORT_TER_ORDER";
    public       ImportTEROrderPayload payload;

    public ImportTEROrderMessage() {}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // OutgoingMessage's fields come first, then payload; the Parcel constructor reads in that
        // same order.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.payload, flags);
    }

    public ImportTEROrderMessage(Parcel in) {
        super(in);
        this.payload = in.readParcelable(ImportTEROrderPayload.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
