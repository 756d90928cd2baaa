package com.velbemex.mmter.ui.itinerary

import com.velbemex.mmter.domain.BasketManager
import com.velbemex.mmter.domain.SessionManager
import com.velbemex.mmter.domain.model.SearchItinerariesWishes
import com.velbemex.mmter.domain.model.SearchOffersWishes
import com.velbemex.mmter.domain.model.Station
import com.velbemex.mmter.domain.v2.ItineraryManagerV2
import com.velbemex.mmter.domain.v2.Travelers
import com.velbemex.mmter.ui.common.BasePresenter
import com.velbemex.mmter.utils.DateTimeUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import org.joda.time.DateTime

class ItinerarySearchPresenter @Inject constructor(
    manager: ItineraryManagerV2,
    private val basketManager: BasketManager,
    private val sessionManager: SessionManager
) : BasePresenter<ItineraryManagerV2, ItinerarySearchView>(manager) {

    companion object {
        const val PAST_MINUTES_ALLOWED = 5
    }

    /**
     * The owner is wrapped as a one-traveler list; null when the manager finds no owner.
     */
    private fun owner(): Travelers? =
            modelManager.findOwner()?.let { Travelers(listOf(it).toMutableList()) }

    /* Functions */
    private fun setupODStationsViews(searchOffersWishes: SearchOffersWishes) {
        // Only the two stations are taken here; the dates are ignored.
        val (departureStation, arrivalStation, _, _) = searchOffersWishes.souhaitsRechercheItineraire
        view?.setupDepartureStation(departureStation)
        view?.setupArrivalStation(arrivalStation)

        // Prefer the explicit outward origin/destination, else derive it from the outward
        // itinerary; stays null if neither exists.
        var stationRealOrigDest = searchOffersWishes.getOutwardOrigDest()
        if (stationRealOrigDest == null && searchOffersWishes.voyage.outwardItinerary != null) {
            stationRealOrigDest = SearchOffersWishes.OrigDest.computeOutwardOrigDest(
                    searchOffersWishes.voyage.outwardItinerary
            )
        }

        // Only fills a station missing from the wishes, resolved from its code off the main
        // thread. Disposables tie the request to the presenter; on error the field stays unset.
        if (stationRealOrigDest != null && departureStation == null) {
            // fetch the station with the given code
            disposables.add(
                    modelManager.toStation(stationRealOrigDest.origin)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(object : DisposableObserver<Station>() {
                                override fun onNext(station: Station) {
                                    view?.setupDepartureStation(station)
                                }

                                override fun onError(e: Throwable) {
                                    // cannot set departure, sorry
                                }

                                override fun onComplete() {
                                    // nothing
                                }
                            })
            )
        }

        if (stationRealOrigDest != null && arrivalStation == null) {
            // fetch the station with the given code
            disposables.add(
                    modelManager.toStation(stationRealOrigDest.destination)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(object : DisposableObserver<Station>() {
                                override fun onNext(station: Station) {
                                    view?.setupArrivalStation(station)
                                }

                                override fun onError(e: Throwable) {
                                    // cannot set arrival, sorry
                                }

                                override fun onComplete() {
                                    // nothing
                                }
                            })
            )
        }
    }

    /**
     * Clears old errors, then reports only the first empty field, departure before arrival; true
     * means an error is shown.
     */
    private fun showEmptyFieldsErrors(wishes: SearchItinerariesWishes): Boolean {
        view?.clearErrors()

        when {
            wishes.outwardStation == null -> {
                view?.showErrorDepartureEmpty()
                return true
            }
            wishes.inwardStation == null -> {
                view?.showErrorArrivalEmpty()
                return true
            }
            else -> return false
        }
    }

    fun showEntryErrors(wishes: SearchItinerariesWishes): Boolean {
        view?.clearErrors()

        when {
            // The null check keeps two empty stations from counting as a duplicate.
            wishes.inwardStation != null && wishes.inwardStation == wishes.outwardStation -> {
                view?.showErrorDuplicateStation()
                return true
            }
            // Five minutes of grace: a 10:00 departure is still accepted until 10:05. A null
            // outward date skips this check.
            wishes.outwardDate?.plusMinutes(PAST_MINUTES_ALLOWED)?.isBeforeNow == true -> {
                view?.showErrorDepartureIsBeforeNow()
                return true
            }
            // Shown when the inward date precedes the outward one; with a null outward date Joda
            // compares against now.
            wishes.inwardDate?.isBefore(wishes.outwardDate) == true -> {
                view?.showErrorReturnIsAfterDeparture()
                return true
            }
            else -> return false
        }
    }

    /* on Events */

    fun onRefreshView(searchOffersWishes: SearchOffersWishes) {
        val (_, _, outwardDate, inwardDate) = searchOffersWishes.souhaitsRechercheItineraire
        // A missing outward date defaults to now.
        val validOutwardDate = outwardDate ?: DateTime.now()
        val validInwardDate = inwardDate

        setupODStationsViews(searchOffersWishes)
        view?.setupOutwardDateTime(validOutwardDate)
        view?.setupInwardDateTime(validInwardDate)
        view?.setSwitchReturn(validInwardDate != null)

        // An empty list falls back to the owner; if there is none, the profile screen opens with a
        // default traveler instead of the summaries.
        val nullableTravelers: Travelers? = searchOffersWishes.travelers.let { ts ->
            if (ts.isEmpty()) {
                owner()
            } else {
                modelManager.travelers(ts.travelers)
            }
        }

        if (nullableTravelers == null) {
            view?.openPassengerProfile(modelManager.createDefaultTraveler())
        } else {
            view?.setupPassengersSummaryView(nullableTravelers, validOutwardDate)
            view?.setupPromoCodeSummaryView(searchOffersWishes.promoCode)
        }
    }

    fun onInwardDateTimeSet(dateTime: DateTime?) {
        view?.setupInwardDateTime(dateTime)
    }

    fun onOutwardDateTimeSet(dateTime: DateTime, searchOffersWishes: SearchOffersWishes) {
        view?.setupOutwardDateTime(dateTime)
        with(searchOffersWishes.souhaitsRechercheItineraire) {
            if (needInwardItinerary()) {
                // Only when a return is wanted: an inward date earlier than the new outward date
                // is moved up to it.
                if (inwardDate != null && inwardDate!!.isBefore(dateTime)) {
                    view?.setupInwardDateTime(dateTime)
                }
            }
        }
        view?.setupPassengersSummaryView(searchOffersWishes.travelers, dateTime)
    }

    fun onSwitchReturn(searchOffersWishes: SearchOffersWishes, isChecked: Boolean) {
        if (isChecked) {// Inward wishes
            // Turning the return on reuses the stored inward date, else the outward date.
            val inwardDateTime = searchOffersWishes.souhaitsRechercheItineraire.inwardDate ?: searchOffersWishes.souhaitsRechercheItineraire.outwardDate

            view?.setupInwardDateTime(inwardDateTime)
        } else {
            view?.setupInwardDateTime(null)
        }
    }

    fun onSearchItineraries(wishes: SearchItinerariesWishes) {
        // Entry checks run only once both stations are filled; each check clears earlier errors
        // first.
        if (showEmptyFieldsErrors(wishes) || showEntryErrors(wishes)) return

        // A departure inside the grace window is already past, so the view gets an adjusted time.
        if (wishes.outwardDate?.isBeforeNow == true) {
            view?.setupOutwardDateTime(DateTimeUtils.adjustDepartureTime(wishes.outwardDate))
        }

        // NFC search needs the feature enabled and a basket that is empty or already holds an NFC
        // order; any other basket forces false.
        if (basketManager.isEmptyBasket()) {
            view?.onNextSearchClick(sessionManager.isNfcFeatureEnabled())
        } else {
            if (!basketManager.hasNfcOrder())
                view?.onNextSearchClick(false)
            else
                view?.onNextSearchClick(sessionManager.isNfcFeatureEnabled())
        }
    }

    fun onModifyPromoCode(promoCode: String?) {
        view?.onNextModifyPromoCode(promoCode)
    }

    fun onPromoCodeSet(promoCode: String?) {
        view?.setupPromoCodeSummaryView(promoCode)
    }

    fun onModifyPassengerProfile() {
        view?.nextClickModifyPassengerProfile()
    }
}
