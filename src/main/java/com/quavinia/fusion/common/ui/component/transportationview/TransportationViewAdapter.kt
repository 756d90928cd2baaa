package com.quavinia.fusion.common.ui.component.transportationview

import com.quavinia.fusion.common.ui.component.transportationview.color.TransporterLineColors
import com.quavinia.fusion.designsystemlib.utils.IconData
import com.quavinia.transporters.model.OfferManagerType
import org.openapitools.client.models.TransportationInfo

internal fun TransporterLineColors.toIconParams() = IconData.IconIntColorParams(line, textColor, bgColor)

/**
 * True only when offerManager maps to OUIBUS.
 */
internal fun TransportationInfo.isOuibus() =
    OfferManagerType.fromValue(offerManager) == OfferManagerType.OUIBUS

/**
 * Matches either name, ignoring case. A null line matches neither.
 */
internal fun isOrlyval(line: String?) =
    line.equals("orlyval", ignoreCase = true) || line.equals("cdg val", ignoreCase = true)
