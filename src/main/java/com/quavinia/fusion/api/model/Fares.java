package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * One fare: id and label, its groups, the segment and passenger it applies to, and travel
 * advantages.
 */
public class Fares implements Parcelable {
  
  public String fareId;
  public String fareLabel;
  public List<String> fareGroups;
  public String segmentId;
  public String passengerId;
  public List<String> travelAdvantages;

  public Fares() {
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.fareId);
    dest.writeString(this.fareLabel);
    // Lists and strings alternate in this order; the constructor must read each at the same
    // position.
    dest.writeStringList(this.fareGroups);
    dest.writeString(this.segmentId);
    dest.writeString(this.passengerId);
    dest.writeStringList(this.travelAdvantages);
  }

  public Fares(Parcel in) {
    this.fareId = in.readString();
    this.fareLabel = in.readString();
    // Each list is created before it is read, so a null list is read back as an empty one.
    this.fareGroups = new ArrayList<String>();
    in.readStringList(this.fareGroups);
    this.segmentId = in.readString();
    this.passengerId = in.readString();
    this.travelAdvantages = new ArrayList<String>();
    in.readStringList(this.travelAdvantages);
  }

  public static final Parcelable.Creator<Fares> CREATOR = new Parcelable.Creator<Fares>() {
    @Override
    public Fares createFromParcel(Parcel source) {
      return new Fares(source);
    }

    @Override
    public Fares[] newArray(int size) {
      return new Fares[size];
    }
  };
}
