package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Pairs a locale with a URL. Both are plain strings and may be null. locale is written and read
 * before url.
 */
public class TransporterInfosLocalizedURL implements Parcelable {

	/**
	 * The locale of the url "en", "fr", etc.
	 */
	public String locale;

	public String url;

	public TransporterInfosLocalizedURL() {
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.locale);
		dest.writeString(this.url);
	}

	public TransporterInfosLocalizedURL(Parcel in) {
		this.locale = in.readString();
		this.url = in.readString();
	}

	public static final Creator<TransporterInfosLocalizedURL> CREATOR = new Creator<TransporterInfosLocalizedURL>() {
		@Override
		public TransporterInfosLocalizedURL createFromParcel(Parcel source) {
			return new TransporterInfosLocalizedURL(source);
		}

		@Override
		public TransporterInfosLocalizedURL[] newArray(int size) {
			return new TransporterInfosLocalizedURL[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}
}
