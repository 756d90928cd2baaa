package com.quavinia.fusion.feature.travels.tickets.mytickets

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quavinia.fusion.R
import com.quavinia.fusion.common.card.bo.Card
import com.quavinia.fusion.common.card.bo.ItineraryCard
import com.quavinia.fusion.common.card.bo.TerOrderItineraryCard
import com.quavinia.fusion.common.extension.cancelChildren
import com.quavinia.fusion.common.extension.launchSafely
import com.quavinia.fusion.common.firebase.FlagRefreshViewModel
import com.quavinia.fusion.common.tracking.ScreenName
import com.quavinia.fusion.common.tracking.helpers.TerAnalyticsTracker
import com.quavinia.fusion.common.ui.viewmodel.BindableViewModel
import com.quavinia.fusion.common.ui.viewmodel.SimpleTitleViewModel
import com.quavinia.fusion.common.ui.viewmodel.itinerary.ItineraryContentsViewModel
import com.quavinia.fusion.common.util.ConnectivityUtils
import com.quavinia.fusion.common.util.IFeatureFlags
import com.quavinia.fusion.feature.crisis.business.CrisesBusinessService
import com.quavinia.fusion.feature.itinerary.business.ItineraryBusinessService
import com.quavinia.fusion.feature.maas.tickets.data.MaaSTicketCard
import com.quavinia.fusion.feature.maas.tickets.data.TicketModel
import com.quavinia.fusion.feature.maas.tickets.domain.TicketsRepository
import com.quavinia.fusion.feature.maas.tickets.ui.BindableTicketViewModel
import com.quavinia.fusion.feature.order.business.OrderBusinessService
import com.quavinia.fusion.feature.purchase.maas.domain.MaasServiceReturnCode
import com.quavinia.fusion.feature.purchase.maas.domain.toMaasServiceError
import java.util.TreeSet
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

class ConsultTicketsViewModel(
    private val itineraryBusinessService: ItineraryBusinessService = ItineraryBusinessService(),
    private val crisesBusinessService: CrisesBusinessService = CrisesBusinessService(),
    private val orderService: OrderBusinessService = OrderBusinessService(),
    internal val ticketsRepository: TicketsRepository
) : FlagRefreshViewModel() {

    private val featureFlags = listOf(
        IFeatureFlags.FeatureFlag.TER_PRICING,
        IFeatureFlags.FeatureFlag.TAXI_SEARCH_ENABLED,
        IFeatureFlags.FeatureFlag.VTC_SEARCH_ENABLED,
        IFeatureFlags.FeatureFlag.BOT_ENABLED,
        IFeatureFlags.FeatureFlag.TORROLIX_VIEW
    )

    enum class ValidationMode {
        AUTO, QR_CODE
    }

    sealed class TicketsViewState {
        data class Itineraries(
            val itineraries: List<BindableViewModel<*>>?,
            val pnrsNotFound: List<String>?
        ) : TicketsViewState()

        sealed class Error : TicketsViewState() {
            class GenericError(toMaasServiceError: MaasServiceReturnCode) : Error()
            class TorrolixValidationError(val error: MaasServiceReturnCode) : Error()
        }

        sealed class Torrolix : TicketsViewState() {
            class TorrolixTicket(val torrolixTicket: TicketModel) : Torrolix()
            class TorrolixQrCodeValidation(val torrolixTicket: TicketModel) : Torrolix()
        }
    }

    private val ioDispatcher: CoroutineDispatcher
        get() = Dispatchers.IO

    private val loadingLiveData = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = loadingLiveData

    private val ticketsViewStateLiveData = MutableLiveData<TicketsViewState>()
    val ticketsViewState: LiveData<TicketsViewState> = ticketsViewStateLiveData

    override val backFlagFilterList get() = featureFlags

    fun onTrainFilter(context: Context) {
        // Cancel current coroutines tree
        viewModelScope.cancelChildren()

        // Any other failure, including one from the local fallback, clears the loading flag and
        // reports a GenericError.
        viewModelScope.launchSafely(
            onError = {
                loadingLiveData.value = false
                ticketsViewStateLiveData.value =
                    TicketsViewState.Error.GenericError(it.toMaasServiceError())
            }
        ) {
            loadingLiveData.value = true
            val cardsTicketsPairData = withContext(ioDispatcher) {
                val tickets = try {
                    // The 3000 ms limit covers both refreshes together. Past that, the partial
                    // result is discarded and the locally stored tickets are shown instead.
                    withTimeout(3000L) {
                        if (!ConnectivityUtils.isConnectedToInternet(context)) {
                            // Being offline throws the same exception type that withTimeout raises
                            // on expiry (TimeoutCancellationException is a CancellationException),
                            // so both cases reach the single local fallback below.
                            throw CancellationException()
                        }
                        val cards = ticketsRepository.refreshTERTicket() +
                                ticketsRepository.refreshMaasAndTorrolixTicket()

                        return@withTimeout cards
                    }
                } catch (e: CancellationException) {
                    // Offline or timed out: fall back to the locally stored tickets
                    ticketsRepository.retriveTicketsLocally()
                }
                val vms = buildViewModels(context, tickets)
                Pair(vms, collectPnrsNotFound())
            }
            ticketsViewStateLiveData.value = TicketsViewState.Itineraries(
                cardsTicketsPairData.first,
                cardsTicketsPairData.second
            )
            // On success the flag is cleared only after the new state is set. On failure it is
            // cleared in onError.
            loadingLiveData.value = false
        }
    }

    /**
     * Duplicate PNRs are kept, one entry per card.
     */
    private fun collectPnrsNotFound(): List<String> {
        return orderService.pnrNotFoundCards.map { it.pnr }
    }

    @Suppress("UNCHECKED_CAST")
    internal fun buildViewModels(
        context: Context,
        cards: List<Card>
    ): ArrayList<BindableViewModel<Any>> {
        val resultViewModels = ArrayList<BindableViewModel<Any>>()
        // A TreeSet drops any element its comparator reports as equal to one already present. That
        // is why the comparators break date ties on hashCode rather than returning 0 for two
        // different itineraries with the same date.
        val availableViewModels = TreeSet<BindableViewModel<*>>(departureComparator)
        val passedViewModels = TreeSet<BindableViewModel<*>>(arrivalComparator)
        val onGoingViewModels = TreeSet<BindableViewModel<*>>(arrivalComparator)
        for (card in cards) {
            if (card is ItineraryCard) {
                val itineraryContext = itineraryBusinessService.buildItineraryContext(card.itinerary)

                var isPastItinerary = card.isPast()
                // The itinerary counts as past only once the later of its own arrival date and the
                // most coherent arrival date has gone by. For example, with an arrival of 10:00
                // and a most coherent arrival of 10:20, it stays current until 10:20. Without an
                // itinerary context or that date, card.isPast() decides.
                if (itineraryContext?.mostCoherentArrivalDate != null) {
                    val lastArrivalDate = if (card.itinerary.arrivalDate.isAfter(
                            itineraryContext.mostCoherentArrivalDate)
                    ) {
                        card.itinerary.arrivalDate
                    } else {
                        itineraryContext.mostCoherentArrivalDate
                    }
                    isPastItinerary = lastArrivalDate!!.isBeforeNow
                }

                val itineraryViewModel = ItineraryContentsViewModel(card, itineraryContext, false, false)
                    .withMenuEnabled(true)
                    .withSkin(R.layout.card_itinerary_contents)
                // A past itinerary goes to the passed section even if it has started. Only
                // non-past ones are split into ongoing and available.
                when {
                    isPastItinerary -> passedViewModels.add(itineraryViewModel)
                    itineraryViewModel.hasStarted() -> onGoingViewModels.add(itineraryViewModel)
                    else -> availableViewModels.add(itineraryViewModel)
                }
            } else if (card is MaaSTicketCard) {
                val ticketViewModel = BindableTicketViewModel(card.ticketModel)
                when {
                    ticketViewModel.isPast -> passedViewModels.add(ticketViewModel)
                    ticketViewModel.isOnGoing -> onGoingViewModels.add(ticketViewModel)
                    else -> availableViewModels.add(ticketViewModel)
                }
            }
        }
        // Sections always come in this order: in progress, available, passed. A header is added
        // only when its section has at least one entry.
        if (onGoingViewModels.isNotEmpty()) {
            resultViewModels.add(
                SimpleTitleViewModel(
                    context.getString(
                        R.string.in_progress_ticket_title_section
                    )
                )
            )
            resultViewModels.addAll(onGoingViewModels as Collection<BindableViewModel<Any>>)
        }
        if (availableViewModels.isNotEmpty()) {
            resultViewModels.add(
                SimpleTitleViewModel(
                    context.getString(
                        R.string.available_ticket_title_section
                    )
                )
            )
            resultViewModels.addAll(availableViewModels as Collection<BindableViewModel<Any>>)
        }
        if (passedViewModels.isNotEmpty()) {
            resultViewModels.add(
                SimpleTitleViewModel(
                    context.getString(
                        R.string.passed_ticket_title_section
                    )
                )
            )
            resultViewModels.addAll(passedViewModels as Collection<BindableViewModel<Any>>)
        }

        // Crisis entries are added only when there is at least one ticket, so an empty ticket list
        // stays empty.
        if (resultViewModels.isNotEmpty()) {
            val crisisList = crisesBusinessService.getCrisisViewModels(
                context,
                true
            )
            if (crisisList.isNotEmpty()) {
                // Index 0 places crisis entries above every section header.
                resultViewModels.addAll(0, crisisList as Collection<BindableViewModel<Any>>)
            }
        }

        // Tracking runs on every build, including builds from the locally stored fallback.
        val listItins = cards.filterIsInstance(ItineraryCard::class.java)
        trackTerButtons(context, listItins)
        return resultViewModels
    }

    private fun trackTerButtons(context: Context, listItineraries: List<ItineraryCard>) {
        // Each TER button is tracked at most once per build, however many orders have a refundable
        // ticket or an available proof.
        val triggerdButtonRefund =
            listItineraries.find { it is TerOrderItineraryCard && it.order.tickets.any { it.refundable } } != null
        val triggerdButtonProof =
            listItineraries.find { it is TerOrderItineraryCard && it.order.tickets.any { it.proofAvailable } } != null

        if (triggerdButtonRefund) {
            TerAnalyticsTracker.trackPageRefundTERButton(context, ScreenName.REFUND_TER_BUTTON)
        }

        if (triggerdButtonProof) {
            TerAnalyticsTracker.trackPageProofTERButton()
        }
    }

    fun onShowTorrolixTicket(ticketModel: TicketModel) {
        // postValue can be called from any thread, and the value reaches observers later on the
        // main thread.
        ticketsViewStateLiveData.postValue(TicketsViewState.Torrolix.TorrolixTicket(ticketModel))
    }

    fun onValidateTorrolixTicket(ticketModel: TicketModel) {
        // Cancel current coroutines tree
        viewModelScope.cancelChildren()

        viewModelScope.launchSafely(
            onError = {
                loadingLiveData.value = false
                ticketsViewStateLiveData.value =
                    TicketsViewState.Error.TorrolixValidationError(it.toMaasServiceError())
            }
        ) {
            // The validation method is matched against the enum names as strings. Any other value
            // sets no state and only clears the loading flag.
            when (ticketModel.validationMethod) {
                ValidationMode.AUTO.name -> {
                    loadingLiveData.value = true
                    val refreshed =
                        ticketsRepository.validateTicket(ticketModel.productId, null)
                    ticketsViewStateLiveData.postValue(TicketsViewState.Torrolix.TorrolixTicket(refreshed))
                    loadingLiveData.value = false
                }
                // QR code validation makes no repository call. The unchanged ticket is handed to
                // the view state.
                ValidationMode.QR_CODE.name -> {
                    ticketsViewStateLiveData.postValue(
                        TicketsViewState.Torrolix.TorrolixQrCodeValidation(ticketModel)
                    )
                    loadingLiveData.value = false
                }
                else -> loadingLiveData.value = false
            }
        }
    }

    companion object {

        /**
         * Itineraries are ordered by earliest departure first; for example, 08:00 sorts before
         * 09:30.
         */
        private val departureComparator = { firstItinerary: BindableViewModel<*>, secondItinerary: BindableViewModel<*> ->
            when {
                firstItinerary is ItineraryContentsViewModel && secondItinerary is ItineraryContentsViewModel -> {
                    var result = firstItinerary.mostCoherentDepartureDate
                        .compareTo(secondItinerary.mostCoherentDepartureDate)
                    if (result == 0) {
                        result =
                            if (!firstItinerary.isTerOrder || !secondItinerary.isTerOrder || (firstItinerary.isTerTicketForBike == secondItinerary.isTerTicketForBike)) {
                                // Same departure date: fall back to the hash codes
                                firstItinerary.hashCode() - secondItinerary.hashCode()
                            } else {
                                // Same departure date for TER orders: bike tickets come after the others
                                firstItinerary.isTerTicketForBike
                                    .compareTo(secondItinerary.isTerTicketForBike)
                            }
                    }
                    result
                }
                firstItinerary is ItineraryContentsViewModel -> -1
                secondItinerary is ItineraryContentsViewModel -> 1
                else -> {
                    if (firstItinerary is BindableTicketViewModel || secondItinerary is BindableTicketViewModel) {
                        1
                    } else {
                        0
                    }
                }
            }
        }

        private val arrivalComparator = { firstItinerary: BindableViewModel<*>, secondItinerary: BindableViewModel<*> ->
            when {
                firstItinerary is ItineraryContentsViewModel && secondItinerary is ItineraryContentsViewModel -> {
                    // The second value is compared to the first, so the latest arrival comes
                    // first; for example, 18:00 sorts before 12:00.
                    var result = secondItinerary.mostCoherentArrivalDate.compareTo(
                        firstItinerary.mostCoherentArrivalDate
                    )
                    if (result == 0) {
                        result = secondItinerary.hashCode().minus(firstItinerary.hashCode())
                    }
                    result
                }
                firstItinerary is ItineraryContentsViewModel -> -1
                secondItinerary is ItineraryContentsViewModel -> 1
                else -> {
                    if (firstItinerary is BindableTicketViewModel && secondItinerary is BindableTicketViewModel ) {
                        secondItinerary.compareTo(firstItinerary)
                    } else {
                        0
                    }
                }
            }
        }
    }
}
