package com.quavinia.fusion.feature.train.ui

import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.quavinia.fusion.R
import com.quavinia.fusion.api.model.Disruption
import com.quavinia.fusion.api.model.DisruptionScopeType
import com.quavinia.fusion.api.model.DisruptionType
import com.quavinia.fusion.api.model.TransportationInfo
import com.quavinia.fusion.common.ui.viewmodel.BindableViewModel
import com.quavinia.fusion.common.ui.viewmodel.ContextAwareViewModel
import com.quavinia.fusion.common.ui.viewmodel.InformationHeaderViewModel
import com.quavinia.fusion.common.ui.viewmodel.recycler.DiffUtilCallback
import com.quavinia.fusion.common.util.disruption.DisruptionMessageUtils
import com.quavinia.fusion.common.util.disruption.DisruptionUtils

import kotlin.jvm.JvmSuppressWildcards

class DisruptionHeaderViewModel(private val mTransportationInfo: TransportationInfo, private val mDestination: String?, val disruption: Disruption) : ContextAwareViewModel(), InformationHeaderViewModel, BindableViewModel<DisruptionHeaderViewModel.Listener>, DiffUtilCallback {

    private var listener: Listener? = null

    /**
     * Only the destination is compared, so a change in disruption text alone counts as the same
     * content.
     */
    override fun areContentsTheSame(item: Any): Boolean {
        return item is DisruptionHeaderViewModel &&
                item.mDestination == mDestination
    }

    /**
     * Identity is type plus detailedType. Two disruptions sharing both are treated as the same
     * row.
     */
    override fun areItemsTheSame(item: Any): Boolean {
        return item is DisruptionHeaderViewModel &&
                item.disruption.type == disruption.type &&
                item.disruption.detailedType == disruption.detailedType
    }

    /**
     * Resolved on each access through context, so a context must already be available.
     */
    override fun getIcon(): Drawable? {
        val iconRes = DisruptionMessageUtils.getIconRes(disruption)
        return ContextCompat.getDrawable(context, iconRes)
    }

    override fun getMessage(): String =
        DisruptionMessageUtils.getMessageForContextualCurrentTrain(context, disruption, mTransportationInfo,
            false)

    val isCancelled: Boolean
        /**
         * True only when the disruption has CANCELLED type together with TRAIN scope.
         */
        get () = DisruptionUtils.hasTypeAndScope(disruption, DisruptionType.CANCELLED, DisruptionScopeType.TRAIN)

    override fun isClickable(): Boolean = DisruptionUtils.isClickableDisruption(disruption)

    override fun onClick() {
        val listener = this.listener
        // Clicks are dropped silently when no listener is attached or the disruption is not
        // clickable.
        if (listener != null && isClickable()) {
            listener.onShowDisruptions(mTransportationInfo, mDestination, listOf(disruption))
        }
    }

    interface Listener {
        /**
         * Keeps the Java signature as List<Disruption>, without a wildcard, for Java implementers.
         */
        @JvmSuppressWildcards
        fun onShowDisruptions(transportationInfo: TransportationInfo, destination: String?, disruptions: List<Disruption>)
    }

    override fun attachListener(listener: Listener) {
        this.listener = listener
    }

    override fun getLayoutRes(): Int = R.layout.view_information_header

    // Data binding variable id of the view model
    override fun getVariableId(): Int = 37
}
