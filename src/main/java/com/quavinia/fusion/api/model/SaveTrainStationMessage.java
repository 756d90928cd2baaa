package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SaveTrainStationMessage extends OutgoingMessage {


    /**
     * The type tag is constant and rebuilt by the initializer rather than read from the parcel.
     */
    public final String type = "SAVE_TRAIN_STATION";
    public Location payload;


    public static final Parcelable.Creator<SaveTrainStationMessage> CREATOR = new Parcelable.Creator<SaveTrainStationMessage>() {
        @Override
        public SaveTrainStationMessage createFromParcel(Parcel source) {
            return new SaveTrainStationMessage(source);
        }

        @Override
        public SaveTrainStationMessage[] newArray(int size) {
            return new SaveTrainStationMessage[size];
        }
    };

    public SaveTrainStationMessage() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.payload, flags);
    }

    public SaveTrainStationMessage(Parcel in) {
        // super(in) must run first to consume the OutgoingMessage fields written before payload.
        super(in);
        this.payload = in.readParcelable(Location.class.getClassLoader());
    }
}
