package com.quavinia.fusion.feature.itinerary.ui.result;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.appbar.AppBarLayout;
import com.quavinia.android.common.ui.dialog.AlertDialogFragment;
import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.AutocompleteProposal;
import com.quavinia.fusion.api.model.CrisisInformationPayload;
import com.quavinia.fusion.api.model.Disruption;
import com.quavinia.fusion.api.model.Exclusion;
import com.quavinia.fusion.api.model.Itinerary;
import com.quavinia.fusion.api.model.ItineraryStep;
import com.quavinia.fusion.api.model.LineStop;
import com.quavinia.fusion.api.model.Location;
import com.quavinia.fusion.api.model.ReferentielType;
import com.quavinia.fusion.api.model.SearchType;
import com.quavinia.fusion.api.model.TrainStop;
import com.quavinia.fusion.api.model.TrainType;
import com.quavinia.fusion.api.model.TransportType;
import com.quavinia.fusion.api.model.TransportationInfo;
import com.quavinia.fusion.api.model.UserItinerary;
import com.quavinia.fusion.api.model.UserReport;
import com.quavinia.fusion.common.card.bo.ItineraryCard;
import com.quavinia.fusion.common.date.DatePickerBottomSheetFragment;
import com.quavinia.fusion.common.openapi.ToOpenApiExtentionsKt;
import com.quavinia.fusion.common.realtime.RealtimeServiceAnalytics;
import com.quavinia.fusion.common.tracking.Action;
import com.quavinia.fusion.common.tracking.AnalyticsTracker;
import com.quavinia.fusion.common.tracking.Category;
import com.quavinia.fusion.common.tracking.Label;
import com.quavinia.fusion.common.tracking.helpers.ItineraryAnalyticsTracker;
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity;
import com.quavinia.fusion.common.ui.fragment.TitledFragment;
import com.quavinia.fusion.common.ui.viewmodel.BindableViewModel;
import com.quavinia.fusion.common.util.AutocompleteUtils;
import com.quavinia.fusion.common.util.BooleanUtils;
import com.quavinia.fusion.common.util.Intents;
import com.quavinia.fusion.common.util.LocationUtils;
import com.quavinia.fusion.common.util.TrainStopUtils;
import com.quavinia.fusion.feature.aroundme.AroundMeActivity;
import com.quavinia.fusion.feature.autocomplete_refonte.model.DateVisibilityInfo;
import com.quavinia.fusion.feature.autocomplete_refonte.model.OdDate;
import com.quavinia.fusion.feature.autocomplete_refonte.model.TransportMode;
import com.quavinia.fusion.feature.autocomplete_refonte.model.builder.AutocompleteFormFragmentBuilder;
import com.quavinia.fusion.feature.autocomplete_refonte.ui.fragment.AutocompleteFormFragment;
import com.quavinia.fusion.feature.autocompletion.AutocompleteResultsFragment;
import com.quavinia.fusion.feature.contact.ui.base.ContactFeatureFragment;
import com.quavinia.fusion.feature.crisis.CrisisDialogFragment;
import com.quavinia.fusion.feature.crisis.business.CrisisBusinessService;
import com.quavinia.fusion.feature.disruption.ui.DisruptionEntitiesListActivity;
import com.quavinia.fusion.feature.disruption.ui.StepDisruptions;
import com.quavinia.fusion.feature.itinerary.bo.SalesInfo;
import com.quavinia.fusion.feature.itinerary.bo.TrainContext;
import com.quavinia.fusion.feature.itinerary.business.ItineraryBusinessService;
import com.quavinia.fusion.feature.itinerary.ui.AlternateItineraryMapView;
import com.quavinia.fusion.feature.itinerary.ui.details.SearchAlternateODDialog;
import com.quavinia.fusion.feature.itinerary.ui.freeseat.FreeSeatActivity;
import com.quavinia.fusion.feature.itinerary.ui.result.bike.ItineraryBikeResultListFragment;
import com.quavinia.fusion.feature.itinerary.ui.result.car.ItineraryCarResultListFragment;
import com.quavinia.fusion.feature.itinerary.ui.result.transports.ItineraryTransportsResultListFragment;
import com.quavinia.fusion.feature.itinerarysearch.business.ItinerarySearchDeepLinkBusinessService;
import com.quavinia.fusion.feature.train.ui.TrainDetailsActivity;
import com.quavinia.fusion.feature.train.ui.TrainFragment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.joda.time.DateTime;
import org.joda.time.LocalDateTime;

import timber.log.Timber;

import trainnumber.TrainNumberSearchNavigator;

/**
 * This is the itinerary search result screen. It hosts the search form, the header date, the
 * result list or autocomplete results in one placeholder, and a map that can be toggled to full
 * screen. It relays callbacks between these parts.
 */
public class ItinerarySearchActivity extends AbstractBaseActivity
        implements
        FragmentManager.OnBackStackChangedListener,
        TrainFragment.Callbacks,
        AlternateItineraryMapView.Callbacks,
        ItineraryTransportsResultListFragment.Callbacks,
        ItineraryCarResultListFragment.Callbacks,
        ItineraryBikeResultListFragment.Callbacks,
        AutocompleteFormFragment.Callback,
        SearchAlternateODDialog.Callbacks,
        ItineraryResultListFragment.Listener,
        AutocompleteResultsFragment.Callbacks,
        SearchHeaderDateFragment.Listener,
        ItinerarySearchAppBarLayoutSetupHelper.Callbacks {

    @Nullable
    private AutocompleteProposal      origin;
    @Nullable
    private AutocompleteProposal      destination;
    @Nullable
    private LocalDateTime             outwardDate;
    /**
     * This can be null when the launch intent had no search type extra and no saved state restored
     * one.
     */
    private SearchType searchType;
    private TransportMode             transportMode;

    private Itinerary                 itinerary;
    private UserItinerary             userItinerary;

    @Nullable
    private ArrayList<TransportType> transportModeFilters = null;
    private boolean animateExit;

    /**
     * 0 until a modify launch sets it. In onCreate, -1 is only the fallback for a missing value.
     */
    private long modifiedCardDbId = 0;
    private String itineraryServerUid = null;
    private boolean isModifying = false;

    private boolean isMapFullScreen = false;

    private Handler  handler = new Handler();

    private int     contentHeight;

    private AppBarLayout appBarLayout;
    private View headerView;
    private View fragmentContainer;
    private AlternateItineraryMapView mapView;


    /**
     * This is read from the launch intent and handed to the result list on a fresh start only.
     */
    private Exclusion lineExclusion;
    /**
     * Creates an intent for the ItinerarySearchActivity.
     *
     * @param context         the calling activity.
     * @param origin          the stop area to start from.
     * @param destination     the stop area to go to.
     * @param outwardDate     moment when the first train should leave.
     * @param searchTypeOutward departure or arrival
     * @return an Intent.
     */
    public static Intent navigate(final Context context, final AutocompleteProposal origin, final AutocompleteProposal destination,
                                  final LocalDateTime outwardDate, SearchType searchTypeOutward,
                                  @Nullable final ArrayList<TransportType> transportModeFilters) {
        // The short form defaults to no exit animation.
        return navigate(context,origin,destination,outwardDate,searchTypeOutward,transportModeFilters,false);
    }

    public static Intent navigateDefault(Context context, AutocompleteProposal origin, AutocompleteProposal destination) {
        // -1 marks a launch that is not from a notification, so nothing is cancelled on start.
        return navigateFromNotification(context,origin,destination,LocalDateTime.now(),-1,null);
    }

    public static Intent navigateDuplicate(final Context context, final ItineraryCard itineraryCard, final AutocompleteProposal origin) {
        // The search date is the later of the card's departure and now. A card that already left
        // yesterday is therefore searched from the current time, never in the past.
        LocalDateTime tomorrow = LocalDateTime.now();
        LocalDateTime itinerariesOutwardDate = itineraryCard.getItinerary().departureDate.toLocalDateTime();
        Location destination =  itineraryCard.getItinerary().destination;
        return ItinerarySearchActivity.navigate(
                context,
                origin,
                LocationUtils.toProposal(destination),
                itinerariesOutwardDate.isAfter(tomorrow) ? itinerariesOutwardDate : tomorrow,
                SearchType.DEPARTURE,
                null,
                TransportMode.TRANSPORTS,
                -1,
                null,
                false);
    }

    public static Intent navigateForAlternativeItinerary(final Context context, Date outwardDate, AutocompleteProposal origin, AutocompleteProposal destination) {
        // Built as an arrival search, then the search type extra is replaced, because putExtra
        // overwrites an existing key. The result is a DEPARTURE search at outwardDate.
        Intent intent = navigateFromNotificationArrival(context, outwardDate, origin, destination, -1);
        intent.putExtra("EXTRA_OUTWARD_SEARCHTYPE", SearchType.DEPARTURE);
        return intent;
    }

    public static Intent navigateForAlternativeSuggestion(final Context context, @NonNull final Itinerary itinerary) {
        AutocompleteProposal origin = AutocompleteUtils.locationToAutocompleteProposal(itinerary.origin);
        AutocompleteProposal destination = AutocompleteUtils.locationToAutocompleteProposal(itinerary.destination);

        DateTime departureDate = itinerary.departureDate;
        DateTime ptaDepartureDate = itinerary.ptaDepartureDate;

        // The pta date is preferred when present, and the plain departure date is the fallback.
        DateTime depDate = ptaDepartureDate != null ? ptaDepartureDate : departureDate;

        LocalDateTime itinerariesOutwardDate = new ItineraryBusinessService().getDateForBypass(depDate).toLocalDateTime();

        TransportMode selectedTransportMode = TransportMode.TRANSPORTS;

        Intent intent = new Intent(context, ItinerarySearchActivity.class);
        // With this extra set, setupFragments builds the result list from the user itinerary. No
        // search type extra is written, so searchType stays null unless saved state supplies one.
        intent.putExtra("EXTRA_USER_ITINERARY", itinerary);
        intent.putExtra("EXTRA_ORIGIN", origin);
        intent.putExtra("EXTRA_DESTINATION", destination);
        intent.putExtra("EXTRA_OUTWARD_DATE", itinerariesOutwardDate);
        intent.putExtra("EXTRA_SELECTED_TRANSPORT_MODE", selectedTransportMode);
        return intent;
    }

    public static Intent navigateFromNotification(Context context, AutocompleteProposal origin, AutocompleteProposal destination, LocalDateTime outwardDate, int notificationId, Exclusion exclusion) {
        return navigate(context,origin,destination,outwardDate,SearchType.DEPARTURE,null, TransportMode.TRANSPORTS, notificationId, exclusion, false);
    }

    public static Intent navigateFromNotificationArrival(Context context, Date outwardDate, AutocompleteProposal origin, AutocompleteProposal destination, int notificationId) {
        return navigate(context, origin, destination, LocalDateTime.fromDateFields(outwardDate), SearchType.ARRIVAL, null, TransportMode.TRANSPORTS, notificationId, null, false);
    }

    public static Intent navigateModify(final Context context, final ItineraryCard itineraryCard, final AutocompleteProposal origin) {
        // Same rule as in navigateDuplicate: the card's departure is used only when it is still
        // ahead, otherwise now.
        LocalDateTime tomorrow = LocalDateTime.now();
        LocalDateTime itinerariesOutwardDate = itineraryCard.getItinerary().departureDate.toLocalDateTime();
        Location destination =  itineraryCard.getItinerary().destination;
        Intent intent = ItinerarySearchActivity.navigate(
                context,
                origin,
                LocationUtils.toProposal(destination),
                itinerariesOutwardDate.isAfter(tomorrow) ? itinerariesOutwardDate : tomorrow,
                SearchType.DEPARTURE,
                null,
                TransportMode.TRANSPORTS,
                -1,
                null,
                false);
        // The presence of this extra alone switches onCreate into modify mode, with the card id
        // and server uid passed on to the details screen.
        intent.putExtra("EXTRA_MODIFIED_CARD_DB_ID", itineraryCard.getDBId());
        intent.putExtra("EXTRA_ITINERARY_SERVER_UID", itineraryCard.getServerId());
        return intent;
    }

    private void setupFragments(final Bundle savedInstanceState) {
        // Fragments are only created on a fresh start. After recreation the fragment manager
        // restores them under the same tags, and replacing them again would reset their state.
        if (savedInstanceState == null) {
            ItineraryResultListFragment resultListFragment;
            if (userItinerary != null) {
                resultListFragment = ItineraryResultListFragment.newInstanceForUserItinerary(userItinerary,origin,destination,outwardDate);
            } else {
                resultListFragment = ItineraryResultListFragment.newInstance(
                        origin,
                        destination,
                        transportModeFilters,
                        isModifying,
                        lineExclusion,
                        outwardDate,
                        searchType);
            }

            SearchHeaderDateFragment dateFragment = new SearchHeaderDateFragment.Builder()
                    .dateTime(outwardDate)
                    .departure(searchType != SearchType.ARRIVAL)
                    .setColorWhite(true)
                    .searchTypeEnabled(false)
                    .build();

            AutocompleteFormFragment autocompleteFormFragment = AutocompleteFormFragment.newInstance(
                    new AutocompleteFormFragmentBuilder.Builder()
                            .origin(origin)
                            .destination(destination)
                            .odDate(new OdDate(outwardDate, searchType != SearchType.ARRIVAL))
                            .dateVisibilityInfo(new DateVisibilityInfo(true, R.id.itinerary_search_header_date_time_placeholder))
                            .isOptionsVisible(true)
                            .isTransportModeTabsVisible(true)
                            .selectedTransportMode(transportMode)
                            .isSearchByTrainNumberVisible(false)
                            .build());


            // These three tags are the keys used by getResultListFragment, getFormFragment and
            // getDateFragment. Renaming one here silently makes its getter return null.
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_placeholder, resultListFragment, "TAG_RESULT_LIST")
                    .replace(R.id.header_placeholder, autocompleteFormFragment, "AutocompleteFormFragment")
                    .replace(R.id.itinerary_search_header_date_time_placeholder, dateFragment, "TAG_FRAG_MUTABLE_DATE")
                    .commit();
        }
    }

    /**
     * Parse extra intent by DeepLink
     *
     * @return true if success parse
     */
    private boolean parseExtrasDeepLink() {
        ItinerarySearchDeepLinkBusinessService businessService = new ItinerarySearchDeepLinkBusinessService(this);

        Bundle extras = this.getIntent().getExtras();
        if (extras == null) {
            finish();
            return false;
        }

        AutocompleteProposal origin = businessService.getOrigin(extras);
        AutocompleteProposal destination = businessService.getDestination(extras);
        LocalDateTime departureDate = businessService.getDepartureDate(extras);
        LocalDateTime arrivalDate = businessService.getArrivalDate(extras);

        return setSearchData(origin, destination, departureDate, arrivalDate);
    }

    private boolean setSearchData(@Nullable AutocompleteProposal origin, @Nullable AutocompleteProposal destination, @Nullable LocalDateTime departureDate, @Nullable LocalDateTime arrivalDate) {
        // Origin and destination are stored before the check. When either is missing, the activity
        // finishes and false is returned, so onCreate stops early.
        this.origin = origin;
        this.destination = destination;
        if (origin == null || destination == null) {
            Timber.v("Invalid deeplink data");
            finish();
            return false;
        }

        // Without any date, search for a departure from now
        if (departureDate == null && arrivalDate == null) {
            departureDate = LocalDateTime.now();
        }
        searchType = departureDate != null ? SearchType.DEPARTURE : SearchType.ARRIVAL;
        outwardDate = departureDate != null ? departureDate : arrivalDate;

        if (transportMode == null) {
            transportMode = TransportMode.TRANSPORTS;
        }
        return true;
    }

    private boolean parseWebIntentData() {
        ItinerarySearchDeepLinkBusinessService businessService = new ItinerarySearchDeepLinkBusinessService(this);
        Uri data = this.getIntent().getData();
        if (data == null) {
            finish();
            return false;
        }

        AutocompleteProposal origin = businessService.getOrigin(data);
        AutocompleteProposal destination = businessService.getDestination(data);
        LocalDateTime departureDate = businessService.getDepartureDate(data);
        LocalDateTime arrivalDate = businessService.getArrivalDate(data);

        return setSearchData(origin, destination, departureDate, arrivalDate);
    }

    /**
     * A null searchType counts as departure, as in setupFragments.
     */
    private Boolean isDepartureMode() {
        return searchType != SearchType.ARRIVAL;
    }

    private void propagateOdToResults(@NonNull final AutocompleteProposal origin, @NonNull final AutocompleteProposal destination) {
        ItineraryResultListFragment fragment = getResultListFragment();
        if (fragment != null) {
            fragment.setSearchParams2(origin, destination);
        }
    }

    private void updateHeaderDate(LocalDateTime date, Boolean isDepartureMode) {
        SearchHeaderDateFragment fragment = getDateFragment();
        if (fragment != null) {
            fragment.setDateAndMode(date, isDepartureMode);
        }
    }

    private void dispatchActivityResult(final int requestCode, final int resultCode, final Intent data) {
        ItineraryResultListFragment resultListFragment = getResultListFragment();
        ContactFeatureFragment resultsSearchFragment = getResultsSearchFragment();
        if (resultListFragment != null) {
            resultListFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (resultsSearchFragment != null) {
            resultsSearchFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * This only finishes; no result intent is set here.
     */
    private void finishWithResult() {
        finish();
    }

    private void updateTitle() {
        // Whatever sits in fragment_placeholder must implement TitledFragment, or this cast
        // throws. Both the result list and the autocomplete results fragment are placed there.
        TitledFragment titledFragment = (TitledFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_placeholder);
        if (titledFragment != null) {
            setTitle(titledFragment.getTitle());
        } else {
            setTitle(getString(R.string.Itinerary_Search_Results));
        }
    }

    // AutoCompletion
    private void updateFormProposal(final AutocompleteProposal proposal, final SearchType type) {
        AutocompleteFormFragment formFragment = getFormFragment();
        // A form that is not visible is left unchanged.
        if (formFragment != null && formFragment.isVisible()) {
            formFragment.onNewProposal(proposal, type);
            formFragment.closeEditMode();
        }
    }

    /**
     * The stored arguments are updated so the result list sees the new end point if it is
     * recreated from them. ARRIVAL sets the destination; any other type sets the origin.
     */
    private void updateResultsArguments(final AutocompleteProposal proposal, final SearchType type) {
        Fragment resultListFragment = getResultListFragment();
        if (resultListFragment != null) {
            Bundle args = resultListFragment.getArguments();
            if (args == null) {
                args = new Bundle();
            }

            if (type == SearchType.ARRIVAL) {
                args.putParcelable("ARG_DESTINATION", proposal);
            } else {
                args.putParcelable("ARG_ORIGIN", proposal);
            }
            resultListFragment.setArguments(args);
        }
    }

    /**
     * Creates an intent for the ItinerarySearchActivity.
     *
     * @param context          the calling activity.
     * @param origin           the stop area to start from.
     * @param destination      the stop area to go to.
     * @param outwardDate      moment when the first train should leave.
     * @param searchType departure or arrival
     * @return an Intent.
     */
    public static Intent navigate(final Context context, final AutocompleteProposal origin, final AutocompleteProposal destination,
                                  final LocalDateTime outwardDate, SearchType searchType,
                                  @Nullable final ArrayList<TransportType> transportModeFilters,
                                  boolean animateExit) {
        // It defaults to the TRANSPORTS tab, no notification and no line exclusion.
        return navigate(context, origin, destination, outwardDate, searchType, transportModeFilters, TransportMode.TRANSPORTS, -1, null, animateExit);
    }

    public static Intent navigateDefault(Context context, Date outwardDate, AutocompleteProposal origin, AutocompleteProposal destination) {
        return navigateFromNotificationArrival(context,outwardDate,origin,destination,-1);
    }

    /**
     * Creates an intent for the ItinerarySearchActivity.
     *
     * @param context           the calling activity.
     * @param origin            the stop area to start from.
     * @param destination       the stop area to go to.
     */
    public static Intent navigate(final Context context, final AutocompleteProposal origin, final AutocompleteProposal destination,
                                  @Nullable final TransportMode transportMode) {
        // It searches departures from now with no filters.
        return navigate(context,origin,destination,LocalDateTime.now(),SearchType.DEPARTURE, null, transportMode, -1, null, false);
    }

    /**
     * Creates an intent for the ItinerarySearchActivity.
     *
     * @param context           the calling activity.
     * @param origin            the stop area to start from.
     * @param destination       the stop area to go to.
     * @param outwardDate       moment when the first train should leave.
     * @param searchTypeOutward departure or arrival
     * @return an Intent.
     */
    public static Intent navigate(final Context context, final AutocompleteProposal origin, final AutocompleteProposal destination,
                                  final LocalDateTime outwardDate, SearchType searchTypeOutward,
                                  @Nullable final ArrayList<TransportType> transportModeFilters,
                                  @Nullable final TransportMode selectedTransportMode,
                                  boolean animateExit) {
        return navigate(context, origin, destination, outwardDate, searchTypeOutward, transportModeFilters, selectedTransportMode, -1, null, animateExit);
    }

    public static Intent navigate(final Context context, final AutocompleteProposal origin, final AutocompleteProposal destination,
                                   final LocalDateTime outwardDate, final SearchType searchTypeOutward,
                                   @Nullable final ArrayList<TransportType> transportModeFilters,
                                   @Nullable final TransportMode selectedTransportMode,
                                   final int notificationId,
                                   final Exclusion lineExclusion,
                                   final boolean animateExit) {
        Intent intent = new Intent(context, ItinerarySearchActivity.class);
        intent.putExtra("EXTRA_ORIGIN", origin);
        intent.putExtra("EXTRA_DESTINATION", destination);
        // Joda LocalDateTime is Serializable, so it travels as a serializable extra and is read
        // back with getSerializableExtra.
        intent.putExtra("EXTRA_OUTWARD_DATE", outwardDate);
        intent.putExtra("EXTRA_OUTWARD_SEARCHTYPE", searchTypeOutward);
        // A null list is still written, so hasExtra is true for it in onCreate.
        intent.putExtra("EXTRA_TRANSPORT_MODE_FILTER", transportModeFilters);
        intent.putExtra("EXTRA_SELECTED_TRANSPORT_MODE", selectedTransportMode);
        intent.putExtra("EXTRA_SOURCE_NOTIFICATION_ID", notificationId);
        intent.putExtra("EXTRA_LINE_EXCLUSION", lineExclusion);
        intent.putExtra("EXTRA_ANIMATE_EXIT", animateExit);
        return intent;
    }

    /**
     * Creates an intent for the ItinerarySearchActivity.
     *
     * @param context          the calling activity.
     * @param origin           the stop area to start from.
     * @param destination      the stop area to go to.
     * @param outwardItinerary the current itinerary.
     * @param outwardDate      moment when the first train should leave.
     * @return an Intent.
     */
    public static Intent navigate(final Context context, final AutocompleteProposal origin, final AutocompleteProposal destination, final Itinerary outwardItinerary,
                                  final LocalDateTime outwardDate, @Nullable final ArrayList<TransportType> transportModeFilters) {
        Intent intent = new Intent(context, ItinerarySearchActivity.class);
        intent.putExtra("EXTRA_ORIGIN", origin);
        intent.putExtra("EXTRA_DESTINATION", destination);
        intent.putExtra("EXTRA_ITINERARY", outwardItinerary);
        intent.putExtra("EXTRA_OUTWARD_DATE", outwardDate);
        intent.putExtra("EXTRA_TRANSPORT_MODE_FILTER", transportModeFilters);
        return intent;
    }

    /**
     * Handles back action when the autocomplete results are visible.
     *
     * @return true if the click has been handled, false otherwise.
     */
    private boolean handleBackFromForm() {
        Fragment resultsSearchFragment = getResultsSearchFragment();
        if (resultsSearchFragment != null) {
            final FragmentManager supportFragmentManager = getSupportFragmentManager();
            final AutocompleteFormFragment fragment = (AutocompleteFormFragment) supportFragmentManager.findFragmentByTag("AutocompleteFormFragment");
            // Back is consumed only while both the form and the autocomplete results are visible.
            // The inclusive pop removes the results entry and anything pushed after it, bringing
            // back the result list.
            if (fragment != null && fragment.isVisible() && resultsSearchFragment.isVisible()) {
                fragment.closeEditMode();
                supportFragmentManager.popBackStack("AutocompleteResultsFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                return true;
            }
        }
        return false;
    }

    private void showErrorDialog(String error) {
        AlertDialogFragment
                .newInstance("",
                        R.drawable.ic_warning_large_dark_transparent,
                        error,
                        R.string.dialog_ok,
                        0)
                .showAllowingStateLoss(getSupportFragmentManager(), null);
    }

    private void showMapFullScreen() {
        // The header slides up by its own height and the list slides down by contentHeight,
        // leaving the whole screen to the map. Padding is then cleared before zooming.
        headerView.animate().translationY(-headerView.getHeight());
        // setListener(null) is needed because a ViewPropertyAnimator keeps its listener for later
        // animations. Without it, the listener from displayMapSmall would fire when this animation
        // ends and restore the small-map padding and zoom over the full-screen map.
        fragmentContainer.animate().translationY(contentHeight).setListener(null);
        mapView.setPadding(0, 0, 0, 0);
        mapView.zoomOnItinerary();
        isMapFullScreen = true;
    }

    private void setScrollEnabled(@NonNull final AppBarLayout appBarLayout, boolean scrollEnabled) {
        // Only the first child of the app bar is changed. Flag 0 pins it, and SCROLL lets it
        // collapse with the content.
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) appBarLayout.getChildAt(0).getLayoutParams();
        params.setScrollFlags(scrollEnabled ? AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL : 0);
    }

    private AutocompleteFormFragment getFormFragment() {
        return (AutocompleteFormFragment) getSupportFragmentManager().findFragmentByTag("AutocompleteFormFragment");
    }

    @Nullable
    private AutocompleteResultsFragment getResultsSearchFragment() {
        return (AutocompleteResultsFragment) getSupportFragmentManager().findFragmentByTag("AutocompleteResultsFragment");
    }

    @Nullable
    private ItineraryResultListFragment getResultListFragment() {
        return (ItineraryResultListFragment) getSupportFragmentManager().findFragmentByTag("TAG_RESULT_LIST");
    }

    @Nullable
    private SearchHeaderDateFragment getDateFragment() {
        return (SearchHeaderDateFragment) getSupportFragmentManager().findFragmentByTag("TAG_FRAG_MUTABLE_DATE");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        Fragment itineraryFragment = getResultListFragment();
        ContactFeatureFragment resultsSearchFragment = getResultsSearchFragment();
        if (itineraryFragment != null) {
            itineraryFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        if (resultsSearchFragment != null) {
            resultsSearchFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // The exit transition must be overridden right after finish() to take effect, and only
        // callers that asked for animateExit get it.
        if (animateExit) {
            overridePendingTransition(R.anim.fragment_enter_slide_right, R.anim.fragment_exit_slide_right);
        }
    }

    @Override
    @Nullable
    public String getDate() {
        // Null when the date fragment is not attached.
        return getDateFragment() != null ? getDateFragment().getDisplayedDate() : null;
    }

    @Override
    @Nullable
    public AutocompleteProposal getDestinationProposal() {
        return destination;
    }

    @Override
    @Nullable
    public AutocompleteProposal getOriginProposal() {
        return origin;
    }

    public SearchType getSearchTypeOutward() {
        return searchType;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 is the one used for the details screen in onItinerarySelected. A
        // successful return from it closes this screen too. Every other result is forwarded by
        // hand to the result list and autocomplete fragments.
        if (resultCode == RESULT_OK && requestCode == 100) {
            finishWithResult();
        } else {
            dispatchActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onAddItineraryFailure(String error) {
        showErrorDialog(error);
    }

    @Override
    public void onAddItinerarySuccess(UserItinerary userItinerary, long id) {
        startActivity(Intents.itinerariesWithCardId(this, id));
    }

    @Override
    public void onBackPressed() {
        // Back is handled in this order: leave the full-screen map, then close autocomplete
        // results, then the default behaviour.
        if (isMapFullScreen) {
            displayMapSmall();
            return;
        }
        if (!handleBackFromForm()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onBackStackChanged() {
        updateTitle();
    }

    @Override
    public void onBikeDurationReceived(Integer duration) {
        AutocompleteFormFragment fragment = getFormFragment();
        if (fragment != null) {
            fragment.setBikeDuration(duration);
        }
    }

    @Override
    public void onCabDurationReceived(Integer actualDuration) {
        AutocompleteFormFragment fragment = getFormFragment();
        if (fragment != null) {
            fragment.setCabDuration(actualDuration);
        }    }

    @Override
    public void onCarDurationReceived(Integer actualDuration) {
        AutocompleteFormFragment fragment = getFormFragment();
        if (fragment != null) {
            fragment.setCarDuration(actualDuration);
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_itinerary_pager);

        setupToolbar();

        Intent intent = getIntent();

        // There are three entry paths: a VIEW intent whose URI carries the search, the
        // search-result action whose extras carry it, or an explicit intent built by one of the
        // navigate methods.
        if(Intent.ACTION_VIEW.equalsIgnoreCase(intent.getAction())){
            // On false the rest of onCreate is skipped, so no map, toolbar listener or fragments
            // are set up for this launch.
            if (!parseWebIntentData()) {
                Timber.e("Incorrect WebIntent ! " + this.getIntent());
                return;
            }
        } else if ("com.quavinia.fusion.ACTION_SEARCH_ITINERARY_RESULT".equalsIgnoreCase(intent.getAction())) {
            if (!parseExtrasDeepLink()) {
                Timber.e("Incorrect ExplicitIntent ! " + this.getIntent());
                return;
            }
        } else {
            userItinerary = intent.getParcelableExtra("EXTRA_USER_ITINERARY");
            origin           = intent.getParcelableExtra("EXTRA_ORIGIN");
            destination      = intent.getParcelableExtra("EXTRA_DESTINATION");
            outwardDate     = (LocalDateTime) intent.getSerializableExtra("EXTRA_OUTWARD_DATE");
            searchType = (SearchType) intent.getSerializableExtra("EXTRA_OUTWARD_SEARCHTYPE");
            itinerary       = intent.getParcelableExtra("EXTRA_ITINERARY");

            // Filters are read only when the extra exists. A caller that put a null list still
            // reaches this branch and leaves the field null.
            if(intent.hasExtra("EXTRA_TRANSPORT_MODE_FILTER")){
                transportModeFilters = (ArrayList<TransportType>) intent.getSerializableExtra("EXTRA_TRANSPORT_MODE_FILTER");
            }

            transportMode = (TransportMode) intent.getSerializableExtra("EXTRA_SELECTED_TRANSPORT_MODE");
            if (transportMode == null) {
                transportMode = TransportMode.TRANSPORTS;
            }

            if(intent.hasExtra("EXTRA_MODIFIED_CARD_DB_ID")){
                // -1 is only the fallback for a missing value. isModifying is set whenever the
                // extra exists, even if the id read back is -1.
                modifiedCardDbId = intent.getLongExtra("EXTRA_MODIFIED_CARD_DB_ID", -1);
                itineraryServerUid = intent.getStringExtra("EXTRA_ITINERARY_SERVER_UID");
                isModifying = true;
            }

            // -1 is the "not from a notification" value used by every navigate overload without an
            // id, so nothing is cancelled for those launches.
            final int notificationId = intent.getIntExtra("EXTRA_SOURCE_NOTIFICATION_ID", -1);

            lineExclusion = intent.getParcelableExtra("EXTRA_LINE_EXCLUSION");

            if (notificationId != -1) {
                // removing notification from notifications panel
                NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                if (notificationManager != null) {
                    notificationManager.cancel(notificationId);
                }
            }

            animateExit = intent.getBooleanExtra("EXTRA_ANIMATE_EXIT", false);

        }

        // Saved state is read after every intent branch and overrides it, so origin, destination,
        // date and search type chosen by the user survive recreation instead of reverting to the
        // launch intent. Transport mode, filters and the user itinerary are not read back here.
        if (savedInstanceState != null) {
            origin = savedInstanceState.getParcelable("EXTRA_ORIGIN");
            destination = savedInstanceState.getParcelable("EXTRA_DESTINATION");
            outwardDate = (LocalDateTime) savedInstanceState.getSerializable("EXTRA_OUTWARD_DATE");
            searchType = (SearchType) savedInstanceState.getSerializable("EXTRA_OUTWARD_SEARCHTYPE");
            itinerary = savedInstanceState.getParcelable("EXTRA_ITINERARY");
        }

        headerView = findViewById(R.id.header_placeholder);
        fragmentContainer = findViewById(R.id.fragment_placeholder);

        mapView = (AlternateItineraryMapView) findViewById(R.id.itinerary_result_map);
        // The map view gets the same bundle that onSaveInstanceState writes its state into, or
        // null on a fresh start.
        mapView.onCreate(savedInstanceState);
        mapView.setCallbacks(this);
        mapView.attachToLifeCycle(getLifecycle());

        appBarLayout = (AppBarLayout) findViewById(R.id.app_bar_layout);

        // The listener is registered before the fragments are committed, so later back stack
        // changes refresh the title.
        getSupportFragmentManager().addOnBackStackChangedListener(this);
        setupFragments(savedInstanceState);
        // The helper is created only for its setup work on this activity; no reference is kept.
        new ItinerarySearchAppBarLayoutSetupHelper(this);
    }

    @Override
    public void onCrisisView() {
        CrisisBusinessService crisisBusinessService = new CrisisBusinessService(this);
        CrisisInformationPayload crisis = crisisBusinessService.getCrisis();
        if (crisis != null) {
            CrisisDialogFragment.newInstance(crisis.crisisTitle, crisis.crisisContentHtml).show(getSupportFragmentManager(), "TAG_CRISIS_POPUP");
        }
    }

    @Override
    public void onDateButtonClicked() {
        AnalyticsTracker.trackAction(Category.Itineraire, Action.EVENT_ACTION_ITINERARY_SEARCH_RESULTS, Label.EVENT_LABEL_ITINERARY_SEARCH_OPTIONS_DATE_CHANGE);
        // The picker opens on the current date and mode. Its choice comes back through
        // setResultDateSelection.
        DatePickerBottomSheetFragment asset = DatePickerBottomSheetFragment.newInstance(outwardDate, isDepartureMode(), Boolean.FALSE);
        asset.setTravelDateChosenlistener(this::setResultDateSelection);
        asset.show(getSupportFragmentManager(), "DatePickerBottomSheetFragment");

    }

    @Override
    public void onDisruptionView(List<Disruption> backupDisruptions, @Nullable TrainContext trainContext) {
        if (trainContext == null) {
            // Without a train context the given disruptions are shown on their own.
            startActivity(DisruptionEntitiesListActivity.navigate(this, null, new StepDisruptions(null, backupDisruptions, null, null)));
            return;
        }
        startActivity(DisruptionEntitiesListActivity.navigate(this,
                TrainStopUtils.getDestination(trainContext.getTrainStops()),
                StepDisruptions.from(trainContext, backupDisruptions)));
    }

    @Override
    public void onDuplicateItinerary(ItineraryCard itineraryCard, AutocompleteProposal origin) {
        AnalyticsTracker.trackAction(Category.Itineraire, Action.Dupliquer, Label.None);
        startActivity(ItinerarySearchActivity.navigateDuplicate(this, itineraryCard, origin));
    }

    @Override
    public void onGotoLocationOnMap(Location destination) {
        startActivity(AroundMeActivity.navigateFixedLocation(this, ToOpenApiExtentionsKt.toOpenApi(destination)));
    }

    @Override
    public void onItinerarySelected(final Itinerary itinerary,
                                    @Nullable final SalesInfo salesInfo, final View wholeView,
                                    final View departureDateView, final View arrivalDateView,
                                    @Nullable final View originView, @Nullable final View destinationView,
                                    final View durationView) {
        // Analytics
        RealtimeServiceAnalytics.sendSearchResultViewEvent(itinerary);


        // The selected itinerary and the outward itinerary this screen was opened with, if any,
        // are passed separately. Code 100 is matched in onActivityResult.
        startActivityForResult(ItinerarySearchDetailsActivity.navigate(this,
                itinerary,
                salesInfo,
                origin,
                destination,
                outwardDate,
                this.itinerary,
                transportModeFilters,
                modifiedCardDbId,
                itineraryServerUid), 100);
    }

    @Override
    public void onLowMemory() {
        mapView.onLowMemory();
        super.onLowMemory();
    }

    @Override
    public void onMapClick() {
        if (this.isMapFullScreen) {
            displayMapSmall();
        } else {
            showMapFullScreen();
        }
    }

    @Override
    public void onModifyItinerary(ItineraryCard itineraryCard, AutocompleteProposal origin) {
        AnalyticsTracker.trackAction(Category.Itineraire, Action.Alternatives, Label.None);

        startActivity(ItinerarySearchActivity.navigateModify(this, itineraryCard, origin));
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull final MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onReceiveDataFromTab(@NonNull List<LatLng> points, int contentHeight) {
        mapView.setVisibility(View.VISIBLE);
        this.contentHeight = contentHeight;
        // The map is padded by the header height on top and by the list height at the bottom, so
        // the itinerary is drawn in the visible gap. contentHeight is kept for the full-screen
        // toggle.
        mapView.setPadding(0, headerView.getHeight(), 0, contentHeight);
        mapView.onReceiveResult(points);
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateTitle();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // The map state shares the activity bundle, so its keys must not clash with the extras
        // below.
        mapView.onSaveInstanceState(outState);

        outState.putParcelable("EXTRA_ORIGIN", origin);
        outState.putParcelable("EXTRA_DESTINATION", destination);
        outState.putSerializable("EXTRA_OUTWARD_DATE", outwardDate);
        outState.putSerializable("EXTRA_OUTWARD_SEARCHTYPE", searchType);
        outState.putParcelable("EXTRA_ITINERARY", itinerary);
        // Transport mode is written here but not read back in onCreate.
        outState.putSerializable("EXTRA_SELECTED_TRANSPORT_MODE", transportMode);
    }

    @Override
    public void onSetDisplayedDate(LocalDateTime date) {
        // Only the field and the header change; the result list is not asked to search again here.
        outwardDate = date;
        updateHeaderDate(date, isDepartureMode());
    }

    @Override
    public void onShowDisruptions(final TransportationInfo transportationInfo, final String destinationStopStopAreaLabel, final List<Disruption> disruptions) {
        startActivity(DisruptionEntitiesListActivity.navigate(this, destinationStopStopAreaLabel, new StepDisruptions(transportationInfo, disruptions, null, null)));
    }

    @Override
    public void onShowMore(List<BindableViewModel<?>> existingItems) {
        ItineraryResultListFragment fragment = getResultListFragment();
        if (fragment != null) {
            fragment.onShowMore(existingItems);
        }
    }

    @Override
    public void onShowSeatsInfo(String originUic, String destinationUic, String number, DateTime itineraryDepartureDate, TrainType trainType, Boolean isRyo) {
        if (isRyo) {
            startActivity(Intents.goToRyoUrl(this, number, originUic, destinationUic, itineraryDepartureDate));
        } else {
            startActivity(FreeSeatActivity.navigate(this, originUic, destinationUic, number, itineraryDepartureDate, trainType));
        }
    }

    @Override
    public void onShowSimWeb(String simWebUrl) {
        startActivity(Intents.web(this, simWebUrl));
    }

    @Override
    public void onShowTrainDetails(final ItineraryStep itineraryStep, final View originSharedElementView) {
        startActivityWithScaleUp(TrainDetailsActivity.navigateFromAnywhere(this,
                itineraryStep.origin.uic,
                itineraryStep.destination.uic,
                itineraryStep.transportationInfo,
                itineraryStep.departureDate,
                itineraryStep.arrivalDate,
                itineraryStep.externalCode,
                ReferentielType.CMI,
                true,
                BooleanUtils.isTrue(itineraryStep.userCanReportDisruption)),
                originSharedElementView);
    }

    @Override
    public void onShowUserReports(TransportationInfo stepTransportationInfo, String to, List<UserReport> userReports) {
        startActivity(DisruptionEntitiesListActivity.navigate(this,to, new StepDisruptions(stepTransportationInfo, null, null, userReports)));
    }

    @Override
    public void onStop() {
        handler.removeCallbacks(null);
        super.onStop();
    }

    @Override
    public void onTabClicked(@NotNull final TransportMode transportMode) {
            updateAppBarForTransportMode(transportMode);
            updateCurrentFragment(transportMode);
    }

    @Override
    public void onTransportsDurationChanged(int duration) {
        AutocompleteFormFragment fragment = getFormFragment();
        if (fragment != null) {
            fragment.setTransportsDuration(duration);
        }
    }


    @Override
    public void onUserFillsForm(@NonNull final AutocompleteProposal origin, @NonNull final AutocompleteProposal destination) {
        this.origin = origin;
        this.destination = destination;
        propagateOdToResults(origin, destination);
    }

    // From AutocompleteResultsFragment.Callbacks interface
    @Override
    public void onUserSelectProposal(@NonNull final AutocompleteProposal proposal, @NonNull final SearchType type) {
        // Same mapping as updateResultsArguments. The field, form and arguments are updated before
        // the autocomplete results are popped, so the list shown afterwards already has the new
        // end point.
        if (type == SearchType.ARRIVAL) {
            this.destination = proposal;
        } else {
            this.origin = proposal;
        }
        updateFormProposal(proposal, type);
        updateResultsArguments(proposal, type);

        popResultsBackStack();
    }

    @Override
    public void onUserSelectLineStop(@NonNull LineStop linestop, @NonNull SearchType type) {
        // Not handled by itinerary search
    }

    @Override
    public void onUserTyping(@NonNull final SearchType type, @NonNull final String query, @NonNull final String queryToExclude, final boolean shouldSuggestPosition) {
        AutocompleteResultsFragment fragment = getResultsSearchFragment();
        // A visible results fragment is reused for each keystroke. Otherwise it replaces the
        // result list and is pushed under the back stack name that handleBackFromForm and
        // popResultsBackStack pop inclusively.
        if (fragment != null && fragment.isVisible()) {
            fragment.setSearchType(type);
            fragment.setQuery(query);
            fragment.setQueryToExclude(queryToExclude);
            fragment.shouldSuggestPositionItem(shouldSuggestPosition);
            fragment.launchSearch();
        } else {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_placeholder, AutocompleteResultsFragment
                                    .newInstance(
                                            type,
                                            query,
                                            queryToExclude,
                                            true,
                                            shouldSuggestPosition),
                            "AutocompleteResultsFragment")
                    .addToBackStack("AutocompleteResultsFragment")
                    .commit();
        }
    }

    /*
    * Called when the user picks the default (first) autocomplete result.
    */
    @Override
    public void onUserWantsToSelectFirstResultFor(final String query) {
        // Send the request to the result fragment to handle the click.
        AutocompleteResultsFragment fragment = getResultsSearchFragment();
        if (fragment != null) {
            fragment.onSelectDefaultSuggestion(query);
        }
    }

    @Override
    public void onVtcDurationReceived(Integer actualDuration) {
        AutocompleteFormFragment fragment = getFormFragment();
        if (fragment != null) {
            fragment.setVTCDuration(actualDuration);
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    @Override
    public void onSearchByTrainNumberButtonClicked() {
        TrainNumberSearchNavigator.navigate(this);
    }

    @Override
    public void pullToRefresh() {
        ItineraryResultListFragment fragment = getResultListFragment();
        if (fragment != null) {
            // A refresh reruns the search with the date currently held by the activity, which
            // setResultDateSelection and onSetDisplayedDate keep up to date.
            fragment.updateDate(outwardDate);
        }

    }

    @Override
    public void onShowDisruptionEntities(TransportationInfo transportationInfo, String destinationLabel, List<Disruption> disruptions, List<TrainStop> trainStopList) {
        // Not handled
    }

    @Override
    public void onSubstituteLocationOnMap(String stopAreaUic, Location destination) {
        // Not handled
    }

    public void setResultDateSelection(LocalDateTime outwardDate, SearchType searchType) {
        // Both fields are set before isDepartureMode reads searchType. The form, the result list,
        // analytics and the header then all receive the same mode.
        this.outwardDate = outwardDate;
        this.searchType = searchType;

        boolean departureMode = isDepartureMode();

        AutocompleteFormFragment formFragment = getFormFragment();
        if (formFragment != null) {
            formFragment.setOdDate(new OdDate(outwardDate, departureMode));
        }

        ItineraryResultListFragment fragment = getResultListFragment();
        if (fragment != null) {
            fragment.updateDateAndSearchType(outwardDate, departureMode);
        }
        ItineraryAnalyticsTracker.trackSearchOptionsDateApplied(departureMode);

        updateHeaderDate(outwardDate, departureMode);
    }

    private void updateAppBarForTransportMode(@NotNull TransportMode transportMode) {
        // The bar is expanded first so it is never left collapsed once scrolling is turned off.
        appBarLayout.setExpanded(true);
        boolean scrollEnable = false;
        // Only TRANSPORTS, VTC and CAB let the app bar scroll away; every other mode keeps it
        // pinned.
        switch (transportMode) {
            case TRANSPORTS:
            case VTC:
            case CAB:
                scrollEnable = true;
                break;
            default:
                break;
        }
        setScrollEnabled(appBarLayout, scrollEnable);
    }

    private void updateCurrentFragment(@NotNull TransportMode transportMode) {
        ItineraryResultListFragment itineraryResultListFragment = getResultListFragment();
        if (itineraryResultListFragment != null) {
            itineraryResultListFragment.setCurrentFragment(transportMode);
        }
    }

    private void popResultsBackStack() {
        if (getResultsSearchFragment() != null) {
            getSupportFragmentManager().popBackStack("AutocompleteResultsFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    private void setupToolbar() {
        setSupportActionBar((Toolbar) findViewById(R.id.itinerary_toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeActionContentDescription(getString(R.string.Accessibility_Common_Back, getTitle()));
        }
    }

    public void displayMapSmall() {
        headerView.animate().translationY(0);
        // The padding and zoom are restored only when the slide-back animation ends. This way the
        // itinerary is framed for the final layout, with the header height on top and
        // contentHeight at the bottom, not for a half-moved one.
        fragmentContainer.animate().translationY(0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mapView.setPadding(0, headerView.getHeight(), 0, contentHeight);
                mapView.zoomOnItinerary();
            }
        });
        // The flag flips at once, before the animation ends, so a second tap or back press during
        // the animation goes straight to showMapFullScreen or the default back handling.
        isMapFullScreen = false;
    }
}
