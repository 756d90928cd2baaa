package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds one link per platform. Both strings are parcelled as they are, null included, with
 * androidLink first on both sides.
 */
public class TransporterRedirectLink implements Parcelable {

	public String androidLink;
	public String iosLink;

	public TransporterRedirectLink() {
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.androidLink);
		dest.writeString(this.iosLink);
	}

	public TransporterRedirectLink(Parcel in) {
		this.androidLink = in.readString();
		this.iosLink = in.readString();
	}

	public static final Creator<TransporterRedirectLink> CREATOR = new Creator<TransporterRedirectLink>() {
		@Override
		public TransporterRedirectLink createFromParcel(Parcel source) {
			return new TransporterRedirectLink(source);
		}

		@Override
		public TransporterRedirectLink[] newArray(int size) {
			return new TransporterRedirectLink[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}
}
