package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class NewsResponse implements Parcelable {

    public List<NewsItem> news;

    public NewsResponse() {
    }

    // Parcelling part
    public NewsResponse(Parcel in) {

        // Each item is rebuilt through NewsItem.CREATOR. A null news list written out comes back
        // as an empty list.
        news = new ArrayList<>();
        in.readTypedList(news, NewsItem.CREATOR);

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeTypedList(news);

    }

    public static final Creator<NewsResponse> CREATOR = new Creator<NewsResponse>() {
        public NewsResponse createFromParcel(Parcel in) {
            return new NewsResponse(in);
        }

        public NewsResponse[] newArray(int size) {
            return new NewsResponse[size];
        }
    };

}
