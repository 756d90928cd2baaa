package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;

public class FFVInfo implements Parcelable {
  /**
   * Boxed so that a missing duration stays null instead of becoming 0.
   */
  public Integer durationInSeconds;

  public DateTime unlockDate;

  public FFVRideStatus status;

  public FFVInfo() {
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // All three fields go through writeSerializable, which handles null; the constructor must read
    // them in this order.
    dest.writeSerializable(this.durationInSeconds);
    dest.writeSerializable(this.unlockDate);
    dest.writeSerializable(this.status);
  }

  public FFVInfo(Parcel in) {
    this.durationInSeconds = (Integer) in.readSerializable();
    this.unlockDate = (DateTime) in.readSerializable();
    this.status = (FFVRideStatus) in.readSerializable();
  }

  public static final Parcelable.Creator<FFVInfo> CREATOR = new Parcelable.Creator<FFVInfo>() {
    @Override
    public FFVInfo createFromParcel(Parcel source) {
      return new FFVInfo(source);
    }

    @Override
    public FFVInfo[] newArray(int size) {
      return new FFVInfo[size];
    }
  };
}
