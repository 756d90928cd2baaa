package com.quavinia.fusion.feature.itinerary.loader;

import android.content.Context;

import androidx.annotation.Nullable;

import com.quavinia.fusion.api.model.Itinerary;
import com.quavinia.fusion.common.loader.BaseLoader;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.feature.itinerary.bo.SalesInfo;
import com.quavinia.fusion.feature.itinerary.bo.SalesPartner;
import com.quavinia.fusion.feature.itinerary.repository.WsTerBestFareRepository;
import com.velbemex.mmter.domain.model.BestFares;

import java.util.Collections;

public class BestFaresLoader extends BaseLoader<SalesInfo> {

    @Nullable
    private final SalesInfo fare;
    private final Itinerary itinerary;

    public BestFaresLoader(Context context, Itinerary itinerary, @Nullable SalesInfo fare) {
        super(context);
        this.itinerary = itinerary;
        this.fare = fare;
    }

    @Nullable
    @Override
    public SalesInfo loadInBackground() {
        // A best fare is fetched only when no fare or no price was supplied. Otherwise the loader
        // returns null instead of echoing the given fare back.
        if ((fare == null || fare.getPrice() == null)) {
            BestFares bestFares = new WsTerBestFareRepository().getBestFares(Collections.singletonList(itinerary));
            if (bestFares != null && !CollectionUtils.isEmpty(bestFares.getBestFareList())) {
                // Only the first best fare is used, tagged as MMT. A null or empty response falls
                // through to null.
                return new SalesInfo(bestFares.getBestFareList().get(0).getFare(), SalesPartner.MMT);
            }
        }
        return null;
    }
}
