package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Message envoyé pour récupérer les alertes d'une ligne.
 */
public class GetLineAlertMessage extends OutgoingMessage
{
	/**
	 * Type de message (devrait toujours valoir GET_LINE_ALERT).
	 */
	public final String type = "GET_LINE_ALERT";

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// Nothing beyond the superclass state is written. type comes back from its initializer as
		// "GET_LINE_ALERT".
		super.writeToParcel(dest, flags);
	}

	/**
	 * Constructeur par défaut.
	 */
	public GetLineAlertMessage() {}

	public static final Parcelable.Creator<GetLineAlertMessage> CREATOR
			= new Parcelable.Creator<GetLineAlertMessage>() {
		public GetLineAlertMessage createFromParcel(Parcel in)
		{
			return new GetLineAlertMessage(in);
		}

		public GetLineAlertMessage[] newArray(int size) {
			return new GetLineAlertMessage[size];
		}
	};

	/**
	 * Constructeur depuis un Parcel.
	 */
	public GetLineAlertMessage(Parcel in)
	{
		// This must stay in step with writeToParcel, which adds no fields of its own.
		super(in);
	}
}
