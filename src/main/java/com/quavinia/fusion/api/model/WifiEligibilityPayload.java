package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

 /**
  * Wi-Fi eligibility for one train departure, identified by number, departure UIC and date. It
  * also carries network names and status and connect URLs.
  */
 @SuppressWarnings({"NullableProblems", "unused"})
public class WifiEligibilityPayload implements Parcelable{
    public String number;
    public String departureUIC;
    public DateTime departureDate;
    public boolean eligible;
    public String ssid;
    public List<String> ssids;
    public String statusUrl;
    public String connectUrl;
    public TrainType trainType;

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<WifiEligibilityPayload> CREATOR = new Parcelable.Creator<WifiEligibilityPayload>() {
        @Override
        public WifiEligibilityPayload createFromParcel(Parcel parcel) {
            return new WifiEligibilityPayload(parcel);
        }

        @Override
        public WifiEligibilityPayload[] newArray(int size) {
            return new WifiEligibilityPayload[size];
        }
    };

    public WifiEligibilityPayload(){

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(number);
        dest.writeString(departureUIC);
        dest.writeSerializable(departureDate);
        // The boolean is stored as an int, 1 for true and 0 for false. The reader treats only 1 as
        // true.
        dest.writeInt(eligible ? 1:0);
        dest.writeString(ssid);
        dest.writeStringList(ssids);
        dest.writeString(statusUrl);
        dest.writeString(connectUrl);
        dest.writeSerializable(trainType);
    }
    public WifiEligibilityPayload(Parcel in) {
        this.number = in.readString();
        this.departureUIC = in.readString();
        this.departureDate =(DateTime) in.readSerializable();
        this.eligible = in.readInt()==1;
        this.ssid = in.readString();
        // A new list is filled by readStringList, so ssids is never null after unparcelling.
        this.ssids = new ArrayList<>();
        in.readStringList(this.ssids);
        this.statusUrl = in.readString();
        this.connectUrl = in.readString();
        this.trainType = (TrainType) in.readSerializable();
    }

}
