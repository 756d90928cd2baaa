package com.quavinia.fusion.feature.tgvmax.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.loader.content.Loader;

import com.quavinia.fusion.api.model.HappyCardInformation;
import com.quavinia.fusion.common.loader.LoaderResult;
import com.quavinia.fusion.common.ui.dialog.AbstractLoaderDialogFragment;
import com.quavinia.fusion.feature.fid.service.FidService;
import com.quavinia.fusion.feature.tgvmax.loader.TGVmaxConnectLoader;

/**
 * Dialog showing TGVmax connection progress.
 */
public class TGVmaxConnectionDialogFragment extends AbstractLoaderDialogFragment<HappyCardInformation> {

    public static final String ARG_ACCESS_TOKEN = "ARG_ACCESS_TOKEN";
    public static final String ARG_REFRESH_TOKEN = "ARG_REFRESH_TOKEN";
    /**
     * Set in onAttach and cleared in onDetach. It points to the parent fragment when there is one,
     * otherwise to the host context.
     */
    private Callbacks callbacks;
    private String accessToken;
    private String refreshToken;

    /**
     * Use this factory method to create a new instance of this fragment.
     *
     * @return A new instance of fragment TGVmaxConnectionDialogFragment.
     */
    @NonNull
    public static TGVmaxConnectionDialogFragment newInstance(final String accessToken, final String refreshToken) {
        final TGVmaxConnectionDialogFragment fragment = new TGVmaxConnectionDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_ACCESS_TOKEN, accessToken);
        args.putString(ARG_REFRESH_TOKEN, refreshToken);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void loadArguments(final Bundle arguments) {
        // Bundle.getString returns null for a missing key, so a fragment not built through
        // newInstance loads with null tokens.
        accessToken = arguments.getString(ARG_ACCESS_TOKEN);
        refreshToken = arguments.getString(ARG_REFRESH_TOKEN);
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        if (getParentFragment() != null) {
            // Throws ClassCastException if the parent fragment or context does not implement
            // Callbacks.
            this.callbacks = (Callbacks) getParentFragment();
        } else {
            this.callbacks = (Callbacks) context;
        }
    }

    @Override
    @NonNull
    public Loader<LoaderResult<HappyCardInformation>> onCreateLoader(final int id, final Bundle args) {
        // Relies on loadArguments having already filled accessToken and refreshToken.
        return new TGVmaxConnectLoader(getActivity(), accessToken, refreshToken);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.callbacks = null;
    }

    @Override
    public void onLoadFinished(@NonNull final Loader<LoaderResult<HappyCardInformation>> loader, final LoaderResult<HappyCardInformation> data) {
        if (data.isSuccess()) {
            // A successful connection resets the expiration popup's dismissed flag before the host
            // is told.
            FidService.getInstance().setExpirationPopupDismissed(false);
            final HappyCardInformation info = data.getResult();
            callbacks.onTGVmaxConnected(info);
        } else {
            callbacks.onTGVmaxConnectionError(data.getError());
        }
        // Runs after either outcome. The state-loss variant lets the dialog close even when the
        // result arrives after the host saved its state.
        dismissAllowingStateLoss();
    }

    @Override
    public void onLoaderReset(@NonNull final Loader<LoaderResult<HappyCardInformation>> loader) {

    }

    public interface Callbacks {
        void onTGVmaxConnected(final HappyCardInformation happyCardInformation);

        void onTGVmaxConnectionError(final String error);
    }
}
