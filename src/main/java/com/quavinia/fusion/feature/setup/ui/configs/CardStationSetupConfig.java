package com.quavinia.fusion.feature.setup.ui.configs;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.quavinia.fusion.feature.station.bo.Station;

/**
 * A setup entry for a station card. The id is supplied by the creator.
 */
public class CardStationSetupConfig implements CardSetupConfig, Parcelable
{
    private int configId;
    private Station station;

    public CardStationSetupConfig(int configId, Station station)
    {
        this.configId = configId;
        this.station = station;
    }

    @Override
    public int getId()
    {
        return configId;
    }

    @Override
    public String getLabel(final Context context)
    {
        // Unlike the other configs, this label ignores the context and comes straight from the
        // station.
        return station.getLabel();
    }

    public Station getStation()
    {
        return station;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The write order must match the Parcel constructor: id first, then the station.
        dest.writeInt(this.configId);
        dest.writeParcelable(this.station, flags);
    }

    protected CardStationSetupConfig(Parcel in)
    {
        this.configId = in.readInt();
        this.station = in.readParcelable(Station.class.getClassLoader());
    }

    public static final Parcelable.Creator<CardStationSetupConfig> CREATOR = new Parcelable.Creator<CardStationSetupConfig>()
    {
        @Override
        public CardStationSetupConfig createFromParcel(Parcel source)
        {
            return new CardStationSetupConfig(source);
        }

        @Override
        public CardStationSetupConfig[] newArray(int size)
        {
            return new CardStationSetupConfig[size];
        }
    };
}
