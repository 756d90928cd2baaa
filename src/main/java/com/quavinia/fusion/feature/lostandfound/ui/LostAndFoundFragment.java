package com.quavinia.fusion.feature.lostandfound.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.tracking.ScreenName;
import com.quavinia.fusion.common.tracking.TrackedFragment;

import timber.log.Timber;

/**
 * Shows two actions and forwards clicks on them to the host activity through Callbacks.
 */
public class LostAndFoundFragment extends TrackedFragment implements View.OnClickListener {

    public static LostAndFoundFragment newInstance() {
        return new LostAndFoundFragment();
    }

    @Override
    @NonNull
    protected ScreenName getScreenName() {
        return ScreenName.Lost_And_Found;
    }

    private Callbacks callbacks;

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // The host context must implement Callbacks; otherwise this cast throws when the fragment
        // attaches.
        callbacks = (Callbacks) context;
    }

    @Override
    public void onClick(final View v) {

        // Callbacks are cleared in onDetach, so a click arriving after detach is logged and
        // dropped.
        if (callbacks == null) {
            Timber.w("No callbacks attached to fragment.");
            return;
        }

        // Clicks from any other view id are ignored.
        switch (v.getId()) {
            case R.id.Goto_LostAndFound_www:
                callbacks.onGotoWebsite();
                break;
            case R.id.Call_3635_Action:
                callbacks.onCall3635();
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_lost_and_found, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Drops the host reference so the fragment no longer holds the activity after detaching.
        callbacks = null;
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        View gotoWebsite = view.findViewById(R.id.Goto_LostAndFound_www);
        View callEndpoint = view.findViewById(R.id.Call_3635_Action);

        gotoWebsite.setOnClickListener(this);
        callEndpoint.setOnClickListener(this);
    }

    /**
     * Implemented by the host activity: onCall3635 for the Call_3635_Action button, onGotoWebsite
     * for the website button.
     */
    public interface Callbacks {
        void onCall3635();

        void onGotoWebsite();
    }
}
