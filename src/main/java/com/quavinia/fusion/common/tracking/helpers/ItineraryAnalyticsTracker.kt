package com.quavinia.fusion.common.tracking.helpers

import android.content.Context
import com.quavinia.fusion.common.tracking.Action
import com.quavinia.fusion.common.tracking.AnalyticsTracker
import com.quavinia.fusion.common.tracking.Category
import com.quavinia.fusion.common.tracking.Label
import com.quavinia.fusion.common.tracking.ScreenName
import com.quavinia.fusion.feature.itinerary.bo.SalesPartner

object ItineraryAnalyticsTracker {

    @JvmStatic
    fun trackDetailItineraryBuyJourneyClick(category: Category, label: Label){
        AnalyticsTracker.trackAction(category, Action.EVENT_ACTION_ITINERARY_DETAIL_JOURNEY, label)
    }

    @JvmStatic
    fun trackDetailItineraryRedirectButtonDisplayed(salesPartner: SalesPartner){
        AnalyticsTracker.trackAction(
            Category.EVENT_CATEGORY_DISPLAY_BUTTON_REDIRECT_PURCHASE,
            Action.EVENT_ACTION_ITINERARY_DETAIL_JOURNEY,
            when (salesPartner) {
                // Only MMT and OUI get their own button labels. Any other partner, including one
                // added later, is reported with the generic buy label until it is mapped here.
                SalesPartner.MMT -> Label.EVENT_LABEL_BUTTON_TER_TICKET
                SalesPartner.OUI -> Label.EVENT_LABEL_BUTTON_BOOK_YOUR_TICKET
                else -> Label.EVENT_LABEL_BUTTON_BUY
            }
        )
    }

    /**
     * DISRUPTION AREA
     */

    @JvmStatic
    fun trackDisruptionsComponentClickEvent(label: Label){
        AnalyticsTracker.trackAction(Category.EVENT_CATEGORY_DISRUPTION_COMPONENT, Action.EVENT_ACTION_DISRUPTION_COMPONENT_CLICKED, label)
    }

    /**
     * SEARCH ITINERARY OPTIONS AREA
     */

    @JvmStatic
    fun trackSearchOptionsDateApplied(isDepartureMode: Boolean){
        // Departure or arrival mode only selects the category. The action and label are the same
        // in both cases.
        AnalyticsTracker.trackAction(
            if (isDepartureMode)
                Category.EVENT_CATEGORY_ITINERARY_SEARCH_OPTIONS_DATE_DEPARTURE
        else
            Category.EVENT_CATEGORY_ITINERARY_SEARCH_OPTIONS_DATE_ARRIVAL,
            Action.EVENT_ACTION_ITINERARY_DATE_SEARCH_OPTIONS,
            Label.EVENT_LABEL_ITINERARY_SEARCH_OPTIONS)
    }

    @JvmStatic
    fun trackSearchOptionsApplied(action : Action, label: Label){
        AnalyticsTracker.trackAction(Category.EVENT_CATEGORY_ITINERARY_SEARCH_OPTIONS, action, label)
    }

    /**
     * OD OPTIONS EVENTS
     */

    @JvmStatic
    fun trackODFiltersApplyClickEvent(label : String){
        // The label is the caller's string wrapped in a fixed pattern, e.g. "filtres" becomes
        // "clic-filtres-appliquer". An empty string gives "clic--appliquer".
        AnalyticsTracker.trackAction(Category.EVENT_CATEGORY_ITINERARY_SEARCH_OPTIONS, Action.Options, "clic-${label}-appliquer")
    }

    @JvmStatic
    fun trackODFiltersResetClickEvent(label : String){
        AnalyticsTracker.trackAction(Category.EVENT_CATEGORY_ITINERARY_SEARCH_OPTIONS, Action.Options, "clic-${label}-reinitialiser")
    }

    /**
     * FAVORITES AREA
     */

    @JvmStatic
    fun trackFavoriteFiltersModified(){
        // This event carries only a category and an action, with no label.
        AnalyticsTracker.trackAction(Category.Favoris, Action.Filtrer)
    }

    /*
        ITINERARIES FLOW AREAS
     */
    @JvmStatic
    fun trackUnfoldItineraryStepDetails() {
        AnalyticsTracker.trackAction(Category.Details_Train, Action.Afficher)
    }

    /**
     * GENERAL PAGES TRACKING
     */
    @JvmStatic
    fun trackPageItinerary(context: Context, page: ScreenName){
        // Page views carry the user-connection dimension, read from the login state at the moment
        // of the call.
        AnalyticsTracker.trackPage(page, dimensions = MaasAnalyticsTrackerHelper.getDefaultUserDimension(context))
    }

    @JvmStatic
    fun trackActionSearchAutoComplete(autocompleteValue: Label){
        AnalyticsTracker.trackAction(Category.EVENT_CATEGORY_ITINERARY, Action.EVENT_ACTION_AUTOCOMPLETE, autocompleteValue)
    }
}
