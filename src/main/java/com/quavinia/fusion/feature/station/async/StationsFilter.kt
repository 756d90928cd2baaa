package com.quavinia.fusion.feature.station.async

import com.quavinia.fusion.MainApplication
import com.quavinia.fusion.api.model.TypedTrainBoardsPayload
import com.quavinia.fusion.common.ui.viewmodel.BindableViewModel
import com.quavinia.fusion.feature.station.bo.Station
import com.quavinia.fusion.feature.station.ui.stationboard.StationBoardCellViewModel
import com.quavinia.fusion.feature.station.ui.stationboard.StationsNextTrainPresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class StationsFilter{

    private var presenter: StationsNextTrainPresenter = StationsNextTrainPresenter()

    interface Callback {
        fun onStationsFiltered(result: MutableList<out BindableViewModel<*>>, errorMessageRes: Int)
    }

    private val job = Job()
    private val scope = CoroutineScope(Dispatchers.IO + job)

    /**
     * Cancels only the running loads, not the parent job, so the scope stays usable and later
     * loadResult calls still launch.
     */
    fun cancelCurrentJob(){
        if(scope.isActive) {
            scope.coroutineContext.cancelChildren()
        }
    }

    /**
     * A newer call does not cancel an older one; call cancelCurrentJob first if only the latest
     * result should arrive.
     */
    fun loadResult(callback: Callback, listener: StationBoardCellViewModel.Listener, station: Station, trainBoards: TypedTrainBoardsPayload) {
        scope.launch {
            val result = presenter.createViewModelFromTrainBoards(MainApplication.instance, trainBoards, listener, station)
            // Runs on an IO thread, so the callback must switch to the main thread before touching
            // views.
            callback.onStationsFiltered(result, presenter.errorMessageRes)
        }
    }
}
