package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;

public class TrainCountdownPayload implements Parcelable {

	public DateTime departureDate;
	public DateTime arrivalDate;
	public String trainIdentifier;
	public String line;
	public String brandingLabel;
	public String trainType;
	public TransportationType transportationType;
	public String originId;
	public String destinationId;
	public DateTime actualTheoricalDate;
	public DateTime actualDate;
	public TransportationInfo updatedTransportationInfo;
	public TransportationInfo transportationInfo;

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Each DateTime goes through Java serialization, which keeps nulls, so any of the four
		// dates may be null after reading.
		dest.writeSerializable(departureDate);
		dest.writeSerializable(arrivalDate);
		dest.writeString(trainIdentifier);
		dest.writeString(line);
		dest.writeString(brandingLabel);
		dest.writeString(trainType);
		dest.writeSerializable(transportationType);
		dest.writeString(originId);
		dest.writeString(destinationId);
		dest.writeSerializable(actualTheoricalDate);
		dest.writeSerializable(actualDate);
		// The two TransportationInfo fields share a type. Swapping them on one side would go
		// unnoticed at runtime, so keep updated before plain in both places.
		dest.writeParcelable(updatedTransportationInfo, flags);
		dest.writeParcelable(transportationInfo, flags);
	}

	public TrainCountdownPayload() {
		super();
	}

	public TrainCountdownPayload(Parcel in) {
		departureDate = (DateTime) in.readSerializable();
		arrivalDate = (DateTime) in.readSerializable();
		trainIdentifier = in.readString();
		line = in.readString();
		brandingLabel = in.readString();
		trainType = in.readString();
		transportationType = (TransportationType) in.readSerializable();
		originId = in.readString();
		destinationId = in.readString();
		actualTheoricalDate = (DateTime) in.readSerializable();
		actualDate = (DateTime) in.readSerializable();
		updatedTransportationInfo = in.readParcelable(TransportationInfo.class.getClassLoader());
		transportationInfo = in.readParcelable(TransportationInfo.class.getClassLoader());
	}

	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<TrainCountdownPayload> CREATOR = new Parcelable.Creator<TrainCountdownPayload>() {
		public TrainCountdownPayload createFromParcel(Parcel in) {
			return new TrainCountdownPayload(in);
		}

		public TrainCountdownPayload[] newArray(int size) {
			return new TrainCountdownPayload[size];
		}
	};

}
