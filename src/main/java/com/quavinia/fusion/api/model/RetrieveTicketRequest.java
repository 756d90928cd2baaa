package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Requête envoyée à l'API pour la récupération d'un ticket.
 */
public class RetrieveTicketRequest implements Parcelable {
    /**
     * Both fields are plain strings with no format check in this class.
     */
    public String pnrRef;
    public String tcnNumber;

    public static final Creator<RetrieveTicketRequest> CREATOR = new Creator<RetrieveTicketRequest>() {
        @Override
        public RetrieveTicketRequest createFromParcel(Parcel source) {
            return new RetrieveTicketRequest(source);
        }

        @Override
        public RetrieveTicketRequest[] newArray(int size) {
            return new RetrieveTicketRequest[size];
        }
    };

    public RetrieveTicketRequest() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // pnrRef is written before tcnNumber and read back in the same order; null strings are
        // kept as null.
        dest.writeString(this.pnrRef);
        dest.writeString(this.tcnNumber);
    }

    public RetrieveTicketRequest(Parcel in) {
        this.pnrRef = in.readString();
        this.tcnNumber = in.readString();
    }
}
