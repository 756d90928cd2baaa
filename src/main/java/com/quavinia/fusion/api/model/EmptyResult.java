package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Result with no data. Nothing is parcelled, and reason comes back from its initializer on every
 * instance.
 */
public class EmptyResult implements Parcelable {

  public final String reason = "Empty result.";

  public EmptyResult() {
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
  }

  public EmptyResult(Parcel in) {
  }

  public static final Parcelable.Creator<EmptyResult> CREATOR = new Parcelable.Creator<EmptyResult>() {
    @Override
    public EmptyResult createFromParcel(Parcel source) {
      return new EmptyResult(source);
    }

    @Override
    public EmptyResult[] newArray(int size) {
      return new EmptyResult[size];
    }
  };
}
