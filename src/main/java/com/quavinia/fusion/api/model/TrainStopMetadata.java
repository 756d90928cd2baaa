package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Extra per-stop flags. airport is a Boolean written as Serializable, so null stays distinct from
 * false.
 */
public class TrainStopMetadata implements Parcelable {
    public Boolean airport;

    public TrainStopMetadata() {
    }

    public int describeContents() {
        return 0;
    }

    // Parcelling part
    public TrainStopMetadata(Parcel in) {
        this.airport = (Boolean) in.readSerializable();
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this.airport);
    }
    public static final Parcelable.Creator<TrainStopMetadata> CREATOR = new Parcelable.Creator<TrainStopMetadata>() {
        @Override
        public TrainStopMetadata createFromParcel(Parcel parcel) {
            return new TrainStopMetadata(parcel);
        }

        public TrainStopMetadata[] newArray(int size) {
            return new TrainStopMetadata[size];
        }
    };

}
