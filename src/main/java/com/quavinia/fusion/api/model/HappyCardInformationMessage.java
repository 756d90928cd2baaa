package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class HappyCardInformationMessage extends IncomingMessage
{
	/**
	 * Payload du message.
	 */
	public HappyCardInformationPayload payload;

	/** {@inheritDoc} */
	@Override
	public int describeContents()
	{
		return 0;
	}

	/** {@inheritDoc} */
	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// The IncomingMessage fields are written first so that super(in) can read them before
		// payload.
		super.writeToParcel(dest, flags);

		dest.writeParcelable(payload, flags);
	}

	/**
	 * Constructeur par défaut.
	 */
	public HappyCardInformationMessage() {}

	public static final Parcelable.Creator<HappyCardInformationMessage> CREATOR
			= new Parcelable.Creator<HappyCardInformationMessage>() {
		public HappyCardInformationMessage createFromParcel(Parcel in)
		{
			return new HappyCardInformationMessage(in);
		}

		public HappyCardInformationMessage[] newArray(int size)
		{
			return new HappyCardInformationMessage[size];
		}
	};

	/**
	 * Constructeur depuis un Parcel.
	 */
	public HappyCardInformationMessage(Parcel in)
	{
		super(in);
		// A null payload is written as null and comes back as null.
		payload = in.readParcelable(HappyCardInformationPayload.class.getClassLoader());
	}
}
