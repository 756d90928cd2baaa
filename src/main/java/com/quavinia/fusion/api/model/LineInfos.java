package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class LineInfos implements Parcelable {

    public String                         line;

    public List<TransilienDisruption>     work;
    public List<TransilienDisruption>     traffic;
    public List<CommunityAlertDisruption> communityAlert;

    public LineInfos () {
        super();
    }

    public static final Parcelable.Creator<LineInfos> CREATOR = new Parcelable.Creator<LineInfos>() {
        public LineInfos createFromParcel(Parcel in) {
            return new LineInfos(in);
        }

        public LineInfos[] newArray(int size) {
            return new LineInfos[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The three lists go in a fixed order: work, traffic, communityAlert. The constructor reads
     * them back the same way with the matching CREATOR.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(line);
        dest.writeTypedList(work);
        dest.writeTypedList(traffic);
        dest.writeTypedList(communityAlert);

    }

    /**
     * Each list starts empty and readTypedList fills it, so a list written as null comes back as
     * an empty list.
     */
    public LineInfos (Parcel in) {
        line  = in.readString();
        work = new ArrayList<>();
        in.readTypedList(work, TransilienDisruption.CREATOR);
        traffic = new ArrayList<>();
        in.readTypedList(traffic, TransilienDisruption.CREATOR);
        communityAlert = new ArrayList<>();
        in.readTypedList(communityAlert, CommunityAlertDisruption.CREATOR);

    }
}
