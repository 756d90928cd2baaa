package com.cysafen.sdk.ugap.retrieve.refundable.products.flow.strategy

import android.os.RemoteException
import core.ApiConfig
import core.AppLogger
import core.FlowService
import core.FlowStep
import core.LogEventType
import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.retrieve.refundable.products.callback.RetrieveRefundableProductsCallback
import com.cysafen.sdk.ugap.retrieve.refundable.products.entity.RefundableProductsResponse
import com.cysafen.sdk.ugap.retrieve.refundable.products.flow.strategy.model.RefundableItem
import com.cysafen.sdk.ugap.retrieve.refundable.products.http.RetrieveRefundableProductsPresenter
import com.cysafen.sdk.ugap.retrieve.refundable.products.params.RetrieveRefundableProductsParameters
import com.cysafen.sdk.ugap.start.operation.card.entity.CalypsoCardReader
import com.google.gson.Gson

/**
 * Base for the per-source strategies. Subclasses read the card and then call
 * getRefundableProductsFromProxy. This class is the presenter's listener and passes results on to
 * callback.
 */
internal abstract class AbstractRefundableProductsManager :
  FlowStep, RetrieveRefundableProductsPresenter.RetrieveRefundableProductsListener {
  protected val gson = Gson()
  protected var params: RetrieveRefundableProductsParameters
  protected var callback: RetrieveRefundableProductsCallback

  constructor(
    params: RetrieveRefundableProductsParameters,
    callback: RetrieveRefundableProductsCallback
  ) : super(params.sourceType) {
      this.params = params
      this.callback = callback
  }

  constructor(
    params: RetrieveRefundableProductsParameters,
    callback: RetrieveRefundableProductsCallback,
    flowService: FlowService
  ) : super(params.sourceType, flowService) {
      this.params = params
      this.callback = callback
  }

  protected fun getRefundableProductsFromProxy(cardContent: CalypsoCardReader) {
      AppLogger.info("RetrieveRefundableProductsPresenter.retrieveRefundableProducts")
      // A new presenter is made per call and given this manager as listener before the request
      // starts, so both result methods below land here.
      RetrieveRefundableProductsPresenter().apply {
          inject(this@AbstractRefundableProductsManager)
      }.retrieveRefundableProducts(ApiConfig.getSeTarget(params.sourceType).value, params.savCode, cardContent)
  }

  @Throws(RemoteException::class)
  override fun getRefundableProductsError(
      message: String?,
      failure: Failure,
      cause: Cause,
  ) {
      AppLogger.info("RetrieveRefundableProductsPresenter.retrieveRefundableProducts getRefundableProductsError : $message, failure : ${failure.name}")
      // message and sourceType must be non-null here; otherwise the !! throws before
      // callback.onError is reached.
      AppLogger.eventLog(
          eventType = LogEventType.RETRIEVE_REFUNDABLE_PRODUCTS,
          message = message!!,
          failure = failure,
          sourceType = sourceType!!,
          isError = true
      )
      callback.onError(failure, cause)
  }

  @Throws(RemoteException::class)
  override fun getRefundableProductsSuccess(response: RefundableProductsResponse) {
      AppLogger.info("RetrieveRefundableProductsPresenter.retrieveRefundableProducts getRefundableProductsSuccess : $response")
      try {
          val resp = RefundableProductsResponse()
          val productsItemsStr = ArrayList<String>()
          val productsItems = ArrayList<RefundableItem>()
          // A null or empty list is not an error: both callbacks still fire, with empty lists, and
          // the flow is still notified.
          if (response.refundableItems.isNullOrEmpty()) {
              AppLogger.eventLog(
                  eventType = LogEventType.RETRIEVE_REFUNDABLE_PRODUCTS,
                  message = "Refundable Items Null or Empty",
                  sourceType = sourceType,
                  isError = false
              )
          } else {
              response.refundableItems!!.forEach {
                  // traduct() runs before serialization, so the JSON strings and the objects in
                  // resp carry the same state.
                  it.traduct()
                  productsItemsStr.add(gson.toJson(it))
                  productsItems.add(it)
              }
              AppLogger.eventLog(
                  eventType = LogEventType.RETRIEVE_REFUNDABLE_PRODUCTS,
                  sourceType = sourceType,
                  isError = false
              )
          }
          resp.refundableItems = productsItems
          // The JSON strings go out first, then the response, then the flow is notified.
          callback.onContractReceived(productsItemsStr)
          callback.onProductsReceived(resp)
          notifyResult()
      } catch (e: Exception) {
          // Any exception in this block is reported as BACKEND_COMMUNICATION_ERROR with
          // Cause.UNKNOWN, including one thrown from the callbacks or notifyResult. A null message
          // becomes "" so the !! in the error path does not throw.
          getRefundableProductsError(e.message ?: "", Failure.BACKEND_COMMUNICATION_ERROR, Cause.UNKNOWN)
      }
  }
}
