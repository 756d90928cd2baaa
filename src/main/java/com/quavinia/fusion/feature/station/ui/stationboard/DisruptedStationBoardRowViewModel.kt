package com.quavinia.fusion.feature.station.ui.stationboard

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.quavinia.fusion.R
import com.quavinia.fusion.api.model.TrainBoardTrain
import com.quavinia.fusion.common.ui.viewmodel.BindableViewModel
import com.quavinia.fusion.feature.station.ui.trainboard.TrainBoardDisruptedBusinessService
import com.quavinia.fusion.feature.station.ui.trainboard.TrainBoardLabelType

/**
 * The label type is worked out once, when the row is built, so a later change to trainBoardTrain
 * is not reflected.
 */
class DisruptedStationBoardRowViewModel(val trainBoardTrain: TrainBoardTrain? = null, val stationUic: String) : BindableViewModel<Unit> {
    private val trainBoardDisruptedBusinessService = TrainBoardDisruptedBusinessService()

    private val labelType: TrainBoardLabelType? =
        trainBoardDisruptedBusinessService.getTrainBoardAlertMessage(trainBoardTrain, stationUic)

    override fun getLayoutRes(): Int {
        return R.layout.row_trainboard_table_disrupted
    }

    override fun getVariableId(): Int {
        // Data binding variable id
        return 23
    }

    override fun attachListener(listener: Unit) {
    }

    /**
     * Returns null when the service gives no label type for this train and station.
     */
    fun background(context: Context): Drawable? = labelType?.let { ContextCompat.getDrawable(context, it.backgroundResId) }

    fun message(context: Context): String? = labelType?.let { context.getString(it.labelResId) }
}
