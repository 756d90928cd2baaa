/*
 * Runs WebViewActivity under Robolectric with a ServiceWorkerController shadow applied to the
 * whole class, because the screen's fragment configures service-worker settings Robolectric cannot
 * provide. The first test stores German as the chosen language and opens a page with an intercept
 * prefix. It then drives the WebViewClient directly: a URL without the prefix is left to the
 * WebView, while one with it finishes the activity with that URL as the result. The second test
 * adds a print-adapter shadow, recreates the activity as a rotation would, and feeds a granted
 * storage permission to check the PDF toast.
 */
package com.quavinia.fusion.common.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.ServiceWorkerClient;
import android.webkit.ServiceWorkerController;
import android.webkit.ServiceWorkerWebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.test.core.app.ApplicationProvider;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.language.LanguageBusinessService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The in-app browser (a screen of the common base): loads its page under its title in the chosen language, and hands a link with the intercept prefix back as the result. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WebViewActivityTest.ShadowServiceWorkerController.class)
public class WebViewActivityTest {

    /** Robolectric has no WebView provider for the service-worker settings the fragment sets. */
    @Implements(ServiceWorkerController.class)
    public static class ShadowServiceWorkerController {
        @Implementation
        protected static ServiceWorkerController getInstance() {
            // Each call builds a new controller, so settings and client are not shared between
            // calls.
            return new ServiceWorkerController() {
                @Override
                public ServiceWorkerWebSettings getServiceWorkerWebSettings() {
                    // Setters store into fields so a getter returns what the fragment set; before
                    // any set, cacheMode is 0 and the flags are false.
                    return new ServiceWorkerWebSettings() {
                        private int cacheMode;
                        private boolean contentAccess, fileAccess, blockNetworkLoads;
                        @Override public void setCacheMode(int mode) { cacheMode = mode; }
                        @Override public int getCacheMode() { return cacheMode; }
                        @Override public void setAllowContentAccess(boolean allow) { contentAccess = allow; }
                        @Override public boolean getAllowContentAccess() { return contentAccess; }
                        @Override public void setAllowFileAccess(boolean allow) { fileAccess = allow; }
                        @Override public boolean getAllowFileAccess() { return fileAccess; }
                        @Override public void setBlockNetworkLoads(boolean flag) { blockNetworkLoads = flag; }
                        @Override public boolean getBlockNetworkLoads() { return blockNetworkLoads; }
                    };
                }

                // The client is dropped, so no service-worker request reaches the test.
                @Override
                public void setServiceWorkerClient(ServiceWorkerClient client) {
                }
            };
        }
    }

    @Test
    public void loadsThePageInTheChosenLanguageAndReturnsAnInterceptedLink() {
        // Stored before the activity is built so the language is applied during creation, as the
        // locale check below confirms.
        new LanguageBusinessService(ApplicationProvider.getApplicationContext()).setSharedPreferenceLanguage("de");
        // Arguments here are the page URL, the toolbar title, the intercept prefix and two nulls.
        Intent intent = WebViewActivity.navigateWithInterceptAndRedirect(ApplicationProvider.getApplicationContext(),
                "http://127.0.0.1:9/card", "Carte", "http://maas.card", null, null);
        // setup() takes the activity through create, start, resume and visible, so the page load
        // has already happened.
        ActivityController<WebViewActivity> controller = Robolectric.buildActivity(WebViewActivity.class, intent).setup();
        WebViewActivity activity = controller.get();

        assertEquals("Carte", activity.getSupportActionBar().getTitle());
        assertEquals("de", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
        WebView webView = activity.findViewById(R.id.webview_webview);
        assertEquals("http://127.0.0.1:9/card", shadowOf(webView).getLastLoadedUrl());

        WebViewClient client = shadowOf(webView).getWebViewClient();
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://127.0.0.1:9/next"));
        assertFalse(activity.isFinishing());
        // A URL starting with the prefix returns true, and the full URL, query included, becomes
        // the extra of the RESULT_OK result.
        assertTrue(client.shouldOverrideUrlLoading(webView, "http://maas.card/done?id=7"));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("http://maas.card/done?id=7",
                shadowOf(activity).getResultIntent().getStringExtra(WebViewActivity.EXTRA_RESULT_INTERCEPTED_URL));
    }

    /** Robolectric's WebView has no print adapter: this one lays out one empty page and writes nothing. */
    @Implements(WebView.class)
    public static class ShadowPrintableWebView extends org.robolectric.shadows.ShadowWebView {
        @Implementation
        protected android.print.PrintDocumentAdapter createPrintDocumentAdapter(String documentName) {
            return new android.print.PrintDocumentAdapter() {
                @Override
                public void onLayout(android.print.PrintAttributes oldAttributes, android.print.PrintAttributes newAttributes,
                        android.os.CancellationSignal cancellationSignal, LayoutResultCallback callback, android.os.Bundle extras) {
                    // True reports the layout as changed; the info carries only the document name.
                    callback.onLayoutFinished(new android.print.PrintDocumentInfo.Builder(documentName).build(), true);
                }

                @Override
                public void onWrite(android.print.PageRange[] pages, android.os.ParcelFileDescriptor destination,
                        android.os.CancellationSignal cancellationSignal, WriteResultCallback callback) {
                    // Reports the requested pages as written while leaving the destination
                    // untouched.
                    callback.onWriteFinished(pages);
                }
            };
        }
    }

    /** A printable page (terms of sale) rebuilt by a rotation still saves its PDF once storage is allowed. */
    @Test
    @Config(shadows = ShadowPrintableWebView.class)
    public void aRecreatedPrintablePageSavesItsPdfWhenStorageIsAllowed() {
        // The third argument, true, is what makes this the printable case in this test.
        Intent intent = WebViewActivity.navigate(ApplicationProvider.getApplicationContext(), "http://127.0.0.1:9/cgv", true, null);
        ActivityController<WebViewActivity> controller = Robolectric.buildActivity(WebViewActivity.class, intent).setup();
        // recreate destroys the activity and builds a new one from its saved state; get() below
        // returns the new instance.
        controller.recreate();
        WebViewActivity activity = controller.get();

        // Simulates the system answering a storage request with a grant by calling the activity
        // directly with code 112.
        activity.onRequestPermissionsResult(112, new String[] {android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[] {android.content.pm.PackageManager.PERMISSION_GRANTED});

        // The download-confirmation toast shows the PDF path ran on the recreated instance.
        assertEquals(activity.getString(R.string.maas_pdf_downloaded), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
