package com.quavinia.fusion.feature.alert.loader;

import android.content.Context;

import com.quavinia.fusion.common.card.bo.ItineraryCard;
import com.quavinia.fusion.common.loader.BaseLoader;
import com.quavinia.fusion.feature.itinerary.business.ItineraryBusinessService;

import java.util.List;

import org.joda.time.LocalDate;

public class TravelNotificationsLoader extends BaseLoader<List<ItineraryCard>> {
    private final ItineraryBusinessService itineraryBusinessService = new ItineraryBusinessService();

    public TravelNotificationsLoader(final Context context) {
        super(context);
    }

    @Override
    public List<ItineraryCard> loadInBackground() {
        // Today's date at start of day in the device's default time zone, so cards are requested
        // from midnight onwards.
        return itineraryBusinessService.getCardsByDate(LocalDate.now().toDateTimeAtStartOfDay());
    }
}
