package com.quavinia.fusion.feature.trafficinfo.domain

import android.content.Context
import androidx.annotation.StringRes
import com.quavinia.fusion.R
import com.quavinia.fusion.common.util.CollectionUtils
import com.quavinia.fusion.common.util.HtmlCompatUtils
import com.quavinia.fusion.common.util.TimeUtils
import org.openapitools.client.models.GLZoneInfo
import org.openapitools.client.models.GLZoneInfoType
import org.openapitools.client.models.GLZoneInfoZone

/**
 * Common methods used to display GLZoneInfo (national traffic info API).
 */
class TrafficInfoNationalRepository(val context: Context) {

    /**
     * Uses the context passed in, not the property, for both the dates and the accessibility hint.
     */
    fun contentDescription(context: Context, glZoneInfo: GLZoneInfo): CharSequence {
        val message = glZoneInfo.title?.let { HtmlCompatUtils.fromHtml(it).toString() }
        val dates = TimeUtils.formatDatesForPeriod(context, R.string.Traffic_Info_National_Disruption_Date, glZoneInfo.publicationStartDate, glZoneInfo.publicationEndDate)
        // Spoken order is dates, " ! ", the title with HTML stripped, ".", then the select-to-open
        // hint.
        val contentDescriptionText = StringBuilder(dates)
                .append(" ! ")
                .append(message)
                .append(".")
                .append(context.getString(R.string.Accessibility_Select_To_Open_Zone_Info))
        return contentDescriptionText
    }

    /**
     * The icon follows only the first zone. A null info or an empty zone list falls back to the
     * ALL icon.
     */
    fun icon(info: GLZoneInfo?, isCardSkin: Boolean): Int {
        return if (info == null || !CollectionUtils.isNotEmpty(info.zones))
            this.icon(GLZoneInfoZone.ALL, isCardSkin)
        else
            this.icon(info.zones?.get(0), isCardSkin)
    }

    /**
     * Any zone not listed, including ALL and null, gets the four-zone icon.
     */
    fun icon(zone: GLZoneInfoZone?, largeSize: Boolean): Int =
        when (zone) {
            GLZoneInfoZone.EST -> if (largeSize) R.drawable.ic_gl_1_e_70 else R.drawable.ic_gl_1_e
            GLZoneInfoZone.NORD -> if (largeSize) R.drawable.ic_gl_1_nx_70 else R.drawable.ic_gl_1_n
            GLZoneInfoZone.SUD_EST -> if (largeSize) R.drawable.ic_gl_1_sx_70 else R.drawable.ic_gl_1_s
            GLZoneInfoZone.OUEST_SUD_OUEST -> if (largeSize) R.drawable.ic_gl_1_ox_70 else R.drawable.ic_gl_1_o
            else -> if (largeSize) R.drawable.ic_gl_4_nes_ox_70 else R.drawable.ic_gl_4_neso
        }

    fun label(type: GLZoneInfoType?): String {
        // Null and unlisted types fall back to the informations label, the same one
        // INFORMATIONS_TYPES gets.
        @StringRes val textId: Int = when (type) {
            in DISRUPTIONS_TYPES -> {
                R.string.disruption_disrupted_traffic
            }
            in WORKS_TYPES -> {
                R.string.disruption_work
            }
            in INFORMATIONS_TYPES -> {
                R.string.disruption_informations
            }
            else -> {
                R.string.disruption_informations
            }
        }
        return context.getString(textId)
    }

    fun labelZone(gLZoneInfoZone: GLZoneInfoZone): String {
        @StringRes
        val stringId = when (gLZoneInfoZone) {
            GLZoneInfoZone.NORD -> R.string.glzone_nord
            GLZoneInfoZone.EST -> R.string.glzone_est
            GLZoneInfoZone.SUD_EST -> R.string.glzone_sud_est
            GLZoneInfoZone.OUEST_SUD_OUEST -> R.string.glzone_ouest_sud_ouest
            else -> R.string.glzone_all
        }
        return context.getString(stringId)
    }

    fun message(info : GLZoneInfo?): String {
        val message = StringBuilder()
        if (info != null) {
            // The date prefix is added only when both dates are set, so a half-open period shows
            // just the title. A null info yields an empty string.
            if (info.publicationStartDate != null && info.publicationEndDate != null) {
                message.append(TimeUtils.formatDatesForPeriod(context, R.string.Traffic_Info_National_Disruption_Date,
                        info.publicationStartDate,
                        info.publicationEndDate)).append(". ")
            }
            message.append(info.title)
        }
        return message.toString()
    }

    companion object {
        /**
         * Types of logical line infos which are displayed in the 'disruptions' section.
         */
        val DISRUPTIONS_TYPES : List<GLZoneInfoType> = listOf(GLZoneInfoType.TRAFFIC,
                GLZoneInfoType.FORECAST,
                GLZoneInfoType.REPORT
                )
        /**
         * Types of logical line infos which are displayed in the 'works' section.
         */
        val WORKS_TYPES : List<GLZoneInfoType> = listOf(GLZoneInfoType.WORK)
        /**
         * Other types of logical line infos (including UNKNOWN) which are displayed in the 'informations' section.
         */
        val INFORMATIONS_TYPES: List<GLZoneInfoType> = listOf(GLZoneInfoType.MICRO_CONTENT,
                GLZoneInfoType.GLOSSARY,
                GLZoneInfoType.UNKNOWN
                )
    }
}
