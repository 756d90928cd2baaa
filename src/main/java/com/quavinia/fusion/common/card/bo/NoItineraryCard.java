package com.quavinia.fusion.common.card.bo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.UserItinerary;
import com.quavinia.fusion.feature.itinerary.business.ItineraryBusinessService;

import org.joda.time.DateTime;

/**
 * Card shown when no itinerary is available. The diagnosis picks the message and icon.
 */
public class NoItineraryCard extends ItineraryCard {
	public static final String NO_ITINERARY_CARD = "NO_ITINERARY_CARD";

	private UserItinerary mItinerary;
	private boolean mIsOutward;
	private final Diagnosis mDiagnosis;

	public NoItineraryCard(long _id, final String serverId, final DateTime paramCreationDate, final Diagnosis diagnosis) {
		super(_id, serverId,NO_ITINERARY_CARD, paramCreationDate);
		mDiagnosis = diagnosis;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		return super.equals(o);
	}

	@Override
	public String getBusinessId() {
		return ItineraryBusinessService.getCardBusinessId(this.getDBId());
	}

	@Override
	public UserItinerary getItinerary() {
		return mItinerary;
	}

	public Diagnosis getDiagnosis() {
		return mDiagnosis;
	}

	@Override
	public boolean isInward() {
		// Inward is just "not outward". mIsOutward starts false, so a new card counts as inward
		// until setOutward(true).
		return !mIsOutward;
	}

	@Override
	public boolean isOutward() {
		return mIsOutward;
	}

	public void setItinerary(final UserItinerary paramItinerary) {
		this.mItinerary = paramItinerary;
	}

	public void setOutward(final boolean paramIsOutward) {
		this.mIsOutward = paramIsOutward;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// After the ItineraryCard fields, this order must match the Parcel constructor: itinerary,
		// outward flag as an int, diagnosis.
		dest.writeParcelable(this.mItinerary, 0);
		dest.writeInt(this.mIsOutward ? 1 : 0);
		dest.writeSerializable(this.mDiagnosis);
	}

	public NoItineraryCard(Parcel source) {
		super(source);
		this.mItinerary = source.readParcelable(UserItinerary.class.getClassLoader());
		this.mIsOutward = source.readInt() > 0;
		this.mDiagnosis = (Diagnosis) source.readSerializable();
	}

	public static final Parcelable.Creator<NoItineraryCard> CREATOR = new Parcelable.Creator<NoItineraryCard>() {
		@Override
		public NoItineraryCard createFromParcel(Parcel source) {return new NoItineraryCard(source);}

		@Override
		public NoItineraryCard[] newArray(int size) {return new NoItineraryCard[size];}
	};

	public enum Diagnosis {
		NO_TRAVEL(R.string.Repeat_No_Train_Available_Message, R.string.Repeat_No_Train_Available_Short_Message, R.drawable.ic_warning_large_dark_transparent),
		OUT_OF_SYNC(R.string.Repeat_Out_Of_Sync_Message, R.string.Repeat_Out_Of_Sync_Short_Message, R.drawable.ic_notification_sync_problem),
		/**
		 * Drawable 0 means no icon. Check for 0 before using drawableId as a resource.
		 */
		DISABLED(R.string.Repeat_Disabled_Message, R.string.Repeat_Disabled_Short_Message, 0);

		@StringRes
		public final int strId;
		@StringRes
		public final int strShortId;
		@DrawableRes
		public final int drawableId;

		/**
		 * Needed so 0 is allowed as a drawable id.
		 */
		@SuppressWarnings("ResourceType")
		Diagnosis(@StringRes final int str, @StringRes final int strShort, @DrawableRes final int drawable) {
			strId = str;
			strShortId = strShort;
			drawableId = drawable;
		}
	}

}
