/*
 * The rectangle of a Directions route, built either from its JSON "bounds" object or from a
 * Parcel. Each corner is an object holding "lat" and "lng" numbers, which is turned into a LatLng.
 * writeToParcel and the Parcel constructor must keep the same order: north-east first, then
 * south-west.
 */
package com.quavinia.fusion.feature.itinerary.bo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The "bounds" of a Directions route: its north-east and south-west corners.
 */
public class Bounds implements Parcelable {

	public static final String KEY_NORTHEAST = "northeast";
	public static final String KEY_SOUTHWEST = "southwest";
	public static final String KEY_LATITUDE  = "lat";
	public static final String KEY_LONGITUDE = "lng";

	private LatLng mNortheast;
	private LatLng mSouthwest;

	/**
	 * Throws JSONException when either corner or either coordinate is missing or is not a number,
	 * so a half-filled Bounds is never built. For
	 * {"northeast":{"lat":48.9,"lng":2.4},"southwest":{"lat":48.8,"lng":2.2}} the corners are
	 * (48.9, 2.4) and (48.8, 2.2).
	 */
	public Bounds(@NonNull final JSONObject pJSONObject) throws JSONException {
		this.mNortheast = toLatLng(pJSONObject.getJSONObject(KEY_NORTHEAST));
		this.mSouthwest = toLatLng(pJSONObject.getJSONObject(KEY_SOUTHWEST));
	}

	private static LatLng toLatLng(final JSONObject location) throws JSONException {
		return new LatLng(location.getDouble(KEY_LATITUDE), location.getDouble(KEY_LONGITUDE));
	}

	public LatLng getNortheast() {
		return mNortheast;
	}

	public LatLng getSouthwest() {
		return mSouthwest;
	}

	@Override
	@NonNull
	public String toString() {
		return "Bounds{mNortheast=" + mNortheast + ", mSouthwest=" + mSouthwest + '}';
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Written in the same order that the Parcel constructor reads them back.
		dest.writeParcelable(this.mNortheast, 0);
		dest.writeParcelable(this.mSouthwest, 0);
	}

	public Bounds(Parcel in) {
		this.mNortheast = in.readParcelable(LatLng.class.getClassLoader());
		this.mSouthwest = in.readParcelable(LatLng.class.getClassLoader());
	}

	public static final Parcelable.Creator<Bounds> CREATOR = new Parcelable.Creator<Bounds>() {
		@Override
		public Bounds createFromParcel(Parcel source) {
			return new Bounds(source);
		}

		@Override
		public Bounds[] newArray(int size) {
			return new Bounds[size];
		}
	};
}
