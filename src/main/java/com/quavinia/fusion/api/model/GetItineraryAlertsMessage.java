package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Message envoyé pour récupérer les alertes d'un itineraire.
 */
public class GetItineraryAlertsMessage extends OutgoingMessage
{
	/**
	 * Type de message (devrait toujours valoir GET_ITINERARY_ALERT).
	 */
	public final String type = "GET_ITINERARY_ALERT";

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int describeContents()
	{
		return 0;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// Only the superclass fields are written. type comes back from its final initializer, not
		// from the parcel.
		super.writeToParcel(dest, flags);
	}

	/**
	 * Constructeur par défaut.
	 */
	public GetItineraryAlertsMessage() {}

	public static final Parcelable.Creator<GetItineraryAlertsMessage> CREATOR
			= new Parcelable.Creator<GetItineraryAlertsMessage>() {
		public GetItineraryAlertsMessage createFromParcel(Parcel in)
		{
			return new GetItineraryAlertsMessage(in);
		}

		public GetItineraryAlertsMessage[] newArray(int size) {
			return new GetItineraryAlertsMessage[size];
		}
	};

	/**
	 * Constructeur depuis un Parcel.
	 */
	public GetItineraryAlertsMessage(Parcel in)
	{
		// This reads exactly what OutgoingMessage wrote and nothing more.
		super(in);
	}
}
