package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class NewsFeed implements Parcelable {

    public String code;
    public List<String> names;
    public String imageUrl;
    public String feedUrl;

    public NewsFeed() {}

    // Parcelling part
    public NewsFeed(Parcel in){

        // Field order must mirror writeToParcel exactly: code, names, imageUrl, feedUrl. A parcel
        // carries no field names, so swapping two strings shifts values silently.
        code = in.readString();

        // A null names list comes back empty rather than null.
        names = new ArrayList<>();
        in.readStringList(names);

        imageUrl = in.readString();

        feedUrl = in.readString();
    }

    @Override
    public int describeContents(){
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(code);

        dest.writeStringList(names);

        dest.writeString(imageUrl);

        dest.writeString(feedUrl);
    }

    public static final Parcelable.Creator<NewsFeed> CREATOR = new Parcelable.Creator<NewsFeed>() {
        public NewsFeed createFromParcel(Parcel in) {
            return new NewsFeed(in);
        }

        public NewsFeed[] newArray(int size) {
            return new NewsFeed[size];
        }
    };

}
