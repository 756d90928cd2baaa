package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Year and month are kept as strings as set; nothing here parses or checks their format.
 */
public class ExpirationDate implements Parcelable {
	public String year;
	public String month;

	public ExpirationDate() {

	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.year);
		dest.writeString(this.month);
	}

	public ExpirationDate(Parcel in) {
		this.year = in.readString();
		this.month = in.readString();
	}

	public static final Creator<ExpirationDate> CREATOR = new Creator<ExpirationDate>() {
		@Override
		public ExpirationDate createFromParcel(Parcel source) {
			return new ExpirationDate(source);
		}

		@Override
		public ExpirationDate[] newArray(int size) {
			return new ExpirationDate[size];
		}
	};
}
