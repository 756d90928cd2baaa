package com.velbemex.mmter.data.v2.commercialcard;

import androidx.annotation.NonNull;

import com.velbemex.mmter.data.remote.v2.MpdV2ApiService;
import com.velbemex.mmter.data.v2.commercialcard.models.CommercialCardData;
import com.velbemex.mmter.data.v2.commercialcard.remote.SearchCommercialCardsV2Response;
import com.velbemex.mmter.data.v2.region.models.RegionData;
import com.velbemex.mmter.domain.v2.SearchCommercialCardsClientV2;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Turns the API's region response into RegionData and keeps the regions in the order the response
 * gives them.
 */
public class MPDSearchCommercialsCardClientV2 implements SearchCommercialCardsClientV2 {

    private final MpdV2ApiService mpdApiService;

    @Inject
    public MPDSearchCommercialsCardClientV2(final MpdV2ApiService mpdApiService) {
        this.mpdApiService = mpdApiService;
    }

    @Override
    public Single<List<RegionData>> commercialCards() {
        // Each region is converted on its own, then all are gathered back into one list.
        return mpdApiService.commercialCards()
                .map(this::toRegions)
                .flatMapObservable(Observable::fromIterable)
                .map(this::toRegion)
                .toList();
    }

    private RegionData toRegion(final SearchCommercialCardsV2Response.Region region) {
        final ArrayList<CommercialCardData> commercialCards = toCommercialCards(region);
        return new RegionData(region.getRegionLabel(), region.getRegionTrigram(), commercialCards);
    }

    /**
     * A region with no card list yields an empty list rather than null. Each card is rebuilt from
     * its national right and label only.
     */
    @NonNull
    ArrayList<CommercialCardData> toCommercialCards(final SearchCommercialCardsV2Response.Region region) {
        final ArrayList<CommercialCardData> commercialCards = new ArrayList<>();
        if (region.getCommercialCards() != null) {
            for (final CommercialCardData commercialCard : region.getCommercialCards()) {
                commercialCards.add(new CommercialCardData(commercialCard.getNationalRight(), commercialCard.getCardLabel()));
            }
        }
        return commercialCards;
    }

    private List<SearchCommercialCardsV2Response.Region> toRegions(final SearchCommercialCardsV2Response response) {
        return response.getRegions();
    }

}
