package com.quavinia.fusion.feature.train.ui

import android.content.Context
import com.quavinia.fusion.R
import com.quavinia.fusion.api.model.TransportationType
import com.quavinia.fusion.common.ui.viewmodel.BindableViewModel
import com.quavinia.fusion.common.ui.viewmodel.recycler.DiffUtilCallback
import com.quavinia.fusion.feature.train.business.IVFirstBusinessService
import com.quavinia.fusion.feature.train.loader.StopStateType

class TrainBetweenStopsViewModel(private val stopState: StopStateType,
                                 private val transportationType: TransportationType,
                                 private val previousIsServed: Boolean) :
        BindableViewModel<Any>,
        DiffUtilCallback {

    override fun getLayoutRes(): Int = R.layout.view_indicator_between_stations

    override fun getVariableId(): Int = 23

    override fun attachListener(listener: Any?) {}

    /**
     * Only stopState and transportationType are compared.
     */
    override fun areContentsTheSame(item: Any): Boolean {
        return if (item is TrainBetweenStopsViewModel) {
            this.stopState == item.stopState && this.transportationType == item.transportationType
        } else false
    }

    /**
     * Every instance counts as the same item, so DiffUtil goes on to compare contents.
     */
    override fun areItemsTheSame(item: Any): Boolean = item is TrainBetweenStopsViewModel

    /**
     * A new LineWayViewModel is built on each call from the values given at construction.
     * previousIsServed fills two of its arguments.
     */
    fun lineWayViewModel(context: Context): LineWayViewModel =
            IVFirstBusinessService.getLineWayViewModel(
                context,
                stopState,
                null,
                true,
                null,
                null,
                previousIsServed,
                previousIsServed,
                false,
                false
            )
}
