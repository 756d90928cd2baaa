package com.quavinia.fusion.feature.travels.favorite.loader;

import android.content.Context;

import com.quavinia.fusion.api.model.Journey;
import com.quavinia.fusion.common.card.bo.FavoriteCard;
import com.quavinia.fusion.common.loader.BaseLoader;
import com.quavinia.fusion.common.tracking.Action;
import com.quavinia.fusion.common.tracking.AnalyticsTracker;
import com.quavinia.fusion.common.tracking.Category;
import com.quavinia.fusion.common.tracking.Label;
import com.quavinia.fusion.common.ui.component.disruption.DisruptionsComponentViewModel;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.feature.crisis.business.CrisesBusinessService;
import com.quavinia.fusion.feature.termobile.business.TERMobileBusinessService;
import com.quavinia.fusion.feature.transilien.business.MonTransilienService;
import com.quavinia.fusion.feature.travels.favorite.bo.FavoritesScreenModel;
import com.quavinia.fusion.feature.travels.favorite.business.FavoriteBusinessService;
import com.quavinia.fusion.feature.travels.favorite.business.SuggestedItineraryBusinessService;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the favorites screen: stored cards, Transilien/TER import availability, crisis banners
 * and, when there are no favorites, a suggested itinerary.
 */
public class FavoritesLoader extends BaseLoader<FavoritesScreenModel> {

    private final TERMobileBusinessService terMobileBusinessService;
    private final CrisesBusinessService crisesBusinessService;
    private final FavoriteBusinessService favoriteBusinessService = new FavoriteBusinessService();
    private final SuggestedItineraryBusinessService suggestedItineraryBusinessService = new SuggestedItineraryBusinessService();

    private final MonTransilienService monTransilienService;

    public FavoritesLoader(final Context context) {
        super(context);
        monTransilienService = new MonTransilienService(context);
        terMobileBusinessService = new TERMobileBusinessService(context);
        crisesBusinessService = new CrisesBusinessService();
    }

    @Override
    public FavoritesScreenModel loadInBackground() {
        // favorites
        boolean isSuggestedItineraryVisible = false;
        List<FavoriteCard> favoriteCards = favoriteBusinessService.getAllFavoriteCards();
        boolean canImportTransilien = monTransilienService.shouldShowMonTransilienImport();
        boolean canImportTerMobile = terMobileBusinessService.mayImportData();

        // crises
        ArrayList<DisruptionsComponentViewModel> crisisViewModels = crisesBusinessService.getCrisisViewModels(getContext(), false);

        // If there is no favorite card present, consider and prepare displaying a suggested itinerary
        // if present in database.
        if (CollectionUtils.isEmpty(favoriteCards) && suggestedItineraryBusinessService.hasNewSuggestedItinerary()) {
            Journey suggestedItinerary = suggestedItineraryBusinessService.getSuggestedItinerary();
            if (suggestedItinerary != null) {
                Long suggestedJourneyID = suggestedItineraryBusinessService.getSuggestedItineraryID(suggestedItinerary);
                if (suggestedJourneyID != null) {
                    // No server id and no creation date: this card is not stored as a favorite,
                    // and its id is the suggested itinerary's id.
                    FavoriteCard cardToDisplay = new FavoriteCard(suggestedJourneyID, null, null);
                    // Flag this favorite card as a 'suggested' itinerary.
                    cardToDisplay.setIsSuggestedItinerary(true);
                    cardToDisplay.setJourney(suggestedItinerary);
                    favoriteCards.add(cardToDisplay);

                    isSuggestedItineraryVisible = true;
                    // Tracked only when the suggestion is actually displayed.
                    AnalyticsTracker.trackAction(Category.Suggestion_Favoris, Action.Afficher_CAD, Label.None);
                }
            }
        }
        return new FavoritesScreenModel(favoriteCards, canImportTransilien, canImportTerMobile, crisisViewModels, isSuggestedItineraryVisible);
    }
}
