package com.quavinia.fusion.feature.alert.ui.line;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;

import com.quavinia.android.common.ui.dialog.AlertDialogFragment;
import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.DayOfWeek;
import com.quavinia.fusion.common.tracking.Action;
import com.quavinia.fusion.common.tracking.AnalyticsTracker;
import com.quavinia.fusion.common.tracking.Category;
import com.quavinia.fusion.common.tracking.Label;
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity;
import com.quavinia.fusion.feature.alert.business.AlertsBusinessService;
import com.quavinia.fusion.feature.alert.fragment.TimeslotDialogFragment;
import com.quavinia.fusion.feature.alert.line.bo.TimeSlot;
import com.quavinia.transporters.model.UrbanLine;

import java.util.ArrayList;

/**
 * Creates, edits or deletes line alerts. Line and timeslot dialogs report back here, and their
 * results are forwarded to the fragment in the container.
 */
public class EditLineAlertActivity extends AbstractBaseActivity implements EditLineAlertFragment.AlertsSavedListener,
        AlertLineSelectionDialog.Callbacks, TimeslotDialogFragment.Callbacks {

    // attributes
    private final AlertsBusinessService businessService = new AlertsBusinessService();
    private EditLineAlertFragment fragment;
    private boolean isCreating;

    /**
     * A failed deletion only shows a toast. The activity still returns RESULT_OK and finishes
     * either way.
     */
    private void onConfirmDelete(final AlertDialogFragment dialog, final DialogInterface dialogInterface, final int which) {
        AnalyticsTracker.trackAction(Category.Alertes, Action.Supprimer, Label.None);

        // dismiss the dialog
        dialog.dismiss();

        // delete
        final ArrayList<RoundTripLineAlerts> roundTripToRemove = fragment.getGroupedLineAlerts();
        final boolean success = businessService.deleteRoundTripLineAlerts(roundTripToRemove);

        // if there's an error, display an alert
        if (!success) {
            Toast.makeText(this, getText(R.string.Alert_Delete_Error), Toast.LENGTH_LONG).show();
        }

        // set result
        setResult(Activity.RESULT_OK);

        // finish
        finish();
    }

    /**
     * Edit mode. EXTRA_IS_CREATING is absent, so isCreating is false and the delete menu is
     * offered.
     */
    public static Intent navigateEdit(final Context context, final ArrayList<RoundTripLineAlerts> groupedLineAlerts) {
        final Intent intent = new Intent(context, EditLineAlertActivity.class);
        intent.putParcelableArrayListExtra("EXTRA_GROUPED_LINE_ALERTS", groupedLineAlerts);
        return intent;
    }

    /**
     * Create mode with no preselected lines.
     */
    public static Intent navigateNew(final Context context) {
        return EditLineAlertActivity.navigateNew(context, null);
    }

    // AlertsSavedListener
    @Override
    public void onAlertsSaved() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    // AbstractBaseActivity
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_line_alert);

        // The fragment is only added on first creation. After recreation the fragment manager
        // restores it into the container.
        if(savedInstanceState == null) {
            // Intent data takes priority over the creation flag, and the grouped-alert list is
            // only used when neither is present.
            if(this.getIntent().getData() != null) {
                fragment = EditLineAlertFragment.newInstance(
                        businessService.getPrecreatedAlertsFromDeeplink(this.getIntent().getData()), true);
            } else if(this.getIntent().getBooleanExtra("EXTRA_IS_CREATING", false)) {
                fragment = EditLineAlertFragment.newInstance(
                        (ArrayList<UrbanLine>) getIntent().getSerializableExtra("EXTRA_PRESELECTED_LINES"));
            } else {
                fragment = EditLineAlertFragment.newInstance(
                        getIntent().getParcelableArrayListExtra("EXTRA_GROUPED_LINE_ALERTS"), false);
            }

            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.edit_line_alert_fragment_container, fragment)
                    .commit();
        }
        else {
            fragment = (EditLineAlertFragment) getSupportFragmentManager().findFragmentById(R.id.edit_line_alert_fragment_container);
            isCreating = getIntent().getBooleanExtra("EXTRA_IS_CREATING", false);
        }

        // Recomputed from the intent on every creation using the same priority as the fragment
        // choice, so intent data always counts as creating.
        if(this.getIntent().getData() != null) {
            isCreating = true;
        }
        else {
            isCreating = this.getIntent().getBooleanExtra("EXTRA_IS_CREATING", false);
        }

        // toolbar
        final ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);

        if (this.isCreating) {
            actionBar.setTitle(getString(R.string.Add_Line_Alert_Title));
        } else {
            actionBar.setTitle(getString(R.string.Edit_Line_Alert_Title));
        }

        // The back button's description is formatted with the activity title.
        actionBar.setHomeActionContentDescription(this.getString(R.string.Accessibility_Common_Back, this.getTitle()));
    }

    @Override
    public boolean onCreateOptionsMenu(@NonNull Menu menu) {
        // Delete is only offered when editing existing alerts. Returning false shows no menu while
        // creating.
        if(!isCreating) {
            getMenuInflater().inflate(R.menu.remove_alert, menu);
            return true;
        }
        return false;
    }

    public void onDeleteAlert() {
        final AlertDialogFragment dialog = AlertDialogFragment.newInstance(getString(R.string.Common_Delete),
              R.drawable.ic_warning_large_dark_transparent, getString(R.string.Alert_Card_Delete_Message),
              R.string.dialog_ok, R.string.Common_Word_Cancel);
        // Deletion only happens on the positive button.
        dialog.setPositiveOnClickListener((d, id) -> this.onConfirmDelete(dialog, d, id));
        dialog.show(getSupportFragmentManager(), null);
    }

    // AlertLineSelectionDialog.Callbacks
    @Override
    public void onLineSelected(@NonNull final ArrayList<UrbanLine> urbanLinesSelected, @Nullable final ArrayList<DayOfWeek> selectedDays) {
        // Looked up by container id rather than the field, so a fragment restored after recreation
        // is still reached.
        final EditLineAlertFragment fragment = (EditLineAlertFragment) getSupportFragmentManager().findFragmentById(R.id.edit_line_alert_fragment_container);

        if(fragment != null) {
            fragment.updateAlerts(urbanLinesSelected, selectedDays);
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if(item.getItemId() == R.id.remove_alert) {
            onDeleteAlert();
        }
        // The superclass still handles every item, including the one that triggers deletion.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onTimeslotSelected(final TimeSlot timeSlot, final Bundle initialBundle) {
        final EditLineAlertFragment fragment = (EditLineAlertFragment) getSupportFragmentManager().findFragmentById(R.id.edit_line_alert_fragment_container);
        if(fragment != null) {
            fragment.onTimeslotSelected(timeSlot, initialBundle);
        }
    }

    /**
     * preselectedLines may be null. It is read back as a serializable extra in onCreate.
     */
    public static Intent navigateNew(final Context context, @Nullable final ArrayList<UrbanLine> preselectedLines) {
        final Intent intent = new Intent(context, EditLineAlertActivity.class);
        intent.putExtra("EXTRA_IS_CREATING", true);
        intent.putExtra("EXTRA_PRESELECTED_LINES", preselectedLines);
        return intent;
    }
}
