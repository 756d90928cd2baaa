package sncf.oui.bot.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import sncf.oui.bot.R
import sncf.oui.bot.model.PaymentCardType
import sncf.oui.bot.multiplatform.custominput.CustomInputField
import sncf.oui.bot.multiplatform.custominput.PaymentCardExpirationDateField
import sncf.oui.bot.multiplatform.custominput.PaymentCardNumberField
import sncf.oui.bot.multiplatform.custominput.PaymentCardVerificationCodeField
import sncf.oui.bot.multiplatform.viewmodel.PaymentCardViewModel

/**
 * Card form showing number, expiration date and verification code, plus a save-card toggle for new
 * cards. It mirrors the model's values, locks and availability, and forwards selection and QR
 * visibility to the listener.
 */
class PaymentCardView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr), View.OnClickListener, PaymentCardViewModel.Observer,
    FormInputField.Listener,
    CompoundButton.OnCheckedChangeListener {

    var listener: Listener? = null

    /**
     * Reading viewModel before setViewModel() throws, so every path that uses it must run after
     * that call.
     */
    private lateinit var paymentCardViewModel: PaymentCardViewModel

    val viewModel: PaymentCardViewModel
        get() = paymentCardViewModel

    init {
        LayoutInflater.from(context).inflate(R.layout.ouibot_payment_card, this)

        val smallMargin = resources.getDimensionPixelSize(R.dimen.ouibot_small_spacing)
        // Padding goes only on the start and bottom edges, and the bottom margin comes from the
        // elevation margin dimension.
        setPadding(
            smallMargin, 0,
            0, smallMargin
        )
        elevation = resources.getDimension(R.dimen.ouibot_default_elevation)

        layoutParams = MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .apply {
                setMargins(0, 0, 0, resources.getDimensionPixelSize(R.dimen.ouibot_default_elevation_margin))
            }
        findViewById<FormInputField>(R.id.cardNumber).listener = this
        findViewById<FormInputField>(R.id.expirationDate).listener = this
        findViewById<FormInputField>(R.id.verificationCode).listener = this
        findViewById<SwitchCompat>(R.id.saveCbToggle).setOnCheckedChangeListener(this)
    }

    fun setViewModel(viewModel: PaymentCardViewModel) {
        paymentCardViewModel = viewModel

        val cardType = PaymentCardType.fromIssuer(viewModel.paymentCardIssuer)
        val paymentCardIssuerView = (findViewById<ImageView>(R.id.cardIssuer)).apply {
            setImageResource(cardType.resId)
        }

        (findViewById<ImageView>(R.id.cardIssuer_secured)).apply {
            // Some card types have no secured logo. Resource id 0 leaves this image empty.
            setImageResource(cardType.securedResId ?: 0)
            paymentCardIssuerView.contentDescription = context.getText(cardType.contentDescription)
            contentDescription =
                (cardType.securedContentDescription?.let { context.getText(it) } ?: "")
        }

        if (viewModel.isNewPaymentCard) {
            findViewById<Group>(R.id.saveCbGroup).visibility = View.VISIBLE
            findViewById<SwitchCompat>(R.id.saveCbToggle).isChecked = viewModel.addToAccount
        } else {
            findViewById<Group>(R.id.saveCbGroup).visibility = View.GONE
        }

        updateFieldStates()

        // A null field refreshes all three values and then applies enable or disable, which also
        // sets the listener's QR visibility.
        refreshFieldValues(null)

        // The observer is registered last, so no callback reaches this view before icons, locks
        // and values are in place.
        viewModel.addObserver(this)
    }

    private fun updateAvailability(isEnabled: Boolean) {
        if (isEnabled) {
            enable()
        } else {
            disable()
        }
    }

    private fun updatePayQrVisibility(visibility: Int) {
        listener?.setPayQrVisibility(visibility)
    }

    /**
     * Other fields are cleared first so that at most one field waits for edition.
     */
    private fun startEditing(viewId: Int) {
        val field = findViewById<FormInputField>(viewId)
        resetOtherWaitingFields(viewId)
        field.setWaitingForEdition(true)
    }

    private fun updateFieldStates() {
        findViewById<FormInputField>(R.id.cardNumber).isEnabled = !viewModel.isCardNumberLocked
        findViewById<FormInputField>(R.id.expirationDate).isEnabled = !viewModel.isExpirationDateLocked

        // An editable card number shows the list of accepted issuers. A locked one shows only its
        // own issuer.
        if (!viewModel.isCardNumberLocked) {
            findViewById<Group>(R.id.paymentIssuerGroup).visibility = View.GONE
            findViewById<Group>(R.id.supportedPaymentIssuersGroup).visibility = View.VISIBLE
        } else {
            findViewById<Group>(R.id.paymentIssuerGroup).visibility = View.VISIBLE
            findViewById<Group>(R.id.supportedPaymentIssuersGroup).visibility = View.GONE
        }
    }

    private fun disable() {
        (findViewById<View>(R.id.payment_card_veil)).visibility = View.VISIBLE
        findViewById<ConstraintLayout>(R.id.card).isEnabled = false
        findViewById<FormInputField>(R.id.cardNumber).isEnabled = false
        findViewById<FormInputField>(R.id.expirationDate).isEnabled = false
        findViewById<FormInputField>(R.id.verificationCode).isEnabled = false
        findViewById<SwitchCompat>(R.id.saveCbToggle).isEnabled = false

        listener?.setCancelQrVisibility(GONE)
        listener?.setSwitchlQrVisibility(GONE)
        // While the veil is shown, the verification code stays masked. enable() unmasks it.
        findViewById<FormInputField>(R.id.verificationCode).obfuscated = true
        updatePayQrVisibility(GONE)
    }

    private fun refreshFieldValues(field: CustomInputField?) {
        if (field is PaymentCardVerificationCodeField || field == null) {
            val verificationCode = findViewById<FormInputField>(R.id.verificationCode)
            verificationCode.setValue(viewModel.verificationCode)
        }

        if (field is PaymentCardExpirationDateField || field == null) {
            val expirationDateField = findViewById<FormInputField>(R.id.expirationDate)
            val expirationDate = viewModel.expirationDate
            // A null expiration date skips formatting, so the field is given null.
            val montAndYear = expirationDate?.let { context.getString(R.string.ouibot_expiration_date_label, it) }
            expirationDateField.setValue(
                montAndYear ?: viewModel.expirationDate
            )
        }

        if (field is PaymentCardNumberField || field == null) {
            val creditCardNumberField = findViewById<FormInputField>(R.id.cardNumber)
            creditCardNumberField.setValue(viewModel.cardNumber)
        }

        // Every value change re-applies availability, so the listener's QR visibility calls repeat
        // on each edit.
        updateAvailability(!viewModel.disabled)
    }

    private fun enable() {
        findViewById<ConstraintLayout>(R.id.card).isEnabled = true
        (findViewById<View>(R.id.payment_card_veil)).visibility = View.GONE

        // Re-applying the locks instead of enabling both fields keeps a locked card number or
        // expiration date disabled once the veil lifts.
        updateFieldStates()
        findViewById<FormInputField>(R.id.verificationCode).isEnabled = true
        findViewById<SwitchCompat>(R.id.saveCbToggle).isEnabled = true

        listener?.setCancelQrVisibility(VISIBLE)
        listener?.setSwitchlQrVisibility(VISIBLE)

        findViewById<FormInputField>(R.id.verificationCode).obfuscated = false
        requestQrRefresh()
    }

    private fun requestQrRefresh() {
        listener?.refreshQrVisibility()
    }

    private fun resetOtherWaitingFields(viewId: Int?) {
        val fields = listOf(
            findViewById<FormInputField>(R.id.cardNumber),
            findViewById<FormInputField>(R.id.expirationDate),
            findViewById<FormInputField>(R.id.verificationCode)
        )

        // A null id resets nothing, unlike 0, which resets all three fields.
        val others = viewId?.let { fields.filter { it.id != viewId } }
        others?.forEach { field ->
            field.setWaitingForEdition(false)
        }
    }

    interface Listener {
        fun onCreditCardNumberSelected(paymentCardViewModel: PaymentCardViewModel)
        fun onExpirationDateSelected(paymentCardViewModel: PaymentCardViewModel)
        fun onVerificationCodeSelected(paymentCardViewModel: PaymentCardViewModel)

        fun setPayQrVisibility(visiblity: Int)
        fun setCancelQrVisibility(visiblity: Int)
        fun setSwitchlQrVisibility(visiblity: Int)
        fun refreshQrVisibility()
        fun onPaymentCardEditingDone()

        /**
         * Called when user click two consecutive times on the edited field
         */
        fun onPaymentCardFieldReClick()
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // setViewModel() assigns the model before setting the toggle, so its echo is written back
        // harmlessly. The guard covers a toggle fired before any model is set, where viewModel
        // would throw.
        if (::paymentCardViewModel.isInitialized) {
            viewModel.addToAccount = isChecked
        }
    }

    /**
     * Clicks on a locked field are ignored. Otherwise the others stop waiting, the listener is
     * told, and the pay QR is hidden during editing.
     */
    override fun onClick(view: View?) {
        val id = view?.id
        if (id == findViewById<FormInputField>(R.id.cardNumber).id) {
            if (!viewModel.isCardNumberLocked) {
                resetOtherWaitingFields(id)
                listener?.onCreditCardNumberSelected(viewModel)
                updatePayQrVisibility(GONE)
            }
        } else if (id == findViewById<FormInputField>(R.id.expirationDate).id) {
            if (!viewModel.isExpirationDateLocked) {
                resetOtherWaitingFields(id)
                listener?.onExpirationDateSelected(viewModel)
                updatePayQrVisibility(GONE)
            }
        } else if (id == findViewById<FormInputField>(R.id.verificationCode).id) {
            if (!viewModel.isVerificationCodeLocked) {
                resetOtherWaitingFields(id)
                listener?.onVerificationCodeSelected(viewModel)
                updatePayQrVisibility(GONE)
            }
        }
    }

    override fun onFieldReClick() {
        listener?.onPaymentCardFieldReClick()
    }

    /**
     * A field of one of the three card types starts editing. Null means editing ended and the QR
     * state is refreshed. Any other field just clears the waiting states.
     */
    override fun onFocusChanged(field: CustomInputField?) {
        when (field) {
            is PaymentCardNumberField -> {
                val cardNumber = findViewById<FormInputField>(R.id.cardNumber)
                startEditing(cardNumber.id)
            }

            is PaymentCardExpirationDateField -> {
                val expirationDate = findViewById<FormInputField>(R.id.expirationDate)
                startEditing(expirationDate.id)
            }

            is PaymentCardVerificationCodeField -> {
                val verificationCode = findViewById<FormInputField>(R.id.verificationCode)
                startEditing(verificationCode.id)
            }

            else -> if (field == null) {
                // Zero is never a generated view id, so no field is excluded and every field
                // leaves the waiting state. Passing null would reset none.
                resetOtherWaitingFields(0)
                requestQrRefresh()
                listener?.onPaymentCardEditingDone()
            } else {
                resetOtherWaitingFields(0)
            }
        }
    }

    override fun onPaymentCardAvailabilityChanged(isEnabled: Boolean) {
        updateAvailability(isEnabled)
    }

    override fun onValueChanged(field: CustomInputField) {
        refreshFieldValues(field)
    }

    /**
     * This pairs with addObserver in setViewModel() and throws if no model was ever set.
     */
    fun unsubscribe() {
        viewModel.removeObserver(this)
    }
}
