package com.quavinia.fusion.feature.autocompletion;

import android.content.Intent;
import android.os.Bundle;
import android.transition.Fade;
import android.view.View;
import android.view.Window;

import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.quavinia.android.common.ui.animation.Animators;
import com.quavinia.fusion.feature.itinerarysearch.bo.SearchType;
import com.quavinia.fusion.feature.station.ui.autocomplete.StationAutocompleteActivity;

/**
 * Launches the autocomplete screens from a fragment with a shared-element transition. The activity
 * is read once here, so the fragment must already be attached when this is constructed.
 */
public class AutocompleteFragmentTransition implements AutocompleteODView.AutocompleteTransition {
    private final FragmentActivity activity;
    private final Fragment fragment;
    private final Bundle extras;

    public AutocompleteFragmentTransition(Fragment fragment) {
        this(fragment, null);
    }

    public AutocompleteFragmentTransition(Fragment fragment, Bundle extras) {
        this.fragment = fragment;
        activity = fragment.getActivity();
        this.extras = extras;
    }

    /**
     * Starting through the fragment sends the result to the fragment's onActivityResult rather
     * than the activity's.
     */
    private void startActivityWithTransition(Intent intent, int requestCode, View view) {
        Bundle activityOptions = prepareActivityForAutocompleteTransition(view, activity);
        if (fragment == null) {
            activity.startActivityForResult(intent, requestCode, activityOptions);
        } else {
            fragment.startActivityForResult(intent, requestCode, activityOptions);
        }
    }

    /**
     * Sets fade transitions on the caller's window before the options bundle is built, so they
     * apply to this launch and to the return. The shared view is matched by the name
     * "Autocomplete" on the target screen.
     */
    public static Bundle prepareActivityForAutocompleteTransition(
            final View shareView,
            final FragmentActivity activity) {
        Window v = activity.getWindow();
        v.setExitTransition(new Fade());
        v.setEnterTransition(new Fade());
        v.setReenterTransition(new Fade());

        Animators.addMorph(activity);
        return ActivityOptionsCompat
                .makeSceneTransitionAnimation(activity, shareView, "Autocomplete")
                .toBundle();
    }

    /**
     * Uses defaults: origin type -1, request mode 1 (the same value as OD_MODE) and no line code.
     */
    public void startAutocomplete(final String label, final String labelToExclude, final View shareView,
                                  final SearchType type, final int requestCode) {
        startAutocomplete(label, labelToExclude, shareView, type, requestCode,
                -1, 1, null);
    }

    @Override
    public void startStationAutocomplete(String hint, int requestCode, View view) {
        Intent intent = StationAutocompleteActivity.navigate(activity, hint);
        startActivityWithTransition(intent, requestCode, view);
    }

    @Override
    public void startAutocomplete(final String label, final String labelToExclude, final View shareView,
                                  final SearchType type, final int requestCode, final int originType,
                                  final int requestMode, final String codeTransilien) {
        Intent intent = AutoCompletionActivity.navigate(activity, type, label, labelToExclude,
                originType, true, requestMode, codeTransilien, extras);
        startActivityWithTransition(intent, requestCode, shareView);
    }
}
