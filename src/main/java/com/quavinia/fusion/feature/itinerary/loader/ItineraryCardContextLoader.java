package com.quavinia.fusion.feature.itinerary.loader;

import android.content.Context;

import com.quavinia.fusion.api.model.Itinerary;
import com.quavinia.fusion.common.loader.BaseLoader;
import com.quavinia.fusion.feature.itinerary.bo.ItineraryCardContext;
import com.quavinia.fusion.feature.itinerary.business.ItineraryBusinessService;

/**
 * Builds the card context on the loader's background thread. Exceptions from the business service
 * are not caught or wrapped here.
 */
public class ItineraryCardContextLoader extends BaseLoader<ItineraryCardContext> {

    private final ItineraryBusinessService itineraryBusinessService = new ItineraryBusinessService();

    private final Itinerary itinerary;

    public ItineraryCardContextLoader(Context context, Itinerary pItinerary) {
        super(context);
        itinerary = pItinerary;
    }

    @Override
    public ItineraryCardContext loadInBackground() {
        return itineraryBusinessService.buildItineraryContext(itinerary);
    }
}
