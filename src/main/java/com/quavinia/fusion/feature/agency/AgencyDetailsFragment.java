package com.quavinia.fusion.feature.agency;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.quavinia.android.common.utils.DeviceUtils;
import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.PoiAgency;
import com.quavinia.fusion.common.tracking.Action;
import com.quavinia.fusion.common.tracking.AnalyticsTracker;
import com.quavinia.fusion.common.tracking.Category;
import com.quavinia.fusion.common.tracking.Label;
import com.quavinia.fusion.common.tracking.ScreenName;
import com.quavinia.fusion.common.tracking.TrackedFragment;
import com.quavinia.fusion.common.util.Intents;
import com.quavinia.fusion.common.util.StationServiceUtils;

/**
 * Shows an agency's address and opening hours, with a call action.
 */
public class AgencyDetailsFragment extends TrackedFragment implements View.OnClickListener {
	public static final String EXTRA_POI_AGENCY = "EXTRA_POI_AGENCY";

	private PoiAgency agency;

	private TextView addressView;
	private OpeningView openingView;

	private TextView contactCallView;
	private TextView contactCallSubmessageView;

	private View openingHoursContainer;


	/**
	 * The agency goes into the arguments so it is still there after the fragment is recreated.
	 */
	public static Fragment newInstance(final PoiAgency poiAgency) {
		final Fragment fragment = new AgencyDetailsFragment();
		final Bundle args = new Bundle();
		args.putParcelable(EXTRA_POI_AGENCY, poiAgency);
		fragment.setArguments(args);
		return fragment;
	}

	@NonNull
	@Override
	protected ScreenName getScreenName() {
		return ScreenName.Agence_Details;
	}

	/**
	 * Runs after onViewCreated, so the view fields are already set here.
	 */
	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// data
		agency = getArguments().getParcelable(EXTRA_POI_AGENCY);

		addressView.setText(agency.address);

		// With no weekday opening hours the whole section is hidden instead of showing an empty
		// view.
		if (StationServiceUtils.daysOfWeekOpeningAreEmpty(agency.opening)) {
			openingHoursContainer.setVisibility(View.GONE);
		} else {
			openingHoursContainer.setVisibility(View.VISIBLE);
			openingView.displayOpening(agency.opening);
		}

		// click handling
		contactCallView.setOnClickListener(this);
		contactCallSubmessageView.setOnClickListener(this);
	}

	@Override
	public void onClick(final View v) {
		// Both call views share this listener and start the same call.
		if (v.getId() == R.id.agency_contact_call || v.getId() == R.id.agency_contact_call_submessage) {
			callAgency();
		}
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_agency_details, container, false);
	}

	@Override
	public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// These fields must be set before onActivityCreated uses them.
		addressView = (TextView) view.findViewById(R.id.address);
		openingView = (OpeningView) view.findViewById(R.id.opening);
		openingHoursContainer = view.findViewById(R.id.container_opening_hours);

		contactCallView = (TextView) view.findViewById(R.id.agency_contact_call);
		contactCallSubmessageView = (TextView) view.findViewById(R.id.agency_contact_call_submessage);

	}

	private void callAgency() {
		// Tracked before the dialer check, so the tap is counted even when no call can be made.
		AnalyticsTracker.trackAction(Category.Services, Action.Appel, Label.None);
		final Intent callDialer = Intents.dialer("3635");
		// Starting an intent nothing can handle throws ActivityNotFoundException, so the user gets
		// a toast instead.
		if (DeviceUtils.supportsIntent(getContext(), callDialer)) {
			startActivity(callDialer);
		} else {
			Toast.makeText(getContext(), R.string.Common_Call_NotAPhone, Toast.LENGTH_LONG).show();
		}
	}


}
