package com.quavinia.fusion.feature.dashboard.ui;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.tracking.Label;
import com.quavinia.fusion.common.tracking.ScreenName;
import com.quavinia.fusion.common.tracking.TrackedDialogFragment;
import com.quavinia.fusion.common.tracking.helpers.CrossAnalyticsTracker;

/**
 * Dialog that asks for calendar read access and reports the outcome through Callbacks.
 */
public class ImportAgendaDialogFragment extends TrackedDialogFragment implements View.OnClickListener {

    private static final String[] readCalendarPermissions = new String[]{
            Manifest.permission.READ_CALENDAR,
    };

    private View laterButton;
    private View validateButton;

    @Nullable private Callbacks callbacks;

    public static ImportAgendaDialogFragment newInstance() {
        return new ImportAgendaDialogFragment();
    }

    @Override
    @NonNull
    protected ScreenName getScreenName() {
        return ScreenName.Mes_RDV;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);

        // The parent fragment is preferred over the activity. If neither implements Callbacks,
        // results only dismiss the dialog.
        if (getParentFragment() instanceof Callbacks) {
            callbacks = (Callbacks) getParentFragment();
        } else if (getActivity() instanceof Callbacks) {
            callbacks = (Callbacks) context;
        }
    }

    @Override
    public void onClick(final View v) {
        if (v == laterButton) {
            // "Later" dismisses without asking the system for anything. It is reported apart from
            // a system denial.
            dismissAllowingStateLoss();
            if (callbacks != null) {
                callbacks.onDenySncfEventPermission();
            }
        } else if (v == validateButton) {
            // Request code 1 must match the check in onRequestPermissionsResult.
            requestPermissions(readCalendarPermissions, 1);
        }
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Dialog);
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_import_agenda, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so no callback reaches a host after detach.
        callbacks = null;
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 1) {
            // An empty grantResults array, such as from an interrupted request, counts as a
            // denial.
            if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                if (callbacks != null) {
                    callbacks.onAcceptAndroidEventPermission();
                    // Tracking fires only when a callback is attached.
                    CrossAnalyticsTracker.trackActionPermissionAccess(Label.EVENT_LABEL_PERMISSION_ACCESS_CALENDAR);
                }
            } else {
                if (callbacks != null) {
                    callbacks.onDenyAndroidEventPermission();
                }
            }
            // Dismisses on both outcomes. Allowing state loss avoids an IllegalStateException when
            // the result arrives after the state was saved.
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        laterButton = view.findViewById(R.id.import_agenda_button_later);
        validateButton = view.findViewById(R.id.import_agenda_button_validate);

        laterButton.setOnClickListener(this);
        validateButton.setOnClickListener(this);
    }

    public interface Callbacks {
        void onAcceptAndroidEventPermission();
        void onDenyAndroidEventPermission();
        void onDenySncfEventPermission();
    }
}
