package com.velbemex.mmter.ui.common.tracking;

import com.velbemex.mmter.domain.model.Epic;
import com.velbemex.mmter.ui.common.BaseFragment;
import com.velbemex.mmter.ui.common.tracking.model.Track;
import com.velbemex.mmter.ui.common.tracking.model.TrackModel;

import javax.inject.Singleton;

import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;

import timber.log.Timber;

@Aspect
@Singleton
public class GenericTrackingAspect {
    public static final String TAG = "GenericTrackingAspect";

    /** The singleton instance that ajc gives a singleton aspect; the woven call sites read it through aspectOf(). */
    private static final GenericTrackingAspect ajc$perSingletonInstance = new GenericTrackingAspect();

    public static GenericTrackingAspect aspectOf() {
        return ajc$perSingletonInstance;
    }

    @Before("execution(@com.velbemex.mmter.ui.common.tracking.model.Track * *(..)) && @annotation(tracked) && this(fragment) ")
    public void onTrackedMethodCalled(Track tracked, BaseFragment fragment) {
        // Action NONE means a page view rather than an action. The ITINERARY epic goes to the
        // itinerary epic tracking and every other epic goes to the catalog one.
        if (tracked.action() == GoogleAnalyticsTracker.Action.NONE) {

            if(tracked.epic() == Epic.ITINERARY)
                trackItineraryPage(fragment.getCustomDimensionTracker(), tracked);
            else
                trackCatalogPage(fragment.getCustomDimensionTracker(), tracked);

        } else {
            trackAction(fragment.getGoogleAnalyticsTracker(), tracked);
        }
    }

    private TrackModel toTrackModel(Track tracked) {
        return new TrackModel(tracked.action(), tracked.category(), tracked.label());
    }

    private void trackAction(GoogleAnalyticsTracker googleAnalyticsTracker, Track tracked) {
        // Exceptions are swallowed because an exception thrown from before-advice would stop the
        // annotated fragment method from running.
        try {
            googleAnalyticsTracker.trackAction(tracked.screenName().getLabel(), toTrackModel(tracked));
        } catch (Exception e) {
            Timber.e("Error while tracking action %s", e);
        }
    }

    private void trackCatalogPage(CustomDimensionTracker customDimensionTracker, Track tracked) {
        try {
            customDimensionTracker.trackCatalogEpic(tracked.screenName());
        } catch (Exception e) {
            Timber.e("Error while tracking page %s", e);
        }
    }

    private void trackItineraryPage(CustomDimensionTracker customDimensionTracker, Track tracked) {
        try {
            customDimensionTracker.trackItineraryEpic(tracked.screenName());
        } catch (Exception e) {
            Timber.e("Error while tracking page %s", e);
        }
    }

}
