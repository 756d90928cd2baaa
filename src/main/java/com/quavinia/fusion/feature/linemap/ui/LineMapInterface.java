package com.quavinia.fusion.feature.linemap.ui;

import android.webkit.JavascriptInterface;

public class LineMapInterface {
    LineMapFragment.Callback callback;

    public LineMapInterface(LineMapFragment.Callback callback) {
        this.callback = callback;
    }

    /**
     * Called from the map's javascript when a station is clicked
     */
    @JavascriptInterface
    public void onClickStation(final String uicStation) {
        // Runs on WebView's JavaScript thread. uicStation is whatever string the page passes.
        callback.onStationClicked(uicStation);
    }
}
