package com.quavinia.fusion.feature.station.loader

import android.content.Context
import com.quavinia.fusion.api.model.TrainBoard
import com.quavinia.fusion.common.loader.BaseLoader
import com.quavinia.fusion.feature.station.bo.Station
import com.quavinia.fusion.feature.station.bo.TrainBoardCategory
import com.quavinia.fusion.feature.station.business.StationCardBusinessService

/**
 * The arguments are fixed at construction, so a different station, selection or filter needs a new
 * loader.
 */
class TrainBoardCategoriesLoader(context: Context?, station: Station?, userCategories: Boolean, selectedTrainBoard: TrainBoardCategory?,
                                 filteredBoards: Map<TrainBoardCategory, TrainBoard>?) : BaseLoader<List<TrainBoardCategory>>(context) {
    private val station: Station?
    private val isGetUserTrainCategories: Boolean
    private val selectedTrainBoard: TrainBoardCategory?
    private val filteredBoards: Map<TrainBoardCategory, TrainBoard>?
    private val businessService: StationCardBusinessService
    /**
     * Runs on the loader's background thread. Nulls are passed unchanged to the business service,
     * which decides what they mean.
     */
    override fun loadInBackground(): List<TrainBoardCategory>? {
        return businessService.loadTrainBoardCategories(station, isGetUserTrainCategories, selectedTrainBoard, filteredBoards)
    }

    init {
        this.station = station
        this.isGetUserTrainCategories = userCategories
        this.selectedTrainBoard = selectedTrainBoard
        this.filteredBoards = filteredBoards
        businessService = StationCardBusinessService()
    }
}
