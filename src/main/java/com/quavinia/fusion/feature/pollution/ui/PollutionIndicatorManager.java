package com.quavinia.fusion.feature.pollution.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.quavinia.fusion.feature.pollution.bo.PollutionBo;

/**
 * Shows the pollution level badge in a TextView and opens the dialog on tap. setPollutionButton
 * must be called before any method that touches indicatorView.
 */
public class PollutionIndicatorManager
{
	private PollutionBo pollutionData;
	private TextView indicatorView;
	private Context context;

	public PollutionIndicatorManager(@NonNull final Context context)
	{
		this.context = context;
	}

	private void updateIndicator()
	{
		if(context == null)
		{
			return;
		}

		PollutionViewModel pollutionAndroidViewModel = new PollutionViewModel(pollutionData);
		String displayValue = pollutionAndroidViewModel.getLevelLabel(context);
		indicatorView.setText(displayValue);

		@DrawableRes int drawableRes = pollutionAndroidViewModel.getLevelBadge(context);
		Drawable drawableBadge = context.getResources().getDrawable(drawableRes);
		indicatorView.setCompoundDrawablesWithIntrinsicBounds(drawableBadge, null, null, null);
	}

	private void openDialog()
	{
		if(context == null || pollutionData == null)
		{
			return;
		}
		// The context must be a FragmentActivity, otherwise this cast throws.
		PollutionDialogFragment.display((FragmentActivity) context, pollutionData);
	}

	private void onIndicatorClick(View view)
	{
		openDialog();
	}

	public void hideIndicator()
	{
		indicatorView.setVisibility(View.GONE);
	}

	public void setElevationInPx(final float elevationInPx)
	{
		indicatorView.setElevation(elevationInPx);
	}

	public void setIndicatorAlpha(final float alpha)
	{
		indicatorView.setAlpha(alpha);
	}

	public void setPollutionButton(@NonNull TextView pollutionView)
	{
		this.indicatorView = pollutionView;

		// Initialize click listener
		this.indicatorView.setOnClickListener(this::onIndicatorClick);
	}

	public void setPollutionData(final PollutionBo pollutionData)
	{
		// Null or empty data only hides the indicator. The previously stored data is kept.
		if(pollutionData == null || pollutionData.isEmpty())
		{
			hideIndicator();
			return;
		}

		this.pollutionData = pollutionData;
		// The text and badge are set before the indicator is shown, so it never appears with stale
		// content.
		updateIndicator();
		showIndicator();
	}

	public void showIndicator()
	{
		indicatorView.setVisibility(View.VISIBLE);
	}
}
