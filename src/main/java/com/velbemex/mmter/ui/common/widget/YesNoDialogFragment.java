package com.velbemex.mmter.ui.common.widget;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.io.Serializable;

import lombok.Builder;
import lombok.Value;

/**
 * Confirmation dialog with two buttons. The choice is reported to the target fragment or the
 * hosting activity, with the request code and data from Input passed back unchanged.
 */
public class YesNoDialogFragment extends DialogFragment {


    public enum RequestCode {
        UNKNOWN,
        RETURN_TO_HOST_APP_FROM_HOME_BUTTON,
        DELETE_TRAVEL,
        DELETE_ORDER,
        DELETE_TRAVELER,
        QUIT_EDIT_TRAVELER,
        CANCEL_ORDER,
        QUIT_SELECT_PASSENGERS,
        DELETE_PAYMENT_MEANS,
        MANDATORY_UPGRADE_APP,
    }

    public interface YesNoDialogListener {

        void doPositiveClick(RequestCode requestCode, Serializable data);

        void doNegativeClick(RequestCode requestCode, Serializable data);

    }

    @Nullable
    private YesNoDialogListener getYesNoDialogListener() {
        YesNoDialogListener yesNoDialogListener = null;
        // The target fragment wins over the activity. If neither implements the listener, a click
        // only closes the dialog.
        if (getTargetFragment() != null && getTargetFragment() instanceof YesNoDialogListener) {
            yesNoDialogListener = (YesNoDialogListener) getTargetFragment();
        } else if (getActivity() != null && getActivity() instanceof YesNoDialogListener) {
            yesNoDialogListener = (YesNoDialogListener) getActivity();
        }
        return yesNoDialogListener;
    }

    public static YesNoDialogFragment newInstance(Input input) {

        YesNoDialogFragment fragment = new YesNoDialogFragment();

        Bundle args = new Bundle();
        // Input is stored under its class name, the same key Input.from reads. Arguments outlive
        // recreation, so the dialog can be rebuilt from them.
        args.putSerializable(Input.class.getName(), input);
        fragment.setArguments(args);

        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        final Input input = Input.from(getArguments());

        String message = input.getMessage();
        int yesLabelResId = input.getYesLabelResId();
        int noLabelResId = input.getNoLabelResId();
        final RequestCode requestCode = input.getRequestCode();

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setMessage(message)
                .setPositiveButton(yesLabelResId, (dialog, id) -> {
                    YesNoDialogListener yesNoDialogListener = getYesNoDialogListener();
                    if (yesNoDialogListener != null) {
                        yesNoDialogListener.doPositiveClick(requestCode, input.getData());
                    }
                    dialog.dismiss();
                    // Dismissing the fragment as well removes it from the manager, so it is not
                    // shown again after recreation.
                    YesNoDialogFragment.this.dismiss();
                })
                .setNegativeButton(noLabelResId, (dialog, id) -> {
                    YesNoDialogListener yesNoDialogListener = getYesNoDialogListener();
                    if (yesNoDialogListener != null) {
                        yesNoDialogListener.doNegativeClick(requestCode, input.getData());
                    }
                    dialog.dismiss();
                    YesNoDialogFragment.this.dismiss();
                })
                .setCancelable(false)
        ;

        // The fragment's own flag governs back press and outside touch, so one of the two buttons
        // must be chosen.
        setCancelable(false);

        return builder.create();

    }


    public void show(FragmentManager fragmentManager) {
        // Every instance uses the class name as its tag.
        show(fragmentManager, YesNoDialogFragment.class.getName());
    }

    @Value
    @Builder
    public static class Input implements Serializable {
        String message;
        int yesLabelResId;
        int noLabelResId;
        Serializable data;
        RequestCode requestCode;

        /**
         * Returns null when the bundle lacks the key. The bundle must come from newInstance.
         */
        public static Input from(Bundle bundle) {
            return (Input) bundle.getSerializable(Input.class.getName());
        }
    }

}
