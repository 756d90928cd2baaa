package com.quavinia.fusion.feature.itinerary.ui.list.repeat;

import android.view.View;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.Itinerary;
import com.quavinia.fusion.common.card.bo.NoItineraryCard;
import com.quavinia.fusion.feature.itinerary.bo.ItineraryItem;
import com.quavinia.fusion.feature.itinerary.ui.list.ItinerariesAdapter;
import com.quavinia.fusion.feature.itinerary.ui.list.ItineraryCardHolder;

/**
 * List holder for repeated itinerary cards. A tap on the whole item and a tap forwarded by the
 * contents view both reach the adapter listener.
 */
public class ItineraryCardViewRepeatHolder extends ItineraryCardHolder implements View.OnClickListener,
    ItineraryCardRepeatContentsView.Listener
{
    private final ItinerariesAdapter.Listener listener;
    private final ItineraryCardRepeatContentsView contentsView;
    private NoItineraryCard card;

    public ItineraryCardViewRepeatHolder(final View itemView, final ItinerariesAdapter.Listener listener)
    {
        super(itemView);
        this.listener = listener;
        itemView.setOnClickListener(this);
        contentsView = itemView.findViewById(R.id.contents);
    }

    public Itinerary getItinerary()
    {
        return (this.card == null)? null : card.getItinerary();
    }

    @Override
    public void onCardClicked(NoItineraryCard card)
    {
        // Reports itemView as the clicked view, whichever inner view was tapped.
        listener.onCardClicked(itemView, card);
    }

    @Override
    public void onClick(View v)
    {
        // card is still null if the item is tapped before setData, and it is passed on as is.
        listener.onCardClicked(v, card);
    }

    @Override
    public void setData(final ItineraryItem itineraryContext)
    {
        // The cast needs the adapter to bind only NoItineraryCard items to this holder. Any other
        // card type throws ClassCastException.
        card = ((NoItineraryCard) itineraryContext.getItineraryCard());
        contentsView.setData(card, this, itineraryContext.isPast());
    }
}
