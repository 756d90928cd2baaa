package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Ten fields are written and read in declaration order. A new field must be added at the same
 * position in both writeToParcel and the Parcel constructor.
 */
public class DevicePushNotificationRegistrationPayload implements Parcelable
{

    public static final Creator<DevicePushNotificationRegistrationPayload> CREATOR = new Creator<DevicePushNotificationRegistrationPayload>() {
        @Override
        public DevicePushNotificationRegistrationPayload createFromParcel(Parcel source) {
            return new DevicePushNotificationRegistrationPayload(source);
        }

        @Override
        public DevicePushNotificationRegistrationPayload[] newArray(int size) {
            return new DevicePushNotificationRegistrationPayload[size];
        }
    };

    public String deviceIdentifier;
    public DeviceType deviceType;
    public String deviceToken;
    public String devicePlatform;
    /**
     * Boolean rather than boolean, so null stays distinct from false; writeSerializable carries
     * that null through the parcel.
     */
    public Boolean isBeta = null;
    public String version;
    public String deviceLocale;
    public List<String> otherPackages;
    public ConfigureNotificationsPayload pushNotificationConfiguration;
    public String pushServiceDeviceIdentifier;

    public DevicePushNotificationRegistrationPayload() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel (Parcel dest, int flags) {
        dest.writeString(this.deviceIdentifier);
        dest.writeSerializable(this.deviceType);
        dest.writeString(this.deviceToken);
        dest.writeString(this.devicePlatform);
        dest.writeSerializable(this.isBeta);
        dest.writeString(this.version);
        dest.writeString(this.deviceLocale);
        dest.writeStringList(this.otherPackages);
        dest.writeParcelable(this.pushNotificationConfiguration, flags);
        dest.writeString(this.pushServiceDeviceIdentifier);
    }

    public DevicePushNotificationRegistrationPayload (Parcel in) {
        this.deviceIdentifier = in.readString();
        this.deviceType = (DeviceType) in.readSerializable();
        this.deviceToken = in.readString();
        this.devicePlatform = in.readString();
        this.isBeta = (Boolean) in.readSerializable();
        this.version = in.readString();
        this.deviceLocale = in.readString();
        // Reading always yields a non-null list, since a fresh ArrayList is filled.
        this.otherPackages = new ArrayList<String>();
        in.readStringList(this.otherPackages);
        // Uses ConfigureNotificationsPayload's class loader to rebuild the nested configuration.
        this.pushNotificationConfiguration = in.readParcelable(ConfigureNotificationsPayload.class.getClassLoader());
        this.pushServiceDeviceIdentifier = in.readString();
    }
}
