package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ImportTEROrderPayload implements Parcelable {

    public static final Creator<ImportTEROrderPayload> CREATOR = new Creator<ImportTEROrderPayload>() {
        @Override
        public ImportTEROrderPayload createFromParcel(Parcel in) {
            return new ImportTEROrderPayload(in);
        }

        @Override
        public ImportTEROrderPayload[] newArray(int size) {
            return new ImportTEROrderPayload[size];
        }
    };

    public String    commandId;
    public String    travelId;
    public Itinerary itinerary;

    public ImportTEROrderPayload() {}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Layout is commandId, travelId, then itinerary; reads below must follow the same order.
        // Null strings and a null itinerary round-trip as null.
        dest.writeString(this.commandId);
        dest.writeString(this.travelId);
        dest.writeParcelable(this.itinerary, flags);
    }

    public ImportTEROrderPayload(Parcel in) {
        this.commandId = in.readString();
        this.travelId = in.readString();
        // Itinerary's class loader is needed to locate its CREATOR.
        this.itinerary = in.readParcelable(Itinerary.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
