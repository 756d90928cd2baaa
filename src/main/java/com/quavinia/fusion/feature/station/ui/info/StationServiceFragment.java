package com.quavinia.fusion.feature.station.ui.info;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.Opening;
import com.quavinia.fusion.api.model.Phone;
import com.quavinia.fusion.api.model.StationService;
import com.quavinia.fusion.common.ui.fragment.TitledFragment;
import com.quavinia.fusion.common.util.StringUtils;
import com.quavinia.fusion.feature.agency.OpeningView;

/**
 * Shows the details of one service. Each optional field has its own view, which is hidden when the
 * field is absent.
 */
public class StationServiceFragment extends Fragment implements View.OnClickListener, TitledFragment {
	public static final String ARG_STATION_SERVICE = "ARG_STATION_SERVICE";
	private OpeningView openingView;
	private TextView nameView;
	private TextView locationView;
	private TextView phoneView;
	private TextView urlView;
	private TextView prestataireView;
	private TextView descriptionView;
	private StationService service;
	private Callbacks callbacks;

	private void showInfoMessage(final String message) {
		if (message != null) {
			descriptionView.setVisibility(View.VISIBLE);
			descriptionView.setText(message);
		} else {
			descriptionView.setVisibility(View.GONE);
		}
	}

	private void showLocation(final String location) {
		// Unlike the other text fields, location is also hidden when it is blank, not only when it
		// is null.
		if (StringUtils.isBlank(location)) {
			locationView.setVisibility(View.GONE);
		} else {
			locationView.setVisibility(View.VISIBLE);
			locationView.setText(location);
		}
	}

	private void showOpening(@Nullable final Opening opening) {
		if (opening == null) {
			openingView.setVisibility(View.GONE);
		} else {
			openingView.setVisibility(View.VISIBLE);
			openingView.displayOpening(opening);
		}
	}

	private void showPhone(final Phone phone) {
		if (phone != null) {
			// The view shows the phone label. The number is used only when the view is clicked.
			phoneView.setText(phone.label);
			phoneView.setVisibility(View.VISIBLE);
		} else {
			phoneView.setVisibility(View.GONE);
		}
	}

	private void showPrestataire(final String prestataire) {
		if (prestataire != null) {
			prestataireView.setText(prestataire);
			prestataireView.setVisibility(View.VISIBLE);
		} else {
			prestataireView.setVisibility(View.GONE);
		}
	}

	private void showUrl(final String url) {
		if (url != null) {
			urlView.setText(url);
			urlView.setVisibility(View.VISIBLE);
		} else {
			urlView.setVisibility(View.GONE);
		}
	}

	public static StationServiceFragment newInstance(final StationService service) {
		StationServiceFragment f = new StationServiceFragment();
		Bundle bundle = new Bundle();
		bundle.putParcelable(ARG_STATION_SERVICE, service);
		f.setArguments(bundle);
		return f;
	}

	@Override
	public String getTitle() {
		return service.name;
	}

	@Override
	public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Bound here rather than in onViewCreated because service is read in onCreate. The views
		// are found in onViewCreated, which has already run by this point.
		nameView.setText(service.name);
		showLocation(service.location);
		showOpening(service.opening);
		showPhone(service.phone);
		showUrl(service.url);
		showPrestataire(service.prestataire);
		showInfoMessage(service.infoMessage);
	}

	@Override
	public void onAttach(final Context context) {
		super.onAttach(context);
		this.callbacks = (Callbacks) context;
	}

	@Override
	public void onClick(final View view) {
		// Clicks after detach are ignored.
		if (callbacks == null) {
			return;
		}
		switch (view.getId()) {
			// The url view is visible only when url is non-null, so a click on it always carries a
			// non-null url.
			case R.id.service_url:
				callbacks.onGotoSite(service.url);
				break;
			case R.id.service_phone:
				// A phone entry with a label but a blank number stays visible, but clicking it
				// does nothing.
				if (service.phone != null && !StringUtils.isBlank(service.phone.number)) {
					callbacks.onPhone(service.phone.number);
				}
				break;
		}
	}

	@Override
	public void onCreate(@Nullable final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();
		// Arguments exist only when the fragment was built through newInstance.
		service = args.getParcelable(ARG_STATION_SERVICE);
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_station_service, container, false);
	}

	@Override
	public void onDetach() {
		super.onDetach();
		this.callbacks = null;
	}

	@Override
	public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		nameView = view.findViewById(R.id.service_name);
		openingView = view.findViewById(R.id.service_opening);
		openingView.setOnClickListener(this);
		locationView = view.findViewById(R.id.service_location);
		phoneView = view.findViewById(R.id.service_phone);
		phoneView.setOnClickListener(this);
		urlView = view.findViewById(R.id.service_url);
		urlView.setOnClickListener(this);
		prestataireView = view.findViewById(R.id.service_prestataire);
		descriptionView = view.findViewById(R.id.service_description);
	}

	public interface Callbacks {
		void onGotoSite(String url);

		void onPhone(final String phone);
	}
}
