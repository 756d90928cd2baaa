package com.quavinia.fusion.feature.itinerary.ui.search.trainnumber;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.AutocompleteProposal;
import com.quavinia.fusion.api.model.FavoritePlace;
import com.quavinia.fusion.api.model.LineStop;
import com.quavinia.fusion.common.ui.component.decoration.AutoCompleteItemDecoration;
import com.quavinia.fusion.feature.autocompletion.AutoCompletionAdapter;
import com.quavinia.fusion.feature.autocompletion.AutocompleteListenerHelper;
import com.quavinia.fusion.feature.contact.model.Contact;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Lists recent train searches. The host activity must implement Callbacks, because onAttach casts
 * the context to it.
 */
public class SearchTrainRecentListFragment extends Fragment implements AutoCompletionAdapter.Listener, LoaderManager.LoaderCallbacks<List<AutoCompletionAdapter.Item>> {
	public static final String TAG = "SearchTrainRecentListFragment";

	private RecyclerView recyclerView;
	private AutoCompletionAdapter adapter;
	private Callbacks callbacks;

	public SearchTrainRecentListFragment() {
		// required empty constructor
	}

	public static SearchTrainRecentListFragment newInstance() {
		return new SearchTrainRecentListFragment();
	}

	/**
	 * deleteAll runs on a worker thread, but the adapter may only change on the UI thread, so the
	 * clearing is posted to the list.
	 */
	private void clearRecentOnUiThread() {
		recyclerView.post(() -> clearAdapterRecents());
	}

	private void initLoader() {
		if (getActivity() != null) {
			// Loader id 0 lives in the activity's loader manager, not the fragment's.
			getActivity().getSupportLoaderManager().initLoader(0, null, this);
		}
	}

	private void setupRecyclerView() {
		final FragmentActivity activity = getActivity();
		if (activity == null) {
			return;
		}

		final LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.addItemDecoration(new AutoCompleteItemDecoration(activity));
		adapter = new AutoCompletionAdapter(activity, this);
		recyclerView.setAdapter(adapter);
	}

	@Override
	public void onActivityCreated(@Nullable Bundle inState) {
		super.onActivityCreated(inState);
		setupRecyclerView();
		initLoader();
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		callbacks = (Callbacks) context;
	}


	@Override
	public void onCleanRecentClicked() {
		// The database delete runs off the main thread. The thread is kept so onStop can interrupt
		// it.
		clearThread = new Thread(new ClearRecentTask(this));
		clearThread.start();
	}

	/**
	 * A static class with a weak reference keeps the running thread from holding the fragment. If
	 * the fragment has been collected, nothing is deleted.
	 */
	private static final class ClearRecentTask implements Runnable {

		private final WeakReference<SearchTrainRecentListFragment> fragmentRef;

		private ClearRecentTask(final SearchTrainRecentListFragment fragment) {
			fragmentRef = new WeakReference<>(fragment);
		}

		@Override
		public void run() {
			final SearchTrainRecentListFragment fragment = fragmentRef.get();
			if (fragment != null) {
				new SearchTrainRecentDao(fragment.getActivity()).deleteAll();
				fragment.clearRecentOnUiThread();
			}
		}
	}

	private void clearAdapterRecents() {
		adapter.clearRecentEntries();
	}

	@NonNull
	@Override
	public Loader<List<AutoCompletionAdapter.Item>> onCreateLoader(int id, @Nullable Bundle args) {
		return new SearchTrainRecentLoader(getActivity());
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle inState) {
		return inflater.inflate(R.layout.fragment_setup_abstract, container, false);
	}

	/**
	 * The loader is registered on the activity, so it would outlive this view unless it is
	 * destroyed here.
	 */
	@Override
	public void onDestroyView() {
		final FragmentActivity activity = getActivity();

		if (activity != null) {
			activity
					.getSupportLoaderManager()
					.destroyLoader(0);
		}

		super.onDestroyView();
	}

	@Override
	public void onProposalSelected(AutocompleteProposal proposal, int type) {
		if (callbacks != null) {
			callbacks.onRequestCurrentDateToSearchTrain(proposal.label);
		}
	}

	/**
	 * Reloads on every resume, so searches saved while the user was away appear on return.
	 */
	@Override
	public void onResume() {
		super.onResume();
		restartLoader();
	}

	private Thread clearThread;

	@Override
	public void onStop() {
		// Drops the clear thread when the fragment stops.
		if (clearThread != null) {
			clearThread.interrupt();
			clearThread = null;
		}

		super.onStop();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle inState) {
		super.onViewCreated(view, inState);

		recyclerView = view.findViewById(R.id.recycler);
	}

	/**
	 * These adapter callbacks are forwarded to AutocompleteListenerHelper as they are.
	 */
	@Override
	public void onAcceptContactPermissionClicked() {
		AutocompleteListenerHelper.onNoResultsClicked(this);
	}

	@Override
	public void onAcceptEventPermissionClicked() {
		AutocompleteListenerHelper.onRecentCleared(this);
	}

	@Override
	public void onContactClicked(Contact contact) {
		AutocompleteListenerHelper.onContactSelected(this, contact);
	}

	@Override
	public void onContactPickerClicked() {
		AutocompleteListenerHelper.onAddFavoriteClicked(this);
	}

	@Override
	public void onDenyContactPermissionClicked() {
		AutocompleteListenerHelper.onGeolocationClicked(this);
	}

	@Override
	public void onDenyEventPermissionClicked() {
		AutocompleteListenerHelper.onClearRecentClicked(this);
	}

	@Override
	public void onFavoritePlaceSelected(FavoritePlace favoritePlace) {
		AutocompleteListenerHelper.onFavoritePlaceSelected(this, favoritePlace);
	}

	@Override
	public void onLineStopSelected(LineStop lineStop) {
		AutocompleteListenerHelper.onLineStopSelected(this, lineStop);
	}

	@Override
	public void onLoaderReset(@NonNull Loader<List<AutoCompletionAdapter.Item>> loader) {

	}

	@Override
	public void onMyLocationSelected() {
		AutocompleteListenerHelper.onMyLocationSelected(this);
	}


	@Override
	public void onRequestEditFavoritePlace(FavoritePlace favoritePlace) {
		AutocompleteListenerHelper.onFavoritePlaceLongClicked(this, favoritePlace);
	}


	public interface Callbacks {
		/**
		 * @param label label of the proposal selected by the user.
		 */
		void onRequestCurrentDateToSearchTrain(final String label);
	}

	/**
	 * The adapter is null if setupRecyclerView returned early. Scrolling to position 0 shows the
	 * newest entry.
	 */
	@Override
	public void onLoadFinished(@NonNull Loader<List<AutoCompletionAdapter.Item>> loader, List<AutoCompletionAdapter.Item> data) {
		if (adapter != null) {
			adapter.setData(data, null, null);
			recyclerView.scrollToPosition(0);
		}
	}

	/**
	 * Reload the result of the loader.
	 */
	private void restartLoader() {
		if (getActivity() != null) {
			getActivity()
					.getSupportLoaderManager()
					.restartLoader(0, null, this);
		}
	}
}
