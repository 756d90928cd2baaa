package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Message envoyé contenant la géoloc.
 */
public class GeolocationMessage extends OutgoingMessage
{
	public GeolocationPayload payload;

	/**
	 * Type de message (devrait toujours valoir GEOLOCATION).
	 */
	public final String type = "GEOLOCATION";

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
		// The superclass fields come first. The Parcel constructor calls super(in) before reading
		// payload, which keeps both sides aligned.
		super.writeToParcel(dest, flags);
		// type is not written; the final field initializer sets "GEOLOCATION" again on every
		// instance.
		dest.writeParcelable(payload, flags);
	}

	/**
	 * Constructeur par défaut.
	 */
	public GeolocationMessage() {}

	/**
	 * Création depuis un parcelable.
	 */
	public static final Creator<GeolocationMessage> CREATOR = new Creator<GeolocationMessage>()
	{
		@Override
		public GeolocationMessage createFromParcel(Parcel in)
		{
			return new GeolocationMessage(in);
		}

		@Override
		public GeolocationMessage[] newArray(int size)
		{
			return new GeolocationMessage[size];
		}
	};

	/**
	 * Constructeur depuis un Parcel.
	 */
	public GeolocationMessage(Parcel in)
	{
		super(in);
		// The class loader lets readParcelable find GeolocationPayload.CREATOR. A null payload
		// comes back as null.
		payload = in.readParcelable(GeolocationPayload.class.getClassLoader());
	}
}
