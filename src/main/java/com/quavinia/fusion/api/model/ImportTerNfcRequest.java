package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ImportTerNfcRequest implements Parcelable {

    public static final Creator<ImportTerNfcRequest> CREATOR = new Creator<ImportTerNfcRequest>() {
        @Override
        public ImportTerNfcRequest createFromParcel(Parcel in) {
            return new ImportTerNfcRequest(in);
        }

        @Override
        public ImportTerNfcRequest[] newArray(int size) {
            return new ImportTerNfcRequest[size];
        }
    };

    public String commandId;
    public String accountRef;

    public ImportTerNfcRequest() {}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both are plain strings written positionally; swapping these lines without swapping the
        // reads would exchange commandId and accountRef. Nulls round-trip as null.
        dest.writeString(this.commandId);
        dest.writeString(this.accountRef);
    }

    public ImportTerNfcRequest(Parcel in) {
        this.commandId = in.readString();
        this.accountRef = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
