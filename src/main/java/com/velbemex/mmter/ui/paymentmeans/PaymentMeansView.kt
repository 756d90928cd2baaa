package com.velbemex.mmter.ui.paymentmeans

import com.velbemex.mmter.ui.common.BaseView
import com.velbemex.mmter.ui.paymentmeans.models.PaymentMeanUi

interface PaymentMeansView : BaseView {
  fun setupView(paymentMeansList: List<PaymentMeanUi>?)
  /**
   * The id stays nullable, as received by the presenter's onDeleteClicked.
   */
  fun onDeleteClicked(paymentMeansId: String?)
  fun showPaymentMeansDeleteConfirmation()
}
