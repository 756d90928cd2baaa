package com.quavinia.fusion.feature.quickitinerary.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quavinia.fusion.api.model.FavoritePlace
import com.quavinia.fusion.common.extension.observeOnce
import com.quavinia.fusion.feature.calendar.bo.CalendarEvent
import com.quavinia.fusion.feature.quickitinerary.model.QuickItineraryPlaces
import com.quavinia.fusion.feature.quickitinerary.repository.QuickItineraryRepository

class QuickItineraryViewModel(mQuickItineraryRepository: QuickItineraryRepository) :
    ViewModel() {

    private val repository = mQuickItineraryRepository

    private val placesByLocation: MutableLiveData<List<FavoritePlace>> = MutableLiveData()
    private val home: MutableLiveData<FavoritePlace> = MutableLiveData()
    private val work: MutableLiveData<FavoritePlace> = MutableLiveData()

    private fun observePlacesByLocation(context: Context): LiveData<List<FavoritePlace>> {
        // observeOnce copies one value from this load into the shared field; the field is
        // returned, not the repository's LiveData.
        repository.loadPlacesByLocation(context).observeOnce { placesByLocation.value = it }
        return placesByLocation
    }

    private fun observeHome(): LiveData<FavoritePlace> {
        repository.loadHome().observeOnce { home.value = it }
        return home
    }

    private fun observeWork(): LiveData<FavoritePlace> {
        repository.loadWork().observeOnce { work.value = it }
        return work
    }

    fun loadEvents(): LiveData<List<CalendarEvent>> {
        return repository.loadEvents()
    }

    /**
     * Each call builds a new mediator but reloads into the same shared home, work and
     * placesByLocation fields. The single arrayPlace instance is mutated and re-emitted, so
     * observers receive the same object each time. Nothing is emitted until isReady() is true.
     */
    fun loadQuickItineraryPlaces(context: Context): MediatorLiveData<QuickItineraryPlaces> {
        val data = MediatorLiveData<QuickItineraryPlaces>()
        val arrayPlace = QuickItineraryPlaces()
        data.addSource(observePlacesByLocation(context)) {
            arrayPlace.placesByLocation = it
            if (arrayPlace.isReady()) {
                data.value = arrayPlace
            }
        }
        data.addSource(observeHome()) {
            arrayPlace.home = it
            if (arrayPlace.isReady()) {
                data.value = arrayPlace
            }
        }

        data.addSource(observeWork()) {
            arrayPlace.work = it
            if (arrayPlace.isReady()) {
                data.value = arrayPlace
            }
        }
        return data
    }

    /**
     * Base cleanup runs first, then the repository is notified through onCancelCalled.
     */
    override fun onCleared() {
        super.onCleared()
        repository.onCancelCalled()
    }

}
