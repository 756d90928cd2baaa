package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class LineDisruptionPayload implements Parcelable {

    public String           line;
    public DisruptionScopeType  disruptionScope;
    public List<Disruption> disruptions;


    public boolean partial = false;
    public LineDisruptionPayload () {
        super();
    }

    public static final Parcelable.Creator<LineDisruptionPayload> CREATOR = new Parcelable.Creator<LineDisruptionPayload>() {
        public LineDisruptionPayload createFromParcel(Parcel in) {
            return new LineDisruptionPayload(in);
        }

        public LineDisruptionPayload[] newArray(int size) {
            return new LineDisruptionPayload[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(line);
        // disruptions is written before disruptionScope, unlike the field order; the constructor
        // mirrors this sequence.
        dest.writeTypedList(disruptions);
        dest.writeSerializable(disruptionScope);
        dest.writeInt(partial ? 1 : 0);
    }

    public LineDisruptionPayload (Parcel in) {
        line = in.readString();
        // readTypedList fills this list; a list written as null comes back empty, not null.
        disruptions = new ArrayList<>();
        in.readTypedList(disruptions, Disruption.CREATOR);
        disruptionScope = (DisruptionScopeType) in.readSerializable();
        // partial defaults to false, and only 1 reads back as true.
        partial = in.readInt()==1;
    }
}
