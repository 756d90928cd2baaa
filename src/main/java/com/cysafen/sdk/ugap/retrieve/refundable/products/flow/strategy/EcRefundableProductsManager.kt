package com.cysafen.sdk.ugap.retrieve.refundable.products.flow.strategy

import core.CardReaderFactory
import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.retrieve.refundable.products.callback.RetrieveRefundableProductsCallback
import com.cysafen.sdk.ugap.retrieve.refundable.products.params.RetrieveRefundableProductsParameters
import core.AppLogger

internal class EcRefundableProductsManager(
  params: RetrieveRefundableProductsParameters,
  callback: RetrieveRefundableProductsCallback
) : AbstractRefundableProductsManager(params, callback) {
  override var loggerName: String = "EcRefundableProductsManager"

  override fun allowsSourceType(sourceType: SourceType): Boolean {
    return sourceType == SourceType.EXTERNAL_CARD
  }

  override fun execute() {
    // sourceType must be set or the !! throws. The card is read for params.tag. A read failure
    // goes only to the callback, with NO_CAUSE; the flow gets no fatal error.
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
