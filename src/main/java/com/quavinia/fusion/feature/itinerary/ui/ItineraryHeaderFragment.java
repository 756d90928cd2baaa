package com.quavinia.fusion.feature.itinerary.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.Itinerary;
import com.quavinia.fusion.common.ui.viewmodel.itinerary.HeaderItineraryOriginDestinationViewModel;
import com.quavinia.fusion.databinding.FragmentItineraryHeaderBinding;
import com.quavinia.fusion.feature.itinerary.bo.ItineraryCardContext;

/**
 * Header showing the origin and destination of the itinerary passed in its arguments.
 */
public class ItineraryHeaderFragment extends Fragment {

	public static final String ARG_ITINERARY = "ARG_ITINERARY";

	private FragmentItineraryHeaderBinding binding;
	private HeaderItineraryOriginDestinationViewModel viewModel;

	public static ItineraryHeaderFragment newInstance(final Itinerary itinerary) {

		final ItineraryHeaderFragment fragment = new ItineraryHeaderFragment();

		final Bundle args = new Bundle();
		// Kept in the arguments so the itinerary survives fragment recreation.
		args.putParcelable(ARG_ITINERARY, itinerary);
		fragment.setArguments(args);

		return fragment;
	}

	@Override
	public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Runs after onCreateView, so binding is set. setItineraryContext must not be called
		// before this point, while viewModel is still null.
		final Itinerary itinerary = getArguments().getParcelable(ARG_ITINERARY);
		viewModel = new HeaderItineraryOriginDestinationViewModel(itinerary);

		binding.setModel(viewModel);
	}

	@Override
	@Nullable
	public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
		binding = (FragmentItineraryHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_itinerary_header, container, false);
		return binding.getRoot();
	}

	public void setItineraryContext(final ItineraryCardContext cardContext) {
		viewModel.setContext(cardContext);
	}

}
