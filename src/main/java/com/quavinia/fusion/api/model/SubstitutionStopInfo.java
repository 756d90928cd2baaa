package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Represents the previous stop information for substitution solutions of type "train" or "default"
 */
public class SubstitutionStopInfo implements Parcelable {

    /**
     * Current station identifier
     */
    public String currentStopUic;

    /**
     * Old stop station identifier
     */
    public String oldStopUic;

    /**
     * Text message of the station commercial name
     */
    public String currentStopLabel;

    /**
     * Text message of the station commercial name
     */
    public String oldStopLabel;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All four values are untagged strings. If the read order drifts from current uic, old
        // uic, current label, old label, values land silently in the wrong fields.
        dest.writeString(currentStopUic);
        dest.writeString(oldStopUic);
        dest.writeString(currentStopLabel);
        dest.writeString(oldStopLabel);
    }

    public SubstitutionStopInfo() {
    }

    public SubstitutionStopInfo(Parcel in) {
        // Mirrors the write order exactly. A null string reads back as null.
        currentStopUic = in.readString();
        oldStopUic = in.readString();
        currentStopLabel = in.readString();
        oldStopLabel = in.readString();
    }

    public static final Creator<SubstitutionStopInfo> CREATOR = new Creator<SubstitutionStopInfo>() {
        @Override
        public SubstitutionStopInfo createFromParcel(Parcel source) {
            return new SubstitutionStopInfo(source);
        }

        @Override
        public SubstitutionStopInfo[] newArray(int size) {
            return new SubstitutionStopInfo[size];
        }
    };
}
