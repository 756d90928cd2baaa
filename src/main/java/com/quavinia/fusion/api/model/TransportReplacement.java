package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;

public class TransportReplacement implements Parcelable {

	public TransportationInfo transportationInfo;
	public DateTime date;

	public TransportReplacement() {
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The nested info is written first and date second. The constructor reads them in the same
		// order using TransportationInfo's class loader.
		dest.writeParcelable(this.transportationInfo, flags);
		dest.writeSerializable(this.date);
	}

	public TransportReplacement(Parcel in) {
		this.transportationInfo = in.readParcelable(TransportationInfo.class.getClassLoader());
		this.date = (DateTime) in.readSerializable();
	}

	public static final Creator<TransportReplacement> CREATOR = new Creator<TransportReplacement>() {
		@Override
		public TransportReplacement createFromParcel(Parcel source) {
			return new TransportReplacement(source);
		}

		@Override
		public TransportReplacement[] newArray(int size) {
			return new TransportReplacement[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}
}
