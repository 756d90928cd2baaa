package com.quavinia.fusion.common.ui.component.transportationview

import com.quavinia.fusion.common.ui.component.transportationview.color.TclLineColors
import com.quavinia.fusion.designsystemlib.utils.IconData
import com.quavinia.transporters.util.StringUtils
import org.openapitools.client.models.TransportationInfo
import org.openapitools.client.models.TransportationType

internal object TclLineIconResolver {

    fun iconFor(info: TransportationInfo): IconData? =
        TclLineColors.getLineColors(
            when {
                // Metro and train lines drop one leading uppercase F before the colour lookup, so
                // "F1" looks up "1". Trams lose their leading letters, and other types keep the
                // line unchanged.
                info.type in listOf(TransportationType.METRO, TransportationType.TRAIN) ->
                    info.line?.stripLeadingF()
                info.type == TransportationType.TRAM -> info.line?.stripLeadingLetters()
                else -> info.line
            }
        )?.toIconParams()

    /**
     * Only an uppercase F is removed, and only once.
     */
    private fun String.stripLeadingF(): String = if (startsWith("F")) substring(1) else this

    private fun String.stripLeadingLetters(): String = StringUtils.removeLeadingLetters(this)
}
