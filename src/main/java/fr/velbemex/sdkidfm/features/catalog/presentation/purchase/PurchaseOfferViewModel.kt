package fr.velbemex.sdkidfm.features.catalog.presentation.purchase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import fr.velbemex.sdkidfm.domains.catalog.OfferTotalPriceUseCase
import fr.velbemex.sdkidfm.domains.catalog.SelectedOfferUseCase
import fr.velbemex.sdkidfm.domains.catalog.model.Offer
import fr.velbemex.sdkidfm.domains.purchase.PurchaseOfferResult
import fr.velbemex.sdkidfm.domains.purchase.PurchaseUseCase
import fr.velbemex.sdkidfm.domains.purchase.model.PurchaseOffer
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.model.CtaStatus

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PurchaseOfferViewModel @Inject constructor(
    private val offerTotalPriceUseCase: OfferTotalPriceUseCase,
    private val checkQuantityValidityUseCase: CheckQuantityValidityUseCase,
    private val tracker: PurchaseOfferTracker,
    private val selectedOfferUseCase: SelectedOfferUseCase,
    private val purchaseUseCase: PurchaseUseCase
) : CtaTransitionViewModel(), TrackableViewModel<PurchaseOfferViewModel.Model> {

    override val model = MutableLiveData<Model>()
    private val offerValue = MutableLiveData<Offer>()
    val offer: LiveData<Offer> = offerValue
    private val ticketValue = MutableLiveData<Ticket>()
    internal val ticket: LiveData<Ticket> = ticketValue

    override fun offApplied(saveNavData: Offer?, prevModel: Model?) {
        offerValue.value = saveNavData
        updateCtaStatus(CtaStatus.IDLE)
        ticketValue.value = selectedOfferUseCase.getSelectedTicket()

        // With null navigation data the offer is cleared, but the model is left unchanged.
        saveNavData?.let { offer ->
            launch {
                // A previous model is reused as is, keeping quantity, total and CGU state. A fresh
                // one is built only when there is none.
                model.value = prevModel
                    ?: Model().apply {
                        val initialQuantity = initQuantity(offer)
                        this.quantity?.value = initialQuantity
                        this.totalPrice.value = totalPrice(offer, initialQuantity)
                        this.cgu.cguDisplayed.value = false
                        this.cgu.value = false
                    }
            }
        }
    }

    private suspend fun initQuantity(offer: Offer): Int = withContext(Dispatchers.IO) {
        checkQuantityValidityUseCase.getInitQuantity(offer.quantity)
    }

    private suspend fun totalPrice(offer: Offer, quantity: Int): Int? = withContext(Dispatchers.IO) {
        offerTotalPriceUseCase.getTotalPrice(offer.unitPrice, quantity)
    }

    fun increase() = updateQuantity(QuantityAction.INCREASE)

    fun decrease() = updateQuantity(QuantityAction.DECREASE)

    private fun updateQuantity(action: QuantityAction) {
        offer.value?.let { offer ->
            model.value?.let { model ->
                val quantity = model.quantity?.updateValueAndGet(action) ?: return
                launch {
                    model.totalPrice.value = totalPrice(offer, quantity)
                }
            }
        }
    }

    fun purchase() {
        launch {
            offer.value?.let { offer ->
                model.value?.let { model ->
                    if (model.email.value == null) {
                        checkEmail(model.email.value)
                        return@launch
                    }

                    setCtaStatus(CtaStatus.LOADING)

                    val purchaseOffer: PurchaseOffer = offer.toPurchaseOffer(model)
                    // Saving the unit price and quantity and sending the validate event all happen
                    // on IO before the purchase call. They run even when the purchase then fails.
                    val actionToDisplay: ViewAction = when (val result = withContext(Dispatchers.IO) {
                        val unitPrice = offerTotalPriceUseCase.getUnitPrice(model.zone?.data, offer)
                        selectedOfferUseCase.savePriceOffer(unitPrice)
                        model.quantity?.value?.let { selectedOfferUseCase.saveQuantityOffer(it) }
                        tracker.trackEventOfferValidate(purchaseOffer.quantity.toString())
                        purchaseUseCase.purchaseOffer(purchaseOffer)
                    }) {
                        is PurchaseOfferResult.Success -> ViewAction.OnRedirectToPayment(result.url)
                        is PurchaseOfferResult.Error -> {
                            // The CTA is reset only on error. On success it stays LOADING while
                            // the payment redirect is handled.
                            updateCtaStatus()
                            when (result.purchaseOfferResultError) {
                                PurchaseOfferResult.PurchaseOfferResultError.NoConnection -> ViewAction.NoConnection
                                // Both of these errors lead to the same generic error screen.
                                PurchaseOfferResult.PurchaseOfferResultError.IllegalArgument,
                                PurchaseOfferResult.PurchaseOfferResultError.NoResponse -> ViewAction.OnRedirectToGenericError
                                PurchaseOfferResult.PurchaseOfferResultError.MissingReadPhonePermission -> ViewAction.MissingReadPhonePermission
                            }
                        }
                    }
                    viewActionEvent.value = actionToDisplay
                }
            }
        }
    }

}
