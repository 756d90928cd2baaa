package com.quavinia.fusion.feature.g30.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.content.Loader;

import com.quavinia.fusion.common.loader.LoaderResult;
import com.quavinia.fusion.common.ui.dialog.AbstractLoaderDialogFragment;
import com.quavinia.fusion.feature.g30.loader.G30Loader;

import org.openapitools.client.models.UserG30;

/**
 * Dialog fragment affichant une roue de chargement pendant le chargement des données G30
 */
public class G30LoaderDialogFragment extends AbstractLoaderDialogFragment<UserG30> {
    public static final String TAG = "G30LoaderDialogFragment";

    @Nullable
    private G30Callback callback;

    /**
     * This dialog needs no arguments.
     */
    @Override
    protected void loadArguments(Bundle arguments) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The hosting context must implement G30Callback, or attaching throws ClassCastException.
        callback = (G30Callback) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so a load that finishes after detach is not delivered to the old host;
        // onLoadFinished checks for null.
        callback = null;
    }

    @NonNull
    @Override
    public Loader<LoaderResult<UserG30>> onCreateLoader(int id, Bundle args) {
        return new G30Loader(getContext());
    }

    @Override
    public void onLoadFinished(@NonNull Loader<LoaderResult<UserG30>> loader, LoaderResult<UserG30> result) {
        if (callback != null) {
            if (result.isSuccess()) {
                callback.onRetrieveG30DataSuccess(result.getResult());
            } else {
                callback.onRetrieveG30DataFailure(result.getError());
            }
        }
        // The dialog is dismissed in every case, even with no callback. State loss is allowed
        // because the load can finish after the host has saved its state.
        dismissAllowingStateLoss();
    }

    @Override
    public void onLoaderReset(@NonNull Loader<LoaderResult<UserG30>> loader) {

    }

    /**
     * Renvoie une nouvelle instance du dialog
     *
     * @return instance du dialog
     */
    public static G30LoaderDialogFragment newInstance() {
        return new G30LoaderDialogFragment();
    }

    /**
     * Interface de callback
     */
    public interface G30Callback {
        void onRetrieveG30DataSuccess(UserG30 userG30);

        void onRetrieveG30DataFailure(String errorMessage);
    }
}
