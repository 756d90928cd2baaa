package com.velbemex.mmter.ui.common.tracking;

import com.velbemex.mmter.ui.common.tracking.GoogleAnalyticsTracker.Action;
import com.velbemex.mmter.ui.common.tracking.GoogleAnalyticsTracker.Category;
import com.velbemex.mmter.ui.common.tracking.GoogleAnalyticsTracker.Label;
import com.velbemex.mmter.ui.common.tracking.model.TrackModel;

import javax.inject.Inject;

public class MenuTracker {

    final GoogleAnalyticsTracker mGoogleAnalyticsTracker;

    @Inject
    public MenuTracker(GoogleAnalyticsTracker googleAnalyticsTracker) {
        mGoogleAnalyticsTracker = googleAnalyticsTracker;
    }

    public void trackHomeButtonClick() {
        // Label.NONE carries "none"; this event uses the overload without a screen name and is not
        // wrapped in a try.
        TrackModel trackModel = new TrackModel(Action.GO_TO_HOST_APP_FROM_HOME_BTN, Category.GO_TO_HOST_APP_FROM_HOME_BTN, Label.NONE);
        mGoogleAnalyticsTracker.trackAction(trackModel);
    }
}
