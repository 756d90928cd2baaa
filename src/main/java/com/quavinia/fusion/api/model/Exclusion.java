package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Exclusion keyed by line, offer manager, transportation type and a list of ids.
 */
public class Exclusion implements Parcelable {
  public String line;

  public String offerManager;

  public TransportationType type;

  public List<String> ids;

  public Exclusion() {
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.line);
    dest.writeString(this.offerManager);
    // The enum is written by constant name through Java serialization.
    dest.writeSerializable(this.type);
    dest.writeStringList(this.ids);
  }

  public Exclusion(Parcel in) {
    this.line = in.readString();
    this.offerManager = in.readString();
    this.type = (TransportationType) in.readSerializable();
    // A list is always created before readStringList, so a null ids list is read back as empty,
    // never null.
    this.ids = new ArrayList<>();
    in.readStringList(this.ids);
  }

  public static final Creator<Exclusion> CREATOR = new Creator<Exclusion>() {
    @Override
    public Exclusion createFromParcel(Parcel source) {
      return new Exclusion(source);
    }

    @Override
    public Exclusion[] newArray(int size) {
      return new Exclusion[size];
    }
  };
}
