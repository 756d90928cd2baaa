package sncf.oui.bot.multiplatform.viewmodel

import kotlinx.serialization.Serializable
import sncf.oui.bot.multiplatform.model.ResponseItem

@Serializable
data class PaymentViewModel(
    val cards: List<PaymentCardViewModel>,
    val onCancel: ChoiceViewModel,
    val onSwitch: ChoiceViewModel?,
    override var contentDescription: String? = "",
    override var storable: Boolean = true,
    override val delay: Long = 0L,
    var currentPaymentCardPosition: Int = 0
) : ResponseItem, Delayable, TimelineItemViewModel, ViewModelObservable {


    override fun clearObservers() {
        cards.forEach {
            it.clearObservers()
        }
    }

    fun disablePaymentCards(){
        cards.forEach {
            it.setDisabled(true)
        }
    }

    override fun onStorage() {
        // Calls TimelineItemViewModel's default implementation explicitly.
        super<TimelineItemViewModel>.onStorage()
        clearObservers()
        cards.forEach {
            it.onStorage()
        }
    }

    fun removeObservers() {
        clearObservers()
    }


    /**
     * True when any card is valid, disabled is false, and no field is current; an empty list or
     * disablePaymentCards() yields false.
     */
    fun shouldShowPayQR(): Boolean {
        cards.forEach {
            if(it.isValid() && it.currentField == null && !it.disabled) return true
        }
        return false
    }

    fun getCurrentPaymentCardViewModel(): PaymentCardViewModel? {
        // Returns null only for an empty list; otherwise currentPaymentCardPosition must lie
        // within cards' indices.
        return if(cards.isNotEmpty()) cards[currentPaymentCardPosition] else null
    }
}
