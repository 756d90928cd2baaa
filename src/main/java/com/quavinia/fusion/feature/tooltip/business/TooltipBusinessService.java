package com.quavinia.fusion.feature.tooltip.business;

import android.os.Handler;
import android.view.View;

import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.feature.tooltip.sharedpreference.TooltipPrefs;

/**
 * Decides once per install whether the new-menu tooltip is shown, and remembers in preferences
 * that it has been seen.
 */
public class TooltipBusinessService {

    private TooltipPrefs prefs;

    /**
     * Created lazily on first use, from the application context.
     */
    private TooltipPrefs getPrefs() {
        if(prefs == null) {
            prefs = new TooltipPrefs(MainApplication.getInstance());
        }
        return prefs;
    }

    /**
     * Hiding is what records the tooltip as seen, so it only stops appearing once it has been
     * shown and then hidden.
     */
    private void hideTooltip(View tooltip){
        tooltip.setVisibility(View.GONE);
        discardNewMenu();
    }

    private void showTooltip(View tooltip, Handler handler) {
        tooltip.setVisibility(View.VISIBLE);
        // The tooltip stays visible for 2000 ms.
        handler.postDelayed(() -> hideTooltip(tooltip),2000);
    }

    public void discardNewMenu(){
        getPrefs().setNewMenuDiscarded(true);
    }

    public boolean isMenuDiscarded(){
        return getPrefs().isNewMenuDiscarded();
    }

    /**
     * Must run on a thread with a Looper, usually the main thread, because new Handler() binds to
     * the calling thread. The tooltip appears after 1000 ms and is hidden at 3000 ms.
     */
    public void manageTooltip(View tooltip) {
        if(!isMenuDiscarded()) {
            Handler handler = new Handler();
            handler.postDelayed(() -> showTooltip(tooltip, handler), 1000);
        }
    }
}
