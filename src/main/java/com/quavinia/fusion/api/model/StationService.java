package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class StationService implements Parcelable {
    public String name;
    public String category;
    public String categoryId;
    public Opening opening;
    public String location;
    public Phone phone;
    public String prestataire;
    public String url;
    public String infoMessage;

    public StationService() {
    }

    public StationService(Parcel in) {
        name = in.readString();
        category = in.readString();
        categoryId = in.readString();
        // opening and phone each carry their class name and may be null; the matching class loader
        // resolves them.
        opening = in.readParcelable(Opening.class.getClassLoader());
        location = in.readString();
        phone = in.readParcelable(Phone.class.getClassLoader());
        prestataire = in.readString();
        url = in.readString();
        infoMessage = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Nine values in fixed order, two of them Parcelables; the Parcel constructor must read them
     * in exactly this sequence or every later value shifts.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(category);
        dest.writeString(categoryId);
        dest.writeParcelable(opening, flags);
        dest.writeString(location);
        dest.writeParcelable(phone, flags);
        dest.writeString(prestataire);
        dest.writeString(url);
        dest.writeString(infoMessage);
    }

    public static final Creator<StationService> CREATOR = new Creator<StationService>() {
        public StationService createFromParcel(Parcel in) {
            return new StationService(in);
        }

        public StationService[] newArray(int size) {
            return new StationService[size];
        }
    };
}
