package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Outgoing registration message; its type tag is constant and not parcelled, only the parent
 * fields and payload are.
 */
public class DevicePushNotificationRegistrationMessage extends OutgoingMessage {

    public static final Parcelable.Creator<DevicePushNotificationRegistrationMessage> CREATOR = new Parcelable.Creator<DevicePushNotificationRegistrationMessage>() {
        @Override
        public DevicePushNotificationRegistrationMessage createFromParcel(Parcel source) {
            return new DevicePushNotificationRegistrationMessage(source);
        }

        @Override
        public DevicePushNotificationRegistrationMessage[] newArray(int size) {
            return new DevicePushNotificationRegistrationMessage[size];
        }
    };

    public final String type;

    public DevicePushNotificationRegistrationPayload payload;

    public DevicePushNotificationRegistrationMessage() {
        super();
        this.type = "DEVICE_PUSH_NOTIFICATION_REGISTRATION";
    }

    @Override
    public void writeToParcel (Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(payload, flags);
    }

    /**
     * type is set here instead of read because writeToParcel never writes it; the payload follows
     * the parent's fields.
     */
    public DevicePushNotificationRegistrationMessage (Parcel in) {
        super(in);
        this.type = "DEVICE_PUSH_NOTIFICATION_REGISTRATION";
        this.payload = in.readParcelable(DevicePushNotificationRegistrationPayload.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
