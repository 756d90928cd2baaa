package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;

/**
 * Favourite place with server uid, creation date, label, autocomplete proposal and type; any may
 * be null.
 */
public class FavoritePlace implements Parcelable {

  public String serverUid;

  public DateTime creationDate;

  public String label;

  public AutocompleteProposal proposal;

  public FavoritePlaceType type;

  public FavoritePlace() {

  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Write order is uid, date, label, proposal, type. The Parcel constructor must read the same
    // sequence.
    dest.writeString(this.serverUid);
    dest.writeSerializable(this.creationDate);
    dest.writeString(this.label);
    dest.writeParcelable(this.proposal, flags);
    dest.writeSerializable(this.type);
  }

  public FavoritePlace(Parcel in) {
    this.serverUid = in.readString();
    this.creationDate = (DateTime) in.readSerializable();
    this.label = in.readString();
    this.proposal = in.readParcelable(AutocompleteProposal.class.getClassLoader());
    this.type = (FavoritePlaceType) in.readSerializable();
  }

  public static final Parcelable.Creator<FavoritePlace> CREATOR = new Parcelable.Creator<FavoritePlace>() {
    @Override
    public FavoritePlace createFromParcel(Parcel source) {
      return new FavoritePlace(source);
    }

    @Override
    public FavoritePlace[] newArray(int size) {
      return new FavoritePlace[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }
}
