package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class GetCustomerInfoResponse implements Parcelable
{
	public String email;
	public String firstname;
	public String lastname;
	public String civility;
	public String phoneNumber;
	public String birthDate;
	public String pictureUrl;
	public DateTime pictureUpdateDate;
	public LoyaltyCardInfoResponse loyaltyCard;
	public DematStateTypes dematState;
	public List<DematPassInfoResponse> dematPasses;
	public String qrCode;

	public int describeContents()
	{
		return 0;
	}

	public void writeToParcel(Parcel dest, int flags)
	{
		// The twelve fields follow a fixed order that the Parcel constructor mirrors exactly. A
		// new field must go in at the same position on both sides.
		dest.writeString(email);
		dest.writeString(firstname);
		dest.writeString(lastname);
		dest.writeString(civility);
		dest.writeString(phoneNumber);
		dest.writeString(birthDate);
		dest.writeString(pictureUrl);
		dest.writeSerializable(pictureUpdateDate);
		dest.writeParcelable(loyaltyCard, flags);
		dest.writeSerializable(dematState);
		// A null dematPasses is written as a -1 count and comes back as an empty list.
		dest.writeTypedList(dematPasses);
		dest.writeString(qrCode);
	}

	public GetCustomerInfoResponse() {}

	public static final Parcelable.Creator<GetCustomerInfoResponse> CREATOR
			= new Parcelable.Creator<GetCustomerInfoResponse>() {
		public GetCustomerInfoResponse createFromParcel(Parcel in)
		{
			return new GetCustomerInfoResponse(in);
		}

		public GetCustomerInfoResponse[] newArray(int size)
		{
			return new GetCustomerInfoResponse[size];
		}
	};

	public GetCustomerInfoResponse(Parcel in)
	{
		email = in.readString();
		firstname = in.readString();
		lastname = in.readString();
		civility = in.readString();
		phoneNumber = in.readString();
		birthDate = in.readString();
		pictureUrl = in.readString();
		pictureUpdateDate = (DateTime) in.readSerializable();
		// loyaltyCard may be null, in which case readParcelable returns null.
		loyaltyCard = in.readParcelable(LoyaltyCardInfoResponse.class.getClassLoader());
		dematState = (DematStateTypes) in.readSerializable();

		// readTypedList fills an existing list, so the list is created first.
		dematPasses = new ArrayList<>();
		in.readTypedList(dematPasses, DematPassInfoResponse.CREATOR);
		qrCode = in.readString();
	}

}
