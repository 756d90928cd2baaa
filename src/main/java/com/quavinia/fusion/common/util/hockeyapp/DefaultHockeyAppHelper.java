package com.quavinia.fusion.common.util.hockeyapp;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

/**
 * No-op default: each hook does nothing, and no option item is ever handled here.
 */
public class DefaultHockeyAppHelper {
    /**
     * Always returns false, so the item is reported as not consumed and normal menu handling
     * carries on.
     */
    public boolean processOptionItem(final Activity activity, final MenuItem item) {
        return false;
    }
    public void checkForCrashes(Activity activity) {
    }
    public void addLoginForAuthenticate(Activity activity) {

    }

    public void tracking(Activity activity, boolean onResume) {
    }

    public void attachHockeyAppFeedbackItem(MenuInflater menuInflater, Menu menu) {
    }
}
