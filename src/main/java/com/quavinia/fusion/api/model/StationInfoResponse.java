package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class StationInfoResponse implements Parcelable {

    public StationInfo stationInfo;

    public List<String> accessibilityServices;
    public List<StationServiceGroup> transportServices;
    public List<StationServiceGroup> services;
    public List<StationServiceGroup> shops;

    public StationInfoResponse() {
    }

    /**
     * Reads in the exact order writeToParcel writes: stationInfo, accessibilityServices,
     * transportServices, services, shops. The last three share one type, so swapping two would not
     * fail, only mix up their contents.
     */
    public StationInfoResponse(Parcel in) {
        stationInfo = in.readParcelable(StationInfo.class.getClassLoader());
        accessibilityServices = new ArrayList<>();
        // A null list written by the other side comes back here as an empty list.
        in.readStringList(accessibilityServices);
        transportServices = new ArrayList<>();
        in.readTypedList(transportServices, StationServiceGroup.CREATOR);
        services = new ArrayList<>();
        in.readTypedList(services, StationServiceGroup.CREATOR);
        shops = new ArrayList<>();
        in.readTypedList(shops, StationServiceGroup.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(stationInfo, flags);
        dest.writeStringList(accessibilityServices);
        dest.writeTypedList(transportServices);
        dest.writeTypedList(services);
        dest.writeTypedList(shops);
    }

    public static final Creator<StationInfoResponse> CREATOR = new Creator<StationInfoResponse>() {
        public StationInfoResponse createFromParcel(Parcel in) {
            return new StationInfoResponse(in);
        }

        public StationInfoResponse[] newArray(int size) {
            return new StationInfoResponse[size];
        }
    };
}
