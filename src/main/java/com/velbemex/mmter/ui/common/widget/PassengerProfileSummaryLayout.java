package com.velbemex.mmter.ui.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velbemex.mmter.R;
import com.velbemex.mmter.domain.v2.Travelers;
import com.velbemex.mmter.domain.v2.offers.models.TravelInfo;
import com.velbemex.mmter.domain.v2.order.models.TravelerEntity;
import com.velbemex.mmter.domain.v2.quotations.models.QuotationEntity;
import com.velbemex.mmter.ui.passenger.models.BaseTravelerUi;
import com.velbemex.mmter.utils.Strings;
import com.velbemex.mmter.utils.TravelersFormatter;
import com.velbemex.mmter.utils.accessibility.AccessibilityUtils;

import java.util.Locale;

/**
 * Vertical row describing one traveler's identity and outward and return fares.
 */
public class PassengerProfileSummaryLayout extends LinearLayout {

    private TextView mPassengerIdentificationView;
    private TextView mPassengerOutwardFareName;
    private TextView mPassengerInwardFareName;


    public PassengerProfileSummaryLayout(Context context) {
        this(context, null);
    }

    public PassengerProfileSummaryLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PassengerProfileSummaryLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_passenger_profile_summary, this);
        setOrientation(VERTICAL);
        bindView();
    }

    /**
     * Quotations are looked up by traveler number. A one-way trip has no inward offer, so the
     * inward quotation and label stay null. A null count gives the generic passenger title,
     * otherwise count + 1 is shown.
     */
    public void setupPassenger(BaseTravelerUi travelerUi, Integer count, TravelInfo travelInformation) {
        QuotationEntity outwardQuotation = travelInformation.getOutwardOffer().getQuotation(travelerUi.getNumber());
        QuotationEntity inwardQuotation = travelInformation.getInwardOffer() == null ? null : travelInformation.getInwardOffer().getQuotation(travelerUi.getNumber());

        String outwardFareLabel = buildFareInformation(travelerUi, travelInformation.getTravelQuotationHolders(), outwardQuotation);
        String inwardFareLabel = null;

        if (inwardQuotation != null) {
            inwardFareLabel = buildFareInformation(travelerUi, travelInformation.getTravelQuotationHolders(), inwardQuotation);
        }

        // Age is computed at the product reference date, not today.
        int age = travelerUi.getComputedAge(travelInformation.getProductReferenceDate());
        String years = getResources().getQuantityString(R.plurals.age_years_android, age);
        String ages = String.format(Locale.FRANCE, "%d %s", age, years);
        String identification;
        if (travelerUi.isMain()) {
            identification = getContext().getString(R.string.default_passenger);
        } else if (count == null) {
            identification = getContext().getString(R.string.passenger_title);
        } else {
            identification = String.format(Locale.FRANCE, getContext().getString(R.string.passenger_android), count + 1);
        }

        String box = TravelersFormatter.getBusinessCardToDisplay(getContext(), travelerUi);

        // Produces "identification : age years - card".
        identification = String.format(Locale.FRANCE, "%1$s : %2$s - %3$s", identification, ages, box);
        mPassengerIdentificationView.setText(identification);

        outwardFareLabel = String.format(Locale.FRANCE, getContext().getString(R.string.passenger_information_direction_txt) + " %s", outwardFareLabel);
        mPassengerOutwardFareName.setText(outwardFareLabel);

        // The return label is prefixed only when present. Null or empty becomes "", and the return
        // row is then hidden.
        inwardFareLabel = Strings.isEmpty(inwardFareLabel) ? "" : String.format(Locale.FRANCE, getContext().getString(R.string.passenger_information_direction_return_txt) + " %s", inwardFareLabel);
        if (Strings.isEmpty(inwardFareLabel)) {
            mPassengerInwardFareName.setVisibility(GONE);
        } else {
            mPassengerInwardFareName.setText(inwardFareLabel);
        }

        // Colons are turned into commas for the spoken description.
        setCustomDescription(identification.replace(":", ","), outwardFareLabel, inwardFareLabel);

    }

    private void setCustomDescription(String passengerInfo, String outwardFare, String inwardFare) {
        AccessibilityUtils.setMMTContentDescription(this, String.format("%s, %s, %s", passengerInfo, outwardFare, inwardFare));
    }

    private void bindView() {
        mPassengerIdentificationView = findViewById(R.id.tv_passenger_summary_passenger_identification);
        mPassengerOutwardFareName = findViewById(R.id.tv_passenger_summary_passenger_outward_fare_name);
        mPassengerInwardFareName = findViewById(R.id.tv_passenger_summary_passenger_inward_fare_name);
    }

    /**
     * When the quotation belongs to another traveler, that holder is appended as owner. It is
     * shown by full name if both names are well formed, otherwise as main passenger or by
     * one-based position in the traveler list.
     */
    private String buildFareInformation(BaseTravelerUi travelerUi, Travelers travelers, QuotationEntity quotationEntity) {
        String result = quotationEntity.getProduct().getLabelToDisplay();
        if (travelerUi.getNumber() != quotationEntity.getQuotationHolder().intValue()) {
            TravelerEntity traveler = travelers.findTravelerByNum(quotationEntity.getQuotationHolder());
            String owner;
            if (Strings.isWellFormed(traveler.getFirstName()) && Strings.isWellFormed(traveler.getLastName())) {
                owner = String.format(Locale.FRANCE, "%s %s", traveler.getFirstName(), traveler.getLastName());
            } else {
                int pos = travelers.getTravelers().indexOf(traveler);
                owner = traveler.isMain() ? getContext().getString(R.string.default_passenger) : String.format(Locale.FRANCE, getContext().getString(R.string.passenger_android), pos + 1);
            }
            result = String.format("%s %s", result, String.format(Locale.FRANCE, getContext().getString(R.string.passenger_information_ticket_group_owner_android), owner));
        }

        return result;
    }
}
