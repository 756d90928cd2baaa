package com.quavinia.fusion.feature.itinerary.bo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * One step of a leg, parsed from directions JSON or rebuilt from a Parcel. Only html_instructions,
 * start_location, end_location and polyline.points are required. A missing required key throws
 * JSONException.
 */
public class Step implements Parcelable {
	public static final String KEY_DISTANCE        = "distance";
	public static final String KEY_DURATION        = "duration";
	public static final String KEY_END_LOCATION    = "end_location";
	public static final String KEY_HTML_INSTRUCTIONS = "html_instructions";
	public static final String KEY_LATITUDE        = "lat";
	public static final String KEY_LONGITUDE       = "lng";
	public static final String KEY_MANEUVER        = "maneuver";
	public static final String KEY_POINTS          = "points";
	public static final String KEY_POLYLINE        = "polyline";
	public static final String KEY_START_LOCATION  = "start_location";
	public static final String KEY_TRAVEL_MODE     = "travel_mode";

	private String mHtmlInstructions;
	private Maneuver mManeuver;
	private Distance mDistance;
	private Duration mDuration;
	private LatLng mStartLocation;
	private LatLng mEndLocation;
	@NonNull
	private final List<LatLng> mPolyline = new ArrayList<LatLng>();
	private MapsApiDirectionsRequest.TravelMode mTravelMode;

	public Step(final JSONObject pJSONObject) throws JSONException {
		this.mHtmlInstructions = pJSONObject.getString(KEY_HTML_INSTRUCTIONS);

		// An absent maneuver, or one not in Maneuver, leaves mManeuver null and does not fail the
		// parse.
		if (pJSONObject.has(KEY_MANEUVER)) {
			this.mManeuver = Maneuver.fromValue(pJSONObject.getString(KEY_MANEUVER));
		}
		else {
			this.mManeuver = null;
		}

		// Distance and duration stay null when absent, so callers of the getters must handle null.
		if (pJSONObject.has(KEY_DISTANCE)) {
			this.mDistance = new Distance(pJSONObject.getJSONObject(KEY_DISTANCE));
		}

		if (pJSONObject.has(KEY_DURATION)) {
			this.mDuration = new Duration(pJSONObject.getJSONObject(KEY_DURATION));
		}

		// Each location needs both "lat" and "lng". getDouble throws when either is missing.
		this.mStartLocation = new LatLng(
				pJSONObject.getJSONObject(KEY_START_LOCATION).getDouble(KEY_LATITUDE),
				pJSONObject.getJSONObject(KEY_START_LOCATION).getDouble(KEY_LONGITUDE));

		this.mEndLocation = new LatLng(
				pJSONObject.getJSONObject(KEY_END_LOCATION).getDouble(KEY_LATITUDE),
				pJSONObject.getJSONObject(KEY_END_LOCATION).getDouble(KEY_LONGITUDE));

		this.mPolyline.addAll(DirectionsUtils.decodePolyline(
				pJSONObject.getJSONObject(KEY_POLYLINE).getString(KEY_POINTS)));

		// valueOf needs the exact uppercase enum name, e.g. "WALKING". Any other value is logged
		// and leaves mTravelMode null, so one odd step does not break the whole route.
		if (pJSONObject.has(KEY_TRAVEL_MODE)) {
			try {
				this.mTravelMode = MapsApiDirectionsRequest.TravelMode.valueOf(
					pJSONObject.getString(KEY_TRAVEL_MODE));
			}
			catch (IllegalArgumentException e) {
				Timber.w(e);
			}
		}
		else {
			this.mTravelMode = null;
		}
	}

	public Distance getDistance() {
		return mDistance;
	}

	public Duration getDuration() {
		return mDuration;
	}

	public LatLng getEndLocation() {
		return mEndLocation;
	}

	public String getHtmlInstructions() {
		return mHtmlInstructions;
	}

	public Maneuver getManeuver() {
		return mManeuver;
	}

	@NonNull
	public List<LatLng> getPolyline() {
		return mPolyline;
	}

	public LatLng getStartLocation() {
		return mStartLocation;
	}

	public MapsApiDirectionsRequest.TravelMode getTravelMode() {
		return mTravelMode;
	}

	@Override
	public String toString() {
		return "Step{"
				+ "mHtmlInstructions='" + mHtmlInstructions + '\''
				+ ", mManeuver=" + mManeuver
				+ ", mDistance=" + mDistance
				+ ", mDuration=" + mDuration
				+ ", mStartLocation=" + mStartLocation
				+ ", mEndLocation=" + mEndLocation
				+ ", mPolyline=" + mPolyline
				+ ", mTravelMode=" + mTravelMode
				+ '}';
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The order must match Step(Parcel). The enums go as Serializable and the LatLngs as
	 * Parcelables, so null values survive the round trip.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.mHtmlInstructions);
		dest.writeSerializable(this.mManeuver);
		dest.writeParcelable(this.mDistance, 0);
		dest.writeParcelable(this.mDuration, 0);
		dest.writeParcelable(this.mStartLocation, 0);
		dest.writeParcelable(this.mEndLocation, 0);
		dest.writeTypedList(this.mPolyline);
		dest.writeSerializable(this.mTravelMode);
	}

	public Step(Parcel in) {
		this.mHtmlInstructions = in.readString();
		this.mManeuver = (Maneuver) in.readSerializable();
		this.mDistance = in.readParcelable(Distance.class.getClassLoader());
		this.mDuration = in.readParcelable(Duration.class.getClassLoader());
		this.mStartLocation = in.readParcelable(LatLng.class.getClassLoader());
		this.mEndLocation = in.readParcelable(LatLng.class.getClassLoader());
		in.readTypedList(this.mPolyline, LatLng.CREATOR);
		this.mTravelMode = (MapsApiDirectionsRequest.TravelMode) in.readSerializable();
	}

	public static final Parcelable.Creator<Step> CREATOR = new Parcelable.Creator<Step>() {
		@Override
		public Step createFromParcel(Parcel source) {
			return new Step(source);
		}

		@Override
		public Step[] newArray(int size) {
			return new Step[size];
		}
	};

	/**
	 * mValue is the hyphenated string found in the JSON, e.g. "turn-sharp-left" ->
	 * TURN_SHARP_LEFT.
	 */
	public enum Maneuver {
		TURN_SHARP_LEFT				("turn-sharp-left"),
		UTURN_RIGHT					("uturn-right"),
		TURN_SLIGHT_RIGHT			("turn-slight-right"),
		MERGE						("merge"),
		ROUNDABOUT_LEFT				("roundabout-left"),
		ROUNDABOUT_RIGHT			("roundabout-right"),
		UTURN_LEFT					("uturn-left"),
		TURN_SLIGHT_LEFT			("turn-slight-left"),
		TURN_LEFT					("turn-left"),
		RAMP_RIGHT					("ramp-right"),
		TURN_RIGHT					("turn-right"),
		FORK_RIGHT					("fork-right"),
		STRAIGHT					("straight"),
		FORK_LEFT					("fork-left"),
		FERRY_TRAIN					("ferry-train"),
		TURN_SHARP_RIGHT			("turn-sharp-right"),
		RAMP_LEFT					("ramp-left"),
		FERRY						("ferry"),
		KEEP_LEFT					("keep-left"),
		KEEP_RIGHT					("keep-right"),

		;

		private final String        mValue;

		Maneuver(String pValue) {
			this.mValue = pValue;
		}

		/**
		 * Linear scan with an exact, case-sensitive match. A null input returns null without
		 * logging. An unknown value logs a warning and returns null.
		 */
		public static Maneuver fromValue(String pValue) {
			if (null != pValue) {
				for(Maneuver m : Maneuver.values()){
					if(m.mValue.equals(pValue)){
						return m;
					}
				}
				Timber.w("no maneuver found for '" + pValue + "'");
			}
			return null;
		}

		public String getValue() {
			return mValue;
		}
	}
}
