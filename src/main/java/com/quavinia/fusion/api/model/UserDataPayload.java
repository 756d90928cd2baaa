package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * All of a user's stored data in one payload. Parcel order differs from the field declaration
 * order; writeToParcel and the Parcel constructor define it and must match.
 */
public class UserDataPayload implements Parcelable {
    public String id;
    public List<UserItinerary> itineraries;
    public List<UserOrder> orders;
    public List<UserJourney> journeys;
    public List<LineAlert> lineAlerts;
    public List<ItineraryAlerts> itineraryAlerts;
    public List<UserTEROrder> terOrders;
    public List<UserTrainStation> trainStations;

    public UserFidInformation fidInformations;
    public HappyCardInformation happyCardInformation;
    public DematInfo dematInfo;
    public List<FavoritePlace> favoritePlaces;
    public List<UserCRMSegment> crmSegments;

    public static final Creator<UserDataPayload> CREATOR = new Creator<UserDataPayload>() {

        @Override
        public UserDataPayload createFromParcel(Parcel src) {
            return new UserDataPayload(src);
        }

        @Override
        public UserDataPayload[] newArray(int size) {
            return new UserDataPayload[size];
        }
    };

    public UserDataPayload() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is id, itineraries, orders, terOrders, trainStations, journeys, lineAlerts,
        // itineraryAlerts, the three single objects, favoritePlaces, crmSegments.
        dest.writeString(id);
        // A null typed list comes back as an empty list, not null.
        dest.writeTypedList(itineraries);
        dest.writeTypedList(orders);
        dest.writeTypedList(terOrders);
        dest.writeTypedList(trainStations);
        dest.writeTypedList(journeys);
        dest.writeTypedList(lineAlerts);
        dest.writeTypedList(itineraryAlerts);
        dest.writeParcelable(fidInformations, flags);
        dest.writeParcelable(happyCardInformation, flags);
        dest.writeParcelable(dematInfo, flags);
        dest.writeTypedList(favoritePlaces);
        // The cast requires the list's class to be Serializable. A null list is written as null
        // and read back as null.
        dest.writeSerializable((Serializable) crmSegments);
    }

    public UserDataPayload(Parcel src) {
        this();
        id = src.readString();

        itineraries = new ArrayList<>();
        src.readTypedList(itineraries, UserItinerary.CREATOR);

        orders = new ArrayList<>();
        src.readTypedList(orders, UserOrder.CREATOR);

        terOrders = new ArrayList<>();
        src.readTypedList(terOrders, UserTEROrder.CREATOR);

        trainStations = new ArrayList<>();
        src.readTypedList(trainStations, UserTrainStation.CREATOR);

        journeys = new ArrayList<>();
        src.readTypedList(journeys, UserJourney.CREATOR);

        lineAlerts = new ArrayList<>();
        src.readTypedList(lineAlerts, LineAlert.CREATOR);

        itineraryAlerts = new ArrayList<>();
        src.readTypedList(itineraryAlerts, ItineraryAlerts.CREATOR);

        fidInformations = src.readParcelable(UserFidInformation.class.getClassLoader());
        happyCardInformation = src.readParcelable(HappyCardInformation.class.getClassLoader());
        dematInfo = src.readParcelable(DematInfo.class.getClassLoader());

        favoritePlaces = new ArrayList<>();
        src.readTypedList(favoritePlaces, FavoritePlace.CREATOR);

        // Unchecked cast: the element type is not verified on read.
        crmSegments = (List<UserCRMSegment>) src.readSerializable();
    }
}
