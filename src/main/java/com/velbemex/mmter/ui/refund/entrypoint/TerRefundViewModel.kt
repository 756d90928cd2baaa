package com.velbemex.mmter.ui.refund.entrypoint

import android.net.Uri
import android.os.Environment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quavinia.sdkcommon.core.ui.base.BaseViewModel
import com.velbemex.mmter.data.migrator.MigrateTravelerToV2Usecase
import com.velbemex.mmter.data.remote.model.MaterializedTravelEntity
import com.velbemex.mmter.data.remote.model.RefundQuotationResponse
import com.velbemex.mmter.data.remote.model.TravelData
import com.velbemex.mmter.domain.ImportAccountUseCase
import com.velbemex.mmter.domain.model.Epic
import com.velbemex.mmter.domain.model.ErrorCode
import com.velbemex.mmter.ui.refund.ProofRemoteError
import com.velbemex.mmter.ui.refund.RefundRemoteError
import com.velbemex.mmter.ui.refund.domain.AskRefundQuotationUsecase
import com.velbemex.mmter.ui.refund.domain.DownloadTitleProofUsecase
import com.velbemex.mmter.ui.refund.domain.RefreshRefundableOrderUsecases
import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class TerRefundViewModel @Inject constructor(provider: BaseViewModel.ViewModelProvider<Params, UseCases>) :
    BaseViewModel<TerRefundViewModel.Params, TerRefundViewModel.UseCases, TerRefundViewModel.ViewState,
            TerRefundViewModel.ViewAction>(provider) {

    // The disposables for the rx queries
    private var disposables = CompositeDisposable()
    /**
     * Holds a RefundRemoteError code string from a failed quotation, not the enum.
     */
    val refundQuotationError = MutableLiveData<String>()
    /**
     * Set when loading the refundable order fails, separately from the proof failures reported on
     * proofError and the import failures reported on error.
     */
    val orderError = MutableLiveData<RefundRemoteError>()
    private val _error = MutableLiveData<RefundRemoteError>()
    val error: LiveData<RefundRemoteError>
        get() = _error
    private val _proofError = MutableLiveData<ProofRemoteError>()
    val proofError: LiveData<ProofRemoteError>
        get() = _proofError


    /**
     * Runs once per ViewModel. Migration, then account import, then the order refresh, which picks
     * the next screen or request.
     */
    init {
        importAccount()
    }

    sealed class ViewAction {
        data class OpenTravelerSelection(val travel: MaterializedTravelEntity, val travelData: TravelData) : ViewAction()
        data class ShareProofs(val proofUris: List<Uri>) : ViewAction()

        data class DownloadProofs(val proofUris: List<Uri>) : ViewAction()
        data class OpenRefundScreen(
            val travelData: TravelData,
            val materializedTravelEntity: MaterializedTravelEntity,
            val refundQuotationResponse: RefundQuotationResponse
        ) : ViewAction()
    }

    class ViewState

    /**
     * refundMode chooses between the refund quotation (true) and the proof download (false) for a
     * single-traveler order.
     */
    data class Params(val travelData: TravelData, val refundMode: Boolean)

    class UseCases @Inject constructor(
        val refreshRefundableOrderUseCase: RefreshRefundableOrderUsecases,
        val askRefundQuotationUsecase: AskRefundQuotationUsecase,
        val downloadTitleProofUsecase: DownloadTitleProofUsecase,
        val importAccountUseCase: ImportAccountUseCase,
        val migrateTravelerToV2Usecase: MigrateTravelerToV2Usecase
    )

    private fun askForJustification(travel: MaterializedTravelEntity, travelData: TravelData) {
        disposables.add(
            usesCases.downloadTitleProofUsecase
                .execute(
                    voyageId = travelData.travelId,
                    titleIds = travel.tickets().joinToString(separator = ",") { it.id },
                    nomReference = travelData.orderReference,
                    numeroReference = travelData.nameReference,
                    folderPath = Environment.DIRECTORY_DOWNLOADS
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<List<Uri>>() {
                    override fun onSuccess(filesUri: List<Uri>) {
                        // Results are observed on the main thread because LiveData.setValue must
                        // be called there.
                        viewAction.value = ViewAction.DownloadProofs(filesUri)
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        // A failed proof download opens the proof error screen: the first complete
                        // code's ProofRemoteError, else PROOF_DOWNLOAD_FAILED.
                        _proofError.value = ErrorCode.from(Epic.REFUND, e)
                            .completeCodes
                            .map { ProofRemoteError.from(it) }
                            .firstOrNull() ?: ProofRemoteError.PROOF_DOWNLOAD_FAILED
                    }
                })
        )
    }

    private fun askForQuotation(materializedTravelEntity: MaterializedTravelEntity, travelData: TravelData) {
        disposables.add(
            usesCases.askRefundQuotationUsecase.execute(
                idVoyage = travelData.travelId,
                idsTitres = materializedTravelEntity.tickets().joinToString(separator = ",") { it.id },
                reference = travelData.orderReference,
                nom = travelData.nameReference
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<RefundQuotationResponse>() {
                    override fun onSuccess(refundQuotationResponse: RefundQuotationResponse) {
                        viewAction.value = ViewAction.OpenRefundScreen(
                            travelData,
                            materializedTravelEntity,
                            refundQuotationResponse
                        )
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        // Unlike _error, this publishes the errorCode string rather than the enum
                        // value, with UNKNOWN_ERROR's code as the fallback.
                        refundQuotationError.value = ErrorCode.from(Epic.REFUND, e)
                            .completeCodes
                            .mapNotNull { RefundRemoteError.from(it) }
                            .firstOrNull()?.errorCode ?: RefundRemoteError.UNKNOWN_ERROR.errorCode
                    }
                })
        )
    }

    private fun importAccount() {
        // fromAction defers the migration to the io scheduler, and andThen starts the import only
        // after the migration completes. A throw in either step goes to onError and skips
        // refreshDetails.
        Completable.fromAction(object : Action {
            override fun run() {
                usesCases.migrateTravelerToV2Usecase.execute()
            }
        })
            .andThen(usesCases.importAccountUseCase.execute()).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CompletableObserver {
                override fun onComplete() {
                    // Success import account
                    refreshDetails()
                }

                // This subscription is not added to disposables, so onCleared does not cancel it.
                override fun onSubscribe(d: Disposable) {
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    _error.value = RefundRemoteError.UNKNOWN_ERROR
                }
            })
    }

    private fun refreshDetails() {
        disposables.add(
            usesCases.refreshRefundableOrderUseCase.execute(
                travelData = params.travelData,
                refundMode = params.refundMode
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object :
                    DisposableSingleObserver<RefreshRefundableOrderUsecases.Output>() {
                    override fun onSuccess(output: RefreshRefundableOrderUsecases.Output) {
                        // An error takes precedence over the ticket. If both are null, no LiveData
                        // or action is emitted and the screen gets no result.
                        val (refundableTicket, error) = output
                        if (error != null) {
                            orderError.value = error
                        } else if (refundableTicket != null) {
                            // With several passengers the user first chooses who is refunded, so
                            // neither quotation nor proof download starts here.
                            if (refundableTicket.isMultiPax()) {
                                // Handle multi pax case : choose which travelers take profit from this refund
                                viewAction.value =
                                    ViewAction.OpenTravelerSelection(refundableTicket, params.travelData)
                            } else {
                                // refundMode true asks for a refund quotation. False downloads the
                                // title proofs instead.
                                if (params.refundMode) {
                                    askForQuotation(refundableTicket, params.travelData)
                                } else {
                                    askForJustification(refundableTicket, params.travelData)
                                }
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        orderError.value = RefundRemoteError.UNKNOWN_ERROR
                    }
                })
        )
    }

    override fun onCleared() {
        super.onCleared()
        // clear() disposes the pending requests but leaves the CompositeDisposable usable, unlike
        // dispose().
        disposables.clear()
    }
}
