package fr.velbemex.sdkidfm.features.catalog.presentation.catalog

import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.velbemex.sdkidfm.domains.catalog.RetrieveOfferUseCase
import fr.velbemex.sdkidfm.domains.catalog.SelectedOfferUseCase
import fr.velbemex.sdkidfm.domains.catalog.model.CatalogError
import fr.velbemex.sdkidfm.domains.catalog.model.Offer
import fr.velbemex.sdkidfm.domains.catalog.model.OfferResult
import fr.velbemex.sdkidfm.domains.catalog.model.OfferType
import fr.velbemex.sdkidfm.domains.catalog.model.OfferType.*
import fr.velbemex.sdkidfm.domains.catalog.model.OperationType
import fr.velbemex.sdkidfm.domains.materialization.MaterializeUseCase
import fr.velbemex.sdkidfm.domains.materialization.model.MaterializationError
import fr.velbemex.sdkidfm.domains.materialization.model.MaterializationResult
import fr.velbemex.sdkidfm.domains.pendingoperations.PendingOperationsUseCase
import fr.velbemex.sdkidfm.domains.pendingoperations.model.PendingOperationsError
import fr.velbemex.sdkidfm.domains.pendingoperations.model.PendingOperationsResult
import fr.velbemex.sdkidfm.domains.sav.validation.SavRefundUseCase
import fr.velbemex.sdkidfm.domains.sav.validation.model.StartOperationRefundError
import fr.velbemex.sdkidfm.domains.sav.validation.model.StartOperationRefundResult
import fr.velbemex.sdkidfm.features.catalog.R
import fr.velbemex.sdkidfm.libraries.connect.domain.connection.ConnectUseCase
import fr.velbemex.sdkidfm.libraries.connect.domain.userinfo.UserInfoUseCase
import fr.velbemex.sdkidfm.libraries.connect.domain.userphoto.UserPhotoUseCase
import fr.velbemex.sdkidfm.libraries.sdkcore.data.RequestCode
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.NfcSelectedFeature
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcSelectedFeatureRepository
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CatalogViewModel @Inject constructor(
    internal val selectedOfferUseCase: SelectedOfferUseCase,
    private val retrieveOfferUseCase: RetrieveOfferUseCase,
    internal val connectUseCase: ConnectUseCase,
    private val userPhotoUseCase: UserPhotoUseCase,
    private val pendingOperationsUseCase: PendingOperationsUseCase,
    private val materializeUseCase: MaterializeUseCase,
    private val savRefundUseCase: SavRefundUseCase,
    internal val userInfoUseCase: UserInfoUseCase,
    nfcSelectedFeatureRepository: NfcSelectedFeatureRepository
) : ViewModel() {

    internal val viewActions = SingleLiveEvent<ViewAction>()
    private val viewActionLiveData: LiveData<ViewAction> = viewActions

    internal val modelEvent = SingleLiveEvent<Model>()
    private val modelLiveData: LiveData<Model> = modelEvent

    val model: LiveData<Model> get() = modelLiveData
    val viewAction: LiveData<ViewAction> get() = viewActionLiveData

    private var catalogJob: Job? = null
    private var offerJob: Job? = null

    /**
     * Read once when the view model is built. Header, title, back navigation and pending-operation
     * handling all use this value.
     */
    private val selectedFeature: NfcSelectedFeature = nfcSelectedFeatureRepository.getSelectedFeature()

    init {
        val initialModel = Model(
            headerResId = getHeaderDrawable(selectedFeature),
            titleResId = getTitleText(selectedFeature),
            connected = false,
            offerList = null
        )
        // Set synchronously so that every later copy() has a base model to work from.
        modelEvent.value = initialModel
    }

    fun onOfferItemClick(
        position: Int,
        tracker: CatalogTracker
    ) {
        viewModelScope.launch { OnOfferClickedLambda(this@CatalogViewModel, position, tracker).invoke() }
    }

    fun redirectToSav() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                if (connectUseCase.isConnected()) {
                    // postValue is used because this code runs on the IO dispatcher, not the main
                    // thread.
                    viewActions.postValue(ViewAction.OnRedirectToSav)
                } else {
                    viewActions.postValue(ViewAction.OnConnectionRequested(RequestCode.CONNECT_FOR_SAV.requestCode))
                }
            }
        }
    }

    fun redirectToUserAccount(tracker: CatalogTracker) {
        viewModelScope.launch {
            val isConnected = withContext(Dispatchers.IO) {
                connectUseCase.isConnected()
            }
            if (isConnected) {
                tracker.trackEventUserAccount()
                viewActions.value = ViewAction.OnRedirectToUserAccount
            } else {
                tracker.trackEventUserAccountConnection()
                viewActions.value = ViewAction.OnConnectionRequested(RequestCode.CONNECT_FOR_USER_ACCOUNT.requestCode)
            }
        }
    }

    fun refreshCatalog() {
        viewModelScope.launch {
            catalogJob?.cancel()
            offerJob?.cancel()
            // Set a Timer to manage situations where offer loading is too long
            offerJob = viewModelScope.launch { delayWrapper() }
            catalogJob = viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    val isLoggedIn = connectUseCase.isConnected()
                    updateUserPhoto(isLoggedIn)
                    var offerList: List<Offer>? = null
                    val offerResult = retrieveOfferUseCase.retrieveRemoteOffer()
                    when (offerResult) {
                        is OfferResult.Success -> {
                            // Cancel the timer as soon as any result arrives, so a timeout error
                            // never follows a real success or failure.
                            offerJob?.cancel()
                            offerList = offerResult.offers
                            if (offerResult.offers.isEmpty()) {
                                viewActions.postValue(ViewAction.CatalogEmpty)
                            } else {
                                viewActions.postValue(ViewAction.ShowCatalog(offerList))
                            }
                        }
                        is OfferResult.Failure -> {
                            offerJob?.cancel()
                            handleOfferFailure(offerResult)
                        }
                    }
                    // The copy is built from the current value, which init always sets; without
                    // that, null would be posted and the model would be lost.
                    modelEvent.postValue(
                        modelEvent.value?.copy(
                            connected = isLoggedIn,
                            offerList = offerList
                        )
                    )
                }
            }
        }
    }

    private suspend fun delayWrapper() {
        // When this delay ends, the model is marked connected whatever the login state, and the
        // TimeOut error ends up as ShowMessageError.
        delay(Delays.NETWORK_CALL_TIMEOUT)
        modelEvent.postValue(modelEvent.value?.copy(connected = true))
        handleOfferFailure(OfferResult.Failure(CatalogError.TimeOut))
    }

    fun emptyOffers(): List<OfferAdapter.Model> {
        // Four identical placeholder items, all sharing the same instance.
        val emptyModel = OfferAdapter.Model()
        return listOf(
            emptyModel,
            emptyModel,
            emptyModel,
            emptyModel
        )
    }

    private fun getHeaderDrawable(feature: NfcSelectedFeature): Int {
        return when (feature) {
            NfcSelectedFeature.Demat -> R.drawable.header_background_hand
            else -> R.drawable.header_background_hand_topup
        }
    }

    private fun getTitleText(feature: NfcSelectedFeature): Int {
        return when (feature) {
            NfcSelectedFeature.Demat -> R.string.nfc_idfm_page_transporteur_global_title
            else -> R.string.nfc_idfm_topup_catalogue_title
        }
    }

    /**
     * Applies the transform to the current model on the main thread. If the model is null, it
     * stays null.
     */
    private fun updateViewActionData(transform: Model.() -> Model) {
        viewModelScope.launch {
            modelEvent.value = modelEvent.value?.transform()
        }
    }

    private suspend fun handleOfferFailure(offerResult: OfferResult.Failure) {
        when (offerResult.error) {
            is CatalogError.Empty ->
                viewActions.postValue(ViewAction.CatalogEmpty)
            is CatalogError.Sis ->
                viewActions.postValue(ViewAction.ShowSisError)
            is CatalogError.PartnerError ->
                viewActions.postValue(ViewAction.ShowPaylineError)
            is CatalogError.NoConnection ->
                postNoConnection(ViewAction.ShowMessageError)
            is CatalogError.MissingReadPhonePermission -> showMissingReadPhonePermission()
            is CatalogError.PendingOperations -> when (selectedFeature) {
                // Demat resolves pending operations here, Topup hands them to the top-up flow,
                // and any other feature throws.
                NfcSelectedFeature.Demat -> handlePendingOperations()
                NfcSelectedFeature.Topup -> {
                    viewActions.postValue(ViewAction.FinalizeTopUpPendingOperation)
                }
                else -> throw IllegalArgumentException("Unknown support")
            }
            is CatalogError.MissingPassInfo ->
                viewActions.postValue(ViewAction.RequestCardInfo)
            is CatalogError.BadRequest,
            is CatalogError.EligibilityError,
            is CatalogError.TimeOut,
            is CatalogError.Unknown -> {
                viewActions.postValue(ViewAction.ShowMessageError)
            }
        }
    }

    private suspend fun showMissingReadPhonePermission() = withContext(Dispatchers.Main) {
        viewActions.value = ViewAction.MissingReadPhonePermission
    }

    private suspend fun updateUserPhoto(isLoggedIn: Boolean) {
        withContext(Dispatchers.Main) {
            // The photo is fetched on IO and the result is set on Main. It is shown only when the
            // user is logged in and a URI exists.
            val photoUri = withContext(Dispatchers.IO) { userPhotoUseCase.getUserPhoto() }
            if (isLoggedIn && photoUri != null) {
                viewActions.value = ViewAction.ShowUserPhoto(photoUri)
            } else {
                viewActions.value = ViewAction.HideUserPhoto
            }
        }
    }

    private suspend fun handlePendingOperations() {
        val pendingOperationsResult: PendingOperationsResult = pendingOperationsUseCase.pendingOperations()
        when (pendingOperationsResult) {
            is PendingOperationsResult.Success -> {
                val pendingOperationData = pendingOperationsResult.pendingOperations
                pendingOperationData.operationId?.let { operationId ->
                    when (pendingOperationData.pendingOperationTypeList?.firstOrNull()) {
                        OperationType.ProcessSaleContractOperation,
                        OperationType.ProcessReloadContractOperation -> materializeOperation(operationId)
                        OperationType.ProcessInhibitionContractOperation -> startOperationRefund(operationId)
                        else -> viewActions.postValue(ViewAction.ShowMessageError)
                    }
                }
            }
            is PendingOperationsResult.Failure -> {
                when (pendingOperationsResult.error) {
                    is PendingOperationsError.NoConnection -> postNoConnection(ViewAction.ShowMessageError)
                    is PendingOperationsError.MissingReadPhonePermission -> showMissingReadPhonePermission()
                    else -> viewActions.postValue(ViewAction.ShowMessageError)
                }
            }
        }
    }

    private suspend fun materializeOperation(operationId: String) {
        val materializationResult: MaterializationResult = materializeUseCase.materialize(operationId)
        when (materializationResult) {
            is MaterializationResult.Success -> {
                showPendingAndRefresh(R.string.nfc_idfm_sav_problem_validation_toast_if_sale_ok_later)
            }
            is MaterializationResult.Failure -> {
                when (materializationResult.error) {
                    is MaterializationError.NoConnection -> {
                        postNoConnection(
                            ViewAction.ShowPendingMessage(R.string.nfc_idfm_sav_problem_validation_toast_echec_pending_operation)
                        )
                    }
                    is MaterializationError.MissingReadPhonePermission -> showMissingReadPhonePermission()
                    else -> showPendingOperationError()
                }
            }
        }
    }

    private suspend fun startOperationRefund(operationId: String) {
        val startOperationRefundResult: StartOperationRefundResult =
            savRefundUseCase.startOperationRefund(operationId, selectedFeature)
        when {
            startOperationRefundResult is StartOperationRefundResult.Success -> {
                showPendingAndRefresh(R.string.nfc_idfm_sav_problem_validation_toast_if_refund_ok_later)
            }
            startOperationRefundResult is StartOperationRefundResult.Failure &&
                startOperationRefundResult.error is StartOperationRefundError.NoConnection -> {
                postNoConnection(
                    ViewAction.ShowPendingMessage(R.string.nfc_idfm_sav_problem_validation_toast_echec_pending_operation)
                )
            }
            startOperationRefundResult is StartOperationRefundResult.Failure &&
                startOperationRefundResult.error is StartOperationRefundError.MissingReadPhonePermission ->
                showMissingReadPhonePermission()
            // Any other refund failure shows the generic pending-operation message.
            startOperationRefundResult is StartOperationRefundResult.Failure ->
                showPendingOperationError()
        }
    }

    fun toOfferAdapterModel(offers: List<Offer>): List<OfferAdapter.Model> {
        return offers.map { offer ->
            val pricesList = mutableListOf<Int>().apply {
                add(offer.unitPrice)
                // availableZones is a nested list, so it is flattened before its unit prices are
                // collected.
                offer.availableZones?.flatten()?.forEach {
                    add(it.unitPrice)
                }
            }
            OfferAdapter.Model(
                mapTypeToResource(offer.type),
                offer.title,
                pricesList.filter { it != 0 }.minOrNull() ?: 0,
                offer.longDesc
            )
        }
    }

    private suspend fun postNoConnection(action: ViewAction) {
        withContext(Dispatchers.Main) {
            // Both values are set on the main thread so the observer receives NoConnection and
            // then the specific action. Two postValue calls could merge into the last value only.
            viewActions.value = ViewAction.NoConnection
            viewActions.value = action
        }
    }

    private fun showPendingOperationError() {
        viewActions.postValue(
            ViewAction.ShowPendingMessage(R.string.nfc_idfm_sav_problem_validation_toast_echec_pending_operation)
        )
    }

    private fun showPendingAndRefresh(@StringRes message: Int) {
        // The message is posted first, then the catalog is reloaded so the resolved operation is
        // reflected.
        viewActions.postValue(ViewAction.ShowPendingMessage(message))
        refreshCatalog()
    }

    internal fun postMissingUserInformation() {
        viewActions.postValue(
            ViewAction.MissingUserInformation(RequestCode.CONNECT_FOR_OFFER.requestCode)
        )
    }

    fun onBackPressed() {
        // Only Demat and Topup have a back destination. Any other selected feature throws.
        viewActions.value = when (selectedFeature) {
            NfcSelectedFeature.Demat -> ViewAction.GoToAnchor
            NfcSelectedFeature.Topup -> ViewAction.GoToPassContent
            else -> throw IllegalArgumentException("Called with wrong NfcSelectedFeature : $selectedFeature")
        }
    }

    private fun mapTypeToResource(type: OfferType): Int {
        // This when is an expression over the enum, so it must cover every OfferType. A new type
        // will not compile until it is mapped here.
        return when (type) {
            Month -> R.drawable.ic_ticket_month
            Day -> R.drawable.ic_ticket_day
            Week -> R.drawable.ic_ticket_week
            Antipollution -> R.drawable.ic_ticket_antipollution
            MusicFestival -> R.drawable.ic_ticket_music
            Ticket -> R.drawable.ic_ticket_tplus
            RoissyOrlyBus -> R.drawable.ic_ticket_airport
            TeenagerWeekend -> R.drawable.ic_ticket_youth
            Unknown -> R.drawable.ic_ticket_generic
        }
    }

    sealed class ViewAction {
        data class ShowPendingMessage(@StringRes val messageRes: Int) : ViewAction()
        object FinalizeTopUpPendingOperation : ViewAction()
        object ShowMessageError : ViewAction()
        object ShowSisError : ViewAction()
        object ShowPaylineError : ViewAction()
        data class OnConnectionRequested(val request: Int) : ViewAction()
        object OnOfferRequested : ViewAction()
        object NoConnection : ViewAction()
        object MissingReadPhonePermission : ViewAction()
        object OnRedirectToSav : ViewAction()
        object OnRedirectToUserAccount : ViewAction()
        data class ShowUserPhoto(
            val photoUri: Uri?
        ) : ViewAction()
        object HideUserPhoto : ViewAction()
        object CatalogEmpty : ViewAction()
        data class ShowCatalog(
            val offers: List<Offer>
        ) : ViewAction()
        data class MissingUserInformation(val request: Int) : ViewAction()
        object RequestCardInfo : ViewAction()
        object GoToAnchor : ViewAction()
        object GoToPassContent : ViewAction()
    }

    data class Model(
        @DrawableRes
        val headerResId: Int,
        @StringRes
        val titleResId: Int,
        val connected: Boolean,
        val offerList: List<Offer>?
    )

    companion object
}
