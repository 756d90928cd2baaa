package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;

/**
 * Représente une mesure de la géoloc de l'utilisateur.
 */
public class Geoloc implements Parcelable
{
	/**
	 * Horodatage de la mesure de la géoloc.
	 */
	public DateTime d;

	/**
	 * Longitude de la mesure.
	 */
	public double x;

	/**
	 * Latitude de la mesure.
	 */
	public double y;

	/**
	 * Altitude.
	 */
	public Double z;

	/**
	 * Vitesse.
	 */
	public Double s;

	/**
	 * Cap.
	 */
	public Integer a;

	/**
	 * Type de positionnement
	 */
	public GeolocType t;

	/**
	 * Création depuis un parcelable.
	 */
	public Geoloc(Parcel in)
	{
		// The read order must mirror writeToParcel: d, x, y, z, s, a, t.
		d = (DateTime) in.readSerializable();
		x = in.readDouble();
		y = in.readDouble();
		// z, s and a are boxed and may be null, so they use readSerializable instead of readDouble
		// or readInt.
		z = (Double) in.readSerializable();
		s = (Double) in.readSerializable();
		a = (Integer) in.readSerializable();
		t = (GeolocType) in.readSerializable();
	}

	/**
	 * Création depuis un parcelable.
	 */
	public static final Creator<Geoloc> CREATOR = new Creator<Geoloc>()
	{
		@Override
		public Geoloc createFromParcel(Parcel in)
		{
			return new Geoloc(in);
		}

		@Override
		public Geoloc[] newArray(int size)
		{
			return new Geoloc[size];
		}
	};

	/**
	 * Constructeur par défaut.
	 */
	public Geoloc() {}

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
		dest.writeSerializable(d);
		dest.writeDouble(x);
		dest.writeDouble(y);
		dest.writeSerializable(z);
		dest.writeSerializable(s);
		dest.writeSerializable(a);
		dest.writeSerializable(t);
	}
}
