package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class StationServiceGroup implements Parcelable {
    public String groupName;
    public String groupId;

    public List<StationService> services;

    public StationServiceGroup() {
    }

    /**
     * groupName and groupId come first, then the services list, matching writeToParcel. services
     * is never null after this constructor, even if null was written.
     */
    public StationServiceGroup(Parcel in) {
        groupName = in.readString();
        groupId = in.readString();
        services = new ArrayList<>();
        in.readTypedList(services, StationService.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(groupName);
        dest.writeString(groupId);
        dest.writeTypedList(services);
    }

    public static final Creator<StationServiceGroup> CREATOR = new Creator<StationServiceGroup>() {
        public StationServiceGroup createFromParcel(Parcel in) {
            return new StationServiceGroup(in);
        }

        public StationServiceGroup[] newArray(int size) {
            return new StationServiceGroup[size];
        }
    };
}
