package com.quavinia.fusion.common.ui.viewmodel.itinerary;

import com.quavinia.fusion.api.model.TEROrder;

/**
 * Static handlers for TER orders. The contents listener is passed in explicitly.
 */
public final class ItineraryContentsActions
{
    public static void onOrderSelected(final ItineraryContentsViewModel.Listener listener, TEROrder order)
    {

    }

    public static void onTicketSelected(final ItineraryContentsViewModel.Listener listener, final TEROrder order, final int ticketNumber)
    {

    }
}
