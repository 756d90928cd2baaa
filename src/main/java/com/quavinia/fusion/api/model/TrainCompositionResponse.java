package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class TrainCompositionResponse implements Parcelable {

    public TrainLength trainLength;
    public List<TrainComponent> components;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeSerializable requires TrainLength to stay Serializable. A null length survives the
        // round trip as null.
        dest.writeSerializable(trainLength);
        dest.writeTypedList(components);
    }

    public TrainCompositionResponse() {
        super();
    }

    public TrainCompositionResponse(Parcel in) {
        trainLength = (TrainLength) in.readSerializable();
        // Components come back in their written order, and a null list becomes empty.
        components = new ArrayList<>();
        in.readTypedList(components, TrainComponent.CREATOR);
    }

    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<TrainCompositionResponse> CREATOR = new Parcelable.Creator<TrainCompositionResponse>() {
        public TrainCompositionResponse createFromParcel(Parcel in) {
            return new TrainCompositionResponse(in);
        }

        public TrainCompositionResponse[] newArray(int size) {
            return new TrainCompositionResponse[size];
        }
    };
}
