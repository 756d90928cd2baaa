package com.quavinia.fusion.feature.itinerary.bo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One route from a directions JSON response, also carried across Parcels. The lists are final and
 * created at declaration, so both constructors fill them in place.
 */
public class Route implements Parcelable {
	public static final String KEY_BOUNDS              = "bounds";
	public static final String KEY_COPYRIGHTS          = "copyrights";
	public static final String KEY_LEGS                = "legs";
	public static final String KEY_OVERVIEW_POLYLINE   = "overview_polyline";
	public static final String KEY_POINTS              = "points";
	public static final String KEY_SUMMARY             = "summary";
	public static final String KEY_WARNINGS            = "warnings";

	private String  mSummary;
	@NonNull
	private final List<Leg>     mLegs = new ArrayList<>();
	@NonNull
	private final List<LatLng>  mOverviewPolyline = new ArrayList<>();
	private Bounds  mBounds;
	private String  mCopyrights;
	@NonNull
	private final List<String>  mWarnings = new ArrayList<>();

	public Route(final JSONObject pJSONObject) throws JSONException {
		this.mSummary = pJSONObject.getString(KEY_SUMMARY);

		JSONArray legs = pJSONObject.getJSONArray(KEY_LEGS);
		for (int i = 0; i < legs.length(); i++) {
			this.mLegs.add(new Leg(legs.getJSONObject(i)));
		}

		// The encoded overview string is decoded into points and appended to the list.
		this.mOverviewPolyline.addAll(DirectionsUtils.decodePolyline(
				pJSONObject.getJSONObject(KEY_OVERVIEW_POLYLINE).getString(KEY_POINTS)));

		this.mBounds = new Bounds(pJSONObject.getJSONObject(KEY_BOUNDS));

		this.mCopyrights = pJSONObject.getString(KEY_COPYRIGHTS);

		JSONArray warnings = pJSONObject.getJSONArray(KEY_WARNINGS);
		for (int i = 0; i < warnings.length(); i++) {
			this.mWarnings.add(warnings.getString(i));
		}
	}

	public Bounds getBounds() {
		return mBounds;
	}

	public String getCopyrights() {
		return mCopyrights;
	}

	/**
	 * Returns the live list, so changes made by a caller alter this route.
	 */
	@NonNull
	public List<Leg> getLegs() {
		return mLegs;
	}

	@NonNull
	public List<LatLng> getOverviewPolyline() {
		return mOverviewPolyline;
	}

	public String getSummary() {
		return mSummary;
	}

	@NonNull
	public List<String> getWarnings() {
		return mWarnings;
	}

	@Override
	public String toString() {
		return "Route{"
				+ "mSummary='" + mSummary + '\''
				+ ", mLegs=" + mLegs
				+ ", mOverviewPolyline=" + mOverviewPolyline
				+ ", mBounds=" + mBounds
				+ ", mCopyrights='" + mCopyrights + '\''
				+ ", mWarnings=" + mWarnings
				+ '}';
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The order must match Route(Parcel). Bounds may be null, since writeParcelable accepts null.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.mSummary);
		dest.writeTypedList(this.mLegs);
		dest.writeTypedList(this.mOverviewPolyline);
		dest.writeParcelable(this.mBounds, 0);
		dest.writeString(this.mCopyrights);
		dest.writeStringList(this.mWarnings);
	}

	public Route(Parcel in) {
		this.mSummary = in.readString();
		// Reads into the existing final lists instead of assigning new ones.
		in.readTypedList(this.mLegs, Leg.CREATOR);
		in.readTypedList(this.mOverviewPolyline, LatLng.CREATOR);
		this.mBounds = in.readParcelable(Bounds.class.getClassLoader());
		this.mCopyrights = in.readString();
		in.readStringList(this.mWarnings);
	}

	public static final Parcelable.Creator<Route> CREATOR = new Parcelable.Creator<Route>() {
		@Override
		public Route createFromParcel(Parcel source) {
			return new Route(source);
		}

		@Override
		public Route[] newArray(int size) {
			return new Route[size];
		}
	};
}
