package com.melrodex.nfcagent;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SendApduResponse implements Parcelable {

    private List<Apdu> apdus;
    private int error;

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Create the object from a {@link Parcel}.
     *
     * @param in Parcel containing the object data
     */
    protected SendApduResponse(Parcel in) {
        // Read order must match writeToParcel: error first, then the typed APDU list.
        error = in.readInt();
        apdus = in.createTypedArrayList(Apdu.CREATOR);
    }


    public static final Creator<SendApduResponse> CREATOR = new Creator<SendApduResponse>() {
        @Override
        public SendApduResponse createFromParcel(Parcel p) {
            return new SendApduResponse(p);
        }

        @Override
        public SendApduResponse[] newArray(int size) {
            return new SendApduResponse[size];
        }
    };

    @Override
    public void writeToParcel(Parcel p, int flags) {
        p.writeInt(error);
        // A null list is written as a null marker, so the receiving side gets null back instead of
        // an empty list.
        p.writeTypedList(apdus);
    }

    public SendApduResponse() {
    }

    public SendApduResponse(int error) {
        this.error = error;
    }

    public SendApduResponse(List<Apdu> apdus) {
        this.apdus = apdus;
    }

    public List<Apdu> getApdus() {
        return apdus;
    }

    public int getError() {
        return error;
    }

    public void setApdus(List<Apdu> apdus) {
        this.apdus = apdus;
    }

    public void setError(int error) {
        this.error = error;
    }
}
