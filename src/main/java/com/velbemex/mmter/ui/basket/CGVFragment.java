package com.velbemex.mmter.ui.basket;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.velbemex.mmter.R;
import com.velbemex.mmter.ui.common.BaseFragment;
import com.velbemex.mmter.ui.common.tracking.GoogleAnalyticsTracker;
import com.velbemex.mmter.ui.common.tracking.model.Track;
import com.velbemex.mmter.utils.AssetsUtils;

/**
 * Shows a static HTML page bundled in the app's assets inside a WebView, with zoom controls
 * enabled.
 */
public class CGVFragment extends BaseFragment {

    private WebView mCgvWebView;

    public static CGVFragment newInstance() {
        return new CGVFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View contentView = inflater.inflate(R.layout.fragment_cgv, container, false);
        bindViews(contentView);
        return contentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so bindViews has already set mCgvWebView.
        setupView();
    }

    /**
     * This override adds no behaviour; it only carries the screen-name annotation for tracking.
     */
    @Track(screenName = GoogleAnalyticsTracker.ScreenName.CGV)
    @Override
    public void onResume() {
        super.onResume();
    }

    private void bindViews(View view) {
        mCgvWebView = (WebView) view.findViewById(R.id.webview_cgv);
    }

    private void setupView() {
        final WebSettings webSettings = mCgvWebView.getSettings();
        webSettings.setDisplayZoomControls(true);
        final String start = "html/cgv.html";
        String html = AssetsUtils.loadIntoString(getContext(), start);
        // With a null base URL, relative references in the HTML are not resolved against the
        // assets folder.
        mCgvWebView.loadDataWithBaseURL(null, html, "text/html; charset=utf-8", "utf-8", null);
    }
}
