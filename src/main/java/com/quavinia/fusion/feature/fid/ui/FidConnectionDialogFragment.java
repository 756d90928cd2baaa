package com.quavinia.fusion.feature.fid.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.loader.content.Loader;

import com.quavinia.fusion.api.model.DematInfo;
import com.quavinia.fusion.api.model.Permission;
import com.quavinia.fusion.api.model.UserFidInformation;
import com.quavinia.fusion.common.loader.LoaderResult;
import com.quavinia.fusion.common.ui.dialog.AbstractLoaderDialogFragment;
import com.quavinia.fusion.feature.fid.loader.FidConnectLoader;
import com.quavinia.fusion.feature.fid.loader.FidConnectLoader.FidAndDematInformations;
import com.quavinia.fusion.feature.fid.service.FidService;

import java.util.List;

/**
 * Dialog that reports the result of a loyalty-card connection load. It reports to its parent
 * fragment or, when there is none, to its activity.
 */
public class FidConnectionDialogFragment extends AbstractLoaderDialogFragment<FidAndDematInformations> {
	public static final String ARG_FID_NUMBER = "ARG_FID_NUMBER";
	public static final String ARG_PASSWORD = "ARG_PASSWORD";
	private String fidNumber;
	private String password;
	private FidConnectionDialogFragment.Callbacks callbacks;

	public static FidConnectionDialogFragment newInstance(final String fidNumber, final String password) {
		FidConnectionDialogFragment fragment = new FidConnectionDialogFragment();
		Bundle bundle = new Bundle();
		// Number and password travel in the arguments so they survive fragment recreation and are
		// read back in loadArguments.
		bundle.putString(ARG_FID_NUMBER, fidNumber);
		bundle.putString(ARG_PASSWORD, password);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override protected void loadArguments(Bundle args) {
		this.fidNumber = args.getString(ARG_FID_NUMBER);
		this.password = args.getString(ARG_PASSWORD);
	}

	@Override
	public void onAttach(final Context context) {
		super.onAttach(context);
		// A parent fragment takes precedence over the activity. Whichever is used must implement
		// Callbacks, or the cast throws.
		if (getParentFragment() != null) {
			callbacks = (FidConnectionDialogFragment.Callbacks) getParentFragment();
		} else {
			callbacks = (FidConnectionDialogFragment.Callbacks) context;
		}
	}

	@Override public void onDetach() {
		super.onDetach();
		callbacks = null;
	}


	@Override public void onLoadFinished(@NonNull Loader<LoaderResult<FidAndDematInformations>> loader, LoaderResult<FidAndDematInformations> result) {
		if (result.isSuccess()) {
			// A successful connection clears the dismissed flag so the expiration popup can appear
			// again.
			FidService.getInstance().setExpirationPopupDismissed(false);
			FidAndDematInformations informations = result.getResult();
			callbacks.onFidConnected(informations.fidCard, informations.dematInfo, informations.permissions);
		} else {
			callbacks.onFidConnectionError(result.getError());
		}
		// Dismisses on both outcomes. The allowing-state-loss variant avoids IllegalStateException
		// when the load finishes after the state was saved.
		dismissAllowingStateLoss();
	}

	@NonNull @Override
	public Loader<LoaderResult<FidAndDematInformations>> onCreateLoader(int id, Bundle args) {
		// Relies on loadArguments having already filled fidNumber and password.
		return new FidConnectLoader(getActivity(), fidNumber, password);
	}

	@Override public void onLoaderReset(@NonNull Loader<LoaderResult<FidAndDematInformations>> loader) {

	}

	public interface Callbacks {
		void onFidConnected(final UserFidInformation fidCard, final DematInfo dematInfo, final List<Permission> permissions);
		void onFidConnectionError(final String error);
	}
}
