package com.quavinia.fusion.common.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.print.PdfPrint;
import android.print.PrintAttributes;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.ServiceWorkerClient;
import android.webkit.ServiceWorkerController;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.quavinia.android.common.utils.DeviceUtils;
import com.quavinia.fusion.Logger;
import com.quavinia.fusion.R;
import com.quavinia.fusion.common.tracking.DimensionKey;
import com.quavinia.fusion.common.tracking.Dimensions;
import com.quavinia.fusion.common.tracking.ScreenName;
import com.quavinia.fusion.common.tracking.TrackedFragment;
import com.quavinia.fusion.common.util.Intents;

import java.io.File;
import java.util.HashMap;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nonnull;

import timber.log.Timber;

/**
 * Shows a URL in a WebView. A printable page adds a download menu that saves it as an A4 PDF. An
 * intercept prefix hands matching links back to the app instead of loading them.
 */
public class WebViewFragment extends TrackedFragment {
    private static final String EXTRA_IS_PRINTABLE = "IS_PRINTABLE_KEY";
    private String url;
    private WebView webView;
    private ValueCallback<Uri[]> filePathCallback;

    @Nullable
    private Intent redirectIntent;
    private static final String EXTRA_INTERCEPT_PREFIX = "INTERCEPT_PREFIX_BUNDLE_KEY";
    private static final String EXTRA_REDIRECT_INTENT = "REDIRECT_INTENT_BUNDLE_KEY";
    @Nullable
    private String interceptPrefix;
    private WebViewFragment.WebViewListener listener;
    private boolean printable;
    @Nullable
    private Dimensions customDimensions;
    private static final String ARG_CUSTOM_DIMENSIONS = "ARG_CUSTOM_DIMENSIONS";
    private final String intentUrlPattern = "intent://(.*?)#";


    public WebViewFragment() {
    }

    public static WebViewFragment newInstance(@NonNull final String url, @Nullable Dimensions customDimension) {
        final WebViewFragment fragment = new WebViewFragment();
        final Bundle args = new Bundle();
        args.putString("url", url);
        args.putSerializable(ARG_CUSTOM_DIMENSIONS, customDimension);
        fragment.setArguments(args);
        return fragment;
    }

    public static WebViewFragment newInstance(@NonNull final String url, boolean printable, @Nullable Dimensions customDimension) {
        final WebViewFragment fragment = new WebViewFragment();
        final Bundle args = new Bundle();
        args.putString("url", url);
        args.putBoolean(EXTRA_IS_PRINTABLE, printable);
        args.putSerializable(ARG_CUSTOM_DIMENSIONS, customDimension);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Links that start with interceptPrefix go to redirectIntent. When redirectIntent is null,
     * they are returned as the activity result instead.
     */
    public static WebViewFragment newInstance(@NonNull final String url, @NonNull String interceptPrefix, @Nullable Intent redirectIntent, @Nullable Dimensions customDimension) {
        final WebViewFragment fragment = new WebViewFragment();
        final Bundle args = new Bundle();
        args.putString("url", url);
        args.putString(EXTRA_INTERCEPT_PREFIX, interceptPrefix);
        args.putParcelable(EXTRA_REDIRECT_INTENT, redirectIntent);
        args.putSerializable(ARG_CUSTOM_DIMENSIONS, customDimension);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    protected Dimensions getAdditionalDimensions() {
        return customDimensions;
    }

    @Nonnull
    @Override
    protected ScreenName getScreenName() {
        // This prefix selects its own tracking screen name. Any other prefix, or none, uses the
        // generic one.
        return "http://maas.card".equals(interceptPrefix) ? ScreenName.Maas_Register_Credit_Card_Webview : ScreenName.Webview;
    }

    /**
     * Returns true when WebView history consumed the back press. Otherwise it clears the cache and
     * the caller handles back.
     */
    public boolean goBack() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        } else {
            webView.clearCache(true);
            return false;
        }
    }

    private void printPdf(WebView webView) {
        final PrintAttributes attributes = new PrintAttributes.Builder()
                .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                .setResolution(new PrintAttributes.Resolution("pdf", "pdf", 600, 600))
                .setMinMargins(PrintAttributes.Margins.NO_MARGINS).build();

        File pdfStorage = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + "SNCF_Document" + File.separator);

        final PdfPrint pdfPrint = new PdfPrint(attributes);
        // The millisecond timestamp in the file name keeps repeated downloads from reusing one
        // name.
        pdfPrint.print(webView.createPrintDocumentAdapter("SNCF_Document"), pdfStorage, "SNCF_CGV_" + System.currentTimeMillis() + ".pdf");

        // The toast needs an attached activity, so it is skipped after detach.
        if (getActivity() != null) {
            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.maas_pdf_downloaded), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        // Arguments are read here, so url, prefix and redirect intent are only set from this point
        // on.
        url = getArguments().getString("url");
        interceptPrefix = getArguments().getString(EXTRA_INTERCEPT_PREFIX);
        redirectIntent = getArguments().getParcelable(EXTRA_REDIRECT_INTENT);
        printable = getArguments().getBoolean(EXTRA_IS_PRINTABLE, false);

        Timber.d("Opening URL in webview %s", url);

        // Service workers exist from API 24. They get a pass-through client and are also allowed
        // content access.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            ServiceWorkerController serviceWorkerController = ServiceWorkerController.getInstance();
            serviceWorkerController.setServiceWorkerClient(new ServiceWorkerClient() {
                @Override
                @Nullable
                public WebResourceResponse shouldInterceptRequest(WebResourceRequest request) {
                    return super.shouldInterceptRequest(request);
                }
            });
            serviceWorkerController.getServiceWorkerWebSettings().setAllowContentAccess(true);
        }

        webView = getView().findViewById(R.id.webview_webview);

        webView.setWebViewClient(new NestedWebViewClient());
        webView.setWebChromeClient(new NestedWebChromeClient());

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSavePassword(false);
        webView.getSettings().setGeolocationEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.setVisibility(View.VISIBLE);

        // Zoom controls and the download menu are offered only for printable pages.
        if (printable) {
            this.setHasOptionsMenu(true);
            webView.getSettings().setBuiltInZoomControls(true);
            webView.getSettings().setDisplayZoomControls(true);
        }

        // On recreation, the WebView restores its own saved history instead of reloading the start
        // URL.
        if (savedInstanceState == null) {
            webView.loadUrl(url);
        } else {
            webView.restoreState(savedInstanceState);
        }

    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        // Request code 1 comes from onShowFileChooser. Request code 2 comes from an external
        // viewer started in shouldOverrideUrlLoading.
        if (requestCode == 1) {
            // The page's pending file input gets the picked files. parseResult gives null when the
            // pick was cancelled.
            filePathCallback.onReceiveValue(
                    WebChromeClient.FileChooserParams.parseResult(resultCode, data)
            );
        } else if (requestCode == 2) {
            // Back from an external viewer: close the host activity
            final Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dimensions is never null after onCreate. Saved state wins over arguments, so values
        // added at runtime survive recreation.
        this.customDimensions = new Dimensions();
        if (savedInstanceState != null && savedInstanceState.containsKey(ARG_CUSTOM_DIMENSIONS)) {
            // The cast assumes Dimensions was serialized as the HashMap<DimensionKey, String> it is.
            customDimensions.putAll((HashMap<DimensionKey, String>) Objects.requireNonNull(savedInstanceState.getSerializable(ARG_CUSTOM_DIMENSIONS)));
        } else if (getArguments() != null && getArguments().containsKey(ARG_CUSTOM_DIMENSIONS)) {
            customDimensions.putAll((HashMap<DimensionKey, String>) requireArguments().getSerializable(ARG_CUSTOM_DIMENSIONS));
        }
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        if (printable) {
            inflater.inflate(R.menu.download, menu);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_webview, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            webView.clearCache(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.download) {
            // Storage permission is asked for only on API 23 to 28, and only while it is denied.
            // Other API levels print directly. Without a listener the print is attempted anyway.
            boolean barePermission = (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED);

            if (barePermission) {
                if (listener != null) {
                    listener.askPermissionToDownloadPrintedView();
                } else {
                    printPdf(webView);
                }
            } else {
                printPdf(webView);
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            webView.clearCache(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a WebView set INVISIBLE elsewhere is shown again and reloads the start URL on
        // resume.
        if (webView != null && webView.getVisibility() == View.INVISIBLE) {
            webView.setVisibility(View.VISIBLE);
            webView.loadUrl(url);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Read back in onCreate ahead of the arguments.
        outState.putSerializable(ARG_CUSTOM_DIMENSIONS, customDimensions);
        super.onSaveInstanceState(outState);
        if (webView != null) {
            webView.saveState(outState);
        }
    }

    /**
     * Called by the host once storage permission is granted. It does nothing unless the page is
     * printable.
     */
    public void permissionGranted() {
        if (printable)
            printPdf(webView);
    }

    public void setListener(WebViewListener listener) {
        this.listener = listener;
    }

    public interface WebViewListener {
        void askPermissionToDownloadPrintedView();
    }

    protected class NestedWebChromeClient extends WebChromeClient {

        @Override
        public boolean onConsoleMessage(final ConsoleMessage cm) {
            // Returning true marks the console message as handled.
            Timber.d(cm.message() + " -- From line " + cm.lineNumber() + " of " + cm.sourceId());
            return true;
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            super.onGeolocationPermissionsShowPrompt(origin, callback);
            // Same origin means scheme and host match ignoring case, and the ports are equal (-1
            // when both omit it). Other origins prompt the user, or are denied without a live
            // activity. Every path invokes the callback exactly once.
            if (isSameOrigin(origin, url)) {
                callback.invoke(origin, true, false);
                return;
            }
            final Activity activity = getActivity();
            if (activity == null || activity.isFinishing()) {
                callback.invoke(origin, false, false);
                return;
            }
            new AlertDialog.Builder(activity)
                    .setMessage(origin)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> callback.invoke(origin, true, false))
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> callback.invoke(origin, false, false))
                    .setOnCancelListener(dialog -> callback.invoke(origin, false, false))
                    .show();
        }

        private boolean isSameOrigin(@Nullable String origin, @Nullable String pageUrl) {
            if (origin == null || pageUrl == null) {
                return false;
            }
            final Uri originUri = Uri.parse(origin);
            final Uri pageUri = Uri.parse(pageUrl);
            return originUri.getScheme() != null && originUri.getScheme().equalsIgnoreCase(pageUri.getScheme())
                    && originUri.getHost() != null && originUri.getHost().equalsIgnoreCase(pageUri.getHost())
                    && originUri.getPort() == pageUri.getPort();
        }

        @Override
        public boolean onShowFileChooser(final WebView mWebView, final ValueCallback<Uri[]> filePathCallback, final FileChooserParams fileChooserParams) {
            // The callback is kept until onActivityResult delivers the files. If no app can pick
            // files, it is cleared and false is returned.
            WebViewFragment.this.filePathCallback = filePathCallback;
            final Intent intent = fileChooserParams.createIntent();
            try {
                startActivityForResult(intent, 1);
            } catch (final ActivityNotFoundException e) {
                WebViewFragment.this.filePathCallback = null;
                Logger.log(e);
                return false;
            }
            return true;
        }

    }

    protected class NestedWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(final WebView view, final String url) {
            super.onPageFinished(view, url);
            // Finishing the start URL hides the info layout at once. Any other page hides it after
            // 5 seconds.
            if (url.equals(WebViewFragment.this.url)) {
                final View rootView = getView();
                if (rootView != null) {
                    rootView.findViewById(R.id.webview_info_layout).setVisibility(View.GONE);
                }
            } else {
                scheduleHideInfoLayout();
            }
        }

        private void scheduleHideInfoLayout() {
            // The delayed hide checks the activity and the view again, because the fragment may be
            // gone after 5 seconds.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    hideInfoLayout();
                }
            }, 5000L);
        }

        private void hideInfoLayout() {
            if (WebViewFragment.this.getActivity() == null || getActivity().isFinishing()) {
                return;
            }
            final View rootView = getView();
            if (rootView == null) {
                return;
            }
            final View infoLayout = rootView.findViewById(R.id.webview_info_layout);
            if (infoLayout != null && infoLayout.getVisibility() == View.VISIBLE) {
                infoLayout.setVisibility(View.GONE);
            }
        }

        @Override
        public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // The info layout is shown only while the start URL itself loads.
            if (url.equals(WebViewFragment.this.url)) {
                final View rootView = getView();
                if (rootView != null) {
                    rootView.findViewById(R.id.webview_info_layout).setVisibility(View.VISIBLE);
                }
            }
            // PDF URLs are also handed to an external viewer as soon as they start loading.
            if (url.toLowerCase().endsWith(".pdf")) {
                startActivity(Intents.web(getContext(), url));
            }
        }

        @Override
        public void onReceivedSslError(final WebView view, final SslErrorHandler handler, final SslError error) {
            final FragmentActivity activity = getActivity();
            // With an activity attached, an SSL error shows a generic message and cancels the
            // load.
            if (activity != null) {
                Toast.makeText(activity, getString(R.string.errors_generic),
                        Toast.LENGTH_LONG).show();
                handler.cancel();
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
            Timber.i("WebView URL loaded : %s", url);
            // Returning false when not resumed lets the WebView load the URL itself.
            if (!WebViewFragment.this.isResumed()) {
                Timber.i("WebView fragment host was dead. Then doing nothing");
                return false;
            }
            // The prefix check comes first, so a matching URL is never loaded, even if it is a PDF
            // or an http(s) link.
            if (interceptPrefix != null && url.startsWith(interceptPrefix)) {
                if (redirectIntent != null) {
                    redirectIntent.putExtra("EXTRA_REDIRECTION_URL", url);
                    startActivity(redirectIntent);
                } else if (getActivity() != null) {
                    // With no redirect intent, the URL is returned as the result and the activity
                    // closes.
                    Intent data = new Intent();
                    data.putExtra("EXTRA_RESULT_INTERCEPTED_URL", url);
                    getActivity().setResult(Activity.RESULT_OK, data);
                    getActivity().finish();
                }
                return true;
            }
            // PDFs open externally only if some app handles the intent. Otherwise they fall
            // through to the checks below.
            if (url.toLowerCase().endsWith(".pdf")) {
                Intent intent = Intents.web(getContext(), url);
                if (DeviceUtils.supportsIntent(getActivity(), intent)) {
                    startActivity(intent);
                    return true;
                }
            }
            // Plain web links stay inside the WebView.
            if (url.startsWith("http:") || url.startsWith("https:")) {
                return false;
            }

            // intent:// links carrying an http scheme are reopened as https links
            if (url.startsWith("intent://") && url.contains("scheme=http")) {
                Pattern pattern = Pattern.compile(intentUrlPattern);
                Matcher matcher = pattern.matcher(Uri.decode(url));
                // With no "#" the pattern fails, and the URL falls through to return false.
                if (matcher.find()) {
                    String website = matcher.group(1);
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://" + website));
                    startActivityForResult(intent, 2);
                    return true;
                }
            } else {
                // Other schemes such as mailto: or tel: go to any app that handles them. Request
                // code 2 makes the activity finish on return.
                final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                if (DeviceUtils.supportsIntent(getActivity(), intent)) {
                    startActivityForResult(intent, 2);
                    return true;
                }
            }
            return false;
        }

    }
}
