package com.quavinia.fusion.feature.quickitinerary.repository

import android.annotation.SuppressLint
import android.content.Context
import android.os.AsyncTask
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quavinia.fusion.api.model.FavoritePlace
import com.quavinia.fusion.common.util.LocationUtils
import com.quavinia.fusion.feature.calendar.bo.CalendarEvent
import com.quavinia.fusion.feature.calendar.business.CalendarEventBusinessService
import com.quavinia.fusion.feature.favoriteplaces.bo.FavoritePlaceStatus
import com.quavinia.fusion.feature.favoriteplaces.business.FavoritePlacesBusinessService

/**
 * The anonymous tasks capture this repository and, in loadPlacesByLocation, the passed Context
 * until they finish.
 */
@SuppressLint("StaticFieldLeak")
class QuickItineraryRepository {

    private var placesByLocationTask: AsyncTask<Void, Void, List<FavoritePlace>>? = null
    private var homeTask: AsyncTask<Void, Void, FavoritePlace>? = null
    private var workTask: AsyncTask<Void, Void, FavoritePlace>? = null
    private var eventsTask: AsyncTask<Void, Void, List<CalendarEvent>>? = null

    fun loadEvents(): LiveData<List<CalendarEvent>> {
        val liveData = MutableLiveData<List<CalendarEvent>>()
        // Only one events load runs at a time; a new call cancels the previous one.
        cancelEventsTask()
        eventsTask = object: AsyncTask<Void, Void, List<CalendarEvent>>() {
            override fun doInBackground(vararg voids: Void?): ArrayList<CalendarEvent> {
                return CalendarEventBusinessService().allEvents
            }

            override fun onPostExecute(data: List<CalendarEvent>) {
                liveData.value = data
                eventsTask = null
            }
        }
        eventsTask?.execute()
        return liveData
    }

    fun loadHome(): LiveData<FavoritePlace> {
        val liveData = MutableLiveData<FavoritePlace>()
        cancelHomeTask()
        homeTask = object: AsyncTask<Void, Void, FavoritePlace>() {
            override fun doInBackground(vararg voids: Void?): FavoritePlace {
                return FavoritePlacesBusinessService.getInstance().currentHome
            }

            override fun onPostExecute(data: FavoritePlace) {
                liveData.value = data
                homeTask = null
            }
        }
        homeTask?.execute()
        return liveData
    }

    fun loadPlacesByLocation(context: Context): LiveData<List<FavoritePlace>> {
        val liveData = MutableLiveData<List<FavoritePlace>>()
        // Cancelling the earlier task means its LiveData never receives a value, since AsyncTask
        // skips onPostExecute after cancel.
        cancelPlacesByLocationTask()
        placesByLocationTask = object: AsyncTask<Void, Void, List<FavoritePlace>>() {
            override fun doInBackground(vararg voids: Void?): List<FavoritePlace> {
                return FavoritePlacesBusinessService.getInstance()
                    .getPlacesAccordingToGeoloc(if (LocationUtils.isGeolocEnabledAndActiveInBackground(context)) FavoritePlaceStatus.PREDICTION
                    else FavoritePlaceStatus.FAVORITE)
            }

            override fun onPostExecute(data: List<FavoritePlace>) {
                liveData.value = data
                // Cleared only on normal completion; a cancelled task stays referenced until the
                // next load replaces it.
                placesByLocationTask = null
            }
        }
        placesByLocationTask?.execute()
        return liveData
    }

    fun loadWork(): LiveData<FavoritePlace> {
        val liveData = MutableLiveData<FavoritePlace>()
        cancelWorkTask()
        workTask = object: AsyncTask<Void, Void, FavoritePlace>() {
            override fun doInBackground(vararg voids: Void?): FavoritePlace {
                return FavoritePlacesBusinessService.getInstance().currentWork
            }

            override fun onPostExecute(data: FavoritePlace) {
                liveData.value = data
                workTask = null
            }
        }
        workTask?.execute()
        return liveData
    }

    /**
     * Stops all four loads; LiveData already returned for an unfinished load stays without a
     * value.
     */
    fun onCancelCalled() {
        cancelPlacesByLocationTask()
        cancelHomeTask()
        cancelWorkTask()
        cancelEventsTask()
    }

    /**
     * cancel(true) may interrupt the worker thread; it does nothing when no task is pending.
     */
    private fun cancelPlacesByLocationTask() = placesByLocationTask?.cancel(true)
    private fun cancelHomeTask() = homeTask?.cancel(true)
    private fun cancelWorkTask() = workTask?.cancel(true)
    private fun cancelEventsTask() = eventsTask?.cancel(true)
}
