package com.quavinia.fusion.feature.itinerary.ui.list;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinia.fusion.api.model.Disruption;
import com.quavinia.fusion.api.model.Itinerary;
import com.quavinia.fusion.api.model.ItineraryStep;
import com.quavinia.fusion.api.model.Location;
import com.quavinia.fusion.api.model.Order;
import com.quavinia.fusion.api.model.TEROrder;
import com.quavinia.fusion.api.model.TransportationInfo;
import com.quavinia.fusion.common.card.bo.ItineraryCard;
import com.quavinia.fusion.common.card.bo.MaasOrderItineraryCard;
import com.quavinia.fusion.common.card.bo.OrderItineraryCard;
import com.quavinia.fusion.common.card.bo.TerOrderItineraryCard;
import com.quavinia.fusion.common.ui.viewmodel.BindableViewModel;
import com.quavinia.fusion.common.ui.viewmodel.itinerary.ItineraryContentsActions;
import com.quavinia.fusion.common.ui.viewmodel.itinerary.ItineraryContentsViewModel;
import com.quavinia.fusion.common.ui.viewmodel.recycler.RecyclerBindingAdapter;
import com.quavinia.fusion.common.ui.viewmodel.recycler.RecyclerBindingViewHolder;
import com.quavinia.fusion.feature.order.bo.PassengersData;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.openapitools.client.models.MaasOrderResponse;

/**
 * Forwards item actions from the card view models to an outer Listener, and shows emptyView only
 * while the list is empty. One card, matched by DB id, can get an entrance animation when it is
 * bound.
 */
public class ItinerariesAdapter extends RecyclerBindingAdapter implements ItineraryContentsViewModel.Listener {

    private final Listener listener2;
    /**
     * -1 means no card is waiting for the entrance animation. The field is set back to -1 only
     * when that animation ends.
     */
    private long animateDbId;
    private final View emptyView;

    public ItinerariesAdapter(Context context, Listener listener, View emptyView) {
        super(context);
        listener2 = listener;
        this.emptyView = emptyView;
        // Registers this adapter as the ItineraryContentsViewModel listener, so view model events
        // reach listener2 through the overrides below.
        setListener(this);
    }

    @Override
    public void setGenericViewModels(List<BindableViewModel<?>> viewModels) {
        super.setGenericViewModels(viewModels);
        // Runs after super so emptyView matches the list just set. viewModels must be non-null.
        setEmptyViewVisible(viewModels.isEmpty());
    }

    @Override
    public void setViewModels(List<BindableViewModel<?>> viewModels) {
        super.setViewModels(viewModels);
        setEmptyViewVisible(viewModels.isEmpty());
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerBindingViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        BindableViewModel<?> vm = getViewModels().get(position);
        // Only ItineraryContentsViewModel items carry a card id to compare. The match repeats on
        // every bind of that card until the animation ends, so a rebind before then restarts it.
        if (animateDbId != -1 && vm instanceof  ItineraryContentsViewModel && ((ItineraryContentsViewModel)vm).getItineraryCard().getDBId() == animateDbId) {
            animateEntrance(holder);
        }
    }

    /**
     * The item starts fully transparent and collapsed vertically. Alpha and scaleY then both grow
     * to 1 over 500 ms, after a 150 ms delay, so the entrance takes about 650 ms in total.
     */
    private void animateEntrance(RecyclerView.ViewHolder holder) {
        holder.itemView.setAlpha(0);
        holder.itemView.setScaleY(0);

        AnimatorSet alphaAnimation = new AnimatorSet();
        alphaAnimation.play(ObjectAnimator.ofFloat(holder.itemView, "alpha", 1));
        alphaAnimation.setDuration(500);
        alphaAnimation.setInterpolator(new DecelerateInterpolator());

        AnimatorSet scaleAnimation = new AnimatorSet();
        scaleAnimation.play(ObjectAnimator.ofFloat(holder.itemView, "scaleY", 1));
        scaleAnimation.setDuration(500);
        scaleAnimation.setInterpolator(new DecelerateInterpolator());

        AnimatorSet mainAnimation = new AnimatorSet();
        mainAnimation.playTogether(alphaAnimation, scaleAnimation);
        mainAnimation.setStartDelay(150);
        mainAnimation.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animator) {
                // Only a completed animation clears the pending id. A cancelled one leaves it set,
                // so the card animates again on its next bind.
                animateDbId = -1;
            }

            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        mainAnimation.start();
    }

    @Override
    public void onViewRecycled(@NonNull final RecyclerBindingViewHolder holder) {
        super.onViewRecycled(holder);
        holder.itemView.clearAnimation();
    }

    @Override
    public void onBuyTicketTer() {
        listener2.onBuyTicketTer();
    }

    @Override
    public void onDeleteCard(ItineraryCard itineraryCard) {
        listener2.onDeleteCardClicked(itineraryCard);
    }

    @Override
    public void onDismissAlternativeSuggestion() {
        listener2.onDismissAlternativeSuggestion();
    }

    @Override
    public void onDismissNextDepartureSuggestion() {
        listener2.onDismissNextDepartureSuggestion();
    }

    @Override
    public void onDisplayAlternativeSuggestion(Itinerary itinerary) {
        listener2.onDisplayAlternativeSuggestion(itinerary);
    }

    @Override
    public void onDisplayNextDepartureSuggestion(ItineraryStep options) {
        listener2.onDisplayNextDepartureSuggestion(options);
    }

    @Override
    public void onDisruptionClicked(TransportationInfo transportationInfo, String originStopPointName, List<Disruption> disruptions) {
        listener2.onShowDisruptionDetails(transportationInfo, originStopPointName, disruptions);
    }

    @Override
    public void onDuplicateItinerary(ItineraryCard itineraryCard) {
        // Duplicating and modifying share one listener callback. The flag is false here and true
        // in onModifyItinerary.
        listener2.onModifyOrDuplicateCard(itineraryCard, false);
    }

    @Override
    public void onEditRepetitions(ItineraryCard itineraryCard) {
        listener2.onEditRepetitions(itineraryCard);
    }

    @Override
    public void onG30ButtonPressed(String g30Url) {
        listener2.onG30ButtonPressed(g30Url);
    }

    @Override
    public void onMaasTicketsPressed(final @NonNull MaasOrderItineraryCard orderItineraryCard) {
        listener2.onMaasTicketsClicked(orderItineraryCard.getOrder());
    }

    @Override
    public void onModifyItinerary(ItineraryCard itineraryCard) {
        listener2.onModifyOrDuplicateCard(itineraryCard, true);
    }

    @Override
    public void onPressAlternativeDepartureButton(final @NonNull Location originDestination, final @NonNull Location arrivalDestination, final @NonNull Date departureDate, boolean isArrivalDate) {
        listener2.onPressAlternativeDepartureButton(originDestination, arrivalDestination, departureDate, isArrivalDate);
    }

    @Override
    public void onProofTerClicked(final TEROrder order, final int ticketPosition) {
        // TER proof and refund clicks are not forwarded to listener2. They are routed through
        // ItineraryContentsActions with this adapter.
        ItineraryContentsActions.onTicketSelected(this, order, ticketPosition);
    }

    @Override
    public void onRefundTerClicked(final TEROrder order) {
        ItineraryContentsActions.onOrderSelected(this, order);
    }

    @Override
    public void onShareArrivalTimeButtonPressed(String eta) {
        listener2.onShareArrivalTimeButtonPressed(eta);
    }

    @Override
    public void onShareCard(ItineraryCard itineraryCard) {
        listener2.onShareClicked(itineraryCard);
    }

    @Override
    public void onTacExchangeTicketClicked() {
        listener2.onTacExchangeTicketClicked();
    }

    @Override
    public void onTerTicketsPressed(TerOrderItineraryCard terOrderItineraryCard) {
        listener2.onTerTicketsClicked(terOrderItineraryCard.getOrder());
    }

    @Override
    public void onTicketsPressed(OrderItineraryCard orderItineraryCard, String legId) {
        // Passes the order's outward flag along with the leg id, so the listener knows which
        // direction was tapped.
        listener2.onTicketsClicked(orderItineraryCard.getOrder(), orderItineraryCard.isOutward(), legId);
    }

    @Override
    public void onTravelSelected(View view, ItineraryCard itineraryCard) {
        listener2.onCardClicked(view, itineraryCard);
    }

    /**
     * GONE rather than INVISIBLE, so the empty view takes no layout space while items exist.
     */
    private void setEmptyViewVisible(boolean visible) {
        if (visible) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the adapter index of the first ItineraryContentsViewModel whose card DB id equals
     * animateDbId. Returns -1 when no id is pending, the list is empty or no card matches.
     */
    public int getPositionFromBusinessIdToAnimate() {
        if (animateDbId != -1) {
            if (getItemCount() == 0) {
                return -1;
            }
            int pos = 0;
            for (BindableViewModel vm : getViewModels()) {
                if (vm instanceof ItineraryContentsViewModel && ((ItineraryContentsViewModel) vm).getItineraryCard().getDBId() == animateDbId){
                    return pos;
                }
                pos++;
            }
        }
        return -1;
    }

    public interface Listener {
        void onCardClicked(View view, ItineraryCard itineraryCard);

        void onBuyTicketTer();

        void onDeleteCardClicked(ItineraryCard itineraryCard);

        void onDismissAlternativeSuggestion();

        void onDismissNextDepartureSuggestion();

        void onDisplayAlternativeSuggestion(Itinerary itinerary);

        void onDisplayNextDepartureSuggestion(ItineraryStep itineraryStep);

        void onEditRepetitions(ItineraryCard itineraryCard);

        void onG30ButtonPressed(String g30Url);

        void onMaasTicketsClicked(final MaasOrderResponse orderResponse);

        void onModifyOrDuplicateCard(ItineraryCard itineraryCard, final boolean isModifyStart);

        void onShareArrivalTimeButtonPressed(String eta);

        void onShareClicked(ItineraryCard itineraryCard);

        void onShowDisruptionDetails(TransportationInfo transportationInfo, String originStopPointName, List<Disruption> disruptions);

        void onShowTransilienCrisis();

        void onTacExchangeTicketClicked();

        void onTerTicketsClicked(final TEROrder order);

        void onTicketsClicked(Order order, boolean isOutward, String legId);

        void onTicketsClicked(final ArrayList<PassengersData> passengersData);

        /**
         * The adapter passes its isArrivalDate argument as the last parameter here.
         */
        void onPressAlternativeDepartureButton(@NonNull Location originDestination, @NonNull Location arrivalDestination, @NonNull Date departureDate, boolean isFromFusionHubAlert);
    }
}
