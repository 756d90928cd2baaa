package com.quavinia.fusion.feature.trafficinfo.ui.disruptiondetail;

import android.view.View;

public interface OnCollapsableSeparatorClickedListener {
    /**
     * Reports the clicked separator's view, its position and the expanded flag.
     */
    void onCollapsableSeparatorClicked(View view, int position, boolean expanded);
}
