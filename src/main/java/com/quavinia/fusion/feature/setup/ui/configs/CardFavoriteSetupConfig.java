package com.quavinia.fusion.feature.setup.ui.configs;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.quavinia.fusion.api.model.Journey;
import com.quavinia.fusion.common.card.bo.FavoriteCard;
import com.quavinia.fusion.feature.itinerary.util.ItineraryUtils;

import org.joda.time.DateTime;

/**
 * A setup entry for a favorite card. The id is supplied by the creator and is not derived from the
 * card.
 */
public class CardFavoriteSetupConfig implements CardSetupConfig, Parcelable
{
    private int configId;
    private FavoriteCard favoriteCard;

    public CardFavoriteSetupConfig(int configId, FavoriteCard favoriteCard)
    {
        this.configId = configId;
        this.favoriteCard = favoriteCard;
    }

    public FavoriteCard getFavoriteCard()
    {
        return favoriteCard;
    }

    @Override
    public int getId()
    {
        return configId;
    }

    @Override
    public String getLabel(final Context context)
    {
        // The label is built from the journey's origin and destination labels, so the card must
        // carry a journey with both ends set.
        return ItineraryUtils.buildSummary(context, favoriteCard.getJourney().origin.label, favoriteCard.getJourney().destination.label);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The write order must match the Parcel constructor: id first, then the card. FavoriteCard
        // is no Parcelable, so its fields are written one by one.
        dest.writeInt(this.configId);
        dest.writeLong(this.favoriteCard.getDBId());
        dest.writeString(this.favoriteCard.getServerId());
        dest.writeSerializable(this.favoriteCard.getCreationDate());
        dest.writeParcelable(this.favoriteCard.getJourney(), flags);
        dest.writeInt(this.favoriteCard.isSuggestedItinerary() ? 1 : 0);
    }

    protected CardFavoriteSetupConfig(Parcel in)
    {
        this.configId = in.readInt();
        this.favoriteCard = new FavoriteCard(in.readLong(), in.readString(), (DateTime) in.readSerializable());
        this.favoriteCard.setJourney(in.readParcelable(Journey.class.getClassLoader()));
        this.favoriteCard.setIsSuggestedItinerary(in.readInt() == 1);
    }

    public static final Parcelable.Creator<CardFavoriteSetupConfig> CREATOR = new Parcelable.Creator<CardFavoriteSetupConfig>()
    {
        @Override
        public CardFavoriteSetupConfig createFromParcel(Parcel source)
        {
            return new CardFavoriteSetupConfig(source);
        }

        @Override
        public CardFavoriteSetupConfig[] newArray(int size)
        {
            return new CardFavoriteSetupConfig[size];
        }
    };
}
