package com.quavinia.fusion.feature.tgvmax.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.loader.content.Loader;

import com.quavinia.fusion.common.loader.LoaderResult;
import com.quavinia.fusion.common.ui.dialog.AbstractLoaderDialogFragment;
import com.quavinia.fusion.feature.tgvmax.loader.TGVmaxDisconnectLoader;

/**
 * Dialog showing TGVmax disconnection progress.
 */
public class TGVmaxDisconnectionDialogFragment extends AbstractLoaderDialogFragment<Boolean> {

    /**
     * Set in onAttach and cleared in onDetach. It points to the parent fragment when there is one,
     * otherwise to the host context.
     */
    private Callbacks callbacks;

    /**
     * Use this factory method to create a new instance of this fragment.
     *
     * @return A new instance of fragment TGVmaxDisconnectionDialogFragment.
     */
    @NonNull
    public static TGVmaxDisconnectionDialogFragment newInstance() {
        // Takes no arguments, so loadArguments has nothing to read.
        return new TGVmaxDisconnectionDialogFragment();
    }

    @Override
    protected void loadArguments(final Bundle arguments) {
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        if (getParentFragment() != null) {
            this.callbacks = (Callbacks) getParentFragment();
        } else {
            // Throws ClassCastException if the host does not implement Callbacks.
            this.callbacks = (Callbacks) context;
        }
    }

    @Override
    @NonNull
    public Loader<LoaderResult<Boolean>> onCreateLoader(final int id, final Bundle args) {
        return new TGVmaxDisconnectLoader(getActivity());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.callbacks = null;
    }

    @Override
    public void onLoadFinished(@NonNull final Loader<LoaderResult<Boolean>> loader, final LoaderResult<Boolean> data) {
        if (data.isSuccess()) {
            // Only isSuccess is checked. The Boolean result itself is never read.
            callbacks.onTGVmaxDisconnected();
        } else {
            callbacks.onTGVmaxDisconnectionError(data.getError());
        }
        // Runs after either outcome, and still closes the dialog when the host has already saved
        // its state.
        dismissAllowingStateLoss();
    }

    @Override
    public void onLoaderReset(@NonNull final Loader<LoaderResult<Boolean>> loader) {

    }

    public interface Callbacks {
        void onTGVmaxDisconnected();

        void onTGVmaxDisconnectionError(final String error);
    }
}
