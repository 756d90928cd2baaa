package com.quavinia.fusion.feature.itinerary.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import com.quavinia.fusion.R
import com.quavinia.fusion.common.ui.viewmodel.itinerary.ItineraryContentsViewModel

class TacExchangeTicketView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // Attaches the inflated layout to this view, so setData can find the button.
        ViewGroup.inflate(context, R.layout.view_tac_exchange_ticket, this)
    }

    private fun onTacExchangeClicked(viewModel: ItineraryContentsViewModel?, view: View) {
        // A null viewModel makes the click do nothing.
        viewModel?.onTacExchangeTicketClicked()
    }

    fun setData(viewModel: ItineraryContentsViewModel?) {
        // Calling setData again replaces the listener with one bound to the new viewModel.
        val tacExchangeButton: Button = findViewById(R.id.exchange_tac_button)
        tacExchangeButton.setOnClickListener { view -> onTacExchangeClicked(viewModel, view) }
    }
}
