package com.velbemex.mmter.ui.basket;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.snackbar.Snackbar;
import com.quavinia.sdknfccommon.core.domain.eligibility.NfcIsNfcEnabledUseCase;
import com.quavinia.sdknfccommon.core.ui.nfc.NfcEnableDialogFragment;
import com.velbemex.mmter.R;
import com.velbemex.mmter.domain.model.Owner;
import com.velbemex.mmter.domain.model.enums.FinalizationFreeTicketsErrorReason;
import com.velbemex.mmter.domain.model.enums.OrderGlobalStatus;
import com.velbemex.mmter.domain.model.v2.OrderItemEntity;
import com.velbemex.mmter.domain.v2.order.models.WebPaymentInfoEntity;
import com.velbemex.mmter.ui.common.BaseFragment;
import com.velbemex.mmter.ui.common.FinalizationResultDto;
import com.velbemex.mmter.ui.common.tracking.BasketFragmentTracker;
import com.velbemex.mmter.ui.common.tracking.GoogleAnalyticsTracker;
import com.velbemex.mmter.ui.common.tracking.model.Track;
import com.velbemex.mmter.ui.common.utils.ImplicitIntents;
import com.velbemex.mmter.ui.common.utils.ImplicitIntentsMappingKt;
import com.velbemex.mmter.ui.common.utils.StickyShadowHelper;
import com.velbemex.mmter.ui.common.widget.BasketActionView;
import com.velbemex.mmter.ui.common.widget.OrderContingentCardView;
import com.velbemex.mmter.ui.common.widget.OrderPriceCardView;
import com.velbemex.mmter.ui.common.widget.PaymentInformationSummaryCardView;
import com.velbemex.mmter.ui.common.widget.TicketInformationSummaryCardView;
import com.velbemex.mmter.ui.common.widget.TravelsSummaryCardsView;
import com.velbemex.mmter.ui.common.widget.YesNoDialogFragment;
import com.velbemex.mmter.ui.finalization.FinalizationFreeTicketErrorResultActivity;
import com.velbemex.mmter.ui.payment.FinalizeDigitalizedOrderEntityKt;
import com.velbemex.mmter.ui.payment.MaterializedOrderEntity;

import io.reactivex.Observable;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

import lombok.Builder;
import lombok.Data;
import lombok.Value;

import org.jetbrains.annotations.NotNull;
import org.joda.time.DateTime;

/**
 * Basket screen: shows either the empty state or the current order, and forwards user actions to
 * BasketPresenter. The host is expected to implement Listener. mListener is only set in onAttach
 * when the context implements it, so otherwise it stays null for every callback that uses it.
 */
public class BasketFragment extends BaseFragment implements BasketView {

    private static final int CONTINGENT_DELAY_MILLIS = 1000;

    @Inject
    BasketPresenter mBasketPresenter;

    @Inject
    BasketFragmentTracker mBasketFragmentTracker;

    @Inject
    public NfcIsNfcEnabledUseCase nfcIsNfcEnabledUseCase;

    // VIEW

    private View mBasketContainer;
    private ScrollView mBasketScrollView;

    private View mEmptyBasketView;

    private OrderContingentCardView mOrderContingentCardView;
    private OrderPriceCardView mOrderPriceCardView;
    private TravelsSummaryCardsView mTravelsSummaryCardsView;
    private TicketInformationSummaryCardView mTicketInformationCardView;
    private PaymentInformationSummaryCardView mPaymentInformationCardView;
    private BasketActionView mBasketActionView;

    private View mAddTravelButton;
    private View mOtherPurchaseButton;
    private View paymentBlock;

    // LISTENER
    private Listener mListener;

    // LAST DATA
    private State mState;

    // MENU

    private MenuItem mPaymentMenuItem;

    private void bindViews(View rootView) {
        mBasketContainer = rootView.findViewById(R.id.card_view_basket_container);

        // Scroll container
        mBasketScrollView = rootView.findViewById(R.id.scroll_view_basket);
        // Empty state
        mEmptyBasketView = rootView.findViewById(R.id.l_layout_empty_basket);
        // Others
        mOrderContingentCardView = rootView.findViewById(R.id.card_view_basket_order_contingent);
        mOrderPriceCardView = rootView.findViewById(R.id.card_view_basket_order_price);
        mTravelsSummaryCardsView = rootView.findViewById(R.id.cards_view_travels_summary);
        mTicketInformationCardView = rootView.findViewById(R.id.card_view_basket_ticket_information);
        mPaymentInformationCardView =
                rootView.findViewById(R.id.card_view_basket_payment_information);
        // Action view
        mBasketActionView = rootView.findViewById(R.id.basket_action_view);

        // Buttons
        mAddTravelButton = mEmptyBasketView.findViewById(R.id.btn_empty_basket_add);
        mOtherPurchaseButton = rootView.findViewById(R.id.btn_basket_other_purchase);
        paymentBlock = rootView.findViewById(R.id.paymentBlock);
    }

    // ---------------------------------------------------------------------------------------------
    // Factory
    // ---------------------------------------------------------------------------------------------

    public static BasketFragment newInstance(Input input) {
        BasketFragment fragment = new BasketFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable(Input.class.getName(), input);
        fragment.setArguments(arguments);
        return fragment;
    }

    // ---------------------------------------------------------------------------------------------
    // Override
    // ---------------------------------------------------------------------------------------------

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Listener) {
            mListener = (Listener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The presenter is cleared here. Since onDestroy runs before onDetach, onDestroy can still
        // use it. Any code that may run after detach, like onCreateOptionsMenu, must null-check
        // it.
        mBasketPresenter = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The NFC order is removed before destroy() so the presenter is still usable for the
        // removal.
        mBasketPresenter.removeNfcOrder();
        mBasketPresenter.destroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle state) {
        super.onViewCreated(view, state);
        mBasketPresenter.setView(this);
        // Null on a fresh start. It is replaced by setupView or setupEmptyStateView once the
        // presenter answers.
        mState = State.from(state);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_basket, container, false);
        bindViews(view);
        return view;
    }

    @Override
    public void onCreateOptionsMenu(@NotNull Menu menu, @NotNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // Menu
        inflater.inflate(R.menu.menu_basket, menu);
        mPaymentMenuItem = menu.findItem(R.id.action_payment_means);
        // The menu can be created when the presenter has already been cleared in onDetach.
        // onLoadMenu is what drives setPaymentMeansItemVisible, so mPaymentMenuItem is assigned
        // just before.
        if (mBasketPresenter != null) {
            mBasketPresenter.onLoadMenu();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the class name key that State.from reads back. State is serialized with its
        // OrderUi, so OrderUi must be serializable or saving throws.
        outState.putSerializable(State.class.getName(), mState);
    }

    @Override
    public void onResume() {
        super.onResume();
        mBasketPresenter.onRefreshView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The owner form is read on every pause and handed to the presenter, so values typed so
        // far reach it even when the user leaves without paying.
        Owner owner = mPaymentInformationCardView.bindViewModel();
        mBasketPresenter.onLeaveView(owner);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returning from the home page drops the cached state whatever the result code is.
        if (requestCode == ActivityResultRequestCode.HOME_PAGE.ordinal()) {
            mState = null;
        }
    }

    public boolean onBackPressed() {
        mBasketPresenter.removeNfcOrder();
        // Back is always consumed (returns true). The NFC order is dropped before the menu
        // presenter handles the home action.
        mMenuPresenter.onHomeClick();
        return true;
    }

    // ---------------------------------------------------------------------------------------------
    // Private methods
    // ---------------------------------------------------------------------------------------------

    @Track(
            category = GoogleAnalyticsTracker.Category.BASKET_ADD_TICKET,
            action = GoogleAnalyticsTracker.Action.BASKET_ADD_TICKET,
            label = GoogleAnalyticsTracker.Label.BASKET_ADD_TICKET,
            screenName = GoogleAnalyticsTracker.ScreenName.BASKET)
    private void onAddTicketClick() {
        mBasketPresenter.onAddTicketClick();
    }

    private void onDeleteClicked(String propositionId) {
        YesNoDialogFragment dialogFragment =
                YesNoDialogFragment.newInstance(
                        YesNoDialogFragment.Input.builder()
                                .message(getString(R.string.error_delete_travel))
                                .yesLabelResId(R.string.error_delete_travel_yes)
                                .noLabelResId(R.string.error_delete_travel_no)
                                .data(propositionId)
                                .requestCode(YesNoDialogFragment.RequestCode.DELETE_TRAVEL)
                                .build()
                );
        // The target fragment lets the dialog's positive answer come back to doPositiveClick here.
        dialogFragment.setTargetFragment(this, 0);
        dialogFragment.show(getParentFragmentManager());
    }

    private void onPayButtonClick(OrderUi orderUi) {
        Owner owner = mPaymentInformationCardView.bindViewModel();
        mBasketPresenter.onPayButtonClick(orderUi, owner);
    }

    private void payButtonFirebaseTrack(OrderUi orderUi) {
        //1) track
        trackingHelper.trackValidateFreeTicket();
        //2) do what's expected
        onPayButtonClick(orderUi);
    }

    @Track(
            category = GoogleAnalyticsTracker.Category.PAY_BASKET,
            action = GoogleAnalyticsTracker.Action.PAY_BASKET,
            label = GoogleAnalyticsTracker.Label.PAY_BASKET,
            screenName = GoogleAnalyticsTracker.ScreenName.BASKET)
    private void payButtonGaTrack(OrderUi orderUi) {
        onPayButtonClick(orderUi);
    }

    private void setupBasketActionView(OrderUi orderUi) {
        mBasketActionView.setupView(orderUi.getPrice());
        mBasketActionView.setupListener(() -> {
            Double price = orderUi.getPrice();
            // A null price makes the pay button do nothing.
            if (price == null) {
                return;
            }
            // If the order is a free order
            if (price == 0L) {
                payButtonFirebaseTrack(orderUi);
            } else {
                payButtonGaTrack(orderUi);
            }
        });
        // Keeps the pay button pinned relative to the scroll view content.
        StickyShadowHelper.setupStickyButton(getContext(), mBasketScrollView,
                mBasketActionView.getButton());
    }

    private void setupContingentAlertView(DateTime end) {
        if (end == null) {
            mOrderContingentCardView.setVisibility(View.GONE);
        } else {
            mOrderContingentCardView.setupViews(end);
            // Show the alert after a short delay
            mOrderContingentCardView.postDelayed(() -> mOrderContingentCardView.setVisibility(View
                    .VISIBLE), CONTINGENT_DELAY_MILLIS);
        }
    }

    private void setupOtherPurchaseButton(boolean isNfcOrder) {
        // Extra purchases are not offered for NFC orders. The click listener is still attached
        // while hidden.
        mOtherPurchaseButton.setVisibility(isNfcOrder ? View.GONE : View.VISIBLE);
        mOtherPurchaseButton.setOnClickListener(v -> onAddTicketClick());
    }

    private void setupPaymentSummaryInformation(OrderUi orderUi, @Nullable Owner owner) {
        mPaymentInformationCardView.setListener(new PaymentInformationSummaryCardView.Listener() {
            @Override
            public void onFocusTopOfScreen() {
                if (mBasketContainer != null) {
                    mBasketContainer.requestFocus();
                }
            }

            @Override
            public void onViewCgvClick() {
                mBasketPresenter.onCGVLinkClick();
            }
        });
        // Free means a price of exactly 0. A null price counts as not free.
        boolean hasFreeTickets =
                orderUi.getPrice() != null && orderUi.getPrice().doubleValue() == 0.0;
        mPaymentInformationCardView.setupViews(owner, orderUi.getTicketCount(), hasFreeTickets);
    }

    private void setupTicketInformationSummaryView(int ticketCount, boolean isNfcOrder) {
        mTicketInformationCardView.setupViews(ticketCount, isNfcOrder);
        mTicketInformationCardView.setListener(
                () -> mBasketPresenter.onTicketInformationViewDetails()
        );
    }

    private void setupTravelsSummary(@NonNull List<SummaryTravelUi> travels) {
        mTravelsSummaryCardsView.setupViews(travels, true);
        mTravelsSummaryCardsView.setListener(new TravelsSummaryCardsView.Listener() {
            @Override
            public void onDeleteTravel(String propositionId) {
                BasketFragment.this.onDeleteClicked(propositionId);
            }

            @Override
            public void onShowDetailCatalogProduct(SummaryTravelUi travel) {
                // blockingFirst throws NoSuchElementException when no order item has this
                // proposition id. mState.order must be the order that produced the travel
                // summaries; setupView sets both together.
                OrderItemEntity orderItem = Observable.fromIterable(
                        mState.order.getOrderItems())
                        .filter(orderItemEntity -> travel.getPropositionId().equals
                                (orderItemEntity.getProposition().getId()))
                        .blockingFirst();

                mBasketPresenter.onCatalogProductViewDetails(orderItem);
            }

            @Override
            public void onShowDetailTravel(SummaryTravelUi travel) {
                // Same lookup as for catalog products, with the same rule: a matching order item
                // must exist or blockingFirst throws.
                OrderItemEntity orderItem = Observable.fromIterable(
                        mState.order.getOrderItems())
                        .filter(orderItemEntity -> travel.getPropositionId().equals
                                (orderItemEntity.getProposition().getId()))
                        .blockingFirst();

                mBasketPresenter.onTravelViewDetails(orderItem);
            }
        });
    }

    // ---------------------------------------------------------------------------------------------
    // User Interface
    // ---------------------------------------------------------------------------------------------

    @Override
    @Track(
            screenName = GoogleAnalyticsTracker.ScreenName.BASKET)
    public void setupEmptyStateView() {
        // The empty state keeps a State whose order is null. Actions that read mState.getOrder()
        // expect setupView to have run.
        mState = State.builder().build();
        mEmptyBasketView.setVisibility(View.VISIBLE);
        mBasketScrollView.setVisibility(View.GONE);
        mBasketActionView.setVisibility(View.GONE);
        mAddTravelButton.setOnClickListener(v -> mBasketPresenter.onAddTicketClick());
    }

    @Override
    public void setupView(@Nullable Owner owner, @NonNull OrderUi orderUi) {
        trackingHelper.trackFreeBasketScreen();
        mState = State.builder().order(orderUi).build();
        mEmptyBasketView.setVisibility(View.GONE);
        mBasketScrollView.setVisibility(View.VISIBLE);
        mBasketActionView.setVisibility(View.VISIBLE);
        boolean hasFreeTickets =
                orderUi.getPrice() != null && orderUi.getPrice().doubleValue() == 0.0;
        // Free orders have no payment block.
        paymentBlock.setVisibility(hasFreeTickets ? View.GONE : View.VISIBLE);
        setupContingentAlertView(orderUi.getReservationExpirationDateTime());
        mOrderPriceCardView.setupViews(orderUi.getPrice());
        setupTravelsSummary(orderUi.getTravelsSummaries());
        setupOtherPurchaseButton(orderUi.getHasNfc());
        setupTicketInformationSummaryView(orderUi.getTicketCount(), orderUi.getHasNfc());
        setupPaymentSummaryInformation(orderUi, owner);
        setupBasketActionView(orderUi);

        // Tracking runs after every card has been set up from orderUi.
        mBasketFragmentTracker.track(orderUi);
    }

    @Override
    public void clickCGVLink() {
        mListener.onViewCGV();
    }

    @Override
    public void clearError() {
        mPaymentInformationCardView.clearError();
    }

    @Override
    public void showOwnerError() {
        mPaymentInformationCardView.showError();
        mBasketScrollView.fullScroll(View.FOCUS_DOWN);
    }

    @Override
    public void clickPayButton(Owner owner, WebPaymentInfoEntity webPaymentInfoEntity) {
        // Built from the order held in mState, so setupView must have run before the presenter
        // calls this.
        Output output = Output.builder()
                .urlIhmPayment(webPaymentInfoEntity.getUrlIhmPaiement())
                .orderId(mState.getOrder().getOrderId())
                .owner(owner).isNfc(mState.getOrder().getHasNfc())
                .build();

        // NFC orders are only validated with NFC switched on. Otherwise the enable dialog is shown
        // and validation waits for its enabled callback; if the user never enables NFC, onValidate
        // is not called.
        if (mState.order.getHasNfc()) {
            boolean isNfcEnabled = nfcIsNfcEnabledUseCase.execute();
            if (isNfcEnabled) {
                mListener.onValidate(output);
            } else {
                NfcEnableDialogFragment nfcDialog = new NfcEnableDialogFragment();
                nfcDialog.show(
                        getParentFragmentManager().beginTransaction(),
                        nfcDialog.getTag()
                );
                nfcDialog.setOnNfcEnabledListener(() -> mListener.onValidate(output));
            }
        } else {
            mListener.onValidate(output);
        }
    }

    @Override
    public void clickViewTicketInformationDetail() {
        mListener.onViewTicketInformationDetail();
    }

    @Override
    public void nextClickAddTicket() {
        navigationManager.goToHomeSelector(getActivity());
    }

    @Override
    public void nextClickViewTravelDetail(OrderItemEntity orderItemEntity) {
        mListener.onViewTravelDetail(orderItemEntity);
    }

    @Override
    public void nextClickViewCatalogProductDetail(OrderItemEntity orderItemEntity) {
        mListener.onViewCatalogProductDetail(orderItemEntity);
    }

    @Override
    public void setPaymentMeansItemVisible(boolean visible) {
        // mPaymentMenuItem is only assigned in onCreateOptionsMenu. A call before the menu exists
        // would find it null.
        mPaymentMenuItem.setVisible(visible);
    }

    @Override
    public void showTravelDeletedConfirmation() {
        if (getView() != null) {
            Snackbar.make(getView(), R.string.ter_delete_travel_confirmation,
                    Snackbar.LENGTH_LONG)
                    .show();
        }
    }

    @Override
    public void doPositiveClick(YesNoDialogFragment.RequestCode requestCode,
                                Serializable output) {
        if (requestCode == YesNoDialogFragment.RequestCode.DELETE_TRAVEL) {
            // The output is the proposition id passed as dialog data in onDeleteClicked. Other
            // request codes fall through to the base class.
            mBasketPresenter.onDeleteTravel(mState.getOrder(), (String) output);
        } else {
            super.doPositiveClick(requestCode, output);
        }
    }

    @Override
    public void showFinalizationFreeTicketError(FinalizationFreeTicketsErrorReason reason) {
        // Finishing the host activity keeps back navigation from returning to a basket whose free
        // finalization failed.
        FinalizationFreeTicketErrorResultActivity.start(requireContext(),
                new FinalizationFreeTicketErrorResultActivity.Input(reason));
        requireActivity().finish();
    }

    @Override
    public void freeTicketFinalized(MaterializedOrderEntity materializedOrderEntity,
                                    OrderGlobalStatus orderGlobalStatus) {
        //generate result
        FinalizationResultDto finalizationResultDto = new FinalizationResultDto(
                mPaymentInformationCardView.bindViewModel(),
                materializedOrderEntity,
                orderGlobalStatus,
                FinalizeDigitalizedOrderEntityKt.FreePaymentEntity()
        );

        //broadcast result
        ImplicitIntents.Output output = ImplicitIntentsMappingKt.toOutput(
                materializedOrderEntity.getOrder(),
                null,
                orderGlobalStatus
        );
        // The order is broadcast before navigation, using the same status that goes into the
        // result page.
        ImplicitIntents.broadcastOrder(requireContext(), output);

        //go to result page
        navigationManager.goToFinalizationResult(
                requireActivity(),
                finalizationResultDto
        );
    }

    // ---------------------------------------------------------------------------------------------
    // Component lifecycle
    // ---------------------------------------------------------------------------------------------

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.action_payment_means) {
            mListener.onPaymentMeansClicked();
            return true;
        }
        // Every other item, including home/up, drops the pending NFC order before default
        // handling.
        mBasketPresenter.removeNfcOrder();
        return super.onOptionsItemSelected(menuItem);
    }

    // ---------------------------------------------------------------------------------------------
    // Inner classes
    // ---------------------------------------------------------------------------------------------

    @Value
    @Builder
    public static class Input implements Serializable {

        public static Input from(@NonNull Bundle arguments) {
            // Reads the key written by newInstance. Returns null if arguments do not hold an
            // Input.
            return (Input) arguments.getSerializable(Input.class.getName());
        }

    }

    @Value
    @Builder
    public static class Output implements Serializable {

        /**
         * Payment page address taken from the web payment info. isNfc tells the host whether NFC
         * must be checked before continuing.
         */
        String urlIhmPayment;

        Owner owner;

        boolean isNfc;

        String orderId;

    }

    @Data
    @Builder
    public static class State implements Serializable {

        /**
         * Null while the basket is empty.
         */
        private OrderUi order;

        public static State from(@Nullable Bundle savedInstanceState) {
            // Null when there is no saved bundle, or when nothing was saved under this key.
            return savedInstanceState == null
                    ? null
                    : (State) savedInstanceState.getSerializable(State.class.getName());
        }

    }

    public interface Listener {

        void onValidate(Output output);

        void onViewCGV();

        void onViewCatalogProductDetail(OrderItemEntity orderItemEntity);

        void onViewTicketInformationDetail();

        void onViewTravelDetail(OrderItemEntity orderItemEntity);

        void onPaymentMeansClicked();

    }
}
