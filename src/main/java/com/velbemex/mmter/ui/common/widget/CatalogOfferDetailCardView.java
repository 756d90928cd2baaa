package com.velbemex.mmter.ui.common.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.velbemex.mmter.R;
import com.velbemex.mmter.ui.common.utils.PriceFormatterKt;
import com.velbemex.mmter.ui.quotation.models.CatalogOfferUi;
import com.velbemex.mmter.ui.quotation.models.OfferUi;
import com.velbemex.mmter.utils.accessibility.AccessibilityUtils;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

/**
 * Card showing an offer's total price, travel class, one price row per passenger or typology, the
 * contingent notice and the fare terms.
 */
public class CatalogOfferDetailCardView extends CardView {

    private TextView mTotalPriceView;
    private ViewGroup mDetailedPrices;
    private TextView mContingentView;
    private TextView mFareConditionsView;
    private TextView mValidateButton;
    private TextView mServiceClassView;

    public CatalogOfferDetailCardView(Context context) {
        this(context,null);
    }

    public CatalogOfferDetailCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CatalogOfferDetailCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_card_catalog_offer_detail, this);
        bindViews();
    }

    private void bindViews() {
        mTotalPriceView = findViewById(R.id.tv_offer_detail_total_price);
        // The generic service-class view is hidden. This card shows the class in the
        // catalog-specific view instead.
        findViewById(R.id.tv_offer_detail_service_class).setVisibility(GONE);
        mServiceClassView = findViewById(R.id.tv_catalog_detail_service_class);
        mDetailedPrices = findViewById(R.id.layout_offer_detailed_prices);
        mContingentView = findViewById(R.id.tv_offer_detail_contingent);
        mFareConditionsView = findViewById(R.id.tv_offer_detail_fare_conditions);
        mValidateButton = findViewById(R.id.btn_offer_detail_validate);
    }

    @NonNull
    private CharSequence buildPassengerDescription(String passengerName, boolean isGroup) {
        String contentDescription = isGroup ? String.format("%s %s", passengerName, getResources().getString(R.string.ticket_group_owner))
                : passengerName;

        CharSequence passengerDescription = new SpannableString(contentDescription);
        ((Spannable) passengerDescription).setSpan(new StyleSpan(Typeface.BOLD), 0, passengerName.length(), 0);
        return passengerDescription;
    }

    private void setupDetailedPrice(@NotNull CatalogOfferUi catalogOfferUi) {
        // Rows are cleared first, so calling setupViews again replaces rows instead of appending
        // duplicates.
        mDetailedPrices.removeAllViews();
        OfferUi offer = catalogOfferUi.getOffer();
        // A Basket lists named passengers. An OfferSelection lists either group prices or adult
        // and child prices. Any other subtype throws.
        if (catalogOfferUi instanceof CatalogOfferUi.Basket) {
            setupDetailedPricesForNamedPassengers(((CatalogOfferUi.Basket) catalogOfferUi).getNamedPrice());
        } else if (catalogOfferUi instanceof CatalogOfferUi.OfferSelection){
            if (catalogOfferUi.containsGroupOffer()) {
                    // A group offer must carry group prices. requireNonNull throws if they are
                    // null.
                    setupDetailedPriceForGroupOwner(Objects.requireNonNull(((CatalogOfferUi.OfferSelection) catalogOfferUi).getGroupPrices()));
            } else {
                setupDetailedPricesByTopology((CatalogOfferUi.OfferSelection) catalogOfferUi);
            }
        } else {
            throw new IllegalStateException("Unknown type for CatalogOfferUi");
        }


        mContingentView.setVisibility(catalogOfferUi.isContingentProduct() ? VISIBLE : GONE);
        // Fare conditions come from the first quotation only, so the offer needs at least one
        // quotation.
        mFareConditionsView.setText(offer.getQuotations().get(0).getProductSaleTerms());
    }

    private void setupDetailedPriceForGroupOwner(List<CatalogOfferUi.OfferSelection.GroupPrice> groupOwnerPrice) {
        for (CatalogOfferUi.OfferSelection.GroupPrice groupPrice : groupOwnerPrice) {
            DetailedPricesRow row = new DetailedPricesRow(getContext());
            row.setupViews(buildPassengerDescription(groupPrice.getTypology(),true), groupPrice.getPrice());
            mDetailedPrices.addView(row);

        }
    }

    private void setupDetailedPricesByTopology(@NotNull CatalogOfferUi.OfferSelection offer) {
        String adultString = getContext().getString(R.string.fares_catalog_detail_price_adult);
        CharSequence adultLabel = new SpannableString(adultString);
        ((Spannable) adultLabel).setSpan(new StyleSpan(Typeface.BOLD), 0, adultString.length(), 0);
        // A null adult or child price skips that row, so only one of the two rows may appear.
        appendDetailedPricesRow(offer.getPricePerAdult(), adultLabel);

        String childString = getContext().getString(R.string.fares_catalog_detail_price_child);
        CharSequence childLabel = new SpannableString(childString);
        ((Spannable) childLabel).setSpan(new StyleSpan(Typeface.BOLD), 0, childString.length(), 0);
        appendDetailedPricesRow(offer.getPricePerChild(), childLabel);

    }

    private void appendDetailedPricesRow(@Nullable Double price, CharSequence passengerTypology) {
        if (price != null) {
            DetailedPricesRow row = new DetailedPricesRow(getContext());
            row.setupViews(passengerTypology, price);
            mDetailedPrices.addView(row);
        }
    }

    private void setupDetailedPricesForNamedPassengers(@NonNull List<CatalogOfferUi.Basket.NamedPrice> passengerList) {
        for (CatalogOfferUi.Basket.NamedPrice namedPrice : passengerList) {
            // The full name is "first last", formatted with the French locale.
            CharSequence contentDescription = buildPassengerDescription(String.format(Locale.FRANCE, "%s %s", namedPrice.getFirstName(), namedPrice.getLastName()),namedPrice.isGroup());

            DetailedPricesRow row = new DetailedPricesRow(getContext());
            row.setupViews(contentDescription, namedPrice.getPrice());
            mDetailedPrices.addView(row);
        }

    }

    private void setupTotalPriceAndTravelClass(@NonNull OfferUi offer) {
        mTotalPriceView.setText(PriceFormatterKt.formatPrice(offer.getJourneyPrice()));
        AccessibilityUtils.setMMTContentDescription(mTotalPriceView, PriceFormatterKt.formatPriceAccessibility(offer.getJourneyPrice()));
        mServiceClassView.setText(offer.isSecondClassOffer() ? getContext().getString(R.string.fares_choice_classtwo) : getContext().getString(R.string.fares_choice_classone));
    }

    public void setListener(@NonNull Listener listener) {
        // The validate button appears only once a listener is given.
        mValidateButton.setVisibility(View.VISIBLE);
        mValidateButton.setOnClickListener(view -> listener.onValidate());
    }

    public interface Listener {
        void onValidate();
    }

    public void setupViews(@NotNull CatalogOfferUi catalogOfferUi) {
        // Total price and class are filled only when an offer is present. The detailed rows are
        // rebuilt either way.
        if (catalogOfferUi.getOffer() != null) setupTotalPriceAndTravelClass(catalogOfferUi.getOffer());
        setupDetailedPrice(catalogOfferUi);
    }
}
