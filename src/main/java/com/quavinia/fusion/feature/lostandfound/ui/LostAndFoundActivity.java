package com.quavinia.fusion.feature.lostandfound.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.tracking.Action;
import com.quavinia.fusion.common.tracking.AnalyticsTracker;
import com.quavinia.fusion.common.tracking.Category;
import com.quavinia.fusion.common.tracking.Label;
import com.quavinia.fusion.common.tracking.ScreenName;
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity;
import com.quavinia.fusion.common.util.Intents;

import javax.annotation.Nonnull;

/**
 * Hosts LostAndFoundFragment and answers its Callbacks by tracking the action and starting a web
 * view.
 */
public class LostAndFoundActivity extends AbstractBaseActivity implements LostAndFoundFragment.Callbacks {

    public static Intent navigate(final Context context) {
        return new Intent(context, LostAndFoundActivity.class)
            .addFlags(Intents.clearTop());
    }

    @Nonnull
    @Override
    protected ScreenName getScreenName() {
        return ScreenName.Lost_And_Found;
    }

    @Override
    public void onCall3635() {
        AnalyticsTracker.trackAction(Category.Objet_Trouve, Action.Appel, Label.None);

        startActivity(Intents.lostAndFoundWebView(this));
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_simple);
        setTitle(getString(R.string.Lost_And_Found_Title));

        // Added only on first creation. After recreation the fragment manager restores the
        // existing fragment, and replacing it would create a second instance.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_placeholder, LostAndFoundFragment.newInstance())
                .commit();
        }

        // The action bar can be absent, hence the null check. The up arrow enabled here is handled
        // in onOptionsItemSelected.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }
    }

    @Override
    public void onGotoWebsite() {
        AnalyticsTracker.trackAction(Category.Objet_Trouve, Action.Afficher, Label.None);

        startActivity(Intents.stationServicesWebView(this));
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull final MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up simply finishes this activity, returning to whichever screen started it
                // rather than to a fixed parent.
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
