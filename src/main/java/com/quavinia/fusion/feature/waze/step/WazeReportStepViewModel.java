package com.quavinia.fusion.feature.waze.step;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableString;
import android.util.Pair;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinia.fusion.api.model.ItineraryStep;
import com.quavinia.fusion.api.model.TransportationInfo;
import com.quavinia.fusion.api.model.TransportationType;
import com.quavinia.fusion.common.ui.component.transportationview.TransportationViewAdapter;
import com.quavinia.fusion.common.util.TrainBoardUtils;

/**
 * Wraps one itinerary step for the report flow. The time text and colour need a Context, so they
 * are computed on first use and cached. They are not parcelled, so an unparcelled instance
 * computes them again.
 */
public class WazeReportStepViewModel implements Parcelable
{
	private final @NonNull ItineraryStep step;
	private final String numberOrMissionCode;
	private @Nullable CharSequence timeText;
	private @Nullable @ColorInt Integer timeColor;

	public WazeReportStepViewModel( @NonNull ItineraryStep step, String numberOrMissionCode )
	{
		this.step = step;
		this.numberOrMissionCode = numberOrMissionCode;
	}

	private void loadTimeTextAndColor(final Context context )
	{
		Pair<CharSequence, Integer> departTimeTextAndDelayStatus = TrainBoardUtils.getDepartureTimeTextAndColor(context,
				step.odsMention,
				step.departureDate,
				step.disruptionsList,
				null,
				step.actualArrivalDate
		);

		timeText = departTimeTextAndDelayStatus.first;
		timeColor = departTimeTextAndDelayStatus.second;
	}

	/**
	 * Returns an empty string, not null, when the step has no transportation info. For trains this
	 * needs info.trainType to be non-null.
	 */
	public @Nullable String getMainLabel(final Context context )
	{
		String result = "";
		TransportationInfo info = step.transportationInfo;
		if( info != null )
		{
			if( info.type == TransportationType.TRAIN )
			{
				result = info.trainType.toString().toUpperCase();
			}
			else
			{
				result = TransportationViewAdapter.getFullLabel( context, info, true );
			}
		}
		return result;
	}

	public @Nullable String getNumberOrMissionCode()
	{
		return numberOrMissionCode;
	}

	public SpannableString getPlatformText(final Context context )
	{
		// Needs step.transportationInfo to be non-null; unlike getMainLabel there is no check
		// here.
		return TrainBoardUtils.platformText( context, step.platform, step.hallName, step.transportationInfo.isShort );
	}

	public ItineraryStep getStep()
	{
		return step;
	}

	public @Nullable @ColorInt Integer getTimeColor(final Context context )
	{
		// The cache is keyed on timeText only, and both values are always loaded together. If the
		// utility returns null text, it is recomputed on every call.
		if( timeText == null )
		{
			loadTimeTextAndColor(context);
		}
		return timeColor;
	}

	public CharSequence getTimeText(final Context context )
	{
		if( timeText == null )
		{
			loadTimeTextAndColor(context);
		}
		return timeText;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel( Parcel dest, int flags )
	{
		dest.writeParcelable( this.step, flags );
		dest.writeString( this.numberOrMissionCode );
	}

	private WazeReportStepViewModel( Parcel in )
	{
		this.step = in.readParcelable( ItineraryStep.class.getClassLoader() );
		this.numberOrMissionCode = in.readString();
	}

	public static final Creator<WazeReportStepViewModel> CREATOR = new Creator<WazeReportStepViewModel>()
	{
		@Override
		public WazeReportStepViewModel createFromParcel( Parcel in )
		{
			return new WazeReportStepViewModel( in );
		}

		@Override
		public WazeReportStepViewModel[] newArray( int size )
		{
			return new WazeReportStepViewModel[size];
		}
	};
}
