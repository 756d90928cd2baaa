/*
 * Shows an order's itinerary, taken from the "EXTRA_ORDER" extra that navigate puts in the Intent.
 * onCreate sets up the toolbar and loads the card. Only on a first start does it call
 * replaceFragment, which goes through showCard. showCard is also the path taken when the roadmap
 * jumps to the dual card, and it swaps the fragments, title, map and report button together.
 */
package com.quavinia.fusion.feature.itinerary.ui.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.Itinerary;
import com.quavinia.fusion.common.card.bo.ItineraryCard;
import com.quavinia.fusion.common.card.bo.OrderItineraryCard;
import com.quavinia.fusion.common.extension.ViewExtensionsKt;
import com.quavinia.fusion.common.tracking.ScreenName;
import com.quavinia.fusion.common.util.TerUtilsKt;
import com.quavinia.fusion.common.util.TimeUtils;
import com.quavinia.fusion.feature.itinerary.bo.Constants;
import com.quavinia.fusion.feature.itinerary.business.ItineraryBusinessService;
import com.quavinia.fusion.feature.itinerary.ui.ItineraryHeaderFragment;
import com.quavinia.fusion.feature.itinerary.ui.order.ticket.ShowBarcodeActivity;
import com.quavinia.fusion.feature.order.bo.PassengersData;

/**
 * Details of an itinerary bought as an order: roadmap, placements and tickets.
 */
public class OrderItineraryDetailsActivity extends AbstractOrderItineraryDetailsActivity<OrderItineraryCard>
        implements OrderItineraryFragment.Callbacks {

    @NonNull
    @Override
    protected ScreenName getScreenName() {
        return ScreenName.Planned_Itineraries_Detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setSupportActionBar((Toolbar) findViewById(R.id.iti_details_toolbar));
        ActionBar actionBar = getSupportActionBar();
        // setSupportActionBar was just called with the layout's toolbar, so the action bar is
        // present here.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setHomeActionContentDescription(getString(R.string.Accessibility_Common_Back,
                getString(R.string.Travel_Details_Activity_Title)));

        Bundle extras = getIntent().getExtras();
        // The extra must be present, because the next line dereferences the card.
        mCard = extras.getParcelable("EXTRA_ORDER");
        mItinerary = mCard.getItinerary();

        // When the screen is opened from a notification, the extra's hash marks that notification
        // as read.
        if (getIntent().hasExtra(Constants.NOTIFICATION_MESSAGE_HASH)) {
            mNotificationsHistoryBusinessService.readNotification(extras.getString(Constants.NOTIFICATION_MESSAGE_HASH));
        }

        // After recreation the fragment manager restores the fragments itself, so they are added
        // only once.
        if (savedInstanceState == null) {
            replaceFragment();
        }
    }

    @Override
    protected void replaceFragment() {
        showCard(mCard);
    }

    /**
     * Shows the given card, the current one or its dual (outward / return).
     */
    private void showCard(@NonNull OrderItineraryCard card) {
        // Both fields are updated first, because the barcode screen and the base class read mCard
        // and mItinerary later.
        mCard = card;
        mItinerary = card.getItinerary();

        // The roadmap and the header are replaced in one transaction, so both show the same card.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.iti_details_fragment_placeholder, OrderItineraryFragment.newInstance(card, card.isOutward()))
                .replace(R.id.iti_details_header_placeholder, ItineraryHeaderFragment.newInstance(mItinerary), "TAG_ITINERARY_HEADER")
                .commit();

        if (getSupportActionBar() != null) {
            // The title is the departure date, formatted with the calendar_date_time_format
            // pattern.
            getSupportActionBar().setTitle(TimeUtils.formatHumanReadableDate(this,
                    mItinerary.departureDate.toLocalDate(), getString(R.string.calendar_date_time_format)));
        }

        updateMapItinerary(mItinerary, true);

        managerReportDisruptionButton(mItinerary);
    }

    public static Intent navigate(final Context context, final OrderItineraryCard order) {
        final Intent intent = new Intent(context, OrderItineraryDetailsActivity.class);
        intent.putExtra("EXTRA_ORDER", order);
        return intent;
    }

    @Override
    public void onShowBarcodes(final PassengersData passengersData, View originator) {
        final Bundle bundle = ViewExtensionsKt.makeScaleUpOptions(originator);
        // Opens the barcodes at index 0, with only the order's fares for that step, and scales the
        // new screen up from the tapped view.
        ContextCompat.startActivity(this,
                ShowBarcodeActivity.navigate(this, passengersData.step, passengersData.passengerDataList, 0, mCard.getOrder().source,
                        new ItineraryBusinessService().getFaresByStep(mCard.getOrder().fares, passengersData.step)), bundle);
    }

    @Override
    public void onPushTer(Itinerary itinerary) {
        TerUtilsKt.showTerOffers(this, itinerary, null);
    }

    @Override
    public void onJumpToItineraryCard(@NonNull ItineraryCard itineraryCard) {
        // Expects an OrderItineraryCard; any other ItineraryCard type fails the cast.
        showCard((OrderItineraryCard) itineraryCard);
    }
}
