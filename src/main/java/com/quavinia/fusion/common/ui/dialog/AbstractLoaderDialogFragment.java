package com.quavinia.fusion.common.ui.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.loader.app.LoaderManager;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.loader.LoaderResult;

/**
 * A waiting dialog that runs one loader: the subclass reads its arguments in loadArguments, builds
 * the loader in onCreateLoader and handles the result in onLoadFinished (usually dismissing
 * itself). The dialog cannot be cancelled by touching outside; the back key closes it and tells
 * the DialogCloseListener.
 */
public abstract class AbstractLoaderDialogFragment<T> extends DialogFragment
        implements LoaderManager.LoaderCallbacks<LoaderResult<T>> {

    private static final int LOADER_ID = 0;

    /** Told when the dialog goes away, and whether the back key closed it. */
    public interface DialogCloseListener {
        void handleDialogCloseWithBackKey();

        void handleDialogDismiss();
    }

    @Nullable
    private DialogCloseListener dialogCloseListener;

    /**
     * Reads what the loader needs from the fragment arguments; called before the loader starts.
     */
    protected abstract void loadArguments(@NonNull Bundle bundle);

    public AbstractLoaderDialogFragment<T> setDialogCloseListener(@Nullable final DialogCloseListener listener) {
        this.dialogCloseListener = listener;
        return this;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
        if (getArguments() != null) {
            loadArguments(getArguments());
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_wait, container, false);
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getDialog() != null) {
            if (getDialog().getWindow() != null) {
                getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            getDialog().setOnKeyListener((dialog, keyCode, event) -> {
                if (keyCode == android.view.KeyEvent.KEYCODE_BACK && event.getAction() == android.view.KeyEvent.ACTION_UP) {
                    dismissAllowingStateLoss();
                    if (dialogCloseListener != null) {
                        dialogCloseListener.handleDialogCloseWithBackKey();
                    }
                    return true;
                }
                return false;
            });
        }
        // A loader restored after recreation keeps running; initLoader reconnects to it.
        LoaderManager.getInstance(this).initLoader(LOADER_ID, null, this);
    }

    @Override
    public void onDismiss(@NonNull final DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dialogCloseListener != null) {
            dialogCloseListener.handleDialogDismiss();
        }
    }
}
