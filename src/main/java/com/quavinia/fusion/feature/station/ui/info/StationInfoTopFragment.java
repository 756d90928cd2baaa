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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.StationServiceGroup;
import com.quavinia.fusion.common.loader.LoaderResult;
import com.quavinia.fusion.common.ui.fragment.TitledFragment;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.feature.station.bo.Station;
import com.quavinia.fusion.feature.station.loader.StationInfoTopLoader;

import java.util.List;

/**
 * Shows a station's service groups and passes presses on the header, a group or the address to the
 * host activity. The host must implement Callbacks.
 */
public class StationInfoTopFragment extends Fragment implements StationInfoTopAdapter.Listener, TitledFragment {
	public static final String ARG_STATION = "ARG_STATION";
	private RecyclerView recyclerView;
	private StationInfoTopAdapter adapter;
	private Station station;
	private View progressView;
	private TextView errorMessageView;
	private Callbacks callbacks;

	/**
	 * The loader callbacks use views found in onViewCreated. This is only called from
	 * onActivityCreated, which runs after onViewCreated, so those views are already set.
	 */
	private void loadData() {
		new StationInfoTopLoader(getContext()) {
			@Override
			protected void onPostExecute(final LoaderResult<List<StationInfoTopAdapter.Item>> result) {
				super.onPostExecute(result);

				progressView.setVisibility(View.GONE);
				if (result.isSuccess()) {
					List<StationInfoTopAdapter.Item> data = result.getResult();
					// A successful result with no items shows the "no services" message instead of
					// an empty list.
					if (CollectionUtils.isNotEmpty(data)) {
						recyclerView.setVisibility(View.VISIBLE);
						errorMessageView.setVisibility(View.GONE);
						adapter.setContents(data);
					} else {
						recyclerView.setVisibility(View.GONE);
						errorMessageView.setVisibility(View.VISIBLE);
						errorMessageView.setText(R.string.Station_Services_Empty);
					}
				} else {
					recyclerView.setVisibility(View.GONE);
					errorMessageView.setVisibility(View.VISIBLE);
					// On failure the loader's error text replaces the list.
					errorMessageView.setText(result.getError());
				}
			}

			@Override
			protected void onPreExecute() {
				super.onPreExecute();

				errorMessageView.setVisibility(View.GONE);
				progressView.setVisibility(View.VISIBLE);
			}

			@Override
			protected void onProgressUpdate(final List<StationInfoTopAdapter.Item>... values) {
				super.onProgressUpdate(values);
				// An intermediate list replaces the adapter contents before the final result
				// arrives. Only the first published list is used.
				adapter.setContents(values[0]);
			}
		}.execute(station);
	}

	/**
	 * The station goes into the arguments bundle so it is restored when the system recreates the
	 * fragment.
	 */
	public static StationInfoTopFragment newInstance(final Station station) {
		StationInfoTopFragment f = new StationInfoTopFragment();
		Bundle bundle = new Bundle();
		bundle.putParcelable(ARG_STATION, station);
		f.setArguments(bundle);
		return f;
	}

	@Override
	public String getTitle() {
		// Valid only after onCreate has read the station argument.
		return station.getLabel();
	}

	@Override
	public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		Context context = getContext();
		adapter = new StationInfoTopAdapter(context, this);
		LinearLayoutManager layoutManager = new LinearLayoutManager(context);
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setAdapter(adapter);
		recyclerView.setHasFixedSize(false);
		loadData();
	}

	@Override
	public void onAttach(final Context context) {
		super.onAttach(context);
		// The host must implement Callbacks. If it does not, this cast throws ClassCastException
		// while the fragment attaches.
		this.callbacks = (Callbacks) context;
	}

	@Override
	public void onCreate(@Nullable final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();
		// Arguments exist only when the fragment was built through newInstance. Other construction
		// leaves them null.
		station = args.getParcelable(ARG_STATION);
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_station_info, container, false);
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// Cleared on detach so that presses arriving later fall through the null checks below and
		// do nothing.
		this.callbacks = null;
	}

	@Override
	public void onPressHeaderMaGareSncfApp() {
		if (callbacks != null) {
			callbacks.onRedirectMaGareSncfApp();
		}
	}

	@Override
	public void onPressServiceGroup(final View originator, StationServiceGroup serviceGroup) {
		if (callbacks != null) {
			callbacks.onShowServiceGroup(originator, serviceGroup);
		}
	}

	@Override
	public void onPressStationAddress(final String url) {
		if (callbacks != null) {
			callbacks.onGotoStation(url);
		}
	}

	@Override
	public void onViewCreated(@NonNull final View view, final Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		recyclerView = view.findViewById(R.id.recycler);
		progressView = view.findViewById(R.id.progress);
		errorMessageView = view.findViewById(R.id.error_message);
	}

	public interface Callbacks {
		void onGotoStation(final String url);

		void onRedirectMaGareSncfApp();

		void onShowServiceGroup(final View originator, StationServiceGroup serviceGroup);
	} //End of interface

}
