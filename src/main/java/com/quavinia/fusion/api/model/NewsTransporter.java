package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * One transporter with its name, its code and its categories.
 */
public class NewsTransporter implements Parcelable {

    public String name;
    public NewsTransporterCode code;
    public List<NewsCategory> categories;

    public NewsTransporter() {
    }

    // Parcelling part
    public NewsTransporter(Parcel in) {

        name = in.readString();

        // The code goes through Java serialization, so renaming an enum constant breaks reading a
        // value already written.
        code = (NewsTransporterCode) in.readSerializable();

        // Null categories are read back as an empty list.
        categories = new ArrayList<>();
        in.readTypedList(categories, NewsCategory.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(name);

        dest.writeSerializable(code);

        dest.writeTypedList(categories);
    }

    public static final Creator<NewsTransporter> CREATOR = new Creator<NewsTransporter>() {
        public NewsTransporter createFromParcel(Parcel in) {
            return new NewsTransporter(in);
        }

        public NewsTransporter[] newArray(int size) {
            return new NewsTransporter[size];
        }
    };

}
