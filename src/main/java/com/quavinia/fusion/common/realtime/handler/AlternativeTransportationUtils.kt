package com.quavinia.fusion.common.realtime.handler

import android.content.Context
import com.quavinia.fusion.R
import com.quavinia.fusion.api.model.TrainType
import com.quavinia.fusion.api.model.TransportationType
import com.quavinia.fusion.common.openapi.toOpenApi
import com.quavinia.fusion.common.ui.component.transportationview.TransportationViewAdapter
import com.quavinia.fusion.common.util.TimeUtils
import org.joda.time.DateTime

object AlternativeTransportationUtils {

    @JvmStatic
    fun textContent(
        context: Context,
        trainType: TrainType,
        transportationType: TransportationType,
        trainNumber: String,
        arrivalDate: DateTime
    ): String {
        // Falls back to the generic train label when no label exists for this train and
        // transportation type pair.
        val transporterLabel = context.getString(
            TransportationViewAdapter.buildTypeLabel(
                trainType.toOpenApi(), transportationType.toOpenApi()
            ) ?: R.string.transporter_train
        )
        // Argument order must match the placeholders of the string resource: transporter label,
        // train number, formatted arrival date.
        return context.getString(
            R.string.notifications_alternative_transportation_content,
            transporterLabel,
            trainNumber,
            TimeUtils.formatDate(context, arrivalDate)
        )
    }
}
