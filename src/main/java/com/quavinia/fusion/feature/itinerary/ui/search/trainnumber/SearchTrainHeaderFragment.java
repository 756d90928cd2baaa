package com.quavinia.fusion.feature.itinerary.ui.search.trainnumber;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.quavinia.android.common.utils.DeviceUtils;
import com.quavinia.fusion.R;
import com.quavinia.fusion.feature.itinerary.ui.result.SearchHeaderDateFragment;

import org.joda.time.LocalDateTime;

/**
 * Header of the train-number search. The host activity must implement Callbacks, because onAttach
 * casts the context to it.
 */
public class SearchTrainHeaderFragment extends Fragment implements SearchHeaderDateFragment.Listener, TextView.OnEditorActionListener {
	public interface Callbacks {
		/**
		 * @param trainNumber train number to search for
		 */
		void onPerformSearchTrain(final String trainNumber);

		void onDateButtonClicked();

	}

	public static final String TAG = "SearchTrainHeaderFragment";

	private EditText trainNumberField;

	private Callbacks callbacks;

	public SearchTrainHeaderFragment() {
		// Required empty public constructor
	}


	public static SearchTrainHeaderFragment newInstance() {
		return new SearchTrainHeaderFragment();
	}

	/**
	 * Only a number of at least two characters reaches the callback. For example, "" shows the
	 * empty-field error, "8" shows the too-short error, and "85" is searched. After onDetach no
	 * search is sent.
	 */
	private void validateAndSearch() {
		String savedTrainNumber = trainNumberField.getText().toString();
		CharSequence error = null;

		if (TextUtils.isEmpty(savedTrainNumber)) {
			error = getText(R.string.Research_Train_Number_Field_Empty);
		} else if (savedTrainNumber.length() < 2) {
			error = getText(R.string.Research_Train_Number_Field_Too_Short);
		}

		if (error != null) {
			trainNumberField.setError(error);
		} else {
			if (callbacks != null) {
				callbacks.onPerformSearchTrain(savedTrainNumber);
			}
		}
	}

	@Override
	public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setHasOptionsMenu(false);

		// The field is bound in onViewCreated, which runs before onActivityCreated, so it is set
		// by this point.
		trainNumberField.setOnEditorActionListener(this);

		setFocusTrainNumberField();
	}

	@Override
	public void onAttach(final Context context) {
		super.onAttach(context);
		// Throws ClassCastException if the host does not implement Callbacks.
		callbacks = (Callbacks) context;
	}

	@Override
	public View onCreateView(@NonNull final LayoutInflater inflater,
							 @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
		if (getActivity() != null) {
			getActivity().setTitle(R.string.Search_By_Train_Number);
		}
		return inflater.inflate(R.layout.fragment_search_train, container, false);
	}

	@Override
	public void onDateButtonClicked() {
		if (callbacks != null) {
			callbacks.onDateButtonClicked();
		}
	}


	@Override
	public void onDetach() {
		super.onDetach();
		callbacks = null;
	}

	/**
	 * Only the keyboard's Done action starts a search. Returning true consumes that action, and
	 * every other action falls back to default handling.
	 */
	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		if (actionId == EditorInfo.IME_ACTION_DONE) {
			validateAndSearch();
			return true;
		}
		return false;
	}

	@Override
	public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		trainNumberField = view.findViewById(R.id.edit_train);

		// The date header is added only on first creation. After a state restore, the child
		// fragment manager re-creates it under the same tag, so adding it again would stack a
		// second copy.
		if (savedInstanceState == null) {
			final Fragment fragmentCurrentDate = new SearchHeaderDateFragment.Builder()
					.departure(true)
					.searchTypeEnabled(false)
					.showTime(false)
					.setColorWhite(true)
					.build();

			getChildFragmentManager()
					.beginTransaction()
					.replace(R.id.itinerary_train_search_header_date_time_placeholder, fragmentCurrentDate, "TAG_FRAG_MUTABLE_DATE")
					.commit();
		}
	}

	/**
	 * Updates the child date header through the tag registered in onViewCreated. It then re-runs
	 * validation, so a valid number is searched right away with the new date.
	 */
	public void setDate(LocalDateTime localDateTime) {
		final SearchHeaderDateFragment fragmentCurrentDate = (SearchHeaderDateFragment) getChildFragmentManager().
				findFragmentByTag("TAG_FRAG_MUTABLE_DATE");
		fragmentCurrentDate.setDateAndMode(localDateTime, true);

		validateAndSearch();
	}

	public void setFocusTrainNumberField() {
		trainNumberField.requestFocus();
		DeviceUtils.showSoftKeyboard(trainNumberField);
	}

}
