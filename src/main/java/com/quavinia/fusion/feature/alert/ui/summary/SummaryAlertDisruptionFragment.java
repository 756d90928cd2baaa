package com.quavinia.fusion.feature.alert.ui.summary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.IncomingMessage;
import com.quavinia.fusion.common.realtime.RealtimeServiceClient;

import java.util.List;

/**
 * Shows the disruption summary. It reloads when the realtime client reports a train or line
 * disruption change.
 */
public class SummaryAlertDisruptionFragment extends Fragment
		implements LoaderManager.LoaderCallbacks<List<SummaryAlertAdapter.SummaryItem>>,
		RealtimeServiceClient.WebSocketServiceClientListener {

    public static SummaryAlertDisruptionFragment newInstance() {
	    SummaryAlertDisruptionFragment fragment = new SummaryAlertDisruptionFragment();
	    fragment.setArguments(new Bundle());
	    return fragment;
    }

	private ContentLoadingProgressBar progressBar;
	private RecyclerView              recyclerView;
	private SummaryAlertAdapter       adapter;

	private RealtimeServiceClient realtimeClient;

	@Override
	public void afterMessageProcessed(final IncomingMessage message) {
		// Only disruption messages trigger a reload. restartLoader drops the current result and
		// loads again. Id 1 must match the id used in onActivityCreated.
		switch (message.type) {
			case TRAIN_DISRUPTION:
			case LINE_DISRUPTION:
			case REMOVE_LINE_DISRUPTION:
				LoaderManager.getInstance(this).restartLoader(1, null, this);
				break;
			default:
				break;
		}
	}

	@Override
	public void onActivityCreated(final Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// recyclerView and progressBar are looked up in onViewCreated, which runs before this
		// callback.
		recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
		adapter = new SummaryAlertAdapter(getContext());
		recyclerView.setAdapter(adapter);
		// The bar stays visible until the first onLoadFinished.
		progressBar.show();
		LoaderManager.getInstance(this).initLoader(1, null, this);
	}

	@Override
	public void onCreate(@Nullable final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		realtimeClient = RealtimeServiceClient.newInstance(this);
	}

	@NonNull
	@Override
	public Loader<List<SummaryAlertAdapter.SummaryItem>> onCreateLoader(final int id, final Bundle args) {
		return new AlertsDisruptionLoader(getActivity());
	}

	@Override
	public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_summary_alert_disruptions, container, false);
		return view;
	}

	@Override
	public void onLoaderReset(@NonNull final Loader<List<SummaryAlertAdapter.SummaryItem>> loader) {

	}

	@Override
	public void onPause() {
		super.onPause();
		// The realtime client is connected only while the fragment is resumed. Messages are not
		// processed between pause and resume, so no reload happens then.
		realtimeClient.disconnect();
	}

	@Override
	public void onResume() {
		super.onResume();
		realtimeClient.connect();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		recyclerView = view.findViewById(R.id.recycler);
		progressBar = view.findViewById(R.id.progress);
	}

	@Override
	public void onLoadFinished(@NonNull final Loader<List<SummaryAlertAdapter.SummaryItem>> loader, final List<SummaryAlertAdapter.SummaryItem> data) {
		progressBar.hide();
		adapter.setData(data);
	}

	@Override
	public void onSocketClosed() {

	}

	@Override
	public void onSocketConnected() {

	}
}
