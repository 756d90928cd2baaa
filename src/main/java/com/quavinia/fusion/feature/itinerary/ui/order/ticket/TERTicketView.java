package com.quavinia.fusion.feature.itinerary.ui.order.ticket;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.WriterException;
import com.quavinia.android.common.ui.view.FoldableHeaderView;
import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.Direction;
import com.quavinia.fusion.api.model.Itinerary;
import com.quavinia.fusion.api.model.TERBeneficiary;
import com.quavinia.fusion.api.model.TEROrder;
import com.quavinia.fusion.api.model.TEROrderType;
import com.quavinia.fusion.api.model.TEROwner;
import com.quavinia.fusion.api.model.TERSecondaryService;
import com.quavinia.fusion.api.model.TERTicket;
import com.quavinia.fusion.common.cb2d.CB2DBusinessService;
import com.quavinia.fusion.common.tracking.AnalyticsTracker;
import com.quavinia.fusion.common.tracking.ScreenName;
import com.quavinia.fusion.common.tracking.helpers.MaasAnalyticsTrackerHelper;
import com.quavinia.fusion.common.ui.component.ErrorMessageDrawable;
import com.quavinia.fusion.common.util.StringUtils;
import com.quavinia.fusion.common.util.TerItineraryUtils;
import com.quavinia.fusion.common.util.TerUtilsKt;
import com.quavinia.fusion.common.util.TimeUtils;
import com.quavinia.fusion.feature.order.business.OrderBusinessService;
import com.quavinia.fusion.feature.orderter.bo.TERTicketTextData;
import com.quavinia.fusion.feature.orderter.business.TerTicketBusinessService;
import com.velbemex.mmter.ui.basket.CGVActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

/**
 * View used to display Ter Tickets
 */
public class TERTicketView extends NestedScrollView {

    /**
     * Matched case-insensitively against beneficiary types in bindBeneficiaries.
     */
    public static final String ADULT_BENEFICIARY_TYPE = "Adulte";
    public static final String CHILD_BENEFICIARY_TYPE = "Enfant";

    private final TextView titleView;
    private final ImageView nfcLogoView;
    private final AppCompatImageView qrCodeView;

    private final TextView birthDateView;
    private final TextView namesView;
    private final TextView directionView;
    private final TextView usageDateView;

    private final TextView originView;
    private final TextView destinationView;
    private final TextView zoneView;
    private final TextView viaView;

    private final TextView adultNumberView;
    private final TextView childrenNumberView;
    private final TextView classNumberView;
    private final TextView restrictedToTrainView;
    private final TextView purchaseDateView;
    private final TextView distanceView;
    private final TextView priceView;
    private final TextView eTicketConditionsView;
    private final TextView productConditionsView;

    private final RecyclerView servicesList;
    private final TextView ctcrView;
    private final TextView tcnView;
    private final FoldableHeaderView eTicketTitleView;
    private final TextView productTitleView;
    private final Button termsOfSaleButton;

    /**
     * Null until setData runs; the barcode and getTicket depend on it.
     */
    private TERTicket ticket;

    private String travelId;
    private String commandId;

    private CB2DBusinessService cb2DBusinessService;
    private Itinerary itinerary;

    private boolean nfcOrder;

    public TERTicketView(Context context) {
        super(context);

        inflate(context, R.layout.view_ter_ticket, this);
        titleView = findViewById(R.id.terticket_title_textView);
        nfcLogoView = findViewById(R.id.terticket_nfc_logo);
        qrCodeView = findViewById(R.id.terticket_terQRCodeView);
        birthDateView = findViewById(R.id.terticket_bithdate_textView);
        namesView = findViewById(R.id.terticket_names_textView);
        directionView = findViewById(R.id.terticket_direction_textView);
        usageDateView = findViewById(R.id.terticket_usage_date_textView);
        originView = findViewById(R.id.terticket_origin_textView);
        destinationView = findViewById(R.id.terticket_destination_textView);
        zoneView = findViewById(R.id.terticket_zone_textView);
        viaView = findViewById(R.id.terticket_via_textView);
        adultNumberView = findViewById(R.id.terticket_adult_number_textView);
        childrenNumberView = findViewById(R.id.terticket_children_number_textView);
        classNumberView = findViewById(R.id.terticket_class_number_textView);
        restrictedToTrainView = findViewById(R.id.terticket_restricted_to_train_textView);
        purchaseDateView = findViewById(R.id.terticket_purchase_date_textView);
        distanceView = findViewById(R.id.terticket_distance_textView);
        priceView = findViewById(R.id.terticket_price_value_textView);
        eTicketConditionsView = findViewById(R.id.terticket_eticket_conditions_textView);
        productConditionsView = findViewById(R.id.terticket_product_conditions_textView);
        servicesList = findViewById(R.id.terticket_services_list);
        ctcrView = findViewById(R.id.terticket_ctcr_textView);
        tcnView = findViewById(R.id.terticket_tcn);
        eTicketTitleView = findViewById(R.id.terticket_eticket_title_textView);
        productTitleView = findViewById(R.id.terticket_product_title_textView);
        termsOfSaleButton = findViewById(R.id.nfc_ter_ticket_terms_of_sale_textView);
    }

    /**
     * Order: expired first, then the inline barcode string, then the stored file, then an
     * unavailable message. Expiry is one day after arrival; an arrival yesterday at 10:00 expires
     * today at 10:00.
     */
    private void loadBarcode() {
        if (itinerary.arrivalDate.plusDays(1).isBeforeNow()) {
            qrCodeView.setImageDrawable(new ErrorMessageDrawable(getContext(),
                    R.string.Ter_Ticket_Expired));
        } else {
            if (ticket.barCodeString != null) {
                Timber.d("Using data to create CB2D");
                final int size = getResources().getDimensionPixelSize(R.dimen.TER_cb2d_size);
                try {
                    // The early return skips the file fallback. A WriterException falls through to
                    // it.
                    String code = decodeBarcodeData(this.ticket.barCodeString);
                    qrCodeView.setImageDrawable(new BitmapDrawable(getResources(),
                            getCb2DBusinessService().encodeCB2D(code, size, size)));
                    return;
                } catch (WriterException e) {
                    Timber.e(e, "error while creating aztec barcode");
                }
            }

            Timber.d("Fetching CB2D file");
            File terBarCodeFile = new OrderBusinessService().getTerBarCodeFile(getContext(),
                    commandId,
                    travelId,
                    ticket.id);
            if (terBarCodeFile != null && terBarCodeFile.exists()) {
                qrCodeView.setImageURI(Uri.fromFile(terBarCodeFile));
            } else {
                Timber.d("CB2D unavailable");
                qrCodeView.setImageDrawable(new ErrorMessageDrawable(getContext(),
                        R.string.Ter_Ticket_barcode_unavailable));
            }
        }
    }

    private void trackNfcPage(boolean isNfcOrder) {
        if (isNfcOrder) {
            AnalyticsTracker.trackPage(ScreenName.NFC_TER_DISPLAY_TICKET_DETAILS,
                    null,
                    MaasAnalyticsTrackerHelper.getDefaultUserDimension(getContext()));
        }
    }

    private void bindServices(TERTicketTextData terTicketTextData) {
        if (terTicketTextData.secondaryService != null && !terTicketTextData.secondaryService.isEmpty()) {
            final TerServiceAdapter adapter = new TerServiceAdapter(getContext());
            servicesList.setAdapter(adapter);
            adapter.setData(terTicketTextData.secondaryService);
        } else {
            servicesList.setVisibility(GONE);
        }
    }

    private void bindDirection() {
        // NO_CONSTRAINT hides the line. ONE_WAY shows one-way. Any other value, null included,
        // shows round trip.
        if (!Direction.NO_CONSTRAINT.equals(ticket.direction)) {
            if (Direction.ONE_WAY.equals(ticket.direction)) {
                directionView.setText(getResources().getString(R.string.Ter_Ticket_Direction,
                        getResources().getString(R.string.Ter_Ticket_OneWay)));
            } else {
                directionView.setText(getResources().getString(R.string.Ter_Ticket_Direction,
                        getResources().getString(R.string.Ter_Ticket_Roundtrip)));
            }
        } else {
            directionView.setVisibility(GONE);
        }
    }

    private void bindDistance(Long distance) {
        if (distance == null) {
            distanceView.setVisibility(GONE);
        } else {
            distanceView.setText(getContext().getString(R.string.Ter_Ticket_Distance,
                    Long.toString(distance)));
        }
    }

    private void updateBarcodeVisibility() {
        // NFC orders show only the NFC logo and never load a barcode.
        if (nfcOrder) {
            nfcLogoView.setVisibility(VISIBLE);
            qrCodeView.setVisibility(GONE);
        } else {
            loadBarcode();
            nfcLogoView.setVisibility(GONE);
            qrCodeView.setVisibility(VISIBLE);
        }
    }

    /**
     * All order fields are copied first because the bind helpers and the barcode read them.
     */
    public void setData(@NonNull final TEROrder order,
                        @NonNull final TERTicket terTicket,
                        @NonNull final TerTicketBusinessService terTicketBusinessService) {

        // Must be set before bindSellConditions and updateBarcodeVisibility, which branch on it.
        nfcOrder = order.type == TEROrderType.NFC;
        commandId = order.commandId;
        travelId = order.travelId;
        itinerary = order.itinerary;
        ticket = terTicket;

        String usageDateText = terTicketBusinessService.getValidityDateText(getContext(), ticket);
        String restrictionText = terTicketBusinessService.getTerTicketRestrictedToTrainMessage(getContext(), order.itinerary, ticket, order.direction);
        Long distance = order.distanceKm;
        TEROwner owner = order.owner;
        TERTicketTextData terTicketTextData = new TERTicketTextData(ticket.textData);

        titleView.setText(terTicketTextData.title);

        // Bind the name
        String names = TerUtilsKt.getFullName(terTicket, owner).toUpperCase();
        namesView.setText(names);
        // Hidden when the composed name is empty, e.g. when no owner or ticket name exists.
        namesView.setVisibility(TextUtils.isEmpty(names) ? GONE : VISIBLE);

        // Bind the birth date
        String birthDate = TerUtilsKt.getBirthDate(terTicket, owner, getResources().getString(R.string.birth_date_format));
        birthDateView.setText(birthDate);
        birthDateView.setVisibility(TextUtils.isEmpty(birthDate) ? GONE : VISIBLE);

        // Bind the direction
        bindDirection();

        // Bind the usage date
        usageDateView.setText(usageDateText);

        // Bind the itinerary info
        bindItinerary(order);

        // Shown only when via is non-blank; otherwise it keeps the visibility from the layout.
        if (StringUtils.isNotBlank(terTicketTextData.via)) {
            viaView.setText(terTicketTextData.via);
            viaView.setVisibility(VISIBLE);
        }

        bindBeneficiaries(terTicketTextData);

        // Only the exact value "DEUXIEME" gives 2. Anything else, null included, gives 1.
        classNumberView.setText("DEUXIEME".equals(ticket.classe) ? "2" : "1");
        restrictedToTrainView.setText(restrictionText);

        purchaseDateView.setText(getContext().getString(R.string.Ter_Ticket_Purchase_Date,
                TimeUtils.formatDate(getContext(), terTicket.sellDate)));

        bindDistance(distance);

        // The price is in hundredths, e.g. 1250 gives "12.50". The default locale picks the
        // decimal separator, so a French locale shows "12,50".
        priceView.setText(String.format(Locale.getDefault(), "%.2f", terTicket.price / 100f));

        eTicketConditionsView.setText(StringUtils.isBlank(terTicketTextData.terConditions)
                ? getResources().getString(R.string.Ter_Ticket_Default_eTicket_Conditions)
                : terTicketTextData.terConditions);

        bindSellConditions(terTicketTextData);

        bindServices(terTicketTextData);

        ctcrView.setText(getContext().getString(R.string.Ter_Ticket_Ctcr, terTicketTextData.ctcr));
        tcnView.setText(terTicketTextData.terminalAndTCN);

        // Runs after the text binding because loadBarcode needs commandId, travelId, itinerary and
        // ticket.
        updateBarcodeVisibility();

        trackNfcPage(nfcOrder);
    }

    private void bindBeneficiaries(TERTicketTextData terTicketTextData) {
        int childNumber = 0;
        int adultNumber = 0;
        // beneficiaries must be non-null, and each type non-null. A later entry of the same type
        // overwrites the earlier one rather than adding to it. A missing type shows 0.
        for (final TERBeneficiary beneficiary : terTicketTextData.beneficiaries) {
            if (beneficiary.type.equalsIgnoreCase(ADULT_BENEFICIARY_TYPE)) {
                adultNumber = beneficiary.number;
            } else if (beneficiary.type.equalsIgnoreCase(CHILD_BENEFICIARY_TYPE)) {
                childNumber = beneficiary.number;
            }
        }

        adultNumberView.setText(String.valueOf(adultNumber));
        childrenNumberView.setText(String.valueOf(childNumber));
    }

    private void bindSellConditions(TERTicketTextData terTicketTextData) {
        // NFC orders replace the product and e-ticket condition blocks with a terms-of-sale
        // button. Other orders hide the product block when there is no text.
        if (nfcOrder) {
            productConditionsView.setVisibility(GONE);
            productTitleView.setVisibility(GONE);
            eTicketTitleView.setVisibility(GONE);
            termsOfSaleButton.setOnClickListener(view -> openTermsOfSale(view));
            termsOfSaleButton.setVisibility(VISIBLE);
        } else {
            if (StringUtils.isBlank(terTicketTextData.sellConditions)) {
                productConditionsView.setVisibility(GONE);
                productTitleView.setVisibility(GONE);
            } else {
                // Line breaks are flattened to spaces before display.
                productConditionsView.setText(StringUtils.replaceNewLineWithSpace(terTicketTextData.sellConditions));
            }
        }
    }

    private void bindItinerary(TEROrder terOrder) {
        // Zone products show their zones instead of stations. Other products need the itinerary's
        // origin and destination labels to be non-null.
        if (TerItineraryUtils.getTerProductType(terOrder) == TerItineraryUtils.TER_PRODUCT_TYPE.PZM) {
            zoneView.setText(terOrder.terOrderItinerary.zones);
            zoneView.setVisibility(VISIBLE);
            originView.setVisibility(GONE);
            destinationView.setVisibility(GONE);
        } else {
            originView.setText(terOrder.itinerary.origin.label.toUpperCase());
            destinationView.setText(terOrder.itinerary.destination.label.toUpperCase());
            zoneView.setVisibility(GONE);
            originView.setVisibility(VISIBLE);
            destinationView.setVisibility(VISIBLE);
        }
    }

    private void openTermsOfSale(View view) {
        CGVActivity.start(getContext());
    }

    /**
     * Base64 input is turned into bytes, then into a string through ISO-8859-1. That charset maps
     * each byte 0–255 to the char of the same value, so the encoder gets the bytes unchanged.
     * Malformed Base64 throws IllegalArgumentException, which the WriterException catch does not
     * handle.
     */
    public String decodeBarcodeData(String barcodeData) {
        byte[] bytesRGB = Base64.decode(barcodeData, Base64.DEFAULT);
        return new String(bytesRGB, StandardCharsets.ISO_8859_1);
    }

    @NonNull
    /*package*/
    CB2DBusinessService getCb2DBusinessService() {
        // Created on first use and then reused; package-private so code in this package can reach
        // it.
        if (cb2DBusinessService == null) {
            cb2DBusinessService = new CB2DBusinessService();
        }
        return cb2DBusinessService;
    }

    public TERTicket getTicket() {
        return ticket;
    }
}
