package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SaveLineAlertMessage extends OutgoingMessage {
    /**
     * Constant tag set by the initializer in both constructors; writeToParcel leaves it out.
     */
    public final String type = "SAVE_LINE_ALERT";
    public LineAlert payload;


    public static final Parcelable.Creator<SaveLineAlertMessage> CREATOR = new Parcelable.Creator<SaveLineAlertMessage>() {
        @Override
        public SaveLineAlertMessage createFromParcel(Parcel source) {
            return new SaveLineAlertMessage(source);
        }

        @Override
        public SaveLineAlertMessage[] newArray(int size) {
            return new SaveLineAlertMessage[size];
        }
    };

    public SaveLineAlertMessage() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is superclass fields then payload; reading in any other order misaligns the rest
        // of the parcel.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.payload, flags);
    }

    public SaveLineAlertMessage(Parcel in) {
        super(in);
        this.payload = in.readParcelable(LineAlert.class.getClassLoader());
    }
}
