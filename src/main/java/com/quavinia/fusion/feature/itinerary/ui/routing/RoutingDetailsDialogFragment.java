package com.quavinia.fusion.feature.itinerary.ui.routing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.Disruption;
import com.quavinia.fusion.api.model.DoorToDoorCategory;
import com.quavinia.fusion.api.model.Itinerary;
import com.quavinia.fusion.api.model.ItineraryStep;
import com.quavinia.fusion.api.model.Location;
import com.quavinia.fusion.api.model.ReferentielType;
import com.quavinia.fusion.api.model.TrainStop;
import com.quavinia.fusion.api.model.TransportationInfo;
import com.quavinia.fusion.api.model.UserReport;
import com.quavinia.fusion.common.loader.LoaderResult;
import com.quavinia.fusion.common.util.BooleanUtils;
import com.quavinia.fusion.common.util.D2DUtils;
import com.quavinia.fusion.common.util.IFeatureFlags;
import com.quavinia.fusion.common.util.Intents;
import com.quavinia.fusion.common.util.PersistedFeatureFlags;
import com.quavinia.fusion.feature.itinerary.bo.MapsApiDirectionsRequest;
import com.quavinia.fusion.feature.itinerary.business.ItineraryRoadmapBuilder;
import com.quavinia.fusion.feature.itinerary.ui.roadmap.ItineraryOriginDestinationViewModel;
import com.quavinia.fusion.feature.itinerary.ui.roadmap.ItineraryRoadmapView;
import com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapSectionViewModel;
import com.quavinia.fusion.feature.train.loader.IntermediaryStopsLoader;
import com.quavinia.fusion.feature.train.ui.TrainDetailsActivity;
import com.quavinia.fusion.feature.wifi.bo.WifiItem;

import java.util.List;

import timber.log.Timber;

/**
 * Dialog displayed on routing item click.
 */
public class RoutingDetailsDialogFragment extends DialogFragment implements ItineraryRoadmapView.Callbacks {

    /**
     * Written in newInstance and read back in onActivityCreated.
     */
    private static final String ARG_ITINERARY = "ARG_ITINERARY";
    private static final String ARG_CATEGORY = "ARG_CATEGORY";

    private View closeButton;
    private View completeButton;
    private ItineraryRoadmapView roadmapView;
    private ViewDataBinding binding;

    private Callbacks callbacks;
    private Itinerary itinerary;

    /**
     * The itinerary travels as a Parcelable and the category as a Serializable; onActivityCreated
     * reads both.
     */
    public static RoutingDetailsDialogFragment newInstance(final Itinerary fullItinerary, final DoorToDoorCategory d2dCategory) {
        RoutingDetailsDialogFragment fragment = new RoutingDetailsDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_ITINERARY, fullItinerary);
        args.putSerializable(ARG_CATEGORY, d2dCategory);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The arguments are kept in fields because the loader is built later in onCreateLoader, which
     * reads them. They must be assigned before restartLoader.
     */
    @Override
    public void fetchStops(IntermediaryStopsLoader.IntermediaryStopInterface stopsListener, ItineraryStep step, TransportationInfo transportationInfo, ReferentielType referentielType) {
        this.stopsListener = stopsListener;
        this.step = step;
        this.transportationInfo = transportationInfo;
        this.referentielType = referentielType;

        final LoaderManager manager = getLoaderManager();
        manager.restartLoader(1, null, loaderCallbacks);
    }

    /**
     * Runs after onViewCreated, so the bound views exist here. The roadmap shows the itinerary
     * from D2DUtils.buildFakeRoutingItinerary, while Complete returns the argument itinerary as
     * given.
     */
    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        roadmapView.setCallbacks(this);

        itinerary = getArguments().getParcelable(ARG_ITINERARY);
        DoorToDoorCategory category = (DoorToDoorCategory) getArguments().getSerializable(ARG_CATEGORY);

        Itinerary fakeItinerary = D2DUtils.buildFakeRoutingItinerary(itinerary, category);
        // data binding variable id of the header view model
        binding.setVariable(23, new ItineraryOriginDestinationViewModel(fakeItinerary));

        ItineraryRoadmapBuilder itineraryRoadmapBuilder = new ItineraryRoadmapBuilder();
        // The TER pricing flag is read each time the blocs are built.
        List<RoadmapSectionViewModel> bloc = itineraryRoadmapBuilder.buildBlocs(fakeItinerary, null, true, true, false, null, PersistedFeatureFlags.INSTANCE.isEnabled(IFeatureFlags.FeatureFlag.TER_PRICING));
        roadmapView.setBlocs(bloc);

        completeButton.setOnClickListener(this::onCompleteClicked);
        closeButton.setOnClickListener(this::onCloseClicked);
    }

    /**
     * The host context must implement Callbacks; otherwise the cast throws ClassCastException on
     * attach.
     */
    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);

        callbacks = (Callbacks) context;
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_routing_details, container, false);
    }

    /**
     * Cleared so a click after detach is logged by onCompleteClicked instead of reaching an
     * activity that is gone.
     */
    @Override
    public void onDetach() {
        super.onDetach();

        callbacks = null;
    }

    @Override
    public void onGotoTransfrontalierTransporter(final String url) {
        startActivity(Intents.web(getContext(), url));
    }

    @Override
    public void onSegmentDetails(final ItineraryStep step, final TransportationInfo transportationInfo, final ReferentielType referentielType) {
        startActivity(TrainDetailsActivity.navigateFromAnywhere(getContext(),
                step.origin.uic,
                step.destination.uic,
                transportationInfo,
                step.departureDate,
                step.arrivalDate,
                step.externalCode,
                referentielType,
                false,
                BooleanUtils.isTrue(step.userCanReportDisruption)
        ));
    }

    @Override
    public void onTransitionDetails(final Location origin, final Location destination, final MapsApiDirectionsRequest.TravelMode travelMode) {
        // No screen is started when searchItinerary returns null.
        Intent returnIntent = Intents.searchItinerary(getContext(), origin, destination, travelMode);
        if (returnIntent != null) {
            startActivity(returnIntent);
        }
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Only the origin-destination header is bound; the rest of the layout is looked up
        // directly.
        binding = DataBindingUtil.bind(view.findViewById(R.id.od_header));
        roadmapView = (ItineraryRoadmapView) view.findViewById(R.id.itinerary_bloc);
        closeButton = view.findViewById(R.id.close);
        completeButton = view.findViewById(R.id.complete);
    }

    /**
     * The callbacks below have no effect in this dialog.
     */
    @Override
    public void onBarOrder(final String url) {

    }

    @Override
    public void onBarOrderIntercitesBookPressed(final String url) {

    }

    @Override
    public void onBarOrderIntercitesConsultPressed(final String url) {

    }

    @Override
    public void onBarSeeOrder(final String url) {

    }

    @Override
    public void onDisruptionDetails(final TransportationInfo transportationInfo, final List<? extends TrainStop> stops, final String destination, final List<? extends Disruption> disruptions, final List<? extends UserReport> userReports) {

    }

    @Override
    public void onPushMaas(final ObservableField<Boolean> isLoading) {

    }

    @Override
    public void onPushTer() {

    }

    @Override
    public void onPushVsc() {

    }

    @Override
    public void onRequestRouting(final DoorToDoorCategory category, final boolean isCreate) {

    }

    @Override
    public void onSaveButtonPressed() {

    }

    @Override
    public void onSearchAlternate(final Location origin) {

    }

    @Override
    public void onSeatsInfo(final ItineraryStep step) {

    }

    @Override
    public void onShowCompromisedTransitInformation() {

    }

    @Override
    public void onStationDetails(final Location location, final String line, final String stationUICDestination, final String stationLabelDestination) {

    }

    @Override
    public void onTransporterExternalLinkClicked(@NonNull final String externalUrl, @NonNull final String transporterName) {

    }

    @Override
    public void onWifiPressed(final WifiItem wifiItem) {

    }

    /**
     * Passes the argument itinerary, not the one built for display. The dialog doesn't dismiss
     * itself here.
     */
    private void onCompleteClicked(View v) {
        if (callbacks == null) {
            Timber.w("Callbacks were null when invoking onClick");
            return;
        }

        callbacks.onFullItineraryChosen(itinerary);
    }

    private void onCloseClicked(View v) {
        dismiss();
    }

    /**
     * Implemented by the host activity; onAttach casts the context to it.
     */
    public interface Callbacks {

        void onFullItineraryChosen(final Itinerary fullItinerary);
    }

    private IntermediaryStopsLoader.IntermediaryStopInterface stopsListener;
    private ItineraryStep step = null;
    private TransportationInfo transportationInfo = null;
    private ReferentielType referentielType = null;

    private LoaderManager.LoaderCallbacks<LoaderResult<IntermediaryStopsLoader.IntermediaryStops>> loaderCallbacks =
            new LoaderManager.LoaderCallbacks<LoaderResult<IntermediaryStopsLoader.IntermediaryStops>>() {

                @Override
                public Loader<LoaderResult<IntermediaryStopsLoader.IntermediaryStops>> onCreateLoader(final int id, final Bundle args) {
                    // Built from the fields stored by fetchStops.
                    return new IntermediaryStopsLoader(getContext(), step, transportationInfo, referentielType);
                }

                @Override
                public void onLoadFinished(@NonNull final Loader<LoaderResult<IntermediaryStopsLoader.IntermediaryStops>> loader,
                        final LoaderResult<IntermediaryStopsLoader.IntermediaryStops> result) {
                    // The result is handed unchanged to the listener stored by fetchStops.
                    stopsListener.onStopsReceived(result);
                }

                @Override
                public void onLoaderReset(@NonNull final Loader<LoaderResult<IntermediaryStopsLoader.IntermediaryStops>> loader) {

                }
            };

}
