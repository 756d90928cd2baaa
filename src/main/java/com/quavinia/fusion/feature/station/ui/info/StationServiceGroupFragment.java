package com.quavinia.fusion.feature.station.ui.info;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.StationService;
import com.quavinia.fusion.api.model.StationServiceGroup;
import com.quavinia.fusion.common.ui.component.decoration.DefaultItemDecoration;
import com.quavinia.fusion.common.ui.fragment.TitledFragment;
import com.quavinia.fusion.common.util.StationServiceUtils;
import com.quavinia.fusion.common.util.StringUtils;
import com.quavinia.fusion.feature.station.loader.StationServiceLoader;

import java.util.List;

/**
 * Lists the services of a group, filtered by the search box. Every change to the query text
 * reloads the list.
 */
public class StationServiceGroupFragment extends Fragment implements LoaderManager.LoaderCallbacks<List<StationService>>, StationServiceGroupAdapter.Listener, TitledFragment {
	public static final String ARG_SERVICE_GROUP = "ARG_SERVICE_GROUP";
	public static final int LOADER_FILTER_SERVICES = 1;
	public static final String SAVED_SEARCH_QUERY = "SAVED_SEARCH_QUERY";
	private TextView titleView;
	private RecyclerView recyclerView;
	private StationServiceGroupAdapter adapter;
	private StationServiceGroup group;
	private View progressView;
	private Callbacks callbacks;
	private SearchView searchView;
	private String searchQuery;

	private void inflateSearchMenu(final MenuInflater inflater, final Menu menu) {
		inflater.inflate(R.menu.search, menu);
		MenuItem searchItem = menu.findItem(R.id.menu_search);
		searchView = (SearchView) searchItem.getActionView();
		// A missing saved query becomes empty text. Passing false sets the text without submitting
		// it.
		searchView.setQuery(StringUtils.notNull(searchQuery), false);
		searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
			@Override
			public boolean onQueryTextSubmit(final String s) {
				// Submit is consumed and does nothing more, because filtering already follows
				// every text change.
				return true;
			}

			@Override
			public boolean onQueryTextChange(final String s) {
				// restartLoader is used so the loader is rebuilt with the current query.
				// onCreateLoader reads the query from the SearchView, not from s.
				getLoaderManager().restartLoader(LOADER_FILTER_SERVICES, null, StationServiceGroupFragment.this);
				return true;
			}
		});
	}

	public static StationServiceGroupFragment newInstance(final StationServiceGroup serviceGroup) {
		StationServiceGroupFragment f = new StationServiceGroupFragment();
		Bundle bundle = new Bundle();
		bundle.putParcelable(ARG_SERVICE_GROUP, serviceGroup);
		f.setArguments(bundle);
		return f;
	}

	@NonNull
	private String getSearchQuery() {
		if (searchView != null) {
			return searchView.getQuery().toString();
		}
		return StringUtils.notNull(searchQuery);
	}

	@Override
	public String getTitle() {
		return group.groupName;
	}

	@Override
	public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// The saved query is restored before the menu is requested, so inflateSearchMenu can put
		// it back into the SearchView.
		if (savedInstanceState != null) {
			this.searchQuery = savedInstanceState.getString(SAVED_SEARCH_QUERY);
		}
		setHasOptionsMenu(true);

		titleView.setText(group.groupName);
		adapter = new StationServiceGroupAdapter(getContext(), this);
		recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		recyclerView.addItemDecoration(new DefaultItemDecoration(getActivity()));
		recyclerView.setAdapter(adapter);

		// initLoader reuses an existing loader after a configuration change and delivers its last
		// data without reloading.
		getLoaderManager().initLoader(LOADER_FILTER_SERVICES, null, this);

	}

	@Override
	public void onAttach(final Context context) {
		super.onAttach(context);
		this.callbacks = (Callbacks) context;
	}

	@Override
	public void onCreate(@Nullable final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();
		group = args.getParcelable(ARG_SERVICE_GROUP);
	}

	@NonNull
	@Override
	public Loader<List<StationService>> onCreateLoader(final int id, final Bundle args) {
		// Shown on every create or restart and hidden in onLoadFinished.
		progressView.setVisibility(View.VISIBLE);
		// Before the options menu exists, searchView is null and the saved query, or "", is used.
		String searchQuery = getSearchQuery();
		return new StationServiceLoader(getContext(), group, searchQuery);
	}

	@Override
	public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		inflateSearchMenu(inflater, menu);
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_service_group, container, false);
	}

	@Override
	public void onDetach() {
		super.onDetach();
		this.callbacks = null;
	}

	@Override
	public void onPressService(final View originator, final StationService service) {
		// Services without extra info do not open a detail view. A press on them does nothing.
		if (callbacks != null && StationServiceUtils.hasInfo(service)) {
			callbacks.onPressService(originator, service);
		}
	}

	@Override
	public void onSaveInstanceState(@NonNull final Bundle outState) {
		super.onSaveInstanceState(outState);
		String searchQuery = getSearchQuery();
		// A blank query is not saved. After restore searchQuery stays null, which shows as an
		// empty box.
		if (!StringUtils.isBlank(searchQuery)) {
			outState.putString(SAVED_SEARCH_QUERY, searchQuery);
		}
	}

	@Override
	public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		titleView = view.findViewById(R.id.title);
		recyclerView = view.findViewById(R.id.recycler);
		progressView = view.findViewById(R.id.progress);
	}

	@Override
	public void onLoadFinished(@NonNull final Loader<List<StationService>> loader, final List<StationService> data) {
		progressView.setVisibility(View.GONE);
		adapter.setServices(data);
	}

	/**
	 * Nothing to release, because the adapter holds its own copy of the list.
	 */
	@Override
	public void onLoaderReset(@NonNull final Loader<List<StationService>> loader) {

	}


	public interface Callbacks {
		void onPressService(final View originator, final StationService service);
	} //End of interface

}
