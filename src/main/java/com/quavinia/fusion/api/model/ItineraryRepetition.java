package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Parcelable holder for a repetition record. writeToParcel and the Parcel constructor must list
 * the fields in the same order.
 */
public class ItineraryRepetition implements Parcelable {

    public String id;

    public Boolean repetitionActive = null;

    public String userId;

    public String itineraryId;

    public List<DayOfWeek> favoriteDays;

    public DateTime favoriteUpdateDate;

    public Integer nbErrors;

    public ItineraryRepetition() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        // Boxed values go through writeSerializable so that null survives the round trip; writeInt
        // or a boolean write could not carry it.
        dest.writeSerializable(this.repetitionActive);
        dest.writeString(this.userId);
        dest.writeString(this.itineraryId);
        // The cast throws unless the runtime list is Serializable, such as ArrayList. Null passes.
        dest.writeSerializable((Serializable) this.favoriteDays);
        dest.writeSerializable(this.favoriteUpdateDate);
        dest.writeSerializable(this.nbErrors);
    }

    public ItineraryRepetition(Parcel in) {
        this.id = in.readString();
        this.repetitionActive = (Boolean) in.readSerializable();
        this.userId = in.readString();
        this.itineraryId = in.readString();
        this.favoriteDays = (List<DayOfWeek>) in.readSerializable();
        this.favoriteUpdateDate = (DateTime) in.readSerializable();
        this.nbErrors = (Integer) in.readSerializable();
    }

    public static final Parcelable.Creator<ItineraryRepetition> CREATOR = new Parcelable.Creator<ItineraryRepetition>() {
        @Override
        public ItineraryRepetition createFromParcel(Parcel source) {
            return new ItineraryRepetition(source);
        }

        @Override
        public ItineraryRepetition[] newArray(int size) {
            return new ItineraryRepetition[size];
        }
    };
}
