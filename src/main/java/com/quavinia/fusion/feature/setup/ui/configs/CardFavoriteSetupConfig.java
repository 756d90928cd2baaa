package com.quavinia.fusion.feature.setup.ui.configs;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.quavinia.fusion.common.card.bo.FavoriteCard;
import com.quavinia.fusion.feature.itinerary.util.ItineraryUtils;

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
        // The write order must match the Parcel constructor: id first, then the card.
        dest.writeInt(this.configId);
        dest.writeParcelable(this.favoriteCard, flags);
    }

    protected CardFavoriteSetupConfig(Parcel in)
    {
        this.configId = in.readInt();
        // FavoriteCard's class loader is passed so its class can be found when reading it back.
        this.favoriteCard = in.readParcelable(FavoriteCard.class.getClassLoader());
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
