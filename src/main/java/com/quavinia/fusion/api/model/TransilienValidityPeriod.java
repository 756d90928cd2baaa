package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;

/**
 * Either bound may be null, since writeSerializable carries null through. begin is written before
 * end, and the constructor must read them in that order.
 */
public class TransilienValidityPeriod implements Parcelable {

	public DateTime begin;
	public DateTime end;

	public TransilienValidityPeriod() {
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeSerializable(this.begin);
		dest.writeSerializable(this.end);
	}

	public TransilienValidityPeriod(Parcel in) {
		this.begin = (DateTime) in.readSerializable();
		this.end = (DateTime) in.readSerializable();
	}

	public static final Creator<TransilienValidityPeriod> CREATOR = new Creator<TransilienValidityPeriod>() {
		@Override
		public TransilienValidityPeriod createFromParcel(Parcel source) {
			return new TransilienValidityPeriod(source);
		}

		@Override
		public TransilienValidityPeriod[] newArray(int size) {
			return new TransilienValidityPeriod[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}
}
