package com.velbemex.mmter.ui.itinerary

import com.velbemex.mmter.domain.StationsManager
import com.velbemex.mmter.domain.model.Epic
import com.velbemex.mmter.domain.model.ErrorCode
import com.velbemex.mmter.domain.model.Station
import com.velbemex.mmter.ui.common.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class StationsAutoCompletePresenter @Inject constructor(manager: StationsManager) :
    BasePresenter<StationsManager, StationsAutoCompleteView>(manager) {

    companion object {
        const val START_AUTO_COMPLETION_THRESHOLD = 2

        const val RECENT_SEARCH_LIMIT = 5
    }

    fun onLoadView() {
        // Asks for at most five recent stations; none switches to the empty state.
        val recentStations = modelManager.getRecentStations(RECENT_SEARCH_LIMIT)
        if (recentStations.isEmpty()) {
            view?.showEmptyStationsState()
        } else {
            view?.showRecentStations(recentStations)
        }
    }

    fun onRefreshStations(constraint: String) {
        // Drops any pending match lookup so an older query's result cannot replace the list for
        // the current one.
        disposables.clear()

        // Blank input shows recent stations, a single non-blank character such as "P" shows the
        // empty state, and two or more characters query matching stations.
        when {
            constraint.isBlank() -> {
                // Unlike onLoadView, an empty recent list is passed to the view as is rather than
                // shown as the empty state.
                val recentStations = modelManager.getRecentStations(RECENT_SEARCH_LIMIT)
                view?.showRecentStations(recentStations)
            }
            constraint.length >= START_AUTO_COMPLETION_THRESHOLD -> {
                disposables.add(
                    modelManager.getMatchingStations(constraint)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(object : DisposableSingleObserver<List<Station>>() {
                            override fun onSuccess(result: List<Station>) {
                                if (result.isEmpty()) {
                                    view?.showNoMatchingStationsView()
                                } else {
                                    view?.showMatchingStations(result, constraint)
                                }

                            }

                            override fun onError(e: Throwable) {
                                // The list of an earlier query is dropped and the error shown.
                                view?.showEmptyStationsState()
                                view?.showError(ErrorCode.from(Epic.ITINERARY, e), null)
                            }
                        })
                )
            }
            else -> {
                view?.showEmptyStationsState()
            }
        }
    }

    fun onStationSelected(station: Station?) {
        // Stored in recents before the view moves on, so the next load lists it.
        modelManager.addToRecentStations(station)
        view?.nextClickSelectStation(station)
    }
}
