package com.velbemex.mmter.ui.common.tracking;

import android.content.Context;

import com.velbemex.mmter.domain.model.SearchOffersWishes;
import com.velbemex.mmter.ui.common.tracking.GoogleAnalyticsTracker.Action;
import com.velbemex.mmter.ui.common.tracking.GoogleAnalyticsTracker.Category;
import com.velbemex.mmter.ui.common.tracking.GoogleAnalyticsTracker.Label;
import com.velbemex.mmter.ui.common.tracking.GoogleAnalyticsTracker.ScreenName;
import com.velbemex.mmter.ui.common.tracking.model.TrackModel;
import com.velbemex.mmter.ui.common.utils.AccessibilityHelper;
import com.velbemex.mmter.ui.common.utils.GoogleAnalyticsTrackerNameUtils;
import com.velbemex.mmter.ui.quotation.ItineraryMode;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

/**
 * Tracker for accessibility tracking
 */
@Singleton
public class AccessibilityTracker {

    /**
     * The only collaborator this class uses; every accessibility event is sent through it.
     */
    final GoogleAnalyticsTracker mGoogleAnalyticsTracker;

    @Inject
    public AccessibilityTracker(GoogleAnalyticsTracker googleAnalyticsTracker) {
        mGoogleAnalyticsTracker = googleAnalyticsTracker;
    }

    /**
     * Track in <a href="https://www.google.com/analytics/">Google Analytics</a>
     * if user is using accessibility or not
     *
     * @param context context used to check the accessibility state
     * @param offersWishes user criteria for the researched offers
     * @param itineraryMode itinerary mode of the search
     */
    public void trackAccessibilityOnOffers(Context context, SearchOffersWishes offersWishes, ItineraryMode itineraryMode) {

        // Any failure, such as a null context or wishes, is logged and swallowed so tracking never
        // interrupts the offers flow.
        try {
            //Building the action
            final Label label = Label.NONE;
            // The screen name depends on both the wishes and the itinerary mode, so the same event
            // is split by offers screen.
            final ScreenName screenName = GoogleAnalyticsTrackerNameUtils.getOffersScreenName(offersWishes, itineraryMode);
            final Category category = Category.ACCESSIBILITY_STATE;
            final Action action;

            // Accessibility is judged by touch exploration alone; when it is off,
            // ACCESSIBILITY_OFF is sent.
            if (AccessibilityHelper.isTouchExplorationEnabled(context)) {
                action = Action.ACCESSIBILITY_ON;
            } else {
                action = Action.ACCESSIBILITY_OFF;
            }

            Timber.d("Tracking action:"+action);

            TrackModel trackModel = new TrackModel(action, category, label);
            mGoogleAnalyticsTracker.trackAction(screenName.getLabel(), trackModel);
        } catch (Exception e) {
            Timber.e("Error while tracking action", e);
        }

    }

}
