package com.velbemex.mmter.ui.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.velbemex.mmter.R;
import com.velbemex.mmter.data.v2.travelers.TravelerMapperKt;
import com.velbemex.mmter.data.v2.travelers.remote.TravelerRemote;
import com.velbemex.mmter.data.v2.travelers.remote.TravelerRemoteKt;
import com.velbemex.mmter.domain.v2.offers.models.OfferEntity;
import com.velbemex.mmter.domain.v2.quotations.models.QuotationEntity;
import com.velbemex.mmter.ui.common.utils.PriceFormatterKt;
import com.velbemex.mmter.utils.accessibility.AccessibilityUtils;

import java.util.List;

import lombok.Builder;
import lombok.Value;

public class OfferDetailCardView extends CardView {
    private LinearLayout mPriceDetailLinearLayout;
    private RelativeLayout mPriceRelativeLayout;
    private TextView mServiceClassView;
    private TextView mTotalPriceLabelView;
    private TextView mTotalPriceView;

    public OfferDetailCardView(Context context) {
        this(context, null);
    }

    public OfferDetailCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OfferDetailCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Inflating with this view as root attaches the layout's children here, so bindViews can
        // only find them after this call.
        FrameLayout.inflate(context, R.layout.view_card_offer_detail, this);
        bindViews();
    }

    private void bindViews() {
        mPriceDetailLinearLayout = findViewById(R.id.l_layout_offer_detail_price_detail);
        mPriceRelativeLayout = findViewById(R.id.r_layout_offer_detail_price);
        mTotalPriceLabelView = findViewById(R.id.tv_offer_detail_total_price_title);
        mTotalPriceView = findViewById(R.id.tv_offer_detail_total_price);
        mServiceClassView = findViewById(R.id.tv_offer_detail_service_class);
    }

    /**
     * Builds one row per quotation, in the offer's order. Old rows are removed first so that
     * calling setupViews again replaces the rows instead of adding to them. The travelers list
     * must not be null.
     */
    private void setupPriceDetail(OfferEntity offer, List<TravelerRemote> travelers) {
        mPriceDetailLinearLayout.removeAllViews();
        for (int i = 0 ; i < offer.getQuotations().size() ; i++) {
            QuotationEntity quotation = offer.getQuotations().get(i);
            PriceDetailOfferView priceDetailOfferView = new PriceDetailOfferView(getContext());
            TravelerRemote travelerRemote = TravelerRemoteKt.findByNum(travelers, quotation.getQuotationHolder());
            priceDetailOfferView.setupQuotationDetail(offer, quotation, TravelerMapperKt.profileUi(travelerRemote, quotation.getHolder()));
            // A row hides its price when there is only one traveler or when the quotation is a
            // group quotation.
            if(travelers.size() == 1 || quotation.isGroup()) {
                priceDetailOfferView.hidePrice();
            }
            mPriceDetailLinearLayout.addView(priceDetailOfferView);
        }
    }

    private void setupTotalPriceAndTravelClass(OfferEntity offer, boolean isRoundTrip, boolean isShowOutwardAndInward, boolean isInward) {
        // An offer counts as a full journey only when it covers both the outward and the inward
        // leg.
        boolean isFullJourney = offer.isInward() && offer.isOutward();

        String title;
        // The checks run in this order, so a full journey shown with both legs gets the round-trip
        // title even when isRoundTrip is set. isInward only matters for a round trip.
        if (isShowOutwardAndInward && isFullJourney) {
            title = getContext().getString(R.string.fares_detail_mandatory_round_trip);
        } else if (isRoundTrip) {
            if (isInward) {
                title = getContext().getString(R.string.fares_detail_return_total_price);
            } else {
                title = getContext().getString(R.string.fares_detail_oneway_total_price);
            }
        } else {
            title = getContext().getString(R.string.fares_detail_oneway_sum_txt);
        }
        mTotalPriceLabelView.setText(title);
        mTotalPriceView.setText(PriceFormatterKt.formatPrice(offer.getJourneyPrice()));
        AccessibilityUtils.setMMTContentDescription(mTotalPriceView, PriceFormatterKt.formatPriceAccessibility(offer.getJourneyPrice().doubleValue()));

        mServiceClassView.setText(offer.isSecondClassOffer() ? getContext().getString(R.string.fares_choice_classtwo) : getContext().getString(R.string.fares_choice_classone));
        String customDescription = offer.isSecondClassOffer() ? getContext().getString(R.string.accessible_second_class_description) : getContext().getString(R.string.accessible_first_class_description);
        // Screen readers announce the whole price block as one text: the title, the spoken price
        // and the class, separated by commas.
        AccessibilityUtils.setMMTContentDescription(mPriceRelativeLayout, String.format("%s, %s, %s", title, PriceFormatterKt.formatPriceAccessibility(offer.getJourneyPrice().doubleValue()), customDescription));

    }

    /**
     * The total and class are filled before the per-quotation rows.
     */
    public void setupViews(ViewConfig viewConfig) {
        OfferEntity offer = viewConfig.getOffer();
        setupTotalPriceAndTravelClass(offer, viewConfig.isRoundTrip(), viewConfig.isShowOutwardAndInward(), viewConfig.isInward());
        setupPriceDetail(offer, viewConfig.getTravelers());
    }

    /**
     * Lombok makes the fields private and final, adds getters and a builder.
     */
    @Value
    @Builder
    public static class ViewConfig {
        OfferEntity offer;
        List<TravelerRemote> travelers;
        boolean isRoundTrip;
        boolean isShowOutwardAndInward;
        boolean isInward;
    }
}
