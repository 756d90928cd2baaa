package com.quavinia.fusion.feature.linemap.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.ServiceWorkerClient;
import android.webkit.ServiceWorkerController;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.snackbar.Snackbar;
import com.quavinia.fusion.R;
import com.quavinia.fusion.common.receiver.DownloadManagerReceiver;
import com.quavinia.fusion.common.tracking.ScreenName;
import com.quavinia.fusion.common.tracking.TrackedFragment;
import com.quavinia.fusion.feature.linemap.bo.MapLine;
import com.quavinia.fusion.feature.linemap.business.LineMapsBusinessService;

import timber.log.Timber;

public class LineMapFragment extends TrackedFragment {

    private static final String EXTRA_LINE = "EXTRA_LINE";

    private LineMapsBusinessService businessService = new LineMapsBusinessService();
    private LinearLayout containerLayout;
    private CoordinatorLayout coordinatorLayout;
    private TextView lineNameText;
    @Nullable
    private Callback callback;
    @Nullable
    private MapLine line;
    @Nullable
    private WebView webView;
    private String url;
    @Nullable
    private Handler redownloadHandler;

    public static LineMapFragment newInstance(final MapLine line) {
        final LineMapFragment lineMapFragment = new LineMapFragment();
        final Bundle args = new Bundle();
        args.putSerializable(EXTRA_LINE, line);
        lineMapFragment.setArguments(args);
        return lineMapFragment;
    }

    private MapLine getLine() {
        // The line is read lazily from the arguments, so instances must come from newInstance.
        if (line == null) {
            line = (MapLine) getArguments().getSerializable(EXTRA_LINE);
        }
        return line;
    }

    /**
     * Reloads the passed Plan Line Map WebView
     *
     * @param rootView Passed view for snackbar notification on update
     */
    private void reloadWebView(final View rootView) {
        webView.reload();
    }

    /**
     * Deletes the old map file and downloads the new one,
     * showing a snackbar once the download has finished
     */
    private void redownloadMap() {
        // The old file is removed first so the destination, which is the same path the WebView
        // loads, receives only the new version.
        businessService.deleteOldMap(getContext(), getLine());
        businessService.download(getContext(), getLine(), new DownloadManagerReceiver.DownloadManagerListener() {
            @Override
            public void onDownloadFailed(long downloadId, String reason) {
                Toast.makeText(coordinatorLayout.getContext(), R.string.Common_Download_Failed, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDownloadFinished(final long downloadId) {
                showUpdatedSnackbar();
            }
        });
    }

    @Nullable
    @Override
    protected ScreenName getScreenName() {
        return ScreenName.Line_Maps;
    }

    @Nullable
    @Override
    protected String getScreenTitle() {
        String lineName = getLine() != null ? getLine().analyticsName : "";
        // With no line this still gives the label followed by a trailing space.
        return String.format("%s %s", ScreenName.Line_Maps.getLabel(), lineName);
    }

    /**
     * Stacks to previous webview page
     *
     * @return True if webview canGoBack and successfully goes back, False otherwise
     */
    public boolean goBack() {
        // Cache is cleared only when back leaves the screen.
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        } else {
            webView.clearCache(true);
            return false;
        }
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // This depends on onViewCreated having already bound lineNameText, webView and
        // coordinatorLayout. containerLayout must be set before addSimImages.
        containerLayout = (LinearLayout) getView().findViewById(R.id.containerLineName);
        lineNameText.setText(getLine().textTitleResId);
        lineNameText.setCompoundDrawablesWithIntrinsicBounds(getLine().smallIconResId, 0, 0, 0);

        // url must be set before loading and before NestedWebViewClient compares page URLs against
        // it.
        url = businessService.getUrl(getContext(), getLine());

        addSimImages();

        Timber.d("Opening URL in webview %s", url);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            final ServiceWorkerController swController = ServiceWorkerController.getInstance();
            // The service worker controller is process-wide and exists only from API 24. This
            // client passes every request through unchanged.
            swController.setServiceWorkerClient(new ServiceWorkerClient() {
                @Nullable
                @Override
                public WebResourceResponse shouldInterceptRequest(final WebResourceRequest request) {
                    return super.shouldInterceptRequest(request);
                }
            });

            swController.getServiceWorkerWebSettings().setAllowContentAccess(true);
        }
        webView.setWebViewClient(new NestedWebViewClient());
        webView.setWebChromeClient(new NestedWebChromeClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSavePassword(false);
        webView.getSettings().setGeolocationEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setUseWideViewPort(true);

        // Zoom out option
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setSupportZoom(true);
        // Starts at 50 percent so more of the map is visible. Built-in zoom lets the user enlarge
        // it.
        webView.setInitialScale(50);

        webView.setContentDescription(getString(R.string.Accessibility_Line_Map));

        // Interface that allows the communication from javascript to native android code
        webView.addJavascriptInterface(new LineMapInterface(callback), "Android");

        webView.setVisibility(View.VISIBLE);
        // Load the SVG the first time it will show
        if (savedInstanceState == null) {
            // A fresh start loads the URL. Recreation restores the history saved in
            // onSaveInstanceState instead.
            webView.loadUrl(url);
        } else {
            // Restore the previous state
            webView.restoreState(savedInstanceState);
        }

        if (businessService.isPlanOutdated(getContext(), getLine())) {
            // Handler() binds to the main looper here. The one-second delay runs the redownload
            // after the current map has started loading.
            redownloadHandler = new Handler();
            redownloadHandler.postDelayed(() -> redownloadMap(), 1000);
        }
    }

    private void addSimImages() {
        // add images if sims are set
        int margin = getResources().getDimensionPixelSize(R.dimen.spacing_default);
        int[] sims = getLine().sims;
        if (sims != null) {
            for (int i = 0; i < sims.length; i++) {
                ImageView imageView = new ImageView(getContext());
                // Each entry is a drawable resource id shown beside the line name.
                imageView.setImageResource(sims[i]);
                imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                imageView.setPadding(margin, 0, margin, 0);
                containerLayout.addView(imageView);
            }
        }
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // The host must implement Callback, otherwise this cast throws ClassCastException.
        callback = (Callback) context;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             @Nullable final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_line_map, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //Clear cache when the fragment is destroyed
        if (webView != null) {
            webView.clearCache(true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (redownloadHandler != null) {
            redownloadHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        //Clear cache when the fragment is paused
        if (webView != null) {
            webView.clearCache(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page is reloaded only if the view was hidden, so normal resumes keep the current
        // page and zoom.
        if (webView != null && webView.getVisibility() == View.INVISIBLE) {
            webView.setVisibility(View.VISIBLE);
            webView.loadUrl(url);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);
        if (webView != null) {
            // Pairs with restoreState in onActivityCreated.
            webView.saveState(outState);
        }
    }

    /**
     * Saves the new map version and shows a snackbar offering to <b>reload the webview</b>
     */
    private void showUpdatedSnackbar() {
        // The version is recorded only after a successful download, so isPlanOutdated compares
        // against the file actually on disk.
        businessService.saveLineVersionFile(getLine());
        final LineMapFragment lineMapFragment = this;
        final Snackbar snackbar = Snackbar
                .make(coordinatorLayout, R.string.Line_Map_Updated_Message, Snackbar.LENGTH_LONG)
                .setAction(R.string.Line_Map_Update_Display, view -> lineMapFragment.reloadWebView(view));

        View snackbarView = snackbar.getView();
        ((TextView) snackbarView.findViewById(R.id.snackbar_text))
                .setTextColor(ContextCompat.getColor(snackbarView.getContext(), R.color.ds_rock_grey));
        snackbarView.setBackgroundColor(ContextCompat.getColor(snackbarView.getContext(), R.color.background_dark_transparent_70));
        snackbar.show();
    }

    /**
     * Setup views
     */
    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        coordinatorLayout = (CoordinatorLayout) view.findViewById(R.id.coordinator_line_map);
        lineNameText = (TextView) view.findViewById(R.id.lineName);
        webView = (WebView) view.findViewById(R.id.webview_webview);
    }

    protected class NestedWebChromeClient extends WebChromeClient {

        @Override
        public boolean onConsoleMessage(final ConsoleMessage cm) {
            Timber.d(cm.message() + " -- From line "
                    + cm.lineNumber() + " of "
                    + cm.sourceId());

            // Returning true marks the message as handled, so WebView does not log it again.
            return true;
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
            super.onGeolocationPermissionsShowPrompt(origin, callback);
            // Grants location to the page for this request only, without remembering the choice.
            callback.invoke(origin, true, false);
        }
    }

    protected class NestedWebViewClient extends WebViewClient {

        private void scheduleInfoHide() {
            // Pages other than the map hide the info layout after 5 seconds rather than at once.
            new Handler().postDelayed(() -> NestedWebViewClient.this.hideInfoLayout(), 5000);
        }

        // Hides the info layout if it is still visible and the activity is alive
        private void hideInfoLayout() {
            // The activity is checked because this runs 5 seconds later, when the screen may
            // already be gone.
            if (getActivity() != null && !getActivity().isFinishing()) {
                View view = getView();
                if (view != null) {
                    final View infoLayout = view.findViewById(R.id.webview_info_layout);
                    if (infoLayout != null && infoLayout.getVisibility() == View.VISIBLE) {
                        infoLayout.setVisibility(View.GONE);
                    }
                }
            }
        }

        @Override
        public void onPageFinished(final WebView view, final String url) {
            super.onPageFinished(view, url);

            // The info layout is visible while the map URL loads and hidden as soon as it
            // finishes.
            if (url.equals(LineMapFragment.this.url)) {
                View view1 = getView();
                if (view1 != null) {
                    view1.findViewById(R.id.webview_info_layout).setVisibility(View.GONE);
                }
            } else {
                scheduleInfoHide();
            }
        }

        @Override
        public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (url.equals(LineMapFragment.this.url)) {
                View view1 = getView();
                if (view1 != null) {
                    view1.findViewById(R.id.webview_info_layout).setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public void onReceivedSslError(final WebView view, final SslErrorHandler handler, final SslError error) {
            final FragmentActivity activity = LineMapFragment.this.getActivity();
            if (activity != null) {
                Toast.makeText(activity, LineMapFragment.this.getString(R.string.errors_generic), Toast.LENGTH_LONG).show();
                // cancel() stops the load for any certificate error.
                handler.cancel();
            }
        }
    }

    /**
     * Implemented by the hosting activity and invoked from the page's JavaScript.
     */
    public interface Callback {
        void onStationClicked(String uic);
    }
}
