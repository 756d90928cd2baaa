package com.quavinia.fusion.feature.train.ui

import com.quavinia.fusion.R
import com.quavinia.fusion.common.ui.viewmodel.BindableViewModel

/**
 * The eligibility flag set at construction is passed through unchanged on every click.
 */
class FreeSeatsButtonViewModel(private var extendedFreeSeatServiceEligible: Boolean) : BindableViewModel<FreeSeatsButtonViewModel.Listener> {

    private var listener: Listener? = null

    /**
     * A click before attachListener is ignored.
     */
    fun onClick() {
        val listener = this.listener
        if (listener != null) {
            listener.onShowFreeSeats(extendedFreeSeatServiceEligible)
        }
    }

    interface Listener {
        fun onShowFreeSeats(freeSeats: Boolean)
    }

    override fun attachListener(listener: Listener) {
        this.listener = listener
    }

    override fun getLayoutRes(): Int = R.layout.view_free_seats_button

    // Data binding variable id of the view model
    override fun getVariableId(): Int = 37
}
