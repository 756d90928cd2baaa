package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Seven int fields, one per weekday from lundi to dimanche. All default to 0 with the no-arg
 * constructor.
 */
public class DaysMtr implements Parcelable {
    public int lundi;
    public int mardi;
    public int mercredi;
    public int jeudi;
    public int vendredi;
    public int samedi;
    public int dimanche;

    public DaysMtr() {
        // NOP
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Written Monday through Sunday. The constructor must read in the same order, since a
        // shifted read moves every value to the wrong day.
        dest.writeInt(lundi);
        dest.writeInt(mardi);
        dest.writeInt(mercredi);
        dest.writeInt(jeudi);
        dest.writeInt(vendredi);
        dest.writeInt(samedi);
        dest.writeInt(dimanche);
    }

    public DaysMtr(Parcel in) {

        lundi = in.readInt();
        mardi = in.readInt();
        mercredi = in.readInt();
        jeudi = in.readInt();
        vendredi = in.readInt();
        samedi = in.readInt();
        dimanche = in.readInt();
    }

    public static final Creator<DaysMtr> CREATOR = new Creator<DaysMtr>() {
        public DaysMtr createFromParcel(Parcel in) {
            return new DaysMtr(in);
        }

        public DaysMtr[] newArray(int size) {
            return new DaysMtr[size];
        }
    };

}
