package com.quavinia.fusion.feature.parameter.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.factory.ViewModelFactory;
import com.quavinia.fusion.common.tracking.AnalyticsTracker;
import com.quavinia.fusion.common.tracking.ScreenName;
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity;
import com.quavinia.fusion.common.util.Intents;
import com.quavinia.fusion.feature.alert.ui.configure.ConfigureNotificationActivity;
import com.quavinia.fusion.feature.contact.utils.ContactUtils;
import com.quavinia.fusion.feature.contact.viewmodel.ContactViewModel;
import com.quavinia.fusion.feature.dashboard.ui.DashBoardActivity;

import io.didomi.sdk.Didomi;
import io.didomi.sdk.exceptions.DidomiNotReadyException;

import javax.annotation.Nonnull;

/**
 * Settings screen. It hosts GlobalParametersFragment and handles its callbacks.
 */
public class ParametersActivity extends AbstractBaseActivity implements GlobalParametersFragment.Callbacks {

    private ContactViewModel contactViewModel;

    /**
     * This cast assumes the placeholder holds the GlobalParametersFragment added in onCreate.
     */
    private GlobalParametersFragment findParametersFragment() {
        return (GlobalParametersFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_placeholder);
    }

    public static Intent navigate(final Context context) {
        return new Intent(context, ParametersActivity.class);
    }

    @Override
    @Nonnull
    protected ScreenName getScreenName() {
        return ScreenName.Parameters;
    }

    @Override
    public void onAcceptContactPermissionClicked() {
        // 1024 is the contacts permission request code
        ContactUtils.requestContactPermissions(this, 1024);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple);
        setTitle(getString(R.string.burger_menu_settings));
        final ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        // Obtained before the fragment is added, so permission callbacks always find it set.
        contactViewModel = ViewModelFactory.obtainViewModel(ContactViewModel.class, this);

        // Only on first creation; after a config change the fragment manager restores the
        // fragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_placeholder, GlobalParametersFragment.newInstance())
                    .commit();
        }
    }

    @Override
    public void onDenyContactPermissionClicked() {
        contactViewModel.setSncfContactPermission(false);
        contactViewModel.showSncfContactPermissionBlock();
    }

    @Override
    public void onGoToCGU() {
        AnalyticsTracker.trackPage(ScreenName.CGU, null, getDimensions());
        // The transition must be overridden right after the activity is started to apply to it.
        Intents.legalMentions(this);
        overridePendingTransition(R.anim.fragment_enter_slide_left, R.anim.fragment_exit_zoom_out);
    }

    @Override
    public void onGoToPrivacyScreen() {
        // showPreferences throws DidomiNotReadyException while the SDK is not yet ready. In that
        // case nothing is shown and the error is only logged.
        try {
            Didomi.getInstance().showPreferences(this);
        } catch (DidomiNotReadyException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onGotoNotificationPreferences() {
        startActivity(ConfigureNotificationActivity.navigate(this));
    }

    @Override
    public void onLanguageChanged() {
        // The dashboard is restarted with a reset back stack so screens built in the old language
        // are not kept.
        startActivity(DashBoardActivity.navigateAndReset(this));
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull final MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Must match the request code used in onAcceptContactPermissionClicked.
        if (requestCode == 1024) {
            // An empty grantResults means the request was interrupted, so it is treated like a
            // denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                contactViewModel.setSncfContactPermission(true);
            } else {
                // On denial the fragment re-reads the contact state, and the stored permission
                // flag is left unchanged.
                findParametersFragment().refreshContactState(this);
            }
        }
    }

}
