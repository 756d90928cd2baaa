package com.velbemex.mmter.ui.passenger

import android.text.TextUtils
import com.velbemex.mmter.R
import com.velbemex.mmter.data.remote.model.enums.HttpErrors
import com.velbemex.mmter.data.v2.travelers.entity
import com.velbemex.mmter.domain.model.Epic
import com.velbemex.mmter.domain.model.ErrorCode
import com.velbemex.mmter.domain.model.Region
import com.velbemex.mmter.domain.model.enums.AppErrors
import com.velbemex.mmter.domain.v2.PassengerManagerV2
import com.velbemex.mmter.ui.common.BasePresenter
import com.velbemex.mmter.ui.common.error.ErrorAction
import com.velbemex.mmter.ui.passenger.models.TravelerProfileUi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import org.joda.time.DateTime
import timber.log.Timber

class PassengerPresenter @Inject constructor(
        modelManager: PassengerManagerV2,
        private val passengerCreationCheckUsecase: PassengerCreationCheckUsecase
) : BasePresenter<PassengerManagerV2, PassengerView>(modelManager) {

    private fun fetchRegions(traveler: TravelerProfileUi, viewMetaData: PassengerViewMetaData) {
        disposables.add(modelManager.regions
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<List<Region>>() {
                    override fun onError(e: Throwable) {
                        view?.hideLoading()

                        e.message?.let {
                            Timber.e(it)
                        }

                        var errorCode = ErrorCode.from(Epic.ITINERARY, e)
                        // The original error code is tracked before it is replaced below.
                        errorsTracker.trackFetchRegionsWsError(errorCode, traveler.isMain, viewMetaData)
                        // Only the incompatible-version error keeps its own code. Every other
                        // failure is shown as the generic regions error.
                        if (HttpErrors.ERREUR_VERSION_INCOMPATIBLE != errorCode.errorCode) {
                            errorCode = AppErrors.GET_REGIONS_ERROR.toErrorCode()
                        }

                        // The retry action rebuilds the views, which starts the regions fetch
                        // again.
                        view?.showError(errorCode, object : ErrorAction {
                            override fun performAction() {
                                view?.reloadViews()
                            }
                        })
                    }

                    override fun onSuccess(regions: List<Region>) {
                        view?.setupRegionAndCommercialCard(traveler, regions)
                        view?.hideLoading()
                    }
                }))
    }

    private fun showViewLoading() {
        view?.showLoading()
    }

    /**
     * Returns the string resource of the first failed check, or null when the date is valid. A
     * null birth date is caught first, so the `!!` below cannot throw. A missing travel date means
     * ages are measured at the current time.
     */
    fun checkBirthDate(traveler: TravelerProfileUi, travelDateTime: DateTime?): Int? {
        return when {
            traveler.birthDate == null ->
                R.string.MSG_MMT_014
            // The maximum age is checked before the minimum, so only one age message is ever
            // returned.
            passengerCreationCheckUsecase.isAgeGreaterThanMaximum(traveler.birthDate!!, travelDateTime
                    ?: DateTime.now()) ->
                R.string.MSG_MMT_002
            passengerCreationCheckUsecase.isAgeLowerThanMinimum(traveler.birthDate!!, travelDateTime ?: DateTime.now()) ->
                R.string.MSG_MMT_001
            else ->
                null
        }
    }

    fun checkFirstName(traveler: TravelerProfileUi): Int? {
        return when {
            TextUtils.isEmpty(traveler.firstName) -> R.string.MSG_MMT_007
            !passengerCreationCheckUsecase.isFirstNameWellFormed(traveler) -> R.string.MSG_MMT_006
            else -> null
        }
    }

    fun checkLastName(traveler: TravelerProfileUi): Int? {
        return when {
            TextUtils.isEmpty(traveler.lastName) ->
                R.string.MSG_MMT_009
            !passengerCreationCheckUsecase.isLastNameWellFormed(traveler) ->
                R.string.MSG_MMT_008
            else -> null
        }
    }

    /**
     * The traveler counts as being edited when the input and output profiles do not hold the same
     * information.
     */
    fun isEditing(travelerFromInput: TravelerProfileUi?, outputTraveler: TravelerProfileUi?): Boolean {
        return !passengerCreationCheckUsecase.hasSameInformation(travelerFromInput, outputTraveler)
    }

    fun onDelete(traveler: TravelerProfileUi) {
        modelManager.delete(traveler.entity())

        view?.nextClickDelete(traveler)
    }

    fun onRefreshView(viewConfig: PassengerViewConfig,
                      metaData: PassengerViewMetaData?,
                      traveler: TravelerProfileUi?) {
        // Without both a traveler and metadata nothing is drawn.
        if (traveler == null || metaData == null) {
            return
        }

        val savedEntity = modelManager.findTraveler(traveler.entity())
        // The stored copy of the traveler is preferred, so the view shows saved data over what was
        // passed in.
        val sanitizeTraveler = savedEntity?.entity() ?: traveler

        view?.setupViews(sanitizeTraveler, modelManager.defaultRegions(sanitizeTraveler.entity()))

        // Default regions fill the view at once. The full list is fetched only when the commercial
        // card is shown.
        if (viewConfig.commercialCard) {
            showViewLoading()
            fetchRegions(sanitizeTraveler, metaData)
        }
    }

    fun onValidate(traveler: TravelerProfileUi) {
        modelManager.saveOrUpdateTraveler(traveler.entity())
        // The owner email is stored only when one was entered.
        if (!TextUtils.isEmpty(traveler.email)) {
            modelManager.saveOwner(traveler.email)
        }
        view?.nextClickValidate(traveler)
    }
}
