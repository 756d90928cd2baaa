package com.quavinia.fusion.feature.dashboard.ui;

import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.Disruption;
import com.quavinia.fusion.api.model.Itinerary;
import com.quavinia.fusion.api.model.ItineraryStep;
import com.quavinia.fusion.api.model.Location;
import com.quavinia.fusion.api.model.TEROrder;
import com.quavinia.fusion.api.model.TransportationInfo;
import com.quavinia.fusion.common.card.bo.ItineraryCard;
import com.quavinia.fusion.common.card.bo.MaasOrderItineraryCard;
import com.quavinia.fusion.common.card.bo.NoItineraryCard;
import com.quavinia.fusion.common.card.bo.OrderItineraryCard;
import com.quavinia.fusion.common.card.bo.TerOrderItineraryCard;
import com.quavinia.fusion.common.extension.BookingCardHolderExtensionsKt;
import com.quavinia.fusion.common.extension.MaasOrderResponseExtensionsKt;
import com.quavinia.fusion.common.extension.TicketModelExtensionsKt;
import com.quavinia.fusion.common.tracking.Label;
import com.quavinia.fusion.common.ui.component.progressbar.NetworkProgressView;
import com.quavinia.fusion.common.ui.viewmodel.itinerary.ItineraryContentsViewModel;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.common.version.compat.AsyncTaskCompat;
import com.quavinia.fusion.feature.dashboard.bo.DashBoardItem;
import com.quavinia.fusion.feature.itinerary.business.ItineraryBusinessService;
import com.quavinia.fusion.feature.itinerary.ui.list.repeat.ItineraryCardRepeatContentsView;
import com.quavinia.fusion.feature.itinerary.util.ItineraryUtils;
import com.quavinia.fusion.feature.maas.tickets.data.MaaSTicketCard;
import com.quavinia.fusion.feature.maas.tickets.data.TicketModel;
import com.quavinia.fusion.feature.maas.tickets.ui.BindableTicketViewModel;
import com.quavinia.fusion.feature.purchase.maas.usecase.PersistMaasOrderUseCase;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.openapitools.client.models.MaasOrderResponse;

import timber.log.Timber;

/**
 * Dashboard card listing the user's itineraries, an in-progress VTC order and ongoing MaaS
 * tickets. The itineraries load asynchronously, and most callbacks are forwarded to the dashboard
 * adapter listener when one is set.
 */
public class ItinerariesCardHolder extends DashBoardCardHolder implements View.OnClickListener,
        Toolbar.OnMenuItemClickListener,
        ItineraryCardRepeatContentsView.Listener,
        DashboardItinerariesContextAsyncTask.Listener,
        ItineraryContentsViewModel.Listener,
        ItineraryVtcView.Listener,
        BindableTicketViewModel.Listener {

    private final DashBoardAdapter.Listener listener;
    private final LayoutInflater inflater;
    private final LinearLayout itinerariesContainer;
    private final NetworkProgressView progressBar;
    private final Button othersButton;
    private final ImageView expandButton;
    private final View emptyTextView;
    private final View emptyView;
    private final Toolbar toolbar;
    private final View divider;
    /**
     * The card starts expanded; the first press on the expand button collapses it.
     */
    private boolean isExpanded = true;
    @Nullable
    private DashboardItinerariesContextAsyncTask itinerariesTask = null;
    @Nullable
    private List<ItineraryContentsViewModel> itineraryItems = null;
    @Nullable
    private MaasOrderResponse vtcOrder = null;
    @Nullable
    private List<MaaSTicketCard> ongoingTickets = null;
    /**
     * Boxed, but always assigned from a primitive, so it is never null.
     */
    private Boolean hasExtraTravels = false;

    ItinerariesCardHolder(LayoutInflater li, ViewGroup parent,
                          boolean attachToRoot, DashBoardAdapter.Listener mListener) {
        super(li.inflate(R.layout.view_dashboard_itineraries_card, parent, attachToRoot));
        listener = mListener;
        // The inflater is taken from the card's own context, which is used for every child view
        // and binding added later.
        inflater = LayoutInflater.from(this.itemView.getContext());
        toolbar = itemView.findViewById(R.id.toolbar);
        toolbar.inflateMenu(R.menu.itineraries_card);
        toolbar.setOnMenuItemClickListener(this);
        toolbar.setOnClickListener(this);
        emptyView = itemView.findViewById(R.id.import_itinerary_empty);
        itinerariesContainer = itemView.findViewById(R.id.itineraries_view_container);
        progressBar = itemView.findViewById(R.id.itineraries_progressbar);
        othersButton = itemView.findViewById(R.id.itineraries_others);
        othersButton.setOnClickListener(this);
        expandButton = itemView.findViewById(R.id.itineraries_button_expand);
        emptyTextView = itemView.findViewById(R.id.itineraries_empty_text);
        emptyView.setOnClickListener(this);
        expandButton.setOnClickListener(view -> onExpandButtonClicked(view));
        divider = itemView.findViewById(R.id.itineraries_divider);
    }

    @Override
    public void setData(DashBoardItem item) {
        // Empty item: no load is started and the card goes straight to its empty state with a
        // cleared subtitle.
        if (item.isEmptyItem()) {
            toolbar.setSubtitle("");
            showEmptyState();
        } else {
            // Loading state: the progress bar stays visible and the list stays hidden until
            // onDashboardItinerariesLoaded renders the result.
            toolbar.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            itinerariesContainer.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);

            List<ItineraryCard> itineraries = BookingCardHolderExtensionsKt.getItineraries(this, item.getCardList());
            // Only the first MaaS order whose VTC is in progress is kept; null when there is none.
            vtcOrder = findVtcInProgress(itineraries);
            ongoingTickets = filterOngoingTickets(BookingCardHolderExtensionsKt.getMaasTickets(this, item.getCardList()));

            // A new load starts only when none is running; the field is cleared in
            // onDashboardItinerariesLoaded. A second setData during a load starts nothing, so the
            // pending result is built from the earlier card list, while vtcOrder and
            // ongoingTickets already come from the newer item.
            if (itinerariesTask == null) {
                itinerariesTask = new DashboardItinerariesContextAsyncTask(
                        new ItineraryBusinessService(),
                        this,
                        PersistMaasOrderUseCase.create()
                );
                // The single card list is wrapped in a one-element array because the task takes
                // varargs.
                AsyncTaskCompat.executeParallel(itinerariesTask, new List[]{itineraries});
            }
        }
    }

    private void addSeparator() {
        View separator = inflater.inflate(R.layout.view_small_blue_separator,
                itinerariesContainer, false);
        itinerariesContainer.addView(separator);
    }

    private void showEmptyState() {
        emptyTextView.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.VISIBLE);
        emptyTextView.setOnClickListener(this);
        itinerariesContainer.setVisibility(View.GONE);
        expandButton.setVisibility(View.GONE);
        toolbar.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        othersButton.setVisibility(View.GONE);
    }

    /**
     * Keeps input order; an empty input gives an empty list, never null.
     */
    private List<MaaSTicketCard> filterOngoingTickets(List<MaaSTicketCard> ticketCards) {
        List<MaaSTicketCard> tickets = new ArrayList<>();
        for (MaaSTicketCard ticketCard : ticketCards) {
            if (TicketModelExtensionsKt.isOnGoing(ticketCard.getTicketModel())) {
                tickets.add(ticketCard);
            }
        }
        return tickets;
    }

    private MaasOrderResponse findVtcInProgress(List<ItineraryCard> itineraries) {
        for (ItineraryCard card : itineraries) {
            if (card instanceof MaasOrderItineraryCard) {
                final MaasOrderItineraryCard maasCard = (MaasOrderItineraryCard) card;
                if (MaasOrderResponseExtensionsKt.isVtcInProgress(maasCard.getOrder())) {
                    return maasCard.getOrder();
                }
            }
        }
        return null;
    }

    private void onExpandButtonClicked(View view) {
        switchExpandedState();
    }


    /**
     * isExpanded still holds the state before the toggle here. It picks the icon and description
     * and is passed to toggleExpansion, and is flipped only afterwards.
     */
    private void switchExpandedState() {
        expandButton.setImageResource(isExpanded ? R.drawable.ic_button_closed_hand : R.drawable.ic_button_opened_hand);
        if (isExpanded) {
            othersButton.setVisibility(View.GONE);
            expandButton.setContentDescription(itemView.getContext().getResources().getString(
                    R.string.Accessibility_dashboard_card_collapse));
        } else {
            // On expanding, the "others" button comes back only if the last load reported extra
            // travels.
            if (hasExtraTravels) {
                othersButton.setVisibility(View.VISIBLE);
            }
            expandButton.setContentDescription(itemView.getContext().getResources().getString(
                    R.string.Accessibility_dashboard_card_expand));
        }
        toggleExpansion(isExpanded, itinerariesContainer, itemView, Label.Trajets);
        isExpanded = !isExpanded;
    }

    private void renderItineraries() {
        // The empty state is shown only when all three sources are empty: no VTC order in
        // progress, no itinerary view models (null or empty) and no ongoing tickets.
        if (vtcOrder == null && CollectionUtils.isEmpty(itineraryItems) && CollectionUtils.isEmpty(ongoingTickets)) {
            Timber.w(getClass().getSimpleName(), "Received Itinerary and vtc items list is empty");
            toolbar.setSubtitle("");
            showEmptyState();
        } else {
            emptyTextView.setVisibility(View.GONE);
            itinerariesContainer.setVisibility(View.VISIBLE);
            // Rendering can run repeatedly on the same holder, so old child views are dropped
            // before the entries are added again.
            itinerariesContainer.removeAllViews();

            // Title precedence: the in-progress VTC order's title, then the ongoing-tickets title,
            // then one derived from the itinerary items. If all three yield null, the toolbar
            // keeps its previous title.
            String title = null;
            if (vtcOrder != null) {
                title = MaasOrderResponseExtensionsKt.getHomeItineraryTitle(vtcOrder, itemView.getContext());
            }
            if (title == null && CollectionUtils.isNotEmpty(ongoingTickets)) {
                title = itemView.getContext().getString(R.string.torrolix_ongoing_titles);
            }
            if (title == null) {
                title = ItineraryUtils.findTitleForItinerary(itemView.getContext(), itineraryItems);
            }
            if (title != null) {
                toolbar.setVisibility(View.VISIBLE);
                toolbar.setTitle(title);
            }

            // Separators go only between entries, never before the first. The VTC view does not
            // clear this flag but a ticket does. So with VTC plus itineraries the first itinerary
            // gets no separator, and with a ticket it does.
            boolean isFirstPosition = true;

            // display the active vtc
            if (vtcOrder != null) {
                final ItineraryVtcView vtcView = new ItineraryVtcView(itemView.getContext());
                vtcView.setup(new ItineraryVtcView.ViewState(vtcOrder, this));
                itinerariesContainer.addView(vtcView);
            }

            if (CollectionUtils.isNotEmpty(ongoingTickets)) {
                isFirstPosition = false;
                // Only the first ongoing ticket is rendered, even when several are ongoing.
                MaaSTicketCard ticketCard = ongoingTickets.get(0);
                // Ticket actions (show, validate) come back through onTorrolixShowButtonCardClicked
                // and onTorrolixValidateCardClicked.
                BindableTicketViewModel ticketViewModel = new BindableTicketViewModel(ticketCard.getTicketModel());
                ticketViewModel.attachListener(this);
                final ViewDataBinding ticketBinding = DataBindingUtil.inflate(inflater,
                        ticketViewModel.getLayoutRes(), itinerariesContainer, false);
                ticketBinding.setVariable(ticketViewModel.getVariableId(), ticketViewModel);
                itinerariesContainer.addView(ticketBinding.getRoot());
            }

            expandButton.setVisibility(View.VISIBLE);
            MenuItem itinerariesMenuItem = toolbar.getMenu().findItem(R.id.Show_all_itineraries);
            // "Show all" is offered only when at least one itinerary view model was loaded.
            itinerariesMenuItem.setVisible(CollectionUtils.isNotEmpty(itineraryItems));

            // The "others" button needs both loaded itinerary models and extra travels; otherwise
            // it is hidden.
            if (itineraryItems == null || !hasExtraTravels)
                othersButton.setVisibility(View.GONE);
            else
                othersButton.setVisibility(View.VISIBLE);


            // The import-empty view is hidden only when itinerary models were delivered, even if
            // the list is empty.
            if (itineraryItems != null) {
                emptyView.setVisibility(View.GONE);
                for (ItineraryContentsViewModel itineraryModel : itineraryItems) {
                    // Each model reports its actions back to this holder, which forwards them to
                    // the adapter listener.
                    itineraryModel.attachListener(this);
                    if (isFirstPosition) {
                        isFirstPosition = false;
                    } else {
                        addSeparator();
                    }
                    final ViewDataBinding binding = DataBindingUtil.inflate(inflater,
                            itineraryModel.getLayoutRes(), itinerariesContainer, false);
                    binding.setVariable(itineraryModel.getVariableId(), itineraryModel);
                    itinerariesContainer.addView(binding.getRoot());
                }
            }
        }
    }

    @Override
    public void onBuyTicketTer() {

    }

    @Override
    public void onDeleteCard(ItineraryCard card) {

    }

    @Override
    public void onDuplicateItinerary(ItineraryCard card) {

    }

    @Override
    public void onModifyItinerary(ItineraryCard card) {

    }

    @Override
    public void onShareCard(ItineraryCard card) {

    }

    @Override
    public void onTorrolixShowButtonCardClicked(@NotNull TicketModel ticketModel) {
        if (listener != null) {
            listener.onTorrolixShowButtonCardClicked(ticketModel);
        }
    }

    @Override
    public void onTorrolixValidateCardClicked(@NotNull TicketModel ticketModel) {
        if (listener != null) {
            listener.onTorrolixValidateCardClicked(ticketModel);
        }
    }

    @Override
    public void onCardClicked(final NoItineraryCard card) {
        if (listener != null) {
            listener.onShowItinerary(itemView, card);
        }
    }

    /**
     * With no listener, clicks do nothing. Any view not listed, including the toolbar itself,
     * falls through to showing all itineraries.
     */
    @Override
    public void onClick(final View v) {
        if (listener == null) {
            return;
        }

        switch (v.getId()) {
            case R.id.Itineraries_Add:
            // The empty-state text adds an itinerary, while the empty-state view below adds a
            // ticket.
            case R.id.itineraries_empty_text:
                listener.onAddItinerary();
                break;
            case R.id.Tickets_Add:
            case R.id.import_itinerary_empty:
                listener.onAddTicket();
                break;
            case R.id.Scan_Ticket:
                listener.onScanTicket();
                break;
            case R.id.itineraries_others:
                listener.onShowItineraries();
                break;
            default:
                listener.onShowItineraries();
        }
    }

    @Override
    public void viewAttached() {
    }

    @Override
    public void viewDetached() {
    }

    @Override
    public void viewRemoved() {

    }

    /**
     * Clearing the task first lets the next setData start a fresh load.
     */
    @Override
    public void onDashboardItinerariesLoaded(List<ItineraryContentsViewModel> itineraryPerRequestItems, boolean hasExtraTravels) {
        itinerariesTask = null;
        progressBar.setVisibility(View.GONE);
        this.itineraryItems = itineraryPerRequestItems;
        this.hasExtraTravels = hasExtraTravels;
        renderItineraries();
    }

    @Override
    public void onDismissAlternativeSuggestion() {
        if (listener != null) {
            listener.onDismissAlternativeSuggestion();
        }
    }

    @Override
    public void onDismissNextDepartureSuggestion() {
        if (listener != null) {
            listener.onDismissNextDepartureSuggestion();
        }
    }

    @Override
    public void onDisplayAlternativeSuggestion(Itinerary itinerary) {
        if (listener != null) {
            listener.onDisplayAlternativeSuggestion(itinerary);
        }
    }

    @Override
    public void onDisplayNextDepartureSuggestion(ItineraryStep itineraryStep) {
        if (listener != null) {
            listener.onDisplayNextDepartureSuggestion(itineraryStep);
        }
    }


    @Override
    public void onDisruptionClicked(TransportationInfo transportationInfo, String disruptionTitle, List<Disruption> disruptions) {
        if (listener != null) {
            // no departure information is passed from here
            listener.onShowDisruptionDetails(transportationInfo, disruptionTitle, disruptions, null);
        }
    }

    @Override
    public void onEditRepetitions(ItineraryCard card) {
        if (listener != null) {
            listener.onEditItineraryRepeats(card);
        }
    }

    @Override
    public void onG30ButtonPressed(String g30url) {
        if (listener != null) {
            listener.onG30ButtonPressed(g30url);
        }
    }

    @Override
    public void onMaasTicketsPressed(@NonNull MaasOrderItineraryCard order) {
        if (listener != null) {
            listener.onShowMaasTickets(order.getOrder());
        }
    }

    /**
     * Returns false when there is no listener or the item is not handled, so the click is reported
     * as not consumed.
     */
    @Override
    public boolean onMenuItemClick(final MenuItem item) {
        if (listener == null) {
            return false;
        }

        switch (item.getItemId()) {
            case R.id.Itineraries_Add:
                listener.onAddItinerary();
                return true;
            case R.id.Tickets_Add:
                listener.onAddTicket();
                return true;
            case R.id.Scan_Ticket:
                listener.onScanTicket();
                return true;
            case R.id.Show_all_itineraries:
                listener.onShowItineraries();
                return true;
        }
        return false;
    }

    @Override
    public void onPressAlternativeDepartureButton(@NonNull Location departure, @NonNull Location destination, @NonNull Date departureOrArrivalTime, boolean isDepartureDate) {
        if (listener != null) {
            listener.onPressAlternativeDepartureButton(departure, destination, departureOrArrivalTime, isDepartureDate);
        }
    }

    @Override
    public void onProofTerClicked(TEROrder terOrderResponse, int outwardTickets) {
        if (listener != null) {
            listener.onProofTerClicked(terOrderResponse);
        }

    }

    @Override
    public void onRefundTerClicked(TEROrder terOrderResponse) {
        if (listener != null) {
            listener.onRefundTerClicked(terOrderResponse);
        }
    }

    @Override
    public void onShareArrivalTimeButtonPressed(String notificationMessage) {
        if (listener != null) {
            listener.onShareArrivalTimeButtonPressed(notificationMessage);
        }
    }

    @Override
    public void onTacExchangeTicketClicked() {

    }

    @Override
    public void onTerTicketsPressed(TerOrderItineraryCard order) {
        if (listener != null) {
            listener.onShowTerTickets(order.getOrder());
        }
    }

    @Override
    public void onTicketsPressed(final OrderItineraryCard card, String filterIds) {
        if (listener != null) {
            listener.onShowTickets(card.getOrder(), card.isOutward(), filterIds);
        }
    }

    @Override
    public void onTravelSelected(View originator, ItineraryCard itinerary) {
        if (listener != null) {
            listener.onShowItinerary(itemView, itinerary);
        }
    }

    @Override
    public void onVtcOrderClicked(@NonNull final MaasOrderResponse order) {
        if (listener != null) {
            listener.onShowVtcInProgress(order);
        }
    }
}
