package com.quavinia.fusion.feature.itinerary.ui.result;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.quavinia.android.common.ui.animation.Animators;
import com.quavinia.fusion.Logger;
import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.AlternateItineraries;
import com.quavinia.fusion.api.model.AutocompleteProposal;
import com.quavinia.fusion.api.model.Exclusion;
import com.quavinia.fusion.api.model.ItinerariesSearchResponse;
import com.quavinia.fusion.api.model.Itinerary;
import com.quavinia.fusion.api.model.ItineraryCategory;
import com.quavinia.fusion.api.model.JourneyLogType;
import com.quavinia.fusion.api.model.SearchType;
import com.quavinia.fusion.api.model.StationExclusion;
import com.quavinia.fusion.api.model.TransportType;
import com.quavinia.fusion.api.model.UserItinerary;
import com.quavinia.fusion.common.factory.ViewModelFactory;
import com.quavinia.fusion.common.loader.LoaderResult;
import com.quavinia.fusion.common.realtime.RealtimeServiceAnalytics;
import com.quavinia.fusion.common.tracking.Action;
import com.quavinia.fusion.common.tracking.AnalyticsTracker;
import com.quavinia.fusion.common.tracking.Category;
import com.quavinia.fusion.common.tracking.Label;
import com.quavinia.fusion.common.tracking.TrackedFragment;
import com.quavinia.fusion.common.ui.fragment.TitledFragment;
import com.quavinia.fusion.common.ui.viewmodel.BindableViewModel;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.common.util.IFeatureFlags;
import com.quavinia.fusion.common.util.PersistedFeatureFlags;
import com.quavinia.fusion.common.util.StringUtils;
import com.quavinia.fusion.common.util.TransportUtils;
import com.quavinia.fusion.feature.autocomplete_refonte.model.TransportMode;
import com.quavinia.fusion.feature.itinerary.bo.SortType;
import com.quavinia.fusion.feature.itinerary.ui.options.ItinerarySearchOptionsHelper;
import com.quavinia.fusion.feature.itinerary.ui.options.ItinerarySearchOptionsViewModel;
import com.quavinia.fusion.feature.itinerary.ui.options.ItinerarySearchOptionsViewModelFactory;
import com.quavinia.fusion.feature.itinerary.ui.result.bike.ItineraryBikeResultListFragment;
import com.quavinia.fusion.feature.itinerary.ui.result.car.ItineraryCarResultListFragment;
import com.quavinia.fusion.feature.itinerary.ui.result.transports.ItineraryTransportsResultListFragment;
import com.quavinia.fusion.feature.itinerary.ui.result.vtc.ItineraryCabResultListFragment;
import com.quavinia.fusion.feature.itinerary.ui.result.vtc.ItineraryVtcResultListFragment;
import com.quavinia.fusion.feature.itinerary.ui.search.trainnumber.SearchTrainRecentHelper;
import com.quavinia.fusion.feature.itinerary.util.ItineraryUtils;
import com.quavinia.fusion.feature.itinerarysearch.bo.ItinerariesSearchResponseWrapper;
import com.quavinia.fusion.feature.itinerarysearch.cache.ItinerariesSearchCache;
import com.quavinia.fusion.feature.itinerarysearch.domain.OdAutocompleteProposals;
import com.quavinia.fusion.feature.itinerarysearch.loader.ItinerariesAlternativeSuggestionLoader;
import com.quavinia.fusion.feature.itinerarysearch.loader.ItinerariesAndCarpoolingSearchLoader;
import com.quavinia.fusion.feature.itinerarysearch.loader.MoreItinerariesSearchLoader;
import com.quavinia.fusion.feature.itinerarysearch.loader.TrainSearchLoader;
import com.quavinia.fusion.feature.itinerarysearch.repository.FilterExclusionsRepository;
import com.quavinia.fusion.feature.maas.purchase.PurchaseInteractor;
import com.quavinia.fusion.feature.purchase.maas.domain.MaasOrder;
import com.quavinia.fusion.feature.travels.favorite.business.ItineraryDataHabitsBusinessService;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.joda.time.LocalDateTime;
import org.openapitools.client.models.VTCSearchResponseElement;

/**
 * Fragment to display a list of requests itineraries
 */
public class ItineraryResultListFragment extends TrackedFragment
        implements ItineraryTransportsResultListFragment.SwipeToRefreshCallback,
        LoaderManager.LoaderCallbacks<LoaderResult<ItinerariesSearchResponseWrapper>>, TitledFragment, PurchaseInteractor.Callback, ItineraryCabResultListFragment.Callback {
    private static final String ARG_ORIGIN = "ARG_ORIGIN";
    private static final String ARG_DESTINATION = "ARG_DESTINATION";
    private static final String ARG_TRANSPORT_MODE = "ARG_TRANSPORT_MODE";
    private static final String ARG_IS_MODIFICATION_MODE = "ARG_IS_MODIFICATION_MODE";
    private static final String ARG_LINE_EXCLUSION = "ARG_LINE_EXCLUSION";
    private static final String ARG_DATE = "ARG_DATE";
    private static final String EXTRA_OUTWARD_DATE = "EXTRA_OUTWARD_DATE";
    private static final String EXTRA_OUTWARD_SEARCHTYPE = "EXTRA_OUTWARD_SEARCHTYPE";
    private static final String EXTRA_USER_ITINERARY = "EXTRA_USER_ITINERARY";
    private static final String ARG_TITLE = "ARG_TITLE";
    private static final String ARG_TRAIN_NUMBER = "ARG_TRAIN_NUMBER";

    private static final String STATE_CURRENT_TAB_ITEM = "STATE_CURRENT_TAB_ITEM";


    private static final String TAG_TRANSPORTS = "TAG_TRANSPORTS";
    private static final String TAG_BIKE = "TAG_BIKE";
    private static final String TAG_CAR = "TAG_CAR";
    private static final String TAG_VTC = "TAG_VTC";
    private static final String TAG_CAB = "TAG_CAB";

    /**
     * Loader ids. Each factory below stores one under ARG_LOADER, onCreateLoader picks the loader
     * kind by id, and onLoadFinished picks the result handling by the id of the finished loader.
     */
    public static final int LOADER_ITINERARIES = 1;
    public static final int LOADER_MORE_ITINERARIES = 2;
    private static final int LOADER_TRAIN_NUMBER_SEARCH = 3;
    public static final int LOADER_ITINERARIES_ALTERNATIVE_SUGGESTION = 4;

    private static final String ARG_LOADER = "ARG_LOADER";
    private static final String ARG_USE_CACHE = "ARG_USE_CACHE";

    // Args
    @Nullable
    private AutocompleteProposal mOrigin;
    @Nullable
    private AutocompleteProposal mDestination;
    private LocalDateTime mCurrentDateTime;
    private SearchType mSearchTypeOutward;
    private SearchType mSearchType;
    private LocalDateTime mDefaultDateTime;
    @Nullable
    private List<TransportType> mTransportTypeFilter = null;
    private boolean mIsModificationMode;
    private boolean mIsCarSearchEnabled;
    private Exclusion mLineExclusion;
    private String mTrainNumber;
    private int mCurrentTab = 0;
    private SortType mSortType = SortType.SORT_RELEVANCE;
    private boolean mShouldEnableRelevanceSort = true;
    private ItinerariesSearchCache mItinerariesSearchCache = ItinerariesSearchCache.getInstance();

    /**
     * Id of the last created loader. reloadItineraries restarts this one, so a refresh repeats the
     * same kind of search unless the id is switched back to LOADER_ITINERARIES.
     */
    private int mLoaderId = LOADER_ITINERARIES;


    // Data
    private UserItinerary mUserItinerary;
    private List<BindableViewModel<?>> mExistingItems;
    private int mTitleId;

    // Fragments content
    private ItineraryTransportsResultListFragment mTransportsFragment;
    private ItineraryCarResultListFragment mCarFragment;

    // View
    private ViewPager mViewPager;
    private ViewGroup mMessageLayout;
    private TextView mMessageView;
    private ProgressBar mProgressBar;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    @Nullable
    private Listener mListener;
    /**
     * Lets onShowMore use initLoader only for the first "more" request. Later requests restart the
     * loader so each one runs with the current mExistingItems.
     */
    private boolean mInitialLoaderPending = true;
    /**
     * Worker that saves a train number search to recents. It is interrupted in onDestroyView.
     */
    private Thread mThread;

    private PurchaseInteractor mPurchaseInteractor;
    private ItinerarySearchResultViewModel mSearchResultViewModel;


    /* filters lists */
    private ArrayList<Exclusion> mLineExclusions;
    private ArrayList<Exclusion> mAppliedLineExclusions;
    private StationExclusion mAppliedTrainStationExclusion;
    private ArrayList<StationExclusion> mAppliedUrbanStationExclusions;
    private ArrayList<StationExclusion> mTrainStationExclusions;
    private ArrayList<StationExclusion> mUrbanStationExclusions;
    private ItinerarySearchOptionsViewModel searchOptionsViewModel;

    final IFeatureFlags featureFlags = PersistedFeatureFlags.INSTANCE;

    /**
     * Interface that shall be implemented by activity using this fragment.
     */
    public interface Listener {
        void pullToRefresh();

        void onTransportsDurationChanged(int duration);

        void onCarDurationReceived(Integer duration);

        void onVtcDurationReceived(Integer duration);

        void onCabDurationReceived(Integer duration);


        void onSetDisplayedDate(LocalDateTime date);

        void onShowSimWeb(String url);
    }

    public ItineraryResultListFragment() {
    }

    /**
     * Origin/destination search. The transport filter is stored only when non-null, so
     * readArguments leaves mTransportTypeFilter null ("no filter") when the key is absent.
     */
    public static ItineraryResultListFragment newInstance(AutocompleteProposal origin, AutocompleteProposal destination, @Nullable List<TransportType> transportTypeFilter, boolean isModificationMode, Exclusion lineExclusion, final LocalDateTime date, SearchType searchType) {
        final ItineraryResultListFragment newInstance = new ItineraryResultListFragment();
        final Bundle args = new Bundle();
        args.putParcelable(ARG_ORIGIN, origin);
        args.putParcelable(ARG_DESTINATION, destination);
        if (transportTypeFilter != null) {
            args.putSerializable(ARG_TRANSPORT_MODE, new ArrayList<>(transportTypeFilter));
        }
        args.putBoolean(ARG_IS_MODIFICATION_MODE, isModificationMode);
        args.putParcelable(ARG_LINE_EXCLUSION, lineExclusion);
        args.putSerializable(EXTRA_OUTWARD_DATE, date);
        args.putSerializable(EXTRA_OUTWARD_SEARCHTYPE, searchType);
        args.putInt(ARG_LOADER, LOADER_ITINERARIES);
        newInstance.setArguments(args);
        return newInstance;
    }

    /**
     * Alternative suggestions for a saved user itinerary. The search type is always DEPARTURE, and
     * the date is read again from the arguments when the loader is created.
     */
    static ItineraryResultListFragment newInstanceForUserItinerary(final UserItinerary userItinerary, final AutocompleteProposal origin, final AutocompleteProposal destination, final LocalDateTime dateTime) {
        final ItineraryResultListFragment newInstance = new ItineraryResultListFragment();
        final Bundle args = new Bundle();
        args.putParcelable(EXTRA_USER_ITINERARY, userItinerary);
        args.putParcelable(ARG_ORIGIN, origin);
        args.putParcelable(ARG_DESTINATION, destination);
        args.putSerializable(EXTRA_OUTWARD_DATE, dateTime);
        args.putSerializable(EXTRA_OUTWARD_SEARCHTYPE, SearchType.DEPARTURE);
        args.putInt(ARG_LOADER, LOADER_ITINERARIES_ALTERNATIVE_SUGGESTION);
        newInstance.setArguments(args);
        return newInstance;
    }

    /**
     * Train number search. A non-blank ARG_TRAIN_NUMBER makes the pager show only the transports
     * tab, and ARG_DATE becomes the search date.
     */
    public static ItineraryResultListFragment newInstance(final String trainNumber, final LocalDateTime dateDeparture) {
        final ItineraryResultListFragment newInstance = new ItineraryResultListFragment();
        final Bundle args = new Bundle();
        args.putString(ARG_TRAIN_NUMBER, trainNumber);
        args.putSerializable(ARG_DATE, dateDeparture);
        args.putInt(ARG_LOADER, LOADER_TRAIN_NUMBER_SEARCH);
        newInstance.setArguments(args);
        Animators.addExplodeExitTransition(newInstance);
        return newInstance;
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Associate the fragment to the Activity
        if (context instanceof Listener) {
            this.mListener = (Listener) context;
        }
    }

    @Override
    public void onDetach() {
        this.mListener = null;
        super.onDetach();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        // readArguments must run before setupPager, because the transports fragment is built from
        // the fields it fills in.
        super.onViewCreated(view, savedInstanceState);

        // Retrieve data
        readArguments();

        // Get the view
        mViewPager = view.findViewById(R.id.result_list_viewpager);

        mMessageLayout = view.findViewById(R.id.result_list_message_layout);
        // The message overlay sits on top of the pager. Consuming every touch stops taps on the
        // message or loading screen from reaching the results underneath.
        mMessageLayout.setOnTouchListener(ItineraryResultListFragment::consumeTouch);

        mSwipeRefreshLayout = view.findViewById(R.id.result_list_message_swipe_refresh);
        // Pull to refresh stays disabled until showMessage shows an error. Only then is the swipe
        // used to retry.
        mSwipeRefreshLayout.setEnabled(false);

        mSwipeRefreshLayout.setOnRefreshListener(this::stopRefreshAndReload);
        mMessageView = view.findViewById(R.id.result_list_message);
        mProgressBar = view.findViewById(R.id.result_list_progress);


        final ItinerarySearchOptionsViewModelFactory viewModelFactory = new ItinerarySearchOptionsViewModelFactory(getActivity(), new FilterExclusionsRepository());
        // The options view model is scoped to the activity, so this fragment and the search
        // options screen read and write the same filter state.
        searchOptionsViewModel = new ViewModelProvider(getActivity(), viewModelFactory).get(ItinerarySearchOptionsViewModel.class);

        setupPager(
                featureFlags.isEnabled(IFeatureFlags.FeatureFlag.VTC_SEARCH_ENABLED),
                featureFlags.isEnabled(IFeatureFlags.FeatureFlag.TAXI_SEARCH_ENABLED)
        );

        // Fires when the options screen saves its filters. The new filters are applied and a new
        // search starts.
        searchOptionsViewModel.onFilterSavedLiveData().observe(getViewLifecycleOwner(), aVoid -> handleFilterSaved(aVoid));

    }


    // Consumes every touch on the message layout
    private static boolean consumeTouch(View v, MotionEvent event) {
        return true;
    }

    @SuppressLint("RtlHardcoded")
    private void showMessage(final String pMessage, final boolean error) {
        mMessageLayout.setVisibility(View.VISIBLE);
        mMessageView.setText(pMessage);
        mSwipeRefreshLayout.setEnabled(error);
        mProgressBar.setVisibility(error ? View.GONE : View.VISIBLE);
        if (error) {
            mMessageView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            mMessageView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_warning_large_dark_transparent, 0, 0, 0);
            mMessageView.setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen.spacing_default));
        } else {
            mMessageView.setGravity(Gravity.CENTER);
            mMessageView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }


    /**
     * Initialize the arguments
     */
    private void readArguments() {
        // Also called again from setSearchParams2 after the arguments are replaced, so every step
        // here must be safe to repeat.
        mOrigin = getArguments().getParcelable(ARG_ORIGIN);
        mDestination = getArguments().getParcelable(ARG_DESTINATION);
        Logger.log("ItineraryResultListFragment#initArgs() :" + new OdAutocompleteProposals(mOrigin, mDestination));
        if (getArguments().containsKey(ARG_TRANSPORT_MODE)) {
            mTransportTypeFilter = (List<TransportType>) getArguments().getSerializable(ARG_TRANSPORT_MODE);
        }
        // Car search is reset to disabled on every read, so buildTransportTypeList only appends
        // CAR if this flag is set elsewhere afterwards.
        mIsCarSearchEnabled = false;
        mIsModificationMode = getArguments().getBoolean(ARG_IS_MODIFICATION_MODE);
        mLineExclusion = getArguments().getParcelable(ARG_LINE_EXCLUSION);

        LocalDateTime date = (LocalDateTime) getArguments().getSerializable(EXTRA_OUTWARD_DATE);
        mSearchTypeOutward = (SearchType) getArguments().getSerializable(EXTRA_OUTWARD_SEARCHTYPE);
        mTitleId = getArguments().getInt(ARG_TITLE);
        mLoaderId = getArguments().getInt(ARG_LOADER);
        mTrainNumber = getArguments().getString(ARG_TRAIN_NUMBER);
        mSearchType = mSearchTypeOutward;
        mUserItinerary = getArguments().getParcelable(EXTRA_USER_ITINERARY);

        // An exclusion passed in the arguments is applied straight away for the first search. The
        // analytics action is tracked each time the arguments are read while it is present.
        if (mLineExclusion != null) {
            mAppliedLineExclusions = new ArrayList<>();
            mAppliedLineExclusions.add(mLineExclusion);
            AnalyticsTracker.trackAction(Category.Notification_Push, Action.By_Pass, Label.None);
        }

        // Only the first read sets the date. A date changed later by updateDateAndSearchType or
        // updateDate survives a second readArguments call from setSearchParams2.
        if (mCurrentDateTime == null) {
            if (StringUtils.isBlank(mTrainNumber)) {
                mCurrentDateTime = date;
                Logger.log("Train number is blank: mCurrentDateTime set to: " + mCurrentDateTime);
            } else {
                mCurrentDateTime = (LocalDateTime) getArguments().getSerializable(ARG_DATE);
                Logger.log("Train number not blank: mCurrentDateTime set to: " + mCurrentDateTime);
            }
        }

        // Keeps the first date ever read, even after mCurrentDateTime is changed.
        mDefaultDateTime = mDefaultDateTime == null ? mCurrentDateTime : mDefaultDateTime;

    }

    /**
     * Initialize the view pager
     */
    private void setupPager(final boolean isVtcEnabled, final boolean isCabEnabled) {
        // Tab order: transports, then VTC, cab, car and bike. For a train number search,
        // transports is the only tab.
        final ItineraryResultPagerAdapter pagerAdapter = new ItineraryResultPagerAdapter(getChildFragmentManager());

        // Transports
        if (mTransportsFragment == null) {
            mTransportsFragment = getTransportsFragment();
        } else {
            mTransportsFragment.refreshData(mOrigin, mDestination, mCurrentDateTime, mSearchTypeOutward, buildTransportTypeList(), mSortType, mTitleId, mIsModificationMode, mLineExclusion);
        }
        pagerAdapter.addFragment(mTransportsFragment, TAG_TRANSPORTS);

        // Train number search: Only show Transports
        if (StringUtils.isBlank(mTrainNumber)) {
            // If VTC activated, add VTC before Bike
            if (isVtcEnabled) {
                pagerAdapter.addFragment(getVtcFragment(), TAG_VTC);
            }

            // Show Cab
            if (isCabEnabled) {
                pagerAdapter.addFragment(getCabFragment(), TAG_CAB);
            }

            // Show car
            if (isVtcEnabled) {
                if (mCarFragment == null) {
                    mCarFragment = getCarFragment();
                }
                pagerAdapter.addFragment(mCarFragment, TAG_CAR);
            }
            //Show bike
            pagerAdapter.addFragment(getBikeFragment(), TAG_BIKE);
        }

        mViewPager.setAdapter(pagerAdapter);
        // mCurrentTab is restored from the saved state in onCreate.
        mViewPager.setCurrentItem(mCurrentTab);
        final ViewPager.SimpleOnPageChangeListener onPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(final int position) {
                // Page titles are the TAG_* strings passed to addFragment, so each case must match
                // a tag used above. Any other title is tracked with Label.None.
                switch (String.valueOf(pagerAdapter.getPageTitle(position))) {
                    case TAG_TRANSPORTS:
                        AnalyticsTracker.trackAction(Category.Itineraire, Action.Change_Transport_Mode, Label.Transport);
                        break;
                    case TAG_VTC:
                        AnalyticsTracker.trackAction(Category.Maas_Vtc, Action.Search, Label.Filter);
                        break;
                    case TAG_CAR:
                        AnalyticsTracker.trackAction(Category.Itineraire, Action.TRANSPORT_MODE_CHANGED, Label.EVENT_LABEL_CAR);
                        break;
                    case TAG_CAB:
                        AnalyticsTracker.trackAction(Category.Maas_Cab, Action.Search, Label.Filter);
                        break;
                    case TAG_BIKE:
                        AnalyticsTracker.trackAction(Category.Itineraire, Action.TRANSPORT_MODE_CHANGED, Label.Bike);
                        break;
                    default:
                        AnalyticsTracker.trackAction(Category.Itineraire, Action.Change_Transport_Mode, Label.None);
                        break;
                }
            }
        };
        mViewPager.addOnPageChangeListener(onPageChangeListener);
    }

    /**
     * After recreation the child fragment manager may already hold the restored fragment. Reusing
     * it avoids a second transports fragment.
     */
    private ItineraryTransportsResultListFragment getTransportsFragment() {
        // Attempt to retrieve the fragment, it could still be attached to the pager
        for (final Fragment fragment : getChildFragmentManager().getFragments()) {
            if (fragment instanceof ItineraryTransportsResultListFragment) {
                return (ItineraryTransportsResultListFragment) fragment;
            }
        }
        return ItineraryTransportsResultListFragment.newInstance(mOrigin, mDestination, mCurrentDateTime, mSearchTypeOutward, buildTransportTypeList(), mSortType, mTitleId, mIsModificationMode, mLineExclusion);
    }

    private ItineraryBikeResultListFragment getBikeFragment() {
        for (final Fragment fragment : getChildFragmentManager().getFragments()) {
            if (fragment instanceof ItineraryBikeResultListFragment) {
                return (ItineraryBikeResultListFragment) fragment;
            }
        }
        return ItineraryBikeResultListFragment.newInstance();
    }

    private ItineraryCarResultListFragment getCarFragment() {
        // Attempt to retrieve the fragment, it could still be attached to the pager
        for (final Fragment fragment : getChildFragmentManager().getFragments()) {
            if (fragment instanceof ItineraryCarResultListFragment) {
                return (ItineraryCarResultListFragment) fragment;
            }
        }
        return ItineraryCarResultListFragment.newInstance();
    }

    private ItineraryVtcResultListFragment getVtcFragment() {
        // Attempt to retrieve the fragment, it could still be attached to the pager
        for (final Fragment fragment : getChildFragmentManager().getFragments()) {
            // The VTC and cab tabs are told apart by the ARGS_VTC_MODE argument: 0 is the VTC tab.
            if (fragment instanceof ItineraryVtcResultListFragment && fragment.getArguments() != null &&
                    fragment.getArguments().getInt("ARGS_VTC_MODE") == 0) {
                return (ItineraryVtcResultListFragment) fragment;
            }
        }
        return ItineraryVtcResultListFragment.newInstance(0);
    }

    private ItineraryCabResultListFragment getCabFragment() {
        // Attempt to retrieve the fragment, it could still be attached to the pager
        for (final Fragment fragment : getChildFragmentManager().getFragments()) {
            // ARGS_VTC_MODE 1 marks the cab tab, created below with newInstance(1).
            if (fragment instanceof ItineraryVtcResultListFragment && fragment.getArguments() != null &&
                    fragment.getArguments().getInt("ARGS_VTC_MODE") == 1) {
                return (ItineraryCabResultListFragment) fragment;
            }
        }
        return ItineraryCabResultListFragment.newInstance(1);
    }

    /**
     * Build transportType list taking filters and car search parameters
     *
     * @return a list of TransportType, or null when no filter is set and car search is disabled.
     */
    @Nullable
    private List<TransportType> buildTransportTypeList() {
        // Returns null when there is no filter and car search is off. Otherwise it returns a new
        // list that can be changed freely: the filter, or the default inclusion list when there is
        // no filter, with CAR appended if car search is on. Example: filter [TRAIN, BUS] with car
        // on gives [TRAIN, BUS, CAR].
        if (mTransportTypeFilter != null || mIsCarSearchEnabled) {
            final List<TransportType> transports = new ArrayList<>(mTransportTypeFilter == null ?
                    TransportUtils.getTransportModeInclusionList(TransportUtils.getDefaultFilters(true)) : mTransportTypeFilter);
            if (mIsCarSearchEnabled) {
                transports.add(TransportType.CAR);
            }
            return transports;
        }
        return null;
    }

    Fragment getFragmentAt(final int pIndex) {
        // Index into the adapter in tab order, as built by setupPager.
        return ((ItineraryResultPagerAdapter) mViewPager.getAdapter()).getItem(pIndex);
    }

    Fragment getCurrentFragment() {
        return getFragmentAt(mViewPager.getCurrentItem());
    }

    @NonNull
    @Override
    public Loader<LoaderResult<ItinerariesSearchResponseWrapper>> onCreateLoader(int id, Bundle args) {
        if (getActivity() == null) {
            return null;
        }
        // Recorded so that later reloads restart this same loader.
        mLoaderId = id;
        Logger.log("ItineraryResultListFragment#onCreateLoader(id = " + id + ") : Origin : " + (mOrigin != null ? mOrigin.label : null));
        Logger.log("ItineraryResultListFragment#onCreateLoader(id = " + id + ") : Destination : " + (mDestination != null ? mDestination.label : null));

        // Build transportType list depending on filters
        final List<TransportType> transportTypeList = buildTransportTypeList();
        // The cache is used unless the caller asks otherwise. Pull to refresh passes false to
        // force a network search.
        final boolean useCache = args.getBoolean(ARG_USE_CACHE, true);
        // Create and return the loader for the requested id
        switch (id) {
            case LOADER_ITINERARIES: {
                // Complete search
                // Show the loading message only when visible
                if (isResumed()) {
                    showMessage(getString(R.string.common_Word_Search_Loading), false);
                }
                // The host activity must be an ItinerarySearchActivity. Its outward search type
                // replaces any type set through updateDateAndSearchType or readArguments.
                mSearchType = ((ItinerarySearchActivity) getActivity()).getSearchTypeOutward();
                RealtimeServiceAnalytics.sendSearchResultsViewEvent(mOrigin, mDestination, mCurrentDateTime.toDateTime(), null, mSearchType, transportTypeList, mAppliedLineExclusions, mAppliedTrainStationExclusion, mAppliedUrbanStationExclusions);

                return new ItinerariesAndCarpoolingSearchLoader(getActivity(), mOrigin, mDestination, mCurrentDateTime, mSearchType, transportTypeList, useCache, mAppliedLineExclusions, mAppliedTrainStationExclusion, mAppliedUrbanStationExclusions);
            }
            case LOADER_MORE_ITINERARIES: {
                return new MoreItinerariesSearchLoader(getActivity(), mOrigin, mDestination, transportTypeList, mAppliedLineExclusions, mAppliedTrainStationExclusion, mAppliedUrbanStationExclusions, mExistingItems);
            }
            case LOADER_ITINERARIES_ALTERNATIVE_SUGGESTION: {
                showMessage(getString(R.string.common_Word_Search_Loading), false);

                // The date comes from the arguments, not mCurrentDateTime, so date changes do not
                // affect this search.
                final LocalDateTime date = (LocalDateTime) getArguments().getSerializable(EXTRA_OUTWARD_DATE);

                return new ItinerariesAlternativeSuggestionLoader(getActivity(), date.toDateTime(), mUserItinerary);
            }
            // Any other id, in practice LOADER_TRAIN_NUMBER_SEARCH, runs a train number search.
            default: {
                // Train number search
                showMessage(getString(R.string.common_Word_Search_Loading), false);

                return new TrainSearchLoader(getActivity(), mTrainNumber, mCurrentDateTime, useCache);
            }
        }
    }

    @Override
    public void onLoadFinished(@NonNull Loader<LoaderResult<ItinerariesSearchResponseWrapper>> loader, final LoaderResult<ItinerariesSearchResponseWrapper> result) {
        if (result.isSuccess()) {
            // On success the overlay is hidden. The response must contain a non-null itineraries
            // list, because it is iterated below.
            mTransportsFragment.notifyLoaderSuccess();

            mMessageLayout.setVisibility(View.GONE);
            final ItinerariesSearchResponseWrapper responseWrapper = result.getResult();
            final ItinerariesSearchResponse itinerariesSearchResponse = responseWrapper.getValidItinerariesSearchResponse();
            // Update tabs
            switch (loader.getId()) {
                case LOADER_ITINERARIES:
                case LOADER_MORE_ITINERARIES:
                case LOADER_ITINERARIES_ALTERNATIVE_SUGGESTION:
                    if (mOrigin != null && mDestination != null) {
                        // The searched origin/destination pair is stored in the background, and
                        // only when both ends are known.
                        saveItineraryInBackground(mOrigin, mDestination);
                    }

                    new ViewModelProvider(this).get(ItinerarySearchResultViewModel.class).sendResult(itinerariesSearchResponse);

                    // The same actual duration goes to the car, VTC and cab listeners. Nothing is
                    // sent when the alternate itineraries or their duration are missing.
                    final AlternateItineraries alternateItineraries = itinerariesSearchResponse.alternateItineraries;
                    if (alternateItineraries != null) {
                        Integer actualDuration = alternateItineraries.actualDuration;
                        if (actualDuration != null) {
                            if (mListener != null) {
                                this.mListener.onCarDurationReceived(actualDuration);
                                this.mListener.onVtcDurationReceived(itinerariesSearchResponse.alternateItineraries.actualDuration);
                                this.mListener.onCabDurationReceived(itinerariesSearchResponse.alternateItineraries.actualDuration);
                            }
                        }
                    }

                    // Once a response calls for time order, the sort type stays chronological.
                    // Later responses only re-enable the relevance option; they do not switch the
                    // sort back.
                    if (ItineraryUtils.shouldSortByTime(itinerariesSearchResponse.itineraries)) {
                        mSortType = SortType.SORT_CHRONOLOGICAL;
                        mShouldEnableRelevanceSort = false;
                    } else {
                        mShouldEnableRelevanceSort = true;
                    }
                    break;
                case LOADER_TRAIN_NUMBER_SEARCH:
                    // Add train number to recent searches when the search returned itineraries
                    if (!StringUtils.isBlank(mTrainNumber)
                            && CollectionUtils.isNotEmpty(itinerariesSearchResponse.itineraries)) {
                        mThread = new Thread(this::saveSearchTrainToRecent);
                        mThread.start();
                    }
                    break;
                default:
                    break;
            }

            // Cache responseWrapper in ItinerariesSearchCache
            final String cacheKey = String.valueOf(itinerariesSearchResponse);
            mItinerariesSearchCache.cache(cacheKey, responseWrapper);

            mTransportsFragment.setCacheKey(cacheKey, loader.getId(), mSortType);

            // Set filters
            applyExclusions(itinerariesSearchResponse.exclusions, itinerariesSearchResponse.appliedExclusions, itinerariesSearchResponse.trainStationExclusions, itinerariesSearchResponse.appliedTrainStationExclusion, itinerariesSearchResponse.urbanStationExclusions, itinerariesSearchResponse.appliedUrbanStationExclusions);
            // Only the first BEST itinerary reports its duration. If there is none, the listener
            // is not called.
            for (final Itinerary itinerary : itinerariesSearchResponse.itineraries) {
                if (ItineraryCategory.BEST.equals(itinerary.category)) {
                    notifyTransportsDurationChanged(itinerary.duration);
                    break;
                }
            }
        } else {
            // "Not found" counts as an empty result: no error overlay, and a null result is sent
            // to the view model. Any other error shows its message with a pull to refresh hint and
            // enables the swipe to retry.
            if ("Error.NotFound".equals(result.getErrorCode())) {
                mMessageLayout.setVisibility(View.GONE);
                mTransportsFragment.notifyLoaderError();
                new ViewModelProvider(this).get(ItinerarySearchResultViewModel.class).sendResult(null);
            } else {
                mTransportsFragment.notifyLoaderError();

                showMessage(result.getError() + "\n" + getString(R.string.Common_Pull_To_Refresh), true);
            }

        }
    }

    private void saveSearchTrainToRecent() {
        // Stored as an autocomplete proposal of type "SEARCHTRAIN", with the train number as its
        // label.
        final AutocompleteProposal searchTrainAutocompleteProposal = new AutocompleteProposal();
        searchTrainAutocompleteProposal.label = mTrainNumber;
        searchTrainAutocompleteProposal.type = "SEARCHTRAIN";
        SearchTrainRecentHelper searchTrainRecentHelper = new SearchTrainRecentHelper();
        searchTrainRecentHelper.save(searchTrainAutocompleteProposal);
    }

    @Override
    public void onLoaderReset(@NonNull Loader<LoaderResult<ItinerariesSearchResponseWrapper>> loader) {
    }

    private void notifyPurchaseScreenClosed(boolean shouldOpenAutomatically) {
        // Always goes to the VTC tab fragment (mode 0), creating one if it is not attached.
        getVtcFragment().onPurchaseScreenHasClosed(shouldOpenAutomatically);
    }

    private void stopRefreshAndReload() {
        // Stops the swipe spinner, then searches again without the cache.
        mSwipeRefreshLayout.setRefreshing(false);
        reloadItineraries(false);
    }

    private void handleFilterSaved(Unit aVoid) {
        onFilterSaved();
    }

    @Override
    public String getTitle() {
        return getString(R.string.Itinerary_Search_Results);
    }

    public void launchSearch() {
        reloadItineraries(true);
    }

    private static void saveUserItineraryToDb(AutocompleteProposal origin, AutocompleteProposal destination) {
        new ItineraryDataHabitsBusinessService().addUserItineraryToDB(origin, destination, JourneyLogType.SEARCHED_JOURNEY);
    }

    private void selectTransportMode(TransportMode transportMode) {
        setCurrentFragment(transportMode);
    }

    /**
     * Sets the date and type, restarts the current loader using the cache, then publishes the new
     * parameters.
     */
    void updateDateAndSearchType(final LocalDateTime date, final boolean isDeparture) {
        this.mCurrentDateTime = date;
        Logger.log("Date and type changed: mCurrentDateTime set to: " + mCurrentDateTime);
        mSearchType = isDeparture ? SearchType.DEPARTURE : SearchType.ARRIVAL;

        // Launch reload itinerary
        reloadItineraries(true);

        new ViewModelProvider(this).get(ItinerarySearchResultViewModel.class).sendParams(date, isDeparture, mOrigin, mDestination);
    }

    public void updateDate(LocalDateTime date) {
        // Changes only the stored date; no search is started.
        this.mCurrentDateTime = date;
    }

    /**
     * Reload all itineraries:
     */
    void reloadItineraries(final boolean useCache) {
        // Without an activity there is no loader manager to restart.
        if (getActivity() == null) {
            return;
        }
        // A reload is a fresh search, so a pending "more" request is replaced by a complete
        // search. The existing list is not extended.
        if (mLoaderId == LOADER_MORE_ITINERARIES) {
            mLoaderId = LOADER_ITINERARIES;
        }
        final Bundle args = new Bundle(1);
        args.putBoolean(ARG_USE_CACHE, useCache);
        // restartLoader drops the previous load for this id and starts a new one with these args.
        LoaderManager.getInstance(this).restartLoader(mLoaderId, args, this);
    }

    /**
     * Replaces origin and destination in the arguments and re-reads them. The date and search type
     * already set are kept, then the search restarts using the cache.
     */
    void setSearchParams2(@NonNull final AutocompleteProposal origin,
                          @NonNull final AutocompleteProposal destination) {
        // Update arguments
        Bundle arguments = getArguments();
        if (arguments == null) {
            arguments = new Bundle();
        }
        arguments.putParcelable(ARG_ORIGIN, origin);
        arguments.putParcelable(ARG_DESTINATION, destination);
        setArguments(arguments);
        // Read the new arguments
        readArguments();
        Logger.log("ItineraryResultListFragment#setSearchParams() : " + new OdAutocompleteProposals(mOrigin, mDestination));

        // Reload itineraries
        reloadItineraries(true);

        new ViewModelProvider(this).get(ItinerarySearchResultViewModel.class)
                .sendParams(mCurrentDateTime, mSearchType == SearchType.DEPARTURE, mOrigin, mDestination);
    }

    public void setCurrentFragment(TransportMode mode) {
        // Called before the view exists: the call is posted again to the current thread's looper.
        // It keeps posting until onViewCreated has set the pager.
        if (mViewPager == null) {
            new Handler().post(() -> selectTransportMode(mode));
            return;
        }
        final ItineraryResultPagerAdapter pagerAdapter = ((ItineraryResultPagerAdapter) mViewPager.getAdapter());
        mViewPager.setCurrentItem(pagerAdapter.indexOfTitle(mode.getTag()));
        // With VTC enabled, the VTC fragment is told whether it is now the visible tab.
        if (featureFlags.isEnabled(IFeatureFlags.FeatureFlag.VTC_SEARCH_ENABLED)) {
            Fragment currentFragment = getCurrentFragment();
            ItineraryVtcResultListFragment vtcFragment = getVtcFragment();
            vtcFragment.isCurrentTab(currentFragment == vtcFragment);
        }
    }

    @Override
    public void onSwipeToRefreshFromTransport() {
        if (mListener != null) {
            mListener.pullToRefresh();
        }
        reloadItineraries(false);
    }

    /**
     * This method is responsible to save "SearchedJourney" to database.
     */
    private void saveItineraryInBackground(@NonNull final AutocompleteProposal origin, @NonNull final AutocompleteProposal destination) {
        // The database write runs on AsyncTask's shared executor, never on the main thread.
        AsyncTask.execute(() -> saveUserItineraryToDb(origin, destination));
    }

    /**
     * The items are stored before the activity check, so MoreItinerariesSearchLoader gets the
     * latest list whenever a loader is created.
     */
    public void onShowMore(List<BindableViewModel<?>> existingItems) {
        this.mExistingItems = existingItems;
        if (getActivity() == null) {
            return;
        }
        final Bundle args = new Bundle(1);
        args.putBoolean(ARG_USE_CACHE, true);
        final LoaderManager loaderManager = LoaderManager.getInstance(this);
        // initLoader would hand back a loader that already exists without reloading, so it is used
        // only when none exists. Every other request restarts the loader.
        if (mInitialLoaderPending && loaderManager.getLoader(LOADER_MORE_ITINERARIES) == null) {
            loaderManager.initLoader(LOADER_MORE_ITINERARIES, args, this);
            mInitialLoaderPending = false;
        } else {
            loaderManager.restartLoader(LOADER_MORE_ITINERARIES, args, this);
        }
    }

    private void notifyTransportsDurationChanged(final int duration) {
        if (mListener != null) {
            mListener.onTransportsDurationChanged(duration);
        }
    }

    private void pushFilterStateToViewModel(
            final boolean displaySortFilter, final boolean shouldEnableSortFilter, final @Nullable SortType sortFilter,
            final boolean displayTransporterFilter, final @Nullable List<TransportType> transportMode,
            final ArrayList<Exclusion> lineExclusions, final ArrayList<Exclusion> appliedLineExclusions,
            final ArrayList<StationExclusion> trainStationExclusions, final StationExclusion appliedTrainStationExclusion,
            final ArrayList<StationExclusion> urbanStationExclusions, final ArrayList<StationExclusion> appliedUrbanStationExclusions,
            final @Nullable Boolean isSearchCarpoolEnabled) {
        final Bundle uiBundle = new Bundle();
        uiBundle.putBoolean("EXTRA_SHOULD_DISPLAY_SORT_FILTER", displaySortFilter);
        uiBundle.putBoolean("EXTRA_SHOULD_ENABLE_RELEVANCE_SORT", shouldEnableSortFilter);
        if (sortFilter != null) {
            // The sort is stored as its enum ordinal, so reordering SortType changes what a stored
            // value means.
            uiBundle.putInt("ARG_SORT_FILTER", sortFilter.ordinal());
        }
        uiBundle.putBoolean("EXTRA_SHOULD_DISPLAY_TRANSPORTER_FILTER", displayTransporterFilter);
        if (transportMode != null) {
            uiBundle.putSerializable("EXTRA_TRANSPORT_MODE_FILTER", new ArrayList<>(transportMode));
        }
        uiBundle.putParcelableArrayList("EXTRA_LINE_EXCLUSIONS", lineExclusions);
        uiBundle.putParcelableArrayList("EXTRA_APPLIED_LINE_EXCLUSIONS", appliedLineExclusions);
        uiBundle.putParcelableArrayList("EXTRA_TRAIN_STATION_EXCLUSIONS", trainStationExclusions);
        uiBundle.putParcelable("EXTRA_APPLIED_TRAIN_STATION_EXCLUSION", appliedTrainStationExclusion);
        uiBundle.putParcelableArrayList("EXTRA_URBAN_STATION_EXCLUSIONS", urbanStationExclusions);
        uiBundle.putParcelableArrayList("EXTRA_APPLIED_URBAN_STATION_EXCLUSIONS", appliedUrbanStationExclusions);
        if (isSearchCarpoolEnabled != null) {
            uiBundle.putBoolean("ARG_CAR", isSearchCarpoolEnabled.booleanValue());
        }
        // Coach search is always reported as disabled.
        uiBundle.putBoolean("ARG_COACH_SEARCH_ENABLED", false);
        ItinerarySearchOptionsHelper.uiBundleToViewModelData(uiBundle, searchOptionsViewModel);
    }

    private void applyExclusions(final List<Exclusion> lineExclusions, final List<Exclusion> appliedLineExclusions, final List<StationExclusion> trainStationExclusions, final StationExclusion appliedTrainStationExclusion, final List<StationExclusion> urbanStationExclusions, final List<StationExclusion> appliedUrbanStationExclusions) {
        // Null lists from the response become empty lists, so the stored filters are never null
        // after this call.
        mLineExclusions = new ArrayList<>(CollectionUtils.notNull(lineExclusions));
        mAppliedLineExclusions = new ArrayList<>(CollectionUtils.notNull(appliedLineExclusions));

        mAppliedTrainStationExclusion = appliedTrainStationExclusion;
        mTrainStationExclusions = new ArrayList<>(CollectionUtils.notNull(trainStationExclusions));

        mAppliedUrbanStationExclusions = new ArrayList<>(CollectionUtils.notNull(appliedUrbanStationExclusions));
        mUrbanStationExclusions = new ArrayList<>(CollectionUtils.notNull(urbanStationExclusions));

        // The transports fragment gets the applied lists as passed in, which may be null, not the
        // non-null copies.
        mTransportsFragment.setExclusions(appliedLineExclusions, appliedTrainStationExclusion, appliedUrbanStationExclusions);

        // Only the applied filters are sent to the server. The available lists here are what the
        // options screen offers.
        pushFilterStateToViewModel(true, mShouldEnableRelevanceSort, mSortType, true, mTransportTypeFilter, mLineExclusions,
                mAppliedLineExclusions, mTrainStationExclusions, mAppliedTrainStationExclusion, mUrbanStationExclusions,
                mAppliedUrbanStationExclusions, mIsCarSearchEnabled);
    }

    public void onFilterSaved() {
        //Get the new filters and apply them
        mTransportTypeFilter = searchOptionsViewModel.transportModeFilters();
        // An empty selection means no filter, so buildTransportTypeList falls back to null or the
        // default list.
        if (mTransportTypeFilter.isEmpty()) {
            mTransportTypeFilter = null;
        }
        final ArrayList<Exclusion> appliedLineExclusions = searchOptionsViewModel.appliedLineExclusions();
        final StationExclusion appliedTrainStationExclusion = searchOptionsViewModel.appliedTrainStationExclusion();
        final ArrayList<StationExclusion> appliedUrbanStationExclusions = searchOptionsViewModel.appliedUrbanStationExclusions();

        // The available lists are kept from the last response. Only the applied selections come
        // from the options screen.
        applyExclusions(mLineExclusions, appliedLineExclusions,
                mTrainStationExclusions, appliedTrainStationExclusion,
                mUrbanStationExclusions, appliedUrbanStationExclusions);

        //Do the new search
        if (mLoaderId == LOADER_ITINERARIES_ALTERNATIVE_SUGGESTION) {
            mLoaderId = LOADER_ITINERARIES;
        }
        reloadItineraries(true);
    }


    @Override
    public void onPurchaseComplete(@NotNull PurchaseInteractor.PurchaseCompletionCode purchaseCompletionCode) {
        // The parameters are sent with departure=true, whatever the current search type is.
        mSearchResultViewModel.sendParams(mCurrentDateTime, true, mOrigin, mDestination);
    }

    @Override
    public void onPurchaseDialogDismiss(final boolean closedBecauseOfExpiration) {
        // The VTC fragment is notified 25 ms later on the current looper, not inline in the
        // dismiss callback.
        new Handler(Looper.myLooper()).postDelayed(() -> notifyPurchaseScreenClosed(closedBecauseOfExpiration), 25L);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        boolean shouldOpenAutomatically = false;
        // Automatic reopening is asked of the VTC fragment only when VTC search is enabled;
        // otherwise it is false.
        if (featureFlags.isEnabled(IFeatureFlags.FeatureFlag.VTC_SEARCH_ENABLED)) {
            shouldOpenAutomatically = getVtcFragment().shouldAutoReopenPurchaseScreen();
        }
        mPurchaseInteractor.handlePurchaseInteractorActivityResult(requestCode, resultCode, data, shouldOpenAutomatically);
    }

    @Override
    public void onOrderProposalClick(@NotNull MaasOrder maasOrder, @Nullable VTCSearchResponseElement vtcSearchResponseElement, boolean canExpire) {
        mPurchaseInteractor.onPurchaseOrder(maasOrder, vtcSearchResponseElement, canExpire);
    }

    @Override
    public void onOrderProposalExpired() {
        mPurchaseInteractor.onOrderProposalExpired();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate because it needs the activity, which requireActivity demands is
        // attached.
        mPurchaseInteractor = new PurchaseInteractor(requireActivity(), this);
        mSearchResultViewModel = ViewModelFactory.obtainViewModel(ItinerarySearchResultViewModel.class, this);

        // Read saved instance state
        if (savedInstanceState != null) {
            // Read back here and applied in setupPager when the view is created.
            mCurrentTab = savedInstanceState.getInt(STATE_CURRENT_TAB_ITEM, 0);
        }
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_itinerary_result_view_pager, container, false);
    }

    @Override
    public void onDestroyView() {
        if (mThread != null) {
            // Stops the recents save worker when the view goes away.
            mThread.interrupt();
            mThread = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle bundle) {
        bundle.putInt(STATE_CURRENT_TAB_ITEM, mCurrentTab);
        super.onSaveInstanceState(bundle);
    }

    @Override
    public void onSetDisplayedDate(@NotNull LocalDateTime dateTime) {
        this.mListener.onSetDisplayedDate(dateTime);
    }
}
