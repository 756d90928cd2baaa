package com.velbemex.mmter.ui.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.velbemex.mmter.R;
import com.velbemex.mmter.data.remote.model.CatalogOfferUserWishes;
import com.velbemex.mmter.ui.quotation.models.CatalogOfferUi;
import com.velbemex.mmter.ui.quotation.models.OfferUi;
import com.velbemex.mmter.utils.BusinessRelationshipViaFormatter;
import com.velbemex.mmter.utils.DateTimeUtils;
import com.velbemex.mmter.utils.Strings;
import com.velbemex.mmter.utils.accessibility.AccessibilityUtils;

import org.joda.time.DateTime;

import lombok.AccessLevel;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * Card summarising one catalog offer. It is filled either from a quotation offer or from the
 * user's wishes, and both paths build the same ViewModel so the child views are written in one
 * place.
 */
public class CatalogOfferSummaryCardView extends CardView {
	
	private TextView mProductLabelView;
	private TextView mZoneTextView;
	private TextView mDateTextView;
	private CatalogProductSegmentView mCatalogProductSegmentView;
	private TextView mProductVia;
	private Co2CardView co2CardView;

	public CatalogOfferSummaryCardView(Context context) {
		this(context, null);
	}

	public CatalogOfferSummaryCardView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/**
	 * The layout is inflated into this card before binding, so findViewById can resolve the
	 * children. The shorter constructors end here with null attrs and style 0.
	 */
	public CatalogOfferSummaryCardView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		inflate(context, R.layout.view_card_catalog_offer, this);
		bindView();
	}

	private void bindView() {
		mProductLabelView = (TextView) findViewById(R.id.tv_product_label);
		mZoneTextView = (TextView) findViewById(R.id.tv_product_zone);
		mDateTextView = (TextView) findViewById(R.id.tv_product_date);
		mCatalogProductSegmentView = (CatalogProductSegmentView)
				findViewById(R.id.catalog_product_segment_view_catalog_product);
		mProductVia = (TextView) findViewById(R.id.tv_catalog_offer_via);
		co2CardView = findViewById(R.id.tv_catalog_offer_summary_co2_emission);
	}

	public void setupViews(@NonNull CatalogOfferUi catalogOfferUi) {
		final OfferUi offerUi = catalogOfferUi.getOffer();
		// The formatter runs only when there is at least one via. Otherwise the value is "", which
		// later hides the via line.
		final String via = !offerUi.getDisplayableVia().isEmpty() ? BusinessRelationshipViaFormatter.formatVias(getResources(), offerUi.getDisplayableVia()) : "";
		final DateTime startDate = offerUi.usageStartingDate();
		final DateTime endDate = offerUi.usageEndingDate();
		// Origin prefers the business relationship label, then the catalog itinerary, then "" when
		// neither exists. Destination on the next line uses the same order.
		final String origin = offerUi.getBusinessRelationshipOrigin() != null ? offerUi.getBusinessRelationshipOrigin() : catalogOfferUi.getCatalogItineraryForView() != null ? catalogOfferUi.getCatalogItineraryForView().getOrigin() : "";
		final String destination = offerUi.getBusinessRelationshipDestination() != null ? offerUi.getBusinessRelationshipDestination() : catalogOfferUi.getCatalogItineraryForView() != null ? catalogOfferUi.getCatalogItineraryForView().getDestination() : "";

		// Subscriptions pass no outward or inward date, so the date line falls back to the
		// validity period from start and end dates.
		setupViews(ViewModel.builder()
				.productLabel(offerUi.productLabelToDisplay())
				.origin(origin)
				.destination(destination)
				.via(via)
				.outwardDate(catalogOfferUi.isSubscription() ? null : offerUi.outwardDate())
				.inwardDate(!catalogOfferUi.isSubscription() ? offerUi.inwardDate() : null)
				.startDate(startDate)
				.endDate(endDate)
				.co2Emission(offerUi.getTransportEmissionCarbon())
				.zonesCombinationLabel(offerUi.getZonesCombination() != null ? offerUi.getZonesCombination().getLabel() : "")
				.build());
	}

	/**
	 * @param catalogOfferUserWishes wishes given by the user
	 */
	public void setupViews(@NonNull CatalogOfferUserWishes catalogOfferUserWishes) {
		// The zone line is hidden on this path. The zones combination label still reaches the
		// segment view through the ViewModel.
		mZoneTextView.setVisibility(View.GONE);
		setupViews(ViewModel.builder()
				.productLabel(catalogOfferUserWishes.getCatalogProductReference().getLabel())
				.outwardDate(catalogOfferUserWishes.getOutwardDate())
				.inwardDate(catalogOfferUserWishes.getInwardDate())
				.startDate(catalogOfferUserWishes.getPeriod() != null ? catalogOfferUserWishes.getPeriod().getUsageStartingDate() : null)
				.endDate(catalogOfferUserWishes.getPeriod() != null ? catalogOfferUserWishes.getPeriod().getUsageEndingDate() : null)
				.origin(catalogOfferUserWishes.getOrigin() != null ? catalogOfferUserWishes.getOrigin().getLabel() : null)
				.destination(catalogOfferUserWishes.getDestination() != null ? catalogOfferUserWishes.getDestination().getLabel() : null)
				.originZone(catalogOfferUserWishes.getOriginZone() != null ? catalogOfferUserWishes.getOriginZone().getLabel() : null)
				.destinationZone(catalogOfferUserWishes.getDestinationZone() != null ? catalogOfferUserWishes.getDestinationZone().getLabel() : null)
				.zonesCombinationLabel(catalogOfferUserWishes.getZonesCombination() != null ? catalogOfferUserWishes.getZonesCombination().getLabel() : null)
				.build());
	}

	/**
	 * Single place where the ViewModel is pushed into the views, whichever public setupViews built
	 * it.
	 */
	private void setupViews(final ViewModel viewModel) {
		mProductLabelView.setText(viewModel.getProductLabel());

		if (!Strings.isEmpty(viewModel.getZonesCombinationLabel())) {
			mZoneTextView.setText(viewModel.getZonesCombinationLabel());
		}

		setupDateTextView(viewModel);
		// A station label wins over a zone label on each side. If either side still ends up empty,
		// the segment view shows the zones combination instead of the pair.
		String origin = Strings.isNotEmpty(viewModel.getOrigin()) ? viewModel.getOrigin() : viewModel.getOriginZone();
		String destination = Strings.isNotEmpty(viewModel.getDestination()) ? viewModel.getDestination() : viewModel.getDestinationZone();
		String zonesCombinationLabel = viewModel.getZonesCombinationLabel();
		mCatalogProductSegmentView.setupView(origin, destination, zonesCombinationLabel);
		// The via line is hidden for both null and empty via.
		mProductVia.setVisibility(Strings.isEmpty(viewModel.getVia()) ? View.GONE : View.VISIBLE);
		mProductVia.setText(viewModel.via);
		co2CardView.setCo2(viewModel.getCo2Emission());
	}

	/**
	 * All three text pairs are formatted up front. Choice order: an inward date gives the round
	 * trip range; otherwise an outward date gives the single departure date; with neither, the
	 * validity range from start to end is shown. The content description always follows the text
	 * that is shown.
	 */
	private void setupDateTextView(final ViewModel viewModel) {
		final String departureDate = DateTimeUtils.formatShortDate(getResources(), R.string.catalog_departure_date_android, viewModel.getOutwardDate());
		final String accessibilityDepartureDate = DateTimeUtils.formatAccessibilityShortDate(getResources(), R.string.catalog_departure_date_android, viewModel.getOutwardDate());

		final String validityDates = DateTimeUtils.formatRangeShortDate(getResources(), R.string.catalog_validity_period_android, viewModel.getStartDate(), viewModel.getEndDate());
		final String accessibilityValidityDates = DateTimeUtils.formatAccessibilityRangeShortDate(getResources(), R.string.catalog_validity_period_android, viewModel.getStartDate(), viewModel.getEndDate());

		final String roundTripDates = DateTimeUtils.formatRangeShortDate(getResources(), R.string.catalog_validity_round_trip_date_android, viewModel.getOutwardDate(), viewModel.getInwardDate());
		final String accessibilityRoundTripDates = DateTimeUtils.formatAccessibilityRangeShortDate(getResources(), R.string.catalog_validity_round_trip_date_android, viewModel.getOutwardDate(), viewModel.getInwardDate());

		if (viewModel.getInwardDate() == null) {
			mDateTextView.setText(viewModel.getOutwardDate() == null ? validityDates : departureDate);
			AccessibilityUtils.setMMTContentDescription(mDateTextView, viewModel.getOutwardDate() == null ? accessibilityValidityDates : accessibilityDepartureDate);
		} else {
			mDateTextView.setText(roundTripDates);
			AccessibilityUtils.setMMTContentDescription(mDateTextView, accessibilityRoundTripDates);
		}
	}

	/**
	 * Immutable holder built through the Lombok builder. Fields not set on the builder stay null,
	 * which the view code treats as absent.
	 */
	@Builder
	@EqualsAndHashCode
	@ToString
	@Getter(AccessLevel.PUBLIC)
	private static final class ViewModel {
		private final String productLabel;
		@Nullable private final String origin;
		@Nullable private final String destination;
		@Nullable private final String originZone;
		@Nullable private final String destinationZone;
		@Nullable private final String zonesCombinationLabel;
		private final String via;
		@Nullable private final DateTime outwardDate;
		@Nullable private final DateTime inwardDate;
		private final DateTime startDate;
		private final DateTime endDate;
		@Nullable private final Integer co2Emission;
	}
}
