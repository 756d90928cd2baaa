package com.quavinia.fusion.feature.travels.favorite.business

import androidx.annotation.NonNull
import androidx.annotation.WorkerThread

import com.quavinia.fusion.api.model.Journey
import com.quavinia.fusion.api.model.SuggestedItineraryMessage
import com.quavinia.fusion.common.util.CollectionUtils
import com.quavinia.fusion.common.util.JsonUtil
import com.quavinia.fusion.feature.travels.favorite.dao.SuggestedItineraryDao

class SuggestedItineraryBusinessService {

    private val suggestedItineraryDao = SuggestedItineraryDao.instance

    @WorkerThread
    fun deleteExpiredSuggestedItineraries() = suggestedItineraryDao.deleteExpiredSuggestedItineraries()

    @WorkerThread
    fun deleteSuggestedItinerary(@NonNull journey: Journey) = suggestedItineraryDao.deleteSuggestedItinerary(journey)

    @WorkerThread
    fun getSuggestedItinerary(): Journey? = suggestedItineraryDao.getSuggestedItinerary()

    @WorkerThread
    fun getSuggestedItineraryID(journey: Journey): Long? = suggestedItineraryDao.getSuggestedItineraryID(journey)

    @WorkerThread
    fun hasNewSuggestedItinerary(): Boolean = suggestedItineraryDao.hasNewSuggestedItinerary()

    @WorkerThread
    fun readSuggestedItinerariesNotifications() = suggestedItineraryDao.readSuggestedStationNotifications()

    @WorkerThread
    fun refuseSuggestedItinerary(@NonNull journey: Journey) = suggestedItineraryDao.refuseSuggestedItinerary(journey)

    @WorkerThread
    @Throws(JsonUtil.JsonException::class)
    fun saveSuggestedItineraryToDb(suggestedItineraryMessage: SuggestedItineraryMessage) =
            suggestedItineraryMessage.payload
                    ?.journeySuggestions
                    ?.firstOrNull()
                    ?.let { suggestedItineraryDao.addSuggestedItineraryToDB(it) }

    @WorkerThread
    fun shouldShowItineraryNotificationIcon(): Boolean =
            CollectionUtils.isEmpty(FavoriteBusinessService().allFavoriteCards)
                    && suggestedItineraryDao.shouldShowNotificationIcon()
}
