package sncf.oui.bot.ui.view

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import sncf.oui.bot.R
import sncf.oui.bot.multiplatform.viewmodel.PaymentCardViewModel
import sncf.oui.bot.multiplatform.viewmodel.PaymentViewModel
import sncf.oui.bot.ui.quickreplies.AnswerItemDecoration

class AllPaymentCardsView
@JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : RecyclerView(context, attributeSet, defStyleAttr) {

    var paymentViewModel: PaymentViewModel? = null
        set(value) {
            field = value
            (adapter as AllPaymentCardsView.PaymentCardsAdapter).data = value?.cards ?: listOf()
            adapter?.notifyDataSetChanged()
            // Deferred to the next message so the RecyclerView can lay out the rebound items
            // first; until then findViewHolderForAdapterPosition finds no holder and no card would
            // be scaled or focused.
            Handler().post {
                scrollToPosition(value?.currentPaymentCardPosition ?: 0)
                focusCard(value?.currentPaymentCardPosition ?: 0)
            }
        }

    var listener: Listener? = null

    private val focusedScale = 1f
    private val unfocusedScale = 0.85f
    private val animationDuration = 50L

    init {
        LayoutInflater.from(context).inflate(R.layout.ouibot_all_payment_cards_view, this)
        adapter = PaymentCardsAdapter()

        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        addItemDecoration(AnswerItemDecoration())

        val padding = resources.getDimensionPixelSize(R.dimen.ouibot_standard_spacing)
        setPadding(0, padding, padding, padding)
        // Lets neighbouring cards draw into the padding, so partly visible cards show at the
        // edges.
        clipToPadding = false

        // Lock on to one item when scrolling.
        val helper: SnapHelper = LinearSnapHelper()
        helper.attachToRecyclerView(this)

        // Copied into a local so Kotlin can smart-cast it to non-null, and the listener keeps this
        // manager.
        val layoutManager = layoutManager
        if (layoutManager != null) {
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(view: RecyclerView, scrollState: Int) {
                    super.onScrollStateChanged(view, scrollState)

                    // Figure out which item snapped into place.
                    val node = helper.findSnapView(layoutManager)
                    if (node != null) {
                        val currentPaymentCardPosition = layoutManager.getPosition(node)

                        when (scrollState) {
                            // When the scroll stops on a different card, or there is no view
                            // model, every card is reset, the new position is stored and the card
                            // is focused. Settling back on the same card only re-shrinks the
                            // others, so its input is kept.
                            SCROLL_STATE_IDLE -> if (paymentViewModel == null || (currentPaymentCardPosition != paymentViewModel?.currentPaymentCardPosition)) {
                                resetCards()

                                // Stored before focusCard because focusSelectedCard reads this
                                // position rather than its argument.
                                paymentViewModel?.currentPaymentCardPosition = currentPaymentCardPosition

                                focusCard(currentPaymentCardPosition)
                            } else {
                                shrinkOtherCards(paymentViewModel?.currentPaymentCardPosition)
                            }
                            else                -> shrinkOtherCards(paymentViewModel?.currentPaymentCardPosition)
                        }
                    }
                }
            })
        }
    }

    inner class PaymentCardsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        var data: List<PaymentCardViewModel> = listOf()

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as PaymentCardViewHolder).setData(data[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val answerView = PaymentCardView(context)
            return PaymentCardViewHolder(answerView)
        }

        inner class PaymentCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            private val cardView: PaymentCardView = itemView as PaymentCardView

            init {
                cardView.listener = object : PaymentCardView.Listener {

                    override fun onCreditCardNumberSelected(paymentCardViewModel: PaymentCardViewModel) {
                        listener?.onCreditCardNumberSelected(paymentCardViewModel)
                    }

                    override fun onExpirationDateSelected(paymentCardViewModel: PaymentCardViewModel) {
                        listener?.onExpirationDateSelected(paymentCardViewModel)
                    }

                    override fun onVerificationCodeSelected(paymentCardViewModel: PaymentCardViewModel) {
                        listener?.onVerificationCodeSelected(paymentCardViewModel)
                    }

                    override fun onPaymentCardFieldReClick() {
                        listener?.onPaymentCardFieldReClick()
                    }

                    override fun setPayQrVisibility(visiblity: Int) {
                        listener?.setPayQrVisibility(visiblity)
                    }

                    override fun setCancelQrVisibility(visiblity: Int) {
                        listener?.setCancelQrVisibility(visiblity)
                    }

                    override fun setSwitchlQrVisibility(visiblity: Int) {
                        listener?.setSwitchlQrVisibility(visiblity)
                    }

                    override fun onPaymentCardEditingDone() {
                        listener?.onPaymentCardEditingDone()
                    }

                    // Uses the whole payment view model, not the single card, to decide the pay QR
                    // visibility.
                    override fun refreshQrVisibility() {
                        if (paymentViewModel?.shouldShowPayQR() == true) {
                            listener?.setPayQrVisibility(View.VISIBLE)
                        } else {
                            listener?.setPayQrVisibility(View.GONE)
                        }
                    }
                }
            }

            fun removeObserver() {
                cardView.unsubscribe()
            }

            fun setData(paymentCardViewModel: PaymentCardViewModel) {
                cardView.setViewModel(paymentCardViewModel)
            }

        }

        /**
         * Stops the card observing its old view model before the holder is reused for another
         * position.
         */
        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
            super.onViewRecycled(holder)
            if (holder is PaymentCardViewHolder) {
                holder.removeObserver()
            }
        }
    }

    internal fun resetCards() {
        paymentViewModel?.cards?.forEach {
            it.reset()
        }
    }

    internal fun focusCard(focusPosition: Int) {
        focusSelectedCard(focusPosition)
        shrinkOtherCards(focusPosition)
    }

    private fun focusSelectedCard(position: Int) {
        // The stored position wins over the argument; the argument is used only when there is no
        // view model.
        val viewHolder = findViewHolderForAdapterPosition(paymentViewModel?.currentPaymentCardPosition ?: position)
        if (viewHolder != null) {
            val itemView = viewHolder.itemView as PaymentCardView
            itemView.animate()
                    .setDuration(animationDuration)
                    .scaleX(focusedScale)
                    .scaleY(focusedScale)
                    .setInterpolator(AccelerateInterpolator())
                    .start()
            val viewModel = itemView.viewModel
            // Clears the card's pending input before it is handed to the listener as the active
            // input target.
            viewModel.resetCurrentInput()
            listener?.showCustomInputView(viewModel)
        }
    }

    // Loops over adapter positions 0 to childCount inclusive; positions without a laid-out holder
    // are skipped. A null except shrinks every card found.
    internal fun shrinkOtherCards(except: Int?) {
        (0..childCount)
                .filterNot { it == except }
                .forEach {
                    val viewHolder = findViewHolderForAdapterPosition(it)

                    if (viewHolder != null) {
                        val itemView = viewHolder.itemView as PaymentCardView
                        itemView.animate()
                                .setDuration(animationDuration)
                                .scaleX(unfocusedScale)
                                .scaleY(unfocusedScale)
                                .setInterpolator(AccelerateInterpolator())
                                .start()
                    }
                }
    }

    // Marks each card disabled, then rebinds every item so the change is drawn.
    fun disableAllCards() {
        paymentViewModel?.cards?.forEach {
            it.disabled = true
        }

        adapter?.notifyDataSetChanged()
    }

    interface Listener {

        fun onCreditCardNumberSelected(paymentCardViewModel: PaymentCardViewModel)

        fun onExpirationDateSelected(paymentCardViewModel: PaymentCardViewModel)

        fun onVerificationCodeSelected(paymentCardViewModel: PaymentCardViewModel)

        fun setCancelQrVisibility(visiblity: Int)

        fun setPayQrVisibility(visiblity: Int)

        fun setSwitchlQrVisibility(visiblity: Int)

        fun showCustomInputView(viewModel: PaymentCardViewModel)

        fun onPaymentCardFieldReClick()

        fun onPaymentCardEditingDone()

    }
}
