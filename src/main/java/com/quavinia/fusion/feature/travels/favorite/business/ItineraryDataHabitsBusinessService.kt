package com.quavinia.fusion.feature.travels.favorite.business

import androidx.annotation.NonNull
import androidx.annotation.WorkerThread

import com.quavinia.fusion.api.model.AutocompleteProposal
import com.quavinia.fusion.api.model.JourneyLog
import com.quavinia.fusion.api.model.JourneyLogType
import com.quavinia.fusion.feature.travels.favorite.dao.ItineraryDataHabitsDao

/**
 * Every call goes straight to the database through the shared DAO, so keep calls off the main
 * thread.
 */
@WorkerThread
class ItineraryDataHabitsBusinessService {

    private val itineraryDataHabitsDao = ItineraryDataHabitsDao.getInstance()

    fun addUserItineraryToDB(@NonNull origin: AutocompleteProposal,
                             @NonNull destination: AutocompleteProposal,
                             @NonNull journeyLogType: JourneyLogType) {
        itineraryDataHabitsDao.addUserItineraryToDB(origin, destination, journeyLogType)
    }

    /**
     * Removes every logged itinerary, not only the uploaded ones, because the DAO deletes without
     * a filter.
     */
    fun deleteUploadedItinerariesData() {
        itineraryDataHabitsDao.deleteUploadedItinerariesData()
    }

    fun getUserItineraryDataHabits(): List<JourneyLog>? {
        return itineraryDataHabitsDao.getUserItineraryDataHabits()
    }
}
