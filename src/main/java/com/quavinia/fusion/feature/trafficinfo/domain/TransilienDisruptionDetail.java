package com.quavinia.fusion.feature.trafficinfo.domain;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.TransilienDisruption;
import com.quavinia.fusion.api.model.TransilienValidityPeriod;
import com.quavinia.fusion.common.util.StringUtils;
import com.quavinia.fusion.common.util.TimeUtils;
import com.quavinia.fusion.common.util.TransilienDisruptionUtils;

import org.joda.time.DateTime;

/**
 * Pairs a disruption with a display type and an optional validity period. Its natural ordering
 * drives the TreeSet in which the calendar loader keeps each day's entries.
 */
public class TransilienDisruptionDetail
		implements Comparable<TransilienDisruptionDetail>, Parcelable
{
	/**
	 * compareTo sorts on these values first, so traffic entries come before work entries, and work
	 * before normal.
	 */
	public static final int TYPE_TRAFFIC = 0;
	public static final int TYPE_WORK = 1;
	public static final int TYPE_NORMAL = 2;

	private TransilienDisruption disruption;
	private int type;
	@Nullable
	private TransilienValidityPeriod validityPeriod;

	/**
	 * Empty when there is no validity period, never null.
	 */
	public String getBeginString(Context context)
	{
		if(validityPeriod != null)
			return TimeUtils.formatTime(context, validityPeriod.begin);
		else
			return "";
	}

	public TransilienDisruption getDisruption()
	{
		return disruption;
	}

	public String getEndString(Context context)
	{
		if(validityPeriod != null)
			return TimeUtils.formatTime(context, validityPeriod.end);
		else
			return "";
	}

	public String getId()
	{
		return disruption.id;
	}

	public String getTitle()
	{
		return disruption.title;
	}

	public int getType()
	{
		return type;
	}

	/**
	 * Empty when the disruption has no update date.
	 */
	public String getUpdatedDateString(Context context)
	{
		DateTime updatedDate = disruption.updateDate;
		if(updatedDate != null)
			return context.getString(R.string.Transilien_Updated_Date_Info, TimeUtils.formatDate(context, updatedDate));
		else
			return "";
	}

	public String getValidityDisruptionString(Context context)
	{
		return TransilienDisruptionUtils.computeDatesDisruption(context, disruption);
	}


	@Override
	public int describeContents()
	{
		return 0;
	}

	/**
	 * Field order must match the Parcel constructor: disruption, type, then validity period.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeParcelable(disruption, flags);
		dest.writeInt(type);
		dest.writeParcelable(validityPeriod, flags);
	}

	public TransilienDisruptionDetail(@NonNull TransilienDisruption disruption, int type)
	{
		this(disruption, type, null);
	}

	/**
	 * Sort keys in order: type, period begin, period end, title, content. The begin and end steps
	 * are skipped unless both sides have a period. A TreeSet treats a result of 0 as a duplicate
	 * and keeps only one of the two.
	 */
	@Override
	public int compareTo(@NonNull TransilienDisruptionDetail another)
	{
		int comparisonResult = Integer.compare(type, another.type);
		if(comparisonResult == 0)
		{
			if(validityPeriod != null && another.validityPeriod != null)
				comparisonResult = validityPeriod.begin.compareTo(another.validityPeriod.begin);
			if(comparisonResult == 0)
			{
				if(validityPeriod != null && another.validityPeriod != null)
					comparisonResult = validityPeriod.end.compareTo(another.validityPeriod.end);
				if(comparisonResult == 0)
				{
					// A null disruption compares as an empty title.
					String thisTitle = disruption == null ? "" : StringUtils.notNull(disruption.title);
					String anotherTitle = another.disruption == null ? "" : StringUtils.notNull(another.disruption.title);
					comparisonResult = thisTitle.compareTo(anotherTitle);
					if(comparisonResult == 0)
					{
						String thisContent = disruption == null ? "" : StringUtils.notNull(disruption.content);
						String anotherContent = another.disruption == null ? "" : StringUtils.notNull(another.disruption.content);
						comparisonResult = thisContent.compareTo(anotherContent);
					}
				}
			}
		}
		return comparisonResult;
	}

	public static final Parcelable.Creator<TransilienDisruptionDetail> CREATOR = new Creator<TransilienDisruptionDetail>()
	{
		@Override
		public TransilienDisruptionDetail createFromParcel(Parcel source)
		{
			return new TransilienDisruptionDetail(source);
		}

		@Override
		public TransilienDisruptionDetail[] newArray(int size)
		{
			return new TransilienDisruptionDetail[size];
		}
	};

	public TransilienDisruptionDetail(@NonNull TransilienDisruption disruption, int type, @Nullable TransilienValidityPeriod validityPeriod)
	{
		this.disruption = disruption;
		this.type = type;
		this.validityPeriod = validityPeriod;
	}

	/**
	 * Reads in the same order writeToParcel writes.
	 */
	private TransilienDisruptionDetail(Parcel source)
	{
		disruption = source.readParcelable(TransilienDisruption.class.getClassLoader());
		type = source.readInt();
		validityPeriod = source.readParcelable(TransilienValidityPeriod.class.getClassLoader());
	}
}
