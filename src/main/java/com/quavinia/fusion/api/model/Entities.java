package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;

/**
 * Groups origin, destination, outbound and inward dates, a train number and a station; any may be
 * null.
 */
public class Entities implements Parcelable {

	public AutocompleteProposal origin ;
	public AutocompleteProposal destination;
	public DateTime date;
	public DateTime inwardDate;
	public String trainNumber;
	public Location station;

	public Entities() {
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(this.origin, flags);
		dest.writeParcelable(this.destination, flags);
		// Joda DateTime is written with Java serialization, zone included; null is read back as
		// null.
		dest.writeSerializable(this.date);
		dest.writeSerializable(this.inwardDate);
		dest.writeString(this.trainNumber);
		dest.writeParcelable(this.station, flags);
	}

	public static final Creator<Entities> CREATOR = new Creator<Entities>() {
		@Override
		public Entities createFromParcel(Parcel source) {
			return new Entities(source);
		}

		@Override
		public Entities[] newArray(int size) {
			return new Entities[size];
		}
	};

	public Entities(Parcel in) {
		// Reads must mirror the write order exactly; origin and destination share one class
		// loader.
		this.origin = in.readParcelable(AutocompleteProposal.class.getClassLoader());
		this.destination = in.readParcelable(AutocompleteProposal.class.getClassLoader());
		this.date = (DateTime) in.readSerializable();
		this.inwardDate = (DateTime) in.readSerializable();
		this.trainNumber = in.readString();
		this.station = in.readParcelable(Location.class.getClassLoader());
	}

	@Override
	public int describeContents() {
		return 0;
	}
}
