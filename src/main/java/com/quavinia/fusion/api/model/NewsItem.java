package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * News entry whose transporter and publicationDate travel as Serializable, while the other fields
 * go as strings or a string list.
 */
public class NewsItem implements Parcelable {

    public String code;
    public String title;
    public String link;
    public NewsTransporterCode transporter;
    public String category;
    public List<String> names;
    public DateTime publicationDate;
    public String description;
    public String imageUrl;
    public String logoUrl;

    public NewsItem() {
    }

    // Parcelling part
    public NewsItem(Parcel in) {

        code = in.readString();

        title = in.readString();

        link = in.readString();

        // The enum goes through Java serialization, which matches constants by name. A null value
        // comes back as null.
        transporter = (NewsTransporterCode) in.readSerializable();

        category = in.readString();

        names = new ArrayList<>();
        in.readStringList(names);

        // Joda DateTime goes through Java serialization, and a null date stays null.
        publicationDate = (DateTime) in.readSerializable();

        description = in.readString();

        imageUrl = in.readString();

        logoUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Ten fields in a fixed order. Any field added here needs the matching read at the same
        // position in the constructor.
        dest.writeString(code);

        dest.writeString(title);

        dest.writeString(link);

        dest.writeSerializable(transporter);

        dest.writeString(category);

        dest.writeStringList(names);

        dest.writeSerializable(publicationDate);

        dest.writeString(description);

        dest.writeString(imageUrl);

        dest.writeString(logoUrl);
    }

    public static final Creator<NewsItem> CREATOR = new Creator<NewsItem>() {
        public NewsItem createFromParcel(Parcel in) {
            return new NewsItem(in);
        }

        public NewsItem[] newArray(int size) {
            return new NewsItem[size];
        }
    };

}
