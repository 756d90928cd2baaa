package com.velbemex.mmter.ui.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velbemex.mmter.R;
import com.velbemex.mmter.ui.basket.SummaryTravelUi;
import com.velbemex.mmter.utils.Strings;
import com.velbemex.mmter.utils.accessibility.AccessibilityUtils;

/**
 * Shows either an origin and destination pair or a single zone combination label, never both. The
 * content description of the whole view follows whichever one is shown.
 */
public class CatalogProductSegmentView extends ConstraintLayout {

	private TextView mOrigin;
	private TextView mDestination;
	private TextView mZoneCombination;

	public CatalogProductSegmentView(Context context) {
		this(context, null);
	}

	public CatalogProductSegmentView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CatalogProductSegmentView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		inflate(context, R.layout.view_catalog_product_segment, this);
		bindView();
	}

	private void bindView() {
		mOrigin = findViewById(R.id.tv_catalog_product_origin);
		mDestination = findViewById(R.id.tv_catalog_product_destination);
		mZoneCombination = findViewById(R.id.tv_catalog_product_zone_combination);
	}

	/**
	 * Hides the zone line and shows both labels. The spoken description reads origin and
	 * destination together.
	 */
	private void setupWithOriginDestination(@Nullable String originLabel, @Nullable String destinationLabel) {
		mZoneCombination.setVisibility(GONE);

		mOrigin.setText(originLabel);
		mOrigin.setVisibility(VISIBLE);
		mDestination.setText(destinationLabel);
		mDestination.setVisibility(VISIBLE);

		AccessibilityUtils.setMMTContentDescription(this, getResources().getString(R.string.catalog_fares_origin_destination_android, originLabel, destinationLabel));
	}

	/**
	 * Mirror of the pair layout: only the zone line stays visible, and the description reads the
	 * zone label.
	 */
	private void setupWithZoneCombination(@NonNull String zoneCombinationLabel) {
		mZoneCombination.setText(zoneCombinationLabel);
		mZoneCombination.setVisibility(VISIBLE);

		mOrigin.setVisibility(GONE);
		mDestination.setVisibility(GONE);

		AccessibilityUtils.setMMTContentDescription(this, getResources().getString(R.string.accessible_catalog_fares_zone_combination_android, zoneCombinationLabel));
	}

	/**
	 * The pair is used only when both origin and destination are non-empty. If just one is set,
	 * that label is dropped and the zone combination is shown.
	 */
	public void setupView(@Nullable String origin, @Nullable String destination, @Nullable String zoneCombination) {
		boolean originDestination = Strings.isNotEmpty(origin) && Strings.isNotEmpty(destination);
		if (originDestination) {
			setupWithOriginDestination(origin, destination);
		} else {
			setupWithZoneCombination(zoneCombination);
		}
	}

	/**
	 * Same rule as above, applied to a basket summary.
	 */
	public void setupView(SummaryTravelUi summaryTravelUi) {
		boolean originDestination = Strings.isNotEmpty(summaryTravelUi.getOrigin()) && Strings.isNotEmpty(summaryTravelUi.getDestination());
		if (originDestination) {
			setupWithOriginDestination(summaryTravelUi.getOrigin(), summaryTravelUi.getDestination());
		} else {
			setupWithZoneCombination(summaryTravelUi.getOrigin());
		}
	}
}
