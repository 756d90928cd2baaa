package com.quavinia.fusion.feature.travels.tickets.mytickets;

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
import com.quavinia.fusion.common.ui.component.disruption.BaseDisruptionsComponentViewModel;
import com.quavinia.fusion.common.ui.viewmodel.BindableViewModel;
import com.quavinia.fusion.common.ui.viewmodel.itinerary.ItineraryContentsViewModel;
import com.quavinia.fusion.common.ui.viewmodel.recycler.RecyclerBindingAdapter;
import com.quavinia.fusion.common.ui.viewmodel.recycler.RecyclerBindingViewHolder;
import com.quavinia.fusion.feature.crisis.bo.CrisisType;
import com.quavinia.fusion.feature.maas.tickets.data.TicketModel;
import com.quavinia.fusion.feature.maas.tickets.ui.BindableTicketViewModel;
import com.quavinia.fusion.feature.order.bo.PassengersData;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.openapitools.client.models.MaasOrderResponse;

public class ConsultTicketsAdapter extends RecyclerBindingAdapter implements ItineraryContentsViewModel.Listener, BaseDisruptionsComponentViewModel.Listener, BindableTicketViewModel.Listener {
    /**
     * Callbacks for the screen hosting the list; this adapter relays the view model events to it.
     */
    public interface Listener {
        void onCardClicked(View originator, ItineraryCard card);

        void onDeleteCardClicked(ItineraryCard card);

        void onShareClicked(ItineraryCard card);

        void onModifyOrDuplicateCard(ItineraryCard card, boolean modification);

        void onEditRepetitions(ItineraryCard card);

        void onTicketsClicked(
                final ArrayList<PassengersData> passengersDatas
        );

        void onTicketsClicked(Order order, boolean choice, String stepId);

        void onShowDefaultCrisis();

        void onShowTransilienCrisis();

        void onShowDisruptionDetails(TransportationInfo transportationInfo, String destination, List<Disruption> disruptions);

        void onTerTicketsClicked(TEROrder order);

        void onPressAlternativeDepartureButton(@NonNull Location departure, @NonNull Location destination, @NonNull Date departureDate, boolean isArrivalDate);

        void onShareArrivalTimeButtonPressed(String gare);

        void onG30ButtonPressed(String gare);

        void onDisplayAlternativeSuggestion(Itinerary itinerary);

        void onDismissAlternativeSuggestion();

        void onDisplayNextDepartureSuggestion(ItineraryStep step);

        void onDismissNextDepartureSuggestion();

        void onTacExchangeTicketClicked();

        void onProofTerClicked(TEROrder terOrder, int productRank);

        void onRefundTerClicked(TEROrder order);

        void onTorrolixTicketClicked(@NotNull TicketModel model);

        void onTorrolixShowTicketClicked(@NotNull TicketModel model);

        void onBuyTicketTer();

        void onMaasTicketsClicked(MaasOrderResponse order);
    }

    private final View emptyView;
    private final Listener listener;
    /**
     * Database id of the card to animate on its next bind; -1 means no animation is pending.
     */
    private long dbIdToAnimate;

    /**
     * Registers itself with the base adapter so callbacks from the bound view models reach this
     * class, which forwards them to the given listener.
     */
    public ConsultTicketsAdapter(Context context, Listener listener, View emptyView) {
        super(context);
        this.listener = listener;
        this.emptyView = emptyView;
        setListener(this);
    }

    /**
     * Starts the view fully transparent and collapsed vertically, then fades and unfolds it
     * together over 500 ms after a 150 ms delay.
     */
    private void animateItemIn(RecyclerView.ViewHolder holder) {
        holder.itemView.setAlpha(0);
        holder.itemView.setScaleY(0);

        AnimatorSet fadeSet = new AnimatorSet();
        fadeSet.play(ObjectAnimator.ofFloat(holder.itemView, "alpha", 1));
        fadeSet.setDuration(500);
        fadeSet.setInterpolator(new DecelerateInterpolator());

        AnimatorSet scaleSet = new AnimatorSet();
        scaleSet.play(ObjectAnimator.ofFloat(holder.itemView, "scaleY", 1));
        scaleSet.setDuration(500);
        scaleSet.setInterpolator(new DecelerateInterpolator());

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(fadeSet, scaleSet);
        animatorSet.setStartDelay(150);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Clears the target once the animation completes so later rebinds of the same card
                // do not replay it; a cancelled animation leaves the target set.
                dbIdToAnimate = -1;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet.start();
    }

    /**
     * Computes the OD flag for an itinerary item from the item just above it, so position 0 and a
     * position equal to the list size are skipped.
     */
    private void updateOdVisibility(int position, BindableViewModel viewModel) {
        if (position != getViewModels().size() && position - 1 >= 0) {
            if (viewModel instanceof ItineraryContentsViewModel &&
                    this.getViewModels().get(position - 1) instanceof ItineraryContentsViewModel) {
                ItineraryContentsViewModel viewModel2 = (ItineraryContentsViewModel) viewModel;
                ItineraryContentsViewModel potentialVMWithBike =
                        (ItineraryContentsViewModel) this.getViewModels().get(position - 1);
                // True only when this item is a TER bike ticket, the previous item is a TER ticket
                // without a bike, and the two are linked as a ticket with its bike ticket.
                boolean hideOdComponent = viewModel2.isTerOrder() &&
                        viewModel2.isTerTicketForBike() &&
                        potentialVMWithBike.isTerOrder() && !potentialVMWithBike.isTerTicketForBike() &&
                        viewModel2.isTerTicketWithBikeTicket(viewModel2, potentialVMWithBike);
                viewModel2.setODComponentVisibility(hideOdComponent);
            }
        }
    }

    private void setEmptyViewVisible(boolean visible) {
        if (visible) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the adapter position of the card waiting to be animated, or -1 when no target is
     * set, the list is empty or no itinerary card matches.
     */
    public int getPositionFromBusinessIdToAnimate() {
        if (dbIdToAnimate == -1) {
            return -1;
        }

        if (getItemCount() == 0) {
            return -1;
        }

        int position = 0;
        for (BindableViewModel bindableViewModel : getViewModels()) {
            if (bindableViewModel instanceof ItineraryContentsViewModel) {
                ItineraryContentsViewModel model = (ItineraryContentsViewModel) bindableViewModel;
                if (model.getItineraryCard().getDBId() == dbIdToAnimate) {
                    return position;
                }

            }
            // Every view model is counted, not just itinerary ones, so the result is a position
            // usable by the RecyclerView.
            position++;
        }

        return -1;
    }

    @Override
    public void onTravelSelected(View originator, ItineraryCard card) {
        listener.onCardClicked(originator, card);
    }

    @Override
    public void onShareCard(ItineraryCard card) {
        listener.onShareClicked(card);
    }

    @Override
    public void onDeleteCard(ItineraryCard card) {
        listener.onDeleteCardClicked(card);
    }

    @Override
    public void onModifyItinerary(ItineraryCard card) {
        // true marks a modification; onDuplicateItinerary passes false for the same callback.
        listener.onModifyOrDuplicateCard(card, true);
    }

    @Override
    public void onDuplicateItinerary(ItineraryCard card) {
        listener.onModifyOrDuplicateCard(card, false);
    }

    @Override
    public void onEditRepetitions(ItineraryCard card) {
        listener.onEditRepetitions(card);
    }

    @Override
    public void onTicketsPressed(OrderItineraryCard card, String stepId) {
        // The card's outward flag is passed as the choice argument.
        listener.onTicketsClicked(card.getOrder(), card.isOutward(), stepId);
    }

    @Override
    public void onTerTicketsPressed(TerOrderItineraryCard orderItineraryCard) {
        listener.onTerTicketsClicked(orderItineraryCard.getOrder());
    }

    @Override
    public void onTacExchangeTicketClicked() {
        listener.onTacExchangeTicketClicked();
    }

    @Override
    public void onTorrolixValidateCardClicked(@NotNull TicketModel ticket) {
        listener.onTorrolixTicketClicked(ticket);
    }

    @Override
    public void onTorrolixShowButtonCardClicked(@NotNull TicketModel ticket) {
        listener.onTorrolixShowTicketClicked(ticket);
    }

    @Override
    public void onProofTerClicked(TEROrder order, int ticketRankInOrder) {
        listener.onProofTerClicked(order, ticketRankInOrder);
    }

    @Override
    public void onRefundTerClicked(TEROrder order) {
        listener.onRefundTerClicked(order);
    }

    @Override
    public void setGenericViewModels(List<BindableViewModel<?>> viewModels) {
        super.setGenericViewModels(viewModels);
        // Called after the base class stores the list, so the empty view tracks the new content;
        // an empty list shows it and hides nothing else.
        setEmptyViewVisible(viewModels.isEmpty());
    }

    @Override
    public void setViewModels(List<BindableViewModel<?>> viewModels) {
        super.setViewModels(viewModels);
        setEmptyViewVisible(viewModels.isEmpty());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerBindingViewHolder holder, int position) {
        // Runs on every bind, including rebinds of recycled holders.
        BindableViewModel viewModel = getViewModels().get(position);
        boolean isItineraryContent = viewModel instanceof ItineraryContentsViewModel;
        // Resets the flag first so a model never keeps a value computed against an earlier
        // neighbour when the list changes or it moves.
        if (isItineraryContent) {
            ((ItineraryContentsViewModel) viewModel).setODComponentVisibility(false);
        }
        updateOdVisibility(position, viewModel);
        // The flag must be set before the base class binds the model, otherwise the view would
        // show the previous value.
        super.onBindViewHolder(holder, position);

        // Only the itinerary card whose database id matches the pending target is animated, and
        // only while a target is pending.
        if (dbIdToAnimate != -1 && isItineraryContent) {
            ItineraryContentsViewModel model = (ItineraryContentsViewModel) viewModel;
            if (model.getItineraryCard().getDBId() == dbIdToAnimate) {
                animateItemIn(holder);
            }
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerBindingViewHolder holder) {
        // Clears any running view animation once the base class has released the holder, before
        // the view is reused.
        super.onViewRecycled(holder);
        holder.itemView.clearAnimation();
    }

    @Override
    public void onSelectedDisruptions(@Nullable TransportationInfo transportationInfo, @Nullable String destination, @NotNull List<? extends Disruption> disruptionEntities) {
        // Currently unused
    }

    @Override
    public void onSelectedCrise(@Nullable CrisisType crisisType) {
        // No crisis type means there is nothing to show; types other than the two handled below
        // are ignored as well.
        if (crisisType == null) {
            return;
        }

        if (crisisType == CrisisType.CRISE) {
            listener.onShowDefaultCrisis();
        } else if (crisisType == CrisisType.CRISE_TRANSILIEN) {
            listener.onShowTransilienCrisis();
        }
    }

    @Override
    public void onDisruptionClicked(TransportationInfo transportationInfo, String destination, List<Disruption> disruptions) {
        listener.onShowDisruptionDetails(transportationInfo, destination, disruptions);
    }

    @Override
    public void onPressAlternativeDepartureButton(@NonNull Location departureStation, @NonNull Location arrivalStation, @NonNull Date dateTime, boolean isArrivalDate) {
        listener.onPressAlternativeDepartureButton(departureStation, arrivalStation, dateTime, isArrivalDate);
    }

    @Override
    public void onShareArrivalTimeButtonPressed(String destinationName) {
        listener.onShareArrivalTimeButtonPressed(destinationName);
    }

    @Override
    public void onG30ButtonPressed(String destinationName) {
        listener.onG30ButtonPressed(destinationName);
    }

    @Override
    public void onDisplayAlternativeSuggestion(Itinerary itinerary) {
        listener.onDisplayAlternativeSuggestion(itinerary);
    }

    @Override
    public void onDismissAlternativeSuggestion() {
        listener.onDismissAlternativeSuggestion();
    }

    @Override
    public void onDisplayNextDepartureSuggestion(ItineraryStep step) {
        listener.onDisplayNextDepartureSuggestion(step);
    }

    @Override
    public void onDismissNextDepartureSuggestion() {
        listener.onDismissNextDepartureSuggestion();
    }

    @Override
    public void onBuyTicketTer() {
        listener.onBuyTicketTer();
    }

    @Override
    public void onMaasTicketsPressed(@NonNull MaasOrderItineraryCard order) {
        listener.onMaasTicketsClicked(order.getOrder());
    }
}
