package com.quavinia.fusion.feature.alert.ui.line.viewholder;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.LineStop;
import com.quavinia.fusion.common.tracking.Action;
import com.quavinia.fusion.common.tracking.AnalyticsTracker;
import com.quavinia.fusion.common.tracking.Category;
import com.quavinia.fusion.common.tracking.Label;
import com.quavinia.fusion.feature.alert.business.AlertsBusinessService;
import com.quavinia.fusion.feature.alert.line.bo.IdentifiedLineAlert;
import com.quavinia.fusion.feature.alert.line.bo.TimeSlot;
import com.quavinia.fusion.feature.alert.ui.line.LineAlertListener;
import com.quavinia.fusion.feature.alert.ui.line.RoundTripLineAlerts;
import com.quavinia.fusion.feature.alert.ui.line.TimeSlotsView;
import com.quavinia.fusion.feature.alert.ui.line.viewmodel.linealert.LineAlertEditAlertViewModel;
import com.quavinia.fusion.feature.autocompletion.AutocompleteFragmentTransition;
import com.quavinia.fusion.feature.autocompletion.AutocompleteODView;
import com.quavinia.transporters.model.UrbanLine;

import java.util.Collection;
import java.util.Set;

/**
 * Edit row for one line alert: the line, a whole-line switch, one-way stops and time slots, and an
 * optional round trip with its own stops and slots.
 */
public class LineAlertEditAlertViewHolder extends RecyclerView.ViewHolder implements TimeSlotsView.Listener {
    private final AlertsBusinessService alertsBusinessService = new AlertsBusinessService();
    private final ImageView lineLogo;
    private final TextView lineSelected;
    private final TextView lineSwitchLabel;
    private final SwitchCompat wholeLineSwitch;
    private final AutocompleteODView originDestination;
    private final TimeSlotsView timeSlotsContainer;
    private final View addTimeslot;
    private final View roundTripLabel;
    private final SwitchCompat roundTripSwitch;
    private final AutocompleteODView roundTripOriginDestination;
    private final View roundTripDaysContainer;
    private final TimeSlotsView roundTripTimeSlotsContainer;
    private final View addTimeslotRoundTrip;
    /**
     * fragment, roundTripAlerts and listener are set only in bind; every callback below relies on
     * bind having run.
     */
    private Fragment fragment;
    private RoundTripLineAlerts roundTripAlerts;
    private LineAlertListener listener;

    public LineAlertEditAlertViewHolder(View itemView) {
        super(itemView);
        lineLogo = itemView.findViewById(R.id.add_line_alert_line_logo);
        lineSelected = itemView.findViewById(R.id.add_line_alert_line_selected);
        lineSwitchLabel = itemView.findViewById(R.id.add_line_alert_line_switch_label);
        wholeLineSwitch = itemView.findViewById(R.id.add_line_alert_whole_line);
        originDestination = itemView.findViewById(R.id.add_line_alert_origin_destination_station);
        timeSlotsContainer = itemView.findViewById(R.id.add_alert_timeslots_container);
        addTimeslot = itemView.findViewById(R.id.add_alert_add_timeslot);
        roundTripLabel = itemView.findViewById(R.id.add_line_alert_roundtrip_label);
        roundTripSwitch = itemView.findViewById(R.id.add_line_alert_roundtrip);
        roundTripOriginDestination = itemView.findViewById(R.id.add_line_alert_origin_destination_station_rountrip);
        roundTripDaysContainer = itemView.findViewById(R.id.add_alert_days_time_slots_roundtrip);
        roundTripTimeSlotsContainer = itemView.findViewById(R.id.add_alert_timeslots_container_roundtrip);
        addTimeslotRoundTrip = itemView.findViewById(R.id.add_alert_add_timeslot_roundtrip);
    }

    private void setRoundTripControlsVisibility(int visibility) {
        roundTripLabel.setVisibility(visibility);
        roundTripSwitch.setVisibility(visibility);
    }

    private void setRoundTripTimeSlotsVisibility(int visibility) {
        roundTripOriginDestination.setVisibility(visibility);
        roundTripDaysContainer.setVisibility(visibility);
        roundTripTimeSlotsContainer.setVisibility(visibility);
        addTimeslotRoundTrip.setVisibility(visibility);
    }

    private void setWholeLineControlsVisibility(int visibility) {
        lineSwitchLabel.setVisibility(visibility);
        wholeLineSwitch.setVisibility(visibility);
    }

    /**
     * Whole-line hides every stop and round-trip control. Otherwise the stops are shown, and the
     * round-trip controls appear only once both one-way stops are set.
     */
    private void updateWholeLineState(boolean isWholeLineAlert) {
        // Lines not eligible for a partial alert never show the whole-line switch.
        setWholeLineControlsVisibility(roundTripAlerts.isLineEligiblePartialAlert() ? View.VISIBLE : View.GONE);

        if (isWholeLineAlert) {
            setOriginDestinationVisibility(View.GONE);
            setRoundTripControlsVisibility(View.GONE);
            setRoundTripTimeSlotsVisibility(View.GONE);
        } else {
            setOriginDestinationVisibility(View.VISIBLE);
            boolean isInitialTripSelected = originDestination.getOriginStop() != null && originDestination.getDestinationStop() != null;
            updateRoundTripState(!isInitialTripSelected);
        }
    }

    /**
     * The flag is negated: true hides all round-trip views.
     */
    private void updateRoundTripState(boolean noInitialTripSelected) {
        if (noInitialTripSelected) {
            setRoundTripControlsVisibility(View.GONE);
            setRoundTripTimeSlotsVisibility(View.GONE);
        } else {
            setRoundTripControlsVisibility(View.VISIBLE);
            boolean isRoundTripSelected = roundTripSwitch.isChecked();
            setRoundTripTimeSlotsShown(isRoundTripSelected);
        }
    }

    private void setRoundTripTimeSlotsShown(boolean isRoundTripSelected) {
        if (isRoundTripSelected) {
            setRoundTripTimeSlotsVisibility(View.VISIBLE);
        } else {
            setRoundTripTimeSlotsVisibility(View.GONE);
        }
    }

    /**
     * With no line set, the logo, text and stop views keep whatever they held before.
     */
    private void bindUrbanLine() {
        UrbanLine selectedLine = roundTripAlerts.getUrbanLine();

        if (selectedLine != null) {
            lineLogo.setImageResource(selectedLine.transporterNameResId);
            // The text and both content descriptions use the same "type name + line name" string.
            lineLogo.setContentDescription(selectedLine.transportationType.name() + " " + selectedLine.lineName);
            lineSelected.setText(selectedLine.transportationType.name() + " " + selectedLine.lineName);
            lineSelected.setContentDescription(selectedLine.transportationType.name() + " " + selectedLine.lineName);
            originDestination.setLine(selectedLine.lineName);
            roundTripOriginDestination.setLine(selectedLine.lineName);
        }
    }

    private void bindOriginDestination(String originError, String destinationError, String roundtripOriginError, String roundtripDestinationError) {

        LineStop alertOriginOneWay = roundTripAlerts.getOriginAlertOneWay();
        LineStop alertDestinationOneway = roundTripAlerts.getDestinationAlertOneWay();
        originDestination.setOrigin(alertOriginOneWay);
        originDestination.setDestination(alertDestinationOneway);
        originDestination.setListStopRoundTrip(false);
        originDestination.setOriginError(originError);
        originDestination.setDestinationError(destinationError);
        originDestination.setListener(new AutocompleteODView.Listener() {
            @Override
            public void onAutocompleteStart() {
                Bundle extras = new Bundle();
                // The position is read when autocomplete starts, not at bind, so it matches the
                // item's current place in the adapter. It can be RecyclerView.NO_POSITION (-1)
                // while the item is being removed.
                extras.putInt("EXTRA_ADAPTER_INDEX", getAdapterPosition());
                AutocompleteFragmentTransition autocompleteTransition = new AutocompleteFragmentTransition(fragment, extras);
                originDestination.setAutocompleteTransition(autocompleteTransition);
                listener.onAutocompleteClicked();
            }

            @Override
            public void onODFilled() {
            }
        });

        LineStop roundTripAlertsOriginAlert = roundTripAlerts.getOriginAlertRoundTrip();
        LineStop roundTripAlertsDestinationAlert = roundTripAlerts.getDestinationAlertRoundTrip();
        roundTripOriginDestination.setOrigin(roundTripAlertsOriginAlert);
        roundTripOriginDestination.setDestination(roundTripAlertsDestinationAlert);
        roundTripOriginDestination.setListStopRoundTrip(true);
        roundTripOriginDestination.setOriginError(roundtripOriginError);
        roundTripOriginDestination.setDestinationError(roundtripDestinationError);
        roundTripOriginDestination.setListener(new AutocompleteODView.Listener() {
            @Override
            public void onAutocompleteStart() {
                Bundle extras = new Bundle();
                extras.putInt("EXTRA_ADAPTER_INDEX", getAdapterPosition());
                AutocompleteFragmentTransition autocompleteTransition = new AutocompleteFragmentTransition(fragment, extras);
                roundTripOriginDestination.setAutocompleteTransition(autocompleteTransition);
                listener.onAutocompleteClicked();
            }

            @Override
            public void onODFilled() {
            }
        });
    }


    /**
     * setChecked runs before the listener is attached, so on a first bind the initial state never
     * reaches onRoundTripChecked.
     */
    private void bindRoundTripSwitch() {
        roundTripSwitch.setOnCheckedChangeListener(null);
        roundTripSwitch.setChecked(roundTripAlerts.isRoundTripEnabled());
        roundTripSwitch.setOnCheckedChangeListener((view, isChecked) -> onRoundTripChecked(view, isChecked));
        roundTripLabel.setOnClickListener(view -> onRoundTripLabelClick(view));
    }

    private void bindTimeSlots() {
        Collection<TimeSlot> selectedTimeSlotsOneWay = roundTripAlerts.getTimeSlotAlertOneWay();
        timeSlotsContainer.setTimeSlots(selectedTimeSlotsOneWay);
        timeSlotsContainer.setListener(this);
        addTimeslot.setOnClickListener(view -> onAddTimeslotClick(view));

        Set<TimeSlot> selectedTimeSlotsRoundTrip = roundTripAlerts.getTimeSlotAlertRoundTrip();
        roundTripTimeSlotsContainer.setTimeSlots(selectedTimeSlotsRoundTrip);
        roundTripTimeSlotsContainer.setListener(this);
        addTimeslotRoundTrip.setOnClickListener(view -> onAddRoundTripTimeslotClick(view));
    }

    /**
     * Same order as the round-trip switch: the stored state is applied before the listener is
     * attached.
     */
    private void bindWholeLineSwitch() {
        wholeLineSwitch.setOnCheckedChangeListener(null);
        wholeLineSwitch.setChecked(roundTripAlerts.isWholeLineAlert());
        wholeLineSwitch.setOnCheckedChangeListener((view, isChecked) -> onWholeLineChecked(view, isChecked));
        lineSwitchLabel.setOnClickListener(view -> onWholeLineLabelClick(view));
    }

    /**
     * Checking derives a round-trip alert from the one-way alert, adds the default round-trip time
     * slot and scrolls to this row. Unchecking drops the round-trip alert.
     */
    private void onRoundTripChecked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            IdentifiedLineAlert identifiedLineAlertOneWay = roundTripAlerts.getIdentifiedLineAlertOneWay();
            IdentifiedLineAlert identifiedLineAlertRoundTrip = alertsBusinessService.createIdentifiedLineAlertRoundTrip(identifiedLineAlertOneWay);
            roundTripAlerts.setIdentifiedLineAlertRoundTrip(identifiedLineAlertRoundTrip);
            roundTripAlerts.addTimeSlotAlertRoundTrip(AlertsBusinessService.DEFAULT_ROUNDTRIP_TIMESLOT);
            listener.onRequestScrollToItem(getAdapterPosition());
        } else {
            roundTripAlerts.setIdentifiedLineAlertRoundTrip(null);
        }

        // The stop views and slot lists are rebound so they reflect the alert just added or
        // removed. Previous error messages are not passed again.
        bindOriginDestination(null, null, null, null);
        bindTimeSlots();

        // Only the round-trip stops and slots are toggled; the switch and its label stay visible.
        setRoundTripTimeSlotsShown(isChecked);
    }

    /**
     * Toggling the switch changes its state, so onRoundTripChecked runs through the listener.
     */
    private void onRoundTripLabelClick(View view) {
        roundTripSwitch.setChecked(!roundTripSwitch.isChecked());
    }

    private void onAddTimeslotClick(View view) {
        trackAndAddTimeslot(true);
    }

    private void onAddRoundTripTimeslotClick(View view) {
        trackAndAddTimeslot(false);
    }

    /**
     * Checking clears the one-way stops and the round-trip alert. Unchecking does not restore
     * them.
     */
    private void onWholeLineChecked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            listener.onRequestScrollToItem(getAdapterPosition());
            roundTripAlerts.setOriginAlertOneWay(null);
            roundTripAlerts.setDestinationAlertOneWay(null);
            roundTripAlerts.setIdentifiedLineAlertRoundTrip(null);
            bindOriginDestination(null, null, null, null);
            bindRoundTripSwitch();
        }
        // The flag is stored before updateWholeLineState recomputes visibility.
        roundTripAlerts.setIsWholeLineAlert(isChecked);
        updateWholeLineState(isChecked);
    }

    private void onWholeLineLabelClick(View v) {
        wholeLineSwitch.setChecked(!wholeLineSwitch.isChecked());
    }

    /**
     * isOrigin true means the one-way slot list; false means the round-trip list.
     */
    private void trackAndAddTimeslot(boolean isOrigin) {
        AnalyticsTracker.trackAction(Category.PlagesHoraires, Action.Ajouter, Label.None);
        listener.onAddTimeslotClick(isOrigin, getAdapterPosition());
    }

    private void setOriginDestinationVisibility(int visibility) {
        // The requested visibility is overridden with GONE when the line is not eligible for a
        // partial alert.
        visibility = roundTripAlerts.isLineEligiblePartialAlert() ? visibility : View.GONE;
        originDestination.setVisibility(visibility);
    }


    /**
     * roundTripAlerts must be assigned before the bind helpers, which all read it.
     * updateWholeLineState runs last because it reads the stops and the round-trip switch bound
     * just before.
     */
    public void bind(@NonNull Fragment fragment, @NonNull LineAlertListener listener, @NonNull LineAlertEditAlertViewModel viewModel) {
        this.fragment = fragment;
        this.listener = listener;
        this.roundTripAlerts = viewModel.groupedLineAlerts;

        bindUrbanLine();
        bindOriginDestination(viewModel.originError,
                viewModel.destinationError,
                viewModel.roundtripOriginError,
                viewModel.roundtripDestinationError);
        bindTimeSlots();
        bindWholeLineSwitch();
        bindRoundTripSwitch();
        updateWholeLineState(roundTripAlerts.isWholeLineAlert());
    }

    @Override
    public void onTimeslotClick(final int indexOfTimeslotInTimeslotView, final TimeSlot timeSlot, int viewIdOfTimeslot) {
        // A click in the one-way container is one-way. Any other view id counts as round trip, so
        // the two containers need distinct ids.
        final boolean isOneWay = viewIdOfTimeslot == timeSlotsContainer.getId();
        listener.onTimeslotClicked(timeSlot, isOneWay, getAdapterPosition());
    }

    @Override
    public boolean onTimeslotDeleteClick(int indexofTimeslotInTimeslotView, TimeSlot timeSlot, int viewIdOfTimeslot) {
        // The deletion is tracked before the listener decides, whatever it returns.
        AnalyticsTracker.trackAction(Category.PlagesHoraires, Action.Supprimer, Label.None);
        final boolean isOneWay = viewIdOfTimeslot == timeSlotsContainer.getId();
        return listener.onTimeslotDeleted(timeSlot, isOneWay, getAdapterPosition());
    }


}
