package com.velbemex.mmter.data.local;

import android.content.Context;

import androidx.annotation.Nullable;

import com.velbemex.mmter.R;
import com.velbemex.mmter.domain.DefaultCommercialCardsClient;
import com.velbemex.mmter.domain.model.CommercialCard;
import com.velbemex.mmter.domain.model.Region;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LocalDefaultCommercialCardsClient implements DefaultCommercialCardsClient {

    private final Context mContext;

    public static final boolean DEFAULT_NATIONAL_RIGHT = true;

    @Inject
    public LocalDefaultCommercialCardsClient(Context context) {
        mContext = context;
    }

    /**
     * The default card has no code and always has the national right.
     */
    @Override
    public CommercialCard defaultCommercialCard() {
        return CommercialCard.builder()
            .libelleCarte(mContext.getString(R.string.wishes_card_default))
            .codeCarte(null)
            .droitNational(DEFAULT_NATIONAL_RIGHT)
            .build();
    }

    /**
     * One region with an empty card list, emitted at once by the Single.
     */
    @Override
    public Single<List<Region>> defaultRegions() {
        List<Region> defaultRegions = new ArrayList<>();
        defaultRegions.add(emptyRegion());
        return Single.just(defaultRegions);
    }

    Region emptyRegion() {
        return Region.builder()
            .cartesCommerciales(new ArrayList<>())
            .libelleRegion(mContext.getString(R.string.empty_region))
            .build();
    }

    /**
     * Builds a single region with a single card. A null label falls back to the empty-region
     * string. The trigram is passed through even when null. This card leaves droitNational at the
     * builder default, unlike defaultCommercialCard().
     */
    @Override
    public List<Region> defaultRegions(@Nullable String regionLibELl,
                                       @Nullable String regionTrigramme,
                                       @Nullable String cardCode) {

        CommercialCard commercialCard = CommercialCard.builder()
            .libelleCarte(cardCode == null ? mContext.getString(R.string.wishes_card_default) : cardCode)
            .codeCarte(cardCode)
            .build();

        ArrayList<CommercialCard> cards = new ArrayList<>();
        cards.add(commercialCard);

        List<Region> regions = new ArrayList<>();
        regions.add(Region.builder()
            .libelleRegion(regionLibELl == null ? mContext.getString(R.string.empty_region) : regionLibELl)
            .trigrammeRegion(regionTrigramme)
            .cartesCommerciales(cards)
            .build());
        return regions;
    }

}
