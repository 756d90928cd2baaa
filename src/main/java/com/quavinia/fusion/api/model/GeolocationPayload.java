package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class GeolocationPayload implements Parcelable
{
	/**
	 * Latitude de la position GPS.
	 */
	public double lat;

	/**
	 * Longitude de la position GPS.
	 */
	public double lng;

	/**
	 * {@inheritDoc}
	 */
	public int describeContents()
	{
		return 0;
	}

	/**
	 * {@inheritDoc}
	 */
	public void writeToParcel(Parcel dest, int flags)
	{
		// lat is written before lng and must be read in that order. Both are primitives, so
		// neither can be absent.
		dest.writeDouble(lat);
		dest.writeDouble(lng);
	}

	/**
	 * Constructeur par défaut.
	 */
	public GeolocationPayload() {}

	/**
	 * Création depuis un parcelable.
	 */
	public static final Parcelable.Creator<GeolocationPayload> CREATOR
			= new Parcelable.Creator<GeolocationPayload>() {
		public GeolocationPayload createFromParcel(Parcel in)
		{
			return new GeolocationPayload(in);
		}

		public GeolocationPayload[] newArray(int size)
		{
			return new GeolocationPayload[size];
		}
	};

	/**
	 * Constructeur depuis un Parcel.
	 */
	public GeolocationPayload(Parcel in)
	{
		lat = in.readDouble();
		lng = in.readDouble();
	}
}
