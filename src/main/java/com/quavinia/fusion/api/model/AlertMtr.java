package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class AlertMtr implements Parcelable {

    public List<TimeSlotsMtr> horaires;
    public List<DaysMtr> jours;
    public String ligne;

    public AlertMtr() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Lists come first, then the line string, and the constructor reads in exactly this order.
        dest.writeTypedList(this.horaires);
        dest.writeTypedList(this.jours);
        dest.writeString(this.ligne);
    }

    public AlertMtr(Parcel in) {
        // horaires and jours are never null after unparceling, because a null written list reads
        // back as empty.
        this.horaires = new ArrayList<TimeSlotsMtr>();
        in.readTypedList(this.horaires, TimeSlotsMtr.CREATOR);
        this.jours = new ArrayList<DaysMtr>();
        in.readTypedList(this.jours, DaysMtr.CREATOR);
        this.ligne = in.readString();
    }

    public static final Creator<AlertMtr> CREATOR = new Creator<AlertMtr>() {
        @Override
        public AlertMtr createFromParcel(Parcel source) {
            return new AlertMtr(source);
        }

        @Override
        public AlertMtr[] newArray(int size) {
            return new AlertMtr[size];
        }
    };
}
