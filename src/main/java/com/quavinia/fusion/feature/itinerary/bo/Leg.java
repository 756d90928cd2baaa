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
 * Route leg parsed from JSON with its steps, distance, duration, end points and addresses.
 * Parcelable so it can cross component boundaries.
 */
public class Leg implements Parcelable {
	public static final String KEY_STEPS = "steps";
	public static final String KEY_DISTANCE = "distance";
	public static final String KEY_DURATION = "duration";
	public static final String KEY_START_LOCATION = "start_location";
	public static final String KEY_END_LOCATION = "end_location";
	public static final String KEY_START_ADDRESS = "start_address";
	public static final String KEY_END_ADDRESS = "end_address";
	public static final String KEY_LATITUDE = "lat";
	public static final String KEY_LONGITUDE = "lng";

	@NonNull
	private final List<Step> steps = new ArrayList<>();

	private Distance distance;

	private Duration duration;

	@NonNull
	private LatLng startLocation;

	@NonNull
	private LatLng endLocation;

	private String startAddress;

	private String endAddress;

	/**
	 * Reads fields in exactly the order writeToParcel writes them; change both together.
	 */
	public Leg(Parcel in) {
		in.readTypedList(steps, Step.CREATOR);
		distance = in.readParcelable(Distance.class.getClassLoader());
		duration = in.readParcelable(Duration.class.getClassLoader());
		startLocation = in.readParcelable(LatLng.class.getClassLoader());
		endLocation = in.readParcelable(LatLng.class.getClassLoader());
		startAddress = in.readString();
		endAddress = in.readString();
	}

	public Leg(JSONObject json) throws JSONException {
		JSONArray steps = json.getJSONArray(KEY_STEPS);

		for (int i = 0; i < steps.length(); i++) {
			this.steps.add(new Step(steps.getJSONObject(i)));
		}

		if (json.has(KEY_DISTANCE)) {
			this.distance = new Distance(json.getJSONObject(KEY_DISTANCE));
		}

		if (json.has(KEY_DURATION)) {
			this.duration = new Duration(json.getJSONObject(KEY_DURATION));
		}

		this.startLocation = new LatLng(json.getJSONObject(KEY_START_LOCATION).getDouble(KEY_LATITUDE)
				, json.getJSONObject(KEY_START_LOCATION).getDouble(KEY_LONGITUDE));

		this.endLocation = new LatLng(json.getJSONObject(KEY_END_LOCATION).getDouble(KEY_LATITUDE)
				, json.getJSONObject(KEY_END_LOCATION).getDouble(KEY_LONGITUDE));

		this.startAddress = json.getString(KEY_START_ADDRESS);
		this.endAddress = json.getString(KEY_END_ADDRESS);
	}

	public Distance getDistance() {
		return distance;
	}

	public Duration getDuration() {
		return duration;
	}

	public String getEndAddress() {
		return endAddress;
	}

	@NonNull
	public LatLng getEndLocation() {
		return endLocation;
	}

	public String getStartAddress() {
		return startAddress;
	}

	@NonNull
	public LatLng getStartLocation() {
		return startLocation;
	}

	@NonNull
	public List<Step> getSteps() {
		return steps;
	}

	@Override
	public String toString() {
		return "Leg{" +
				"mSteps=" + steps +
				", mDistance=" + distance +
				", mDuration=" + duration +
				", mStartLocation=" + startLocation +
				", mEndLocation=" + endLocation +
				", mStartAddress='" + startAddress + '\'' +
				", mEndAddress='" + endAddress + '\'' +
				'}';
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeTypedList(this.steps);
		// Distance and duration may be null. writeParcelable records null, and readParcelable
		// returns null for it.
		dest.writeParcelable(this.distance, 0);
		dest.writeParcelable(this.duration, 0);
		dest.writeParcelable(this.startLocation, 0);
		dest.writeParcelable(this.endLocation, 0);
		dest.writeString(this.startAddress);
		dest.writeString(this.endAddress);
	}

	public static final Creator<Leg> CREATOR = new Creator<Leg>() {
		@Override
		public Leg createFromParcel(Parcel source) {
			return new Leg(source);
		}

		@Override
		public Leg[] newArray(int size) {
			return new Leg[size];
		}
	};
}
