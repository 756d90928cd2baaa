package sncf.oui.bot.multiplatform.business

import sncf.oui.bot.multiplatform.viewmodel.TimelineItemViewModel

/**
 * Persists the timeline; load returns null when nothing is stored.
 */
interface TimelineStore {
    fun save(timeline: List<TimelineItemViewModel>)
    fun load(): TimelineStoreData?
}
