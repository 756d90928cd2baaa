package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Fields travel in declaration order. The typed details list sits in the middle, so the reads
 * after it depend on it consuming exactly its own entries.
 */
public class Disruption implements Parcelable{

    public static final Creator<Disruption> CREATOR = new Creator<Disruption>() {
        @Override
        public Disruption createFromParcel(Parcel source) {
            return new Disruption(source);
        }

        @Override
        public Disruption[] newArray(int size) {
            return new Disruption[size];
        }
    };

    public String description;
    public String descriptionCode;
    public DisruptionScopeType scope;
    public DisruptionType type;
    public List<DisruptionDetails> details;
    public DetailedDisruptionType detailedType;
    public DisruptionCategoryType categoryType;

    public Disruption () {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel (Parcel dest, int flags) {
        dest.writeString(this.description);
        dest.writeString(this.descriptionCode);
        dest.writeSerializable(this.scope);
        dest.writeSerializable(this.type);
        // The details list is written with its element count; reading fills a fresh list, so
        // details is never null afterward.
        dest.writeTypedList(this.details);
        dest.writeSerializable(this.detailedType);
        dest.writeSerializable(this.categoryType);
    }

    public Disruption (Parcel in) {
        this.description = in.readString();
        this.descriptionCode = in.readString();
        this.scope = (DisruptionScopeType) in.readSerializable();
        this.type = (DisruptionType) in.readSerializable();
        this.details = new ArrayList<DisruptionDetails>();
        in.readTypedList(this.details, DisruptionDetails.CREATOR);
        this.detailedType = (DetailedDisruptionType) in.readSerializable();
        this.categoryType = (DisruptionCategoryType) in.readSerializable();
    }

}
