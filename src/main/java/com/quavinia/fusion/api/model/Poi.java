package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * Base point of interest. PoiAgency and PoiStop append their own fields after the ones written
 * here.
 */
public class Poi implements Parcelable {
    public String label;
    public Double latitude;
    public Double longitude;
    public RedirectLink redirectLink;
    public List<PoiType> types;

    public Poi(Parcel parcel) {
        this.label = parcel.readString();
        // Boxed Doubles go through Serializable, so an absent coordinate stays null.
        this.latitude = (Double) parcel.readSerializable();
        this.longitude = (Double) parcel.readSerializable();
        this.redirectLink = parcel.readParcelable(RedirectLink.class.getClassLoader());
        this.types = (List<PoiType>) parcel.readSerializable();
    }

    public Poi() {
    }

    public static final Creator<Poi> CREATOR = new Creator<Poi>() {
        @Override
        public Poi createFromParcel(Parcel source) {
            return new Poi(source);
        }

        @Override
        public Poi[] newArray(int size) {
            return new Poi[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.label);
        out.writeSerializable(this.latitude);
        out.writeSerializable(this.longitude);
        out.writeParcelable(this.redirectLink, flags);
        // The cast needs types to be a Serializable List such as ArrayList; other List
        // implementations throw ClassCastException.
        out.writeSerializable((Serializable) this.types);
    }
}
