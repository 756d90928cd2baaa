package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class UpdateFavoritePlaceMessage extends OutgoingMessage {

	/**
	 * type is set by its initializer and is never parcelled, so every instance, including one read
	 * from a parcel, carries this value.
	 */
	public final String type = "UPDATE_FAVORITE_PLACE";
	public FavoritePlace payload;

	public UpdateFavoritePlaceMessage() {
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The parent's fields come first, matching the constructor, which calls super(in) before
		// reading payload.
		super.writeToParcel(dest, flags);
		dest.writeParcelable(this.payload, flags);
	}

	public UpdateFavoritePlaceMessage(Parcel in) {
		super(in);
		this.payload = in.readParcelable(FavoritePlace.class.getClassLoader());
	}

	public static final Parcelable.Creator<UpdateFavoritePlaceMessage> CREATOR = new Parcelable.Creator<UpdateFavoritePlaceMessage>() {
		@Override
		public UpdateFavoritePlaceMessage createFromParcel(Parcel source) {
			return new UpdateFavoritePlaceMessage(source);
		}

		@Override
		public UpdateFavoritePlaceMessage[] newArray(int size) {
			return new UpdateFavoritePlaceMessage[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}
}
