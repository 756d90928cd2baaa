package com.quavinia.fusion.feature.trafficinfo.ui.idfsetup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.listener.ItemTouchHelperListener;
import com.quavinia.fusion.common.listener.LongPressItemTouchHelperCallback;
import com.quavinia.fusion.feature.trafficinfo.sharedpreference.LineStatusSetupSharedPreference;
import com.quavinia.fusion.feature.train.bo.UrbanLineType;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen where the user reorders the IDF line types; the new order is saved to shared preferences
 * when the screen pauses.
 */
public class TrafficInfoIDFSetupFragment extends Fragment implements ItemTouchHelperListener {


	private RecyclerView recyclerView;
	private boolean orderChanged;
	private List<UrbanLineType> categories;
	private LineStatusSetupSharedPreference preference;
	private TrafficInfoIDFSetupAdapter adapter;

	private void saveCategories() {
		preference.saveCategories(categories);
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		setHasOptionsMenu(true);
		preference = new LineStatusSetupSharedPreference(getActivity());
		// A separate mutable list, since onItemMove removes and inserts in place.
		categories = new ArrayList<>(preference.getCategories());
		// recyclerView is set in onViewCreated, which runs before onActivityCreated.
		recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

		ItemTouchHelper.Callback callback = new LongPressItemTouchHelperCallback(this);
		ItemTouchHelper helper = new ItemTouchHelper(callback);
		helper.attachToRecyclerView(recyclerView);

		adapter = new TrafficInfoIDFSetupAdapter(getActivity(), helper);
		adapter.setData(categories);
		recyclerView.setAdapter(adapter);
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_linestatus_setup, container, false);
	}

	@Override
	public void onItemMove(int fromPosition, int toPosition) {
		orderChanged = true;
		UrbanLineType found = categories.get(fromPosition);
		categories.remove(fromPosition);
		categories.add(toPosition, found);

		adapter.setData(categories);
	}

	@Override
	public void onItemDismiss(int position) {
		// not used
	}

	@Override
	public void onItemMovementFinished() {
	}

	@Override
	public void onPause() {
		super.onPause();
		if (orderChanged) {
			saveCategories();
		}
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		recyclerView = view.findViewById(R.id.recycler);
	}
}
