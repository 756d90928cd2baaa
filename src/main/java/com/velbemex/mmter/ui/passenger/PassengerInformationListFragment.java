package com.velbemex.mmter.ui.passenger;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.velbemex.mmter.R;
import com.velbemex.mmter.domain.model.Epic;
import com.velbemex.mmter.domain.v2.Travelers;
import com.velbemex.mmter.domain.v2.itineraries.models.TravelWishes;
import com.velbemex.mmter.domain.v2.order.models.TravelerEntity;
import com.velbemex.mmter.ui.common.BaseFragment;
import com.velbemex.mmter.ui.common.tracking.PassengerInformationListFragmentTracker;
import com.velbemex.mmter.ui.common.utils.AccessibilityHelper;
import com.velbemex.mmter.ui.passenger.models.TravelerInformationListUi;
import com.velbemex.mmter.utils.accessibility.AccessibilityUtils;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import lombok.Builder;
import lombok.Data;
import lombok.Value;

/**
 * Lists the travelers of the voyage given in the arguments. A row click opens the single-passenger
 * editor, and validation hands the list to the host's Listener once every traveler is well formed.
 */
public class PassengerInformationListFragment extends BaseFragment implements PassengerInformationListView, PassengerInformationAdapter.PassengerAdapterListener {

	@Inject PassengerInformationListPresenter mPassengerInformationListPresenter;
	@Inject PassengerInformationListFragmentTracker mPassengerInformationListFragmentTracker;
	private RecyclerView mPassengerListRecyclerView;
	private PassengerInformationAdapter mPassengerInformationAdapter;
	private FloatingActionButton mValidateButton;

	private Listener mPassengersListener;

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// A host that does not implement Listener leaves mPassengersListener null.
		if (context instanceof PassengerInformationListFragment.Listener) {
			mPassengersListener = (PassengerInformationListFragment.Listener) context;
		}
	}


	@Override
	public void onDetach() {
		super.onDetach();
		mPassengerInformationListPresenter = null;
	}

	@Override
	public void onResume() {
		super.onResume();
		// The arguments are read on every resume, so the presenter and the tracker get the voyage
		// stored by newInstance each time the fragment comes back to the foreground.
		Input input = PassengerInformationListFragment.Input.from(requireArguments());
		mPassengerInformationListPresenter.onRefreshView(input.getVoyage());
		track(input);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_passenger_information_list, container, false);
		bindViews(view);
		return view;
	}

	private void bindViews(View view) {
		mPassengerListRecyclerView = view.findViewById(R.id.recycler_view_passenger_list_passenger_list);
		mValidateButton = view.findViewById(R.id.fab_list_passenger_validate);
	}

	@Override
	public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The view is given to the presenter only after onCreateView has bound the recycler view
		// and the button, because setupViews uses both.
		mPassengerInformationListPresenter.setView(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		mPassengerInformationListPresenter.destroy();
	}

	@Override
	public void setupViews(@NotNull final PassengerInformationListPresenter.ViewState viewState) {
		// Each setupViews call builds a new adapter, which replaces the previous one and its data.
		mPassengerInformationAdapter = new PassengerInformationAdapter();
		mPassengerInformationAdapter.setData(viewState.getTravelers());
		mPassengerInformationAdapter.setPassengerAdapterListener(this);

		mPassengerListRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		mPassengerListRecyclerView.setAdapter(mPassengerInformationAdapter);

		setupValidationButton(viewState);
	}

	private void setupValidationButton(@NotNull final PassengerInformationListPresenter.ViewState viewState) {
		// The accessibility hint tells whether a click will validate or will only point at the
		// incomplete traveler.
		String hint = viewState.getAreWellFormedTravelers() ?
				getString(R.string.accessible_validation_button_hint_enabled) :
				getString(R.string.accessible_validation_button_hint_disabled);

		AccessibilityUtils.setMMTContentDescription(mValidateButton, hint);

		// The click listener captures this viewState. A later setupViews call installs a new
		// listener, so a click always acts on the most recent state.
		mValidateButton.setOnClickListener(v -> {

			if (viewState.getAreWellFormedTravelers()) {
				mPassengerInformationListPresenter.onValidate();
			} else {
				displayIncompleteTravelers(viewState);
			}
		});
	}

	private void displayIncompleteTravelers(@NotNull PassengerInformationListPresenter.ViewState viewState) {
		mPassengerInformationAdapter.displayIncompleteTraveler();

		// When this is null, the list is not scrolled.
		Integer incompleteTravelerPosition = viewState.getFirstIncompleteTravelerPosition();

		if (incompleteTravelerPosition != null) {
			mPassengerListRecyclerView.smoothScrollToPosition(incompleteTravelerPosition);
		}

		// The button is announced only when touch exploration is on. On this path its description
		// is the disabled hint set in setupValidationButton.
		if (AccessibilityHelper.isTouchExplorationEnabled(requireContext())) {
			mValidateButton.announceForAccessibility(mValidateButton.getContentDescription());
		}
	}


	@Override
	public void onTravelerClicked(TravelerInformationListUi traveler, int position) {
		mPassengerInformationListPresenter.modifyTraveler(traveler, position);
	}

	@Override
	public void modifyTraveler(@NotNull TravelerEntity entity, int position) {
		Input input = PassengerInformationListFragment.Input.from(requireArguments());
		// Only the second flag is set. The reference date comes from the voyage stored in the
		// arguments.
		PassengerViewConfig viewConfig = new PassengerViewConfig(
				false,
				true,
				false,
				false,
				input.getVoyage().getProductReferenceDate()
		);

		PassengerViewMetaData metaData = new PassengerViewMetaData(
				false,
				Epic.ITINERARY
		);

		// The ordinal of MODIFY_PASSENGER serves as the request code, and onActivityResult
		// compares against the same ordinal.
		PassengerInformationActivity.startForResult(
				this,
				PassengerInformationActivity.Input.builder()
						.voyage(input.getVoyage())
						.voyageur(entity)
						.passengerIndex(position)
						.viewConfig(viewConfig)
						.metaData(metaData)
						.build(),
				PassengerInformationListFragment.RequestCode.MODIFY_PASSENGER.ordinal()
		);
	}

	@Override
	public void nextValidateClick(@NotNull List<TravelerEntity> entities) {
		Travelers travelers = new Travelers(entities);
		PassengerInformationListFragment.Output output = PassengerInformationListFragment.Output.builder()
				.voyageurs(travelers)
				.build();
		// This relies on onAttach having found a host that implements Listener.
		mPassengersListener.onValidate(output);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// The list is refreshed only for an OK result to MODIFY_PASSENGER that carries the
		// editor's Output extra. The refresh uses the voyage that the editor returned.
		if (requestCode == PassengerInformationListFragment.RequestCode.MODIFY_PASSENGER.ordinal() && resultCode == Activity.RESULT_OK && data.hasExtra(PassengerInformationActivity.Output.class.getName())) {
			PassengerInformationActivity.Output output = PassengerInformationActivity.Output.from(data);
			TravelWishes voyage = output.getVoyage();
			mPassengerInformationListPresenter.onRefreshView(voyage);
		}
	}

	private void track(PassengerInformationListFragment.Input input) {
		mPassengerInformationListFragmentTracker.track(input.getVoyage());
	}

	/**
	 * The constants are used by ordinal as request codes, so their order sets the numbers:
	 * MODIFY_PASSENGER is 0 and MODIFY_ITINERARY is 1.
	 */
	public enum RequestCode {
		MODIFY_PASSENGER,
		MODIFY_ITINERARY
	}

	public interface Listener {
		void onValidate(PassengerInformationListFragment.Output output);
	}

	public static PassengerInformationListFragment newInstance(PassengerInformationListFragment.Input input) {
		PassengerInformationListFragment fragment = new PassengerInformationListFragment();

		Bundle arguments = new Bundle();
		// The key is the class name of Input, the same key that Input.from reads.
		arguments.putSerializable(PassengerInformationListFragment.Input.class.getName(), input);
		fragment.setArguments(arguments);

		return fragment;
	}

	/**
	 * Input is Serializable because it travels in the arguments Bundle.
	 */
	@Value
	@Builder
	public static class Input implements Serializable {

		private TravelWishes voyage;


		public static PassengerInformationListFragment.Input from(Bundle bundle) {
			return (PassengerInformationListFragment.Input) bundle.getSerializable(PassengerInformationListFragment.Input.class.getName());
		}

	}

	@Value
	@Builder
	public static class Output implements Serializable {
		private Travelers voyageurs;
	}

	@Data
	@Builder
	public static class State implements Serializable {
		private List<TravelerInformationListUi> travelers;
	}

}
