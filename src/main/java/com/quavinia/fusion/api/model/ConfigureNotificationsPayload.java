package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Each flag is a Boolean rather than a boolean, so null, true and false stay distinct.
 */
public class ConfigureNotificationsPayload implements Parcelable {

    public Boolean train;

    public Boolean pushServiceTransilien;

    public Boolean pushServiceVoyages;

    public Boolean pushServiceTER;

    public Boolean pushServiceMAV;

    public Boolean pushServiceMaas;

    /**
     * Every flag starts null, so an unset flag can be told apart from false.
     */
    public ConfigureNotificationsPayload() {
        train = null;
        pushServiceTransilien = null;
        pushServiceVoyages = null;
        pushServiceTER = null;
        pushServiceMAV = null;
        pushServiceMaas = null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing each Boolean as a Serializable keeps null across the parcel, where writeInt
        // would force a value. The six reads below follow this order exactly.
        dest.writeSerializable(train);
        dest.writeSerializable(pushServiceTransilien);
        dest.writeSerializable(pushServiceVoyages);
        dest.writeSerializable(pushServiceTER);
        dest.writeSerializable(pushServiceMAV);
        dest.writeSerializable(pushServiceMaas);
    }

    public ConfigureNotificationsPayload(Parcel parcel) {
        train = (Boolean) parcel.readSerializable();
        pushServiceTransilien = (Boolean) parcel.readSerializable();
        pushServiceVoyages = (Boolean) parcel.readSerializable();
        pushServiceTER = (Boolean) parcel.readSerializable();
        pushServiceMAV = (Boolean) parcel.readSerializable();
        pushServiceMaas = (Boolean) parcel.readSerializable();
    }

    public static final Creator<ConfigureNotificationsPayload> CREATOR = new Creator<ConfigureNotificationsPayload>() {
        public ConfigureNotificationsPayload createFromParcel(Parcel in) {
            return new ConfigureNotificationsPayload(in);
        }

        public ConfigureNotificationsPayload[] newArray(int size) {
            return new ConfigureNotificationsPayload[size];
        }
    };
}
