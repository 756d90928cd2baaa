package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class GLZoneInfoResponse implements Parcelable
{
	public List<GLZoneInfo> infos;

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel dest, int flags) {
		// Each GLZoneInfo is written through its own writeToParcel. A null list comes back empty.
		dest.writeTypedList(infos);
	}

	public GLZoneInfoResponse() {}

	public static final Parcelable.Creator<GLZoneInfoResponse> CREATOR
			= new Parcelable.Creator<GLZoneInfoResponse>() {
		public GLZoneInfoResponse createFromParcel(Parcel in) {
			return new GLZoneInfoResponse(in);
		}

		public GLZoneInfoResponse[] newArray(int size) {
			return new GLZoneInfoResponse[size];
		}
	};

	public GLZoneInfoResponse(Parcel in) {
		infos = new ArrayList<>();
		// The elements are rebuilt with GLZoneInfo.CREATOR, matching writeTypedList.
		in.readTypedList(infos, GLZoneInfo.CREATOR);
	}
}
