package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

import org.joda.time.DateTime;

public class Frequency implements Parcelable
{
	public DateTime startHour;
	public DateTime endHour;
	public List<DayOfWeek> days;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeSerializable(startHour);
		dest.writeSerializable(endHour);
		// This cast throws unless the runtime list is Serializable (an ArrayList, for example),
		// and every element must be serializable too.
		dest.writeSerializable((Serializable) days);
	}

	public Frequency() {}

	public static final Parcelable.Creator<Frequency> CREATOR
			= new Parcelable.Creator<Frequency>() {
		public Frequency createFromParcel(Parcel in) {
			return new Frequency(in);
		}

		public Frequency[] newArray(int size) {
			return new Frequency[size];
		}
	};

	public Frequency(Parcel in) {
		startHour = (DateTime) in.readSerializable();
		endHour = (DateTime) in.readSerializable();
		// This is an unchecked cast, so the element types are not checked when the list is read
		// back.
		days = (List<DayOfWeek>) in.readSerializable();
	}
}
