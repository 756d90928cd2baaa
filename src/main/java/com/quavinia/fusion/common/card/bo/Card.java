package com.quavinia.fusion.common.card.bo;

import android.os.Parcel;

import com.quavinia.fusion.common.util.ExcludeFromProguard;

import java.util.Objects;

import org.joda.time.DateTime;

/**
 * Base card. Two cards are equal only by server id, and hashCode uses that same field.
 */
@ExcludeFromProguard
public abstract class Card {

	private final DateTime mCreationDate;
	private final String mType;
	private String mServerId;
	protected long mIdCard;

	protected Card(final String paramType, final DateTime paramCreationDate) {
		// A card built here has DB id 0 and no server id.
		this(0, null, paramType, paramCreationDate);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof Card)) {
			return false;
		}
		Card other = ((Card) o);
		// If either server id is null, the cards are equal only when they are the same instance.
		return mServerId != null && other.mServerId != null && Objects.equals(mServerId, other.mServerId);
	}

	public DateTime getCreationDate() {
		return mCreationDate;
	}

	public long getDBId() {
		return mIdCard;
	}

	public abstract String getBusinessId();

	public String getServerId() {
		return mServerId;
	}

	public String getType() {
		return mType;
	}

	@Override
	public int hashCode() {
		return Objects.hash(mServerId);
	}

	protected Card(final long paramIdCard, final String paramServerId, String paramType, final DateTime paramCreationDate) {
		mIdCard = paramIdCard;
		mType = paramType;
		mServerId = paramServerId;
		mCreationDate = paramCreationDate;
	}

	/**
	 * This order must match Card(Parcel): id, type, creation date, server id.
	 */
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(this.mIdCard);
		dest.writeString(this.mType);
		dest.writeSerializable(this.mCreationDate);
		dest.writeString(this.mServerId);
	}

	protected Card(Parcel source) {
		this.mIdCard = source.readLong();
		this.mType = source.readString();
		this.mCreationDate = (DateTime) source.readSerializable();
		this.mServerId = source.readString();
	}
}
