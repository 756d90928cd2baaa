package com.quavinia.android.common.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ContextThemeWrapper;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Baseline class that might be used to perform certain alert dialogs.
 */
public class AlertDialogFragment extends DialogFragment {

    /**
     * Both default listeners only dismiss. A listener passed to the setters replaces them
     * entirely, and it must call dismiss itself if the fragment should be removed.
     */
    private DialogInterface.OnClickListener positiveListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dismissAllowingStateLoss();
        }
    };
    private DialogInterface.OnClickListener negativeListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dismissAllowingStateLoss();
        }
    };

    /**
     * A theme of 0 means the activity's own theme is used.
     */
    public static AlertDialogFragment newInstance(String title, @DrawableRes int icon, String message, @StringRes int buttonPositive, @StringRes int buttonNegative) {
        return newInstance(title, icon, message, 0, buttonPositive, buttonNegative);
    }

    public static AlertDialogFragment newInstance(String title, @DrawableRes int icon, String message, @StyleRes int theme, @StringRes int buttonPositive, @StringRes int buttonNegative) {
        AlertDialogFragment alertDialogFragment = new AlertDialogFragment();

        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putInt("icon", icon);
        bundle.putString("message", message);
        bundle.putInt("theme", theme);
        bundle.putInt("buttonPositive", buttonPositive);
        bundle.putInt("buttonNegative", buttonNegative);

        alertDialogFragment.setArguments(bundle);
        // Not cancelable, so back presses and taps outside never close it; only a button does.
        alertDialogFragment.setCancelable(false);

        return alertDialogFragment;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder;
        if (getArguments().getInt("theme") != 0) {
            builder = new AlertDialog.Builder(new ContextThemeWrapper(
                    getActivity(), getArguments().getInt("theme")
            ));
        } else {
            builder = new AlertDialog.Builder(getActivity());
        }
        builder
                .setTitle(getArguments().getString("title"))
                .setIcon(getArguments().getInt("icon"))
                .setMessage(getArguments().getString("message"));

        // A string id of 0 means that button is left out.
        if(getArguments().getInt("buttonPositive") != 0) builder.setPositiveButton(getArguments().getInt("buttonPositive"), positiveListener);
        if(getArguments().getInt("buttonNegative") != 0) builder.setNegativeButton(getArguments().getInt("buttonNegative"), negativeListener);

        return builder.create();
    }

    /**
     * Listeners live only in fields, not in the arguments, so after recreation the dismiss-only
     * defaults return. They must also be set before onCreateDialog, because the builder captures
     * them there.
     */
    public void setNegativeOnClickListener(DialogInterface.OnClickListener listener) {
        negativeListener = listener;
    }

    public void setPositiveOnClickListener(DialogInterface.OnClickListener listener) {
        positiveListener = listener;
    }
    
    /**
     * commitAllowingStateLoss lets the dialog be added after the host saved its state, at the cost
     * of losing it if that state is later restored.
     */
    public void showAllowingStateLoss(FragmentManager manager, String tag) {
        final FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }
}
