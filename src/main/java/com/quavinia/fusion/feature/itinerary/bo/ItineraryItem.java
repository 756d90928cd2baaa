package com.quavinia.fusion.feature.itinerary.bo;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.quavinia.fusion.common.card.bo.ItineraryCard;
import com.quavinia.fusion.common.card.bo.NoItineraryCard;

/**
 * One row of the itinerary list. viewType picks the layout from the constants below.
 */
public class ItineraryItem {

    public static final int CATEGORY_TITLE = 0;
    public static final int ITINERARY_NORMAL_ITEM = 1;
    public static final int ITINERARY_CONTEXTUAL_ITEM = 2;
    public static final int ITINERARY_REPEAT_ITEM = 3;
    public static final int ITINERARY_SHOW_MORE_ITEM = 4;

    @StringRes
    private final int category;
    private final ItineraryCard itineraryCard;
    private final ItineraryCardContext itineraryContext;
    private int viewType;
    private final boolean past;

    /**
     * Heading row with no card or context, never past.
     */
    public ItineraryItem(@StringRes int category) {
        this.category = category;
        this.itineraryCard = null;
        this.itineraryContext = null;
        this.past = false;
        this.viewType = CATEGORY_TITLE;
    }

    @StringRes
    public int getCategory() {
        return category;
    }

    public ItineraryCard getItineraryCard() {
        return itineraryCard;
    }

    @Nullable
    public ItineraryCardContext getItineraryContext() {
        return itineraryContext;
    }

    public int getViewType() {
        return viewType;
    }

    public boolean isPast() {
        return past;
    }

    public void setViewType(final int viewType) {
        this.viewType = viewType;
    }

    public ItineraryItem(ItineraryCard mItinerary, @Nullable ItineraryCardContext itineraryContext, final boolean isPast) {
        this.itineraryCard = mItinerary;
        this.itineraryContext = itineraryContext;
        this.past = isPast;
        // Card rows have no category; -1 marks that.
        this.category = -1;

        // Contextual and show-more types are only set later through setViewType.
        if (mItinerary instanceof NoItineraryCard) {
            viewType = ITINERARY_REPEAT_ITEM;
        } else {
            viewType = ITINERARY_NORMAL_ITEM;
        }
    }
}
