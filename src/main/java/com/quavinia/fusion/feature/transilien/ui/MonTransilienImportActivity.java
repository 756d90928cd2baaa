package com.quavinia.fusion.feature.transilien.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.tracking.ScreenName;
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity;
import com.quavinia.fusion.common.util.ApplicationUtils;
import com.quavinia.fusion.feature.notification.business.NotificationsBusinessService;
import com.quavinia.fusion.feature.transilien.bo.TransilienImportStatus;
import com.quavinia.fusion.feature.transilien.business.MonTransilienService;

import javax.annotation.Nonnull;

/**
 * This activity runs the import flow. It starts with the prefs fragment, then the import dialog,
 * then, only when Transilien pushes are off, the notification suggestion. It finishes when
 * onImportOver is called.
 */
public class MonTransilienImportActivity extends AbstractBaseActivity implements MonTransilienPrefsImportFragment.Callbacks,
        MonTransilienDoImportDialog.Callbacks, MonTransilienSuggestNotificationFragment.Callbacks {

    private NotificationsBusinessService notificationsService = new NotificationsBusinessService();

    // Helper ---------------------------------------------------------------------------------------------------------
    private void showSuggestFragment(final TransilienImportStatus importStatus, boolean addToBackStack) {

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // Only the skip path puts the suggestion on the back stack, so back returns to the prefs
        // screen. After a successful import, back leaves the activity instead of offering the
        // import again.
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }

        transaction
                .setCustomAnimations(
                        R.anim.fragment_enter_slide_left,
                        R.anim.fragment_exit_slide_left,
                        R.anim.fragment_pop_enter_slide_right,
                        R.anim.fragment_pop_exit_slide_right)
                .replace(R.id.fragment_placeholder, MonTransilienSuggestNotificationFragment.newInstance(importStatus))
                .commit();
    }

    // Static Operation -----------------------------------------------------------------------------------------------
    public static Intent navigate(final Context context) {
        Intent intent = new Intent(context, MonTransilienImportActivity.class);
        return intent;
    }

    // Override -------------------------------------------------------------------------------------------------------
    @Override
    public void finish() {
        super.finish();
        // This runs after super.finish so the slide-up exit replaces the default one. It pairs
        // with the slide-in set in onCreate.
        overridePendingTransition(0, R.anim.simple_slide_out_up);
    }

    @Override
    @Nonnull
    protected ScreenName getScreenName() {
        return ScreenName.Import_Mon_Transilien;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        overridePendingTransition(R.anim.simple_slide_in_down, R.anim.fade_out);

        setContentView(R.layout.activity_simple);
        setTitle(R.string.Import_Mon_Transilien_Feature);

        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        // The prefs fragment is added only on a fresh start. After recreation the fragment manager
        // restores the current step, and replacing it here would reset the flow to the prefs
        // screen.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_placeholder, MonTransilienPrefsImportFragment.newInstance())
                    .commit();
        }
    }

    // Prefs Callback ------------------------------------------------------------------------------------------------
    @Override
    public void onDoImport() {
        MonTransilienDoImportDialog.newInstance().show(getSupportFragmentManager(), "TAG_LOAD");
    }

    @Override
    public void onImportOver() {
        finish();
    }

    // Result Callback
    @Override
    public void onImportTransilienFailure(final String error) {
        ApplicationUtils.makeErrorDialog(this, error).show();
    }

    @Override
    public void onImportTransilienSuccess(final TransilienImportStatus result) {
        // When pushes are already enabled there is nothing to suggest, so the import description
        // is shown and the flow ends.
        if (notificationsService.isTransilienPushEnabled()) {
            Toast.makeText(this, result.description, Toast.LENGTH_LONG).show();
            onImportOver();
        } else {
            // Show notification suggestion
            showSuggestFragment(result, false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull final MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                finish();
                return true;
            }

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        new MonTransilienService(this).screenWasShown();
    }

    // Skip and option notification
    @Override
    public void onSkipImport() {
        if (notificationsService.isTransilienPushEnabled()) {
            // No need to suggest enabling notifications (already enabled)
            onImportOver();
        } else {
            // Show notification suggestion
            showSuggestFragment(TransilienImportStatus.SKIPPED_IMPORT, true);
        }
    }

}
