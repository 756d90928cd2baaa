package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * One element of a train composition, with its coaches. The parcel starts with coaches, then the
 * strings. It does not follow declaration order: headCoachNumber comes before affectationNumber.
 * Add any new field at the same position in both methods.
 */
public class TrainStopCompositionElement implements Parcelable {
    public String materialType;
    public String materialTypeLabel;
    public String materialSeries;
    public String materialSeriesLabel;
    public String materialFamily;
    public String materialFamilyLabel;
    public String natureCode;
    public String natureLabel;
    public String linkedTrainNumber;
    public String linkedTrainDate;
    /**
     * Lengths, numbers and ranks are kept as strings, as received. Nothing here parses them.
     */
    public String materialLength;
    public String affectationNumber;

    public String headCoachNumber;
    public String elementRank;
    public String elementOrientation;
    public String tailCoachNumber;
    public List<TrainCoach> coaches;

    public TrainStopCompositionElement() {
    }

    public int describeContents() {
        return 0;
    }

    // Parcelling part
    public TrainStopCompositionElement(Parcel in) {
        // Filled in place by readTypedList. A null coaches list comes back empty, not null.
        coaches = new ArrayList<>();
        in.readTypedList(coaches, TrainCoach.CREATOR);
        this.materialType = in.readString();
        this.materialTypeLabel = in.readString();
        this.materialSeries = in.readString();
        this.materialSeriesLabel = in.readString();
        this.materialFamily = in.readString();
        this.materialFamilyLabel = in.readString();
        this.natureCode = in.readString();
        this.natureLabel = in.readString();
        this.linkedTrainNumber = in.readString();
        this.linkedTrainDate = in.readString();
        this.materialLength = in.readString();
        this.headCoachNumber = in.readString();
        this.affectationNumber = in.readString();
        this.elementRank = in.readString();
        this.elementOrientation = in.readString();
        this.tailCoachNumber = in.readString();
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.coaches);
        dest.writeString(this.materialType);
        dest.writeString(this.materialTypeLabel);
        dest.writeString(this.materialSeries);
        dest.writeString(this.materialSeriesLabel);
        dest.writeString(this.materialFamily);
        dest.writeString(this.materialFamilyLabel);
        dest.writeString(this.natureCode);
        dest.writeString(this.natureLabel);
        dest.writeString(this.linkedTrainNumber);
        dest.writeString(this.linkedTrainDate);
        dest.writeString(this.materialLength);
        dest.writeString(this.headCoachNumber);
        dest.writeString(this.affectationNumber);
        dest.writeString(this.elementRank);
        dest.writeString(this.elementOrientation);
        dest.writeString(this.tailCoachNumber);
    }
    public static final Parcelable.Creator<TrainStopCompositionElement> CREATOR = new Parcelable.Creator<TrainStopCompositionElement>() {
        @Override
        public TrainStopCompositionElement createFromParcel(Parcel parcel) {
            return new TrainStopCompositionElement(parcel);
        }

        public TrainStopCompositionElement[] newArray(int size) {
            return new TrainStopCompositionElement[size];
        }
    };

}
