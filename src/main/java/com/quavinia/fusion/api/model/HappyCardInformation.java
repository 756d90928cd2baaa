package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;

public class HappyCardInformation implements Parcelable
{
	public String firstName;
	public String lastName;
	public String accountNumber;
	public DateTime validityBeginningDate;
	public int futurTravelCount;
	public HappyCardStatus status;

	/**
	 * Flag indiquant si la session de l'utilisateur est expirée.
	 */
	public boolean sessionExpired;
	{
		// This default applies to the no-arg constructor; the Parcel constructor overwrites it.
		sessionExpired = false;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(firstName);
		dest.writeString(lastName);
		dest.writeString(accountNumber);
		dest.writeSerializable(validityBeginningDate);
		dest.writeInt(futurTravelCount);
		dest.writeSerializable(status);
		// The boolean is stored as an int: 1 for true, 0 for false.
		dest.writeInt(sessionExpired ? 1 : 0);
	}

	public HappyCardInformation() {}

	public static final Parcelable.Creator<HappyCardInformation> CREATOR
			= new Parcelable.Creator<HappyCardInformation>() {
		public HappyCardInformation createFromParcel(Parcel in) {
			return new HappyCardInformation(in);
		}

		public HappyCardInformation[] newArray(int size) {
			return new HappyCardInformation[size];
		}
	};

	public HappyCardInformation(Parcel in) {
		firstName = in.readString();
		lastName = in.readString();
		accountNumber = in.readString();
		validityBeginningDate = (DateTime) in.readSerializable();
		futurTravelCount = in.readInt();
		status = (HappyCardStatus) in.readSerializable();
		// Any value other than 1 reads as false.
		sessionExpired = (in.readInt() == 1);
	}
}
