package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class RemoveLineDisruptionPayload implements Parcelable {

    public static final Parcelable.Creator<RemoveLineDisruptionPayload> CREATOR = new Creator<RemoveLineDisruptionPayload>() {
        @Override
        public RemoveLineDisruptionPayload createFromParcel(Parcel source) {
            return new RemoveLineDisruptionPayload(source);
        }

        @Override
        public RemoveLineDisruptionPayload[] newArray(int size) {
            return new RemoveLineDisruptionPayload[size];
        }
    };

    public List<RemovedDisruption> removedDisruptions;

    public RemoveLineDisruptionPayload() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as length -1.
        dest.writeTypedList(this.removedDisruptions);
    }

    /**
     * The list is created first because readTypedList fills an existing list. A list written as
     * null therefore comes back empty, not null.
     */
    public RemoveLineDisruptionPayload(Parcel in) {
        this.removedDisruptions = new ArrayList<RemovedDisruption>();
        in.readTypedList(this.removedDisruptions, RemovedDisruption.CREATOR);
    }
}
