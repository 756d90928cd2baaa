package sncf.oui.bot.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import sncf.oui.bot.R
import sncf.oui.bot.multiplatform.viewmodel.ChoiceViewModel
import sncf.oui.bot.multiplatform.viewmodel.PaymentCardViewModel
import sncf.oui.bot.multiplatform.viewmodel.PaymentViewModel
import sncf.oui.bot.ui.quickreplies.QuickReplyView
import sncf.oui.bot.utils.requestA11yFocus

/**
 * Chat card that lists payment cards and shows cancel, switch and pay buttons; card events go
 * straight on to the listener.
 */
class PaymentView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attributeSet, defStyleAttr), View.OnClickListener {

    interface Listener {
        fun onVerificationCodeSelected(paymentCardViewModel: PaymentCardViewModel)
        fun onExpirationDateSelected(paymentCardViewModel: PaymentCardViewModel)
        fun onCreditCardNumberSelected(paymentCardViewModel: PaymentCardViewModel)
        fun onPaymentCardEditingDone()
        fun onPaymentCardFieldReClick()

        fun sendCreditCardVerificationCode(queryLabel: String, verificationCode: String, cardId: String)
        fun sendNewCreditCard(queryLabel: String, verificationCode: String, cardNumber: String, expirationMonth: Int, expirationYear: Int, paymentCardIssuer: String, addToAccount: Boolean)

        fun onCancel(choiceViewModel: ChoiceViewModel)
        fun onSwitch(choiceViewModel: ChoiceViewModel)

        fun showCustomInputView(viewModel: PaymentCardViewModel)
    }

    var listener: Listener? = null

    /**
     * setViewModel must run before any click or card callback, or reading this throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var paymentViewModel: PaymentViewModel

    init {
        LayoutInflater.from(context).inflate(R.layout.ouibot_payment_view, this)

        setPadding(0, 0, 0, resources.getDimensionPixelSize(R.dimen.ouibot_small_spacing))

        setElevation(resources.getDimension(R.dimen.ouibot_default_elevation))

        val layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.setMargins(0, 0, 0, resources.getDimensionPixelSize(R.dimen.ouibot_default_elevation_margin))
        setLayoutParams(layoutParams)

        val paymentCardsView: AllPaymentCardsView = findViewById(R.id.payment_cards_recycler);

        paymentCardsView.listener = object: AllPaymentCardsView.Listener {
            override fun onVerificationCodeSelected(paymentCardViewModel: PaymentCardViewModel) {
                listener?.onVerificationCodeSelected(paymentCardViewModel)
            }

            override fun onExpirationDateSelected(paymentCardViewModel: PaymentCardViewModel) {
                listener?.onExpirationDateSelected(paymentCardViewModel)
            }

            override fun onCreditCardNumberSelected(paymentCardViewModel: PaymentCardViewModel) {
                listener?.onCreditCardNumberSelected(paymentCardViewModel)
            }

            override fun onPaymentCardEditingDone() {
                listener?.onPaymentCardEditingDone()
            }

            override fun onPaymentCardFieldReClick() {
                listener?.onPaymentCardFieldReClick()
            }

            override fun setCancelQrVisibility(visiblity: Int) {
                findViewById<QuickReplyView>(R.id.cancel_qr).visibility = visiblity
            }

            override fun setPayQrVisibility(visiblity: Int) {
               updatePayButton(visiblity)
            }

            override fun setSwitchlQrVisibility(visiblity: Int) {
                // With no switch choice the button stays hidden, whatever visibility is asked for.
                if(paymentViewModel.onSwitch != null) findViewById<QuickReplyView>(R.id.switch_qr).visibility = visiblity
            }

            override fun showCustomInputView(viewModel: PaymentCardViewModel) {
                listener?.showCustomInputView(viewModel)
            }
        }
        findViewById<QuickReplyView>(R.id.cancel_qr).setOnClickListener(this);
        findViewById<QuickReplyView>(R.id.switch_qr).setOnClickListener(this);
        findViewById<QuickReplyView>(R.id.pay_qr).setOnClickListener(this);
    }

    /**
     * The label comes from the current card, so it is blank when there is none; focus moves here
     * only when the button is shown.
     */
    private fun updatePayButton(visiblity: Int) =  findViewById<QuickReplyView>(R.id.pay_qr).apply {
        text = paymentViewModel.getCurrentPaymentCardViewModel()?.paymentLabel
        this.visibility = visiblity
        if(visiblity == VISIBLE) {
            requestA11yFocus()
        }
    }

    private fun hideActionButtons() {
        findViewById<QuickReplyView>(R.id.cancel_qr).visibility = GONE
        findViewById<QuickReplyView>(R.id.switch_qr).visibility = GONE
        findViewById<QuickReplyView>(R.id.pay_qr).visibility = GONE
    }


    /**
     * Sends nothing without a current card; a saved card (cardId) wins over a newly typed number.
     */
    private fun submitPaymentCard() {

        paymentViewModel.getCurrentPaymentCardViewModel()?.let {

            val verificationCode = it.verificationCode
            val cardId = it.cardId
            // Grouped digits are sent without spaces: "4970 1234" becomes "49701234".
            val cardNumber = it.cardNumber?.replace(" ", "")
            val cardType  = it.cardType

            // Expiration date is "MM<separator>YY"
            val dateSplit = it.expirationDate?.let {
                val expirationDateSeparator =  context.getString(R.string.ouibot_expiration_date_separator)
                it.split(expirationDateSeparator)
            }

            var month = 0
            var year = 0
            // A missing date or one not in two parts leaves month and year at 0; a non-numeric
            // part makes toInt throw.
            if (dateSplit != null && dateSplit.size == 2) {
                month = dateSplit[0].toInt()
                year = dateSplit[1].toInt()
                // Two-digit year: parts "05" and "27" give month 5, year 2027.
                year += 2000
            }
            // The pay button's current text is sent as the query label.
            var customText: String = findViewById<QuickReplyView>(R.id.pay_qr).text.toString()

            if (verificationCode != null && cardId != null) {
                listener?.sendCreditCardVerificationCode(customText, verificationCode, cardId)
            } else if (verificationCode != null && cardNumber != null) {
                // Issuer falls back to "VISA" when the card has no type.
                listener?.sendNewCreditCard(customText, verificationCode, cardNumber, month, year, cardType?.name ?: "VISA", it.addToAccount)
            }
        }
    }

    private fun updateSwitchButton() {
        val switch = paymentViewModel.onSwitch
        if(switch != null){
            findViewById<QuickReplyView>(R.id.switch_qr).text = switch.name
            findViewById<QuickReplyView>(R.id.switch_qr).visibility = VISIBLE
        }else {
            findViewById<QuickReplyView>(R.id.switch_qr).visibility = GONE
        }
    }

    private fun updateCancelButton() {
        findViewById<QuickReplyView>(R.id.cancel_qr).text = paymentViewModel.onCancel.name
    }

    /**
     * Cancel and switch hide every action button before notifying; pay disables all cards before
     * submitting, even if submitPaymentCard then sends nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            findViewById<QuickReplyView>(R.id.cancel_qr).id -> {
                hideActionButtons()
                listener?.onCancel(paymentViewModel.onCancel)
            }
            findViewById<QuickReplyView>(R.id.switch_qr).id -> paymentViewModel.onSwitch?.let {
                hideActionButtons()
                listener?.onSwitch(it)
            }
            findViewById<QuickReplyView>(R.id.pay_qr).id -> {
                findViewById<AllPaymentCardsView>(R.id.payment_cards_recycler).disableAllCards()
                submitPaymentCard()
            }
        }
    }

    /**
     * Switch visibility follows whether the view model has a switch choice.
     */
    fun setViewModel(viewModel: PaymentViewModel) {
        paymentViewModel = viewModel

        val paymentCardsView: AllPaymentCardsView = findViewById(R.id.payment_cards_recycler);
        paymentCardsView.paymentViewModel = paymentViewModel

        updateSwitchButton()
        updateCancelButton()
    }

    fun unsubscribe() {
        paymentViewModel.removeObservers()
    }
}
