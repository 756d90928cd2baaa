package sncf.oui.bot.multiplatform.viewmodel

import fr.jalvinor.bot.connector.mobile.model.PaymentCardIssuer
import kotlin.jvm.JvmName
import kotlinx.serialization.Serializable
import sncf.oui.bot.multiplatform.custominput.CustomInputField
import sncf.oui.bot.multiplatform.custominput.PaymentCardExpirationDateField
import sncf.oui.bot.multiplatform.custominput.PaymentCardNumberField
import sncf.oui.bot.multiplatform.custominput.PaymentCardVerificationCodeField
import sncf.oui.bot.multiplatform.model.ResponseItem

@Serializable
data class PaymentCardViewModel (
    val cardId: String? = null, // This value will be not null if the card is a registred one
    var paymentCardIssuer: String? = null,
    // The plain setters are renamed; the public setX functions below also notify the observers
    @set:JvmName("setCardNumberSilently")
    var cardNumber: String? = null,
    @set:JvmName("setExpirationDateSilently")
    var expirationDate: String? = null,
    @set:JvmName("setVerificationCodeSilently")
    var verificationCode: String? = null,
    val onCancel: ChoiceViewModel,
    val onSwitch: ChoiceViewModel? = null,
    val paymentLabel: String,

    @get:JvmName("isDisabled")
    @set:JvmName("setDisabledSilently")
    var disabled: Boolean = false,
    override val contentDescription: String? = "",
    internal var addToAccount: Boolean = false,
    override val delay: Long = 0,
    override var storable: Boolean = true
) : ResponseItem, Delayable, TimelineItemViewModel, CustomFieldEditable, ViewModelObservable {

    var cardType: PaymentCardIssuer? = null
        set(value) {
            field = value
            // Keeps the serialized issuer string equal to the enum name, so init can rebuild
            // cardType from it.
            this.paymentCardIssuer = value?.name
        }

    /* ---------- PRIVATE INPUT FIELD DEFINITIONS ---------- */
    // Built on each read, so they follow cardType once init or a later assignment sets it
    private val paymentCardNumber get() = PaymentCardNumberField(cardType)
    private val paymentCardExpirationDate = PaymentCardExpirationDateField()
    private val paymentCardVerificationCode get() = PaymentCardVerificationCodeField(cardType)

    internal val isNewPaymentCard = cardId == null
    /**
     * The order sets the nextField sequence and which field resetCurrentInput focuses. A
     * registered card only asks for the verification code.
     */
    private val fields get() = if (isNewPaymentCard) {
        arrayOf(paymentCardNumber, paymentCardExpirationDate, paymentCardVerificationCode)
    } else {
        arrayOf(paymentCardVerificationCode)
    }

    init {
        paymentCardIssuer?.let {
            // A string that is no PaymentCardIssuer name (a saved card without issuer comes as
            // "CB") leaves cardType null.
            PaymentCardIssuer.values().find { issuer -> issuer.name == it }?.let { cardType = it }
        }
    }

    override var currentField: CustomInputField? = null
        set(value) {
            if (field != value) {
                field = value
                notifyFocusChanged(value)
            }
        }

    private fun notifyValueChanged(currentInput: CustomInputField) {
        observerSet.forEach {
            it?.onValueChanged(currentInput)
        }
    }

    private fun notifyFocusChanged(field: CustomInputField?) {
        observerSet.forEach {
            it?.onFocusChanged(field)
        }
    }

    /**
     * A set, so adding the same observer twice still notifies it once.
     */
    private var observerSet = mutableSetOf<PaymentCardViewModel.Observer?>()

    fun addObserver(observer: PaymentCardViewModel.Observer) {
        observerSet.add(observer)
    }

    override fun clearObservers() {
        observerSet.clear()
    }

    fun setCardNumber(value: String?) {
        cardNumber = value
        notifyValueChanged(paymentCardNumber)
    }

    fun setExpirationDate(value: String?) {
        expirationDate = value
        notifyValueChanged(paymentCardExpirationDate)
    }

    fun setVerificationCode(value: String?) {
        verificationCode = value
        notifyValueChanged(paymentCardVerificationCode)
    }

    fun setDisabled(value: Boolean) {
        disabled = value
        observerSet.forEach {
            it?.onPaymentCardAvailabilityChanged(value)
        }
    }

    /**
     * A registered card's number comes from the stored card and cannot be edited.
     */
    val isCardNumberLocked: Boolean
        get() {
            return (disabled || cardId != null)
        }

    val isExpirationDateLocked: Boolean
        get() {
            return (disabled || cardId != null)
        }

    /**
     * Still editable on registered cards, because it must be entered each time.
     */
    val isVerificationCodeLocked: Boolean
        get() {
            return disabled
        }

    /**
     * A registered card is valid once its verification code is valid.
     */
    fun isValid(): Boolean {
        return if (isNewPaymentCard) {
            (paymentCardNumber.isValid(cardNumber) && paymentCardExpirationDate.isValid(expirationDate)
                    && paymentCardVerificationCode.isValid(verificationCode))
        } else {
            paymentCardVerificationCode.isValid(verificationCode)
        }
    }

    override fun getFieldValue(field: CustomInputField): String? {
        return when (field) {
            is PaymentCardNumberField -> cardNumber
            is PaymentCardExpirationDateField -> expirationDate
            is PaymentCardVerificationCodeField -> verificationCode
            else -> null
        }
    }

    override fun nextField(): CustomInputField? {
        if (currentField != null) {
            // Fields are matched by class, not identity. If the current field is not in fields (a
            // number field on a registered card), index is -1, so focus moves to fields[0].
            val index = fields.indexOfFirst { it::class == currentField!!::class }
            val nextIndex = index + 1
            // With three fields, index 2 gives nextIndex 3 and focus ends as null. Assigning
            // through the setter notifies observers only if the field changes.
            currentField = if (nextIndex < fields.size) {
                fields[nextIndex]
            } else {
                null
            }
        }

        return currentField
    }

    /**
     * Same effect as the public setX functions.
     */
    override fun onFieldValueChanged(field: CustomInputField, value: String?) {
        when (field) {
            is PaymentCardNumberField -> {
                cardNumber = value
                notifyValueChanged(paymentCardNumber)
            }
            is PaymentCardExpirationDateField -> {
                expirationDate = value
                notifyValueChanged(paymentCardExpirationDate)
            }
            is PaymentCardVerificationCodeField -> {
                verificationCode = value
                notifyValueChanged(paymentCardVerificationCode)
            }
        }
    }

    override fun onInputFieldClosed() {
        currentField = null
    }

    /**
     * Observers are cleared first, so the notification below reaches none. A stored item keeps no
     * verification code.
     */
    override fun onStorage() {
        super<TimelineItemViewModel>.onStorage()
        clearObservers()
        verificationCode = null
        notifyValueChanged(paymentCardVerificationCode)
    }

    fun removeObserver(observer: PaymentCardViewModel.Observer) {
        observerSet.remove(observer)
    }

    fun reset() {
        // Only fields in use are cleared, and locked ones keep their value.
        fields.forEach {
            when (it) {
                is PaymentCardNumberField -> {
                    if (!isCardNumberLocked) {
                        cardNumber = null
                        notifyValueChanged(paymentCardNumber)
                    }
                }
                is PaymentCardExpirationDateField -> {
                    if (!isExpirationDateLocked) {
                        expirationDate = null
                        notifyValueChanged(paymentCardExpirationDate)
                    }
                }
                is PaymentCardVerificationCodeField -> {
                    if (!isVerificationCodeLocked) {
                        verificationCode = null
                        notifyValueChanged(paymentCardVerificationCode)
                    }
                }
            }
        }
        // If focus was already null, only the explicit call below notifies; otherwise observers
        // get two null focus events.
        currentField = null
        notifyFocusChanged(null)
    }

    fun resetCurrentInput() {
        // The setter notifies only on change; the explicit call makes sure observers hear about it
        // even when focus was already on fields[0]. When it did change, they are told twice.
        currentField = fields[0]
        notifyFocusChanged(currentField)
    }

    fun setCardNumberAsCurrentField() {
        currentField = paymentCardNumber
    }

    fun setExpirationDateAsCurrentField() {
        currentField = paymentCardExpirationDate
    }

    fun setVerificationCodeAsCurrentField() {
        currentField = paymentCardVerificationCode
    }

    interface Observer {
        fun onValueChanged(field: CustomInputField)
        fun onFocusChanged(field: CustomInputField?)
        fun onPaymentCardAvailabilityChanged(available: Boolean)
    }
}
