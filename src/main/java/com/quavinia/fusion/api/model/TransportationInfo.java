package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * Parcelable carrier for one transport's details. The constructor must read exactly the fields
 * writeToParcel writes, in the same order. A new field must go at the same position in both
 * methods, or every later field is misread.
 */
public class TransportationInfo implements Parcelable {

	public String number;
	public String line;
	public String offerManager;
	public TransportationType type;
	public TrainType trainType;

	public String missionCode;
	public Boolean isShort;

	public String transporterUrl;
	public InternationalTransporterInfos internationalInfos;

	public String direction;
	public String color;
	public String textColor;
	public Boolean isTerminus;

	public String gtfsRouteId;

	public Availability availability;

	public VehiclesInfo vehicles;

	/**
	 * The boxed Booleans are parcelled with writeSerializable, so null stays distinct from false
	 * after a round trip.
	 */
	public Boolean freeSeatsInfoAvailable = null;
	public Boolean extendedFreeSeatServiceEligible = null;

	public CityScootInfo cityScoot;

	public TrainLayout trainLayout;

	public Boolean isSubstitute = null;

	public List<OnBoardService> onboardServices;

	public String branding;
	public String trademark;
	public String brandingLabel;

	public Boolean full;

	public CategoryType category;

	public BatteryInfo battery;

	public TransporterRedirectLink transporterRedirectLink;

	public TransportationInfo() {
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.number);
		dest.writeString(this.line);
		dest.writeString(this.offerManager);
		dest.writeSerializable(this.type);
		dest.writeSerializable(this.trainType);
		dest.writeString(this.missionCode);
		dest.writeSerializable(this.isShort);
		dest.writeString(this.transporterUrl);
		dest.writeParcelable(this.internationalInfos, flags);
		dest.writeString(this.direction);
		dest.writeString(this.color);
		dest.writeString(this.textColor);
		dest.writeSerializable(this.isTerminus);
		dest.writeString(this.gtfsRouteId);
		dest.writeParcelable(this.availability, flags);
		dest.writeParcelable(this.vehicles, flags);
		dest.writeSerializable(this.freeSeatsInfoAvailable);
		dest.writeSerializable(this.extendedFreeSeatServiceEligible);
		dest.writeParcelable(this.cityScoot, flags);
		dest.writeParcelable(this.trainLayout, flags);
		dest.writeSerializable(this.isSubstitute);
		// The list is cast to Serializable, so onboardServices must be null or a Serializable List
		// such as ArrayList, or the cast throws ClassCastException. Its elements must be
		// serializable too, or writing fails.
		dest.writeSerializable((Serializable) this.onboardServices);
		dest.writeString(branding);
		dest.writeString(trademark);
		dest.writeString(brandingLabel);
		dest.writeSerializable(this.full);
		dest.writeSerializable(this.category);
		dest.writeParcelable(this.battery, flags);
		dest.writeParcelable(this.transporterRedirectLink, flags);
	}

	public TransportationInfo(Parcel in) {
		this.number = in.readString();
		this.line = in.readString();
		this.offerManager = in.readString();
		this.type = (TransportationType) in.readSerializable();
		this.trainType = (TrainType) in.readSerializable();
		this.missionCode = in.readString();
		this.isShort = (Boolean) in.readSerializable();
		this.transporterUrl = in.readString();
		this.internationalInfos = in.readParcelable(InternationalTransporterInfos.class.getClassLoader());
		this.direction = in.readString();
		this.color = in.readString();
		this.textColor = in.readString();
		this.isTerminus = (Boolean) in.readSerializable();
		this.gtfsRouteId = in.readString();
		this.availability = in.readParcelable(Availability.class.getClassLoader());
		this.vehicles = in.readParcelable(VehiclesInfo.class.getClassLoader());
		this.freeSeatsInfoAvailable = (Boolean) in.readSerializable();
		this.extendedFreeSeatServiceEligible = (Boolean) in.readSerializable();
		this.cityScoot = in.readParcelable(CityScootInfo.class.getClassLoader());
		this.trainLayout = in.readParcelable(TrainLayout.class.getClassLoader());
		this.isSubstitute = (Boolean) in.readSerializable();
		// This is an unchecked cast, so the element types are not verified when read.
		this.onboardServices = (List<OnBoardService>) in.readSerializable();
		this.branding = in.readString();
		this.trademark = in.readString();
		this.brandingLabel = in.readString();
		this.full = (Boolean) in.readSerializable();
		this.category = (CategoryType) in.readSerializable();
		this.battery = in.readParcelable(BatteryInfo.class.getClassLoader());
		this.transporterRedirectLink = in.readParcelable(TransporterRedirectLink.class.getClassLoader());
	}

	public static final Creator<TransportationInfo> CREATOR = new Creator<TransportationInfo>() {
		@Override
		public TransportationInfo createFromParcel(Parcel source) {
			return new TransportationInfo(source);
		}

		@Override
		public TransportationInfo[] newArray(int size) {
			return new TransportationInfo[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}
}
