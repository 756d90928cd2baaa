package com.quavinia.fusion.common.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.tracking.DimensionKey;
import com.quavinia.fusion.common.tracking.Dimensions;
import com.quavinia.fusion.common.ui.fragment.WebViewFragment;

import java.util.HashMap;

/**
 * Hosts a single WebViewFragment tagged "webview-fragment"; the URL, title and mode come from the
 * extras set by the navigate helpers.
 */
public class WebViewActivity extends AbstractBaseActivity implements WebViewFragment.WebViewListener {

    public static final String EXTRA_WEBVIEW_URL = "EXTRA_WEBVIEW_URL";
    public static final String EXTRA_WEBVIEW_TITLE = "EXTRA_WEBVIEW_TITLE";
    public static final String EXTRA_WEBVIEW_IS_PRINTABLE = "EXTRA_WEBVIEW_IS_PRINTABLE";
    public static final String EXTRA_WEBVIEW_INTERCEPT_PREFIX = "EXTRA_WEBVIEW_INTERCEPT_PREFIX";
    public static final String EXTRA_WEBVIEW_REDIRECT_INTENT = "EXTRA_WEBVIEW_REDIRECT_INTENT";
    public static final String EXTRA_RESULT_INTERCEPTED_URL = "EXTRA_RESULT_INTERCEPTED_URL";
    public static final String EXTRA_WEBVIEW_CUSTOM_DIMENSIONS
            = "EXTRA_WEBVIEW_CUSTOM_DIMENSIONS";

    private WebViewFragment webViewFragment;

    public static Intent navigate(Context context, @NonNull String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_WEBVIEW_URL, url);
        return intent;
    }

    public static Intent navigate(Context context, @NonNull String url, @NonNull String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_WEBVIEW_TITLE, title);
        intent.putExtra(EXTRA_WEBVIEW_URL, url);
        return intent;
    }

    public static Intent navigate(Context context, @NonNull String url, boolean isViewPrintable, @Nullable Dimensions customDimensions) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_WEBVIEW_URL, url);
        intent.putExtra(EXTRA_WEBVIEW_IS_PRINTABLE, isViewPrintable);
        intent.putExtra(EXTRA_WEBVIEW_CUSTOM_DIMENSIONS, customDimensions);
        return intent;
    }

    /**
     * Builds on the URL-only intent. A non-null interceptUrlPrefix selects intercept mode in
     * onCreate, which wins over the printable flag.
     */
    public static Intent navigateWithInterceptAndRedirect(Context context, @NonNull String url, String title, String interceptUrlPrefix, Intent redirectIntent, @Nullable Dimensions customDimensions) {
        Intent intent = navigate(context, url);
        intent.putExtra(EXTRA_WEBVIEW_TITLE, title);
        intent.putExtra(EXTRA_WEBVIEW_INTERCEPT_PREFIX, interceptUrlPrefix);
        intent.putExtra(EXTRA_WEBVIEW_REDIRECT_INTENT, redirectIntent);
        intent.putExtra(EXTRA_WEBVIEW_CUSTOM_DIMENSIONS, customDimensions);
        return intent;
    }

    @Override
    public void askPermissionToDownloadPrintedView() {
        // Request code 112 must stay equal to the one checked in onRequestPermissionsResult.
        ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, 112);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        Intent intent = getIntent();
        // The activity must be started with extras, as the navigate helpers do; an intent without
        // extras fails here.
        String url = intent.getExtras().getString(EXTRA_WEBVIEW_URL);
        String redirectTitle = intent.getExtras().getString(EXTRA_WEBVIEW_TITLE);
        String interceptPrefix = intent.getExtras().getString(EXTRA_WEBVIEW_INTERCEPT_PREFIX);
        Intent redirectIntent = intent.getExtras().getParcelable(EXTRA_WEBVIEW_REDIRECT_INTENT);
        // Read back as the HashMap<DimensionKey, String> that Dimensions is. A missing extra
        // leaves dimensions empty.
        HashMap<DimensionKey, String> dimensionsMaps = (HashMap<DimensionKey, String>) intent.getExtras().getSerializable(EXTRA_WEBVIEW_CUSTOM_DIMENSIONS);
        Dimensions dimensions = new Dimensions();
        if (dimensionsMaps != null) {
            dimensions.putAll(dimensionsMaps);
        }
        boolean isViewPrintable = intent.getExtras().getBoolean(EXTRA_WEBVIEW_IS_PRINTABLE, false);

        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment webViewFragment = fragmentManager.findFragmentByTag("webview-fragment");
        // A fragment restored by the fragment manager after recreation is reused, so a new one is
        // created only on first launch.
        if (webViewFragment == null) {
            // Mode priority: intercept, then printable, then plain. Only the printable fragment
            // gets this activity as listener, since only it asks for the storage permission.
            if (interceptPrefix != null) {
                this.webViewFragment = WebViewFragment.newInstance(url, interceptPrefix, redirectIntent, dimensions);
            } else if (isViewPrintable){
                this.webViewFragment = WebViewFragment.newInstance(url, true, dimensions);
                this.webViewFragment.setListener(this);
            } else {
                this.webViewFragment = WebViewFragment.newInstance(url, dimensions);
            }

            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.webview_webview_placeholder, this.webViewFragment, "webview-fragment");
            fragmentTransaction.commit();
        } else {
            this.webViewFragment = (WebViewFragment) webViewFragment;
            if (interceptPrefix == null && isViewPrintable) {
                this.webViewFragment.setListener(this);
            }
        }

        // Set title
        if (redirectTitle != null) {
            getSupportActionBar().setTitle(redirectTitle);
        } else {
            // An empty title replaces any label the action bar would otherwise show.
            getSupportActionBar().setTitle("");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the web view history; the default back handling runs only when
        // goBack() returns false.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            WebViewFragment webViewFragment = (WebViewFragment)fragmentManager.findFragmentByTag("webview-fragment");
            if (webViewFragment != null) {
                if (webViewFragment.goBack()) {
                    return true;
                }
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            Intent activityIntent = getIntent();
            // The navigate helpers never set "EXTRA_UP_INTENT"; callers add it themselves. Without
            // it, Up just finishes the activity.
            Intent upIntent = activityIntent.getParcelableExtra("EXTRA_UP_INTENT");
            if (upIntent == null) {
                finish();
            } else {
                startActivity(upIntent);
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 112){
            // An empty grantResults, as for a cancelled request, is treated as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                this.webViewFragment.permissionGranted();

            } else {
                Toast.makeText(this, "The app was not allowed to write in your storage", Toast.LENGTH_LONG).show();
            }
        }
    }
}
