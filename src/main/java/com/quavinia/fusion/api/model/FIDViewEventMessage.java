package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class FIDViewEventMessage extends OutgoingMessage {

  /**
   * Not parcelled. Its initializer also runs in the Parcel constructor, so type is always
   * "FID_VIEW".
   */
  public final String type = "FID_VIEW";

  public FIDViewEventPayload payload;

  public FIDViewEventMessage() {
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Parent fields go first, matching super(in) in the Parcel constructor.
    super.writeToParcel(dest, flags);
    dest.writeParcelable(this.payload, flags);
  }

  public FIDViewEventMessage(Parcel in) {
    super(in);
    this.payload = in.readParcelable(FIDViewEventPayload.class.getClassLoader());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<FIDViewEventMessage> CREATOR = new Parcelable.Creator<FIDViewEventMessage>() {
    @Override
    public FIDViewEventMessage createFromParcel(Parcel source) {
      return new FIDViewEventMessage(source);
    }

    @Override
    public FIDViewEventMessage[] newArray(int size) {
      return new FIDViewEventMessage[size];
    }
  };
}
