package com.velbemex.mmter.data.v2.commercialcard;

import androidx.annotation.NonNull;

import com.velbemex.mmter.data.v2.region.RegionMapperKt;
import com.velbemex.mmter.domain.DefaultCommercialCardsClient;
import com.velbemex.mmter.domain.model.CommercialCard;
import com.velbemex.mmter.domain.model.Region;
import com.velbemex.mmter.domain.v2.CommercialCardsRepositoryV2;
import com.velbemex.mmter.domain.v2.SearchCommercialCardsClientV2;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * Serves local default regions together with remote ones. Every region gets the local default card
 * in first place.
 */
public class CombinedCommercialCardsRepositoryV2 implements CommercialCardsRepositoryV2 {

    private final DefaultCommercialCardsClient mLocalCardsClient;
    private final SearchCommercialCardsClientV2 mRemoteCardsClient;

    @Inject
    public CombinedCommercialCardsRepositoryV2(final DefaultCommercialCardsClient defaultCommercialCardsClient,
                                             final SearchCommercialCardsClientV2 searchCommercialsClientMpdV2) {
        mLocalCardsClient = defaultCommercialCardsClient;
        mRemoteCardsClient = searchCommercialsClientMpdV2;
    }

    /**
     * The default card is inserted at index 0, so it always comes first. An existing card list is
     * changed in place rather than copied, and a null list is replaced by a new one holding only
     * the default card.
     */
    @NonNull
    private Region addDefaultCommercialCard(final Region region) {
        final ArrayList<CommercialCard> commercialCards;
        if (region.getCartesCommerciales() == null) {
            commercialCards = new ArrayList<>();
        } else {
            commercialCards = region.getCartesCommerciales();
        }
        commercialCards.add(0, mLocalCardsClient.defaultCommercialCard());
        return Region.builder()
                .cartesCommerciales(commercialCards)
                .libelleRegion(region.getLibelleRegion())
                .trigrammeRegion(region.getTrigrammeRegion())
                .build();
    }

    @Override
    public List<Region> defaultRegions(final String riUser, final String riPass, final String mail) {
        return mLocalCardsClient.defaultRegions(riUser, riPass, mail);
    }

    @NotNull
    @Override
    public Single<List<Region>> find() {

        // Remote regions
        final Single<List<Region>> remoteCardsSingle = mRemoteCardsClient.commercialCards()
                .map(RegionMapperKt::domainNotDefault);

        // Local default regions
        final Single<List<Region>> defaultSingle = mLocalCardsClient.defaultRegions();

        // Merge both lists, then put the default card first in every region
        return defaultSingle.concatWith(remoteCardsSingle)
                .reduce((all, add) -> {
                    // all is the list emitted by the local Single, grown in place. Local regions
                    // therefore come before remote ones, and one region list feeds the result.
                    all.addAll(add);
                    return all;
                })
                .flatMapObservable(Observable::fromIterable)
                .map(this::addDefaultCommercialCard)
                .toList()
                .map(ArrayList::new);
    }
}
