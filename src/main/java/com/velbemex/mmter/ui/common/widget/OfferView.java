package com.velbemex.mmter.ui.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.core.content.ContextCompat;

import com.velbemex.mmter.R;
import com.velbemex.mmter.domain.v2.offers.models.ServiceClassEnum;
import com.velbemex.mmter.ui.common.utils.AccessibilityHelper;
import com.velbemex.mmter.ui.common.utils.PriceFormatterKt;
import com.velbemex.mmter.ui.quotation.QuotationUI;
import com.velbemex.mmter.ui.quotation.models.OfferUi;
import com.velbemex.mmter.utils.BusinessRelationshipViaFormatter;
import com.velbemex.mmter.utils.Strings;
import com.velbemex.mmter.utils.accessibility.AccessibilityUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class OfferView extends FrameLayout {

    private static final int MAX_FARE_CHARS_LENGTH = 110;

    private TextView mFareConditionsView;
    private ViewGroup mFaresNameView;
    private TextView mPriceView;
    private TextView mServiceClassView;
    private TextView mFareConditionsShowMoreView;
    private TextView mZoneCombinationView;
    private ImageView mOfferFareCheckbox;
    private String mSaleTerms;
    private boolean mIncompleteInformationDisplayed;

    private String mFareLabelDescription = "";
    private String mFareDescription = "";
    private String fareConditionsDescription = "";

    private ImageView nfcIndicatorView;
    private boolean bShowMore = false;

    public OfferView(@NonNull final Context context) {
        this(context, null);
    }

    public OfferView(@NonNull final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OfferView(@NonNull final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        // The layout is attached to this view, so bindView must come after it.
        FrameLayout.inflate(context, R.layout.view_offer, this);

        bindView();
    }

    private void bindView() {
        mFaresNameView = findViewById(R.id.tv_offer_fare_names);
        mFareConditionsView = findViewById(R.id.tv_offer_fare_conditions);
        mZoneCombinationView = findViewById(R.id.tv_offer_fare_zones_combination_label);
        mPriceView = findViewById(R.id.tv_offer_price);
        mServiceClassView = findViewById(R.id.tv_offer_service_class);
        mFareConditionsShowMoreView = findViewById(R.id.tv_offer_fare_conditions_view_more);
        nfcIndicatorView = findViewById(R.id.nfc_imv);
        mOfferFareCheckbox = findViewById(R.id.offer_fare_checkbox);
    }

    /**
     * isContingent is unboxed here, so it must not be null. The contingent layout wraps a
     * TextView. The plain layout's root is the TextView itself, hence the cast.
     */
    @NonNull
    private View buildFareNameView(final String name, final Boolean isContingent) {
        View fareNameView;
        final TextView tvFareName;

        if (isContingent) {
            fareNameView = FrameLayout.inflate(getContext(), R.layout.view_fare_contingent, null);
            tvFareName = fareNameView.findViewById(R.id.tv_fare_name);
        } else {
            fareNameView = FrameLayout.inflate(getContext(), R.layout.view_fare_name, null);
            tvFareName = (TextView) fareNameView;
        }
        tvFareName.setText(name);
        return fareNameView;
    }

    private void setCustomDescription(boolean isSecondClass) {
        String classServiceDescription = isSecondClass ? getContext().getString(R.string.accessible_second_class_description)
                : getContext().getString(R.string.accessible_first_class_description);
        // The string resource takes four arguments in this order: fare labels, spoken price, class
        // description and fare conditions. mFareDescription must already be set by setupPrice.
        AccessibilityUtils.setMMTContentDescription(this, String.format(Locale.FRANCE, getContext().getString(R.string.accessible_fares_cell_android), mFareLabelDescription, mFareDescription, classServiceDescription, fareConditionsDescription));
    }

    private void setupFareConditionShowMoreButton(final String fareConditions) {
        // The button only appears for terms longer than MAX_FARE_CHARS_LENGTH that have not been
        // expanded yet. Once the user expands them, bShowMore stays true, so later setups show the
        // full text with no button.
        if (Strings.isNotEmpty(fareConditions) && fareConditions.length() > MAX_FARE_CHARS_LENGTH && !bShowMore) {
            mFareConditionsShowMoreView.setVisibility(VISIBLE);
            mFareConditionsShowMoreView.setOnClickListener(v -> {
                bShowMore = true;
                mFareConditionsView.setText(fareConditions);
                mFareConditionsShowMoreView.setVisibility(GONE);
            });
        } else {
            mFareConditionsShowMoreView.setVisibility(GONE);
            // Clearing the listener makes the performClick in setListener do nothing when there is
            // no truncated text.
            mFareConditionsShowMoreView.setOnClickListener(null);
        }
    }

    private void setupLabel(final QuotationUI quotation) {
        final String labelToDisplay = quotation.getProductLabelToDisplay();
        final View fareNameView = buildFareNameView(labelToDisplay, quotation.isContingentProduct());

        mFaresNameView.addView(fareNameView);
        mFareLabelDescription += (quotation.isContingentProduct())
                ? String.format("%s, %s", getContext().getString(R.string.accessible_promo_fares_txt), labelToDisplay)
                : labelToDisplay;
    }

    private void setupMultiQuotations(final List<QuotationUI> quotations) {
        mFareConditionsView.setVisibility(GONE);
        setupFareConditionShowMoreButton(null);
        // Quotations with the same label and contingent flag collapse into one entry. A count is
        // added when an entry has more than one, for example three "Adult" quotations are shown as
        // "3 Adult".
        Map<String, List<QuotationUI>> getFareNamesMap = getFareNamesMap(quotations);

        for (Map.Entry<String, List<QuotationUI>> listOfFareByNameEntry : getFareNamesMap.entrySet()) {
            final List<QuotationUI> listOfFareByName = listOfFareByNameEntry.getValue();
            final QuotationUI quotation = listOfFareByName.get(0);

            final String fareNameToDisplay = (listOfFareByName.size() > 1) ?
                    String.format(Locale.FRANCE, "%d %s", listOfFareByName.size(), quotation.getProductLabelToDisplay())
                    : quotation.getProductLabelToDisplay();

            final View fareNameView = buildFareNameView(fareNameToDisplay, quotation.isContingentProduct());
            mFaresNameView.addView(fareNameView);
            mFareLabelDescription += (quotation.isContingentProduct())
                    ? String.format("%s, %s,", getContext().getString(R.string.accessible_promo_fares_txt), fareNameToDisplay)
                    : String.format("%s, ", fareNameToDisplay);
        }
    }

    private void setupPrice(final OfferUi offer) {
        mPriceView.setText(PriceFormatterKt.formatPrice(Double.valueOf(offer.getJourneyPrice())));
        mFareDescription = PriceFormatterKt.formatPriceAccessibility(offer.getJourneyPrice());
    }

    private void setupSingleQuotation(QuotationUI quotation) {
        // Group quotations show no fare conditions, only their label.
        if (!quotation.isGroup()) {
            mSaleTerms = quotation.getProductSaleTerms();

            // This runs before the text is set, because bShowMore decides whether the full or the
            // truncated terms are shown.
            setupFareConditionShowMoreButton(mSaleTerms);
            final String fareConditionsToDisplay = getDisplayableFareConditions(mSaleTerms);
            mFareConditionsView.setText(bShowMore ? mSaleTerms : fareConditionsToDisplay);
            mFareConditionsView.setVisibility(VISIBLE);
            AccessibilityUtils.setMMTContentDescription(mFareConditionsView, mSaleTerms);
            if(Strings.isNotEmpty(fareConditionsToDisplay)) {
                fareConditionsDescription = mSaleTerms;
            }
        } else {
            mFareConditionsView.setVisibility(GONE);
            setupFareConditionShowMoreButton(null);
        }
        setupLabel(quotation);

    }

    private void setupVias(List<String> vias) {
        final TextView fareNameView = (TextView) FrameLayout.inflate(getContext(), R.layout.view_fare_name, null);
        final String viasFormat = BusinessRelationshipViaFormatter.formatVias(getResources(), vias);
        fareNameView.setText(viasFormat);
        mFaresNameView.addView(fareNameView);
        mFareLabelDescription += String.format("%s, ", viasFormat);
    }

    @VisibleForTesting
    protected String getDisplayableFareConditions(final String saleTerms) {
        // The result stays at 110 characters: 109 characters of the terms plus the ellipsis. A
        // null or short text comes back unchanged. Truncation also sets the flag returned by
        // isIncompleteInformationDisplayed.
        if (saleTerms != null && saleTerms.length() > MAX_FARE_CHARS_LENGTH) {
            mIncompleteInformationDisplayed = true;
            return saleTerms.substring(0, MAX_FARE_CHARS_LENGTH - 1) + "…";
        }
        return saleTerms;
    }

    /**
     * The key joins the label and the contingent flag, for example "Adult:false". A null label
     * gives a null key, and getFareNamesMap then leaves that quotation out.
     */
    String getFareNameKey(@NonNull QuotationUI quotation) {
        String fareIdentifierName = quotation.getProductLabelToDisplay() + ":" + quotation.isContingentProduct();
        return quotation.getProductLabelToDisplay() == null ? null : fareIdentifierName;
    }

    @NonNull
    Map<String, List<QuotationUI>> getFareNamesMap(List<QuotationUI> quotations) {
    	// LinkedHashMap keeps fare names in the order they are first seen, so the display order
    	// follows the quotations.
    	final Map<String, List<QuotationUI>> fareNamesMap = new LinkedHashMap<>();
        for (QuotationUI quotation : quotations) {
            final String fareIdentifierName = getFareNameKey(quotation);
            if (fareIdentifierName != null) {
                final List<QuotationUI> listOfFareByName =
                        (fareNamesMap.get(fareIdentifierName) == null) ? new ArrayList<>() : fareNamesMap.get(fareIdentifierName);
                listOfFareByName.add(quotation);
                fareNamesMap.put(fareIdentifierName, listOfFareByName);
            }
        }
        return fareNamesMap;
    }

    public boolean isIncompleteInformationDisplayed() {
        return mIncompleteInformationDisplayed;
    }

    public void setListener(final @NonNull Listener listener) {
        setOnClickListener(v -> {
            listener.onBuyClicked();
            // With touch exploration on, activating the card also expands truncated fare
            // conditions, so the full text can be read.
            if(AccessibilityHelper.isTouchExplorationEnabled(getContext())) {
                mFareConditionsShowMoreView.performClick();
            }
        });
    }

    public void setMargins(final int startMarginDimen, final int topMarginDimen, final int endMarginDimen, final int bottomMarginDimen) {
        // The first child must be a RelativeLayout whose layout params are
        // FrameLayout.LayoutParams. Otherwise the cast throws.
        final FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ((RelativeLayout) getChildAt(0)).getLayoutParams();
        layoutParams.setMargins(toPixel(startMarginDimen), toPixel(topMarginDimen), toPixel(endMarginDimen), toPixel(bottomMarginDimen));
    }

    public void setupOffer(@NonNull final OfferUi offer, boolean isSelected) {
        final List<QuotationUI> quotations = offer.getQuotations();
        // Fare name views and the accessible label text build up during setup. They are cleared
        // here so a reused view does not keep the previous offer's names.
        mFaresNameView.removeAllViews();

        if (offer.getZonesCombination() != null) {
            mZoneCombinationView.setVisibility(VISIBLE);
            mZoneCombinationView.setText(offer.getZonesCombination().getLabel());
        } else {
            mZoneCombinationView.setVisibility(GONE);
            mServiceClassView.setTextColor(ContextCompat.getColor(getContext(), R.color.terColorAccent));
        }

        mFareLabelDescription = "";
        fareConditionsDescription = "";
        // Any count other than one, including zero, takes the multi path. With zero quotations it
        // only hides the conditions.
        if (quotations.size() == 1) {
            setupSingleQuotation(quotations.get(0));
        } else {
            setupMultiQuotations(quotations);
        }

        if(!offer.getDisplayableVia().isEmpty()) {
            setupVias(offer.getDisplayableVia());
        }

        // The spoken price must be ready before setCustomDescription builds the content
        // description.
        setupPrice(offer);
        if(isSelected) {
            mOfferFareCheckbox.setImageResource(R.drawable.ic_ter_radiobutton_on);
            mPriceView.setTextColor(ContextCompat.getColor(getContext(), R.color.terColorAccent));
        } else {
            mOfferFareCheckbox.setImageResource(R.drawable.ic_ter_radiobutton_off);
            mPriceView.setTextColor(ContextCompat.getColor(getContext(), R.color.terDarkGrey));
        }

        mServiceClassView.setText(offer.getServiceClass() == ServiceClassEnum.second ? getContext().getString(R.string.fares_choice_classtwo) : getContext().getString(R.string.fares_choice_classone));
        setCustomDescription(offer.getServiceClass() == ServiceClassEnum.second);
    }

    public interface Listener {
        void onBuyClicked();
    }

    /**
     * The argument is a dimension resource id, not a pixel value. The scaled float is truncated,
     * so 12.7px becomes 12.
     */
    int toPixel(final int startMarginDimen) {
        return (int) getResources().getDimension(startMarginDimen);
    }
}
