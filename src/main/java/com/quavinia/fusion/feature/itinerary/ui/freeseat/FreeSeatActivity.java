package com.quavinia.fusion.feature.itinerary.ui.freeseat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.quavinia.android.common.ui.animation.Animators;
import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.Coach;
import com.quavinia.fusion.api.model.TrainType;
import com.quavinia.fusion.common.realtime.RealtimeServiceAnalytics;
import com.quavinia.fusion.common.tracking.TrackedFragment;
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity;
import com.quavinia.fusion.common.ui.fragment.TitledFragment;

import org.joda.time.DateTime;

/**
 * Hosts the free-seat flow. The coach list comes first, and tapping a coach pushes a details
 * fragment on the back stack. The action bar title follows whichever fragment is in the
 * placeholder.
 */
public class FreeSeatActivity extends AbstractBaseActivity implements FragmentManager.OnBackStackChangedListener, FreeSeatCoachListFragment.Callbacks {
    public static final String COACH_LIST_FRAGMENT_TAG = "COACH_LIST_FRAGMENT_TAG";
    public static final String DETAILS_FRAGMENT_TAG = "DETAILS_FRAGMENT_TAG";

    public static final String ORIGIN_UIC_BUNDLE_KEY = "origin-UIC";
    public static final String DESTINATION_UIC_BUNDLE_KEY = "destination-UIC";
    public static final String TRAIN_NUMBER_BUNDLE_KEY = "train-number";
    public static final String DEPARTURE_DATE_BUNDLE_KEY = "departure-date";
    public static final String TRAIN_TYPE_BUNDLE_KEY = "TRAIN_TYPE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_simple);
        setTitle(R.string.Free_Seat_Title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setDisplayShowTitleEnabled(true);

        String originUIC = getIntent().getStringExtra(ORIGIN_UIC_BUNDLE_KEY);
        String destinationUIC = getIntent().getStringExtra(DESTINATION_UIC_BUNDLE_KEY);
        String trainNumber = getIntent().getStringExtra(TRAIN_NUMBER_BUNDLE_KEY);
        // Missing extras come back as null. trainType is always null when the five-argument
        // navigate built the intent.
        DateTime departureDate = (DateTime) getIntent().getSerializableExtra(DEPARTURE_DATE_BUNDLE_KEY);
        TrainType trainType = (TrainType) getIntent().getSerializableExtra(TRAIN_TYPE_BUNDLE_KEY);

        // Only on first creation. After re-creation the fragment manager restores the fragment
        // itself. Adding it again would duplicate it and send the analytics event twice.
        if (savedInstanceState == null) {
            FreeSeatCoachListFragment coachListFragment = FreeSeatCoachListFragment.newInstance(originUIC, destinationUIC, trainNumber, departureDate, trainType);
            Animators.addExplodeExitTransition(coachListFragment);
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_placeholder, coachListFragment, COACH_LIST_FRAGMENT_TAG)
                    .commit();

            RealtimeServiceAnalytics.sendFreeSeatsClicEvent(trainNumber, departureDate);
        }

        // Registered on every creation, because listeners are not restored with fragment state.
        getSupportFragmentManager()
                .addOnBackStackChangedListener(this);
    }

    private void updateActionBarTitle() {
        // Every fragment put in fragment_placeholder must implement TitledFragment, or this cast
        // throws.
        TitledFragment titledFragment = (TitledFragment) getSupportFragmentManager()
                .findFragmentById(R.id.fragment_placeholder);

        if (titledFragment != null) {
            String title = titledFragment.getTitle();
            /* displayed is the newly opened fragment title */
            getSupportActionBar()
                    .setTitle(title);
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up behaves like back: from the details screen it pops back to the coach list instead
            // of leaving the activity.
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /* --------------- */
    /* BACKSTACK LISTENER */
    /* --------------- */

    @Override
    public void onBackStackChanged() {
        updateActionBarTitle();
    }


    /* --------------- */
    /* LIFECYCLE */
    /* --------------- */

    @Override
    protected void onResume() {
        super.onResume();
        // Also refreshed on resume, since the first commit is not added to the back stack and
        // never triggers onBackStackChanged.
        updateActionBarTitle();
    }

    /* --------------- */
    /* COACH LIST CALLBACKS */
    /* --------------- */

    @Override
    public void onCoachClicked(View originator, Coach coach) {
        TrackedFragment fragment;
        // Bookable coaches open the seat list. Other coaches open the free-seating screen.
        if (coach.bookableCoach) fragment = FreeSeatListFragment.newInstance(coach);
        else fragment = FreeSeatingFragment.newInstance(coach);
        Animators.addFromBelowTransitionWithMorph(this, fragment);

        // The tapped seat-count view morphs into the details screen under the fixed name
        // "nb_free_seats_transition". addToBackStack lets back return to the list.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_placeholder, fragment, DETAILS_FRAGMENT_TAG)
                .addSharedElement(originator, "nb_free_seats_transition")
                .addToBackStack(null)
                .commit();
    }

    /* --------------- */
    /* UTILS */
    /* --------------- */

    public static Intent navigate(Context context, String originUIC, String destinationUIC, String trainNumber, DateTime departureDate) {
        // Leaves out TRAIN_TYPE, so the activity reads a null train type.
        Intent intent = new Intent(context, FreeSeatActivity.class);
        intent.putExtra(ORIGIN_UIC_BUNDLE_KEY, originUIC);
        intent.putExtra(DESTINATION_UIC_BUNDLE_KEY, destinationUIC);
        intent.putExtra(TRAIN_NUMBER_BUNDLE_KEY, trainNumber);
        intent.putExtra(DEPARTURE_DATE_BUNDLE_KEY, departureDate);
        return intent;
    }

    public static Intent navigate(Context context,
                                  String originUIC,
                                  String destinationUIC,
                                  String trainNumber,
                                  DateTime departureDate,
                                  TrainType trainType) {
        Intent intent = new Intent(context, FreeSeatActivity.class);
        intent.putExtra(ORIGIN_UIC_BUNDLE_KEY, originUIC);
        intent.putExtra(DESTINATION_UIC_BUNDLE_KEY, destinationUIC);
        intent.putExtra(TRAIN_NUMBER_BUNDLE_KEY, trainNumber);
        intent.putExtra(DEPARTURE_DATE_BUNDLE_KEY, departureDate);
        intent.putExtra(TRAIN_TYPE_BUNDLE_KEY, trainType);
        return intent;
    }
}
