package com.quavinia.fusion.feature.quickitinerary.ui.adapter;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.quavinia.fusion.R;
import com.quavinia.fusion.feature.dashboard.bo.DashBoardItem;
import com.quavinia.fusion.feature.dashboard.ui.DashBoardCardHolder;
import com.quavinia.fusion.feature.quickitinerary.ui.fragment.QuickItineraryFragment;

import java.lang.ref.WeakReference;

/**
 * Dashboard card that embeds QuickItineraryFragment into its own container instead of binding item
 * data.
 */
public class QuickItineraryCardHolder extends DashBoardCardHolder {

    /**
     * The weak reference keeps this holder from holding the fragment manager alive after its host
     * is gone.
     */
    private final WeakReference<FragmentManager> fragmentManager;

    public QuickItineraryCardHolder(View itemView, FragmentManager fm) {
        super(itemView);
        this.fragmentManager = new WeakReference<>(fm);
    }

    /**
     * The transaction runs immediately and does not throw if state was already saved. The fixed
     * tag and replace keep a single fragment in the container.
     */
    private void showQuickItinerary() {
        final FragmentManager fragmentManager = this.fragmentManager.get();
        if (fragmentManager == null) {
            return;
        }

        fragmentManager.beginTransaction()
                .replace(R.id.dashboard_quick_itinerary, QuickItineraryFragment.newInstance(), "QUICK_ITINERARY")
                .commitNowAllowingStateLoss();
    }

    @Override
    public void setData(DashBoardItem dashBoardItem) {
        // No use
    }

    @Override
    public void viewAttached() {
        showQuickItinerary();
    }

    @Override
    public void viewDetached() {

    }

    @Override
    public void viewRemoved() {

    }
}
