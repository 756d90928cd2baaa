package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Two strings read back in write order. Swapping either side silently exchanges gareDepartUIC and
 * gareDestinationUIC.
 */
public class JourneyMtr implements Parcelable{

    public String gareDepartUIC;
    public String gareDestinationUIC;

    public JourneyMtr(){

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.gareDepartUIC);
        dest.writeString(this.gareDestinationUIC);
    }

    public JourneyMtr(Parcel in) {
        this.gareDepartUIC = in.readString();
        this.gareDestinationUIC = in.readString();
    }

    public static final Parcelable.Creator<JourneyMtr> CREATOR = new Parcelable.Creator<JourneyMtr>() {
        @Override
        public JourneyMtr createFromParcel(Parcel source) {
            return new JourneyMtr(source);
        }

        @Override
        public JourneyMtr[] newArray(int size) {
            return new JourneyMtr[size];
        }
    };
}
