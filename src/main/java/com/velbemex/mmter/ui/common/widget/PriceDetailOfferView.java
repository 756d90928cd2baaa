package com.velbemex.mmter.ui.common.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.velbemex.mmter.R;
import com.velbemex.mmter.domain.v2.offers.models.OfferEntity;
import com.velbemex.mmter.domain.v2.quotations.models.QuotationEntity;
import com.velbemex.mmter.ui.common.utils.PriceFormatterKt;
import com.velbemex.mmter.ui.passenger.PassengerCreationCheckUsecase;
import com.velbemex.mmter.ui.passenger.models.BaseTravelerUi;
import com.velbemex.mmter.utils.accessibility.AccessibilityUtils;

import java.util.Locale;

import org.joda.time.DateTime;

public class PriceDetailOfferView extends FrameLayout {
    private TextView mPassengerIdentificationView;
    private ViewGroup mFareNameContainer;
    private TextView mFareConditionsView;
    private TextView mPriceView;

    private String mFareDescription;

    public PriceDetailOfferView(Context context) {
        this(context, null);
    }

    public PriceDetailOfferView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PriceDetailOfferView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_offer_detail_price_item, this);
        bindView();
    }

    private void bindView() {
        mPassengerIdentificationView = (TextView) findViewById(R.id.tv_offer_detail_passenger_identification);
        mFareNameContainer = (ViewGroup) findViewById(R.id.ll_offer_detail_fare_name);
        mFareConditionsView = (TextView) findViewById(R.id.tv_offer_detail_fare_conditions);
        mPriceView = (TextView) findViewById(R.id.tv_offer_detail_price);
    }

    /**
     * Setup all content description for the view
     */
    private void setCustomDescription() {
        // Colons become commas so the reader pauses, e.g. "Passager 1 : 30 ans" is read as
        // "Passager 1 , 30 ans".
        final String description = mPassengerIdentificationView.getText().toString().replace(":", ",");
        // The price is spoken only while its view is visible, which is why hidePrice rebuilds the
        // description.
        final String price = (mPriceView.getVisibility() == VISIBLE) ? getContext().getString(R.string.accessible_price, mPriceView.getText()) : "";

        AccessibilityUtils.setMMTContentDescription(this, String.format("%s, %s, %s, %s",
                description,
                mFareDescription,
                price,
                mFareConditionsView.getText()
        ));
    }

    private void setFareName(String name, Boolean isContingent) {
        // inflate with a root attaches the layout to the container and returns the container, so
        // the lookup below searches inside it.
        final View v = isContingent ? inflate(getContext(), R.layout.view_fare_contingent_detail, mFareNameContainer) : inflate(getContext(), R.layout.view_fare_name, mFareNameContainer);
        final TextView fareNameView = (TextView) v.findViewById(R.id.tv_fare_name);
        fareNameView.setText(name);
        // Contingent fares are read with the promo prefix and the conditions text. Other fares are
        // read by name only.
        mFareDescription = isContingent ? String.format("%s, %s, %s,", getContext().getString(R.string.accessible_promo_fares_txt), name, getContext().getString(R.string.promo_fares_conditions)) : name;
    }

    public void hidePrice() {
        mPriceView.setVisibility(GONE);
        setCustomDescription();
    }

    public void setupQuotationDetail(OfferEntity offer, QuotationEntity quotation, BaseTravelerUi traveler) {
        // set passenger name
        String passengerName;
        PassengerCreationCheckUsecase checkFormUsecase = new PassengerCreationCheckUsecase();
        // Falls back to a generic label plus age when either name is malformed, e.g. "<template> :
        // 30 <years>". The template is the default-passenger text for the main traveler and a
        // numbered one otherwise.
        if (checkFormUsecase.isFirstNameWellFormed(traveler) && checkFormUsecase.isLastNameWellFormed(traveler)) {
            passengerName = String.format(Locale.FRANCE, "%s %s", traveler.getFirstName(), traveler.getLastName());
        } else {
            final String template;
            if (traveler.isMain()) {
                template = getResources().getString(R.string.default_passenger);
            } else {
                template = getResources().getString(R.string.passenger_android, traveler.getNumber());
            }
            passengerName = String.format(Locale.FRANCE, "%s : %d %s",
                    template,
                    traveler.getComputedAge(DateTime.now()),
                    getContext().getResources().getQuantityString(R.plurals.age_years_android, traveler.getComputedAge(DateTime.now())));
        }
        // only the passenger name is bold, not the group suffix
        final String identification = quotation.isGroup()
                ? String.format("%s %s", passengerName, getResources().getString(R.string.ticket_group_owner))
                : passengerName;
        final SpannableString styledContent = new SpannableString(identification);
        // The bold span ends at the passenger name's length, so any group suffix after it stays
        // regular.
        styledContent.setSpan(new StyleSpan(Typeface.BOLD), 0, passengerName.length(), 0);
        mPassengerIdentificationView.setText(styledContent);

        // set fare name / label to display
        setFareName(quotation.getProduct().getLabelToDisplay(), quotation.isContingentProduct());
        // set price
        mPriceView.setText(PriceFormatterKt.formatPrice(offer.getQuotationPriceToDisplay(quotation)));
        // The spoken price comes from the same offer price as the visible one, passed as a double.
        AccessibilityUtils.setMMTContentDescription(mPriceView, PriceFormatterKt.formatPriceAccessibility(offer.getQuotationPriceToDisplay(quotation).doubleValue()));
        mFareConditionsView.setText(quotation.getProduct().getSaleTerms());

        // Runs last because it reads the identification, fare description, price and conditions
        // set above.
        setCustomDescription();
    }
}
