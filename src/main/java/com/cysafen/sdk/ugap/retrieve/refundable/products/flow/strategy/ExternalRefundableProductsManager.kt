package com.cysafen.sdk.ugap.retrieve.refundable.products.flow.strategy

import core.AppLogger
import core.CardReaderFactory
import core.FlowService
import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.retrieve.refundable.products.callback.RetrieveRefundableProductsCallback
import com.cysafen.sdk.ugap.retrieve.refundable.products.params.RetrieveRefundableProductsParameters

internal class ExternalRefundableProductsManager(
  params: RetrieveRefundableProductsParameters,
  callback: RetrieveRefundableProductsCallback,
  flowService: FlowService
) : AbstractRefundableProductsManager(params, callback, flowService) {
  override var loggerName: String = "ExternalRefundableProductsManager"

  override fun allowsSourceType(sourceType: SourceType): Boolean {
    return sourceType == SourceType.EXTERNAL_CARD
  }

  override fun execute() {
    // sourceType must be set or the !! throws. The card is read for params.tag before the proxy
    // request.
    CardReaderFactory.getCardReaderStep(sourceType = sourceType!!).apply {
      readToBuild(params.tag, { cardContent ->
        AppLogger.info("read card terminated")
        getRefundableProductsFromProxy(cardContent)
      }) {
        // The flow is told of the fatal error first, then the caller's callback, so both see the
        // read failure.
        notifyFatalError(it)
        callback.onError(it, Cause.NO_CAUSE)
      }
    }
  }
}
