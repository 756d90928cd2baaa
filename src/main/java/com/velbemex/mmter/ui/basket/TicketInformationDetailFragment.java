package com.velbemex.mmter.ui.basket;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.velbemex.mmter.R;
import com.velbemex.mmter.ui.common.BaseFragment;
import com.velbemex.mmter.ui.common.tracking.GoogleAnalyticsTracker;
import com.velbemex.mmter.ui.common.tracking.model.Track;

/**
 * Detail screen made of a layout only, with no arguments, view binding or setup.
 */
public class TicketInformationDetailFragment extends BaseFragment {

    public static TicketInformationDetailFragment newInstance() {
        return new TicketInformationDetailFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the view to the container.
        return inflater.inflate(R.layout.fragment_ticket_information_detail, container, false);
    }

    /**
     * The override only exists to attach the tracking screen name; the body defers to super.
     */
    @Track(screenName = GoogleAnalyticsTracker.ScreenName.TICKET_DETAILS)
    @Override
    public void onResume() {
        super.onResume();
    }
}
