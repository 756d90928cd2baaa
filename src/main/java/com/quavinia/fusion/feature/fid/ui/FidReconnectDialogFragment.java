package com.quavinia.fusion.feature.fid.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.util.FidUtils;
import com.quavinia.fusion.common.util.StringUtils;

/**
 * Asks for the password of an expired loyalty card. It is not cancelable, so only the two buttons
 * close it.
 */
public class FidReconnectDialogFragment extends DialogFragment implements View.OnClickListener {
	private TextView messageTextView;
	private TextView errorTextView;
	private EditText passwordEditText;
	private String fidNumber;
	Listener listener;

	public static FidReconnectDialogFragment newInstance(final String fidNumber) {
		return newInstance(fidNumber, null);
	}

	public static FidReconnectDialogFragment newInstance(final String fidNumber, final String errorMessage) {
		Bundle bundle = new Bundle();
		bundle.putString("FID_NUMBER_TAG", fidNumber);
		// A null message leaves the key absent. onActivityCreated then reads null and leaves the
		// error view untouched.
		if (errorMessage != null) {
			bundle.putString("ERROR_MESSAGE_TAG", errorMessage);
		}
		FidReconnectDialogFragment fragment = new FidReconnectDialogFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// newInstance always sets the arguments, and the views are bound in onViewCreated, which
		// runs before this.
		fidNumber = getArguments().getString("FID_NUMBER_TAG");
		// The expiration text is followed by the password prompt, formatted with the card number.
		String message = getString(R.string.Fid_Expiration_Message) + getString(R.string.Fid_Pass_Input_Message, FidUtils.prettyFidNumber(fidNumber));
		messageTextView.setText(message);
		String errorMessage = getArguments().getString("ERROR_MESSAGE_TAG");
		if (errorMessage != null) {
			errorTextView.setText(errorMessage);
			errorTextView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		if (getParentFragment() != null) {
			listener = (FidReconnectDialogFragment.Listener) getParentFragment();
		} else {
			listener = (FidReconnectDialogFragment.Listener) context;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.later_button:
				// The dialog is dismissed before the listener is notified.
				dismissAllowingStateLoss();
				if (listener != null) {
					listener.onReconnectionDismissed();
				}
				break;
			case R.id.ok_button:
				// A blank password keeps the dialog open and shows an inline error.
				if (StringUtils.isBlank(passwordEditText.getText())) {
					passwordEditText.setError(getText(R.string.Loyalty_Card_Add_Password_Error_Message));
					passwordEditText.requestFocus();
				} else {
					// With no listener attached, nothing happens and the dialog stays open.
					if (listener != null) {
						listener.onReconnection(fidNumber, passwordEditText.getText().toString());
						dismissAllowingStateLoss();
					}
				}
				break;
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog);
		// Back presses and outside taps cannot close it.
		setCancelable(false);
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.dialog_reconnect_fid, container, false);
	}

	@Override
	public void onDetach() {
		super.onDetach();
		listener = null;
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		errorTextView = view.findViewById(R.id.error_textview);
		messageTextView = view.findViewById(R.id.message_textview);
		passwordEditText = view.findViewById(R.id.password_edittext);
		view.findViewById(R.id.later_button).setOnClickListener(this);
		view.findViewById(R.id.ok_button).setOnClickListener(this);
	}

	public interface Listener {
		void onReconnection(final String number, final String password);

		void onReconnectionDismissed();
	}
}
