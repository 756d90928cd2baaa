package com.quavinia.fusion.feature.purchase.maas.ui.credit_card

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.quavinia.fusion.R

/**
 * Hosts one card row; setupView must run before the row shows any data or reacts to a tap.
 */
internal class CreditCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    data class ViewState(
        val id: String,
        val number: String,
        val date: String,
        val contentDescription: String,
        @DrawableRes val cardSmallImage: Int,
    )

    init {
        inflate(context, R.layout.view_credit_card, this)
    }

    fun setupView(viewState: ViewState, onDelete: (cardId: String) -> Unit) {

        findViewById<TextView>(R.id.credit_card_number).apply {
            text = viewState.number
        }
        findViewById<TextView>(R.id.credit_card_expiration_date).apply {
            text = viewState.date
        }
        // Set on the card container itself, not on a child view.
        contentDescription = viewState.contentDescription

        findViewById<ImageView>(R.id.credit_card_image).apply {
            setImageResource(viewState.cardSmallImage)
        }

        findViewById<ImageButton>(R.id.credit_card_btn_delete).apply {
            // Captures this state's id; calling setupView again replaces the listener, so the most
            // recent id is the one passed on delete.
            setOnClickListener { onDelete(viewState.id) }
        }
    }
}
