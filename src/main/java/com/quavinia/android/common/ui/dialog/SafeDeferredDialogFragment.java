package com.quavinia.android.common.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ContextThemeWrapper;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

/**
 * Alert dialog that reports clicks to a parent fragment or to the host activity that implements
 * Callbacks. It looks the receiver up again on every attach instead of holding caller objects, so
 * clicks still arrive after recreation.
 */
public class SafeDeferredDialogFragment extends DialogFragment {

    public static SafeDeferredDialogFragment newInstance(String title, @DrawableRes int icon, String message, @StringRes int buttonPositive, @StringRes int buttonNegative) {
        return newInstance(title, icon, message, 0, buttonPositive, buttonNegative);
    }

    /**
     * A theme of 0 uses the activity's theme. A button id of 0 leaves that button out.
     */
    public static SafeDeferredDialogFragment newInstance(String title,
                                                         @DrawableRes int icon,
                                                         String message,
                                                         @StyleRes int theme,
                                                         @StringRes int buttonPositive,
                                                         @StringRes int buttonNegative) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putInt("icon", icon);
        bundle.putString("message", message);
        bundle.putInt("theme", theme);
        bundle.putInt("buttonPositive", buttonPositive);
        bundle.putInt("buttonNegative", buttonNegative);

        SafeDeferredDialogFragment deferredDialogFragment = new SafeDeferredDialogFragment();
        deferredDialogFragment.setArguments(bundle);
        deferredDialogFragment.setCancelable(false);

        return deferredDialogFragment;
    }

    /**
     * dismiss() commits normally, so it fails if the host has already saved its state.
     */
    private final DialogInterface.OnClickListener positiveListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (callbacks != null) callbacks.onConfirmPositive();
            dismiss();
        }
    };
    private final DialogInterface.OnClickListener negativeListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (callbacks != null) callbacks.onConfirmNegative();
            dismiss();
        }
    };

    @Nullable
    private Callbacks callbacks;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        final Fragment targetFragment = getParentFragment();
        // A parent fragment that implements Callbacks takes precedence over the activity. If
        // neither implements it, clicks only dismiss.
        if (targetFragment != null && targetFragment instanceof Callbacks) {
            this.callbacks = (Callbacks) targetFragment;
        } else if (context instanceof Callbacks) {
            this.callbacks = ((Callbacks) context);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Arguments are set only by newInstance, so a fragment built any other way fails here.
        if (getArguments() == null) throw new IllegalStateException();
        final AlertDialog.Builder alertDialogBuilder;
        if (getArguments().getInt("theme") != 0) {
            alertDialogBuilder = new AlertDialog.Builder(new ContextThemeWrapper(getActivity(),
                    getArguments().getInt("theme")));
        } else {
            alertDialogBuilder = new AlertDialog.Builder(getActivity());
        }
        alertDialogBuilder
                .setTitle(getArguments().getString("title"))
                .setMessage(getArguments().getString("message"));
        // newInstance always stores "icon", so this always runs, with 0 when no icon was given.
        if (getArguments().containsKey("icon")) {
            alertDialogBuilder.setIcon(getArguments().getInt("icon"));
        }

        if (getArguments().getInt("buttonPositive") != 0)
            alertDialogBuilder.setPositiveButton(getArguments().getInt("buttonPositive"),
                    positiveListener);
        if (getArguments().getInt("buttonNegative") != 0)
            alertDialogBuilder.setNegativeButton(getArguments().getInt("buttonNegative"),
                    negativeListener);

        return alertDialogBuilder.create();
    }

    @Override
    public void onDetach() {
        // Clearing the reference stops a late click from reaching a host this fragment no longer
        // belongs to.
        this.callbacks = null;
        super.onDetach();
    }

    public interface Callbacks {
        void onConfirmPositive();

        void onConfirmNegative();
    }
}
