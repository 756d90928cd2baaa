package com.quavinia.fusion.feature.train.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.TrainStop;
import com.quavinia.fusion.common.tracking.Action;
import com.quavinia.fusion.common.tracking.AnalyticsTracker;
import com.quavinia.fusion.common.tracking.Category;
import com.quavinia.fusion.common.tracking.Label;
import com.quavinia.fusion.common.tracking.ScreenName;
import com.quavinia.fusion.common.tracking.TrackedDialogFragment;
import com.quavinia.fusion.common.util.StringUtils;
import com.quavinia.fusion.common.util.TrainStopUtils;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import org.joda.time.base.AbstractInstant;

/**
 * Lets the user pick an origin and a destination among a train's stops. The parent fragment
 * receives the picks and must implement Callbacks.
 */
public class SubscribeTrainDialogFragment extends TrackedDialogFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    public static final String ARG_ORIGIN = "ARG_ORIGIN";
    public static final String ARG_DESTINATION = "ARG_DESTINATION";

    private ArrayList<TrainStop> trainStops;
    private Spinner originSpinner;
    private Spinner destinationSpinner;


    /**
     * UICs preselected from the arguments or from saved state. onClick compares them with the
     * final picks for tracking.
     */
    @Nullable
    private String origin;
    @Nullable
    private String destination;

    public static SubscribeTrainDialogFragment newInstance(final List<TrainStop> trainStops, @Nullable final String selectedOriginUic, @Nullable final String selectedDestinationUic) {
        final SubscribeTrainDialogFragment fragment = new SubscribeTrainDialogFragment();

        final Bundle args = new Bundle();
        args.putParcelableArrayList("ARG_TRAIN_STOP_LIST", new ArrayList<>(trainStops));
        args.putString(ARG_ORIGIN, selectedOriginUic);
        args.putString(ARG_DESTINATION, selectedDestinationUic);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Returns the stops from the first one whose arrival time is after now; the departure time is
     * used when there is no arrival. Stops with neither time are skipped. If no stop qualifies,
     * the whole list is returned, not an empty one.
     */
    private List<TrainStop> findUpcomingStops(final List<TrainStop> stops) {
        for (int i = 0; i < stops.size(); i++) {
            final TrainStop stop = stops.get(i);
            AbstractInstant arrivalDate = TrainStopUtils.getArrivalDate(stop);
            if (arrivalDate == null) {
                arrivalDate = TrainStopUtils.getDepartureDate(stop);
            }

            if (arrivalDate != null && arrivalDate.isAfterNow()) {
                return stops.subList(i, stops.size());
            }
        }

        return stops;
    }

    private TrainStop getDestinationStop() {
        return (TrainStop) destinationSpinner.getSelectedItem();
    }

    private TrainStop getOriginStop() {
        return (TrainStop) originSpinner.getSelectedItem();
    }

    /**
     * Selects the origin by UIC, then rebuilds the destination adapter from the stops after it.
     * Example with 5 stops and the origin at index 1: destinations come from indices 2 to 4, then
     * are trimmed to upcoming stops. A null or unknown origin UIC computes destinations from index
     * 0.
     */
    private void selectStations(@Nullable final String originUic, @Nullable final String destinationUic) {
        // detach the listener while the selection is updated
        originSpinner.setOnItemSelectedListener(null);

        // go through the whole list, except for the last item (cannot be an origin)
        int originIndex = 0;
        for (int i = 0; i < trainStops.size() - 1; i++) {
            if (StringUtils.equals(trainStops.get(i).stationUic, originUic)) {
                originSpinner.setSelection(i);
                originIndex = i;
                break;
            }
        }

        // update the content of the destinations
        final List<TrainStop> upcomingStops = findUpcomingStops(trainStops.subList(originIndex + 1, trainStops.size()));
        destinationSpinner.setAdapter(new ChooseODForSaveAdapter(getContext(), upcomingStops, false));

        // A destination UIC not found among the upcoming stops leaves the spinner's default
        // selection.
        for (int i = 0; i < upcomingStops.size(); i++) {
            if (StringUtils.equals(upcomingStops.get(i).stationUic, destinationUic)) {
                destinationSpinner.setSelection(i);
                break;
            }
        }

        // re-enable
        originSpinner.setOnItemSelectedListener(this);
    }

    @Override
    protected @Nonnull ScreenName getScreenName() {
        return ScreenName.Detail_Train;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        trainStops = getArguments().getParcelableArrayList("ARG_TRAIN_STOP_LIST");
        // The last stop is left out of the origins, so a single stop gives an empty origin list.
        // The adapters are set here because the spinners are found in onViewCreated, which runs
        // earlier.
        originSpinner.setAdapter(new ChooseODForSaveAdapter(getContext(), trainStops.subList(0, trainStops.size() - 1), true));

        // Saved state wins over the arguments, so picks survive recreation.
        if (savedInstanceState == null) {
            origin = getArguments().getString(ARG_ORIGIN);
            destination = getArguments().getString(ARG_DESTINATION);
        } else {
            origin = savedInstanceState.getString(ARG_ORIGIN);
            destination = savedInstanceState.getString(ARG_DESTINATION);
        }

        selectStations(origin, destination);
    }

    @Override
    public void onClick(final View v) {
        final TrainStop origin = getOriginStop();
        final TrainStop destination = getDestinationStop();

        // At most one change is tracked per click, and an origin change wins over a destination
        // change. Nothing is tracked when no UIC was preselected.
        if (this.origin != null && !this.origin.equals(origin.stationUic)) {
            AnalyticsTracker.trackAction(Category.Train_Depart, Action.Modifier, Label.None);
        } else if (this.destination != null && !this.destination.equals(destination.stationUic)) {
            AnalyticsTracker.trackAction(Category.Train_Arrivee, Action.Modifier, Label.None);
        }

        ((Callbacks) getParentFragment()).onODStopsSelected(origin, destination);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog);
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dialog_follow_train, container, false);
    }

    /**
     * Only the origin spinner has this listener. The current destination is kept if it is still
     * offered.
     */
    @Override
    public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
        // update the destination spinner on any selection change
        selectStations(getOriginStop().stationUic, getDestinationStop().stationUic);
    }

    @Override
    public void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saves the current picks, not the initial arguments.
        outState.putString(ARG_ORIGIN, getOriginStop().stationUic);
        outState.putString(ARG_DESTINATION, getDestinationStop().stationUic);
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        originSpinner = view.findViewById(R.id.origin_spinner);
        destinationSpinner = view.findViewById(R.id.destination_spinner);
        view.findViewById(R.id.create).setOnClickListener(this);
    }

    @Override
    public void onNothingSelected(final AdapterView<?> parent) {
    }

    public interface Callbacks {
        void onODStopsSelected(TrainStop origin, TrainStop destination);
    }

}
