package com.velbemex.mmter.ui.catalog

import android.annotation.SuppressLint
import com.velbemex.mmter.data.remote.model.CatalogOfferUserWishes
import com.velbemex.mmter.domain.model.CatalogProductReference
import com.velbemex.mmter.domain.model.CatalogProductsEntity
import com.velbemex.mmter.domain.model.CatalogProductsEntity.PeriodEntity
import com.velbemex.mmter.domain.model.CatalogProductsEntity.TravelerTypologiesEntity
import com.velbemex.mmter.domain.model.CatalogProductsEntity.ZoneEntity
import com.velbemex.mmter.domain.model.Epic
import com.velbemex.mmter.domain.model.ErrorCode
import com.velbemex.mmter.domain.model.enums.TravelType
import com.velbemex.mmter.domain.v2.offers.models.LocalityEntity
import com.velbemex.mmter.ui.common.BasePresenter
import com.velbemex.mmter.ui.common.CheckVersionPresenter
import com.velbemex.mmter.ui.common.error.ErrorAction
import com.velbemex.mmter.ui.common.error.NoopAction
import com.velbemex.mmter.utils.DateTimeUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableMaybeObserver
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.LocalDate

class CatalogOffersSearchPresenter @Inject constructor(catalogFormManager: CatalogOffersSearchManager) :
        BasePresenter<CatalogOffersSearchManager, CatalogOffersSearchView>(catalogFormManager) {

    @Inject
    lateinit var mCheckVersionPresenter: CheckVersionPresenter

    /**
     * Keeps the previous choice only if some offered date falls on the same calendar day, ignoring
     * time and zone. Otherwise it falls back to the first date, so dateTimes must not be empty or
     * indexing it throws.
     */
    private fun dateToSelect(dateTimes: List<DateTime>, oldSelectedDateTime: LocalDate?): LocalDate {
        return if (oldSelectedDateTime != null) {
            // blockingGet returns at once here because the source is an in-memory list, so no
            // thread is waited on.
            if (!Observable.fromIterable(dateTimes)
                            .map(DateTime::toLocalDate)
                            .contains(oldSelectedDateTime)
                            .blockingGet()) {
                dateTimes[0].toLocalDate()
            } else {
                oldSelectedDateTime
            }
        } else {
            dateTimes[0].toLocalDate()
        }
    }

    /**
     * Same rule as dateToSelect, applied to each period's usageStartingDate. The previous value is
     * reduced to a LocalDate before comparing, and dates must not be empty.
     */
    private fun dateUsageToSelect(dates: List<PeriodEntity>, oldSelectedDateTime: DateTime?): LocalDate {
        return if (oldSelectedDateTime != null) {
            val localDate = oldSelectedDateTime.toLocalDate()
            if (!Observable.fromIterable(dates)
                            .map(PeriodEntity::usageStartingDate)
                            .map(DateTime::toLocalDate)
                            .contains(localDate)
                            .blockingGet()) {
                dates[0].usageStartingDate.toLocalDate()
            } else {
                localDate
            }
        } else {
            dates[0].usageStartingDate.toLocalDate()
        }
    }

    private fun fetchCatalogOffersDestinationZones(catalogProductReference: CatalogProductReference,
                                                   originZone: ZoneEntity,
                                                   selectedDestinationZone: ZoneEntity?) {
        view?.showLoading()
        val disposable = modelManager
                .destinationZones(catalogProductReference.id, catalogProductReference.regionCode, originZone.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableMaybeObserver<List<ZoneEntity>>() {
                    override fun onSuccess(zones: List<ZoneEntity>) {
                        view?.hideLoading()
                        view?.setupDestinationZonesView(zones)
                        setDefaultDestinationZone(zones, selectedDestinationZone)
                    }

                    override fun onError(e: Throwable) {
                        view?.hideLoading()
                        // Clears the list and selection so destinations from a previously chosen
                        // origin cannot remain selectable after a failed fetch.
                        view?.setupDestinationZonesView(emptyList())
                        view?.selectDestinationZone(null)
                        handleError(e)
                    }

                    override fun onComplete() {}
                })

        // Registered with the presenter's other subscriptions so it can be disposed together with
        // them.
        disposables.add(disposable)
    }

    private fun fetchCatalogOffersDestinations(catalogProductReference: CatalogProductReference,
                                               originLocality: LocalityEntity,
                                               selectedDestinationLocality: LocalityEntity?) {
        view?.showLoading()
        val disposable = modelManager
                .destinations(catalogProductReference.id, catalogProductReference.regionCode, originLocality)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableMaybeObserver<List<LocalityEntity>>() {
                    override fun onSuccess(localities: List<LocalityEntity>) {
                        view?.hideLoading()
                        view?.setupDestinationsView(localities)
                        setDefaultDestinationLocality(localities, selectedDestinationLocality)
                    }

                    override fun onError(e: Throwable) {
                        view?.hideLoading()
                        e.printStackTrace()
                        view?.setupDestinationsView(emptyList())
                        view?.selectDestination(null)
                        handleError(e)
                    }

                    override fun onComplete() {}
                })

        disposables.add(disposable)
    }

    private fun fetchCatalogOffersInwardDates(catalogProductReference: CatalogProductReference,
                                              catalogOfferUserWishes: CatalogOfferUserWishes) {
        view?.showLoading()
        val disposable = modelManager
                .inwardDates(catalogProductReference.id, catalogProductReference.regionCode, catalogOfferUserWishes.outwardDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableMaybeObserver<List<DateTime>>() {
                    override fun onSuccess(inwardDates: List<DateTime>) {
                        view?.hideLoading()
                        // Any exception from the zone conversion or from dateToSelect, such as an
                        // empty inwardDates list, is only printed. The dates may then already be
                        // set up while no inward date is selected.
                        try {
                            val userChosenInWardDate = catalogOfferUserWishes.inwardDate?.toLocalDate()
                            view?.setupInwardDates(Observable.fromIterable(inwardDates)
                                    .map { it.withZone(DateTimeUtils.parisZone()) }
                                    .toList()
                                    .blockingGet())
                            // The selection is computed from the dates as received, not from the
                            // Paris-zoned copies given to setupInwardDates, so the day compared is
                            // the day in each date's own zone.
                            view?.selectInwardDate(dateToSelect(Observable.fromIterable(inwardDates)
                                    .toList()
                                    .blockingGet(), userChosenInWardDate))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }

                    override fun onError(e: Throwable) {
                        view?.hideLoading()
                        view?.setupInwardDates(emptyList())
                        view?.selectInwardDate(null)
                        handleError(e)
                    }

                    override fun onComplete() {}
                })

        disposables.add(disposable)
    }

    private fun fetchCatalogOffersOrigins(catalogProductReference: CatalogProductReference,
                                          catalogOfferUserWishes: CatalogOfferUserWishes) {
        view?.showLoading()
        val disposable = modelManager
                .localities(catalogProductReference.id, catalogProductReference.regionCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterSuccess { mCheckVersionPresenter.checkVersion() }
                .subscribeWith(object : DisposableMaybeObserver<CatalogProductsEntity>() {
                    override fun onSuccess(catalogProducts: CatalogProductsEntity) {
                        view?.hideLoading()
                        view?.showLocalitiesMode()
                        onRefreshViews(catalogProducts.ui(), catalogOfferUserWishes)
                    }

                    override fun onError(e: Throwable) {
                        view?.hideLoading()
                        handleError(e)
                    }

                    override fun onComplete() {}
                })

        disposables.add(disposable)
    }

    private fun fetchCatalogOffersWishes(productId: String, region: String) {
        view?.showLoading()
        val disposable = modelManager
                .localities(productId, region)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterSuccess { mCheckVersionPresenter.checkVersion() }
                .subscribeWith(object : DisposableMaybeObserver<CatalogProductsEntity>() {
                    override fun onSuccess(catalogProducts: CatalogProductsEntity) {
                        view?.hideLoading()
                        val outwardDates = catalogProducts.temporalValidityEntity.outwardDate
                        val periodsDates = catalogProducts.temporalValidityEntity.periods

                        // If the product offers neither outward dates nor periods, nothing can be
                        // chosen. A CATALOG HTTP error with no codes and no retry is shown, and no
                        // view is set up.
                        if ((outwardDates == null || outwardDates.isEmpty()) &&
                                (periodsDates == null || periodsDates.isEmpty())) {
                            view?.showError(ErrorCode.builder()
                                    .epic(Epic.CATALOG)
                                    .kind(ErrorCode.Kind.HTTP)
                                    .codes(emptyList())
                                    .build(),
                                    NoopAction())
                        } else {
                            // Starts from blank wishes: only the product reference, zero counts
                            // and the first offered direction are set. The direction list must not
                            // be empty.
                            val catalogOfferUserWishes = CatalogOfferUserWishes(
                                    CatalogProductReference(productId, null, region),
                                    null, null, null, null, null, null, null, null, 0, 0, null, catalogProducts.direction.get(0), null)
                            onRefreshViews(catalogProducts.ui(), catalogOfferUserWishes)
                        }
                    }

                    override fun onError(e: Throwable) {
                        view?.hideLoading()
                        handleError(e)
                    }

                    override fun onComplete() {}
                })

        disposables.add(disposable)
    }

    private fun handleError(e: Throwable) {
        val errorCode = ErrorCode.from(Epic.CATALOG, e)
        // Only network failures get a retry action that reloads the views. Every other kind gets a
        // no-op, while every error is still tracked.
        val errorAction = if (errorCode.kind === ErrorCode.Kind.NETWORK)
            object : ErrorAction {
                override fun performAction() {
                    view?.reloadViews()
                }
            }
        else
            NoopAction()
        view?.showError(errorCode, errorAction)

        errorsTracker.trackFetchCatalogWishesWsError(errorCode)
    }

    /**
     * A single destination is always auto-selected, replacing any previous one. Otherwise the
     * previous choice is kept only if it is still offered, else the selection is cleared. A null
     * list throws at the !! check.
     */
    private fun setDefaultDestinationLocality(localities: List<LocalityEntity>?,
                                              selectedDestinationLocality: LocalityEntity?) {
        when {
            (localities?.size == 1) -> {
                val singleItem = localities[0]
                view?.selectDestination(singleItem)
            }
            (!localities!!.contains(selectedDestinationLocality))-> {
                view?.selectDestination(null)
            }
            else -> {
                view?.selectDestination(selectedDestinationLocality)
            }
        }
    }

    /**
     * Unlike the locality variant, a previous zone that is still offered is not reselected here,
     * so the view keeps whatever it currently shows.
     */
    private fun setDefaultDestinationZone(zones: List<ZoneEntity>?, selectedDestinationZone: ZoneEntity?) {
        when {
            (zones?.size == 1) -> {
                val singleItem = zones[0]
                view?.selectDestinationZone(singleItem)
            }
            (!zones!!.contains(selectedDestinationZone)) -> {
                view?.selectDestinationZone(null)
            }
        }
    }

    /**
     * Returns true when exactly one origin exists, so the caller can fetch its destinations
     * straight away.
     */
    private fun setDefaultOriginLocality(localities: List<LocalityEntity>): Boolean {
        val noChoiceToDo = localities.size == 1
        if (noChoiceToDo) {
            view?.selectOrigin(localities[0])
        }
        return noChoiceToDo
    }

    private fun setDefaultOriginZone(zones: List<ZoneEntity>): Boolean {
        val noChoiceToDo = zones.size == 1
        if (noChoiceToDo) {
            view?.selectOriginZone(zones[0])
        }
        return noChoiceToDo
    }

    /**
     * A combination is forced only when exactly one exists; otherwise the view is left unchanged.
     */
    private fun setDefaultZonesCombination(zonesCombinations: List<ZoneEntity>) {
        val isSingleCombination = zonesCombinations.size == 1
        if (isSingleCombination) {
            view?.setSingleChoiceZonesCombination(zonesCombinations[0])
        }
    }

    /**
     * The version-check presenter shares this presenter's view, so it is torn down here as well.
     */
    override fun destroy() {
        super.destroy()
        mCheckVersionPresenter.destroy()
    }

    @SuppressLint("CheckResult")
    fun onAdultsCountSelected(passengerTypo: TravelerTypologiesEntity, selectedAdultCount: Int) {
        view?.setupChildrenView(ComputeChildCountRangeUsecase().execute(passengerTypo, selectedAdultCount))
    }

    fun onInwardDateSwitchChecked(catalogProductReference: CatalogProductReference, catalogOfferUserWishes: CatalogOfferUserWishes) {
        fetchCatalogOffersInwardDates(catalogProductReference, catalogOfferUserWishes)
    }

    fun onInwardDateSwitchUnchecked() {
        view?.hideInwardDates()
    }

    fun onLoadView(productId: String, region: String) {
        fetchCatalogOffersWishes(productId, region)
    }

    fun onLocalityModeSelected(catalogOfferAvailableWishes: CatalogProductsUi,
                               catalogOfferUserWishes: CatalogOfferUserWishes,
                               catalogProductReference: CatalogProductReference) {
        // Origins are fetched only when none were loaded yet. The mode switches immediately,
        // before that fetch completes.
        val originLocalities = catalogOfferAvailableWishes.origins.localities
        if (originLocalities == null || originLocalities.isEmpty()) {
            fetchCatalogOffersOrigins(catalogProductReference, catalogOfferUserWishes)
        }
        view?.showLocalitiesMode()
    }

    fun onOriginSelected(catalogProductReference: CatalogProductReference,
                         selectedOriginLocality: LocalityEntity,
                         selectedDestinationLocality: LocalityEntity?) {
        fetchCatalogOffersDestinations(catalogProductReference,
                selectedOriginLocality,
                selectedDestinationLocality)
    }

    fun onOriginZoneSelected(catalogProductReference: CatalogProductReference,
                             selectedOriginZone: ZoneEntity,
                             selectedDestinationZone: ZoneEntity?) {
        fetchCatalogOffersDestinationZones(catalogProductReference,
                selectedOriginZone,
                selectedDestinationZone)
    }

    fun onOutwardDateSelected(catalogProductReference: CatalogProductReference, catalogOfferUserWishes: CatalogOfferUserWishes) {
        fetchCatalogOffersInwardDates(catalogProductReference, catalogOfferUserWishes)
    }

    fun onRefreshViews(catalogProducts: CatalogProductsUi, catalogOfferUserWishes: CatalogOfferUserWishes) {
        // The views are set up before any default selection below, so the selections apply to
        // populated lists.
        view?.setupViews(catalogProducts)

        catalogProducts.origins.localities?.let { listLocality ->
            if (setDefaultOriginLocality(listLocality)) {
                // With a single origin there is nothing to choose, so its destinations are fetched
                // at once with no previous destination to keep.
                fetchCatalogOffersDestinations(catalogOfferUserWishes.catalogProductReference, listLocality[0], null)
            }
        }

        catalogProducts.destinations.localities?.let {
            setDefaultDestinationLocality(it, catalogOfferUserWishes.destination)
        }

        catalogProducts.origins.zones?.let {
            // Destination zones are fetched only when the single origin zone is already chosen and
            // the product did not already provide destination zones.
            if (setDefaultOriginZone(it) && catalogProducts.destinations.zones == null) {
                fetchCatalogOffersDestinationZones(catalogOfferUserWishes.catalogProductReference, it[0], null)
            }
        }

        catalogProducts.destinations.zones?.let {
            setDefaultDestinationZone(it, catalogOfferUserWishes.destinationZone)
        }

        catalogProducts.origins.zonesCombinations?.let {
            setDefaultZonesCombination(it)
        }

        catalogProducts.outwardDates?.let {
            // An outward date is preselected only when one-way travel is among the offered
            // directions.
            if(catalogProducts.direction.contains(TravelType.ONE_WAY)) {
                // Outward date
                val defaultOutwardDate = catalogOfferUserWishes.outwardDate?.toLocalDate()
                val dateTimeToSelect = dateToSelect(it, defaultOutwardDate)
                view?.selectOutwardDate(dateTimeToSelect)
            }
        }

        catalogProducts.periods?.let {
                val defaultStartingDate = catalogOfferUserWishes.period?.usageStartingDate
                view?.selectStartingDate(dateUsageToSelect(it, defaultStartingDate))
        }
    }

    fun onZonesModeSelected() {
        view?.showZonesMode()
    }

    /**
     * The same view is given to the version-check presenter so its results are shown on this
     * screen.
     */
    override fun setView(view: CatalogOffersSearchView) {
        super.setView(view)
        mCheckVersionPresenter.setView(view)
    }
}
