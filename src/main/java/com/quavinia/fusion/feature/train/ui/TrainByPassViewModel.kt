package com.quavinia.fusion.feature.train.ui

import android.content.Context
import com.quavinia.fusion.R
import com.quavinia.fusion.common.ui.viewmodel.BindableViewModel
import com.quavinia.fusion.common.ui.viewmodel.recycler.DiffUtilCallback

/**
 * Holds a LineWayViewModel that was built elsewhere.
 */
class TrainByPassViewModel(
    val lineWayViewModel: LineWayViewModel
) : BindableViewModel<Any>, DiffUtilCallback {

    override fun getLayoutRes(): Int = R.layout.roadmap_station_bypass

    override fun getVariableId(): Int = 23

    override fun attachListener(listener: Any?) { /* nothing to do */ }

    /**
     * Equality rests on LineWayViewModel's own equals.
     */
    override fun areContentsTheSame(item: Any): Boolean {
        return if (item is TrainByPassViewModel) {
            return this.lineWayViewModel == item.lineWayViewModel
        } else false
    }

    /**
     * The context is ignored. The call mirrors
     * TrainBetweenStopsViewModel.lineWayViewModel(context).
     */
    fun lineWayViewModel(context: Context) = lineWayViewModel

    override fun areItemsTheSame(item: Any): Boolean = item is TrainByPassViewModel
}
