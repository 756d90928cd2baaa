package com.quavinia.fusion.feature.travels.loader;

import android.content.Context;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.card.bo.ItineraryCard;
import com.quavinia.fusion.common.loader.BaseLoader;
import com.quavinia.fusion.common.ui.viewmodel.BindableViewModel;
import com.quavinia.fusion.common.ui.viewmodel.itinerary.ItineraryContentsViewModel;
import com.quavinia.fusion.feature.itinerary.bo.ItineraryCardContext;
import com.quavinia.fusion.feature.itinerary.business.ItineraryBusinessService;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds one card view model per itinerary card, in the order the service returns them.
 */
public class ItinerariesLoader extends BaseLoader<List<?>> {

    private ItineraryBusinessService itineraryBusinessService;
    private final boolean itineraryPassed;
    private final boolean displayTimerLoading;

    public ItinerariesLoader(final Context context, final boolean itineraryPassed, final boolean displayTimerLoading) {
        super(context);
        this.itineraryPassed = itineraryPassed;
        this.displayTimerLoading = displayTimerLoading;
    }

    /**
     * Created on first load, then reused for later loads by this loader.
     */
    private ItineraryBusinessService getItineraryBusinessService() {
        if (itineraryBusinessService == null) {
            itineraryBusinessService = new ItineraryBusinessService();
        }
        return itineraryBusinessService;
    }

    @Override
    public List<BindableViewModel> loadInBackground() {
        // Stays empty when the service returns no cards.
        List<BindableViewModel> cards = new ArrayList<>();
        for (ItineraryCard itineraryCard : getItineraryBusinessService().getItinerariesCards(itineraryPassed)) {
            ItineraryCardContext itineraryCardContext = new ItineraryBusinessService().buildItineraryContext(itineraryCard.getItinerary());
            // displayTimerLoading is passed through unchanged to every card.
            BindableViewModel itineraryContentsViewModel = new ItineraryContentsViewModel(itineraryCard, itineraryCardContext, false, displayTimerLoading)
                    .withMenuEnabled(true)
                    .withSkin(R.layout.card_itinerary_contents);
            cards.add(itineraryContentsViewModel);
        }
        return cards;
    }
}
