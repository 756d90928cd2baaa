package com.quavinia.fusion.feature.dashboard.ui;

import android.os.AsyncTask;

import androidx.core.util.Pair;

import com.quavinia.fusion.common.card.bo.ItineraryCard;
import com.quavinia.fusion.common.ui.viewmodel.itinerary.ItineraryContentsViewModel;
import com.quavinia.fusion.common.util.TerUtilsKt;
import com.quavinia.fusion.feature.dashboard.ui.catalog.DashboardItinerariesContextAsyncTaskExtensionKt;
import com.quavinia.fusion.feature.itinerary.bo.ItineraryCardContext;
import com.quavinia.fusion.feature.itinerary.business.ItineraryBusinessService;
import com.quavinia.fusion.feature.purchase.maas.usecase.PersistMaasOrderUseCase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import timber.log.Timber;

/**
 * Construit les modèles de vue des itinéraires du tableau de bord.
 */
public class DashboardItinerariesContextAsyncTask extends AsyncTask<List<ItineraryCard>, Void, Pair<List<ItineraryContentsViewModel>, Boolean>> {

    private final ItineraryBusinessService itineraryBusinessService;
    private final Listener listener;
    private final PersistMaasOrderUseCase persistMaasOrderUseCase;

    /**
     * Définit les Callbacks
     */
    public interface Listener {
        void onDashboardItinerariesLoaded(List<ItineraryContentsViewModel> itineraryContentsViewModels, boolean itineraryExists);
    }

    DashboardItinerariesContextAsyncTask(final ItineraryBusinessService itineraryBusinessService,
                                         Listener listener, PersistMaasOrderUseCase persistMaasOrderUseCase) {
        this.itineraryBusinessService = itineraryBusinessService;
        this.listener = listener;
        this.persistMaasOrderUseCase = persistMaasOrderUseCase;
    }

    /**
     * Only the first list passed to execute is read. Persisting MaaS tickets runs first, and any
     * failure is logged without stopping the itinerary build.
     */
    @SafeVarargs
    @Override
    protected final Pair<List<ItineraryContentsViewModel>, Boolean> doInBackground(final List<ItineraryCard>... itineraryCards) {
        try {
            persistMaasOrderUseCase.blockingRetrieveAndPersistMaasCustomerTicket();
        } catch (Exception e) {
            Timber.e(e);
        }
        List<ItineraryContentsViewModel> itineraryContentsViewModels = new ArrayList<>();
        // The filtered list must support set(), because sortBikeTicketFirst swaps entries in
        // place.
        List<ItineraryCard> validItineraries = DashboardItinerariesContextAsyncTaskExtensionKt.filterValidItinerary(itineraryCards[0], itineraryBusinessService);
        boolean itineraryExists = false;
        // True whenever at least one itinerary passed the filter, even though only one view model
        // is built.
        if (validItineraries.size() >= 1) {
            itineraryExists = true;
        }
        sortBikeTicketFirst(validItineraries);
        // Only the first valid itinerary is turned into a view model
        Iterator<ItineraryCard> iterator = validItineraries.iterator();
        if (iterator.hasNext()) {
            ItineraryCard itineraryCard = iterator.next();
            ItineraryCardContext itineraryContext = itineraryBusinessService.buildItineraryContext(itineraryCard.getItinerary());
            ItineraryContentsViewModel itineraryContentsViewModel = new ItineraryContentsViewModel(itineraryCard, itineraryContext, true, true);
            itineraryContentsViewModel.setODComponentVisibility(false);
            itineraryContentsViewModels.add(itineraryContentsViewModel);
        }
        return Pair.create(itineraryContentsViewModels, itineraryExists);
    }

    /**
     * Only positions 0 and 1 are involved. If a TER bike ticket is first and another itinerary
     * exists, they trade places. For example, [bike, A, B] becomes [A, bike, B], so A is shown.
     */
    private void sortBikeTicketFirst(final List<ItineraryCard> validItineraries) {
        if (validItineraries.size() > 1 && validItineraries.get(0) != null && TerUtilsKt.isTerTicketForBike(validItineraries.get(0))) {
            Collections.swap(validItineraries, 0, 1);
        }
    }

    @Override
    protected void onPostExecute(final Pair<List<ItineraryContentsViewModel>, Boolean> contentsAndItineraryExists) {
        super.onPostExecute(contentsAndItineraryExists);
        // Runs on the main thread. The callback is skipped when no listener was given.
        if (listener != null && contentsAndItineraryExists.second != null) {
            listener.onDashboardItinerariesLoaded(contentsAndItineraryExists.first, contentsAndItineraryExists.second);
        }
    }
}
