package com.quavinia.fusion.feature.transilien.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.loader.content.Loader;

import com.quavinia.fusion.common.loader.LoaderResult;
import com.quavinia.fusion.common.ui.dialog.AbstractLoaderDialogFragment;
import com.quavinia.fusion.feature.transilien.bo.TransilienImportStatus;
import com.quavinia.fusion.feature.transilien.loader.MonTransilienImportLoader;

public class MonTransilienDoImportDialog extends AbstractLoaderDialogFragment<TransilienImportStatus> {

    private Callbacks callbacks;

    public static MonTransilienDoImportDialog newInstance() {
        return new MonTransilienDoImportDialog();
    }

    @Override
    protected void loadArguments(Bundle bundle) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Callbacks) {
            callbacks = (Callbacks) context;
        }
    }

    @NonNull
    @Override
    public Loader<LoaderResult<TransilienImportStatus>> onCreateLoader(int id, Bundle args) {
        return new MonTransilienImportLoader(getContext());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.callbacks = null;
    }

    @Override
    public void onLoadFinished(@NonNull Loader<LoaderResult<TransilienImportStatus>> loader, final LoaderResult<TransilienImportStatus> result) {

        // The attached context takes priority, and the parent fragment is used only when the
        // context does not implement Callbacks. With neither, the result is dropped, but the
        // dialog still dismisses.
        Callbacks target = callbacks;
        if (target == null) {
            // Try to get Callbacks from parent Fragment
            Fragment parentFragment = this.getParentFragment();
            if (parentFragment != null && parentFragment instanceof Callbacks) {
                target = (Callbacks) parentFragment;
            } else {
                target = null;
            }
        }

        if (target != null) {
            if (result.isSuccess()) {
                final Callbacks finalTarget = target;
                // The callbacks are posted instead of called directly, so the host runs outside
                // onLoadFinished. Fragment transactions are not allowed there, and the success
                // path may commit one to show the suggestion screen.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        finalTarget.onImportTransilienSuccess(result.getResult());
                    }
                });
            } else {
                final Callbacks finalTarget1 = target;
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        finalTarget1.onImportTransilienFailure(result.getError());
                    }
                });
            }
        }

        // The load can finish after the host has saved its state, and a plain dismiss would throw
        // at that point.
        this.dismissAllowingStateLoss();
    }

    @Override
    public void onLoaderReset(@NonNull Loader<LoaderResult<TransilienImportStatus>> loader) {

    }

    public interface Callbacks {
        void onImportTransilienSuccess(TransilienImportStatus result);

        void onImportTransilienFailure(final String message);
    }

}
