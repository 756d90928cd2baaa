package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds encryptedUserId as an opaque string; nothing here encrypts or decrypts it.
 */
public class EncryptedIdResponse implements Parcelable {

  public String encryptedUserId;

  public EncryptedIdResponse() {
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeString and readString both carry null, so a missing id is read back as null.
    dest.writeString(this.encryptedUserId);
  }

  public EncryptedIdResponse(Parcel in) {
    this.encryptedUserId = in.readString();
  }

  public static final Parcelable.Creator<EncryptedIdResponse> CREATOR = new Parcelable.Creator<EncryptedIdResponse>() {
    @Override
    public EncryptedIdResponse createFromParcel(Parcel source) {
      return new EncryptedIdResponse(source);
    }

    @Override
    public EncryptedIdResponse[] newArray(int size) {
      return new EncryptedIdResponse[size];
    }
  };
}
