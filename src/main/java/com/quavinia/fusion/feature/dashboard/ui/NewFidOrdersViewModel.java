package com.quavinia.fusion.feature.dashboard.ui;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.Itinerary;
import com.quavinia.fusion.common.card.bo.OrderItineraryCard;
import com.quavinia.fusion.common.util.HtmlCompatUtils;

import java.util.List;

/**
 * Dashboard push for new orders. The wording depends on whether there is one order or several, and
 * on whether the single order has an inward itinerary.
 */
public class NewFidOrdersViewModel extends PushInfoViewModel {

    private final List<OrderItineraryCard> orders;

    public NewFidOrdersViewModel(List<OrderItineraryCard> orders) {
        super(PushType.NEW_FID_DVS, 0, null, R.string.Dashboard_New_Fid_DVs_Push_title, 0, R.string.New_Fid_DVs_See_Orders, R.string.Common_Word_Hide, R.menu.remove_notif);
        this.orders = orders;
    }

    @Override
    public int getActionText() {
        // A single one-way order uses the singular action label. Otherwise the plural label given
        // to the constructor is used.
        if (orders.size() == 1 && orders.get(0).getOrder().inwardItinerary == null) {
            return R.string.New_Fid_DVs_See_Order;
        }
        return super.getActionText();
    }

    @Override
    public CharSequence getMessage() {
        String message;
        // With one order, get(0) is used, so the list must not be empty.
        if (orders.size() > 1) {
            message = getString(R.string.Dashboard_New_Fid_DVs_Push, orders.size());
        } else {
            OrderItineraryCard orderItineraryCard = orders.get(0);
            Itinerary itinerary = orderItineraryCard.getItinerary();

            // Orders with an inward itinerary show only the destination. One-way orders also show
            // the departure day and full month name.
            message = orderItineraryCard.getOrder().inwardItinerary != null ?
                    getString(R.string.Dashboard_New_Fid_DV_AR_Push, itinerary.destination.label) :
                    getString(R.string.Dashboard_New_Fid_DV_AS_Push, itinerary.departureDate.toString("dd MMMM"), itinerary.destination.label);
        }
        // The string resources carry HTML markup.
        return HtmlCompatUtils.fromHtml(message);
    }
}
