package com.velbemex.mmter.ui.refund.travelerselection

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quavinia.sdkcommon.core.ui.base.BaseViewModel
import com.velbemex.mmter.R
import com.velbemex.mmter.data.remote.model.MMTTravelType
import com.velbemex.mmter.data.remote.model.MaterializedTravelEntity
import com.velbemex.mmter.data.remote.model.RefundQuotationResponse
import com.velbemex.mmter.data.remote.model.TravelData
import com.velbemex.mmter.domain.model.Epic
import com.velbemex.mmter.domain.model.ErrorCode
import com.velbemex.mmter.ui.refund.HeaderTravel
import com.velbemex.mmter.ui.refund.ProofRemoteError
import com.velbemex.mmter.ui.refund.RefundRemoteError
import com.velbemex.mmter.ui.refund.domain.AskRefundQuotationUsecase
import com.velbemex.mmter.ui.refund.domain.DownloadTitleProofUsecase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import javax.inject.Inject
import org.joda.time.DateTime

class RefundTravelerSelectionViewModel @Inject constructor(provider: BaseViewModel.ViewModelProvider<Params, UseCases>) :
    BaseViewModel<RefundTravelerSelectionViewModel.Params, RefundTravelerSelectionViewModel.UseCases, RefundTravelerSelectionViewModel.ViewState, RefundTravelerSelectionViewModel.ViewAction>(provider) {

    data class Params(
        val travelData: TravelData,
        val travel: MaterializedTravelEntity,
        val proofMode: Boolean
    )

    class UseCases @Inject constructor(
        val askRefundQuotationUsecase: AskRefundQuotationUsecase,
        val downloadTitleProofUsecase: DownloadTitleProofUsecase
    )

    data class ViewState(
                         val headerOutward: HeaderTravel.HeaderTravelInfo?,
                         val headerInward: HeaderTravel.HeaderTravelInfo?,
                         val passengers: List<TravelersSelectionAdapter.PassengerInfo>,
                         val submitButtonEnabled: Boolean,
                         val submitButtonText: Int,
                         val passengerSelectionDescription: Int
    ) {
        /**
         * isSelected is nullable; only passengers with true are submitted.
         */
        fun selectedPassengers() = passengers.filter { it.isSelected == true }
    }

    data class ViewAction(
        val refundQuotation: RefundQuotationResponse
    )

    init {
        initViewState()
    }

    companion object {
        const val LIBELLE = "libellé"
    }

    private fun initViewState() {
        val travel = params.travel
        // For a round trip in the catalogue, the outward header is built with the flag set.
        val isDoubleRefundedTrip = travel.isRoundTrip() && travel.isCatalog()
        val headerOutward = HeaderTravel.HeaderTravelInfo.from(travel, isDoubleRefundedTrip)
        val headerInward = if (travel.isRoundTrip()) HeaderTravel.HeaderTravelInfo.from(travel, true, true) else null

        // Passes true only for OUTWARD, selecting which tickets become passenger rows.
        val passengers = travel.tickets(params.travelData.travelType == MMTTravelType.OUTWARD)
            .map {
                if (params.proofMode) {
                    TravelersSelectionAdapter.PassengerInfo.asProof(it)
                } else {
                    TravelersSelectionAdapter.PassengerInfo.asRefundable(it)
                }
            }

        // ROUNDTRIP shows both headers, OUTWARD only the outward one, INWARD only the inward one,
        // which is itself null unless the travel is a round trip.
        val headerRoundTripTravel = if (params.travelData.travelType in listOf(MMTTravelType.OUTWARD, MMTTravelType.ROUNDTRIP)) headerOutward else null
        val headerInwardTravel = if (params.travelData.travelType in listOf(MMTTravelType.INWARD, MMTTravelType.ROUNDTRIP)) headerInward else null

        val submitButtonEnabled = shouldEnableSubmitButton(passengers)
        val submitButtonText = if (params.proofMode)
            R.string.confirm_download_button
        else
            R.string.Nfc_Refund_Tickets_Validate
        val passengerSelectionDescription = if (params.proofMode)
            R.string.selection_traveller_justificatif_message
        else
            R.string.selection_traveller_refund_title

        // The state is set during init, so viewState.value is non-null later, which the !! in both
        // submit paths relies on.
        viewState.value = ViewState(headerRoundTripTravel, headerInwardTravel, passengers, submitButtonEnabled, submitButtonText, passengerSelectionDescription)
    }

    private fun initViewStateMock() {
        val passengers = listOf(
            TravelersSelectionAdapter.PassengerInfo(UUID.randomUUID().toString(), "Marc DURAND", LIBELLE, "Conditions produits", type = TravelersSelectionAdapter.State.REFUNDABLE),
            TravelersSelectionAdapter.PassengerInfo(UUID.randomUUID().toString(), "Claire DURAND", LIBELLE, "Conditions produits", type = TravelersSelectionAdapter.State.REFUNDABLE),
            TravelersSelectionAdapter.PassengerInfo(UUID.randomUUID().toString(), "Louis DURAND", LIBELLE, "Valable sur tous les trains et car TER le jour de départ. \nValable sur les lignes routières du Conseil Régional en correspondance.\nNon échangeable non remboursable.", type = TravelersSelectionAdapter.State.NOT_REFUNDABLE)
        )
        viewState.value = ViewState(
            HeaderTravel.HeaderTravelInfo.OneDateZoneHeader("12", "mars", "Zone X - Zone X", "Nom produit", DateTime.now()),
            null,
            passengers,
            shouldEnableSubmitButton(passengers),
            if (params.proofMode)
                R.string.confirm_download_button
            else
                R.string.selection_traveller_refund_title,
            if (params.proofMode)
                R.string.selection_traveller_justificatif_message
            else
                R.string.selection_traveller_refund_title
        )
    }

    fun clickedTravelers(clickedTraveler: TravelersSelectionAdapter.PassengerInfo) {
        // Clicks arriving before any state exists are ignored.
        viewState.value?.let { currentViewState ->
            val updateTravelers = currentViewState.passengers.map { traveler ->
                if (traveler == clickedTraveler) {
                    // A null isSelected stays null after toggling, so such a passenger can never
                    // become selected; only true and false flip.
                    traveler.copy(isSelected = traveler.isSelected?.not())
                } else {
                    traveler
                }
            }
            // The button is recomputed from the updated list so it always follows the selection.
            viewState.value = currentViewState.copy(passengers = updateTravelers, submitButtonEnabled = shouldEnableSubmitButton(updateTravelers))
        }
    }

    /**
     * Only an explicit true counts; null counts as unselected, and an empty list gives false.
     */
    private fun shouldEnableSubmitButton(travelers: List<TravelersSelectionAdapter.PassengerInfo>): Boolean = travelers.any { it.isSelected == true }

    // region Get Refund Quotation
    private var disposables = CompositeDisposable()
    /**
     * Mutable holders stay private; observers only get the read-only LiveData below.
     */
    private val _proofUris = MutableLiveData<List<Uri>>()
    private val _error = MutableLiveData<RefundRemoteError>()
    private val _proofError = MutableLiveData<ProofRemoteError>()
    val proofUris: LiveData<List<Uri>> = _proofUris
    val error: LiveData<RefundRemoteError> = _error
    val proofError: LiveData<ProofRemoteError> = _proofError

    fun submitButtonClicked() {
        // proofMode decides between downloading proofs and asking for a refund quotation.
        if (params.proofMode) {
            submitForDownloadProof()
        } else {
            submitForQuotationButtonClicked()
        }
    }

    private fun submitForDownloadProof() {
        // Selected ids are joined with commas, e.g. ids "a" and "b" give "a,b".
        disposables.add(usesCases.downloadTitleProofUsecase
            .execute(params.travelData.travelId, viewState.value!!.selectedPassengers().joinToString(",") { it.id }, params.travelData.orderReference, params.travelData.nameReference)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<List<Uri>>() {
                override fun onSuccess(filesUri: List<Uri>) {
                    _proofUris.value = filesUri
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    val errorCode = ErrorCode.from(Epic.REFUND, e)
                    // The first complete code's errorCode is used, falling back to the description
                    // when there are no codes, and the result is resolved again through
                    // ProofRemoteError.from.
                    val proofError = errorCode.completeCodes.map { ProofRemoteError.from(it) }
                        .firstOrNull()
                        ?.errorCode
                        ?: errorCode.description

                    _proofError.value = ProofRemoteError.from(proofError)
                }
            }))
    }

    private fun submitForQuotationButtonClicked() {
        disposables.add(usesCases.askRefundQuotationUsecase
            .execute(params.travelData.travelId, viewState.value!!.selectedPassengers().joinToString(",") { it.id }, params.travelData.orderReference, params.travelData.nameReference)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<RefundQuotationResponse>() {
                override fun onSuccess(refundQuotation: RefundQuotationResponse) {
                    viewAction.value = ViewAction(refundQuotation)
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    val errorCode = ErrorCode.from(Epic.REFUND, e)
                    // Codes RefundRemoteError does not know are dropped; the first known one wins,
                    // otherwise UNKNOWN_ERROR.
                    val refundError = errorCode.completeCodes.mapNotNull { RefundRemoteError.from(it) }
                        .firstOrNull()
                        ?: RefundRemoteError.UNKNOWN_ERROR

                    _error.value = refundError
                }
            }))
    }
    // endregion
}
