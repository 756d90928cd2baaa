package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Parcelable model of a disruption. The constructor must read the fields in exactly the order
 * writeToParcel writes them.
 */
public class TransilienDisruption implements Parcelable {

	public String id;
	public String title;
	public String summary;
	public String content;

	public DateTime updateDate;

	public List<TransilienValidityPeriod> validityPeriods;

	public DisruptionCategoryType categoryType;

	public TransilienDisruption() {
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.id);
		dest.writeString(this.title);
		dest.writeString(this.summary);
		dest.writeString(this.content);
		// writeSerializable carries a null updateDate through, so it is read back as null.
		dest.writeSerializable(this.updateDate);
		dest.writeTypedList(validityPeriods);
		dest.writeSerializable(this.categoryType);
	}

	public TransilienDisruption(Parcel in) {
		this.id = in.readString();
		this.title = in.readString();
		this.summary = in.readString();
		this.content = in.readString();
		this.updateDate = (DateTime) in.readSerializable();
		// readTypedList fills an existing list, so one is created first. A null list written on
		// the other side is read back as empty, not null.
		this.validityPeriods = new ArrayList<>();
		in.readTypedList(this.validityPeriods, TransilienValidityPeriod.CREATOR);
		this.categoryType = (DisruptionCategoryType) in.readSerializable();
	}

	public static final Creator<TransilienDisruption> CREATOR = new Creator<TransilienDisruption>() {
		@Override
		public TransilienDisruption createFromParcel(Parcel source) {
			return new TransilienDisruption(source);
		}

		@Override
		public TransilienDisruption[] newArray(int size) {
			return new TransilienDisruption[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}
}
