package com.quavinia.fusion.feature.dashboard.ui;

import android.view.View;

import com.quavinia.fusion.R;
import com.quavinia.fusion.feature.dashboard.bo.DashBoardItem;

/**
 * The setup card has no data. Its only behaviour is the button click.
 */
public class DashboardSetupPageCardHolder extends DashBoardCardHolder implements View.OnClickListener {
    private final DashBoardAdapter.Listener listener;

    public DashboardSetupPageCardHolder(View itemView, DashBoardAdapter.Listener listener) {
        super(itemView);
        this.listener = listener;

        // The inflated layout must contain this button, otherwise findViewById returns null here.
        itemView.findViewById(R.id.Organize_Page_Button).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The adapter passes a weakly held listener that may already be gone.
        if (listener != null) {
            listener.onCustomizeDashboard();
        }
    }

    @Override
    public void setData(DashBoardItem dashBoardItem) {
        // intentionally blank
    }

    @Override
    public void viewAttached() {
        // intentionally blank
    }

    @Override
    public void viewDetached() {
        // intentionally blank
    }

    @Override
    public void viewRemoved() {
        // intentionally blank
    }

}
