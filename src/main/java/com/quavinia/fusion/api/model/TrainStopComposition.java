package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Composition of a train at a stop. Elements are read first, then the two counts, matching
 * writeToParcel.
 */
public class TrainStopComposition implements Parcelable {
    public List<TrainStopCompositionElement> elements;
    public Integer numberOfElements;
    public Integer trainLength;

    public TrainStopComposition() {
    }

    public int describeContents() {
        return 0;
    }

    // Parcelling part
    public TrainStopComposition(Parcel in) {
        // Filled in place. A null elements list is read back as an empty list.
        this.elements = new ArrayList<>();
        in.readTypedList(this.elements, TrainStopCompositionElement.CREATOR);
        // numberOfElements is stored on its own and never computed from elements.size(), so the
        // two can disagree.
        this.numberOfElements = (Integer) in.readSerializable();
        this.trainLength = (Integer) in.readSerializable();
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.elements);
        dest.writeSerializable(this.numberOfElements);
        dest.writeSerializable(this.trainLength);
    }
    public static final Parcelable.Creator<TrainStopComposition> CREATOR = new Parcelable.Creator<TrainStopComposition>() {
        @Override
        public TrainStopComposition createFromParcel(Parcel parcel) {
            return new TrainStopComposition(parcel);
        }

        public TrainStopComposition[] newArray(int size) {
            return new TrainStopComposition[size];
        }
    };

}
