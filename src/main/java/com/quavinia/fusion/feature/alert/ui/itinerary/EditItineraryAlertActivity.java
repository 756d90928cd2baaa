package com.quavinia.fusion.feature.alert.ui.itinerary;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.quavinia.android.common.ui.dialog.AlertDialogFragment;
import com.quavinia.fusion.Logger;
import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.DayOfWeek;
import com.quavinia.fusion.api.model.ItineraryAlerts;
import com.quavinia.fusion.common.tracking.Action;
import com.quavinia.fusion.common.tracking.AnalyticsTracker;
import com.quavinia.fusion.common.tracking.Category;
import com.quavinia.fusion.common.tracking.Label;
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity;
import com.quavinia.fusion.feature.alert.business.AlertsBusinessService;

import java.util.ArrayList;

public class EditItineraryAlertActivity extends AbstractBaseActivity implements ItineraryAlertFormFragment.Callbacks {
    public static final String ADD_ALERT_FRAGMENT = "ADD_ALERT_FRAGMENT";

    private ItineraryAlertFormFragment fragmentFromUri(@NonNull Uri uri) {
        ArrayList<DayOfWeek> daysList = new ArrayList<>();
        String days = uri.getQueryParameter("days");
        if (days != null) {
            // Day names are matched case-insensitively. An unknown name is logged and skipped, so
            // "mon,foo" keeps only MONDAY, and a missing "days" gives an empty list.
            for (String day : days.split(",")) {
                try {
                    daysList.add(DayOfWeek.valueOf(day.toUpperCase()));
                } catch (IllegalArgumentException e) {
                    Logger.log(e);
                }
            }
        }
        String trainNumber = uri.getQueryParameter("trainNumber");
        // A non-empty trainNumber selects the train-number form and ignores originUic and
        // destinationUic. Any missing parameter is passed on as null.
        if (!TextUtils.isEmpty(trainNumber)) {
            return ItineraryAlertFormFragment.newInstance(trainNumber,
                    uri.getQueryParameter("startHour"),
                    daysList);
        } else {
            return ItineraryAlertFormFragment.newInstance(
                    uri.getQueryParameter("originUic"),
                    uri.getQueryParameter("destinationUic"),
                    uri.getQueryParameter("startHour"),
                    daysList);
        }

    }

    private ItineraryAlerts alert;
    private long dbId;
    private AlertsBusinessService alertsService;

    public EditItineraryAlertActivity() {
        alertsService = new AlertsBusinessService();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(getString(R.string.Add_Train_Alert_Title));

        Intent intent = getIntent();
        // -1 means no stored alert and is checked in onCreate.
        dbId = intent.getLongExtra("EXTRA_DB_ID", -1);
        alert = intent.getParcelableExtra("EXTRA_ALERT");
        // Only on first creation; after recreation the fragment manager restores the form fragment
        // under ADD_ALERT_FRAGMENT, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            ItineraryAlertFormFragment fragment;
            // Edit mode needs both extras. An alert without a stored id, or an id without an
            // alert, falls through to the deep link or to a blank form.
            if (alert != null && dbId != -1) {
                fragment = ItineraryAlertFormFragment.newInstance(alert, dbId);
            } else {
                if (getIntent().getData() != null) {
                    fragment = fragmentFromUri(getIntent().getData());
                } else {
                    fragment = ItineraryAlertFormFragment.newInstance();
                }
            }
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_placeholder, fragment, ADD_ALERT_FRAGMENT).commit();
        }

    }

    @Override
    public void onAlertsSaved() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onDeleteAlert() {
        final AlertDialogFragment fragment = AlertDialogFragment.newInstance(
                getString(R.string.Common_Delete),
                R.drawable.ic_warning_large_dark_transparent,
                getString(R.string.Alert_Card_Delete_Message),
                R.string.dialog_ok,
                R.string.Common_Word_Cancel
        );

        fragment.setPositiveOnClickListener((dialog, which) -> deleteAlert(fragment, dialog, which));

        fragment.showAllowingStateLoss(getSupportFragmentManager(), "TAG_DIALOG");
    }

    private void deleteAlert(AlertDialogFragment fragment, DialogInterface dialog, int which) {
        AnalyticsTracker.trackAction(Category.Alertes, Action.Supprimer, Label.None);
        fragment.dismissAllowingStateLoss();
        boolean delete = alertsService.deleteItineraryAlert(dbId, alert.serverUid);
        if (!delete) {
            Toast.makeText(this, getText(R.string.Alert_Delete_Error), Toast.LENGTH_LONG).show();
        }
        // RESULT_OK is set even when the delete failed. The failure is shown only by the toast.
        setResult(RESULT_OK);
        finish();
    }

    public static Intent navigateNew(final Context context) {
        return new Intent(context, EditItineraryAlertActivity.class);
    }

    /**
     * The extra keys must match the ones read in onCreate.
     */
    public static Intent navigateEdit(final Context context, final ItineraryAlerts alert, final long dbId) {
        return new Intent(context, EditItineraryAlertActivity.class).putExtra("EXTRA_ALERT", alert).putExtra("EXTRA_DB_ID",
                dbId);
    }
}
