package com.quavinia.fusion.feature.itinerary.ui.result;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.quavinia.android.common.ui.animation.Animators;
import com.quavinia.android.common.ui.dialog.AlertDialogFragment;
import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.CrisisInformationPayload;
import com.quavinia.fusion.api.model.Disruption;
import com.quavinia.fusion.api.model.Itinerary;
import com.quavinia.fusion.api.model.ItineraryStep;
import com.quavinia.fusion.api.model.Location;
import com.quavinia.fusion.api.model.ReferentielType;
import com.quavinia.fusion.api.model.TrainStop;
import com.quavinia.fusion.api.model.TrainType;
import com.quavinia.fusion.api.model.TransportationInfo;
import com.quavinia.fusion.api.model.UserItinerary;
import com.quavinia.fusion.api.model.UserReport;
import com.quavinia.fusion.common.card.bo.CardDisplayMode;
import com.quavinia.fusion.common.openapi.ToOpenApiExtentionsKt;
import com.quavinia.fusion.common.tracking.ScreenName;
import com.quavinia.fusion.common.ui.fragment.TitledFragment;
import com.quavinia.fusion.common.ui.viewmodel.BindableViewModel;
import com.quavinia.fusion.common.util.BooleanUtils;
import com.quavinia.fusion.common.util.Intents;
import com.quavinia.fusion.common.util.TrainStopUtils;
import com.quavinia.fusion.feature.aroundme.AroundMeActivity;
import com.quavinia.fusion.feature.crisis.CrisisDialogFragment;
import com.quavinia.fusion.feature.crisis.business.CrisisBusinessService;
import com.quavinia.fusion.feature.disruption.ui.DisruptionEntitiesListActivity;
import com.quavinia.fusion.feature.disruption.ui.StepDisruptions;
import com.quavinia.fusion.feature.itinerary.bo.ItineraryWrapper;
import com.quavinia.fusion.feature.itinerary.bo.SalesInfo;
import com.quavinia.fusion.feature.itinerary.bo.TrainContext;
import com.quavinia.fusion.feature.itinerary.ui.details.ItineraryFragment;
import com.quavinia.fusion.feature.itinerary.ui.freeseat.FreeSeatActivity;
import com.quavinia.fusion.feature.itinerary.ui.result.transports.ItineraryTransportsResultListFragment;
import com.quavinia.fusion.feature.trafficinfo.ui.disruptiondetail.TrafficInfoDisruptionListActivity;
import com.quavinia.fusion.feature.train.ui.TrainDetailsActivity;
import com.quavinia.fusion.feature.train.ui.TrainFragment;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

import javax.annotation.Nonnull;

import org.jetbrains.annotations.NotNull;
import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.joda.time.LocalTime;

/**
 * Screen that lists itineraries for one train number and date. A header fragment with a date
 * picker sits above a result list, a detail fragment opens in fragment_placeholder, and fragment
 * callbacks are relayed to other screens.
 */
@AndroidEntryPoint
public class ItineraryTrainSearchActivity extends ItineraryTrainSearchInjectableActivity implements FragmentManager.OnBackStackChangedListener,
        ItineraryTransportsResultListFragment.Callbacks,
        TrainFragment.Callbacks, ItineraryTrainSearchHeaderFragment.Callbacks {

    public static final String TAG_RESULT_LIST = "TAG_RESULT_LIST";

    /**
     * Builds the launch intent. onCreate reads both extras back under these same keys and casts
     * the date to LocalDateTime, so keys and types must stay in step.
     */
    public static Intent navigate(
            final Context context,
            final String trainNumber,
            final LocalDateTime trainDate) {
        Intent intent = new Intent(context, ItineraryTrainSearchActivity.class);
        intent.putExtra("EXTRA_TRAIN_NUMBER", trainNumber);
        intent.putExtra("EXTRA_TRAIN_DEPARTURE_DATE", trainDate);
        return intent;
    }

    private void showErrorDialog(final String error) {
        final FragmentManager fragmentManager = getSupportFragmentManager();
        // showAllowingStateLoss lets a failure that arrives after the state was saved still show
        // the dialog instead of throwing IllegalStateException.
        AlertDialogFragment.newInstance(
                // Title
                "",
                // Icon
                R.drawable.ic_warning_large_dark_transparent,
                // Message
                error,
                // Button 1
                R.string.dialog_ok,
                // Button 2
                0
        ).showAllowingStateLoss(fragmentManager, null);
    }

    @NotNull
    private ItineraryResultListFragment findOrCreateResultFragment(String trainNumber, LocalDateTime initialDate) {
        // After recreation the FragmentManager restores the list under TAG_RESULT_LIST. Reusing it
        // means the search-on-resume observer is wired to the instance actually on screen. A new
        // instance is built only when none is found.
        ItineraryResultListFragment fragment = (ItineraryResultListFragment) getSupportFragmentManager().findFragmentByTag(TAG_RESULT_LIST);
        if (fragment == null) {
            fragment = ItineraryResultListFragment.newInstance(trainNumber, initialDate);
        }
        return fragment;
    }

    private void observeSearchOnResume(ItineraryResultListFragment fragment, LifecycleOwner owner) {
        // Each view lifecycle of the fragment gets its own observer, so the search runs every time
        // that view reaches ON_RESUME. An observer added while the owner is already resumed
        // receives ON_RESUME at once, so the first search is not missed.
        owner.getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            void launchSearch() {
                fragment.launchSearch();
            }
        });
    }

    private void updateActionBarTitle() {
        // Whatever sits in fragment_placeholder must implement TitledFragment, or this cast
        // throws. When the placeholder is empty, the current title is kept.
        TitledFragment fragment = (TitledFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_placeholder);
        if (fragment != null) {
            String title = fragment.getTitle();
            getSupportActionBar().setTitle(title);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Played after super.finish() so the screen leaves sliding right, the counterpart of the
        // left slide set in onCreate.
        overridePendingTransition(R.anim.fragment_enter_slide_right, R.anim.fragment_exit_slide_right);
    }

    @Override
    @Nonnull
    protected ScreenName getScreenName() {
        return ScreenName.Recherche_Itineraires;
    }

    @Override
    public void onAddItineraryFailure(final String error) {
        showErrorDialog(error);
    }

    @Override
    public void onAddItinerarySuccess(final UserItinerary userItinerary, final long dbId) {
        startActivity(Intents.itinerariesWithCardId(this, dbId));
    }

    @Override
    public void onBackStackChanged() {
        updateActionBarTitle();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Entry slides in from the left. finish() plays the right-hand pair.
        overridePendingTransition(R.anim.fragment_enter_slide_left, R.anim.fragment_exit_slide_left);

        setTitle(R.string.Itinerary_Search_Results);
        String trainNumber = getIntent().getStringExtra("EXTRA_TRAIN_NUMBER");
        // navigate stores a LocalDateTime here. Any other Serializable under this key would throw
        // ClassCastException.
        LocalDateTime initialDate = (LocalDateTime) getIntent().getSerializableExtra("EXTRA_TRAIN_DEPARTURE_DATE");

        setContentView(R.layout.activity_itinerary_result_for_train_number);

        // Assumed non-null: the theme must provide an action bar, or the calls below throw.
        ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        // The back button's spoken label includes the screen title set just above by setTitle.
        supportActionBar.setHomeActionContentDescription(getString(R.string.Accessibility_Common_Back, getTitle()));
        supportActionBar.setElevation(0);

        // Every push or pop refreshes the title, so it follows the fragment shown in
        // fragment_placeholder.
        getSupportFragmentManager().addOnBackStackChangedListener(this);

        // This instance is the one later wired for search-on-resume, so it must be the same one
        // the results container shows.
        final ItineraryResultListFragment fragment = findOrCreateResultFragment(trainNumber, initialDate);
        // Only on first creation. After recreation the FragmentManager restores both fragments
        // itself, and replacing them again would rebuild them. The header gets no tag; it talks to
        // this activity only through its Callbacks.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_container_train_number_results, fragment, TAG_RESULT_LIST)
                    .replace(R.id.fragment_container_train_number_form,
                            ItineraryTrainSearchHeaderFragment.newInstance(
                                    trainNumber,
                                    initialDate))
                    .commit();
        }

        // Add search on resume setting
        fragment.getViewLifecycleOwnerLiveData()
                .observe(this, owner -> observeSearchOnResume(fragment, owner));
    }

    @Override
    public void onCrisisView() {
        // When there is no crisis, nothing is shown.
        CrisisInformationPayload crisis = new CrisisBusinessService(this).getCrisis();
        if (crisis != null) {
            CrisisDialogFragment.newInstance(crisis.crisisTitle, crisis.crisisContentHtml)
                    .show(getSupportFragmentManager(), "TAG_CRISIS_POPUP");
        }
    }

    @Override
    public void onDateChanged(final LocalDate currentDate) {
        // If the result list is not attached, the date change is dropped.
        final ItineraryResultListFragment fragment =
                (ItineraryResultListFragment) getSupportFragmentManager().findFragmentByTag(TAG_RESULT_LIST);
        if (fragment != null) {
            //set the new date
            fragment.updateDateAndSearchType(currentDate.toLocalDateTime(new LocalTime(12, 0)), true);
        }
    }

    @Override
    public void onDisruptionView(@Nullable List<Disruption> backupDisruptions, @Nullable TrainContext trainContext) {
        // Without a train context there are no stops to take the destination from, so the tap is
        // ignored. backupDisruptions is not used.
        if (trainContext == null) {
            return;
        }
        startActivity(
                DisruptionEntitiesListActivity.navigate(
                        this,
                        TrainStopUtils.getDestination(trainContext.getTrainStops()),
                        StepDisruptions.from(trainContext, null)
                )
        );
    }

    @Override
    public void onGotoLocationOnMap(final Location destination) {
        startActivity(AroundMeActivity.navigateFixedLocation(this, ToOpenApiExtentionsKt.toOpenApi(destination)));
    }

    @Override
    public void onItinerarySelected(final Itinerary itinerary,
                                    @Nullable final SalesInfo salesInfo,
                                    final View wholeView,
                                    final View departureDateView,
                                    final View arrivalDateView,
                                    @Nullable final View departureView,
                                    @Nullable final View arrivalView,
                                    final View durationView) {

        final ItineraryFragment itineraryFragment = ItineraryFragment.newInstance(
                itinerary,
                new ItineraryWrapper(itinerary).getItineraryFare(),
                false,
                CardDisplayMode.CONSULT,
                false,
                false,
                null,
                null,
                null,
                null,
                null
        );
        // The transition must be set on the fragment before the transaction is committed.
        Animators.addFromBelowTransitionWithMorph(this, itineraryFragment);

        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Each shared element name must match a transition name in the detail layout. Origin and
        // destination are added only when both views exist.
        transaction.addSharedElement(arrivalDateView, "arrival_date")
                .addSharedElement(departureDateView, "departure_date")
                .addSharedElement(durationView, "duration")
                .addSharedElement(wholeView, "header_view");
        if (departureView != null && arrivalView != null) {
            transaction.addSharedElement(arrivalView, "destination")
                    .addSharedElement(departureView, "origin");
        }
        // Added to the back stack, so Back returns to the result list and onBackStackChanged
        // restores the title.
        transaction.replace(R.id.fragment_placeholder, itineraryFragment, ItineraryFragment.class.getSimpleName())
                .addToBackStack(null)
                .commit();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull final MenuItem item) {
        switch (item.getItemId()) {
            // Up finishes the whole screen, even while the detail fragment is open, rather than
            // popping the back stack.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Covers cases with no back stack change, such as first display or returning from another
        // activity.
        updateActionBarTitle();
    }

    @Override
    public void onShowDisruptions(final TransportationInfo transportationInfo,
                                  String savePrefixId,
                                  final List<Disruption> disruptions) {
        startActivity(TrafficInfoDisruptionListActivity.navigate(this,
                transportationInfo,
                savePrefixId,
                disruptions));
    }

    @Override
    public void onShowSeatsInfo(final String originUic,
                                final String destinationUic,
                                final String trainNumber,
                                final DateTime departureDate,
                                final TrainType trainType,
                                final Boolean autoTrainLinkAvailable) {
        // Unboxed here, so callers must pass a non-null value.
        if (autoTrainLinkAvailable) {
            startActivity(Intents.goToRyoUrl(this, trainNumber, originUic, destinationUic, departureDate));
        } else {
            startActivity(FreeSeatActivity.navigate(this, originUic, destinationUic, trainNumber, departureDate, trainType));
        }
    }

    @Override
    public void onShowSimWeb(final String simUrl) {
        startActivity(Intents.web(this, simUrl));
    }

    @Override
    public void onShowTrainDetails(final ItineraryStep step, final View originator) {
        // step.origin and step.destination must be non-null. The reference type is always CMI on
        // this screen.
        startActivityWithScaleUp(
                TrainDetailsActivity.navigateFromSearchByTrainNumber(
                        this,
                        step.origin.uic,
                        step.destination.uic,
                        step.transportationInfo,
                        step.departureDate,
                        step.arrivalDate,
                        step.externalCode,
                        ReferentielType.CMI,
                        true,
                        BooleanUtils.isTrue(step.userCanReportDisruption)
                ), originator);
    }

    @Override
    public void onShowUserReports(final TransportationInfo transportationInfo,
                                  String savePrefixId,
                                  final List<UserReport> userReports) {
        startActivity(TrafficInfoDisruptionListActivity.navigate(this,
                transportationInfo,
                savePrefixId,
                null,
                userReports,
                false));
    }

    @Override
    public void onSubstituteLocationOnMap(String savePrefixId, Location destination) {
        startActivity(Intents.busSubstition(this, savePrefixId, destination));
    }

    @Override
    public void onShowDisruptionEntities(TransportationInfo transportationInfo, String savePrefixId, List<Disruption> disruptions, List<TrainStop> trainStops) {

    }

    @Override
    public void onShowMore(List<BindableViewModel<?>> existingItems) {

    }
}
