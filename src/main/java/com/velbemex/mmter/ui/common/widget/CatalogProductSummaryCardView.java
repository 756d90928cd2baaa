package com.velbemex.mmter.ui.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.velbemex.mmter.R;
import com.velbemex.mmter.ui.basket.SummaryTravelCatalogUi;
import com.velbemex.mmter.ui.common.utils.PriceFormatterKt;
import com.velbemex.mmter.utils.DateTimeUtils;
import com.velbemex.mmter.utils.accessibility.AccessibilityUtils;

/**
 * Basket card for one catalog product. Delete and detail taps are reported through Listener.
 */
public class CatalogProductSummaryCardView extends CardView {

	private TextView mNameView;
	private TextView mDatesView;
	private TextView mPriceView;
	private CatalogProductSegmentView mCatalogProductSegmentView;
	private TextView mPassengersSummaryView;

	private View mDeleteButton;
	private Listener mListener;

	public CatalogProductSummaryCardView(Context context) {
		this(context, null);
	}

	public CatalogProductSummaryCardView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CatalogProductSummaryCardView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// FrameLayout.inflate is the static View.inflate; it attaches the layout directly under
		// this card.
		FrameLayout.inflate(context, R.layout.view_catalog_product_summary, this);
		bindView();
	}

	private void bindView() {
		mNameView = findViewById(R.id.tv_catalog_product_name);
		mDatesView = findViewById(R.id.tv_catalog_product_dates);
		mPriceView = findViewById(R.id.tv_catalog_product_price);
		mCatalogProductSegmentView = findViewById(R.id.catalog_product_segment_view_catalog_product);
		mPassengersSummaryView = findViewById(R.id.tv_catalog_product_passengers);
		mDeleteButton = findViewById(R.id.tv_catalog_product_delete);
		// Taps made while no listener is set are ignored.
		mDeleteButton.setOnClickListener(v->{
			if (mListener != null) mListener.onDeleteCatalogProduct();
		});
		findViewById(R.id.tv_catalog_product_detail).setOnClickListener(v->{
			if (mListener != null) mListener.onShowDetailCatalogProduct();
		});
	}

	/**
	 * Both date ranges use the summary's start and end dates. A subscription always shows the
	 * validity range. Otherwise a present end date gives the round trip range, and a missing one
	 * gives a single departure date taken from the start date.
	 */
	private void setupDate(SummaryTravelCatalogUi summaryTravelCatalogUi) {

		final String validityDates = DateTimeUtils.formatRangeShortDate(getResources(), R.string.catalog_validity_period_android, summaryTravelCatalogUi.getStartDate(), summaryTravelCatalogUi.getEndDate());
		final String accessibilityValidityDates = DateTimeUtils.formatAccessibilityRangeShortDate(getResources(), R.string.catalog_validity_period_android, summaryTravelCatalogUi.getStartDate(), summaryTravelCatalogUi.getEndDate());

		final String departureDate = DateTimeUtils.formatShortDate(getResources(), R.string.catalog_departure_date_android, summaryTravelCatalogUi.getStartDate());
		final String accessibilityDepartureDate = DateTimeUtils.formatAccessibilityShortDate(getResources(), R.string.catalog_departure_date_android, summaryTravelCatalogUi.getStartDate());

		final String roundTripDates = DateTimeUtils.formatRangeShortDate(getResources(), R.string.catalog_validity_round_trip_date_android, summaryTravelCatalogUi.getStartDate(), summaryTravelCatalogUi.getEndDate());
		final String accessibilityRoundTripDates = DateTimeUtils.formatAccessibilityRangeShortDate(getResources(), R.string.catalog_validity_round_trip_date_android, summaryTravelCatalogUi.getStartDate(), summaryTravelCatalogUi.getEndDate());

		if (summaryTravelCatalogUi.isSubscription()) {
			mDatesView.setText(validityDates);
			AccessibilityUtils.setMMTContentDescription(mDatesView, accessibilityValidityDates);
		} else {
			mDatesView.setText(summaryTravelCatalogUi.getEndDate() != null ? roundTripDates : departureDate);
			AccessibilityUtils.setMMTContentDescription(mDatesView, summaryTravelCatalogUi.getEndDate() != null ? accessibilityRoundTripDates : accessibilityDepartureDate);
		}
	}

	/**
	 * The visible text is the price string as given. The spoken version goes through the
	 * accessibility price formatter, wrapped in subscription or product wording.
	 */
	private void setupPrice(String price, boolean isSubscription) {
		mPriceView.setText(price);
		AccessibilityUtils.setMMTContentDescription(mPriceView,
				getContext().getString(isSubscription ? R.string.accessible_catalog_basket_subscription_price : R.string.accessible_catalog_basket_product_price,
				PriceFormatterKt.formatPriceAccessibility(price))
		);
	}

	public void setupViews(SummaryTravelCatalogUi summaryTravelCatalogUi, boolean canDelete) {
		mNameView.setText(summaryTravelCatalogUi.getProductLabel());
		setupDate(summaryTravelCatalogUi);
		setupPrice(summaryTravelCatalogUi.getPrice(), summaryTravelCatalogUi.isSubscription());
		mPassengersSummaryView.setText(summaryTravelCatalogUi.getTravelerInfos());
		// VectorDrawableCompat lets the vector passenger icon load on API levels without native
		// vector drawable support.
		mPassengersSummaryView.setCompoundDrawablesWithIntrinsicBounds(VectorDrawableCompat.create(getResources(), R.drawable.ter_ic_passenger, null), null, null, null);
		mCatalogProductSegmentView.setupView(summaryTravelCatalogUi);
		// INVISIBLE rather than GONE keeps the button's space, so cards with and without delete
		// share the same layout.
		mDeleteButton.setVisibility(canDelete ? VISIBLE : INVISIBLE);
	}

	/**
	 * Passing null is allowed; later taps are then ignored.
	 */
	public void setListener(Listener listener) {
		mListener = listener;
	}

	public interface Listener {
		void onDeleteCatalogProduct();

		void onShowDetailCatalogProduct();
	}
}
