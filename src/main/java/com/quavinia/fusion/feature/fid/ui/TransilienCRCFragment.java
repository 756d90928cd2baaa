package com.quavinia.fusion.feature.fid.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.tracking.ScreenName;
import com.quavinia.fusion.common.tracking.TrackedFragment;
import com.quavinia.fusion.common.util.Intents;

/**
 * Shows the Transilien customer relations number and dials it on tap.
 */
public class TransilienCRCFragment extends TrackedFragment implements View.OnClickListener {
	private Button callButton;

	public static TransilienCRCFragment newInstance() {
		return new TransilienCRCFragment();
	}

	@NonNull @Override
	protected ScreenName getScreenName() {
		return ScreenName.CRCTransilien;
	}

	@Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// getActivity() is non-null here because onActivityCreated only runs while attached.
		getActivity().setTitle(R.string.Transilien_RER_title);
	}

	@Override public void onClick(View view) {
		// The button label holds the phone number to dial
		startActivity(Intents.dialer(callButton.getText().toString()));
	}

	@Nullable @Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Inflated with a null parent, so the root layout_* attributes of the layout are not
		// applied and container is unused.
		return View.inflate(getContext(), R.layout.fragment_crc_transilien, null);
	}

	@Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// onClick reads callButton, so it is assigned before the listener is set.
		callButton = view.findViewById(R.id.crc_transilien_btn_call);
		callButton.setOnClickListener(this);
	}
}
