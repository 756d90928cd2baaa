package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;

/**
 * A route's next arrival. arrivalTime is a Joda DateTime sent as Serializable.
 */
public class NextDeparture implements Parcelable {

    public String routeName;
    public String routeId;
    public DateTime arrivalTime;

    public NextDeparture() {}

    // Parcelling part
    public NextDeparture(Parcel in){

        // The read order routeName, routeId, arrivalTime must match writeToParcel. Swapping the
        // two strings would go unnoticed at runtime.
        routeName = in.readString();

        routeId = in.readString();

        arrivalTime = (DateTime) in.readSerializable();

    }

    @Override
    public int describeContents(){
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(routeName);

        dest.writeString(routeId);

        dest.writeSerializable(arrivalTime);

    }

    public static final Parcelable.Creator<NextDeparture> CREATOR = new Parcelable.Creator<NextDeparture>() {
        public NextDeparture createFromParcel(Parcel in) {
            return new NextDeparture(in);
        }

        public NextDeparture[] newArray(int size) {
            return new NextDeparture[size];
        }
    };

}
