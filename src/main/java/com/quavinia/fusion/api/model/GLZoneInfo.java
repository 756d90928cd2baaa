package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

import org.joda.time.DateTime;

public class GLZoneInfo implements Parcelable
{
	public String id;
	public DateTime lastUpdateDate;
	public DateTime publicationStartDate;
	public DateTime publicationEndDate;
	public String title;
	public String text;
	public String author;
	public GLZoneInfoType type;
	public List<GLZoneInfoZone> zones;
	public DisruptionCategoryType categoryType;

	public int describeContents() {
		return 0;
	}

	/**
	 * The ten fields are written in a fixed order, and the Parcel constructor must read them in
	 * exactly this sequence.
	 */
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(id);
		dest.writeSerializable(lastUpdateDate);
		dest.writeSerializable(publicationStartDate);
		dest.writeSerializable(publicationEndDate);
		dest.writeString(title);
		dest.writeString(text);
		dest.writeString(author);
		// Enums go through Java serialization, which stores the constant's name. A null value
		// comes back as null.
		dest.writeSerializable(type);
		// zones must be a Serializable list implementation, or this cast throws
		// ClassCastException.
		dest.writeSerializable((Serializable) zones);
		dest.writeSerializable(categoryType);
	}

	public GLZoneInfo() {}

	public static final Parcelable.Creator<GLZoneInfo> CREATOR
			= new Parcelable.Creator<GLZoneInfo>() {
		public GLZoneInfo createFromParcel(Parcel in) {
			return new GLZoneInfo(in);
		}

		public GLZoneInfo[] newArray(int size) {
			return new GLZoneInfo[size];
		}
	};

	public GLZoneInfo(Parcel in) {
		id = in.readString();
		lastUpdateDate = (DateTime) in.readSerializable();
		publicationStartDate = (DateTime) in.readSerializable();
		publicationEndDate = (DateTime) in.readSerializable();
		title = in.readString();
		text = in.readString();
		author = in.readString();
		type = (GLZoneInfoType) in.readSerializable();
		zones = (List<GLZoneInfoZone>) in.readSerializable();
		categoryType = (DisruptionCategoryType) in.readSerializable();
	}
}
