package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class TransportationFilter implements Parcelable {

	public String filterId;
	public String label;
	public String uic;
	public List<String> identifiers;

	public TransportationFilter() {
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.filterId);
		dest.writeString(this.label);
		dest.writeString(this.uic);
		// writeStringList accepts a null list. Because the constructor always creates the list
		// before filling it, a null is read back as an empty list.
		dest.writeStringList(this.identifiers);
	}

	public TransportationFilter(Parcel in) {
		this.filterId = in.readString();
		this.label = in.readString();
		this.uic = in.readString();
		// readStringList fills the list it is given, so the list must exist before the call.
		this.identifiers = new ArrayList<>();
		in.readStringList(this.identifiers);
	}

	public static final Creator<TransportationFilter> CREATOR = new Creator<TransportationFilter>() {
		@Override
		public TransportationFilter createFromParcel(Parcel source) {
			return new TransportationFilter(source);
		}

		@Override
		public TransportationFilter[] newArray(int size) {
			return new TransportationFilter[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}
}
