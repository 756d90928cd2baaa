package com.velbemex.mmter.ui.refund.quotation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.quavinia.sdkcommon.core.ui.base.BaseViewModel
import com.velbemex.mmter.data.remote.model.ConfirmRefundResponse
import com.velbemex.mmter.data.remote.model.MMTTravelType
import com.velbemex.mmter.data.remote.model.MaterializedTravelEntity
import com.velbemex.mmter.data.remote.model.RefundQuotationResponse
import com.velbemex.mmter.data.remote.model.RemoteRefundQuotation
import com.velbemex.mmter.data.remote.model.TravelData
import com.velbemex.mmter.data.remote.v2.OrderRepositoryV2
import com.velbemex.mmter.domain.model.Epic
import com.velbemex.mmter.domain.model.ErrorCode
import com.velbemex.mmter.domain.model.RefundedTitle
import com.velbemex.mmter.ui.refund.HeaderTravel
import com.velbemex.mmter.ui.refund.HeaderTravel.HeaderTravelInfo
import com.velbemex.mmter.ui.refund.RefundRemoteError
import com.velbemex.mmter.ui.refund.travelerselection.TravelersSelectionAdapter.PassengerInfo
import com.velbemex.mmter.ui.refund.travelerselection.TravelersSelectionAdapter.State
import com.velbemex.mmter.utils.Strings

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import java.util.UUID

import javax.inject.Inject

import org.joda.time.DateTime

class RefundQuotationViewModel
@Inject constructor(provider: BaseViewModel.ViewModelProvider<RefundQuotationViewModel.Params, RefundQuotationViewModel.UseCases>) :
    BaseViewModel<RefundQuotationViewModel.Params, RefundQuotationViewModel.UseCases,
        RefundQuotationViewModel.ViewState, RefundQuotationViewModel.ViewAction>(provider) {

    companion object {
        const val LIBELLE = "libellé"
    }

    data class Params(
        val travelData: TravelData,
        val materializedTravelEntity: MaterializedTravelEntity,
        val refundQuotationResponse: RefundQuotationResponse
    )

    data class ViewState(
        val headerOutward: HeaderTravel.HeaderTravelInfo?,
        val headerInward: HeaderTravel.HeaderTravelInfo?,
        val passengers: List<PassengerInfo>,
        val refundInfo: RefundInfo,
        val submitButtonEnabled: Boolean
    )

    data class RefundInfo(
        val totalTicketsPrice: String,
        val feeAmount: String,
        val refundAmount: String,
        val cardNumber: String?,
        val refundEmail: String
    )

    data class ViewAction(
        val refundedTitle: RefundedTitle
    )

    class UseCases @Inject constructor(
        val orderRepository: OrderRepositoryV2
    ) {
        fun confirmRefund(
            idVoyage: String,
            idsTitres: String,
            reference: String,
            nom: String,
            email: String
        ): Single<ConfirmRefundResponse> {
            return orderRepository.confirmRefund(
                idVoyage,
                idsTitres,
                reference,
                nom,
                email
            )
        }
    }

    private var disposables: CompositeDisposable = CompositeDisposable()

    private val _error = MutableLiveData<String>()
    val error: LiveData<String>
        get() {
            return _error
        }

    // Building the state at construction guarantees viewState holds a value before any user
    // action.
    init {
        initViewState()
    }

    private fun initViewState() {
        val materializedTravelEntity = params.materializedTravelEntity

        val isRoundTrip = materializedTravelEntity.isRoundTrip()

        // The outward header gets the catalog flag only when the trip is both a round trip and a
        // catalog one.
        val headerTravel = HeaderTravelInfo.from(materializedTravelEntity, isRoundTrip && materializedTravelEntity.isCatalog())

        val headerInward =
            if (isRoundTrip) {
                HeaderTravelInfo.from(materializedTravelEntity, true, true)
            } else null

        val tickets = materializedTravelEntity.tickets()

        // Only tickets whose id appears in the quotation are kept. If the quotation lists no
        // titles, the passenger list is empty.
        val filteredTickets =
            tickets.filter { ticket ->
                params.refundQuotationResponse.titresDevisRemboursement
                    .map { it.idTitre }
                    .contains(ticket.id)
            }

        // isSelected is cleared so the rows show as a read-only list. Only the totals below are
        // priced.
        val travels = filteredTickets.map { PassengerInfo.asRefundable(it).copy(isSelected = null) }

        // Amounts in the quotation are integer cents, so each is divided by 100 and shown as euros
        // in French format. For example, 1250 becomes 12,50 €.
        val numberFormat = NumberFormat.getCurrencyInstance(Locale.FRANCE).apply {
            currency = Currency.getInstance(Locale.FRANCE)
        }

        // ROUNDTRIP shows both headers. headerInward is null unless the entity itself is a round
        // trip, so INWARD alone can still give no inward header.
        val headerOutward = if (listOf(MMTTravelType.OUTWARD, MMTTravelType.ROUNDTRIP).contains(params.travelData.travelType)) headerTravel else null
        val headerInward2 = if (listOf(MMTTravelType.INWARD, MMTTravelType.ROUNDTRIP).contains(params.travelData.travelType)) headerInward else null
        viewState.value =
            ViewState(
                headerOutward,
                headerInward2,
                travels,
                RefundInfo(
                    numberFormat.format(params.refundQuotationResponse.totalMontantsTitres.toDouble() / 100),
                    numberFormat.format(params.refundQuotationResponse.totalMontantsRetenues.toDouble() / 100),
                    numberFormat.format(params.refundQuotationResponse.totalMontantsARembourser.toDouble() / 100),
                    params.refundQuotationResponse.numeroCarteBancaire,
                    params.refundQuotationResponse.emailDestinataireParDefaut,
                ),
                params.refundQuotationResponse.emailDestinataireParDefaut.isNotBlank()
            )
    }

    private fun mockHeaderOutward(): HeaderTravelInfo.OneDateZoneHeader {
        return HeaderTravelInfo.OneDateZoneHeader(
            "12",
            "mars",
            "Zone X - Zone X",
            "Nom produit",
            DateTime.now()
        )
    }

    private fun mockPassengers(): List<PassengerInfo> {
        return listOf(
            PassengerInfo(
                UUID.randomUUID().toString(),
                "Lucas MARTIN",
                LIBELLE,
                "Conditions produits",
                type = State.REFUNDABLE
            ),
            PassengerInfo(
                UUID.randomUUID().toString(),
                "Emma MARTIN",
                LIBELLE,
                "Conditions produits",
                type = State.REFUNDABLE
            ),
            PassengerInfo(
                UUID.randomUUID().toString(),
                "Hugo MARTIN",
                LIBELLE,
                "Valable sur tous les trains et car TER le jour de départ. \n" +
                        "Valable sur les lignes routières du Conseil Régional en correspondance.\n" +
                        "Non échangeable non remboursable.",
                type = State.NOT_REFUNDABLE
            )
        )
    }

    fun checkMailValidity(email: String) {
        val current = viewState.value
        if (current != null) {
            // Returns without emitting when the email is unchanged, so observers are not notified
            // of an identical state.
            if (current.refundInfo.refundEmail == email) return
            viewState.value = current.copy(
                refundInfo = current.refundInfo.copy(
                    refundEmail = email
                ),
                submitButtonEnabled = Strings.isEmail(email)
            )
        }
    }

    fun submitButtonClicked(email: String) {
        disposables.add(
            usesCases.confirmRefund(
                params.travelData.travelId,
                viewState.value!!.passengers.joinToString(",") { it.id },
                params.travelData.orderReference,
                params.travelData.nameReference,
                email
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<ConfirmRefundResponse>() {
                    override fun onSuccess(response: ConfirmRefundResponse) {
                        // Copies each refunded title and the totals from the response, keeping the
                        // email the user submitted.
                        viewAction.value = ViewAction(
                            RefundedTitle(
                                emailDestination = email,
                                cardsNumber = response.numeroCarteBancaire,
                                titles = response.titresRembourses.map { titleRefunded ->
                                    RemoteRefundQuotation.TitleRefunded(
                                        titleRefunded.idTitre,
                                        titleRefunded.montantARembourser,
                                        titleRefunded.montantTitre,
                                        titleRefunded.montantRetenue
                                    )
                                },
                                totalMontantsARembourser = response.totalMontantsRembourses,
                                totalMontantsRetenues = response.totalMontantsRetenues,
                                totalMontantsTitres = response.totalMontantsTitres
                            )
                        )
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        // The first complete code known to RefundRemoteError wins. If none match,
                        // UNKNOWN_ERROR is reported.
                        val code = ErrorCode.from(Epic.REFUND, e)
                        _error.value = code.completeCodes
                            .mapNotNull { RefundRemoteError.from(it) }
                            .firstOrNull()
                            ?.errorCode
                            ?: RefundRemoteError.UNKNOWN_ERROR.errorCode
                    }
                })
        )
    }
}
