package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Incoming message whose payload holds Wi-Fi eligibility details.
 */
@SuppressWarnings({"NullableProblems", "unused"})
public class WifiEligibilityMessage extends IncomingMessage {
    public WifiEligibilityPayload payload;

    public WifiEligibilityMessage() {
    }

    @Override
    public int describeContents() {

        return 0;
    }
    public static final Parcelable.Creator<WifiEligibilityMessage> CREATOR = new Parcelable.Creator<WifiEligibilityMessage>() {
        @Override
        public WifiEligibilityMessage createFromParcel(Parcel parcel) {
            return new WifiEligibilityMessage(parcel);
        }

        @Override
        public WifiEligibilityMessage[] newArray(int size) {
            return new WifiEligibilityMessage[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int i) {
        // The IncomingMessage fields go first. The Parcel constructor calls super(in) before
        // reading payload, which keeps both sides aligned.
        super.writeToParcel(dest, i);
        dest.writeParcelable(payload, i);
    }
    public WifiEligibilityMessage(Parcel in){
        super(in);
        this.payload = in.readParcelable(WifiEligibilityPayload.class.getClassLoader());
    }
}
