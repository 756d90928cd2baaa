package com.velbemex.mmter.ui.paymentmeans

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.velbemex.mmter.ui.common.MonoFragmentActivity

class PaymentMeansActivity : MonoFragmentActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Only on first creation; after recreation the fragment is restored from saved state, so
    // adding another would duplicate it.
    if (savedInstanceState == null) {
      setFragment(PaymentMeansFragment.newInstance())
    }
  }

  companion object {
    fun intent(context: Context?): Intent {
      return Intent(context, PaymentMeansActivity::class.java)
    }

    @JvmStatic
    fun start(context: Context) {
      context.startActivity(intent(context))
    }
  }
}
