package com.quavinia.fusion.feature.itinerary.ui.result.transports;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quavinia.fusion.Logger;
import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.AutocompleteProposal;
import com.quavinia.fusion.api.model.Disruption;
import com.quavinia.fusion.api.model.Exclusion;
import com.quavinia.fusion.api.model.ItinerariesSearchResponse;
import com.quavinia.fusion.api.model.Itinerary;
import com.quavinia.fusion.api.model.ItineraryStep;
import com.quavinia.fusion.api.model.SearchType;
import com.quavinia.fusion.api.model.StationExclusion;
import com.quavinia.fusion.api.model.TransportType;
import com.quavinia.fusion.common.extension.ItineraryExtensionsKt;
import com.quavinia.fusion.common.ui.component.CrisisDisruptionHeaderView;
import com.quavinia.fusion.common.ui.component.DisruptionHeaderContextualView;
import com.quavinia.fusion.common.ui.fragment.TitledFragment;
import com.quavinia.fusion.common.ui.viewmodel.BindableViewModel;
import com.quavinia.fusion.common.ui.viewmodel.itinerary.CarpoolingCgvViewModel;
import com.quavinia.fusion.common.ui.viewmodel.itinerary.CarpoolingSpecificViewModel;
import com.quavinia.fusion.common.ui.viewmodel.itinerary.CarpoolingsViewModel;
import com.quavinia.fusion.common.ui.viewmodel.itinerary.ItineraryResultViewModel;
import com.quavinia.fusion.common.ui.viewmodel.itinerary.ShowMoreViewModel;
import com.quavinia.fusion.common.ui.viewmodel.itinerary.SimsViewModel;
import com.quavinia.fusion.common.ui.viewmodel.recycler.RecyclerBindingAdapter;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.feature.itinerary.bo.SalesInfo;
import com.quavinia.fusion.feature.itinerary.bo.SortType;
import com.quavinia.fusion.feature.itinerary.bo.TrainContext;
import com.quavinia.fusion.feature.itinerary.business.ItineraryBusinessService;
import com.quavinia.fusion.feature.itinerary.ui.result.ItinerarySearchResultViewModel;
import com.quavinia.fusion.feature.itinerary.ui.result.viewmodel.ItineraryTrainSearchViewModel;
import com.quavinia.fusion.feature.itinerary.util.ItineraryUtils;
import com.quavinia.fusion.feature.itinerarysearch.bo.ItinerariesSearchResponseWrapper;
import com.quavinia.fusion.feature.itinerarysearch.business.ItinerarySearchBusinessService;
import com.quavinia.fusion.feature.itinerarysearch.cache.ItinerariesSearchCache;
import com.quavinia.fusion.feature.train.business.TrainSearchBusinessService;
import com.quavinia.fusion.feature.travels.favorite.ui.viewmodel.DisruptionBannerViewModel;
import com.velbemex.mmter.ui.common.Ter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.joda.time.LocalDateTime;
import org.openapitools.client.models.CarpoolingSearchResponse;

/**
 * Lists transport itineraries read from ItinerariesSearchCache by cache key. The host activity
 * must implement Callbacks, and a parent fragment may implement SwipeToRefreshCallback.
 */
public class ItineraryTransportsResultListFragment extends Fragment implements TitledFragment,

        DisruptionHeaderContextualView.Callbacks,
        CrisisDisruptionHeaderView.Callbacks,
        ItineraryResultViewModel.Listener,
        ItineraryTrainSearchViewModel.Listener,
        DisruptionBannerViewModel.EventListener,
        ShowMoreViewModel.EventListener,
        SimsViewModel.EventListener,
        CarpoolingSpecificViewModel.Listener,
        CarpoolingsViewModel.Listener,
        CarpoolingCgvViewModel.Listener


{
    /**
     * Set by notifyLoaderError and cleared by notifyLoaderSuccess. While true, onResume tracks a
     * generic error instead of a success.
     */
    private boolean loaderError;
    @Nullable
    private SwipeToRefreshCallback swipeToRefreshCallback;

    /**
     * Implemented by the parent fragment, which performs the actual reload on swipe.
     */
    public interface SwipeToRefreshCallback {
         void onSwipeToRefreshFromTransport();
    }

    /** Arguments */
    public static final String ARG_CAR = "ARG_CAR";
    public static final String ARG_SORT_FILTER = "ARG_SORT_FILTER";
    public static final String ARG_COACH_SEARCH_ENABLED = "ARG_COACH_SEARCH_ENABLED";

    public static final int REQUEST_CODE_FILTER = 123;

    private Callbacks callbacks;

    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    private TextView emptyView;
    private TextView exclusionsView;

    private RecyclerBindingAdapter adapter;
    private ArrayList<Exclusion> appliedLineExclusions;
    private List<Exclusion> lineExclusions;
    private StationExclusion trainExclusion;
    private List<StationExclusion> urbanExclusions;
    private LocalDateTime date;

    private LocalDateTime initialDate;
    private boolean departure = true;
    private SortType sortType;
    private String cacheKey;
    private int loaderId;

    private ItinerariesSearchCache searchCache = ItinerariesSearchCache.getInstance();
    @Nullable
    private ItinerariesSearchResponse itinerariesSearchResponse;
    @Nullable
    private ItinerariesSearchResponseWrapper searchResponseWrapper;


    private List<TransportType> transportModeFilter;

    @NonNull
    private ItinerarySearchBusinessService businessService = new ItinerarySearchBusinessService(MainApplication.getInstance());

    private List<BindableViewModel<?>> viewModels;

    private AutocompleteProposal origin;
    private AutocompleteProposal destination;
    @Nullable
    private ItineraryTransportResultListAnalyticsTracker analyticsTracker;


    /**
     * sortType must not be null because its ordinal is stored. A null searchType counts as a
     * departure search.
     */
    public static ItineraryTransportsResultListFragment newInstance(final AutocompleteProposal origin,
                                                                    final AutocompleteProposal destination,
                                                                    final LocalDateTime date,
                                                                    final SearchType searchType,
                                                                    final List<TransportType> transportModeFilter,
                                                                    final SortType sortType,
                                                                    final int titleResId,
                                                                    final boolean isModificationMode,
                                                                    final Exclusion exclusion) {
        ItineraryTransportsResultListFragment fragment = new ItineraryTransportsResultListFragment();
        final Bundle args = new Bundle();
        args.putParcelable("ARG_ORIGIN", origin);
        args.putParcelable("ARG_DESTINATION", destination);
        args.putSerializable("ARG_DATE", date);
        if(transportModeFilter!=null) {
            // The filter is copied into an ArrayList so it can be stored as Serializable. A null
            // filter is left out and later reads back as null.
            ArrayList<TransportType> transportModeFilterList = new ArrayList(transportModeFilter);
            args.putSerializable("EXTRA_TRANSPORT_MODE_FILTER", transportModeFilterList);
        }
        args.putBoolean("ARG_IS_DEPARTURE", searchType == null || searchType == SearchType.DEPARTURE);
        args.putInt("ARG_TITLE", titleResId);
        args.putInt(ARG_SORT_FILTER, sortType.ordinal());
        // IS MODIFICATION MODE
        args.putBoolean("ARG_IS_MODIFICATION_MODE", isModificationMode);
        args.putParcelable("ARG_LINE_EXCLUSION", exclusion);
        fragment.setArguments(args);

        return fragment;
    }


    /**
     * Does nothing when detached or when no response is available. When a response is present it
     * needs adapter and emptyView, which only exist once the view and onActivityCreated have run.
     */
    private void refreshList() {
        if (getActivity() == null) {
            return;
        }

        // The response is fetched lazily when only the cache key is known, for example when the
        // key was restored before a response was loaded.
        if (itinerariesSearchResponse == null && cacheKey != null) {
            searchResponseWrapper = searchCache.getCache(cacheKey);
            itinerariesSearchResponse = searchResponseWrapper == null ? null : searchResponseWrapper.getValidItinerariesSearchResponse();
        }

        // Both are needed: the response gates display and the wrapper is what the transformers
        // consume.
        if (itinerariesSearchResponse != null && searchResponseWrapper!=null) {
            // Loader ids 1 and 4 build a new list, 2 appends more results, any other is a train search
            switch (loaderId) {
                case 1:
                case 4:
                    viewModels = businessService.transformItinerariesToViewModel(searchResponseWrapper, date, departure, origin, destination,transportModeFilter,sortType).items;
                    // The segmented TER overlay is only considered for a new list, not for
                    // appended results, and only opens if it has not already been shown.
                    if (hasSegmentedTer(searchResponseWrapper.getValidItinerariesSearchResponse().itineraries)) {
                        if(!Ter.isSegmenGoOverlayDisplayed(getContext())) {
                            Ter.openSegmenGoOverlay(getActivity().getSupportFragmentManager());
                        }
                    }
                    break;

                case 2:
                    viewModels = businessService.transformMoreItinerariesToViewModel(searchResponseWrapper, viewModels, this.initialDate, origin, destination).items;
                    break;

                default:
                    viewModels = TrainSearchBusinessService.transformTrainSearchToViewModel(itinerariesSearchResponse, date).items;
                    break;
            }

            // Success is only tracked while resumed; otherwise onResume tracks it once the
            // fragment becomes visible.
            if(analyticsTracker!=null && isResumed()) {
                analyticsTracker.trackScreenSuccess();
            } else {
                Logger.log("tracker is null while passing refreshList(), trackScreenSuccess skipped !");
            }

            adapter.setViewModels(viewModels);
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Requires arguments to be set. It runs again on every onActivityCreated, and initialDate is
     * only filled the first time, so later date changes do not move the "show more" anchor.
     */
    private void loadArguments() {
        final Bundle args = getArguments();

        this.origin = args.getParcelable("ARG_ORIGIN");
        this.destination = args.getParcelable("ARG_DESTINATION");
        this.transportModeFilter = (List<TransportType>) args.getSerializable("EXTRA_TRANSPORT_MODE_FILTER");
        this.departure = args.getBoolean("ARG_IS_DEPARTURE", true);
        this.date = (LocalDateTime) args.getSerializable("ARG_DATE");
        // Sauvegarde de la toute première date pour show more
        this.initialDate = initialDate != null ? initialDate : date;
    }

    /**
     * A null list has no segmented TER. The loop stops at the first itinerary that contains one.
     */
    private boolean hasSegmentedTer(@Nullable final List<Itinerary> itineraries) {
        if (itineraries == null) {
            return false;
        }
        for (final Itinerary itinerary : itineraries) {
            if (ItineraryExtensionsKt.containsSegmentedTER(itinerary)) return true;
        }
        return false;
    }

    /**
     * The spinner is stopped at once; the reload itself is left to the parent. Without a parent
     * callback, a swipe only dismisses the spinner.
     */
    private void onRefreshRequested() {
        swipeRefreshLayout.setRefreshing(false);

        if (swipeToRefreshCallback != null) {
            swipeToRefreshCallback.onSwipeToRefreshFromTransport();
        }

    }

    /**
     * Each parameter is written back into the arguments as well as the field, so a later
     * loadArguments (after recreation) picks up the latest search and not the one passed to
     * newInstance.
     */
    private void applySearchParams(final ItinerarySearchResultViewModel.Params params) {
        // Mise a jour des parametres
        date = params.getDateTime();
        if (getArguments() != null) getArguments().putSerializable("ARG_DATE", date);

        departure = params.getDeparture();
        if (getArguments() != null) getArguments().putSerializable("ARG_IS_DEPARTURE", departure);

        origin = params.getOrigin();
        if (getArguments() != null) getArguments().putParcelable("ARG_ORIGIN", origin);

        destination = params.getDestination();
        if (getArguments() != null) getArguments().putParcelable("ARG_DESTINATION", destination);
    }

    @Override
    public String getTitle() {
        return getString(getArguments().getInt("ARG_TITLE"));
    }

    /**
     * The error is tracked immediately only when resumed. The flag makes onResume track it again
     * on each later resume.
     */
    public void notifyLoaderError() {
        if(analyticsTracker!=null && isResumed()) {
            analyticsTracker.trackScreenErrorGeneric();
        }
        loaderError = true;
    }

    public void notifyLoaderSuccess() {
        loaderError = false;
    }

    @Override
    public void onActionViewDisruption(@Nullable final Disruption disruption, @Nullable final TrainContext trainContext) {
        if (callbacks != null) {
            callbacks.onDisruptionView(disruption != null ? Collections.singletonList(disruption) : null, trainContext);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Arguments must be loaded before refreshList, which reads date, direction, origin,
        // destination and the transport filter.
        loadArguments();

        if (savedInstanceState == null) {
            // The line exclusion from the arguments is applied only on first creation, so the
            // bypass event is not tracked again after a configuration change.
            final Exclusion exclusion = getArguments().getParcelable("ARG_LINE_EXCLUSION");
            if (exclusion != null) {
                appliedLineExclusions = new ArrayList<>();
                appliedLineExclusions.add(exclusion);
                Objects.requireNonNull(analyticsTracker).trackActionNotificationByPass();
            }
        }

        adapter = new RecyclerBindingAdapter(getActivity());
        adapter.setListener(this);
        // The grid has two spans, but every position spans the full count, so items always take
        // the whole width.
        final GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return layoutManager.getSpanCount();
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(null);

        // The adapter must be set on the list before refreshList pushes view models into it.
        refreshList();

        updateExclusionsView();

        swipeRefreshLayout.setOnRefreshListener(() -> onRefreshRequested());

    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);

        // Throws ClassCastException if the host activity does not implement Callbacks.
        callbacks = (Callbacks) context;
        analyticsTracker = new ItineraryTransportResultListAnalyticsTracker(context);
        if(getParentFragment() != null) {
            if(getParentFragment() instanceof SwipeToRefreshCallback) {
                // Only a parent that implements the interface is used, and the first one set is
                // kept.
                if (swipeToRefreshCallback == null) {
                    swipeToRefreshCallback = (SwipeToRefreshCallback) getParentFragment();
                }
            }

            //On s'abonne aux changements des parametres de recherche
            ViewModelProviders.of(getParentFragment())
                    .get(ItinerarySearchResultViewModel.class)
                    .getParams()
                    .observe(this, params ->applySearchParams(params));
        }
    }

    @Override
    public void onCarpoolingPartnersClicked(@NotNull CarpoolingSearchResponse carpoolingSearchResponse) {
        // A response without results opens nothing and tracks nothing.
        if(carpoolingSearchResponse.getResults() != null) {
            Objects.requireNonNull(analyticsTracker)
                    .trackActionCarpoolingPartnersClicked();
            CarpoolingFragment.newInstance(carpoolingSearchResponse
                    .getResults()).show(getParentFragmentManager(), CarpoolingFragment.class.getSimpleName());
        }
    }

    @Override
    public void onCarpoolingSpecificPartnerClicked(@NotNull String carpoolingPartnerUrl, @Nullable String carpoolingAnalyticsLabel) {
        Objects.requireNonNull(analyticsTracker)
                .trackActionCarpoolingSpecificPartnerClicked(carpoolingAnalyticsLabel);


        // startActivity throws ActivityNotFoundException if no app handles the URL.
        Intent carpoolingPartnerIntent = new Intent(Intent.ACTION_VIEW);
        carpoolingPartnerIntent.setData(Uri.parse( carpoolingPartnerUrl));
        startActivity(carpoolingPartnerIntent);
    }


    @Override
    public void onCarpoolingCgvClicked(@NotNull String carpoolingCgvUrl) {

    }

    /**
     * Restores only the cache key, loader id and sort; the response is reloaded from the cache,
     * and if the entry is gone both response fields stay null.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            cacheKey = savedInstanceState.getString("ARG_CACHE_KEY");
            loaderId = savedInstanceState.getInt("ARG_LOADER_ID");
            searchResponseWrapper = cacheKey == null ? null : searchCache.getCache(cacheKey);
            itinerariesSearchResponse = searchResponseWrapper != null ? searchResponseWrapper.getValidItinerariesSearchResponse() : null;
            // The sort is restored by ordinal, so reordering or removing SortType constants
            // changes or breaks restored state. When no sort was saved, relevance is used.
            sortType = SortType.values()[savedInstanceState.getInt(ARG_SORT_FILTER,SortType.SORT_RELEVANCE.ordinal())];
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_itinerary_result_list_transport, container, false);
    }

    @Override
    public void onCrisisView() {
        if (callbacks != null) {
            callbacks.onCrisisView();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach, which is why every forwarding method checks callbacks for null.
        callbacks = null;
    }

    @Override
    public void onDisruptionClicked(final List<Disruption> disruptions) {
        if (callbacks != null) {
            callbacks.onDisruptionView(disruptions, null);
        }
    }

    @Override
    public void onDisruptionClicked(@Nullable final Disruption disruption, @Nullable final TrainContext trainContext) {
        if (callbacks != null) {
            callbacks.onDisruptionView(disruption != null ? Collections.singletonList(disruption) : null, trainContext);
        }
    }

    @Override
    public void onItinerarySelected(final Itinerary itinerary,
                                    @Nullable final SalesInfo salesInfo,
                                    final View wholeView,
                                    final View departureDateView,
                                    final View arrivalDateView,
                                    @Nullable final View origin,
                                    @Nullable final View destination,
                                    final View durationView,
                                    @Nullable final Integer listIndex) {

        if(analyticsTracker!=null) {
            analyticsTracker.trackActionItinerarySelected(listIndex, itinerary.itinerarySteps);
        }

        if (callbacks != null) {
            callbacks.onItinerarySelected(itinerary, salesInfo, wholeView, departureDateView, arrivalDateView, origin, destination, durationView);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (adapter != null) {
            adapter.notifyDataSetChanged();
            // Success is tracked only when there is no loader error and the list has at least one
            // item.
            if (!loaderError && adapter.getViewModels()!=null && !adapter.getViewModels().isEmpty()) {
                Objects.requireNonNull(analyticsTracker).trackScreenSuccess();
            }
        }

        if (loaderError) {
            Objects.requireNonNull(analyticsTracker).trackScreenErrorGeneric();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);

        // IS DEPARTURE
        outState.putSerializable("ARG_IS_DEPARTURE", departure);

        // LINE EXCLUSIONS
        if (appliedLineExclusions != null) {
            outState.putParcelableArrayList("EXTRA_APPLIED_LINE_EXCLUSIONS", appliedLineExclusions);
        }

        // DATE DEPARTURE/ARRIVAL
        if (date != null) {
            outState.putSerializable("ARG_DATE", date);
        }

        // CACHE RESPONSE
        if (cacheKey != null) {
            outState.putString("ARG_CACHE_KEY", cacheKey);
            // The loader id is saved only together with a cache key, since it selects how that
            // cached response is turned into a list.
            outState.putInt("ARG_LOADER_ID", loaderId);
        }

        // SORT FILTER
        if (sortType != null) {
            outState.putInt(ARG_SORT_FILTER, sortType.ordinal());
        }

    }

    @Override
    public void onSeeMoreClicked() {
        // Requires onAttach to have run, since the tracker is created there.
        Objects.requireNonNull(analyticsTracker).trackActionSeeMoreClicked();
        if (callbacks != null) {
            // The whole current list is handed over so the host can extend it.
            callbacks.onShowMore(viewModels);
        }
    }

    @Override
    public void onShowTrainItinerary(final Itinerary itinerary, final View wholeView) {
        // When the itinerary has no transportation step, nothing is shown.
        final ItineraryStep step = ItineraryUtils.getFirstTransportationStep(itinerary);
        if (callbacks != null && step != null) {
            callbacks.onShowTrainDetails(step, wholeView);
        }
    }

    @Override
    public void onSimClicked(String webUrl) {
        if (callbacks != null) {
            callbacks.onShowSimWeb(webUrl);
        }
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_list_result);
        recyclerView = view.findViewById(R.id.itinerary_result_recycler);
        emptyView = view.findViewById(R.id.itinerary_result_empty);
        exclusionsView = view.findViewById(R.id.exclusions);
    }

    /**
     * Replaces the arguments wholesale without reloading. The new values take effect at the next
     * loadArguments. Like newInstance, sortType must not be null.
     */
    public void refreshData(final AutocompleteProposal origin,
                            final AutocompleteProposal destination,
                            final LocalDateTime date,
                            final SearchType searchType,
                            final List<TransportType> transportModeFilter,
                            final SortType sortType,
                            final int titleResId,
                            final boolean mIsRoundtrip,
                            final Exclusion exclusion) {


        final Bundle args = new Bundle();
        args.putParcelable("ARG_ORIGIN", origin);
        args.putParcelable("ARG_DESTINATION", destination);
        args.putSerializable("ARG_DATE", date);
        if(transportModeFilter!=null) {
            ArrayList<TransportType> transportModeFilterList = new ArrayList(transportModeFilter);
            args.putSerializable("EXTRA_TRANSPORT_MODE_FILTER", transportModeFilterList);
        }
        args.putBoolean("ARG_IS_DEPARTURE", searchType == null || searchType == SearchType.DEPARTURE);
        args.putInt("ARG_TITLE", titleResId);
        args.putInt(ARG_SORT_FILTER, sortType.ordinal());
        // IS MODIFICATION MODE
        args.putBoolean("ARG_IS_MODIFICATION_MODE", mIsRoundtrip);
        args.putParcelable("ARG_LINE_EXCLUSION", exclusion);

        setArguments(args);

    }

    /**
     * Reads the cache synchronously and refreshes the list right away. An unknown key leaves both
     * response fields null, so refreshList shows nothing new.
     */
    public void setCacheKey(final String cacheKey, final int loaderId, final SortType sortType) {
        this.cacheKey = cacheKey;
        this.loaderId = loaderId;
        searchResponseWrapper = searchCache.getCache(cacheKey);
        itinerariesSearchResponse = searchResponseWrapper == null ? null : searchResponseWrapper.getValidItinerariesSearchResponse();
        this.sortType = sortType;
        refreshList();
    }

    /**
     * May be called before the view exists; in that case the view is filled later by
     * onActivityCreated.
     */
    public void setExclusions(final List<Exclusion> lineExclusions, final StationExclusion trainExclusion,
                              final List<StationExclusion> urbanExclusions) {
        this.lineExclusions = lineExclusions;
        this.trainExclusion = trainExclusion;
        this.urbanExclusions = urbanExclusions;

        if (exclusionsView != null) {
            updateExclusionsView();
        }
    }

    /**
     * Shown when any line, train or urban exclusion is set, hidden otherwise. exclusionsView must
     * already be bound.
     */
    private void updateExclusionsView() {

        if (CollectionUtils.isNotEmpty(lineExclusions)
                || trainExclusion != null
                || CollectionUtils.isNotEmpty(urbanExclusions)) {
            exclusionsView.setText(ItineraryBusinessService.formatAppliedExclusions(lineExclusions, trainExclusion, urbanExclusions));
            exclusionsView.setVisibility(View.VISIBLE);
        } else {
            exclusionsView.setVisibility(View.GONE);
        }
    }

    /* *********************************************************************************************
     *
     * INTERNAL TYPES AND CLASSES
     *
     **********************************************************************************************/

    public interface Callbacks {

        void onCrisisView();

        /**
         * disruptions is null when there is no disruption to show.
         */
        void onDisruptionView(@Nullable final List<Disruption> disruptions,
                              @Nullable final TrainContext context);

        void onItinerarySelected(final Itinerary itinerary,
                                 @Nullable final SalesInfo salesInfo,
                                 final View wholeView,
                                 final View departureDateView,
                                 final View arrivalDateView,
                                 @Nullable final View origin,
                                 @Nullable final View destination,
                                 final View durationView);

        void onShowMore(final List<BindableViewModel<?>> viewModels);

        void onShowSimWeb(final String webUrl);

        void onShowTrainDetails(final ItineraryStep step, final View wholeView);
    }
}
