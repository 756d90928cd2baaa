package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Stops of a train, with its current location and disruptions.
 */
public class TrainStopsResponse implements Parcelable {
    public String trainType;
    public String branding;
    public String trademark;
    public String brandingLabel;

    /**
     * -1 means no last stop index is set. It is parcelled with writeInt, so the sentinel survives
     * unchanged.
     */
    public int lastStopIndex = -1;
    public boolean atLastStop;
    public TrainLocation trainLocation;
    public List<TrainStop> stops;
    public List<Disruption> disruptions;
    public boolean freeSeatsInfoAvailable = false;
    /**
     * null, not false, stands for unknown eligibility. That is why it uses the boxed type and
     * writeSerializable rather than an int.
     */
    public Boolean extendedFreeSeatServiceEligible = null;

    public TrainStopsResponse() {
    }

    public int describeContents() {
        return 0;
    }

    // Parcelling part
    public TrainStopsResponse(Parcel in) {
        this.lastStopIndex = in.readInt();
        // Primitive booleans are written as 1 or 0. Any value other than 1 reads back as false.
        this.atLastStop = in.readInt() == 1;
        this.trainLocation = in.readParcelable(TrainLocation.class.getClassLoader());
        this.stops = new ArrayList<>();
        in.readTypedList(this.stops, TrainStop.CREATOR);
        this.disruptions = new ArrayList<>();
        in.readTypedList(this.disruptions, Disruption.CREATOR);
        this.freeSeatsInfoAvailable = in.readInt() == 1;
        this.extendedFreeSeatServiceEligible = (Boolean) in.readSerializable();
        // The four label strings come last in the parcel even though they are declared first. Keep
        // both methods in this order.
        this.trainType = in.readString();
        this.branding = in.readString();
        this.trademark = in.readString();
        this.brandingLabel = in.readString();
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.lastStopIndex);
        dest.writeInt(this.atLastStop ? 1 : 0);
        dest.writeParcelable(this.trainLocation, flags);
        dest.writeTypedList(this.stops);
        dest.writeTypedList(this.disruptions);
        dest.writeInt(this.freeSeatsInfoAvailable ? 1 : 0);
        dest.writeSerializable(this.extendedFreeSeatServiceEligible);
        dest.writeString(this.trainType);
        dest.writeString(this.branding);
        dest.writeString(this.trademark);
        dest.writeString(this.brandingLabel);
    }
    public static final Parcelable.Creator<TrainStopsResponse> CREATOR = new Parcelable.Creator<TrainStopsResponse>() {
        @Override
        public TrainStopsResponse createFromParcel(Parcel parcel) {
            return new TrainStopsResponse(parcel);
        }

        public TrainStopsResponse[] newArray(int size) {
            return new TrainStopsResponse[size];
        }
    };

}
