package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class AutocompleteProposal implements Parcelable {

    /** Public attributes **/

    public String id;
    public String label;
    public String shortLabel;
    public String uic;
    public String type;
    public Double latitude;
    public Double longitude;
    public String country;
    public String departmentCode;
    public String city;
    public List<TransportationInfo> transporters;

    public AutocompleteProposal() {
    }

    /** Creator **/

    public static final Parcelable.Creator<AutocompleteProposal> CREATOR = new Parcelable.Creator<AutocompleteProposal>() {
        public AutocompleteProposal createFromParcel(Parcel in) {
            return new AutocompleteProposal(in);
        }

        public AutocompleteProposal[] newArray(int size) {
            return new AutocompleteProposal[size];
        }
    };

    /** Parcelable **/

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.label);
        dest.writeString(this.shortLabel);
        dest.writeString(this.uic);
        dest.writeString(this.type);
        // The boxed Doubles go through writeSerializable, so a missing coordinate stays null
        // instead of becoming 0.0.
        dest.writeSerializable(this.latitude);
        dest.writeSerializable(this.longitude);
        dest.writeString(this.country);
        dest.writeString(this.departmentCode);
        dest.writeString(this.city);
        // Each TransportationInfo is written with its own writeToParcel. A null list is written as
        // a negative count.
        dest.writeTypedList(this.transporters);
    }

    public AutocompleteProposal(Parcel in) {
        this.id = in.readString();
        this.label = in.readString();
        this.shortLabel = in.readString();
        this.uic = in.readString();
        this.type = in.readString();
        this.latitude = (Double) in.readSerializable();
        this.longitude = (Double) in.readSerializable();
        this.country = in.readString();
        this.departmentCode = in.readString();
        this.city = in.readString();
        // A fresh list is always created, so transporters is never null after unparceling. A null
        // list on the writing side comes back empty.
        this.transporters = new ArrayList<>();
        in.readTypedList(this.transporters, TransportationInfo.CREATOR);
    }
}
