package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class HappyCardInformationPayload implements Parcelable
{
	public HappyCardInformation happyCardInformation;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The nested card is written through its own writeToParcel, and null stays null.
		dest.writeParcelable(happyCardInformation, flags);
	}

	public HappyCardInformationPayload() {}

	public static final Parcelable.Creator<HappyCardInformationPayload> CREATOR
			= new Parcelable.Creator<HappyCardInformationPayload>() {
		public HappyCardInformationPayload createFromParcel(Parcel in) { return new HappyCardInformationPayload(in); }

		public HappyCardInformationPayload[] newArray(int size)
		{
			return new HappyCardInformationPayload[size];
		}
	};

	public HappyCardInformationPayload(Parcel in) {
		// The class loader lets readParcelable locate HappyCardInformation.CREATOR.
		happyCardInformation = in.readParcelable(HappyCardInformation.class.getClassLoader());
	}
}
