package com.quavinia.fusion.feature.pollution.bo;

import android.os.Parcel;
import android.os.Parcelable;

import com.quavinia.fusion.common.util.StringUtils;

import org.openapitools.client.models.Pollution;

/**
 * Parcelable copy of a Pollution response, so it can be passed to the pollution dialog through
 * fragment arguments.
 */
public class PollutionBo implements Parcelable
{
	public String city;
	public String level;
	public int index;

	public static final Creator<PollutionBo> CREATOR = new Creator<PollutionBo>()
	{
		@Override
		public PollutionBo createFromParcel(Parcel in)
		{
			return new PollutionBo(in);
		}

		@Override
		public PollutionBo[] newArray(int size)
		{
			return new PollutionBo[size];
		}
	};

	public boolean isEmpty()
	{
		return StringUtils.isBlank(city) || StringUtils.isBlank(level);
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i)
	{
		// The write order must match the read order in the Parcel constructor: city, level, then
		// index.
		parcel.writeString(city);
		parcel.writeString(level);
		parcel.writeInt(index);
	}

	public PollutionBo(Pollution pollution)
	{
		// A null response leaves city and level null and index 0, so isEmpty() returns true.
		if(pollution == null)
		{
			return;
		}

		city = pollution.getCity();
		level = String.valueOf(pollution.getLevel());
		index = pollution.getPi();
	}

	private PollutionBo(Parcel in)
	{
		city = in.readString();
		level = in.readString();
		index = in.readInt();
	}
}
