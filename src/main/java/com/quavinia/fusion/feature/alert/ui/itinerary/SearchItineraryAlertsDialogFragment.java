package com.quavinia.fusion.feature.alert.ui.itinerary;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.quavinia.fusion.R;

/**
 * Waiting dialog that takes no arguments and keeps no state.
 */
public class SearchItineraryAlertsDialogFragment extends DialogFragment {
    public static SearchItineraryAlertsDialogFragment newInstance() {
        final SearchItineraryAlertsDialogFragment fragment = new SearchItineraryAlertsDialogFragment();

        return fragment;
    }

    @Override
    @SuppressLint("InlinedApi")
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setCancelable(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_wait, container, false);
    }

    @Override
    public void onPause() {
        super.onPause();

        dismissAllowingStateLoss();
    }
}
