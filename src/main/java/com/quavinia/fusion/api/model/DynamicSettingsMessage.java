package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Settings message whose payload is parcelled right after the fields written by the parent class.
 */
public class DynamicSettingsMessage extends IncomingMessage {

    public DynamicSettingsPayload payload;

    public DynamicSettingsMessage() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields must come first, because the Parcel constructor calls super(in)
        // before reading payload.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.payload, flags);
    }

    public static final Parcelable.Creator<DynamicSettingsMessage> CREATOR = new Parcelable.Creator<DynamicSettingsMessage>() {
        @Override
        public DynamicSettingsMessage createFromParcel(Parcel source) {
            return new DynamicSettingsMessage(source);
        }

        @Override
        public DynamicSettingsMessage[] newArray(int size) {
            return new DynamicSettingsMessage[size];
        }
    };

    public DynamicSettingsMessage(Parcel in) {
        super(in);
        this.payload = in.readParcelable(DynamicSettingsPayload.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
