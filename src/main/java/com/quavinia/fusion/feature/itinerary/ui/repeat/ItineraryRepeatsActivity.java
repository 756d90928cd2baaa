package com.quavinia.fusion.feature.itinerary.ui.repeat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.tracking.Action;
import com.quavinia.fusion.common.tracking.AnalyticsTracker;
import com.quavinia.fusion.common.tracking.Category;
import com.quavinia.fusion.common.tracking.Label;
import com.quavinia.fusion.common.tracking.ScreenName;
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity;

import org.jetbrains.annotations.Nullable;

import timber.log.Timber;

/**
 * Hosts ItineraryRepeatsFragment and turns its callbacks into the activity result. RESULT_OK is
 * returned only after a save that changed something; every other exit returns RESULT_CANCELED.
 */
public class ItineraryRepeatsActivity extends AbstractBaseActivity implements ItineraryRepeatsFragment.Callbacks {

    public static final String EXTRA_ITINERARY_SERVER_UID = "EXTRA_ITINERARY_SERVER_UID";
    public static final String EXTRA_ITINERARY_CARD_ID = "EXTRA_ITINERARY_CARD_ID";

    /**
     * The card id and server uid are handed to the fragment, which loads the card with them.
     */
    public static Intent navigate(final Context context, final long cardId, final String serverUid) {
        final Intent intent = new Intent(context, ItineraryRepeatsActivity.class);
        intent.putExtra(EXTRA_ITINERARY_CARD_ID, cardId);
        intent.putExtra(EXTRA_ITINERARY_SERVER_UID, serverUid);
        return intent;
    }

    @Override
    public void finish() {
        super.finish();
        // Exit animation, paired with the slide-in-down used in onCreate.
        overridePendingTransition(0, R.anim.simple_slide_out_up);
    }

    @Nullable
    @Override
    protected ScreenName getScreenName() {
        return ScreenName.Fiche_Trajet;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.simple_slide_in_down, android.R.anim.fade_out);

        setContentView(R.layout.activity_simple);
        setTitle(R.string.Repeat_Word);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeActionContentDescription(getString(R.string.Accessibility_Common_Back, getTitle()));

        // Only on first creation. After recreation the fragment manager restores the fragment
        // itself, and replacing it would discard that restored instance.
        if (savedInstanceState == null) {
            final String serverUid = getIntent().getStringExtra(EXTRA_ITINERARY_SERVER_UID);
            // Is -1 when the extra is absent.
            final long cardId = getIntent().getLongExtra(EXTRA_ITINERARY_CARD_ID, -1);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_placeholder, ItineraryRepeatsFragment.newInstance(cardId, serverUid))
                    .commit();
        }
    }

    @Override
    public void onNothingChanged() {
        Timber.d("Repeats were not changed. Cancelled.");
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull final MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // No result is set, so the caller receives the default RESULT_CANCELED.
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRepeatSaveFailure() {
        Timber.d("Repeats config failed. Displaying error to user.");
        // The result must be set before finish() to be delivered.
        setResult(Activity.RESULT_CANCELED);
        Toast.makeText(this, R.string.Repeat_Save_Error_Message, Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    public void onRepeatSaveSuccess() {
        AnalyticsTracker.trackAction(Category.Repeat, Action.Enregistrer, Label.None);
        Timber.d("Repeats were changed. Returning result with activity.");
        setResult(Activity.RESULT_OK);
        finish();
    }
}
