package com.quavinia.fusion.feature.itinerary.ui.repeat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.quavinia.android.common.ui.dialog.DeferredDialogFragment;
import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.Itinerary;
import com.quavinia.fusion.api.model.Location;
import com.quavinia.fusion.common.card.bo.ItineraryCard;
import com.quavinia.fusion.common.card.bo.NoItineraryCard;
import com.quavinia.fusion.common.util.AppExecutors;
import com.quavinia.fusion.common.util.ItineraryDialogHelper;
import com.quavinia.fusion.common.util.TimeUtils;
import com.quavinia.fusion.feature.itinerary.business.ItineraryBusinessService;
import com.quavinia.fusion.feature.itinerary.ui.roadmap.ItineraryOriginDestinationViewModel;

import org.joda.time.LocalDateTime;

/**
 * Screen for a card that has no itinerary. The host activity must implement Callbacks, because
 * onAttach casts it without checking.
 */
public class NoItineraryFragment extends Fragment implements View.OnClickListener {

	public static final String ARG_CARD = "ARG_CARD";
	public static final String DIALOG_CONFIRM_DELETE = "DIALOG_CONFIRM_DELETE";

	/**
	 * onActivityResult acts only on this request code with RESULT_OK. Any other code or result is
	 * ignored.
	 */
	public static final int REQUEST_CODE_REPEATS = 1;

	public interface Callbacks {
		void onSearchAlternateItinerary(Location origin, Location destination, LocalDateTime depDate);
		void onDataChanged(final ItineraryCard card, final boolean deleted);
		void onItineraryDeleted();
	}
	private Callbacks callbacks;

	private NoItineraryCard card;
	private ItineraryOriginDestinationViewModel viewModel;
	private TextView errorMessageView;
	private Button searchAnotherButton;

	/**
	 * Needs viewModel and both views from onViewCreated, so it must not run before the view
	 * exists.
	 */
	private void refreshUi() {
		updateAvailability();
		updateDiagnosisView();
	}

	private void updateDiagnosisView() {
		NoItineraryCard.Diagnosis diagnosis = card.getDiagnosis();

		errorMessageView.setCompoundDrawablesWithIntrinsicBounds(0, diagnosis.drawableId, 0, 0);
		errorMessageView.setText(diagnosis.strId);

		// The search button appears only for NO_TRAVEL. Every other diagnosis hides it.
		if (diagnosis == NoItineraryCard.Diagnosis.NO_TRAVEL) {
			searchAnotherButton.setOnClickListener(this);
			searchAnotherButton.setVisibility(View.VISIBLE);
		} else {
			searchAnotherButton.setVisibility(View.GONE);
		}
	}

	public NoItineraryFragment() {
	}

	private void updateAvailability() {
		Itinerary itinerary = card.getItinerary();

		// The header is marked available only when the departure date equals TimeUtils.NEVER.
		// departureDate must be non-null here.
		viewModel.setAvailable(itinerary.departureDate.isEqual(TimeUtils.NEVER));
	}

	/**
	 * Runs on the main thread through the LiveData observer. A result that is not a
	 * NoItineraryCard is reported as deleted, and the current card is kept.
	 */
	private void handleCardUpdate(ItineraryCard card) {
		if (card instanceof NoItineraryCard) {
			this.card = (NoItineraryCard) card;
			refreshUi();
			callbacks.onDataChanged(card, false);
		} else { //ItineraryCard was deleted
			callbacks.onDataChanged(card, true);
		}
	}

	/**
	 * Runs on the disk IO thread. postValue hands the loaded card back to the main-thread
	 * observer.
	 */
	private void loadDisplayableCard(MutableLiveData<ItineraryCard> cardOutput) {
		cardOutput.postValue(new ItineraryBusinessService().getDisplayableItineraryCard(card.getDBId(), card.getServerId()));
	}

	private void showRemoveConfirmDialog() {
		DeferredDialogFragment.Deferred yesClickListener = this::confirmDelete;

		ItineraryDialogHelper.showItineraryConfirmDeleteDialog(getActivity(), yesClickListener);
	}

	/**
	 * The host is notified only after removeCard has finished off the main thread. It is not
	 * notified if the activity is already finishing.
	 */
	private void confirmDelete(FragmentActivity fragmentActivity) {
		MutableLiveData<Boolean> confirm = new MutableLiveData<>();
		confirm.observe(NoItineraryFragment.this, isDeleted -> {
			if(isDeleted != null && isDeleted) {
				// Uses the activity passed in by the dialog rather than the callbacks field, which
				// is null after onDetach.
				if(fragmentActivity != null && !fragmentActivity.isFinishing()) {
					Callbacks activity = (Callbacks) fragmentActivity;
					activity.onItineraryDeleted();
				}
			}
		});

		AppExecutors.runOnDiskIO(() -> deleteCard(confirm));
	}

	private void deleteCard(MutableLiveData<Boolean> finished) {
		new ItineraryBusinessService().removeCard(card);
		finished.postValue(true);
	}

	/**
	 * The card goes in as a Parcelable argument, so it is available again when the fragment is
	 * recreated.
	 */
	public static NoItineraryFragment newInstance(final NoItineraryCard oosCard) {
		final NoItineraryFragment fragment = new NoItineraryFragment();

		final Bundle arguments = new Bundle();
		arguments.putParcelable(ARG_CARD, oosCard);
		fragment.setArguments(arguments);

		return fragment;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setHasOptionsMenu(true);

		refreshUi();
	}

	@Override
	public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (requestCode != REQUEST_CODE_REPEATS || resultCode != Activity.RESULT_OK) {
			return;
		}

		final MutableLiveData<ItineraryCard> card = new MutableLiveData<>();
		card.observe(NoItineraryFragment.this, this::handleCardUpdate);
		AppExecutors.runOnDiskIO(() -> loadDisplayableCard(card));
	}

	@Override
	public void onAttach(final Activity activity) {
		super.onAttach(activity);
		callbacks = (Callbacks) activity;
	}

	@Override
	public void onClick(final View view) {
		// callbacks is null between onDetach and the next onAttach, so clicks in that window do
		// nothing.
		if (callbacks == null) {
			return;
		}
		final Itinerary itinerary = card.getItinerary();
		// A missing departure date is passed on as null instead of being converted.
		callbacks.onSearchAlternateItinerary(itinerary.origin, itinerary.destination,
				itinerary.departureDate == null ? null : itinerary.departureDate.toLocalDateTime());
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Saved state takes priority over the arguments, because handleCardUpdate may have
		// replaced the card since creation.
		if (savedInstanceState != null) {
			// Load last displayed card by the activity
			card = savedInstanceState.getParcelable(ARG_CARD);
		}

		if (card == null) {
			// Or load card which contain data to display, when activity is started
			card = getArguments().getParcelable(ARG_CARD);
		}

	}

	@Override
	public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		// Both menus are inflated here. onPrepareOptionsMenu then restyles configure_repeat.
		inflater.inflate(R.menu.remove_itinerary, menu);
		inflater.inflate(R.menu.repeat_itinerary, menu);
	}

	@Override
	public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_no_itinerary, container, false);
	}

	@Override
	public void onDetach() {
		super.onDetach();
		callbacks = null;
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		switch (item.getItemId()) {
			case R.id.remove_from_cards:
				showRemoveConfirmDialog();
				return true;
			case R.id.configure_repeat:
				openRepeatsScreen();
				return true;
			default:
				break;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onPrepareOptionsMenu(final Menu menu) {
		super.onPrepareOptionsMenu(menu);
		final MenuItem item = menu.findItem(R.id.configure_repeat);
		if(item != null) {
			// Without a repetition, the icon stays as inflated.
			if(card.getItinerary().repetition != null) {
				item.setIcon(card.getItinerary().repetition.repetitionActive ? R.drawable.ic_action_repeat_active_white : R.drawable.ic_action_repeat_paused_white);
			}
		}
	}

	private void openRepeatsScreen() {
		startActivityForResult(ItineraryRepeatsActivity.navigate(getActivity(), card.getDBId(), card.getServerId()), REQUEST_CODE_REPEATS);
	}

	@Override
	public void onSaveInstanceState(@NonNull final Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saves the current card so that onCreate restores the latest one rather than the original
		// argument.
		outState.putParcelable(ARG_CARD, card);
	}

	@Override
	public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		ViewDataBinding header = DataBindingUtil.bind(view.findViewById(R.id.Itinerary_Global_Header));

		// card must already be set by onCreate, which runs before onViewCreated.
		viewModel = new ItineraryOriginDestinationViewModel(card.getItinerary());
		// 23 is the generated binding id of the header's view model variable
		header.setVariable(23, viewModel);


		searchAnotherButton = view.findViewById(R.id.Itinerary_Search_Another);
		errorMessageView = view.findViewById(R.id.Itinerary_Error_Message);
	}
}
