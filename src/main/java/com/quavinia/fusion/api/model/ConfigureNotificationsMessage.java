package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Message to configure notifications
 */
public class ConfigureNotificationsMessage extends OutgoingMessage {
    /**
     * The type constant is never written to the parcel. The field initializer restores it on every
     * instance, including ones rebuilt from a parcel.
     */
    public final String type = "CONFIGURE_NOTIFICATIONS";
    public ConfigureNotificationsPayload payload;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass fields come first, then payload. The parcel constructor calls super(parcel)
        // before reading payload to match.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(payload, flags);
    }

    public ConfigureNotificationsMessage(Parcel parcel) {
        super(parcel);
        payload = parcel.readParcelable(ConfigureNotificationsPayload.class.getClassLoader());
    }

    public ConfigureNotificationsMessage() {
        // NOP
    }

    public static final Creator<ConfigureNotificationsMessage> CREATOR = new Creator<ConfigureNotificationsMessage>() {
        public ConfigureNotificationsMessage createFromParcel(Parcel in) {
            return new ConfigureNotificationsMessage(in);
        }

        public ConfigureNotificationsMessage[] newArray(int size) {
            return new ConfigureNotificationsMessage[size];
        }
    };
}
