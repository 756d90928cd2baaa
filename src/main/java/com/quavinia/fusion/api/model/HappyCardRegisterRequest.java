package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Requête contenant les deux tokens HappyCard.
 */
public class HappyCardRegisterRequest implements Parcelable
{
	public String accessToken;
	public String refreshToken;

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// The access token is written first, then the refresh token. The Parcel constructor reads
		// them in the same order, so swapping only one side exchanges the two tokens.
		dest.writeString(accessToken);
		dest.writeString(refreshToken);
	}

	/**
	 * Constructeur par défaut.
	 */
	public HappyCardRegisterRequest() {}

	public static final Parcelable.Creator<HappyCardRegisterRequest> CREATOR
			= new Parcelable.Creator<HappyCardRegisterRequest>() {
		public HappyCardRegisterRequest createFromParcel(Parcel in)
		{
			return new HappyCardRegisterRequest(in);
		}

		public HappyCardRegisterRequest[] newArray(int size)
		{
			return new HappyCardRegisterRequest[size];
		}
	};

	public HappyCardRegisterRequest(Parcel in)
	{
		accessToken = in.readString();
		refreshToken = in.readString();
	}
}
