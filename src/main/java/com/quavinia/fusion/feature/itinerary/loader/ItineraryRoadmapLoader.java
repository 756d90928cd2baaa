package com.quavinia.fusion.feature.itinerary.loader;

import android.content.Context;

import androidx.annotation.Nullable;

import com.quavinia.fusion.api.model.Itinerary;
import com.quavinia.fusion.common.card.bo.OrderItineraryCard;
import com.quavinia.fusion.common.firebase.AbTesting;
import com.quavinia.fusion.common.loader.BaseLoader;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.common.util.IFeatureFlags;
import com.quavinia.fusion.common.util.PersistedFeatureFlags;
import com.quavinia.fusion.feature.itinerary.bo.SalesInfo;
import com.quavinia.fusion.feature.itinerary.bo.SalesPartner;
import com.quavinia.fusion.feature.itinerary.business.ItineraryRoadmapBuilder;
import com.quavinia.fusion.feature.itinerary.repository.WsTerBestFareRepository;
import com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapSectionViewModel;
import com.velbemex.mmter.domain.model.BestFares;

import java.util.Collections;
import java.util.List;

public class ItineraryRoadmapLoader extends BaseLoader<List<RoadmapSectionViewModel>> {

    @Nullable
    private final SalesInfo fare;

    private final Itinerary itinerary;
    private final boolean readOnly;
    private final boolean isSavable;
    private final OrderItineraryCard.ItineraryStatus status;

    public ItineraryRoadmapLoader(Context context, Itinerary itinerary, @Nullable SalesInfo fare,
                                  boolean readOnly, boolean isSavable, OrderItineraryCard.ItineraryStatus status) {
        super(context);
        this.itinerary = itinerary;
        this.fare = fare;
        this.readOnly = readOnly;
        this.isSavable = isSavable;
        this.status = status;
    }

    @Override
    public List<RoadmapSectionViewModel> loadInBackground() {
        SalesInfo bestFare = null;
        // Fetching is skipped when a priced fare was supplied, or when the A/B test makes the MMT
        // sale button sticky.
        if ((fare == null || fare.getPrice() == null)
                && !AbTesting.shouldRoadMapPushSaleButtonBeSticky(SalesPartner.MMT)) {

            BestFares bestFares = new WsTerBestFareRepository().getBestFares(Collections.singletonList(itinerary));
            // Only the first entry is kept. A null or empty response leaves bestFare null.
            if (bestFares != null && !CollectionUtils.isEmpty(bestFares.getBestFareList())) {
                bestFare = new SalesInfo(bestFares.getBestFareList().get(0).getFare(), SalesPartner.MMT);
            }
        }
        // A fetched best fare takes precedence, and the supplied fare, possibly null, is the
        // fallback. The fourth argument is always false here, and the TER pricing flag is read at
        // each load.
        return new ItineraryRoadmapBuilder().buildBlocs(itinerary, bestFare == null ? fare : bestFare,
                readOnly, false,isSavable, status, PersistedFeatureFlags.INSTANCE.isEnabled(IFeatureFlags.FeatureFlag.TER_PRICING));
    }
}
