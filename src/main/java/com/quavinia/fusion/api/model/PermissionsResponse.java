package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class PermissionsResponse implements Parcelable {

    public PermissionsResponse() {
    }

    public List<Permission> permissions;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The cast requires permissions to be null or a Serializable List; the enum elements
        // serialize by name.
        dest.writeSerializable((Serializable) this.permissions);
    }

    public PermissionsResponse(Parcel in) {
        // Unchecked cast back; a null list round-trips as null.
        this.permissions = (List<Permission>) in.readSerializable();
    }

    public static final Parcelable.Creator<PermissionsResponse> CREATOR = new Parcelable.Creator<PermissionsResponse>() {
        @Override
        public PermissionsResponse createFromParcel(Parcel source) {
            return new PermissionsResponse(source);
        }

        @Override
        public PermissionsResponse[] newArray(int size) {
            return new PermissionsResponse[size];
        }
    };
}
