package com.quavinia.fusion.common.util.itinerary

import com.quavinia.fusion.api.model.TransportationType

object TrainIndicatorUtils {

    @JvmStatic
    fun getIndicatorForTransporter(transportationType: TransportationType?, isActive: Boolean): Int {
        // A null type falls back to the train indicator, the same as any type not listed below.
        if(transportationType == null) return TransporterIndicatorTheme.TRAIN.getIndicator(isActive)
        return when (transportationType) {
            // Coach, bus and vehicle share the coach drawable, and every other type shows a train.
            TransportationType.COACH, TransportationType.BUS, TransportationType.VEHICLE ->
                TransporterIndicatorTheme.COACH.getIndicator(isActive)
            else ->
                TransporterIndicatorTheme.TRAIN.getIndicator(isActive)
        }
    }

}
