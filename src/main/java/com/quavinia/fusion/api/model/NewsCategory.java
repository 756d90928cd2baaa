/*
 * Describes a named category with an image URL and a list of NewsFeed items. The name and URL
 * cross the Parcel as strings and the feeds as a typed list, which the constructor rebuilds
 * element by element through NewsFeed.CREATOR.
 */
package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A named category of news feeds of a transporter.
 */
public class NewsCategory implements Parcelable {

    public String name;
    public String imageUrl;
    public List<NewsFeed> feeds;

    public NewsCategory() {
    }

    public NewsCategory(Parcel in) {
        name = in.readString();
        imageUrl = in.readString();
        // A feed list written as null reads back as null rather than as an empty list.
        feeds = in.createTypedArrayList(NewsFeed.CREATOR);
    }

    public static final Parcelable.Creator<NewsCategory> CREATOR = new Parcelable.Creator<NewsCategory>() {
        public NewsCategory createFromParcel(Parcel in) {
            return new NewsCategory(in);
        }

        public NewsCategory[] newArray(int size) {
            return new NewsCategory[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(imageUrl);
        dest.writeTypedList(feeds);
    }
}
