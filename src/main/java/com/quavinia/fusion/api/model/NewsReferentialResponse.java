package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Referential of news transporters, sent along with a hash string.
 */
public class NewsReferentialResponse implements Parcelable {

    public String hash;
    public List<NewsTransporter> referential;

    public NewsReferentialResponse() {
    }

    // Parcelling part
    public NewsReferentialResponse(Parcel in) {

        // The hash comes first, then the transporter list, matching writeToParcel. A null
        // referential list is read back as an empty list.
        hash = in.readString();

        referential = new ArrayList<>();
        in.readTypedList(referential, NewsTransporter.CREATOR);

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(hash);

        dest.writeTypedList(referential);

    }

    public static final Creator<NewsReferentialResponse> CREATOR = new Creator<NewsReferentialResponse>() {
        public NewsReferentialResponse createFromParcel(Parcel in) {
            return new NewsReferentialResponse(in);
        }

        public NewsReferentialResponse[] newArray(int size) {
            return new NewsReferentialResponse[size];
        }
    };

}
