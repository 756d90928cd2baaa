package com.quavinia.fusion.feature.itinerary.bo;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

import com.google.android.gms.maps.model.LatLng;
import com.quavinia.fusion.common.util.ExcludeFromProguard;

/**
 * Request for a directions query. It is filled only through Builder and can be written out as URI
 * query parameters or sent through a Parcel.
 */
@ExcludeFromProguard
public class MapsApiDirectionsRequest implements Parcelable {

	private final String        mOrigin;
	private final String        mDestination;
	private final boolean       mSensor;
	private final TravelMode    mTravelMode;
	private final String        mLanguage;
	private       UnitSystem    mUnitSystem;
	private final long          mDepartureTime;
	private final long          mArrivalTime;

	/**
	 * The names go out lowercased as "mode", e.g. TRANSIT -> "transit". Step parses the
	 * "travel_mode" field back with valueOf, which matches these uppercase names exactly.
	 */
	public enum TravelMode {
		DRIVING,
		WALKING,
		BICYCLING,
		TRANSIT
		;
	}

	/**
	 * These constants are lowercase because name() is sent as the "units" value unchanged.
	 */
	public enum UnitSystem {
		metric,
		imperial
		;
	}

	public MapsApiDirectionsRequest(Builder pBuilder) {
		this.mOrigin        = pBuilder.mOrigin;
		this.mDestination   = pBuilder.mDestination;
		this.mSensor        = pBuilder.mSensor;
		this.mTravelMode    = pBuilder.mTravelMode;
		this.mLanguage      = pBuilder.mLanguage;
		this.mUnitSystem    = pBuilder.mUnitSystem;
		this.mDepartureTime = pBuilder.mDepartureTime;
		this.mArrivalTime   = pBuilder.mArrivalTime;
	}

	/**
	 * Copies every field into a new Builder. A caller can then derive a changed request while this
	 * one stays as it is.
	 */
	public Builder buildUpon() {
		return Builder.newInstance()
				.setOrigin(getOrigin())
				.setDestination(getDestination())
				.setSensor(isSensor())
				.setTravelMode(getTravelMode())
				.setLanguage(getLanguage())
				.setUnitSystem(getUnitSystem())
				.setDepartureTime(getDepartureTime())
				.setArrivalTime(getArrivalTime())
		;
	}

	/**
	 * Appends to the caller's builder. Origin, destination and language are left out when null or
	 * empty. Sensor, mode and units are always added, so mTravelMode and mUnitSystem must not be
	 * null here.
	 */
	public void buildUriBuilder(Uri.Builder pBuilder) {
		if (null != this.mOrigin && this.mOrigin.length() > 0) {
			pBuilder.appendQueryParameter("origin", this.mOrigin);
		}

		if (null != this.mDestination && this.mDestination.length() > 0) {
			pBuilder.appendQueryParameter("destination", this.mDestination);
		}

		pBuilder.appendQueryParameter("sensor", Boolean.toString(this.mSensor));

		pBuilder.appendQueryParameter("mode", this.mTravelMode.name().toLowerCase(Locale.ROOT));

		if (null != this.mLanguage &&  this.mLanguage.length() > 0) {
			pBuilder.appendQueryParameter("language", this.mLanguage);
		}

		pBuilder.appendQueryParameter("units", this.mUnitSystem.name());

		// A value of 0 is the Builder default and means unset, so the parameter is left out. Any
		// value above 0 is sent as is, e.g. 1500000000 -> "departure_time=1500000000".
		if (this.mDepartureTime > 0) {
			pBuilder.appendQueryParameter("departure_time", Long.toString(this.mDepartureTime));
		}

		if (this.mArrivalTime > 0) {
			pBuilder.appendQueryParameter("arrival_time", Long.toString(this.mArrivalTime));
		}
	}

	public long getArrivalTime() {
		return mArrivalTime;
	}

	public long getDepartureTime() {
		return mDepartureTime;
	}

	public String getDestination() {
		return mDestination;
	}

	public String getLanguage() {
		return mLanguage;
	}

	public String getOrigin() {
		return mOrigin;
	}

	public TravelMode getTravelMode() {
		return mTravelMode;
	}

	public UnitSystem getUnitSystem() {
		return mUnitSystem;
	}

	public boolean isSensor() {
		return mSensor;
	}

	@Override
	public String toString() {
		return "DirectionsRequest{"
				+ "mOrigin='" + mOrigin + '\''
				+ ", mDestination='" + mDestination + '\''
				+ ", mSensor=" + mSensor
				+ ", mTravelMode=" + mTravelMode
				+ ", mLanguage='" + mLanguage + '\''
				+ ", mUnitSystem=" + mUnitSystem
				+ ", mDepartureTime=" + mDepartureTime
				+ ", mArrivalTime=" + mArrivalTime
				+ '}';
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The write order must match the read order in MapsApiDirectionsRequest(Parcel). Changing one
	 * side alone shifts every field after it.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.mOrigin);
		dest.writeString(this.mDestination);
		// The boolean travels as a byte. The reader treats only 1 as true.
		dest.writeByte(this.mSensor ? (byte) 1 : (byte) 0);
		dest.writeSerializable(this.mTravelMode);
		dest.writeString(this.mLanguage);
		dest.writeSerializable(this.mUnitSystem);
		dest.writeLong(this.mDepartureTime);
		dest.writeLong(this.mArrivalTime);
	}

	public MapsApiDirectionsRequest(Parcel in) {
		this.mOrigin = in.readString();
		this.mDestination = in.readString();
		this.mSensor = in.readByte() == 1;
		this.mTravelMode = (TravelMode) in.readSerializable();
		this.mLanguage = in.readString();
		this.mUnitSystem = (UnitSystem) in.readSerializable();
		this.mDepartureTime = in.readLong();
		this.mArrivalTime = in.readLong();
	}

	public static final Parcelable.Creator<MapsApiDirectionsRequest> CREATOR = new Parcelable.Creator<MapsApiDirectionsRequest>() {
		@Override
		public MapsApiDirectionsRequest createFromParcel(Parcel source) {
			return new MapsApiDirectionsRequest(source);
		}

		@Override
		public MapsApiDirectionsRequest[] newArray(int size) {
			return new MapsApiDirectionsRequest[size];
		}
	};

	public static final class Builder {

		protected String        mDestination;
		/**
		 * Defaults: sensor false, DRIVING, metric, no language. Times of 0 keep those parameters
		 * out of the URI.
		 */
		protected boolean       mSensor         = false;
		protected TravelMode    mTravelMode     = TravelMode.DRIVING;
		protected String        mLanguage       = null;
		protected UnitSystem    mUnitSystem     = UnitSystem.metric;
		protected long          mDepartureTime  = 0;
		protected long          mArrivalTime    = 0;
		protected String        mOrigin;

		private Builder() {
		}

		public static Builder newInstance() {
			return new Builder();
		}

		public MapsApiDirectionsRequest build() {
			// Builder.this is this builder. The constructor copies its fields, so the builder can
			// be changed and built again.
			return new MapsApiDirectionsRequest(Builder.this);
		}

		public Builder setArrivalTime(long pArrivalTime) {
			mArrivalTime = pArrivalTime;
			return this;
		}

		public Builder setDepartureTime(long pDepartureTime) {
			mDepartureTime = pDepartureTime;
			return this;
		}

		public Builder setDestination(String pDestination) {
			mDestination = pDestination;
			return this;
		}

		/**
		 * Builds "lat,lng" from Double.toString of each part, e.g. LatLng(48.85, 2.35) ->
		 * "48.85,2.35".
		 */
		public Builder setDestinationWithLatLng(LatLng latLng) {
			mDestination = Double.toString(latLng.latitude) + "," + Double.toString(latLng.longitude);
			return this;
		}

		public Builder setLanguage(String pLanguage) {
			mLanguage = pLanguage;
			return this;
		}

		public Builder setOrigin(String pOrigin) {
			mOrigin = pOrigin;
			return this;
		}

		public Builder setOriginWithLatLng(LatLng latLng) {
			mOrigin = Double.toString(latLng.latitude) + "," + Double.toString(latLng.longitude);
			return this;
		}

		public Builder setSensor(boolean pSensor) {
			mSensor = pSensor;
			return this;
		}

		public Builder setTravelMode(TravelMode pTravelMode) {
			mTravelMode = pTravelMode;
			return this;
		}

		public Builder setUnitSystem(UnitSystem pUnitSystem) {
			mUnitSystem = pUnitSystem;
			return this;
		}
	}
}
