package com.quavinia.fusion.feature.travels.favorite.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.quavinia.android.common.ui.dialog.DeferredDialogFragment;
import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.AutocompleteProposal;
import com.quavinia.fusion.api.model.Disruption;
import com.quavinia.fusion.api.model.Itinerary;
import com.quavinia.fusion.api.model.Journey;
import com.quavinia.fusion.api.model.SearchType;
import com.quavinia.fusion.api.model.StationExclusion;
import com.quavinia.fusion.common.date.DatePickerBottomSheetFragment;
import com.quavinia.fusion.common.loader.LoaderResult;
import com.quavinia.fusion.common.tracking.Action;
import com.quavinia.fusion.common.tracking.AnalyticsTracker;
import com.quavinia.fusion.common.tracking.Category;
import com.quavinia.fusion.common.tracking.Label;
import com.quavinia.fusion.common.tracking.ScreenName;
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity;
import com.quavinia.fusion.common.ui.viewmodel.BindableViewModel;
import com.quavinia.fusion.common.ui.viewmodel.MessageViewModel;
import com.quavinia.fusion.common.ui.viewmodel.itinerary.ExclusionViewModel;
import com.quavinia.fusion.common.ui.viewmodel.itinerary.ItineraryResultViewModel;
import com.quavinia.fusion.common.ui.viewmodel.recycler.RecyclerBindingAdapter;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.common.util.Intents;
import com.quavinia.fusion.common.util.TimeUtils;
import com.quavinia.fusion.common.util.TrainStopUtils;
import com.quavinia.fusion.databinding.ActivityFavoriteJourneyBinding;
import com.quavinia.fusion.feature.disruption.ui.DisruptionEntitiesListActivity;
import com.quavinia.fusion.feature.disruption.ui.StepDisruptions;
import com.quavinia.fusion.feature.itinerary.bo.FavoriteSearchResponse;
import com.quavinia.fusion.feature.itinerary.bo.SalesInfo;
import com.quavinia.fusion.feature.itinerary.bo.TrainContext;
import com.quavinia.fusion.feature.itinerary.ui.options.ItinerarySearchOptionsActivity;
import com.quavinia.fusion.feature.itinerary.ui.result.ItinerarySearchHeaderFavoriteFragment;
import com.quavinia.fusion.feature.trafficinfo.ui.disruptiondetail.TrafficInfoDisruptionListActivity;
import com.quavinia.fusion.feature.travels.favorite.business.FavoriteBusinessService;
import com.quavinia.fusion.feature.travels.favorite.loader.FavoriteSearchLoader;
import com.quavinia.fusion.feature.travels.favorite.ui.viewmodel.FavoriteViewModelListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

import org.joda.time.LocalDateTime;

public class FavoriteJourneyActivity extends AbstractBaseActivity
        implements SwipeRefreshLayout.OnRefreshListener,
        FavoriteViewModelListener,
        LoaderManager.LoaderCallbacks<LoaderResult<FavoriteSearchResponse>>,
        ItinerarySearchHeaderFavoriteFragment.Callbacks {

    public static final String EXTRA_EDITED_FAVORITE_JOURNEY = "EXTRA_EDITED_FAVORITE_JOURNEY";

    private static final String ARG_JOURNEY = "ARG_JOURNEY";
    private static final String ARG_ORIGIN = "ARG_ORIGIN";
    private static final String ARG_DESTINATION = "ARG_DESTINATION";
    private static final String ARG_FORCE_LOAD = "ARG_FORCE_LOAD";
    private static final String ARG_HAS_ITINERARY = "ARG_HAS_ITINERARY";
    private static final String ARG_DATE_SEARCH = "ARG_DATE_SEARCH";
    private static final String ARG_IS_SUGGESTED_ITINERARY = "ARG_IS_SUGGESTED_ITINERARY";

    private static final int LOADER_FAVORITES = 1;

    private static final int REQUEST_CODE_EXCLUSIONS_OPTIONS = 234;
    private static final int REQUEST_EDIT_FAVORITE = 237;

    public static final String TAG_HEADER = "TAG_HEADER";

    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerBindingAdapter adapter;
    private MessageViewModel messageViewModel;
    private ActivityFavoriteJourneyBinding binding;

    @NonNull
    private List<BindableViewModel<?>> viewModels = new ArrayList<>();
    private Journey journey;
    private AutocompleteProposal originProposal;
    private AutocompleteProposal destinationProposal;
    private ExclusionViewModel exclusionViewModel;
    private LocalDateTime searchDate;
    private boolean suggestedItinerary;

    /**
     * Display a message in case of error.
     *
     * @param errorMessage the message to display
     */
    private void showError(final String errorMessage) {
        // Clearing viewModels means a later "see more" has no previous itineraries and searches
        // again.
        viewModels.clear();
        adapter.setViewModels(viewModels);
        // The pull-to-refresh hint is appended because swiping is the way to retry.
        messageViewModel.setErrorMessage(errorMessage + "\n" + getString(R.string.Common_Pull_To_Refresh),
                R.drawable.ic_warning_large_dark_transparent);
    }

    /**
     * Open search options.
     */
    private void openSearchOptions() {
        AnalyticsTracker.trackAction(Category.Contournement, Action.Filtrer, Label.None);
        Intent intent = ItinerarySearchOptionsActivity.navigate(this,
                exclusionViewModel.getLineExclusions(),
                exclusionViewModel.getAppliedLineExclusions(),
                exclusionViewModel.getTrainStationExclusions(),
                exclusionViewModel.getAppliedTrainStationExclusion(),
                exclusionViewModel.getUrbanStationExclusions(),
                exclusionViewModel.getAppliedUrbanStationExclusions());
        startActivityForResult(intent, REQUEST_CODE_EXCLUSIONS_OPTIONS);
    }

    /**
     * Display the data for this itinerary search response.
     *
     * @param apiResponse an itinerary search response
     */
    private void displayResponse(final FavoriteSearchResponse apiResponse) {
        // viewModels now refers to the response's list. Later loads read it to find previous
        // itineraries, and showError clears it in place.
        viewModels = apiResponse.favoriteViewModels;

        for (BindableViewModel viewModel : viewModels) {
            viewModel.attachListener(this);
        }
        // An empty response clears the list and shows "no result" with the pull-to-refresh hint.
        if (CollectionUtils.isNotEmpty(viewModels)) {
            adapter.setViewModels(viewModels);
            messageViewModel.hideMessage();
        } else {
            adapter.setViewModels(Collections.<BindableViewModel<?>>emptyList());
            messageViewModel.setErrorMessage(getString(R.string.Common_No_Result) + "\n" +
                    getString(R.string.Common_Pull_To_Refresh), R.drawable.ic_warning_large_dark_transparent);
        }
        if (apiResponse.globalDisruption) {
            AnalyticsTracker.trackAction(Category.Perturbation, Action.Afficher, Label.None);
        }
        exclusionViewModel = apiResponse.exclusionViewModel;
        binding.setExclusionModel(exclusionViewModel);
        // The header's exclusion indicator follows the exclusion model that came with this
        // response.
        setExclusionsVisible(exclusionViewModel.isOptionsDisplayed());
    }

    /**
     * Create an intent to launch this activity.
     *
     * @param packageContext a Context of the application package implementing
     *                       this class.
     * @param journey        the journey selected
     * @return An intent to launch this activity
     */

    public static Intent navigate(final Context packageContext, @NonNull final Journey journey, final boolean isSuggestedItinerary) {

        // onCreate reads these two extras back on first launch.
        return new Intent(packageContext, FavoriteJourneyActivity.class)
                .putExtra("EXTRA_JOURNEY", journey).putExtra("EXTRA_IS_SUGGESTED_ITINERARY", isSuggestedItinerary);
    }

    /**
     * Builds the bundle with arguments for the Loader.
     *
     * @param forceLoad      indicates if the data should be force reloaded
     * @param isChangingDate : indicates if we change the date of search
     * @param isMore : indicates if we load next itineraries
     * @return the args
     */
    @NonNull
    private Bundle buildArguments(final boolean forceLoad, boolean isChangingDate, boolean isMore) {
        // The capacity of 3 matches the most keys this method ever puts in.
        final Bundle args = new Bundle(3);
        args.putBoolean(ARG_FORCE_LOAD, forceLoad);
        if (isChangingDate) {
            args.putSerializable(ARG_DATE_SEARCH, searchDate);
        }
        if (isMore) {
            args.putBoolean(ARG_HAS_ITINERARY, true);
        }
        return args;
    }


    private Bundle buildDateArguments() {
        // The first load is not forced and searches at searchDate.
        return buildArguments(false, true, false);
    }

    private Bundle buildReloadArguments(boolean forceLoad) {
        // A reload always carries the current searchDate, so it repeats the displayed date rather
        // than the default.
        return buildArguments(forceLoad, true, false);
    }

    private Bundle buildMoreArguments() {
        // Paging is forced and carries no date. The loader continues from the itineraries already
        // shown instead.
        return buildArguments(true, false, true);
    }



    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Pull-to-refresh works only while the app bar is fully expanded. Otherwise a downward
        // drag would refresh instead of expanding the bar.
        if (verticalOffset == 0) {
            swipeRefreshLayout.setEnabled(true);
        } else {
            swipeRefreshLayout.setEnabled(false);
        }
    }

    private void onTravelDateChosen(LocalDateTime outwardLocalDateTime, SearchType searchType) {
        setResultDateSelection(outwardLocalDateTime);
    }

    private void removeFavoriteIfFinishing(FragmentActivity activity) {
        // The favorite is always removed. The toast and the navigation to the favorites screen
        // happen only for a non-null activity that is not finishing.
        removeFavorite();
        if (activity != null && !activity.isFinishing()) {
            onFavoriteRemoved();
        }
    }

    /**
     * initLoader keeps an existing loader across configuration changes, so rotation does not
     * trigger a new request. The reload paths use restartLoader to discard it instead.
     */
    private void loadInitialData() {
        Bundle args = buildDateArguments();
        getSupportLoaderManager().initLoader(LOADER_FAVORITES, args, this);
    }

    private void setExclusionsVisible(final boolean optionsDisplayed) {
        ItinerarySearchHeaderFavoriteFragment itinerarySearchHeaderFragment = (ItinerarySearchHeaderFavoriteFragment) getSupportFragmentManager().findFragmentByTag(TAG_HEADER);
        if (itinerarySearchHeaderFragment != null) {
            itinerarySearchHeaderFragment.setExclusionsActive(optionsDisplayed);
        }
    }

    private void showHeaderFragment() {
        ItinerarySearchHeaderFavoriteFragment itinerarySearchHeaderFragment = ItinerarySearchHeaderFavoriteFragment.newInstance(originProposal, destinationProposal, searchDate, null);
        getSupportFragmentManager().beginTransaction().replace(R.id.header_placeholder, itinerarySearchHeaderFragment, TAG_HEADER).commit();
    }

    private void confirmDelete() {
        DeferredDialogFragment deleteFavoriteDialog = DeferredDialogFragment.newInstance
                (
                        getString(R.string.Common_Dialog_Delete_Title),
                        R.drawable.ic_warning_large_dark_transparent,
                        getString(R.string.Dialog_Favorite_Deleted_Message),
                        R.string.Common_Yes,
                        R.string.Common_No,
                        fragmentActivity -> FavoriteJourneyActivity.this.removeFavoriteIfFinishing(fragmentActivity),
                        null
                );
        deleteFavoriteDialog.show(getSupportFragmentManager(), "DIALOG_CONFIRM_DELETE");
    }


    public void displayLoadingState() {
        // The text message appears only when nothing is listed, so existing results stay visible
        // during a refresh.
        if (adapter.getItemCount() == 0) {
            messageViewModel.setInfoMessage(getString(R.string.common_Word_Search_Loading));
        }
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void finish() {
        // Every exit, including the home button, reports RESULT_OK to the caller.
        setResult(Activity.RESULT_OK);
        super.finish();
    }

    @Nonnull
    @Override
    protected ScreenName getScreenName() {
        return ScreenName.Favorites_Itineraries_List;
    }

    /**
     * Creates the toolbar and add all the necessary listeners.
     */
    public void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.My_Favorite_Travel);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        // After setSupportActionBar the action bar is the toolbar just installed.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(true);

        AppBarLayout appBarLayout = findViewById(R.id.app_bar_layout);

        appBarLayout.addOnOffsetChangedListener((appBarLayout1, verticalOffset) -> onAppBarOffsetChanged(appBarLayout1, verticalOffset));
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_EXCLUSIONS_OPTIONS) {
                if (data != null) {
                    // A missing extra yields null. The three values are passed on in the order
                    // line exclusions, train station exclusion, urban station exclusions.
                    ArrayList exclusions = data.getParcelableArrayListExtra("EXTRA_APPLIED_LINE_EXCLUSIONS");
                    StationExclusion urbanStationExclusion = data.getParcelableExtra("EXTRA_APPLIED_TRAIN_STATION_EXCLUSION");
                    ArrayList stationExclusions = data.getParcelableArrayListExtra("EXTRA_APPLIED_URBAN_STATION_EXCLUSIONS");
                    exclusionViewModel.updateExclusions(exclusions, urbanStationExclusion, stationExclusions);
                    // Changed exclusions force a new search.
                    reloadData(true);
                }
            } else if (requestCode == REQUEST_EDIT_FAVORITE && data != null) {
                // The edit screen must return the journey under this key, because origin and
                // destination are read from it straight away.
                journey = data.getParcelableExtra(EXTRA_EDITED_FAVORITE_JOURNEY);
                originProposal = journey.origin;
                destinationProposal = journey.destination;
                // The header is rebuilt to show the new origin and destination. searchDate is
                // kept.
                showHeaderFragment();
                reloadData(true);
            }
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_favorite_journey);
        // The exclusion model is created before any load, so onCreateLoader and openSearchOptions
        // can read applied exclusions before the first response replaces this instance.
        exclusionViewModel = new ExclusionViewModel(getResources());

        initToolbar();

        // Only a fresh launch reads the intent and adds the header fragment. On recreation the
        // fragment manager restores the header itself, and the fields come from the saved state.
        // EXTRA_JOURNEY must be present, because journey.origin is read directly.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            journey = intent.getParcelableExtra("EXTRA_JOURNEY");
            originProposal = journey.origin;
            destinationProposal = journey.destination;
            suggestedItinerary = intent.getBooleanExtra("EXTRA_IS_SUGGESTED_ITINERARY", false);
            // A new screen searches from the current time.
            searchDate = LocalDateTime.now();
            showHeaderFragment();
        } else {
            journey = savedInstanceState.getParcelable(ARG_JOURNEY);
            originProposal = savedInstanceState.getParcelable(ARG_ORIGIN);
            destinationProposal = savedInstanceState.getParcelable(ARG_DESTINATION);
            suggestedItinerary = savedInstanceState.getBoolean(ARG_IS_SUGGESTED_ITINERARY);
            exclusionViewModel.restoreState(savedInstanceState);
            // After a restore the binding gets the exclusion model here. On a fresh launch it only
            // gets one when the first response arrives.
            binding.setExclusionModel(exclusionViewModel);
            // This can be null if no date was saved, since onSaveInstanceState writes
            // ARG_DATE_SEARCH only when searchDate is non-null.
            searchDate = (LocalDateTime) savedInstanceState.getSerializable(ARG_DATE_SEARCH);
        }

        swipeRefreshLayout = findViewById(R.id.SwipeRefresh_ListResult);
        swipeRefreshLayout.setOnRefreshListener(this);

        // Initialize adapter and its listener
        adapter = new RecyclerBindingAdapter(this);
        adapter.setListener(this);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setAdapter(adapter);
        messageViewModel = new MessageViewModel(this);
        binding.setMessageModel(messageViewModel);

        binding.setLayoutManager(new LinearLayoutManager(this));
        // This must come after the adapter, swipeRefreshLayout and messageViewModel exist, because
        // onCreateLoader calls displayLoadingState, which uses all three.
        loadInitialData();
    }

    @NonNull
    @Override
    public Loader<LoaderResult<FavoriteSearchResponse>> onCreateLoader(final int id, final Bundle args) {
        // Display a loading message.
        displayLoadingState();
        LocalDateTime updatedLocalDateTime = (LocalDateTime) args.getSerializable(ARG_DATE_SEARCH);
        boolean isMore = args.getBoolean(ARG_HAS_ITINERARY, false);
        // Previous itineraries are collected from whatever viewModels holds before the new result
        // replaces it. After showError that list is empty, so paging then starts a fresh search.
        List<ItineraryResultViewModel> previousItineraries = new ArrayList<>();
        for (BindableViewModel viewModel : viewModels) {
            if (viewModel instanceof ItineraryResultViewModel) {
                previousItineraries.add((ItineraryResultViewModel) viewModel);
            }
        }

        // Paging only extends the list when itineraries are already displayed. Otherwise it falls
        // back to a plain search. Arguments from buildMoreArguments carry no ARG_DATE_SEARCH, so
        // in that fallback updatedLocalDateTime is null.
        if (isMore && CollectionUtils.isNotEmpty(previousItineraries)) {
                return new FavoriteSearchLoader(this,
                originProposal,
                destinationProposal,
                journey.filteredTransportTypes,
                exclusionViewModel.getAppliedLineExclusions(),
                exclusionViewModel.getAppliedTrainStationExclusion(),
                exclusionViewModel.getAppliedUrbanStationExclusions(),
                previousItineraries,
                !args.getBoolean(ARG_FORCE_LOAD, true));
        } else {
            return new FavoriteSearchLoader(this,
                    originProposal,
                    destinationProposal,
                    updatedLocalDateTime,
                    journey.filteredTransportTypes,
                    exclusionViewModel.getAppliedLineExclusions(),
                    exclusionViewModel.getAppliedTrainStationExclusion(),
                    exclusionViewModel.getAppliedUrbanStationExclusions(),
                    !args.getBoolean(ARG_FORCE_LOAD, true));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(@NonNull final Menu menu) {
        // Suggested itineraries get no favorite menu, so they cannot be refreshed, edited or
        // deleted from this menu.
        if (!suggestedItinerary) {
            getMenuInflater().inflate(R.menu.favorite_journey, menu);
        }


        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDateButtonClicked() {
        DatePickerBottomSheetFragment datePickerBottomSheetFragment = DatePickerBottomSheetFragment.Companion.newInstance(searchDate, true,true);
        datePickerBottomSheetFragment.setTravelDateChosenlistener((outwardLocalDateTime, searchType)
                -> onTravelDateChosen(outwardLocalDateTime, searchType));
        datePickerBottomSheetFragment.show(getSupportFragmentManager(), "DatePickerBottomSheetFragment");
    }

    @Override
    public void onDisruptionClicked(List<Disruption> disruptions) {
        startActivity(
                TrafficInfoDisruptionListActivity.navigate(this, null, null, disruptions));
    }

    public void onFavoriteRemoved() {
        Toast.makeText(this, R.string.Common_Reccurent_Deleted_Result, Toast.LENGTH_SHORT).show();
        // After deletion the user is sent to the favorites screen. This activity is not finished
        // here.
        Intent intent = Intents.favorites(this);
        startActivity(intent);

    }

    @Override
    public void onItinerarySelected(final Itinerary itinerary, @Nullable final SalesInfo salesInfo, final View headerView, final View
            departureDateView, final View arrivalDateView, @Nullable final View originView, @Nullable final View destinationView, final View
            durationView, @Nullable final Integer index) {
        final Intent itineraryIntent = Intents.itineraryActivity(this, itinerary, salesInfo, false);
        Bundle options;
        // The shared-element transition is used only when a header view is supplied. Otherwise the
        // activity starts with empty options.
        if (headerView != null) {
            options = ActivityOptionsCompat.makeSceneTransitionAnimation(this,
                    new Pair<>(headerView, "header_view"))
                    .toBundle();
        } else {
            options = new Bundle();
        }
        ContextCompat.startActivity(this, itineraryIntent, options);
    }

    @Override
    public void onODChanged(final AutocompleteProposal originProposal, final AutocompleteProposal destinationProposal) {
        this.originProposal = originProposal;
        this.destinationProposal = destinationProposal;
        // Changing the origin or destination reloads without forcing and keeps searchDate.
        reloadData(false);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull final MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;

            case R.id.refresh:
                reloadData(true);
                return true;

            case R.id.edit_favorite:
                startActivityForResult(
                        ManageFavoriteTravelActivity.navigate(
                                this,
                                journey
                        ), REQUEST_EDIT_FAVORITE
                );
                return true;

            case R.id.remove_from_cards:
                confirmDelete();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onRefresh() {
        reloadData(true);
    }

    @Override
    public void onRequestOptions() {
        openSearchOptions();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(ARG_JOURNEY, journey);
        outState.putParcelable(ARG_ORIGIN, originProposal);
        outState.putParcelable(ARG_DESTINATION, destinationProposal);
        outState.putBoolean(ARG_IS_SUGGESTED_ITINERARY, suggestedItinerary);
        // The exclusion model and the date are saved only when set, and onCreate reads them back
        // under the same keys.
        if (exclusionViewModel != null) {
            exclusionViewModel.saveState(outState);
        }
        if (searchDate != null) {
            outState.putSerializable(ARG_DATE_SEARCH, searchDate);
        }
    }

    @Override
    public void onSeeMoreClicked() {
        AnalyticsTracker.trackAction(Category.Favoris, Action.Plus_De_Resultats, Label.None);
        Bundle args = buildMoreArguments();
        // This is the same loader manager that getSupportLoaderManager returns, so it replaces the
        // loader under LOADER_FAVORITES.
        LoaderManager.getInstance(this).restartLoader(LOADER_FAVORITES, args, this);
    }

    @Override
    public void onSimClicked(String url) {
        Intent intent = Intents.web(this, url);
        startActivity(intent);
    }

    /**
     * Reload data from API whether forced or not.
     *
     * @param isForced true to force the reload
     */
    public void reloadData(final boolean isForced) {
        final Bundle args = buildReloadArguments(isForced);
        getSupportLoaderManager().restartLoader(LOADER_FAVORITES, args, this);
    }

    public void removeFavorite() {
        FavoriteBusinessService favoriteBusinessService = new FavoriteBusinessService();
        Long favoriteId = favoriteBusinessService.getFavoriteCardId(journey);
        favoriteBusinessService.removeFavoriteFromCards(favoriteId);
    }

    public void setResultDateSelection(LocalDateTime outwardDate) {
        // Picking the same date again does nothing. Otherwise the existing header is updated in
        // place rather than recreated, then the search is forced.
        if (!TimeUtils.isEqual(outwardDate, searchDate)) {
            searchDate = outwardDate;
            ItinerarySearchHeaderFavoriteFragment itinerarySearchHeaderFragment = (ItinerarySearchHeaderFavoriteFragment) getSupportFragmentManager().findFragmentByTag(TAG_HEADER);
            if (itinerarySearchHeaderFragment != null) {
                itinerarySearchHeaderFragment.setDate(searchDate);
            }
            reloadData(true);
        }
    }

    @Override
    public void onDisruptionClicked(@Nullable Disruption disruption,
                                    @Nullable TrainContext trainContext) {
        // singletonList accepts a null disruption. trainContext is dereferenced, so callers must
        // pass one.
        List<Disruption> disruptions = Collections.singletonList(disruption);
        startActivity(
                DisruptionEntitiesListActivity.navigate(this, TrainStopUtils.getDestination(trainContext.getTrainStops()), StepDisruptions.from(trainContext, disruptions)));
    }

    @Override
    public void onLoadFinished(@NonNull final Loader<LoaderResult<FavoriteSearchResponse>> loader,
                               final LoaderResult<FavoriteSearchResponse> data) {

        // The spinner stops for both success and error.
        swipeRefreshLayout.setRefreshing(false);


        if (data.isSuccess()) {
            displayResponse(data.getResult());
        } else {
            showError(data.getError());
        }
    }

    @Override
    public void onLoaderReset(@NonNull final Loader<LoaderResult<FavoriteSearchResponse>> loader) {
        // Nothing to do here.
    }
}
