package com.velbemex.mmter.ui.payment

import android.os.Bundle

import java.io.Serializable

sealed class WebPaymentFragmentInOut: Serializable {
  data class Input(
      val urlIhmPayment: String,
      val orderId: String,
      val hasNfc: Boolean): WebPaymentFragmentInOut()

  data class Output(
      val materializedOrderEntity: MaterializedOrderEntity,
      val paymentEntity: PaymentEntity?): WebPaymentFragmentInOut()

  companion object {
    fun from(bundle: Bundle): Input {
      // The key is the Input class name, as written by toBundle; a bundle without that key fails
      // this non-null cast.
      return bundle.get(Input::class.java.name) as Input
    }

    fun toBundle(input: Input): Bundle {
      return Bundle().apply {
        putSerializable(Input::class.java.name, input)
      }
    }
  }
}
