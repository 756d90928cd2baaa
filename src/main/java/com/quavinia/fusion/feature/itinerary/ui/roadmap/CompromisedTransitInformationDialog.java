/*
 * An alert dialog whose positive button asks the host to start the call. onAttach finds the host,
 * trying the parent fragment first and the activity second, and onDetach drops it again. The click
 * therefore reaches the host only while the dialog is attached.
 */
package com.quavinia.fusion.feature.itinerary.ui.roadmap;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.quavinia.fusion.R;

/**
 * Explains a connection that may be missed, and offers to call customer service.
 */
public class CompromisedTransitInformationDialog extends DialogFragment {

	Listener listener;

	@Override
	public void onAttach(@NonNull final Context context) {
		super.onAttach(context);
		// If neither of them implements Listener, listener stays null and the positive button only
		// closes the dialog.
		if (getParentFragment() instanceof Listener) {
			listener = (Listener) getParentFragment();
		} else if (context instanceof Listener) {
			listener = (Listener) context;
		}
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(@Nullable final Bundle savedInstanceState) {
		return new AlertDialog.Builder(requireContext())
				.setTitle(R.string.Compromised_Transit_Information_Title)
				.setMessage(R.string.Compromised_Transit_Information_Message)
				.setPositiveButton(R.string.Compromised_Transit_Information_Call, (dialog, which) -> {
					if (listener != null) {
						listener.onCallForCompromisedTransit();
					}
				})
				.setNegativeButton(android.R.string.cancel, null)
				.create();
	}

	@Override
	public void onDetach() {
		super.onDetach();
		listener = null;
	}

	public interface Listener {
		void onCallForCompromisedTransit();
	}
}
