package com.quavinia.fusion.feature.waze.station;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinia.fusion.api.model.Disruption;
import com.quavinia.fusion.api.model.ODSMention;
import com.quavinia.fusion.api.model.TrainType;
import com.quavinia.fusion.api.model.TransportationType;

import java.util.List;

import org.joda.time.DateTime;

/**
 * Parcelable snapshot of one train at a station, passed between screens of the report flow.
 */
public class WazeReportStationViewModel implements Parcelable
{
	private final String trainNumber;
	private final String trainLine;
	private final Boolean isShort;

	private final String mainLabel;
	private final DateTime dateTrain;
	private final DateTime actualDateTrain;
	private final @NonNull List<Disruption> disruptions;
	private final boolean arrived;
	private final ODSMention odsMention;
	private final String platform;
	private final String hallName;
	private final String stationUic;
	/**
	 * This field and trainType are not written to the Parcel, so an instance rebuilt from a Parcel
	 * has both null.
	 */
	private TransportationType transportationType;
	private TrainType trainType;

	public WazeReportStationViewModel( String trainNumber,
									   String trainLine,
									   Boolean isShort,
									   String mainLabel,
									   DateTime dateTrain,
									   DateTime actualDateTrain,
									   @NonNull List<Disruption> disruptions,
									   boolean arrived,
									   ODSMention odsMention,
									   String platform,
									   String hallName,
									   String stationUic,
									   @Nullable TransportationType transportationType,
									   @Nullable TrainType trainType )
	{
		this.trainNumber = trainNumber;
		this.trainLine = trainLine;
		this.isShort = isShort;
		this.mainLabel = mainLabel;
		this.dateTrain = dateTrain;
		this.actualDateTrain = actualDateTrain;
		this.disruptions = disruptions;
		this.arrived = arrived;
		this.odsMention = odsMention;
		this.platform = platform;
		this.hallName = hallName;
		this.stationUic = stationUic;
		this.transportationType = transportationType;
		this.trainType = trainType;
	}

	public DateTime getActualDateTrain()
	{
		return actualDateTrain;
	}

	public DateTime getDateTrain()
	{
		return dateTrain;
	}

	@NonNull
	public List<Disruption> getDisruptions()
	{
		return disruptions;
	}

	public String getHallName()
	{
		return hallName;
	}

	public String getMainLabel()
	{
		return mainLabel;
	}

	public ODSMention getODSMention()
	{
		return odsMention;
	}

	public String getPlatform()
	{
		return platform;
	}

	public @Nullable String getStationUic()
	{
		return stationUic;
	}

	public String getTrainLine()
	{
		return trainLine;
	}

	public String getTrainNumber()
	{
		return trainNumber;
	}

	public @Nullable TrainType getTrainType()
	{
		return trainType;
	}

	public @Nullable TransportationType getTransportationType()
	{
		return transportationType;
	}

	public boolean isArrived()
	{
		return arrived;
	}

	public @Nullable Boolean isShort()
	{
		return isShort;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel( Parcel dest, int flags )
	{
		// The write order here must match the read order in the Parcel constructor exactly. A new
		// field has to go at the same position in both places, or every later field is read from
		// the wrong slot.
		dest.writeString( this.trainNumber );
		dest.writeString( this.trainLine );
		// Written as Serializable because the boxed Boolean may be null, which writeString or
		// writeByte cannot carry.
		dest.writeSerializable( this.isShort );
		dest.writeString( this.mainLabel );
		// Joda DateTime goes through Serializable; a null date round-trips as null.
		dest.writeSerializable( this.dateTrain );
		dest.writeSerializable( this.actualDateTrain );
		dest.writeTypedList( this.disruptions );
		// A boolean is written as one byte (1 or 0) and read back as "not 0".
		dest.writeByte( this.arrived ? (byte) 1 : (byte) 0 );
		dest.writeSerializable( this.odsMention );
		dest.writeString( this.platform );
		dest.writeString( this.hallName );
		dest.writeString( this.stationUic );
	}

	private WazeReportStationViewModel( Parcel in )
	{
		this.trainNumber = in.readString();
		this.trainLine = in.readString();
		this.isShort = (Boolean) in.readSerializable();
		this.mainLabel = in.readString();
		this.dateTrain = (DateTime) in.readSerializable();
		this.actualDateTrain = (DateTime) in.readSerializable();
		// Pairs with writeTypedList above and rebuilds each item through Disruption.CREATOR.
		this.disruptions = in.createTypedArrayList( Disruption.CREATOR );
		this.arrived = in.readByte() != 0;
		this.odsMention = (ODSMention) in.readSerializable();
		this.platform = in.readString();
		this.hallName = in.readString();
		this.stationUic = in.readString();
	}

	public static final Parcelable.Creator<WazeReportStationViewModel> CREATOR = new Parcelable.Creator<WazeReportStationViewModel>()
	{
		@Override
		public WazeReportStationViewModel createFromParcel( Parcel source )
		{
			return new WazeReportStationViewModel( source );
		}

		@Override
		public WazeReportStationViewModel[] newArray( int size )
		{
			return new WazeReportStationViewModel[size];
		}
	};
}
