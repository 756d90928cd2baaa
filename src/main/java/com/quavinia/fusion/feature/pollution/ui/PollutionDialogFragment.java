package com.quavinia.fusion.feature.pollution.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.tracking.Action;
import com.quavinia.fusion.common.tracking.AnalyticsTracker;
import com.quavinia.fusion.common.tracking.Category;
import com.quavinia.fusion.common.tracking.Label;
import com.quavinia.fusion.common.tracking.ScreenName;
import com.quavinia.fusion.common.tracking.TrackedDialogFragment;
import com.quavinia.fusion.databinding.FragmentDialogPollutionBinding;
import com.quavinia.fusion.feature.aroundme.AroundMeActivity;
import com.quavinia.fusion.feature.pollution.bo.PollutionBo;

public class PollutionDialogFragment extends TrackedDialogFragment implements View.OnClickListener
{
	/**
	 * Data binding adapters for custom layout attributes. Views of any other type are silently
	 * ignored.
	 */
	@BindingAdapter("max_value")
	public static void setMaxValue(View view, int maxValue)
	{
		if(view instanceof ArcIndicatorView)
		{
			((ArcIndicatorView)view).setMaxValue(maxValue);
		}
	}

	@BindingAdapter("recommendation")
	public static void setRecommendation(View view, String recommendation)
	{
		if(view instanceof PollutionOccupationView)
		{
			((PollutionOccupationView)view).setRecommendation(recommendation);
		}
	}

	@BindingAdapter("recommendation_color")
	public static void setRecommendationColor(View view, int colorRes)
	{
		if(view instanceof PollutionOccupationView)
		{
			((PollutionOccupationView)view).setRecommendationColor(colorRes);
		}
	}

	@BindingAdapter("recommendation_icon")
	public static void setRecommendationIcon(View view, int iconRes)
	{
		if(view instanceof PollutionOccupationView)
		{
			((PollutionOccupationView)view).setRecommendationIcon(iconRes);
		}
	}
	/**
	 * Shows the dialog under the tag "pollution-dialog".
	 */
	public static void display(FragmentActivity activity, PollutionBo pollutionData)
	{
		createInstance(pollutionData).show(activity.getSupportFragmentManager(), "pollution-dialog");
	}

	@NonNull
	private PollutionBo requirePollutionData()
	{
		// Reads the parcel written by createInstance, so the key must stay the same in both
		// places.
		PollutionBo pollutionData = getArguments().getParcelable("pollution-data");
		if(pollutionData == null)
		{
			throw new IllegalStateException("Pollution data argument should not be null");
		}
		return pollutionData;
	}

	/**
	 * The data goes into arguments rather than fields so that it is restored when the system
	 * recreates the fragment.
	 */
	private static PollutionDialogFragment createInstance(PollutionBo pollutionData)
	{
		Bundle args = new Bundle();
		args.putParcelable("pollution-data", pollutionData);
		PollutionDialogFragment fragment = new PollutionDialogFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
	{
		FragmentDialogPollutionBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_pollution, container, false);
		// Builds the binding model from the arguments. This throws if the data is missing.
		binding.setModel(new PollutionViewModel(requirePollutionData()));
		ImageButton closeButton = binding.getRoot().findViewById(R.id.pollution_close_button);
		closeButton.setOnClickListener(this);
		return binding.getRoot();
	}

	@Override
	public ScreenName getScreenName()
	{
		// The tracked screen depends on which activity hosts the dialog.
		return (getActivity() instanceof AroundMeActivity ? ScreenName.AROUND_ME_MAP : ScreenName.DashBoard);
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
		// Tracks the display only on first creation, so a restore after rotation is not counted
		// twice.
		if(savedInstanceState == null)
		{
			AnalyticsTracker.trackAction(Category.Pollution, Action.Afficher, Label.None);
		}
	}

	@Override
	public void onClick(View v)
	{
		// Only the close button has this listener.
		dismiss();
	}
}
