package com.quavinia.fusion.feature.alert.ui.line;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.DayOfWeek;
import com.quavinia.fusion.common.tracking.ScreenName;
import com.quavinia.fusion.common.tracking.TrackedFragment;
import com.quavinia.fusion.common.tracking.helpers.AlertAnalyticsTracker;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.feature.alert.business.AlertsBusinessService;
import com.quavinia.fusion.feature.alert.fragment.TimeslotDialogFragment;
import com.quavinia.fusion.feature.alert.line.bo.TimeSlot;
import com.quavinia.fusion.feature.alert.ui.line.viewmodel.linealert.AbstractLineAlertViewModel;
import com.quavinia.transporters.model.UrbanLine;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Screen for creating or editing grouped round-trip line alerts. The host activity must implement
 * AlertsSavedListener, because onAttach casts the context to it.
 */
public class EditLineAlertFragment extends TrackedFragment implements LineAlertActions {

    interface AlertsSavedListener {
        void onAlertsSaved();
    }

    private static final String ARG_EXISTING_ALERTS = "ARG_EXISTING_ALERTS";
    private static final String CREATION_MODE = "CREATION_MODE";
    private static final String ARG_PRESELECTED_LINES = "ARG_PRESELECTED_LINES";

    private RecyclerView recyclerView;
    private EditLineAlertAdapter adapter;
    private FloatingActionButton fab;
    private boolean isCreationMode;
    private ArrayList<RoundTripLineAlerts> groupedLineAlerts;
    private final AlertsBusinessService alertsBusinessService = new AlertsBusinessService();
    private AlertsSavedListener listener;
    private boolean changed;

    @NonNull
    @Override
    protected ScreenName getScreenName() {
        return ScreenName.New_Alert_IDF;
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored, as is an OK result with no Intent.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (data == null) {
            Timber.w("onActivityResult, Intent data null");
            return;
        }

        final Bundle extras = data.getExtras();
        // autocomplete request codes
        switch (requestCode) {
            // Autocomplete results with request codes 0 to 3 go to the adapter along with their
            // code. Any other code is ignored.
            case 0:
            case 1:
            case 2:
            case 3:
                if (extras != null) {
                    adapter.onAutocompleteResult(extras, requestCode);
                }
                break;

        }
    }

    @Override
    public void onAddTimeslot(Bundle data) {
        markChanged();
        TimeslotDialogFragment.newInstance(data).show(getFragmentManager(), null);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host that does not implement AlertsSavedListener causes a ClassCastException here. The
        // reference is cleared again in onDetach.
        listener = (AlertsSavedListener) context;
    }

    @Override
    public void onAutocompleteClicked() {
        markChanged();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On first creation, non-empty preselected lines take precedence over the existing-alerts
        // argument. On restore, the list saved from the adapter replaces both, so edits made
        // before recreation are kept.
        if (savedInstanceState == null) {
            ArrayList<UrbanLine> preselectedUrbanLines = (ArrayList<UrbanLine>)getArguments().getSerializable(ARG_PRESELECTED_LINES);
            if (CollectionUtils.isEmpty(preselectedUrbanLines)) {
                groupedLineAlerts = getArguments().getParcelableArrayList(ARG_EXISTING_ALERTS);
            } else {
                groupedLineAlerts = alertsBusinessService.getPreselectedRoundTripAlerts(preselectedUrbanLines);
            }
        } else {
            groupedLineAlerts = savedInstanceState.getParcelableArrayList(ARG_EXISTING_ALERTS);
        }

        // Creation mode always comes from the arguments, even on restore, because it is never
        // saved in the instance state.
        isCreationMode = getArguments().getBoolean(CREATION_MODE);
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        final View rootView = inflater.inflate(R.layout.fragment_edit_line_alert, container, false);
        recyclerView = rootView.findViewById(R.id.edit_line_alert_recyclerview);

        fab = rootView.findViewById(R.id.fab_add_alert);
        fab.setOnClickListener(this::onAddAlertClicked);

        final boolean areAlertsActive = alertsBusinessService.isAlertActive(groupedLineAlerts);
        List<AbstractLineAlertViewModel> list = alertsBusinessService.getEditLineAlertViewModels(groupedLineAlerts, isCreationMode, areAlertsActive);

        adapter = new EditLineAlertAdapter(this, this, list);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        // The add button is shown only when there are alerts to start with. updateAlerts
        // recomputes this later.
        setFabVisible(CollectionUtils.isNotEmpty(groupedLineAlerts));

        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onRequestScrollToItem(int position) {
        recyclerView.smoothScrollToPosition(position);
    }

    @Override
    public void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saves the adapter's current list rather than the groupedLineAlerts field, so onCreate
        // restores the edited state.
        outState.putParcelableArrayList(ARG_EXISTING_ALERTS, adapter.getGroupedLineAlerts());
    }

    @Override
    public void onSelectLine(ArrayList<UrbanLine> selectedLines) {
        // The cast requires getSelectedDays to return an ArrayList. Any other List type throws
        // ClassCastException.
        ArrayList<DayOfWeek> days = (ArrayList<DayOfWeek>) adapter.getSelectedDays();
        Timber.e("days%s selected", String.valueOf(days));
        markChanged();
        AlertLineSelectionDialog.newInstance(selectedLines, days).show(getFragmentManager(), null);
    }

    @Override
    public void onTimeslotClicked(Bundle data, TimeSlot timeSlot) {
        markChanged();
        TimeslotDialogFragment.newInstance(data, timeSlot).show(getFragmentManager(), null);
    }

    public void onTimeslotSelected(TimeSlot timeslot, Bundle data) {
        markChanged();
        adapter.onTimeslotEdited(timeslot, data);
    }

    /**
     * Rebuilds the rows from the newly selected lines and the adapter's current alerts, then
     * applies the days, which may be null. The add button stays visible only if an edited-alert
     * row remains.
     */
    public void updateAlerts(@NonNull ArrayList<UrbanLine> selectedLines, @Nullable ArrayList<DayOfWeek> days) {
        final ArrayList<RoundTripLineAlerts> list = adapter.getGroupedLineAlerts();
        final boolean areAlertsActive = alertsBusinessService.isAlertActive(list);
        final List<AbstractLineAlertViewModel> viewModels = alertsBusinessService.getEditLineAlertViewModels(selectedLines, list, isCreationMode, areAlertsActive);
        adapter.updateViewModels(viewModels);
        adapter.onDaysSelected(days);
        setFabVisible(alertsExist(viewModels));
    }

    public boolean validate() {
        return adapter.validate(getContext());
    }

    private void setFabVisible(boolean shouldShow) {
        if (shouldShow) {
            fab.show();
        } else {
            fab.hide();
        }
    }

    /**
     * Factory for starting from chosen lines, always in creation mode. No existing-alerts argument
     * is set, so an empty or null line list leaves groupedLineAlerts null after onCreate.
     */
    public static EditLineAlertFragment newInstance(ArrayList<UrbanLine> preselectedUrbanLines) {
        final EditLineAlertFragment fragment = new EditLineAlertFragment();
        final Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_PRESELECTED_LINES, preselectedUrbanLines);
        bundle.putBoolean(CREATION_MODE, true);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void markChanged() {
        changed = true;
    }

    /**
     * The floating button acts as the save action.
     */
    private void onAddAlertClicked(View view) {
        onSaveClicked();
    }

    private void onSaveClicked() {
        if (!validate()) {
            return;
        }

        AlertAnalyticsTracker.trackActionCreateAlertIDF();

        final boolean isChecked = adapter.isAlertEnabled();
        // Asks about reactivation only when editing existing alerts, the alerts are switched off,
        // and something was changed. For example, editing a disabled alert's timeslot prompts
        // first, while saving it unchanged saves it still disabled.
        if (isCreationMode || isChecked || !changed) {
            saveAlerts();
        } else {
            showReactivateDialog();
        }
    }

    /**
     * Both Yes and No lead to a save. Only Yes turns the alerts back on first.
     */
    private void onReactivateConfirmed(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            adapter.setAlertEnabled(true);
        }

        saveAlerts();
    }

    private void saveAlerts() {
        // Read again here rather than passed in, because the reactivation dialog may have just
        // enabled the alerts.
        final boolean isChecked = adapter.isAlertEnabled();
        List<DayOfWeek> selectedDays = adapter.getSelectedDays();


        final ArrayList<RoundTripLineAlerts> alerts = getGroupedLineAlerts();
        // A false result shows the failure dialog and leaves the screen open. A true result shows
        // a toast and notifies the host.
        if (alertsBusinessService.saveLineAlerts(selectedDays, alerts, isChecked)) {
            if (isCreationMode) {
                Toast.makeText(getContext(), R.string.Alert_Success_Created_Message, Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getContext(), R.string.Alert_Success_Modified_Message, Toast.LENGTH_LONG).show();
            }
            listener.onAlertsSaved();
        } else {
            showSaveFailedDialog();
        }
    }

    private void showReactivateDialog() {
        // One listener serves both buttons; onReactivateConfirmed tells them apart by the button
        // id.
        DialogInterface.OnClickListener listener = this::onReactivateConfirmed;

        new AlertDialog.Builder(getContext())
                .setMessage(R.string.Alert_Dialog_Reactivate_Alerts)
                .setPositiveButton(R.string.Common_Yes, listener)
                .setNegativeButton(R.string.Common_No, listener)
                .show();
    }

    private void showSaveFailedDialog() {
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.Common_Warning)
                .setMessage(R.string.Alert_Fail_Save)
                .setPositiveButton(R.string.Common_OK, EditLineAlertFragment::dismissDialog)
                .create()
                .show();
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Returns true only if at least one row has view type 3. A null or empty list gives false.
     */
    public boolean alertsExist(@Nullable List<AbstractLineAlertViewModel> viewModels) {
        if (CollectionUtils.isNotEmpty(viewModels)) {
            for (AbstractLineAlertViewModel viewModel : viewModels) {
                // view type of an edited line alert
                if (viewModel.viewType == 3) {
                    return true;
                }
            }
        }
        return false;
    }

    public ArrayList<RoundTripLineAlerts> getGroupedLineAlerts() {
        return adapter.getGroupedLineAlerts();
    }

    public static EditLineAlertFragment newInstance(@Nullable ArrayList<RoundTripLineAlerts> groupedLineAlerts, boolean isCreation) {
        final EditLineAlertFragment fragment = new EditLineAlertFragment();
        final Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(ARG_EXISTING_ALERTS, groupedLineAlerts);
        bundle.putBoolean(CREATION_MODE, isCreation);
        fragment.setArguments(bundle);
        return fragment;
    }
}
