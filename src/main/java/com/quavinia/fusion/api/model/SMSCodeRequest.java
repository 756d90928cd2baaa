package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Requête envoyée à l'API pour la vérification du code SMS entré par l'utilisateur.
 */
public class SMSCodeRequest implements Parcelable {

    public String code;

    /**
     * Android finds this field by the name CREATOR when unparcelling.
     */
    public static final Creator<SMSCodeRequest> CREATOR = new Creator<SMSCodeRequest>() {
        @Override
        public SMSCodeRequest createFromParcel(Parcel source) {
            return new SMSCodeRequest(source);
        }

        @Override
        public SMSCodeRequest[] newArray(int size) {
            return new SMSCodeRequest[size];
        }
    };

    public SMSCodeRequest() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The single field is the whole parcel; a null code is written and read back as null.
        dest.writeString(this.code);
    }

    public SMSCodeRequest(Parcel in) {
        this.code = in.readString();
    }
}
