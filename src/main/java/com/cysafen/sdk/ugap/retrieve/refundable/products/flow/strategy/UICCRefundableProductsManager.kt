package com.cysafen.sdk.ugap.retrieve.refundable.products.flow.strategy

import core.AppLogger
import core.CardReaderFactory
import core.FlowService
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.retrieve.refundable.products.callback.RetrieveRefundableProductsCallback
import com.cysafen.sdk.ugap.retrieve.refundable.products.params.RetrieveRefundableProductsParameters

internal class UICCRefundableProductsManager(
  params: RetrieveRefundableProductsParameters,
  callback: RetrieveRefundableProductsCallback,
  flowService: FlowService
) : AbstractRefundableProductsManager(params, callback, flowService) {
  override var loggerName: String = "UICCRefundableProductsManager"

  override fun allowsSourceType(sourceType: SourceType): Boolean {
    // Accepts SE, the same source type as SeRefundableProductsManager.
    return sourceType == SourceType.SE
  }

  override fun execute() {
    CardReaderFactory.getCardReaderStep(sourceType = sourceType!!).apply {
      readToBuild(params.tag, { cardContent ->
        AppLogger.info("read card terminated")
        getRefundableProductsFromProxy(cardContent)
      }) {
        // A read failure is reported only to the flow; callback.onError is not called from this
        // path.
        notifyFatalError(it)
      }
    }
  }
}
