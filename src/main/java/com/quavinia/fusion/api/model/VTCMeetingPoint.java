package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class VTCMeetingPoint implements Parcelable {
    public String instructions;
    public Location location;

    public VTCMeetingPoint() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.instructions);
        // location carries its class name, so a subclass such as UserTrainStation comes back as
        // that subclass rather than a plain Location.
        dest.writeParcelable(this.location, flags);
    }

    public VTCMeetingPoint(Parcel in) {
        // These reads must stay in the order of writeToParcel: instructions, then location.
        this.instructions = in.readString();
        this.location = in.readParcelable(Location.class.getClassLoader());
    }

    public static final Parcelable.Creator<VTCMeetingPoint> CREATOR = new Parcelable.Creator<VTCMeetingPoint>() {
        @Override
        public VTCMeetingPoint createFromParcel(Parcel source) {
            return new VTCMeetingPoint(source);
        }

        @Override
        public VTCMeetingPoint[] newArray(int size) {
            return new VTCMeetingPoint[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
