package com.velbemex.mmter.ui.itinerary

import com.quavinia.nfc.box.client.core.dto.out.NfcQuotation
import com.velbemex.mmter.R
import com.velbemex.mmter.data.remote.mapping.toNfcContextRequest
import com.velbemex.mmter.domain.RetrieveDtoContainersUseCase
import com.velbemex.mmter.domain.model.Epic
import com.velbemex.mmter.domain.model.ErrorCode
import com.velbemex.mmter.domain.model.SearchOffersWishes
import com.velbemex.mmter.domain.model.SearchOffersWishes.Mode
import com.velbemex.mmter.domain.v2.ItineraryManagerV2
import com.velbemex.mmter.ui.common.BasePresenter
import com.velbemex.mmter.ui.common.CheckVersionPresenter
import com.velbemex.mmter.ui.common.error.ErrorAction
import com.velbemex.mmter.ui.itinerary.mapper.journeyToItineraryResult
import com.velbemex.mmter.ui.itinerary.mapper.toEntity
import com.velbemex.mmter.ui.itinerary.result.ItineraryResultJourneyUi
import com.velbemex.mmter.ui.quotation.ItineraryMode
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.LocalDate

class ItineraryResultPresenter @Inject constructor(manager: ItineraryManagerV2) :
  BasePresenter<ItineraryManagerV2, ItineraryResultView>(manager) {

  @Inject lateinit var mCheckVersionPresenter: CheckVersionPresenter

  @Inject lateinit var retrieveDtoContainersUseCase: RetrieveDtoContainersUseCase

  /**
   * Only the two dates change. All other wishes are carried over from the builder copies.
   */
  private fun buildSearchOffersWishes(
    wishes: SearchOffersWishes,
    outwardDateTime: DateTime,
    inwardDateTime: DateTime?
  ): SearchOffersWishes {

    val souhaitsRechercheItineraire = wishes.souhaitsRechercheItineraire
      .toBuilder()
      .outwardDate(outwardDateTime)
      .inwardDate(inwardDateTime)
      .build()

    return wishes.toBuilder()
      .souhaitsRechercheItineraire(souhaitsRechercheItineraire)
      .build()
  }

  private fun fetchItineraries(wishes: SearchOffersWishes, itineraryMode: ItineraryMode) {

    // A failure to retrieve the containers is turned into an empty NfcQuotation, so itineraries
    // are still searched, with a null NFC context. checkVersion runs only after the itinerary call
    // succeeds.
    disposables.add(retrieveDtoContainersUseCase.execute()
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .onErrorResumeNext(Single.just(NfcQuotation()))
      .flatMap { nfcQuotation ->
        nfcQuotation.listContainerDto
          ?.let { container ->
            modelManager.itineraries(wishes, container.toNfcContextRequest())
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
          }
          ?: modelManager.itineraries(wishes, null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
      }
      .doAfterSuccess { mCheckVersionPresenter.checkVersion() }
      .map { journeyToItineraryResult(it) }
      .subscribeWith(object : DisposableSingleObserver<List<ItineraryResultJourneyUi>>() {

        // The blocking calls below run on the main thread but only over an in-memory list, so they
        // complete synchronously.
        override fun onSuccess(t: List<ItineraryResultJourneyUi>) {
          val mode = wishes.mode

          view?.setEmptyText(if (Mode.INWARD == mode) R.string.MSG_MMT_046 else R.string.MSG_MMT_047)

          // Filter offers for presentation based on inward or outward mode selection
          val filteredList = Observable.fromIterable(t)
            .map { filterOffersByMode(it, mode) }
            .filter { (offers) -> !offers.isEmpty() }
            .toList()
            .blockingGet()

          // Only display the outward or inward date according to the selected mode :
          // - OUTWARD mode -> outward date
          // - INWARD mode -> inward date
          val date = wishes.souhaitsRechercheItineraire.let { (_, _, datesDepart, datesRetour) ->
            if (itineraryMode == ItineraryMode.OUTWARD) datesDepart else datesRetour
          }

          // The last argument is true only when at least one journey still has offers after
          // filtering.
          view?.setupResultsView(date, filteredList, !filteredList.isEmpty())
          view?.hideLoading()
        }

        override fun onError(e: Throwable) {
          view?.hideLoading()
          val errorCode = ErrorCode.from(Epic.ITINERARY, e)
          view?.showError(errorCode, object : ErrorAction {
            override fun performAction() {
              view?.reloadViews()
            }
          })
          errorsTracker.trackItinerarySearchWSError(errorCode)
        }
      }))

  }

  internal fun filterOffersByMode(
    journey: ItineraryResultJourneyUi,
    mode: Mode
  ): ItineraryResultJourneyUi {

    val list = ArrayList<ItineraryResultJourneyUi.ItineraryResultOfferUi>()
    // Only offers matching the mode are kept. A journey left with no offers is then dropped in
    // onSuccess.
    Observable.fromIterable(journey.offers)
      .filter {
        (mode == Mode.OUTWARD && it.isOutward) || (mode == Mode.INWARD && it.isInward)
      }
      .toList()
      .blockingGet()
      .apply { list.addAll(this) }

    return journey.copyOffers(list)
  }

  override fun destroy() {
    super.destroy()
    mCheckVersionPresenter.destroy()
  }

  fun onLoadNextJourneys(
    wishes: SearchOffersWishes,
    journeys: List<ItineraryResultJourneyUi>,
    itineraryMode: ItineraryMode
  ) {

    // journeys must not be empty, because index size - 1 on an empty list throws.
    val lastItineraryLoaded = journeys[journeys.size - 1]
    val lastOutwardOrInward = if (itineraryMode == ItineraryMode.OUTWARD)
      lastItineraryLoaded.outwardItinerary else lastItineraryLoaded.inwardItinerary

    // Paging starts one minute after the last loaded departure, so that journey is not fetched
    // again. For example, a last departure at 10:42 gives a new search from 10:43.
    val newOutwardDate = if (itineraryMode == ItineraryMode.OUTWARD)
      lastOutwardOrInward?.departureDate?.plusMinutes(1)
    else wishes.souhaitsRechercheItineraire.outwardDate

    val newInwardDate = if (itineraryMode == ItineraryMode.INWARD)
      lastOutwardOrInward?.departureDate?.plusMinutes(1)
    else wishes.souhaitsRechercheItineraire.inwardDate

    // When there is no outward date, the search falls back to now. The inward date stays null.
    val searchWishes = buildSearchOffersWishes(
      wishes,
      newOutwardDate ?: DateTime.now(),
      newInwardDate)

    view?.showLoading()
    fetchItineraries(searchWishes, itineraryMode)
  }

  fun onRefreshView(wishes: SearchOffersWishes, itineraryMode: ItineraryMode) {

    // A search date already in the past is moved up to now.
    val outwardDate =
      if (wishes.souhaitsRechercheItineraire.outwardDate != null &&
          wishes.souhaitsRechercheItineraire.outwardDate!!.isBeforeNow) DateTime.now()
      else wishes.souhaitsRechercheItineraire.outwardDate

    val inwardDate = if (
      itineraryMode == ItineraryMode.INWARD)
      wishes.adjustedReturnDate
    else wishes.souhaitsRechercheItineraire.inwardDate

    val dateTime = if (itineraryMode == ItineraryMode.OUTWARD) outwardDate else inwardDate
    // In inward mode, the earliest selectable date is the outward arrival day. Otherwise it is
    // today.
    val date = if (itineraryMode == ItineraryMode.INWARD) {
      wishes.voyage.outwardItinerary?.arrivalDate?.toLocalDate()
    } else LocalDate.now()

    view?.apply {
      setupDateTime(dateTime ?: DateTime.now(), date ?: LocalDate.now())
      showLoading()
      setupEmptyView()
      hideDateTimeError()
    }
    fetchItineraries(buildSearchOffersWishes(wishes, outwardDate ?: DateTime.now(), inwardDate), itineraryMode)
  }

  fun onSelectedJourney(
    journey: ItineraryResultJourneyUi,
    searchOffersWishes: SearchOffersWishes,
    itineraryMode: ItineraryMode
  ) {

    // The inward itinerary is used only outside outward mode and when it is present. Otherwise the
    // outward itinerary is used.
    val selectedItinerary =
      if (itineraryMode != ItineraryMode.OUTWARD && journey.inwardItinerary != null)
        journey.inwardItinerary.toEntity()
      else journey.outwardItinerary.toEntity()

    val currentVoyage = searchOffersWishes.voyage

    // The selection replaces the outward itinerary on a one-way trip or in outward mode,
    // otherwise it replaces the inward itinerary
    val isOutwardSelection = searchOffersWishes.isOneWayTrip || itineraryMode == ItineraryMode.OUTWARD

    // In inward mode with no outward itinerary yet, the selection also fills the outward leg.
    val outwardItinerary =
      if (isOutwardSelection) selectedItinerary
      else currentVoyage.outwardItinerary ?: selectedItinerary

    var currentInward = if (isOutwardSelection) currentVoyage.inwardItinerary else selectedItinerary

    // Both legs get origin set to the outward station's rrCode and destination set to the inward
    // station's rrCode. When a station is null, the code becomes "".
    val smartOutwardItinerary = outwardItinerary.copyOriginDestination(
      origin = outwardItinerary.origin.copyRrCode(
        searchOffersWishes.souhaitsRechercheItineraire.outwardStation?.rrCode ?: ""
      ),
      destination = outwardItinerary.destination.copyRrCode(
        searchOffersWishes.souhaitsRechercheItineraire.inwardStation?.rrCode ?: ""
      )
    )

    currentInward = currentInward?.copyOriginDestination(
      origin = currentInward.origin.copyRrCode(
        searchOffersWishes.souhaitsRechercheItineraire.outwardStation?.rrCode ?: ""
      ),
      destination = currentInward.destination.copyRrCode(
        searchOffersWishes.souhaitsRechercheItineraire.inwardStation?.rrCode ?: ""
      )
    )

    val allWishes = searchOffersWishes
      .toBuilder()
      .voyage(
        currentVoyage
          .copyOutwardItinerary(smartOutwardItinerary)
          .copyInwardItinerary(currentInward)
          .copyDiffusion(journey.diffusion)
      )
      .build()

    view?.onShowOffers(journey, allWishes)
  }

  /**
   * The version checker shares this presenter's view and is destroyed along with it.
   */
  override fun setView(view: ItineraryResultView) {
    super.setView(view)
    mCheckVersionPresenter.setView(view)
  }

}
