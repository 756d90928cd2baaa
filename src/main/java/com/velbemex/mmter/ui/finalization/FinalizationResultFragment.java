package com.velbemex.mmter.ui.finalization;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.quavinia.sdknfccommon.core.domain.error.NfcErrorType;
import com.velbemex.mmter.R;
import com.velbemex.mmter.domain.SessionManager;
import com.velbemex.mmter.domain.model.Owner;
import com.velbemex.mmter.domain.model.enums.OrderGlobalStatus;
import com.velbemex.mmter.domain.model.v2.OrderItemEntity;
import com.velbemex.mmter.ui.basket.SummaryTravelUi;
import com.velbemex.mmter.ui.common.BaseFragment;
import com.velbemex.mmter.ui.common.tracking.FinalizationResultFragmentTracker;
import com.velbemex.mmter.ui.common.tracking.GoogleAnalyticsTracker;
import com.velbemex.mmter.ui.common.tracking.model.Track;
import com.velbemex.mmter.ui.common.widget.OrderPriceCardView;
import com.velbemex.mmter.ui.common.widget.OrderStatusView;
import com.velbemex.mmter.ui.common.widget.PaymentDataView;
import com.velbemex.mmter.ui.common.widget.TicketInformationSummaryCardView;
import com.velbemex.mmter.ui.common.widget.TravelsSummaryCardsView;
import com.velbemex.mmter.ui.finalization.models.ViewState;
import com.velbemex.mmter.ui.form.NfcContactForm;
import com.velbemex.mmter.ui.form.NfcContactWebViewActivity;
import com.velbemex.mmter.ui.payment.MaterializedOrderEntity;
import com.velbemex.mmter.ui.payment.PaymentEntity;
import com.velbemex.mmter.ui.quotation.RedirectToTicketsView;
import com.velbemex.mmter.utils.TextViewExtensionsKt;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

/**
 * Result screen shown after an order is finalized. The presenter picks which setup method runs
 * from the global status, and all data is read from the Input bundle built in newInstance.
 */
public class FinalizationResultFragment extends BaseFragment implements FinalizationResultView {

    private TravelsSummaryCardsView mTravelsSummaryCardsView;
    private OrderStatusView mOrderStatusView;
    private OrderPriceCardView mPriceCardView;
    private TicketInformationSummaryCardView mTicketInformationSummaryCardView;
    private RedirectToTicketsView mTicketsRedirectionView;
    private View mPaymentDataCardView;
    private PaymentDataView mPaymentDataView;
    private Listener mListener;
    private CardView mNfcErrorSavContainer;
    private AppCompatTextView mNfcErrorSavLink;

    @Inject
    FinalizationResultPresenter mFinalizationResultPresenter;
    @Inject
    FinalizationResultFragmentTracker mFinalizationResultFragmentTracker;
    @Inject
    SessionManager sessionManager;
    @Inject
    NfcContactForm mNfcContactForm;

    private void bindViews(View fragmentView) {
        mOrderStatusView = fragmentView.findViewById(R.id.finalize_order_status_view);
        mPriceCardView = fragmentView.findViewById(R.id.card_view_finalize_order_price);
        mTravelsSummaryCardsView = fragmentView.findViewById(R.id.cards_view_travels_summary);

        mTicketInformationSummaryCardView = fragmentView.findViewById(R.id.card_view_finalize_order_ticket_information);
        mTicketsRedirectionView = fragmentView.findViewById(R.id.button_finalize_order_go_to_app_tickets);
        mPaymentDataCardView = fragmentView.findViewById(R.id.card_view_finalize_order_payment_data_view);
        mPaymentDataView = fragmentView.findViewById(R.id.finalize_order_payment_data_view);
        mNfcErrorSavContainer = fragmentView.findViewById(R.id.card_view_finalize_order_sav_nfc);
        // The link is searched inside the NFC support card, not the whole layout, so it must be a
        // child of that card.
        mNfcErrorSavLink = mNfcErrorSavContainer.findViewById(R.id.sav_nfc_link);
    }

    private void handleViewsOnError() {
        // The FAQ link is wired only on the failure paths.
        mOrderStatusView.setFAQListener(() -> mFinalizationResultPresenter.onGoToTerFAQ());
        mTicketsRedirectionView.setVisibility(View.GONE);
        mPriceCardView.setVisibility(View.GONE);
        mTravelsSummaryCardsView.setVisibility(View.GONE);
        mTicketInformationSummaryCardView.setVisibility(View.GONE);
    }

    /**
     * Arguments are the only source of data; onResume and the detail handlers read them back
     * through requireArguments().
     */
    public static FinalizationResultFragment newInstance(FinalizationResultFragmentInOut.Input input) {
        FinalizationResultFragment finalizationResultFragment = new FinalizationResultFragment();
        finalizationResultFragment.setArguments(FinalizationResultFragmentInOut.Companion.toBundle(input));
        return finalizationResultFragment;
    }

    /**
     * Permet de modifier le titre de la barre d'actions de l'activité qui contient ce Fragment
     *
     * @param title le titre de la barre d'actions
     */
    private void setToolbarTitle(String title) {
        mListener.onToolbarTitleChange(title);
    }

    private void setupTicketInformationSummaryView(int ticketCount, boolean nfcConverted) {
        mTicketInformationSummaryCardView.setupViews(ticketCount, nfcConverted);
        mTicketInformationSummaryCardView.setListener(() -> mFinalizationResultPresenter.onTicketInformationViewDetails());
    }

    private void setupTicketRedirectionView(String title) {
        mTicketsRedirectionView.setupViews(title);
        mTicketsRedirectionView.setOnClickListener(v -> mFinalizationResultPresenter.onGoToTickets());
    }

    private void setupTravelSummary(List<SummaryTravelUi> summaryTravels) {
        // false is passed for every summary on this screen.
        mTravelsSummaryCardsView.setupViews(summaryTravels, false);
        mTravelsSummaryCardsView.setListener(new TravelsSummaryCardsView.Listener() {
            @Override
            public void onDeleteTravel(String travelId) {
                // no op
            }

            @Override
            public void onShowDetailTravel(SummaryTravelUi summaryTravelUi) {
                FinalizationResultFragmentInOut.Input input = FinalizationResultFragmentInOut.Companion.from(requireArguments());
                // blockingFirst() takes the first order item whose proposition id matches the
                // tapped summary. If none matches, it throws NoSuchElementException on the main
                // thread, so every summary shown must come from an item in the fragment's
                // arguments.
                OrderItemEntity orderTravelEntity = Observable.fromIterable(input.getFinalizedOrder().getOrder().getOrderItems()).filter(n -> summaryTravelUi.getPropositionId().equals(n.getProposition().getId())).blockingFirst();
                mFinalizationResultPresenter.onTravelViewDetails(orderTravelEntity);
            }

            @Override
            public void onShowDetailCatalogProduct(SummaryTravelUi summaryTravelUi) {
                String resultId = summaryTravelUi.getPropositionId();
                FinalizationResultFragmentInOut.Input input = FinalizationResultFragmentInOut.Companion.from(requireArguments());
                // Same lookup as for travels: the first item whose proposition id equals resultId
                // wins, and an empty match makes blockingFirst() throw NoSuchElementException.
                OrderItemEntity orderCatalogProductEntity = Observable.fromIterable(input.getFinalizedOrder().getOrder().getOrderItems())
                    .filter(n -> resultId.equals(n.getProposition().getId()))
                    .blockingFirst();
                mFinalizationResultPresenter.onCatalogProductViewDetails(orderCatalogProductEntity);
            }

        });
    }

    @Override
    public void clickViewTicketInformationDetail() {
        mListener.onViewTicketInformationDetail();
    }


    @Override
    public void goToHostApplicationHome() {
        // The home click is tracked before navigation is handed to the host.
        menuTracker.trackHomeButtonClick();
        mListener.goToHostApplicationHome();
    }

    @Override
    public void goToTerFAQ() {
        mListener.goToTerFAQ();
    }

    @Override
    @Track(
        category = GoogleAnalyticsTracker.Category.GO_TICKET,
        action = GoogleAnalyticsTracker.Action.GO_TICKET,
        label = GoogleAnalyticsTracker.Label.GO_TICKET,
        screenName = GoogleAnalyticsTracker.ScreenName.ORDER_CONFIRMATION)
    public void goToTickets() {
        mListener.goToTickets();
    }

    @Override
    public void nextClickViewCatalogProductDetail(OrderItemEntity orderCatalogProductEntity) {
        mListener.onViewCatalogProductDetail(orderCatalogProductEntity);
    }

    @Override
    public void nextClickViewTravelDetail(OrderItemEntity orderTravelEntity) {
        mListener.onViewTravelDetail(orderTravelEntity);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement Listener. Otherwise mListener stays null, and every
        // title change or navigation forwarded to it fails.
        if (context instanceof Listener) {
            mListener = (Listener) context;
        }
    }

    @Override
    public void onCreateOptionsMenu(@NotNull Menu menu, @NotNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_common_home, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_finalization_result, container, false);
        bindViews(rootView);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mFinalizationResultPresenter.destroy();

        // The NFC installation error flag is read in onResume and handed to the presenter. It is
        // cleared when this screen goes away so the next finalization screen starts without it.
        sessionManager.setHasThrownNfcInstallationError(false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Android calls onDetach after onDestroy, so destroy() above still sees the presenter. Any
        // callback reaching the presenter after this point finds null.
        mFinalizationResultPresenter = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home item inflated from menu_common_home is handled here; other items go to the
        // superclass.
        if (item.getItemId() == R.id.action_home) {
            goToHostApplicationHome();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();

        // This runs on every resume, not once. The screen is rebuilt from the arguments and the
        // tracking call below is repeated each time the fragment comes back to the foreground.
        FinalizationResultFragmentInOut.Input input = FinalizationResultFragmentInOut.Companion.from(requireArguments());
        MaterializedOrderEntity materializedOrderEntity = input.getFinalizedOrder();
        PaymentEntity paymentEntity = input.getPaymentEntity();
        Owner owner = input.getTitulaire();

        int ticketCount = 0;
        // The order may be null; the ticket count then stays 0 and the null order is still passed
        // to the presenter.
        if (materializedOrderEntity.getOrder() != null) {
            ticketCount = materializedOrderEntity.getOrder().getTicketCount();
        }
        mFinalizationResultPresenter.onLoadView(
            input.getStatutGlobal(),
            materializedOrderEntity.getOrder(),
            ticketCount,
            owner,
            sessionManager.hasThrownNfcInstallationError(),
            input.getPaymentEntity()
        );
        mFinalizationResultPresenter.track(input.getStatutGlobal(), materializedOrderEntity, paymentEntity);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter gets its view here, after bindViews has run in onCreateView and before
        // onResume calls onLoadView. So the setup callbacks always find their views bound.
        mFinalizationResultPresenter.setView(this);
    }

    @Override
    public void setUpTechnicalIssueOrder(ViewState viewState, Owner owner) {
        setToolbarTitle(getContext().getString(R.string.technical_problem_finalization_title));
        int numberTickets;
        // Only two view states are handled. The error variant has no payment operation, so its
        // card is hidden. Any other type reaching the else branch fails the cast with
        // ClassCastException.
        if (viewState instanceof ViewState.PayementResultErrorUi) {
            mPaymentDataCardView.setVisibility(View.GONE);
            ViewState.PayementResultErrorUi payementResultErrorUi = ((ViewState.PayementResultErrorUi) viewState);
            numberTickets = payementResultErrorUi.getTicketCount();
        } else {
            ViewState.PaymentResultUi paymentResultUi = ((ViewState.PaymentResultUi) viewState);
            // On every failure path the payment data is drawn with false as its second argument,
            // unlike the valid order, which passes isSuccess().
            mPaymentDataView.setView(paymentResultUi.getPaymentOperationUi(), false);
            numberTickets = paymentResultUi.getTicketCount();
        }
        mOrderStatusView.setupView(OrderStatusView.OrderStatus.KO_TECHNICAL_PROBLEM, owner, numberTickets);
        // Runs after the status view is set so the FAQ link is wired and the success-only sections
        // (redirection, price, travels, ticket info) are hidden.
        handleViewsOnError();
    }

    @Override
    public void setupCancelOrder(ViewState viewState, Owner owner) {
        setToolbarTitle(getContext().getString(R.string.cancel_order_header_title));
        int numberTickets;
        if (viewState instanceof ViewState.PayementResultErrorUi) {
            mPaymentDataCardView.setVisibility(View.GONE);
            ViewState.PayementResultErrorUi payementResultErrorUi = ((ViewState.PayementResultErrorUi) viewState);
            numberTickets = payementResultErrorUi.getTicketCount();
        } else {
            ViewState.PaymentResultUi paymentResultUi = ((ViewState.PaymentResultUi) viewState);
            mPaymentDataView.setView(paymentResultUi.getPaymentOperationUi(), false);
            numberTickets = paymentResultUi.getTicketCount();
        }
        mOrderStatusView.setupView(OrderStatusView.OrderStatus.KO_ORDER_CANCELLED, owner, numberTickets);
        handleViewsOnError();
    }

    @Track(screenName = GoogleAnalyticsTracker.ScreenName.ORDER_FAIL)
    @Override
    public void setupFailOrder(ViewState viewState, Owner owner) {
        setToolbarTitle(getContext().getString(R.string.echec_order_header_title));
        int numberTickets;
        if (viewState instanceof ViewState.PayementResultErrorUi) {
            mPaymentDataCardView.setVisibility(View.GONE);
            ViewState.PayementResultErrorUi payementResultErrorUi = ((ViewState.PayementResultErrorUi) viewState);
            numberTickets = payementResultErrorUi.getTicketCount();
        } else {
            ViewState.PaymentResultUi paymentResultUi = ((ViewState.PaymentResultUi) viewState);
            mPaymentDataView.setView(paymentResultUi.getPaymentOperationUi(), false);
            numberTickets = paymentResultUi.getTicketCount();
        }
        mOrderStatusView.setupView(OrderStatusView.OrderStatus.KO_ORDER_FAILURE, owner, numberTickets);
        handleViewsOnError();
    }

    @Track(screenName = GoogleAnalyticsTracker.ScreenName.ORDER_NO_CONNECTION)
    @Override
    public void setupNoConnectionOrder(ViewState viewState, Owner owner) {
        setToolbarTitle(getContext().getString(R.string.echec_connection_header_title));
        int numberTickets;
        if (viewState instanceof ViewState.PayementResultErrorUi) {
            mPaymentDataCardView.setVisibility(View.GONE);
            ViewState.PayementResultErrorUi payementResultErrorUi = ((ViewState.PayementResultErrorUi) viewState);
            numberTickets = payementResultErrorUi.getTicketCount();
        } else {
            ViewState.PaymentResultUi paymentResultUi = ((ViewState.PaymentResultUi) viewState);
            mPaymentDataView.setView(paymentResultUi.getPaymentOperationUi(), false);
            numberTickets = paymentResultUi.getTicketCount();
        }
        mOrderStatusView.setupView(OrderStatusView.OrderStatus.KO_CONNEXION, owner, numberTickets);
        handleViewsOnError();
    }

    @Override
    public void setupRefusedPaymentOrder(ViewState viewState, Owner owner) {
        setToolbarTitle(getContext().getString(R.string.payment_refused_title));
        int numberTickets;
        if (viewState instanceof ViewState.PayementResultErrorUi) {
            mPaymentDataCardView.setVisibility(View.GONE);
            ViewState.PayementResultErrorUi payementResultErrorUi = ((ViewState.PayementResultErrorUi) viewState);
            numberTickets = payementResultErrorUi.getTicketCount();
        } else {
            ViewState.PaymentResultUi paymentResultUi = ((ViewState.PaymentResultUi) viewState);
            mPaymentDataView.setView(paymentResultUi.getPaymentOperationUi(), false);
            numberTickets = paymentResultUi.getTicketCount();
        }
        mOrderStatusView.setupView(OrderStatusView.OrderStatus.KO_ORDER_PAYMENT_REFUSED, owner, numberTickets);
        handleViewsOnError();
    }

    @Override
    public void setupValidOrder(ViewState.PaymentResultUi paymentResultUi, Owner owner) {
        ViewState.PaymentResultUi.PaymentStatusUi ui = paymentResultUi.getPaymentStatusUi();
        setToolbarTitle(paymentResultUi.getTitle());
        // A valid order configures the status view from its status UI alone, without owner or
        // ticket count.
        mOrderStatusView.setupView(ui);
        setupTicketRedirectionView(ui.getRedirectionButtonText());
        mPriceCardView.setupViews(paymentResultUi.getPrice());
        setupTravelSummary(paymentResultUi.getTravels());
        setupTicketInformationSummaryView(paymentResultUi.getTicketCount(), paymentResultUi.getHasNfc());
        // A null price or one that is exactly zero, such as a 0.00 order, hides the payment card;
        // any other amount shows the payment operation.
        if (paymentResultUi.getPrice() == null || paymentResultUi.getPrice().doubleValue() == 0.0) {
            mPaymentDataCardView.setVisibility(View.GONE);
        } else {
            mPaymentDataView.setView(paymentResultUi.getPaymentOperationUi(), paymentResultUi.isSuccess());
        }
    }

    @Override
    public void showNfcErrorSav() {
        // The NFC support card is only made visible here; nothing in this class hides it again.
        mNfcErrorSavContainer.setVisibility(View.VISIBLE);
        TextViewExtensionsKt.addClickableLinkText(
            mNfcErrorSavLink,
            new Pair<>(
                getString(R.string.nfc_sav_finalization_span_text),
                (Function0<Unit>) () -> {
                    // Tapping the span opens the contact web form with a request built for the
                    // INSTALLATION error type.
                    startActivity(NfcContactWebViewActivity.Companion.intent(requireContext(), mNfcContactForm.formRequestWithEncryptedParameters(NfcErrorType.INSTALLATION)));
                    // A Java lambda for Function0<Unit> must return a value; null is returned in
                    // place of Unit.
                    return null;
                }
            )
        );
    }

    @Override
    public void track(OrderGlobalStatus orderGlobalStatus, MaterializedOrderEntity materializedOrderEntity, PaymentEntity paymentEntity) {
        mFinalizationResultFragmentTracker.track(orderGlobalStatus, materializedOrderEntity, paymentEntity);
    }

    public interface Listener {
        /**
         * Permet au Fragment de changer le titre de l'activité.
         *
         * @param title le nouveau titre
         */
        void onToolbarTitleChange(String title);

        /**
         * Permet d'aller à l'application hôte
         */
        void goToHostApplication();

        /**
         * Permet de retourner à l'accueil de l'application hôte
         */
        void goToHostApplicationHome();

        /**
         * Permet d'aller vers les "Tickets" de l'application hôte
         */
        void goToTickets();

        /**
         * Permet de consulter le détail d'un voyage.
         *
         * @param travel le voyage dont on souhaite consulter le détail
         */
        void onViewTravelDetail(OrderItemEntity travel);

        /**
         * Permet de consulter le détail d'un produit catalogue.
         *
         * @param catalogProduct le produit catalogue dont on souhaite consulter le détail
         */
        void onViewCatalogProductDetail(OrderItemEntity catalogProduct);

        /**
         * Permet de consulter le détail des informations de retrait du billet.
         */
        void onViewTicketInformationDetail();

        /**
         * Permet de rediriger l'utilisateur vers la page de la FAQ de TER.
         */
        void goToTerFAQ();
    }
}
