/*
 * Carries a ride cancellation: a type string, a free comment and a reason from
 * MaasVTCCancelReason. The two strings are parcelled first and the reason enum last, by Java
 * serialization, and the parcel constructor mirrors that order.
 */
package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Cancellation request of a ride-hailing order.
 */
public class MaasVTCCancelRequest implements Parcelable {

    public String type;
    public String comment;
    public MaasVTCCancelReason reason;

    public MaasVTCCancelRequest() {
    }

    public MaasVTCCancelRequest(Parcel in) {
        type = in.readString();
        comment = in.readString();
        // A null reason comes back as null. Any reason constant is restored to that same constant,
        // since Java serialization writes enums by name.
        reason = (MaasVTCCancelReason) in.readSerializable();
    }

    public static final Parcelable.Creator<MaasVTCCancelRequest> CREATOR = new Parcelable.Creator<MaasVTCCancelRequest>() {
        public MaasVTCCancelRequest createFromParcel(Parcel in) {
            return new MaasVTCCancelRequest(in);
        }

        public MaasVTCCancelRequest[] newArray(int size) {
            return new MaasVTCCancelRequest[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(comment);
        dest.writeSerializable(reason);
    }
}
