package sncf.oui.bot.multiplatform.business

import sncf.oui.bot.multiplatform.viewmodel.TimelineItemViewModel

interface TimelineStoreData {
    val timeline: List<TimelineItemViewModel>
    /**
     * storingDate records when the timeline was saved, as a Long.
     */
    val storingDate: Long
    fun isTimeLineAvailable(): Boolean
}
