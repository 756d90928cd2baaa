package com.quavinia.fusion.common.bindingadapter;

import androidx.databinding.BindingAdapter;

import com.quavinia.fusion.common.ui.viewmodel.itinerary.ItineraryContentsViewModel;
import com.quavinia.fusion.feature.itinerary.ui.component.ItineraryDataComponentView;
import com.quavinia.fusion.feature.itinerary.ui.component.ticket.TicketListComponentView;

/**
 * Both methods bind the same "itineraryModel" attribute. Data binding picks the overload from the
 * view's class, so each view type needs its own method.
 */
public class ComponentBindingAdapter {

    @BindingAdapter("itineraryModel")
    public static void setItineraryViewModel(final ItineraryDataComponentView itineraryDataComponentView,
                                             final ItineraryContentsViewModel viewModel) {
        itineraryDataComponentView.setData(viewModel);
    }

    @BindingAdapter("itineraryModel")
    public static void setItineraryViewModel(final TicketListComponentView itineraryDataComponentView,
                                             final ItineraryContentsViewModel viewModel) {
        itineraryDataComponentView.setData(viewModel);
    }
}
