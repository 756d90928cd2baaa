package com.quavinia.fusion.common.ui.component.disruption.manager.titlegenerator

import com.quavinia.fusion.R
import com.quavinia.fusion.api.model.Disruption
import com.quavinia.fusion.api.model.DisruptionCategoryType
import com.quavinia.fusion.common.extension.matchesOneOf
import com.quavinia.fusion.common.util.StringResourceType
import com.quavinia.fusion.common.util.StringResourceWrapper
import com.quavinia.fusion.feature.train.domain.DelayInfo

class DelayDisruptionTitleGenerator(
    private val durationHelper: DurationConverter
) : SpecializedDisruptionsTitleGenerator {

    /**
     * Defaults to the string-based converter.
     */
    constructor() : this(StringDurationConverter())

    override fun getTitle(
        allDisruptions: List<Disruption>,
        mostImportantDisruption: Disruption,
        trainLabel: String?,
        delayInfo: DelayInfo?
    ): StringResourceWrapper? {
        return getTitle(allDisruptions, trainLabel, delayInfo)
    }

    fun getTitle(
        disruptions: List<Disruption>,
        trainLabel: String?,
        delayInfo: DelayInfo?
    ): StringResourceWrapper? {
        val delayedDisruptions = filterDelayed(disruptions)
        // Branch order matters: several delayed disruptions give the multi-train title before the
        // label is checked. A missing label gives the default title even when delayInfo is known.
        // A null delayInfo, or an unlisted subtype, also gives the default.
        val title = when {
            // Null when nothing is DELAYED.
            delayedDisruptions.isEmpty() -> null
            delayedDisruptions.size > 1 -> StringResourceWrapper(R.string.disruption_title_delay_multiple_trains)
            trainLabel.isNullOrEmpty() -> createDefaultTitle()
            delayInfo is DelayInfo.DepartureDelay -> {
                val delay = delayInfo.departureDelay
                val minutes = durationHelper.millisToMinutes(delay)
                // Arguments are ordered label, minute count, then the plural word chosen by that
                // same count. The string resource must expect this order.
                StringResourceWrapper(
                    R.string.disruption_title_delay_departure,
                    listOf(
                        StringResourceType.StringValue(trainLabel),
                        StringResourceType.IntValue(minutes),
                        StringResourceType.StringResId(MINUTES_WORD_RES_ID, minutes)
                    )
                )
            }
            delayInfo is DelayInfo.ArrivalDelay -> {
                val delay = delayInfo.arrivalDelay
                val minutes = durationHelper.millisToMinutes(delay)
                StringResourceWrapper(
                    R.string.disruption_title_delay_arrival,
                    listOf(
                        StringResourceType.StringValue(trainLabel),
                        StringResourceType.IntValue(minutes),
                        StringResourceType.StringResId(MINUTES_WORD_RES_ID, minutes)
                    )
                )
            }
            delayInfo is DelayInfo.DepartureAndArrivalSameDelay -> {
                val delay = delayInfo.delay
                val minutes = durationHelper.millisToMinutes(delay)
                StringResourceWrapper(
                    R.string.disruption_title_delay_departure_and_arrival_same,
                    listOf(
                        StringResourceType.StringValue(trainLabel),
                        StringResourceType.IntValue(minutes),
                        StringResourceType.StringResId(MINUTES_WORD_RES_ID, minutes)
                    )
                )
            }
            delayInfo is DelayInfo.DepartureAndArrivalDifferentDelay -> {
                val departureDelay = delayInfo.departureDelay
                val departureMinutes = durationHelper.millisToMinutes(departureDelay)
                val arrivalDelay = delayInfo.arrivalDelay
                val arrivalMinutes = durationHelper.millisToMinutes(arrivalDelay)
                // The format expects label, then the departure count and word, then the arrival
                // count and word.
                StringResourceWrapper(
                    R.string.disruption_title_delay_departure_and_arrival_different,
                    listOf(
                        StringResourceType.StringValue(trainLabel),
                        StringResourceType.IntValue(departureMinutes),
                        StringResourceType.StringResId(MINUTES_WORD_RES_ID, departureMinutes),
                        StringResourceType.IntValue(arrivalMinutes),
                        StringResourceType.StringResId(MINUTES_WORD_RES_ID, arrivalMinutes)
                    )
                )
            }
            else -> createDefaultTitle()
        }

        return title
    }

    /**
     * Only the DELAYED category counts. One delayed disruption among others of other categories
     * still gets the single-train title.
     */
    private fun filterDelayed(disruptions: List<Disruption>): List<Disruption> {
        return disruptions.filter {
            it.categoryType == DisruptionCategoryType.DELAYED
        }
    }

    private fun createDefaultTitle(): StringResourceWrapper {
        return StringResourceWrapper(R.string.disruption_title_delay_default)
    }

    companion object {
        const val MINUTES_WORD_RES_ID = com.quavinia.fusion.R.plurals.Common_Word_Minutes
        fun isDelay(disruption: Disruption) = disruption.matchesOneOf({
            it.categoryType == DisruptionCategoryType.DELAYED
        })
    }
}
