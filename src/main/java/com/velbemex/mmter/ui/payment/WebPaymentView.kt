package com.velbemex.mmter.ui.payment

import com.velbemex.mmter.domain.model.ErrorCode
import com.velbemex.mmter.domain.model.enums.FinalizationErrorReason
import com.velbemex.mmter.domain.model.enums.OrderGlobalStatus
import com.velbemex.mmter.ui.common.BaseView

interface WebPaymentView: BaseView {
  fun setupView(urlIhmPayment: String, callbackUrl: String)
  fun nextCallback(
      materializedOrderEntity: MaterializedOrderEntity,
      accountId: String?,
      orderGlobalStatus: OrderGlobalStatus,
      paymentEntity: PaymentEntity?)

  /**
   * Every argument is nullable, so an error can be reported before any order or payment exists.
   */
  fun onError(
      code: ErrorCode?,
      errorViewPojo: FinalizationErrorReason?,
      materializedOrderEntity: MaterializedOrderEntity?,
      paymentEntity: PaymentEntity?
  )

  /**
   * The caller passes the continuation so the view decides when the flow resumes.
   */
  fun showEnableNfcDialog(nextCallback: Runnable)
}
