package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class TrainBoardTrain implements Parcelable {

	public String destinationStationName;
	public String platform;
	public DateTime trainDate;
	public DateTime actualTrainDate;
	public List<Disruption> disruptionsList;
	public Long duration;
	public TransportationInfo transportationInfo;
	public ReferentielType referentielType;
	public String externalCode;
	public String hallName;
	public Boolean isArrived;
	public String filterIdentifier;
	public ODSMention odsMention;
	public Location stopLocation;
	public Boolean userCanReportDisruption;
	public List<UserReport> usersReports;
	/**
	 * Null means unset. writeSerializable keeps it null instead of turning it into false.
	 */
	public Boolean cancelled = null;
	public TrainBoardLocation destination;
	public TrainBoardLocation oldDestination;
	public TrainBoardLocation origin;
	public TrainBoardLocation oldOrigin;
	public Boolean isFromDeparture;
	public SubstitutionStop substitutionStop;
	public List<TransportReplacement> transportReplacements;

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(destinationStationName);
		dest.writeString(platform);
		// The DateTimes, the boxed Boolean and Long fields and the enums go through
		// writeSerializable. A null written here is read back as null.
		dest.writeSerializable(trainDate);
		dest.writeSerializable(actualTrainDate);
		// The three lists are typed lists, and a null list comes back as an empty list.
		dest.writeTypedList(disruptionsList);
		dest.writeSerializable(duration);
		// writeParcelable records the class name, so null values of these nested objects survive
		// the round trip.
		dest.writeParcelable(transportationInfo, flags);
		dest.writeSerializable(referentielType);
		dest.writeString(externalCode);
		dest.writeString(hallName);
		dest.writeSerializable(isArrived);
		dest.writeString(filterIdentifier);
		dest.writeSerializable(odsMention);
		dest.writeParcelable(stopLocation, flags);
		dest.writeSerializable(userCanReportDisruption);
		dest.writeTypedList(usersReports);
		dest.writeSerializable(cancelled);
		dest.writeParcelable(destination, flags);
		dest.writeParcelable(oldDestination, flags);
		dest.writeParcelable(origin, flags);
		dest.writeParcelable(oldOrigin, flags);
		dest.writeSerializable(isFromDeparture);
		dest.writeParcelable(substitutionStop, flags);
		dest.writeTypedList(transportReplacements);
	}

	public TrainBoardTrain() {
		super();
	}

	public TrainBoardTrain(Parcel in) {
		destinationStationName = in.readString();
		platform = in.readString();
		trainDate = (DateTime) in.readSerializable();
		actualTrainDate = (DateTime) in.readSerializable();
		disruptionsList = new ArrayList<>();
		in.readTypedList(disruptionsList, Disruption.CREATOR);
		duration = (Long) in.readSerializable();
		// The class loader lets readParcelable find the nested type's CREATOR.
		transportationInfo = in.readParcelable(TransportationInfo.class.getClassLoader());
		referentielType = (ReferentielType) in.readSerializable();
		externalCode = in.readString();
		hallName = in.readString();
		isArrived = (Boolean) in.readSerializable();
		filterIdentifier = in.readString();
		odsMention = (ODSMention) in.readSerializable();
		stopLocation = in.readParcelable(Location.class.getClassLoader());
		userCanReportDisruption = (Boolean) in.readSerializable();
		usersReports = new ArrayList<>();
		in.readTypedList(usersReports, UserReport.CREATOR);
		cancelled = (Boolean) in.readSerializable();
		destination = in.readParcelable(TrainBoardLocation.class.getClassLoader());
		oldDestination = in.readParcelable(TrainBoardLocation.class.getClassLoader());
		origin = in.readParcelable(TrainBoardLocation.class.getClassLoader());
		oldOrigin = in.readParcelable(TrainBoardLocation.class.getClassLoader());
		isFromDeparture = (Boolean) in.readSerializable();
		substitutionStop = in.readParcelable(SubstitutionStop.class.getClassLoader());
		transportReplacements = new ArrayList<>();
		in.readTypedList(transportReplacements, TransportReplacement.CREATOR);
	}

	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<TrainBoardTrain> CREATOR = new Parcelable.Creator<TrainBoardTrain>() {
		public TrainBoardTrain createFromParcel(Parcel in) {
			return new TrainBoardTrain(in);
		}

		public TrainBoardTrain[] newArray(int size) {
			return new TrainBoardTrain[size];
		}
	};
}
