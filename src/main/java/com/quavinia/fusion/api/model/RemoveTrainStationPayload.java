package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The parcel carries one string, the train station id.
 */
public class RemoveTrainStationPayload implements Parcelable {

    public static final Parcelable.Creator<RemoveTrainStationPayload> CREATOR = new Creator<RemoveTrainStationPayload>() {
        @Override
        public RemoveTrainStationPayload createFromParcel(Parcel source) {
            return new RemoveTrainStationPayload(source);
        }

        @Override
        public RemoveTrainStationPayload[] newArray(int size) {
            return new RemoveTrainStationPayload[size];
        }
    };

    public String trainStationId;

    public RemoveTrainStationPayload() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.trainStationId);
    }

    /**
     * Must read what writeToParcel wrote, one string. A null trainStationId is read back as null.
     */
    public RemoveTrainStationPayload(Parcel in) {
        this.trainStationId = in.readString();
    }
}
