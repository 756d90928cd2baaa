package com.quavinia.fusion.feature.itinerary.ui.result;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.AutocompleteProposal;
import com.quavinia.fusion.api.model.LocationType;
import com.quavinia.fusion.api.model.SearchType;
import com.quavinia.fusion.common.tracking.Action;
import com.quavinia.fusion.common.tracking.AnalyticsTracker;
import com.quavinia.fusion.common.tracking.Category;
import com.quavinia.fusion.common.tracking.Label;
import com.quavinia.fusion.common.tracking.ScreenName;
import com.quavinia.fusion.common.tracking.TrackedFragment;
import com.quavinia.fusion.common.tracking.TrackingAnalyticsGeolocationOrigin;
import com.quavinia.fusion.common.ui.component.origindestination.ODComponentAbstract;
import com.quavinia.fusion.common.util.LocationManagerClient;
import com.quavinia.fusion.common.util.LocationUtils;
import com.quavinia.fusion.databinding.FragmentItinerarySearchHeaderFavoriteBinding;
import com.quavinia.fusion.feature.geolocation.activity.GeolocationPermissionActivity;
import com.quavinia.fusion.feature.geolocation.fragment.GeolocationPermissionFragment;

import org.joda.time.LocalDateTime;

/**
 * Header for editing a favorite itinerary. It holds the origin/destination view model and a child
 * date fragment. The host activity must implement Callbacks, because onAttach casts the context to
 * it.
 */
public class ItinerarySearchHeaderFavoriteFragment extends TrackedFragment implements ODComponentAbstract.Listener, SearchHeaderDateFragment.Listener, GeolocationPermissionFragment.GeolocationPermissionCallback {
    public static final String ARG_ORIGIN = "ARG_ORIGIN";
    public static final String ARG_DESTINATION = "ARG_DESTINATION";
    public static final String ARG_INITIAL_SEARCH_DATE = "ARG_INITIAL_SEARCH_DATE";
    public static final String ARG_SEARCH_TYPE = "ARG_SEARCH_TYPE";

    private ItinerarySearchHeaderViewModel viewModel;
    private Callbacks callbacks;
    private FragmentItinerarySearchHeaderFavoriteBinding binding;

    /**
     * searchType may be null. Anything other than ARRIVAL, including null, makes the date fragment
     * show a departure time.
     */
    public static ItinerarySearchHeaderFavoriteFragment newInstance(
            final AutocompleteProposal odFrom,
            final AutocompleteProposal odTo,
            final LocalDateTime initialSearchDate,
            @Nullable final SearchType searchType) {
        final ItinerarySearchHeaderFavoriteFragment fragment = new ItinerarySearchHeaderFavoriteFragment();
        final Bundle args = new Bundle();
        args.putParcelable(ARG_ORIGIN, odFrom);
        args.putParcelable(ARG_DESTINATION, odTo);
        args.putSerializable(ARG_INITIAL_SEARCH_DATE, initialSearchDate);
        args.putSerializable(ARG_SEARCH_TYPE, searchType);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    private AutocompleteProposal buildCurrentLocationProposal() {
        final AutocompleteProposal here = new AutocompleteProposal();
        final LocationManagerClient manager = LocationManagerClient.getInstance(getContext());
        final Location location = manager.getLastKnownLocation(getContext(), false);
        if (location != null) {
            here.label = getString(R.string.Common_Your_Position);
            here.latitude = location.getLatitude();
            here.longitude = location.getLongitude();
            here.type = LocationType.ADDRESS.name();
        } else {
            return null;
        }
        return here;
    }

    /**
     * Turns geolocation off if it is on. Otherwise, without the foreground permission, it opens
     * the permission screen and returns with no state change. onPermissionGeolocationAllowed calls
     * back into this method to try again.
     */
    private void toggleGeolocation() {
        AnalyticsTracker.trackAction(Category.Favoris, Action.Geoloc, Label.None);
        if (viewModel.isWithGeoloc()) {
            // dé-active la géoloc. On repasse sur les valeurs en saisie manuelle
            viewModel.unsetGeoloc();
        } else {
            if (!LocationUtils.checkForegroundLocationPermission(getContext())) {
                // afficher l'écran de configuration de géoloc
                startActivity(GeolocationPermissionActivity.newInstance(getContext(), TrackingAnalyticsGeolocationOrigin.LABEL_GEOLOCATION_EDIT_FAVORITE_ITINERARY));
                return;
            }
            final AutocompleteProposal currentLocationProposal = buildCurrentLocationProposal();
            if (currentLocationProposal == null) {
                Toast.makeText(getContext(), getString(R.string.Common_No_Location), Toast.LENGTH_SHORT).show();
            } else {
                viewModel.setGeoloc(currentLocationProposal);
            }
        }
    }

    @Override
    protected ScreenName getScreenName() {
        return ScreenName.Favori;
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // binding comes from onCreateView and viewModel from onCreate, and both run before this
        // callback, so neither is null here.
        binding.odcomponent.setSwapListener(this);
        binding.setModel(viewModel);
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host does not implement Callbacks.
        callbacks = (Callbacks) context;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AutocompleteProposal odFrom = getArguments().getParcelable(ARG_ORIGIN);
        AutocompleteProposal odTo = getArguments().getParcelable(ARG_DESTINATION);
        viewModel = new ItinerarySearchHeaderViewModel(odFrom, odTo) {
            @Override
            public void onChooseTrainByNumber() {
                /*nothing to do in this case*/
            }

            @Override
            public void onChooseOptions() {
                callbacks.onRequestOptions();
            }

            @Override
            public void onODChange(final AutocompleteProposal odFrom, final AutocompleteProposal odTo) {
                if (callbacks != null) {
                    callbacks.onODChanged(odFrom, odTo);
                }
            }
        };
        // The argument date is applied only on first creation. After recreation, the swap,
        // geolocation and search-by-number flags come from the saved state. Origin and destination
        // always come from the arguments.
        if (savedInstanceState == null) {
            final LocalDateTime initialSearchDate = (LocalDateTime) getArguments().getSerializable(ARG_INITIAL_SEARCH_DATE);
            viewModel.mLocalDateTime.set(initialSearchDate);
        } else {
            viewModel.restoreFrom(savedInstanceState);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_itinerary_search_header_favorite, container, false);
        return (binding.getRoot());
    }

    @Override
    public void onDateButtonClicked() {
        if (callbacks != null) {
            callbacks.onDateButtonClicked();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Once detached, setDate and onDateButtonClicked do nothing until the fragment is attached
        // again.
        callbacks = null;
    }

    @Override
    public void onPermissionGeolocationAllowed() {
        toggleGeolocation();
    }

    @Override
    public void onPermissionGeolocationDenied() {
        Toast.makeText(getContext(), getString(R.string.Common_No_Location), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);
        viewModel.saveInto(outState);
    }

    @Override
    public void onSwap(final boolean withAnimation) {
        viewModel.swapOD();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The child date fragment is added only on first creation. After recreation the fragment
        // manager restores it under its tag, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            final Bundle args = getArguments();
            if (args == null) {
                throw new IllegalStateException();
            }
            final SearchType searchType = (SearchType) args.getSerializable(ARG_SEARCH_TYPE);
            final SearchHeaderDateFragment fragmentMutableDate = new SearchHeaderDateFragment.Builder()
                    .dateTime((LocalDateTime) args.getSerializable(ARG_INITIAL_SEARCH_DATE))
                    .departure(searchType != SearchType.ARRIVAL)
                    .searchTypeEnabled(false)
                    .setColorWhite(true).build();
            // This tag must match the lookup in setDate.
            getChildFragmentManager().beginTransaction().replace(R.id.itinerary_search_header_favorite_date_time_placeholder, fragmentMutableDate, "TAG_FRAG_MUTABLE_DATE").commit();
        }
    }

    public interface Callbacks {
        void onDateButtonClicked();

        void onODChanged(AutocompleteProposal from, AutocompleteProposal to);

        void onRequestOptions();
    }

    /**
     * Ignored while detached. Otherwise it updates the view model and the child date fragment
     * found by tag, in departure mode.
     */
    public void setDate(LocalDateTime dateTime) {
        if (callbacks != null) {
            viewModel.mLocalDateTime.set(dateTime);
            final SearchHeaderDateFragment fragmentMutableDate = (SearchHeaderDateFragment) getChildFragmentManager().findFragmentByTag("TAG_FRAG_MUTABLE_DATE");
            fragmentMutableDate.setDateAndMode(dateTime, true);
        }
    }

    public void setExclusionsActive(final boolean active) {
        viewModel.mOptionsActive.set(active);
    }
}
