package com.quavinia.fusion.feature.fid.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.loader.content.Loader;

import com.quavinia.fusion.common.loader.LoaderResult;
import com.quavinia.fusion.common.ui.dialog.AbstractLoaderDialogFragment;
import com.quavinia.fusion.feature.fid.loader.FidDisconnectLoader;

/**
 * Same pattern as FidConnectionDialogFragment, with a Boolean load result and no arguments.
 */
public class FidDisconnectionDialogFragment extends AbstractLoaderDialogFragment<Boolean> {
	private FidDisconnectionDialogFragment.Callbacks callbacks;

	public static FidDisconnectionDialogFragment newInstance() {
		FidDisconnectionDialogFragment fragment = new FidDisconnectionDialogFragment();
		return fragment;
	}

	@Override public void onAttach(final Context context) {
		super.onAttach(context);
		if (getParentFragment() != null) {
			callbacks = (FidDisconnectionDialogFragment.Callbacks) getParentFragment();
		} else {
			callbacks = (FidDisconnectionDialogFragment.Callbacks) context;
		}
	}

	@NonNull @Override public Loader<LoaderResult<Boolean>> onCreateLoader(int id, Bundle args) {
		// getActivity() is the loader context, so this must only run while attached.
		return new FidDisconnectLoader(getActivity());
	}

	@Override public void onDetach() {
		super.onDetach();
		callbacks = null;
	}

	@Override public void onLoadFinished(@NonNull Loader<LoaderResult<Boolean>> loader, LoaderResult<Boolean> result) {
		// Only isSuccess decides the outcome; the Boolean value itself is never read.
		if (result.isSuccess()) {
			callbacks.onFidDisconnected();
		} else {
			callbacks.onFidDisconnectionError(result.getError());
		}
		// Dismissed on both outcomes, even when the load finishes after the state was saved.
		dismissAllowingStateLoss();
	}

	@Override protected void loadArguments(Bundle arguments) {

	}

	@Override public void onLoaderReset(@NonNull Loader<LoaderResult<Boolean>> loader) {

	}

	public interface Callbacks {
		void onFidDisconnected();

		void onFidDisconnectionError(final String error);

	}
}
