package com.quavinia.fusion.common.card.bo;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;

/**
 * Built with a null server id, so it equals only itself.
 */
public class PnrNotFoundCard extends Card implements Parcelable {

	private static final String PNR_NOT_FOUND_CARD = "pnrNotFound";
	private String mPnrNotFound;


	public PnrNotFoundCard(long idCard, DateTime creationDate, String pnr) {
		super(idCard, null,PNR_NOT_FOUND_CARD, creationDate);
		mPnrNotFound = pnr;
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
	public int describeContents() {
		return 0;
	}

	@Override
	public String getBusinessId() {
		// This card type has no business id.
		return null;
	}

	public String getPnr() {
		return mPnrNotFound;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// After the Card fields, only the PNR is written. The Parcel constructor reads it back in
		// the same place.
		super.writeToParcel(dest, flags);
		dest.writeString(this.mPnrNotFound);
	}

	public PnrNotFoundCard(Parcel source) {
		super(source);
		this.mPnrNotFound = source.readString();
	}

	public static final Parcelable.Creator<PnrNotFoundCard> CREATOR = new Parcelable.Creator<PnrNotFoundCard>() {
		@Override
		public PnrNotFoundCard createFromParcel(Parcel source) {return new PnrNotFoundCard(source);}

		@Override
		public PnrNotFoundCard[] newArray(int size) {return new PnrNotFoundCard[size];}
	};
}
