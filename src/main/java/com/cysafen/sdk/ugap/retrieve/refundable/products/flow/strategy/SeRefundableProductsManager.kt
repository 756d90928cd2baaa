package com.cysafen.sdk.ugap.retrieve.refundable.products.flow.strategy

import core.AppLogger
import core.CardReaderFactory
import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.retrieve.refundable.products.callback.RetrieveRefundableProductsCallback
import com.cysafen.sdk.ugap.retrieve.refundable.products.params.RetrieveRefundableProductsParameters

internal class SeRefundableProductsManager(
  params: RetrieveRefundableProductsParameters,
  callback: RetrieveRefundableProductsCallback
) : AbstractRefundableProductsManager(params, callback) {
  override var loggerName: String = "SeRefundableProductsManager"

  override fun allowsSourceType(sourceType: SourceType): Boolean {
    return sourceType == SourceType.SE
  }

  override fun execute() {
    // sourceType must be set or the !! throws. A read failure goes only to the callback, with
    // NO_CAUSE; notifyFatalError is not called.
    CardReaderFactory.getCardReaderStep(sourceType = sourceType!!).apply {
      readToBuild(params.tag, { cardContent ->
        AppLogger.info("read card terminated")
        getRefundableProductsFromProxy(cardContent)
      }) {
        callback.onError(it, Cause.NO_CAUSE)
      }
    }
  }
}
