package com.quavinia.fusion.feature.travels.tickets.mytickets;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quavinia.android.common.ui.dialog.AlertDialogFragment;
import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.TEROrder;
import com.quavinia.fusion.api.model.TERTicket;
import com.quavinia.fusion.common.extension.TicketModelExtensionsKt;
import com.quavinia.fusion.common.factory.ViewModelFactory;
import com.quavinia.fusion.common.firebase.RemoteConfig;
import com.quavinia.fusion.common.firebase.RemoteKey;
import com.quavinia.fusion.common.tracking.Action;
import com.quavinia.fusion.common.tracking.AnalyticsTracker;
import com.quavinia.fusion.common.tracking.Category;
import com.quavinia.fusion.common.tracking.Dimensions;
import com.quavinia.fusion.common.tracking.Label;
import com.quavinia.fusion.common.tracking.ScreenName;
import com.quavinia.fusion.common.tracking.helpers.MaasAnalyticsTrackerHelper;
import com.quavinia.fusion.common.tracking.helpers.TerAnalyticsTracker;
import com.quavinia.fusion.common.ui.activity.WebViewActivity;
import com.quavinia.fusion.common.util.TerUtilsKt;
import com.quavinia.fusion.feature.dashboard.ui.BannerCardHolder;
import com.quavinia.fusion.feature.dashboard.ui.DashBoardFragment;
import com.quavinia.fusion.feature.maas.tickets.data.TicketModel;
import com.quavinia.fusion.feature.order.business.TicketVoucherBusiness;
import com.quavinia.fusion.feature.travels.tickets.business.TicketsBusinessService;
import com.quavinia.fusion.feature.travels.tickets.mytickets.ScanTicketFragment.Companion.ModeArgs;
import com.velbemex.mmter.data.remote.model.TravelData;
import com.velbemex.mmter.ui.common.Ter;
import com.velbemex.mmter.utils.Collections;

import fr.torrolix.mticketsdk.ui.TicketPresentationActivity;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * Ticket list screen with a train filter, pull-to-refresh, an optional stop-sell banner and Torrolix
 * ticket validation. The host or parent fragment must implement ConsultTicketsListener.
 */
public class ConsultTicketsFragment extends ConsultTicketsAbstractFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Action of the local broadcast that makes this screen reload its tickets.
     */
    public static final String TER_ORDER_MESSAGE = "UserTEROrderMessage";

    private ConsultTicketsListener listener;
    private TicketsBusinessService businessService = TicketsBusinessService.getInstance();
    private ConsultTicketsViewModel viewModel;
    private SwipeRefreshLayout refreshLayout;
    private HorizontalScrollView filterScrollView;
    private RadioButton trainFilterButton;
    private Group progressGroup;
    private DashBoardFragment.Callbacks dashboardCallbacks;

    private LinearLayoutCompat stopSellBanner;

    // ================================================================================
    // Stop sell
    // ================================================================================

    private void openBannerWebView() {
        String urlBandeau = RemoteConfig.get(RemoteKey.BANNER_URL);
        // A null or empty remote URL opens nothing. The click is still tracked in onBannerClicked.
        if (!TextUtils.isEmpty(urlBandeau)) {
            Context context = requireContext();
            Intent intent = WebViewActivity.navigate(context, urlBandeau);
            startActivity(intent);
        }
    }

    // ================================================================================
    // Methods (Private)
    // ================================================================================

    private void showLoading(Boolean isLoading) {
        // While loading, the list and both empty views are hidden. When loading ends they stay
        // hidden until renderViewState decides what to show.
        progressGroup.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        if (isLoading) {
            mRecycler.setVisibility(View.GONE);
            mEmptyStateScrollView.setVisibility(View.GONE);
            mEmptyView.setVisibility(View.GONE);
        }
    }

    private void renderViewState(ConsultTicketsViewModel.TicketsViewState viewState) {
        // Every state ends a pull-to-refresh and hides the empty-state scroll view. A state that
        // matches no branch therefore leaves only those two changes.
        refreshLayout.setRefreshing(false);
        mEmptyStateScrollView.setVisibility(View.GONE);
        if (viewState instanceof ConsultTicketsViewModel.TicketsViewState.Torrolix) {
            if (viewState instanceof ConsultTicketsViewModel.TicketsViewState.Torrolix.TorrolixTicket) {
                showTicketPresentation(
                                ((ConsultTicketsViewModel.TicketsViewState.Torrolix.TorrolixTicket) viewState)
                                .getTorrolixTicket()
                                .getValidationToken()
                        );
            }
            else if (viewState instanceof ConsultTicketsViewModel.TicketsViewState.Torrolix.TorrolixQrCodeValidation) {
                ConsultTicketsViewModel.TicketsViewState.Torrolix.TorrolixQrCodeValidation validation =
                        (ConsultTicketsViewModel.TicketsViewState.Torrolix.TorrolixQrCodeValidation) viewState;
                startActivity(ImportAndScanTicketActivity.navigate(
                        requireContext(),
                        ModeArgs.TORROLIX,
                        validation.getTorrolixTicket(),
                        1
                ));
            }
        } else if (viewState instanceof ConsultTicketsViewModel.TicketsViewState.Itineraries) {
            final ConsultTicketsViewModel.TicketsViewState.Itineraries ticketsViewState =
                    (ConsultTicketsViewModel.TicketsViewState.Itineraries) viewState;
            // The list is shown only when itineraries are non-empty and pnrsNotFound is non-null.
            // Otherwise both lists are replaced by empty ones and the recycler is hidden. The
            // adapter is set after both lists are loaded.
            if (Collections.isNotEmpty(ticketsViewState.getItineraries()) && ticketsViewState.getPnrsNotFound() != null) {
                mRecycler.setVisibility(View.VISIBLE);
                onRetrieveItineraries(ticketsViewState.getItineraries());
                onRetrievePnrsNotFound(ticketsViewState.getPnrsNotFound());
                mRecycler.setAdapter(mTicketsAdapter);
            } else {
                mRecycler.setVisibility(View.GONE);
                clearItineraries();
            }
        } else if (viewState instanceof ConsultTicketsViewModel.TicketsViewState.Error) {
            if (viewState instanceof ConsultTicketsViewModel.TicketsViewState.Error.GenericError) {
                mRecycler.setVisibility(View.GONE);
                clearItineraries();
            } else if (viewState instanceof ConsultTicketsViewModel.TicketsViewState.Error.TorrolixValidationError) {
                Toast.makeText(requireContext(), R.string.common_technical_error, Toast.LENGTH_SHORT).show();
                // After the error toast the train filter is reloaded, so the list reflects the
                // ticket's current state.
                viewModel.onTrainFilter(requireContext());
            }
        }
    }

    private void setupBanner() {
        // The banner is shown only when the remote flag is on. Otherwise its layout visibility is
        // left unchanged.
        if (RemoteConfig.getBoolean(RemoteKey.BANDEAU_TITRES)) {
            stopSellBanner.setVisibility(View.VISIBLE);
            BannerCardHolder.Companion.applyBannerTicketsFlags(stopSellBanner);

            stopSellBanner.setOnClickListener(this::onBannerClicked);
        }
    }

    // ================================================================================
    // Listeners and Callbacks
    // ================================================================================

    public interface ConsultTicketsListener {
        void onTacExchangeTicketClicked();
    }

    /**
     * Any TER_ORDER_MESSAGE broadcast reloads as a non-first load. It only arrives between
     * onResume and onPause, so the isResumed check in loadData holds for it.
     */
    private BroadcastReceiver ticketsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadData(false);
        }
    };

    @Override
    public void onTacExchangeTicketClicked() {
        listener.onTacExchangeTicketClicked();
    }

    @Override
    public void onBuyTicketTer() {
        return;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onTorrolixShowTicketClicked(@NotNull TicketModel ticketModel) {
        AnalyticsTracker.trackAction(
                Category.Afficher_Ticket_Torrolix,
                Action.Maas_Torrolix_Achats,
                Label.Maas_Torrolix_Clic_sur_Afficher,
                MaasAnalyticsTrackerHelper.getDimensions(requireContext(), ticketModel)
        );
        viewModel.onShowTorrolixTicket(ticketModel);
    }

    @Override
    public void onTorrolixTicketClicked(@NotNull TicketModel ticketModel) {
        trackTicketClick(ticketModel);
        // Only AUTO tickets ask for confirmation first. Every other method, or a null one,
        // validates straight away. The comparison uses the enum name, so the stored method string
        // must match it exactly.
        if (ConsultTicketsViewModel.ValidationMode.AUTO.name().equals(ticketModel.getValidationMethod())) {
            Dimensions dimensions = MaasAnalyticsTrackerHelper.getDimensions(requireContext(), ticketModel);
            AlertDialogFragment dialog = AlertDialogFragment.newInstance("", 0,
                    getString(R.string.torrolix_validation_ticket_confirmation),
                    R.string.Common_Word_Confirm,
                    R.string.Common_Word_Cancel);
            dialog.setPositiveOnClickListener((confirmDialog, which) -> confirmTorrolixValidation(dimensions, ticketModel, confirmDialog, which));
            dialog.setNegativeOnClickListener((cancelDialog, which) -> cancelTorrolixValidation(dimensions, cancelDialog, which));
            dialog.show(getParentFragmentManager(), null);
            AnalyticsTracker.trackPage(ScreenName.Maas_Torrolix_Popin_Confirmation_Validation_Ticket, null, dimensions);
        }
        else {
            viewModel.onValidateTorrolixTicket(ticketModel);
        }
    }

    @SuppressWarnings("ConstantConditions")
    @NotNull
    private void trackTicketClick(@NotNull TicketModel ticketModel) {
        Dimensions dimensions = MaasAnalyticsTrackerHelper.getDimensions(requireContext(), ticketModel);
        Label label = Label.None;
        // valueOf throws if the validation method is null or matches no ValidationMode constant,
        // so callers must pass a ticket with a valid method name. Any constant other than AUTO or
        // QR_CODE is tracked with Label.None.
        switch (ConsultTicketsViewModel.ValidationMode.valueOf(ticketModel.getValidationMethod())) {
            case AUTO:
                label = Label.Maas_Torrolix_Clic_sur_Autovalidation;
                break;
            case QR_CODE:
                label = Label.Maas_Torrolix_Clic_sur_QR;
                break;
        }
        AnalyticsTracker.trackAction(
                TicketModelExtensionsKt.isOnGoing(ticketModel) ? Category.Valider_Ticket_Torrolix_Ticket_En_Cours : Category.Valider_Ticket_Torrolix_Ticket_Disponible,
                Action.Maas_Torrolix_Achats,
                label,
                dimensions
        );
    }

    private void confirmTorrolixValidation(Dimensions dimensions,
                                         TicketModel ticketModel,
                                         DialogInterface confirmDialog,
                                         int which) {
        AnalyticsTracker.trackAction(
                Category.Valider,
                Action.Maas_Torrolix_Popin_Confirmation_Validation_Ticket_Validable_Autovalidation,
                Label.Maas_Torrolix_Clic_Valider,
                dimensions
        );
        viewModel.onValidateTorrolixTicket(ticketModel);
    }

    private void cancelTorrolixValidation(Dimensions dimensions, DialogInterface cancelDialog, int which) {
        AnalyticsTracker.trackAction(
                Category.Annuler,
                Action.Maas_Torrolix_Popin_Confirmation_Validation_Ticket_Validable_Autovalidation,
                Label.Maas_Torrolix_Clic_Annuler,
                dimensions
        );
        // Cancelling reloads the train filter, which re-renders the list the confirmation dialog
        // was opened from.
        viewModel.onTrainFilter(requireContext());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.empty_state_button_primary:
                addTicket(Category.EVENT_CATEGORY_ADD_TICKET, Label.EVENT_LABEL_ADD_TICKET);
                break;
            case R.id.empty_state_button_secondary:
                scanTicket(Category.EVENT_CATEGORY_SCAN_TICKET, Label.EVENT_LABEL_SCAN_TICKET);
                break;
            case R.id.consult_ticket_filter_train:
                viewModel.onTrainFilter(view.getContext());
                scrollToView(view, filterScrollView);
                // The stored tab name is what loadData compares against to decide whether to
                // reselect the train filter.
                TicketsBusinessService.getInstance().setLastTicketsTypeTabSelected("MY_TICKETS_CATALOG_TRAIN");
                break;
        }
    }

    /**
     * Smoothly scrolls so that the given view is centered horizontally in the scroll view.
     */
    private void scrollToView(final View view, final HorizontalScrollView scrollView) {
        // Centres the view in the scroll view. Example: left 300, right 500 and a scroll width of
        // 400 give 300 + 100 - 200 = 200.
        int scrollPosition = view.getLeft() + (view.getRight() - view.getLeft()) / 2 - scrollView.getWidth() / 2;
        scrollView.smoothScrollTo(scrollPosition, 0);
    }

    // -----------------------------------
    // ConsultTickets implementation
    // -----------------------------------

    @Override
    public void onRefresh() {
        // A swipe reloads only when the train filter is the selected one.
        if (trainFilterButton.isChecked()) {
            viewModel.onTrainFilter(requireContext());
        }
    }

    @Override
    public void onProofTerClicked(TEROrder order, int ticketNumber) {
        // A ticketNumber of -1 falls back to the first ticket.
        if (ticketNumber == -1) {
            ticketNumber = 0;
        }
        //Analytics : Proof Ter Button
        TerAnalyticsTracker.trackActionProofTERButton();
        TERTicket ticket = order.tickets == null ? null : order.tickets.get(ticketNumber);
        if (ticket != null) {
            TicketVoucherBusiness.downloadPdf(
                    getActivity(),
                    ticket.pdfTicketUrl,
                    ticket.firstname,
                    ticket.lastname,
                    order.commandId
            );
        }
    }

    @Override
    public void onRefundTerClicked(TEROrder order) {
        //Analytics : Refund Ter Button
        TerAnalyticsTracker.trackActionRefundTERButton();
        // The first ticket stands for the whole order. With a null ticket list the travel data
        // gets a null ticket id. order.ref must be non-null.
        TERTicket ticket = order.tickets == null ? null : order.tickets.get(0);
        Ter.refundItinerary(
                requireContext(),
                new TravelData(
                        order.ref.refDossier,
                        order.ref.holderName,
                        order.travelId,
                        ticket != null ? ticket.id : null,
                        TerUtilsKt.getTravelType(ticket, order)
                )
        );
    }

    // -----------------------------------
    // Methods (private) for Activity navigation
    // -----------------------------------

    private void addTicket(Category category, Label label) {
        // Navigation happens before tracking, and both run on every call.
        mCallbacks.onAddTicket();
        AnalyticsTracker.trackAction(category, Action.EVENT_ACTION_TICKETS, label);
    }

    private void scanTicket(Category category, Label label) {
        mCallbacks.onScanTicket(null);
        AnalyticsTracker.trackAction(category, Action.EVENT_ACTION_TICKETS, label);
    }

    private void showTicketPresentation(@Nullable String token) {
        // Without a token no presentation screen opens. The token is passed under the "token"
        // extra.
        if (token != null) {
            Bundle bundle = new Bundle();
            bundle.putString("token", token);
            Intent in = new Intent(requireContext(), TicketPresentationActivity.class);
            in.putExtras(bundle);
            startActivity(in);
        }
    }

    // -----------------------------------
    // Methods
    // -----------------------------------

    @NonNull
    public static ConsultTicketsFragment newInstance() {
        return new ConsultTicketsFragment();
    }

    private void clearItineraries() {
        // Empty lists, not null, so later rendering sees no data rather than a missing value.
        onRetrieveItineraries(new ArrayList<>());
        onRetrievePnrsNotFound(new ArrayList<>());
    }

    private void onBannerClicked(View view) {
        openBannerWebView();
        // Tracking needs a remote banner title, and the web view opens whether or not one is set.
        if (RemoteConfig.get(RemoteKey.BANNER_TITLE_TICKETS) != null) {
            AnalyticsTracker.trackAction(Category.EVENT_CATEGORY_BANNER,
                    Action.EVENT_ACTION_USER_TICKETS,
                    RemoteConfig.get(RemoteKey.BANNER_TITLE_TICKETS)
            );
        }
    }

    // ================================================================================
    // Fragment Lifecycle
    // ================================================================================

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onCreateOptionsMenu to be called, so the import and scan entries appear.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_consult_tickets, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.empty_state_button_primary).setOnClickListener(this);
        view.findViewById(R.id.empty_state_button_secondary).setOnClickListener(this);
        view.findViewById(R.id.consult_ticket_filter_train).setOnClickListener(this);
        view.findViewById(R.id.consult_ticket_nfc_idfm_empty_state_button).setOnClickListener(this);
        refreshLayout = view.findViewById(R.id.swipeRefresh);
        refreshLayout.setColorSchemeResources(R.color.ds_blue);
        refreshLayout.setOnRefreshListener(this);
        filterScrollView = view.findViewById(R.id.consult_ticket_filter_scrollview);
        trainFilterButton = view.findViewById(R.id.consult_ticket_filter_train);
        progressGroup = view.findViewById(R.id.consult_ticket_progress_group);
        stopSellBanner = view.findViewById(R.id.stop_sell_banner);
        viewModel = ViewModelFactory.obtainViewModel(ConsultTicketsViewModel.class, this);
        // Observers are tied to the view lifecycle, so they stop when the view is destroyed and
        // are added again with a new view.
        viewModel.isLoading().observe(getViewLifecycleOwner(), this::showLoading);
        viewModel.getTicketsViewState().observe(getViewLifecycleOwner(), this::renderViewState);
        setupBanner();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener comes from the parent fragment if it implements ConsultTicketsListener,
        // otherwise from the host. If neither implements it, the cast throws. dashboardCallbacks
        // stays null unless the host implements DashBoardFragment.Callbacks.
        if (getParentFragment() instanceof ConsultTicketsListener) {
            listener = (ConsultTicketsListener) getParentFragment();
        } else {
            listener = (ConsultTicketsListener) context;
        }
        if (context instanceof DashBoardFragment.Callbacks) {
            dashboardCallbacks = (DashBoardFragment.Callbacks) context;
        }
    }

    @Override
    public void onDetach() {
        // The listener is only set while attached, so onTacExchangeTicketClicked must not run
        // after detach.
        listener = null;
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered only while resumed, and unregistered in onPause.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(
                ticketsReceiver,
                new IntentFilter(TER_ORDER_MESSAGE));
    }

    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(ticketsReceiver);
    }

    /**
     * Acts only while resumed, because the broadcast path is registered only between onResume and
     * onPause. performClick goes through onClick, which reloads, scrolls and stores
     * "MY_TICKETS_CATALOG_TRAIN" as the last tab. A later reload re-clicks the train filter only
     * if it is already checked. The first load clicks it whenever no tab was stored yet or the
     * stored tab is the train one.
     */
    @Override
    public void loadData(boolean isFirstLoad) {
        super.loadData(isFirstLoad);
        if (isResumed()) {
            if (!isFirstLoad) {
                if (trainFilterButton.isChecked() && (businessService.getLastTicketsTypeTabSelected() == null ||
                        businessService.getLastTicketsTypeTabSelected().equals("MY_TICKETS_CATALOG_TRAIN"))) {
                    trainFilterButton.performClick();
                }
            } else {
                if (businessService.getLastTicketsTypeTabSelected() == null ||
                        businessService.getLastTicketsTypeTabSelected().equals("MY_TICKETS_CATALOG_TRAIN")) {
                    trainFilterButton.performClick();
                }
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(@NotNull Menu menu, @NotNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.tickets_import_and_scan, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Menu entries reuse the empty-state actions but track with their own "logo" category
            // and label.
            case R.id.tickets_import_menu:
                addTicket(Category.EVENT_CATEGORY_ADD_TICKET_LOGO, Label.EVENT_LABEL_ADD_TICKET_LOGO);
                return true;
            case R.id.tickets_scan_menu:
                scanTicket(Category.EVENT_CATEGORY_SCAN_TICKET_LOGO, Label.EVENT_LABEL_SCAN_TICKET_LOGO);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
