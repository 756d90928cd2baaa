package com.quavinia.fusion.common.realtime.handler

import android.content.Context
import com.quavinia.fusion.R
import com.quavinia.fusion.api.model.SubstitutionStopInfo
import com.quavinia.fusion.api.model.TrainType
import com.quavinia.fusion.api.model.TransportationType
import com.quavinia.fusion.common.openapi.toOpenApi
import com.quavinia.fusion.common.ui.component.transportationview.TransportationViewAdapter
import com.quavinia.fusion.common.util.TimeUtils
import org.joda.time.DateTime

object TrainSubstitutionUtils {
    @JvmStatic
    fun textContent(
        context: Context,
        trainType: TrainType,
        transportationType: TransportationType,
        trainNumber: String,
        departureDate: DateTime,
        substitutionStop: SubstitutionStopInfo
    ): String {
        // buildTypeLabel may return null for an unmapped type pair; the generic train label then
        // keeps the notification sentence complete.
        val trainTypeStringRes = TransportationViewAdapter.buildTypeLabel(trainType.toOpenApi(), transportationType.toOpenApi())
            ?: R.string.transporter_train

        val trainTypeString = context.getString(trainTypeStringRes)

        // Arguments are positional: type label, train number, formatted departure date, old stop,
        // current stop. Reordering them changes the text.
        return context.getString(
            R.string.notifications_substitution_content,
            trainTypeString,
            trainNumber,
            TimeUtils.formatDate(context, departureDate),
            substitutionStop.oldStopLabel,
            substitutionStop.currentStopLabel
        )
    }
}
