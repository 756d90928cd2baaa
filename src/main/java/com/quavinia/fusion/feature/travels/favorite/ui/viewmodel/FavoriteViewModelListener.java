package com.quavinia.fusion.feature.travels.favorite.ui.viewmodel;

import com.quavinia.fusion.common.ui.viewmodel.itinerary.ItineraryResultViewModel;
import com.quavinia.fusion.common.ui.viewmodel.itinerary.ShowMoreViewModel;
import com.quavinia.fusion.common.ui.viewmodel.itinerary.SimsViewModel;

/**
 * One implementation serves the banner, itinerary result, show-more and SIMS view models, so the
 * same object can be attached to each.
 */
public interface FavoriteViewModelListener extends
        DisruptionBannerViewModel.EventListener,
        ItineraryResultViewModel.Listener,
        ShowMoreViewModel.EventListener,
        SimsViewModel.EventListener {
}
