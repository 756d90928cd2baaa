package com.quavinia.fusion.feature.itinerarysearch.business

import android.content.Context

import com.quavinia.fusion.R
import com.quavinia.fusion.api.model.AutocompleteProposal
import com.quavinia.fusion.api.model.ItinerariesSearchResponse
import com.quavinia.fusion.api.model.Itinerary
import com.quavinia.fusion.api.model.ItineraryAssistantCategory
import com.quavinia.fusion.api.model.ItineraryCategory
import com.quavinia.fusion.api.model.SimLink
import com.quavinia.fusion.api.model.TransportType
import com.quavinia.fusion.common.tracking.Action
import com.quavinia.fusion.common.tracking.AnalyticsTracker
import com.quavinia.fusion.common.tracking.Category
import com.quavinia.fusion.common.tracking.Label
import com.quavinia.fusion.common.ui.viewmodel.BindableViewModel
import com.quavinia.fusion.common.ui.viewmodel.StaticBindableViewModel
import com.quavinia.fusion.common.ui.viewmodel.itinerary.CarpoolingCgvViewModel
import com.quavinia.fusion.common.ui.viewmodel.itinerary.CarpoolingSpecificViewModel
import com.quavinia.fusion.common.ui.viewmodel.itinerary.CarpoolingsViewModel
import com.quavinia.fusion.common.ui.viewmodel.itinerary.ItineraryResultAdBlockFirstViewModel
import com.quavinia.fusion.common.ui.viewmodel.itinerary.ItineraryResultAdBlockSecondViewModel
import com.quavinia.fusion.common.ui.viewmodel.itinerary.ItineraryResultViewModel
import com.quavinia.fusion.common.ui.viewmodel.itinerary.ShowMoreViewModel
import com.quavinia.fusion.common.ui.viewmodel.itinerary.SimsViewModel
import com.quavinia.fusion.common.util.IFeatureFlags
import com.quavinia.fusion.common.util.PersistedFeatureFlags
import com.quavinia.fusion.feature.itinerary.bo.ItinerariesResponseWithExclusion
import com.quavinia.fusion.feature.itinerary.bo.ItineraryGroup
import com.quavinia.fusion.feature.itinerary.bo.SalesInfo
import com.quavinia.fusion.feature.itinerary.bo.SortType
import com.quavinia.fusion.feature.itinerary.business.ItineraryWarningBusinessService
import com.quavinia.fusion.feature.itinerary.ui.result.bike.ItineraryBikeResultListViewModel
import com.quavinia.fusion.feature.itinerary.ui.result.car.ItineraryCarResultListViewModel
import com.quavinia.fusion.feature.itinerary.ui.result.viewmodel.ItineraryNoItineraryViewModel
import com.quavinia.fusion.feature.itinerary.ui.result.viewmodel.ItineraryTitleDaysViewModel
import com.quavinia.fusion.feature.itinerary.ui.result.viewmodel.ItineraryTitleViewModel
import com.quavinia.fusion.feature.itinerary.util.ItineraryUtils
import com.quavinia.fusion.feature.itinerarysearch.bo.ItinerariesSearchResponseWrapper
import com.quavinia.fusion.feature.travels.favorite.ui.viewmodel.DisruptionBannerViewModel

import org.joda.time.DateTime
import org.joda.time.LocalDateTime

/**
 * JvmOverloads lets Java callers omit the warning service and get a default one.
 */
class ItinerarySearchBusinessService @JvmOverloads constructor(
    private val context: Context,
    private val itineraryWarningBusinessService: ItineraryWarningBusinessService = ItineraryWarningBusinessService()
) {

    companion object {
        /**
         * Position in the sorted group list whose items get the first ad block appended, and only
         * when titles are shown.
         */
        const val AD_BLOCK_FIRST_POSITION = 0
    }

    private fun assignListIndices(viewModels: List<BindableViewModel<*>>) {
        // listIndex counts only result view models, so titles, banners and ads do not shift it.
        // For [banner, title, result, result] the results get 0 and 1.
        viewModels.withIndex()
            .filter { it.value is ItineraryResultViewModel }
            .forEachIndexed { index, indexedValue ->
                (indexedValue.value as ItineraryResultViewModel).listIndex = index
            }
    }

    private fun toItineraryGroups(itinerary: Itinerary, isDeparture: Boolean): List<ItineraryGroup> {
        return when {
            // An assistant category of NONE wins over any categories on the itinerary.
            itinerary.assistantCategory == ItineraryAssistantCategory.NONE ->
                listOf(ItineraryGroup.NONE)
            itinerary.categories.isNullOrEmpty() ->
                listOf(ItineraryGroup.OTHER)
            else ->
                itinerary.categories.map { toItineraryGroup(it, isDeparture) }
        }
    }

    private fun toItineraryGroup(itineraryCategory: ItineraryCategory, isDeparture: Boolean): ItineraryGroup {
        return when (itineraryCategory) {
            // BEST depends on the search direction: a departure search means ARRIVE_EARLY, an
            // arrival search means LEAVE_LATE.
            ItineraryCategory.BEST -> if (isDeparture) {
                ItineraryGroup.ARRIVE_EARLY
            } else {
                ItineraryGroup.LEAVE_LATE
            }
            ItineraryCategory.CONFORT -> ItineraryGroup.COMFORT
            ItineraryCategory.LESS_WALK -> ItineraryGroup.LESS_WALK
            else -> ItineraryGroup.OTHER
        }
    }

    private fun resolveGroups(itinerary: Itinerary,
                              searchDepartureDate: LocalDateTime,
                              sortType: SortType,
                              isDeparture: Boolean): List<ItineraryGroup> {
        return when {
            // Itineraries leaving on another calendar day than the search go to NEXT_DAYS before
            // the sort type is checked, so even a chronological sort keeps them apart.
            itinerary.departureDate.toLocalDate().isEqual(searchDepartureDate.toLocalDate()).not() ->
                listOf(ItineraryGroup.NEXT_DAYS)

            sortType == SortType.SORT_CHRONOLOGICAL -> listOf(ItineraryGroup.NONE)
            else -> toItineraryGroups(itinerary, isDeparture)
        }
    }

    // region Carpooling

    private fun createCarpoolingViewModels(wrapper: ItinerariesSearchResponseWrapper): List<BindableViewModel<*>> {
        // Shown only when the wrapper has carpooling and the feature flag is on. If either
        // carpooling or its results is null despite that, requireNotNull throws.
        return if(wrapper.hasCarpooling() && PersistedFeatureFlags.isEnabled(IFeatureFlags.FeatureFlag.CARPOOLING_ENABLED)) {
            val carpoolings = requireNotNull(wrapper.carpooling)
            val results = requireNotNull(carpoolings.results)

            val carpoolingTitle  = ItineraryTitleViewModel(ItineraryGroup.CARPOOLING)

            // A single result gets its own card plus the CGV item; any other count gets one
            // aggregate view model.
            val carpoolingViewModels = if(results.size == 1) {
                listOf(
                    CarpoolingSpecificViewModel(results.first(), true),
                    CarpoolingCgvViewModel()
                )
            } else {
                listOf(CarpoolingsViewModel(carpoolings))
            }

            // Tracked each time the carpooling items are built and shown.
            AnalyticsTracker.trackAction(Category.Resultat_Itineraires, Action.Maas_Carpooling_Shown, Label.None)

            listOf(carpoolingTitle) + carpoolingViewModels
        } else {
            emptyList()
        }
    }

    // endregion

    // region Day Titles

    private fun createDayTitleViewModels(items: List<BindableViewModel<*>>?): List<BindableViewModel<*>> {
        return items?.let {
            items
                .filterIsInstance<ItineraryResultViewModel>()
                .filter { it.mItinerary?.departureDate != null }
                .groupBy { it.mItinerary!!.departureDate.dayOfMonth() }
                .flatMap {
                    listOf(ItineraryTitleDaysViewModel(it.key.dateTime, true)) + it.value
                }

        } ?: emptyList()
    }

    // endregion

    private fun buildGroupedViewModels(itineraries: List<Itinerary>?,
                                               itineraryFares: Map<Int, SalesInfo>,
                                               searchDepartureDate: LocalDateTime,
                                               isDeparture: Boolean,
                                               origin: AutocompleteProposal,
                                               destination: AutocompleteProposal,
                                               sortType: SortType): Map<ItineraryGroup, List<BindableViewModel<*>>> {
        // Fares are keyed by the itinerary's position in the response list. A missing entry gives
        // a null fare.
        return itineraries?.mapIndexed { index, itinerary ->
            val viewModel = createItineraryResultViewModel(
                itinerary,
                itineraryFares[index],
                ItineraryUtils.shouldDisplayOrigin(itinerary, origin),
                ItineraryUtils.shouldDisplayDestination(itinerary, destination)
            )
            // One itinerary may map to several groups, and the same view model instance is then
            // placed in each of them.
            resolveGroups(itinerary, searchDepartureDate, sortType, isDeparture)
                .map { group -> Pair(group, viewModel) }
        }
            ?.flatten()
            ?.groupBy({ it.first }, { it.second })
            ?.toSortedMap()
        ?: emptyMap()
    }

    private fun createItineraryResultViewModel(itinerary: Itinerary,
                                               fareInfo: SalesInfo?,
                                               shouldDisplayOrigin: Boolean,
                                               shouldDisplayDestination: Boolean): ItineraryResultViewModel {
        return ItineraryResultViewModel(itinerary, fareInfo, shouldDisplayOrigin, shouldDisplayDestination)
    }

    private fun createMoreItineraryViewModels(newItineraries: List<Itinerary>,
                                              newItineraryFares: Map<Int, SalesInfo>,
                                              // Most recent "next days" title date already in the list.
                                              // Null when there is none.
                                              lastNextDay: DateTime?,
                                              searchDepartureDate: LocalDateTime,
                                              origin: AutocompleteProposal,
                                              destination: AutocompleteProposal): List<BindableViewModel<*>> {
        val itineraryList = newItineraries
            .mapIndexed { index, itinerary -> Pair(itinerary, newItineraryFares[index]) }
            .filter { it.first != null }
            .groupBy { it.first?.departureDate?.dayOfMonth }
            .flatMap {
                val (itinerary, _) = it.value.first()
                val lastNextDayOfMonth = lastNextDay?.dayOfMonth ?: searchDepartureDate.dayOfMonth
                // Only one title per day in the list: no title for the day that was titled last
                // (or the searched day when there is no such title).
                val newDay = if (it.key != lastNextDayOfMonth) {
                    ItineraryTitleDaysViewModel(itinerary?.departureDate, true)
                } else {
                    null
                }
                it.value.map { (itinerary, fare) ->
                    createItineraryResultViewModel(
                        itinerary!!,
                        fare,
                        ItineraryUtils.shouldDisplayOrigin(itinerary, origin),
                        ItineraryUtils.shouldDisplayDestination(itinerary, destination)
                    )
                }.let { listOfNotNull(newDay) + it }
            }
        // A fresh show-more button ends the new items, since the old one was left out of the split
        // above.
        return itineraryList + ShowMoreViewModel()
    }

    private fun mergeSimsLinks(newItinerarySimsLinks: List<SimLink>,
                               existingItems: List<BindableViewModel<*>>?): List<SimLink> =
        (existingItems?.filterIsInstance<SimsViewModel>()?.mapNotNull { it.sims }?.flatten() ?: emptyList())
            .let { oldItinerarySimsLinks ->
                oldItinerarySimsLinks + newItinerarySimsLinks
            }.filterNotNull()
            .let { links ->
                val names = hashSetOf<String?>()
                // The first link with a given name wins, and old links come before new ones, so an
                // existing link is kept over a new one. Only the first link with a null name
                // survives.
                links.filter { names.add(it.name) }
            }

    private fun isBikeOnlyFilter(transportModeFilter: List<TransportType>?): Boolean {
        val filteredTypes = TransportType.values().filter {
            transportModeFilter != null && !transportModeFilter.contains(it)
        }
        // True only when exactly one transport type is left out of the filter and that type is
        // BIKE. A null filter leaves nothing out, so the result is false.
        return filteredTypes.size == 1 && filteredTypes.contains(TransportType.BIKE)
    }

    private fun toItinerariesResponseWithExclusion(response: ItinerariesSearchResponse,
                                                   viewModels: List<BindableViewModel<*>>): ItinerariesResponseWithExclusion =
        ItinerariesResponseWithExclusion(
            viewModels,
            exclusions = response.exclusions ?: emptyList(),
            appliedExclusions = response.appliedExclusions ?: emptyList(),
            appliedTrainStationExclusion = response.appliedTrainStationExclusion,
            trainStationExclusions = response.trainStationExclusions ?: emptyList(),
            appliedUrbanExclusions = response.appliedUrbanStationExclusions ?: emptyList(),
            urbanExclusions = response.urbanStationExclusions ?: emptyList()
        )

    private fun flattenGroupsToViewModels(groups: Map<ItineraryGroup, List<BindableViewModel<*>>>,
                                          showTitles: Boolean,
                                          searchDepartureDate: LocalDateTime,
                                          origin: AutocompleteProposal,
                                          destination: AutocompleteProposal,
                                          wrapper: ItinerariesSearchResponseWrapper) =
        groups
            .toList()
            .mapIndexed { index, it -> if(showTitles && index == AD_BLOCK_FIRST_POSITION) {Pair(it.first, it.second + ItineraryResultAdBlockFirstViewModel(origin, destination))} else {it} }
            .map { (group, groupItems) ->
                when (group){
                    ItineraryGroup.NEXT_DAYS -> {
                        val departureTitleDateTime = searchDepartureDate.toDateTime()

                        // When NEXT_DAYS is the only group, nothing leaves on the searched day, so
                        // that day gets a title and a no-itinerary notice.
                        val titleSameDay = if(groups.size == 1) listOf(ItineraryTitleDaysViewModel(departureTitleDateTime, false), ItineraryNoItineraryViewModel(departureTitleDateTime, origin, destination)) else emptyList()

                        // Carpooling goes just before the next-days items.
                        titleSameDay + createCarpoolingViewModels(wrapper) + createDayTitleViewModels(groupItems)
                    }
                    else -> {
                        // The NONE group never gets a title.
                        if (showTitles && group != ItineraryGroup.NONE) {
                            listOf(ItineraryTitleViewModel(group)) + groupItems
                        } else {
                            groupItems
                        }
                    }
                }
            }
            .flatten()
            .let {
                // Without NEXT_DAYS, carpooling is appended at the end instead, so it is built
                // once either way.
                if(groups.containsKey(ItineraryGroup.NEXT_DAYS).not()) {
                    it + createCarpoolingViewModels(wrapper)
                } else {
                    it
                }
            }

    // region Transform Itineraries To ViewModel

    fun transformItinerariesToViewModel(wrapper: ItinerariesSearchResponseWrapper,
                                        departureDate: LocalDateTime,
                                        isDeparture: Boolean,
                                        origin: AutocompleteProposal,
                                        destination: AutocompleteProposal,
                                        transportModeFilter: List<TransportType>?,
                                        sortType: SortType): ItinerariesResponseWithExclusion {
        val response = wrapper.validItinerariesSearchResponse

        val itineraryGroups = buildGroupedViewModels(
            response.itineraries,
            wrapper.itinerariesFares,
            departureDate,
            isDeparture,
            origin,
            destination,
            sortType
        )
        // Group titles appear only under relevance sort, and only with more than one group or with
        // non-empty alternate itineraries.
        val showGroupTitles = (itineraryGroups.size > 1 || response.alternateItineraries?.itineraries?.isNotEmpty() == true) &&
                sortType == SortType.SORT_RELEVANCE

        // A banner is built only when the response carries a message.
        val disruptionBannerViewModel = response.message?.let {
            DisruptionBannerViewModel(it, response.disruptedLines)
        }

        // Null when there are no itineraries or when the warning list is empty.
        val itineraryWarningViewModel = response.itineraries?.let {
            itineraryWarningBusinessService.makeViewModel(it).takeIf { warning -> warning.isNotEmpty() }
        }

        val itineraryListModel = if (itineraryGroups.isEmpty()) {
            // 23: data binding variable id
            listOf(StaticBindableViewModel(R.layout.view_itinerary_empty, 23))
        } else {
            flattenGroupsToViewModels(itineraryGroups, showGroupTitles, departureDate, origin, destination, wrapper)
        }

        // No show-more button when there are no itineraries or when isBikeOnlyFilter holds.
        val showMoreViewModel = ShowMoreViewModel().takeIf {
            response.itineraries.isNullOrEmpty().not() &&
            isBikeOnlyFilter(transportModeFilter).not()
        }

        // The second ad block is added only when there are itineraries and
        // containsAdBlockFirstView() is false.
        val itineraryResultAdBlockSecondViewModel = (ItineraryResultAdBlockSecondViewModel(origin, destination)).takeIf {
            response.itineraries.isNullOrEmpty().not() &&
            itineraryListModel.containsAdBlockFirstView().not()
        }

        val simsViewModel = response.simsLinks?.let { links ->
            SimsViewModel(links).takeIf { links.isNotEmpty() }
        }

        // Final order is banner, warning, itinerary list, show-more, second ad block, sims. Null
        // entries are dropped.
        val viewModels =
            listOfNotNull(
                disruptionBannerViewModel,
                itineraryWarningViewModel
            ) +
            itineraryListModel +
            listOfNotNull(
                showMoreViewModel,
                itineraryResultAdBlockSecondViewModel,
                simsViewModel
            )

        // Indices are assigned after the whole list is assembled, so they follow display order.
        assignListIndices(viewModels)
        return toItinerariesResponseWithExclusion(response, viewModels)
    }

    // endregion

    // region Transform More Itineraries To ViewModel

    fun transformMoreItinerariesToViewModel(itinerariesSearchResponseWrapper: ItinerariesSearchResponseWrapper,
                                            existingItems: List<BindableViewModel<*>>?,
                                            originalDepartureDate: LocalDateTime,
                                            origin: AutocompleteProposal,
                                            destination: AutocompleteProposal): ItinerariesResponseWithExclusion {
        val newItinerariesResponse = itinerariesSearchResponseWrapper.validItinerariesSearchResponse

        // Retrieve previous itineraries before clicking "show more",
        // and any other view models below those, minus the "show more" button itself.
        val (previousItineraryViewModels, previousOtherViewModels) = existingItems?.let {
            val showMoreIndex: Int? = it.indexOfFirst { it is ShowMoreViewModel }.takeIf { it >= 0 }
            val idx = showMoreIndex?: 0
            // With no show-more item idx falls back to 0, so nothing is kept as a previous
            // itinerary. coerceAtMost keeps the start index from passing the end index when
            // show-more is the last item, which would make subList throw.
            it.subList(0, idx) to it.subList((idx + 1).coerceAtMost(it.size), it.size)
        } ?: (emptyList<BindableViewModel<Any>>() to emptyList())

        // Did previous itineraries come with a title? With a separator title? Last "next days" title date?
        val itineraryGroupsAlreadyShowTitle = previousItineraryViewModels.any { it is ItineraryTitleViewModel }
        val itineraryGroupsAlreadyShowTitleNext = previousItineraryViewModels.any { it is ItineraryTitleViewModel && it.showSeparator }
        val lastNextDaysTitleDate = previousItineraryViewModels.lastOrNull {
            it is ItineraryTitleDaysViewModel && it.nextDays
        }?.let {
            (it as ItineraryTitleDaysViewModel).date
        }

        // With no new itineraries, the earlier items are returned unchanged.
        val newItinerariesViewModels = newItinerariesResponse.itineraries?.takeIf { it.isNotEmpty() }?.let { newItineraries ->
            val moreItineraryTitleViewModel = if (itineraryGroupsAlreadyShowTitle &&
                    !itineraryGroupsAlreadyShowTitleNext &&
                    lastNextDaysTitleDate == null) {
                // A NEXT title is added only when earlier items had group titles, none with a
                // separator, no next-days title, and the first new itinerary leaves on the
                // searched day of month.
                originalDepartureDate.dayOfMonth.takeIf {
                    it == newItineraries.first().departureDate.dayOfMonth
                }?.let { ItineraryTitleViewModel(ItineraryGroup.NEXT) }
            } else {
                null
            }

            // The title may be null. It is kept in the list here and removed by filterNotNull
            // below.
            val updatedItineraryViewModels = previousItineraryViewModels + moreItineraryTitleViewModel
            // union drops any new view model equal to an earlier one and keeps the earlier order.
            updatedItineraryViewModels.union(createMoreItineraryViewModels(
                newItineraries,
                itinerariesSearchResponseWrapper.itinerariesFares,
                lastNextDaysTitleDate,
                originalDepartureDate,
                origin,
                destination
            )).toList().filterNotNull()
        } ?: previousItineraryViewModels

        // Old and new sims links are merged into at most one SimsViewModel, which replaces any
        // earlier one. None is added when the merged list is empty.
        return (mergeSimsLinks(newItinerariesResponse.simsLinks, existingItems)
            .takeIf(List<SimLink>::isNotEmpty)
            ?.let { SimsViewModel(it) }
            .let { moreSimsLinks ->
                previousOtherViewModels
                    .filter { it !is SimsViewModel } +
                    listOfNotNull(moreSimsLinks)
            }
        ).let { otherViewModels ->
            val viewModels = newItinerariesViewModels.filter { it !is SimsViewModel } + otherViewModels
            assignListIndices(viewModels)
            // Only exclusions and appliedExclusions are carried over here; the station exclusions
            // are left at their defaults.
            ItinerariesResponseWithExclusion(
                viewModels,
                exclusions = newItinerariesResponse.exclusions,
                appliedExclusions = newItinerariesResponse.appliedExclusions
            )
        }
    }

    // endregion

    // region Transform Response To ViewModel

    fun transformResponseToBikeViewModel(): ItineraryBikeResultListViewModel {
        return ItineraryBikeResultListViewModel(context)
    }

    fun transformResponseToCarViewModel(response: ItinerariesSearchResponse?): ItineraryCarResultListViewModel {
        return ItineraryCarResultListViewModel(response?.alternateItineraries, context)
    }

    // endregion
}
