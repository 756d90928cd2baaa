package com.quavinia.fusion.feature.alert.ui.line;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.DayOfWeek;
import com.quavinia.fusion.feature.alert.business.AlertsBusinessService;
import com.quavinia.transporters.model.UrbanLine;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog which is shown when the user requests to select a line to add alerts to
 * or to modify existing alerts
 */
public class AlertLineSelectionDialog extends DialogFragment {

    /**
     * The host activity must implement this. onAttach casts the context to it.
     */
    public interface Callbacks {
        void onLineSelected(ArrayList<UrbanLine> urbanLine, @Nullable ArrayList<DayOfWeek> frequencies);
    }

    // attributes
    @Nullable private Callbacks callbacks;
    @Nullable private RecyclerView recyclerView;
    @Nullable private Button okButton;
    @Nullable private LinesSpinnerAdapter adapter;

    private AlertsBusinessService alertsBusinessService = new AlertsBusinessService();

    /**
     * Sends the lines checked at the moment of confirming, together with the day list captured in
     * onActivityCreated, then closes.
     */
    private void confirmSelection(final ArrayList selectedDaysList, final View v) {
        callbacks.onLineSelected(adapter.getCheckedLines(), selectedDaysList);
        dismissAllowingStateLoss();
    }

    public static AlertLineSelectionDialog newInstance() {
        return newInstance(null, null);
    }

    // DialogFragment
    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        // Runs after onViewCreated, so recyclerView and okButton are already set here.
        super.onActivityCreated(savedInstanceState);

        // Get arguments parameters
        List alreadySelectedLines;
        ArrayList alreadySelectedDays;
        // A null bundle means first creation, so the initial selection comes from the arguments.
        // After recreation the lines come from the saved state instead.
        if(savedInstanceState == null) {
            alreadySelectedLines = (List) getArguments().getSerializable("ALREADY_SELECTED_LINES");
            alreadySelectedDays = (ArrayList<DayOfWeek>) getArguments().getSerializable("ARG_ALREADY_SELECTED_DAYS");
        } else {
            // Dialog rotation result processing
            alreadySelectedLines = (List) savedInstanceState.getSerializable("SELECTED_LINES");
            alreadySelectedDays = (ArrayList<DayOfWeek>) getArguments().getSerializable("ARG_ALREADY_SELECTED_DAYS");
        }

        adapter = new LinesSpinnerAdapter(alertsBusinessService.getUrbanLineViewModelItems(alreadySelectedLines));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // Captured once, and every later OK click sends this same list.
        final ArrayList selectedDaysList = alreadySelectedDays;
        okButton.setOnClickListener(v -> confirmSelection(selectedDaysList, v));
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host does not implement Callbacks.
        this.callbacks = (Callbacks) context;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_alert_line_selection, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the dialog keeps no reference to a detached host.
        this.callbacks = null;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the user's ticks across recreation. It is read back under the same key in
        // onActivityCreated.
        outState.putSerializable("SELECTED_LINES", adapter.getCheckedLines());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.recyclerview);
        okButton = view.findViewById(R.id.ok_button);
    }

    /**
     * Both lists may be null. The keys must match the ones read in onActivityCreated.
     */
    public static AlertLineSelectionDialog newInstance(@Nullable ArrayList<UrbanLine> alreadySelectedLines, @Nullable ArrayList<DayOfWeek> alreadySelectedDays) {
        final AlertLineSelectionDialog dialog = new AlertLineSelectionDialog();

        final Bundle args = new Bundle();

        args.putSerializable("ALREADY_SELECTED_LINES", alreadySelectedLines);
        args.putSerializable("ARG_ALREADY_SELECTED_DAYS", alreadySelectedDays);
        dialog.setArguments(args);
        return dialog;
    }
}
