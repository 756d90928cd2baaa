package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Uid implements Parcelable {
	public String uid;

	public Uid() {
	}

	/**
	 * Reads the single string written by writeToParcel. A null uid stays null.
	 */
	public Uid(Parcel in) {
		uid = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(uid);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<Uid> CREATOR = new Creator<Uid>() {
		@Override
		public Uid createFromParcel(Parcel in) {
			return new Uid(in);
		}

		@Override
		public Uid[] newArray(int size) {
			return new Uid[size];
		}
	};
}
