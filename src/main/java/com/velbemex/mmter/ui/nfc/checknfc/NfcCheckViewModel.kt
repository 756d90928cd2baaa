package com.velbemex.mmter.ui.nfc.checknfc

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import com.quavinia.sdkcommon.core.ui.base.BaseViewModel
import com.quavinia.sdknfccommon.installation.domain.agent.NfcCheckAgentInstallationUseCase
import com.quavinia.sdknfccommon.installation.domain.agent.NfcCheckAgentInstallationUseCase.CheckAgentInstallationResult.CheckAgentInstallationResultSuccess
import com.velbemex.mmter.data.migrator.MigrateTravelerToV2Usecase
import com.velbemex.mmter.domain.ImportAccountUseCase
import com.velbemex.mmter.domain.SessionManager
import com.velbemex.mmter.domain.nfc.NfcSupportRegionUseCase
import com.velbemex.mmter.domain.nfc.checknfc.NfcCheckDeviceCompatibilityUseCase
import com.velbemex.mmter.domain.nfc.checknfc.NfcCheckDeviceCompatibilityUseCase.CheckDeviceCompatibilityResult.CheckDeviceCompatibilityResultFailure
import com.velbemex.mmter.domain.nfc.checknfc.NfcCheckDeviceCompatibilityUseCase.CheckDeviceCompatibilityResult.CheckDeviceCompatibilityResultSuccess
import com.velbemex.mmter.domain.nfc.checknfc.NfcCheckDeviceCompatibilityUseCase.CheckDeviceCompatibilityResultFailureType.*
import com.velbemex.mmter.domain.v2.itineraries.models.ItineraryEntity
import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class NfcCheckViewModel(provider: BaseViewModel.ViewModelProvider<NfcCheckViewModel.Params, NfcCheckViewModel.UseCases>) :
    BaseViewModel<NfcCheckViewModel.Params, NfcCheckViewModel.UseCases, NfcCheckViewModel.ViewState, NfcCheckViewModel.ViewAction>(provider) {

    private fun checkDeviceCompatibility() {
        usesCases.nfcCheckDeviceCompatibility.execute { result ->
            when (result) {
                CheckDeviceCompatibilityResultSuccess -> {
                    viewAction.value = goToOffersViewAction()
                }
                is CheckDeviceCompatibilityResultFailure -> {
                    // Only NEED_SETUP and ERROR forward the original bundle. The four listed
                    // failures fall back to offers.
                    when (result.type) {
                        NEED_SETUP ->
                            viewAction.value = ViewAction.GoToNfcProductLandingActivity(params.bundle)
                        INCOMPATIBLE,
                        REJECTED_OR_ABANDONED_SETUP,
                        BIND_ERROR,
                        CARD_INFO_ERROR ->
                            viewAction.value = goToOffersViewAction()
                        AGENT_OUTDATED -> checkNfcAgentInstallation()
                        // The error passed on may be null.
                        ERROR -> viewAction.value = ViewAction.GoToNfcErrorActivity(result.error, params.bundle)
                    }
                }
            }
        }
    }

    /**
     * The install screen is shown first. The callback then brings the app back to the foreground
     * and waits 500 ms before reading the result.
     */
    private fun checkNfcAgentInstallation() {
        viewAction.value = ViewAction.GoToInstallNfcAgent
        usesCases.nfcCheckAgentInstallation.checkNfcAgentInstallation { result ->
            params.moveToForeground.invoke()
            // Short delay after coming back to the foreground before continuing
            Handler().postDelayed({
                // On success the device check runs again. If it still reports AGENT_OUTDATED, this
                // install flow starts over. Result types other than success and failure emit
                // nothing.
                if (result is CheckAgentInstallationResultSuccess) {
                    checkDeviceCompatibility()
                } else if (result is NfcCheckAgentInstallationUseCase.CheckAgentInstallationResult.CheckAgentInstallationResultFailure) {
                    viewAction.value = goToOffersViewAction()
                }
            }, 500)
        }
    }

    /**
     * The region lookup runs on the io scheduler, and its result is delivered on the main thread,
     * where viewAction is written. Any error from the lookup is logged and turned into false. So
     * the onError branch below only runs if something fails after that recovery, and a failed
     * lookup leads to the offers screen.
     */
    @SuppressLint("CheckResult")
    private fun checkRegionHasNfc() {
        (params.bundle.getSerializable("EXTRA_OUTWARD_ITINERARY_KEY") as ItineraryEntity).let { outwardItinerary ->
            (params.bundle.getSerializable("EXTRA_INWARD_ITINERARY_KEY") as? ItineraryEntity).let { inwardItinerary ->
                usesCases.nfcSupportRegion.execute(outwardItinerary, inwardItinerary)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorResumeNext {
                        Timber.e(it)
                        Single.just(false)
                    }.subscribeBy(
                        onError = {
                            Timber.e("Error checking region eligibility : ${it.message}")
                        },
                        onSuccess = {isEligible ->
                            if (isEligible) {
                                checkDeviceCompatibility()
                            } else {
                                viewAction.value = goToOffersViewAction()
                            }
                        }
                    )
            }
        }
    }

    /**
     * The outward itinerary must be in the bundle, or the hard cast throws. The inward itinerary
     * is optional and becomes null when absent.
     */
    private fun goToOffersViewAction() =
        ViewAction.GoToOffers(
            outwardItinerary = params.bundle.getSerializable("EXTRA_OUTWARD_ITINERARY_KEY") as ItineraryEntity,
            inwardItinerary = params.bundle.getSerializable("EXTRA_INWARD_ITINERARY_KEY") as? ItineraryEntity
        )

    sealed class ImportError {
        object ShortMessage: ImportError()
        object LongMessage: ImportError()
    }
    
    /**
     * A new session is started before any work. Migration runs first, and the import starts only
     * after it completes. Both run on the io scheduler because fromAction defers the migration
     * call until subscription.
     */
    fun importAccount(sessionManager: SessionManager) {
        sessionManager.initNewSession()
        Completable.fromAction { usesCases.migrateTravelerToV2Usecase.execute() }
            .andThen(usesCases.importAccountUseCase.execute())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CompletableObserver {
                override fun onComplete() {
                    viewAction.value = ViewAction.StartNfcChecks
                }

                override fun onSubscribe(d: Disposable) {
                }

                // Only LongTechnicalException maps to the long message. Every other error,
                // including a failed migration, maps to the short one.
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    viewAction.value = ViewAction.DisplayImportError(if (e is ImportAccountUseCase.LongTechnicalException) ImportError.LongMessage else ImportError.ShortMessage)
                }

            })
    }

    /**
     * A permanent permission denial skips every NFC check and goes straight to offers. Otherwise
     * the checks run in order: region, then device, then agent if needed.
     */
    fun onPermissionChecked(hasUserAlwaysDeniedPermission: Boolean) {
        if (hasUserAlwaysDeniedPermission) {
            viewAction.value = goToOffersViewAction()
        } else {
            checkRegionHasNfc()
        }
    }

    class ViewState

    sealed class ViewAction {
        class GoToNfcProductLandingActivity(val bundle: Bundle) : ViewAction()
        object GoToInstallNfcAgent : ViewAction()
        class GoToOffers(val outwardItinerary: ItineraryEntity, val inwardItinerary: ItineraryEntity?) : ViewAction()
        class GoToNfcErrorActivity(val error: com.quavinia.sdkcommon.core.error.Error?, val bundle: Bundle) : ViewAction()
        object StartNfcChecks: ViewAction()
        class DisplayImportError(val message: ImportError): ViewAction()
    }

    class UseCases @Inject constructor(
        val nfcCheckDeviceCompatibility: NfcCheckDeviceCompatibilityUseCase,
        val nfcCheckAgentInstallation: NfcCheckAgentInstallationUseCase,
        val nfcSupportRegion: NfcSupportRegionUseCase,
        val importAccountUseCase: ImportAccountUseCase,
        val migrateTravelerToV2Usecase: MigrateTravelerToV2Usecase
    )

    class Params(val bundle: Bundle, val moveToForeground: () -> Unit)
}
