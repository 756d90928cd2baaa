package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Event payload: a status string plus the list of demat card types.
 */
public class FIDViewEventPayload implements Parcelable {

  public String status;

  public List<String> dematCardTypes;

  public FIDViewEventPayload() {
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.status);
    dest.writeStringList(this.dematCardTypes);
  }

  public FIDViewEventPayload(Parcel in) {
    this.status = in.readString();
    // A fresh list is always created, so a null dematCardTypes is read back as empty, never null.
    this.dematCardTypes = new ArrayList<>();
    in.readStringList(this.dematCardTypes);
  }

  public static final Parcelable.Creator<FIDViewEventPayload> CREATOR = new Parcelable.Creator<FIDViewEventPayload>() {
    @Override
    public FIDViewEventPayload createFromParcel(Parcel source) {
      return new FIDViewEventPayload(source);
    }

    @Override
    public FIDViewEventPayload[] newArray(int size) {
      return new FIDViewEventPayload[size];
    }
  };
}
