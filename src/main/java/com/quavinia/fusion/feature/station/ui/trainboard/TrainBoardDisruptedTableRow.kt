package com.quavinia.fusion.feature.station.ui.trainboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TableRow
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.quavinia.fusion.R
import com.quavinia.fusion.api.model.TrainBoardTrain

class TrainBoardDisruptedTableRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TableRow(context, attrs) {

    var callback: TrainBoardTrainTable.Callbacks? = null
    private var currentTrain: TrainBoardTrain? = null
    private val businessService = TrainBoardDisruptedBusinessService()
    private val alertView: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.row_trainboard_table_with_disruption, this, true)
        alertView = findViewById(R.id.trainboard_alert)
        // The train is read at click time, so each setData call retargets the click. With no train
        // or no callback set, a click does nothing.
        setOnClickListener { view: View? ->
            currentTrain?.let { callback?.onTrainDetails(it) }
        }
    }

    fun setData(train: TrainBoardTrain?, stationUic: String) {
        currentTrain = train

        businessService.getTrainBoardAlertMessage(train, stationUic)?.let { labelResId ->
            alertView.visibility = VISIBLE
            alertView.setText(labelResId.labelResId)
            alertView.background = ContextCompat.getDrawable(context, labelResId.backgroundResId)
        } ?: run {
            alertView.visibility = GONE
        }
    }

}
