package com.quavinia.fusion.common.ui.viewmodel.itinerary

import android.content.Context
import com.quavinia.fusion.R
import com.quavinia.fusion.common.ui.viewmodel.BindableViewModel
import com.quavinia.fusion.common.util.SpannableUtils

class CarpoolingCgvViewModel @JvmOverloads constructor(private val url : String? = null, private val cgv : String? = null) : BindableViewModel<CarpoolingCgvViewModel.Listener> {

    private lateinit var eventListener : Listener

    interface Listener {
        fun onCarpoolingCgvClicked(url: String)
    }

    // Data binding variable id of the view model in the layout
    override fun getVariableId() = 5

    override fun getLayoutRes() = R.layout.view_cgv_itinerary_alternate

    /**
     * The listener must be non-null: the cast throws on null, and clicks before this call hit an
     * uninitialized lateinit.
     */
    override fun attachListener(listener: Listener?) {
        eventListener = listener as Listener
    }

    /**
     * No-op when no url was given.
     */
    fun onCgvClicked() {
        url?.let {
            eventListener.onCarpoolingCgvClicked(it)
        }
    }

    /**
     * Falls back to the default price-mentions string. toString() drops the text-appearance span,
     * so the result is plain text.
     */
    fun setCgv(context: Context): String = (cgv ?: context.getString(R.string.itinerary_result_maas_carshare_price_mentions)).run {
       SpannableUtils.makeTextAppearanceSpannable(
                context,
                this,
                R.style.TextAppearance_CardView_Description
        ).toString()
    }
}
