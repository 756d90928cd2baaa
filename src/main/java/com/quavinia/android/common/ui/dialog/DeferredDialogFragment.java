package com.quavinia.android.common.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ContextThemeWrapper;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Alert dialog fragment that is used to show user-provided actions to
 * be performed in case the user triggers some of them.
 *
 * @deprecated use {@link SafeDeferredDialogFragment}
 */
@Deprecated
public class DeferredDialogFragment extends DialogFragment {

    /**
     * These flags record in the arguments whether deferreds were given, because the deferreds
     * themselves live only in fields and cannot be restored.
     */
    public static final String KEY_HAS_POSITIVE_DEFERRED = "KEY_HAS_POSITIVE_DEFERRED";
    public static final String KEY_HAS_NEGATIVE_DEFERRED = "KEY_HAS_NEGATIVE_DEFERRED";

    private Deferred positiveDeferred;
    private Deferred negativeDeferred;

    public static DeferredDialogFragment newInstance(String title, @DrawableRes int icon, String message, @StringRes int buttonPositive, @StringRes int buttonNegative, @Nullable Deferred positiveDeferred, @Nullable Deferred negativeDeferred) {
        return newInstance(title, icon, message, 0, buttonPositive, buttonNegative, positiveDeferred, negativeDeferred);
    }

    /**
     * The deferreds are held by reference in this instance and are not copied into the bundle.
     */
    public static DeferredDialogFragment newInstance(String title,
                                                     @DrawableRes int icon,
                                                     String message,
                                                     @StyleRes int theme,
                                                     @StringRes int buttonPositive,
                                                     @StringRes int buttonNegative,
                                                     @Nullable Deferred positiveDeferred,
                                                     @Nullable Deferred negativeDeferred) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putInt("icon", icon);
        bundle.putString("message", message);
        bundle.putInt("theme", theme);
        bundle.putInt("buttonPositive", buttonPositive);
        bundle.putInt("buttonNegative", buttonNegative);
        bundle.putBoolean(KEY_HAS_POSITIVE_DEFERRED, positiveDeferred != null);
        bundle.putBoolean(KEY_HAS_NEGATIVE_DEFERRED, negativeDeferred != null);

        DeferredDialogFragment deferredDialogFragment = new DeferredDialogFragment();
        deferredDialogFragment.setArguments(bundle);
        deferredDialogFragment.setCancelable(false);
        deferredDialogFragment.setPositiveDeferred(positiveDeferred);
        deferredDialogFragment.setNegativeDeferred(negativeDeferred);

        return deferredDialogFragment;
    }

    /**
     * After a recreation that lost the instance, the deferred fields are null while the flags say
     * one was given. Dismissing avoids showing buttons whose actions are gone. The positive flag
     * is checked first, and either missing deferred is enough to dismiss.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // dismiss dialog if user recreated it and it was indicated that it had a deferred
        // but now it doesn't
        if (getArguments().getBoolean(KEY_HAS_POSITIVE_DEFERRED) && positiveDeferred == null) {
            dismissAllowingStateLoss();
        } else if (getArguments().getBoolean(KEY_HAS_NEGATIVE_DEFERRED) && negativeDeferred == null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The retained instance keeps the deferred fields across configuration changes. It does
        // not keep them across process death, which is handled in onActivityCreated.
        setRetainInstance(true);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder alertDialogBuilder;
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

        // A string id of 0 leaves that button out.
        if (getArguments().getInt("buttonPositive") != 0)
            alertDialogBuilder.setPositiveButton(getArguments().getInt("buttonPositive"),
                    positiveListener);
        if (getArguments().getInt("buttonNegative") != 0)
            alertDialogBuilder.setNegativeButton(getArguments().getInt("buttonNegative"),
                    negativeListener);

        return alertDialogBuilder.create();
    }

    @Override
    public void onDestroyView() {
        Dialog dialog = getDialog();
        // Clearing the dismiss message stops the dialog's teardown during a configuration change
        // from reaching the fragment's onDismiss. Without it, the retained fragment would be
        // removed.
        if (dialog != null && getRetainInstance()) {
            dialog.setDismissMessage(null);
        }
        super.onDestroyView();
    }

    /**
     * Binds the execution of a code to be performed when the user triggers
     * the negative click.
     *
     * @param negativeDeferred The Deferred to be executed.
     */
    public void setNegativeDeferred(Deferred negativeDeferred) {
        this.negativeDeferred = negativeDeferred;
    }

    /**
     * Binds the execution of a code to be performed when the user triggers
     * the positive click.
     *
     * @param positiveDeferred The Deferred to be executed.
     */
    public void setPositiveDeferred(Deferred positiveDeferred) {
        this.positiveDeferred = positiveDeferred;
    }

    public void showAllowingStateLoss(FragmentManager manager, String tag) {
        final FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    /**
     * The deferred runs before dismissal. getActivity() can be null here, which is why execute
     * takes a nullable activity.
     */
    private final DialogInterface.OnClickListener positiveListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (positiveDeferred != null) positiveDeferred.execute(getActivity());
            dismissAllowingStateLoss();
        }
    };

    private final DialogInterface.OnClickListener negativeListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (negativeDeferred != null) negativeDeferred.execute(getActivity());
            dismissAllowingStateLoss();
        }
    };

    /**
     * Interface that wraps code to be executed at a later point already
     * mounted at this component.
     */
    public interface Deferred {
        /**
         * Executes the code wrapped besides this object at
         * any point.
         *
         * @param activity The {@link FragmentActivity} that might be used to execute the
         *                 deferred code.
         */
        void execute(@Nullable FragmentActivity activity);
    }
}
