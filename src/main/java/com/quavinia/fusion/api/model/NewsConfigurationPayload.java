package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the list of feed strings, and only that list is parcelled.
 */
public class NewsConfigurationPayload implements Parcelable {

    public List<String> feeds;

    public NewsConfigurationPayload() {}

    // Parcelling part
    public NewsConfigurationPayload(Parcel in){

        // The list is created first because readStringList fills an existing list. A null list
        // written out is read back as an empty list.
        feeds = new ArrayList<>();
        in.readStringList(feeds);

    }

    @Override
    public int describeContents(){
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeStringList(feeds);

    }

    public static final Parcelable.Creator<NewsConfigurationPayload> CREATOR = new Parcelable.Creator<NewsConfigurationPayload>() {
        public NewsConfigurationPayload createFromParcel(Parcel in) {
            return new NewsConfigurationPayload(in);
        }

        public NewsConfigurationPayload[] newArray(int size) {
            return new NewsConfigurationPayload[size];
        }
    };

}
