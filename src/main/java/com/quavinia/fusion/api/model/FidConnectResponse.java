package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Three nested Parcelables. Each may be null and each keeps its own layout inside this parcel.
 */
public class FidConnectResponse implements Parcelable {
    public UserFidInformation fidCard;
    public DematInfo dematInfo;
    public FidClientSupport clientSupport;

    public FidConnectResponse() {
    }

    public FidConnectResponse(Parcel parcel) {
        // Each read passes the nested type's class loader so Parcel can rebuild it. The order
        // fidCard, dematInfo, clientSupport must match writeToParcel.
        fidCard = parcel.readParcelable(UserFidInformation.class.getClassLoader());
        dematInfo = parcel.readParcelable(DematInfo.class.getClassLoader());
        clientSupport = parcel.readParcelable(FidClientSupport.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(fidCard, i);
        parcel.writeParcelable(dematInfo, i);
        parcel.writeParcelable(clientSupport, i);
    }

    public static final Creator<FidConnectResponse> CREATOR = new Creator<FidConnectResponse>() {
        public FidConnectResponse createFromParcel(Parcel parcel) {
            return new FidConnectResponse(parcel);
        }

        public FidConnectResponse[] newArray(int i) {
            return new FidConnectResponse[i];
        }
    };

    public int describeContents() {
        return 0;
    }
}
