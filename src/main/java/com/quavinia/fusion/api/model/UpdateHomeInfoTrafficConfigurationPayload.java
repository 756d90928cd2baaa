package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UpdateHomeInfoTrafficConfigurationPayload implements Parcelable {

	public List<String> transilienLines;
	public List<Region> terRegions;

	public UpdateHomeInfoTrafficConfigurationPayload() {
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeStringList(this.transilienLines);
		// terRegions must be null or a Serializable List whose Region elements are serializable,
		// or the cast or the write fails.
		dest.writeSerializable((Serializable) this.terRegions);
	}

	public UpdateHomeInfoTrafficConfigurationPayload(Parcel in) {
		// The list is created first because readStringList fills it. A null transilienLines is
		// read back as empty, not null.
		this.transilienLines = new ArrayList<>();
		in.readStringList(this.transilienLines);
		this.terRegions = (List<Region>) in.readSerializable();
	}

	public static final Creator<UpdateHomeInfoTrafficConfigurationPayload> CREATOR = new Creator<UpdateHomeInfoTrafficConfigurationPayload>() {
		@Override
		public UpdateHomeInfoTrafficConfigurationPayload createFromParcel(Parcel source) {
			return new UpdateHomeInfoTrafficConfigurationPayload(source);
		}

		@Override
		public UpdateHomeInfoTrafficConfigurationPayload[] newArray(int size) {
			return new UpdateHomeInfoTrafficConfigurationPayload[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}
}
