package com.velbemex.mmter.ui.common.widget;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.velbemex.mmter.utils.DeviceHelper;

import java.io.Serializable;

import lombok.Builder;
import lombok.Value;

/**
 * Non-cancelable dialog with a single button. Its content travels in the arguments as a
 * Serializable Input, so it survives recreation.
 */
public class OkDialogFragment extends DialogFragment {

    private Listener mListener;

    /**
     * Every instance shares one tag, so dismissCurrentDialog finds whichever one was added last
     * under it.
     */
    private static String getFragmentTag() {
        return OkDialogFragment.class.getName();
    }

    public static void dismissCurrentDialog(FragmentManager fragmentManager) {
        OkDialogFragment fragment = ((OkDialogFragment) fragmentManager.findFragmentByTag(getFragmentTag()));
        if (fragment != null) {
            // Allowing state loss lets this run even after the host's state is saved.
            fragment.dismissAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Input input = Input.from(getArguments());
        Integer title = input.getTitleResId();
        String message = input.getMessage();
        Integer yesLabel = input.getYesLabelResId();

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setCancelable(false)
                .setMessage(message)
                .setTitle(title);

        // The listener is notified before both the dialog and the fragment are dismissed.
        builder.setPositiveButton(yesLabel, (dialog, which) -> {

            if (mListener != null) {
                mListener.onOkClick();
            }
            dialog.dismiss();
            dismiss();
        });

        // The fragment's own cancelable flag governs back and outside-touch handling, so the
        // builder's setting alone is not enough.
        setCancelable(false);

        return builder.show();
    }


    /**
     * The listener is kept out of the arguments, so it must be set again after the fragment is
     * recreated.
     */
    public void setListener(Listener listener) {
        mListener = listener;
    }

    public static OkDialogFragment newInstance(Input input) {
        Bundle args = new Bundle();
        args.putSerializable(Input.class.getName(), input);
        OkDialogFragment fragment = new OkDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Committing with state loss avoids an exception after onSaveInstanceState, but the add may
     * not be restored.
     */
    public void show(FragmentManager fragmentManager) {
        fragmentManager.beginTransaction()
                .add(this, getFragmentTag())
                .commitAllowingStateLoss();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unlocked on pause to balance the lock taken in onResume.
        DeviceHelper.unlockOrientation(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        DeviceHelper.lockOrientation(getActivity());
    }

    @Value
    @Builder
    public static class Input implements Serializable {

        Integer titleResId;
        String message;
        Integer yesLabelResId;

        /**
         * Reads the key written by newInstance, the Input class name.
         */
        public static Input from(Bundle arguments) {
            return (Input) arguments.getSerializable(Input.class.getName());
        }

    }

    public interface Listener {

        void onOkClick();
    }

}
