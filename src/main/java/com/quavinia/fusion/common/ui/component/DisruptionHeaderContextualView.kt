package com.quavinia.fusion.common.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.quavinia.fusion.api.model.Disruption
import com.quavinia.fusion.feature.itinerary.bo.TrainContext

/**
 * Header that shows a disruption's description above a board or a list; a tap hands the shown
 * disruption and its train context to [Callbacks.onActionViewDisruption]. No disruption hides it.
 */
class DisruptionHeaderContextualView
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    interface Callbacks {
        fun onActionViewDisruption(disruption: Disruption?, trainContext: TrainContext?)
    }

    private var callbacks: Callbacks? = null
    private var disruption: Disruption? = null
    private var trainContext: TrainContext? = null

    init {
        setOnClickListener { callbacks?.onActionViewDisruption(disruption, trainContext) }
    }

    fun setCallbacks(callbacks: Callbacks?) {
        this.callbacks = callbacks
    }

    /** Shows [disruption]; [clickable] says whether a tap opens its details. */
    fun setDisruption(disruption: Disruption?, trainContext: TrainContext?, clickable: Boolean) {
        this.disruption = disruption
        this.trainContext = trainContext
        isClickable = clickable
        text = disruption?.description.orEmpty()
        visibility = if (disruption == null) View.GONE else View.VISIBLE
    }

    /** A station's disruption has no train context. */
    fun setDisruptionForStation(disruption: Disruption?) {
        setDisruption(disruption, null, true)
    }
}
