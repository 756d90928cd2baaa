package com.velbemex.mmter.ui.paymentmeans

import com.velbemex.mmter.data.remote.model.PaymentMeansResponse
import com.velbemex.mmter.data.remote.model.enums.HttpErrors
import com.velbemex.mmter.domain.model.Epic
import com.velbemex.mmter.domain.model.ErrorCode
import com.velbemex.mmter.domain.model.enums.AppErrors
import com.velbemex.mmter.ui.common.BasePresenter
import com.velbemex.mmter.ui.common.error.ErrorAction
import com.velbemex.mmter.ui.common.error.NoopAction
import com.velbemex.mmter.ui.paymentmeans.models.PaymentMeanUi

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class PaymentMeansPresenter @Inject constructor(modelManager: PaymentMeansManager)
  : BasePresenter<PaymentMeansManager, PaymentMeansView>(modelManager) {

  fun onRefreshViews(paymentMeansList: List<PaymentMeanUi>?) {
    view?.setupView(paymentMeansList)
  }

  fun onLoadView() {
    fetchPaymentMeans()
  }

  /**
   * Fetches on the io scheduler and delivers on the main thread; the subscription is kept in
   * disposables.
   */
  private fun fetchPaymentMeans() {
    view?.showLoading()
    disposables.add(
        modelManager.paymentMeans()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<PaymentMeansResponse>() {
              override fun onSuccess(paymentMeans: PaymentMeansResponse) {
                onRefreshViews(paymentMeans.paymentMeans.toUi())
                view?.hideLoading()
              }

              override fun onError(t: Throwable) {
                view?.hideLoading()
                // The list is emptied on any failure so entries from an earlier load are not left
                // on screen.
                onRefreshViews(mutableListOf())
                val errorCode = ErrorCode.from(Epic.FINALIZATION, t)
                val isNoPaymentMeans = HttpErrors.PAYMENT_MEANS_EMPTY == errorCode.errorCode
                // Backend technical errors and network failures offer a retry that reruns the
                // whole load.
                val withAction = HttpErrors.PAYMENT_MEANS_TECHNICAL_ERROR_PANDORE == errorCode.errorCode
                    || HttpErrors.PAYMENT_MEANS_TECHNICAL_ERROR_MPD == errorCode.errorCode
                    || errorCode.kind === ErrorCode.Kind.NETWORK
                if (isNoPaymentMeans) {
                  view?.showError(errorCode, NoopAction())
                } else if (withAction) {
                  view?.showError(errorCode, object : ErrorAction {
                    override fun performAction() {
                      onLoadView()
                    }
                  })
                } else {
                  // Other HTTP errors show a generic payment-means error instead of the server
                  // code; non-HTTP errors keep their own code.
                  if (errorCode.kind === ErrorCode.Kind.HTTP) {
                    val finalErrorCode = AppErrors.PAYMENT_MEANS_ERROR.toErrorCode()
                    view?.showError(finalErrorCode, NoopAction())
                  } else {
                    view?.showError(errorCode, NoopAction())
                  }
                }
                // Every branch is tracked, always with the original code, never the generic one
                // shown.
                errorsTracker.trackFetchPaymentMeansWsError(errorCode)
              }
            }))
  }

  fun onDeleteClicked(paymentMeansId: String?) {
    view?.onDeleteClicked(paymentMeansId)
  }

  fun onDeletePayment(paymentMeansId: String) {
    onDeletePaymentMeans(paymentMeansId)
  }

  private fun onDeletePaymentMeans(paymentMeansId: String) {
    view?.showLoading()
    disposables.add(
        modelManager.deletePaymentMeans(paymentMeansId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableCompletableObserver() {
              override fun onError(t: Throwable) {
                view?.hideLoading()
                val errorCode = ErrorCode.from(Epic.FINALIZATION, t)
                // Only a missing payment means keeps its server code; other HTTP errors become the
                // generic error below.
                val isNoPaymentMeans = HttpErrors.PAIEMENT_MOYEN_PAIEMENT_INEXISTANT == errorCode.errorCode
                if (isNoPaymentMeans) {
                  view?.showError(errorCode, NoopAction())
                } else {
                  if (errorCode.kind === ErrorCode.Kind.HTTP) {
                    val finalErrorCode = AppErrors.PAYMENT_MEANS_ERROR.toErrorCode()
                    view?.showError(finalErrorCode, NoopAction())
                  } else {
                    view?.showError(errorCode, NoopAction())
                  }
                }
                errorsTracker.trackOnDeletePaymentMeansWsError(errorCode)
              }

              // Loading is not hidden here because the refetch shows it and hides it when the new
              // list arrives.
              override fun onComplete() {
                onLoadView()
                view?.showPaymentMeansDeleteConfirmation()
              }
            })
    )
  }

}
