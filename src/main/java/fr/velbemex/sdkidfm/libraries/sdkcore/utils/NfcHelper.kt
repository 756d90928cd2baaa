package fr.velbemex.sdkidfm.libraries.sdkcore.utils

import android.os.Build
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import java.util.Locale

object NfcHelper {

  enum class NfcAnimationStep {
    READ_PASS,
    REMOVE_PASS,
    SEARCH_PASS
  }

  /**
   * Case-insensitive substring match on the manufacturer name.
   */
  private val isHuawei
    get() = Build.MANUFACTURER.lowercase(Locale.getDefault()).contains("huawei")

  private val isOppo
    get() = Build.MANUFACTURER.lowercase(Locale.getDefault()).contains("oppo")

  /**
   * Each step plays a frame window of the same animation: search loops 0–102, read loops 25–80,
   * remove plays 25–102.
   */
  fun changeNfcAnimation(lottieView: LottieAnimationView, animationStep: NfcAnimationStep) {
    when (animationStep) {
      NfcAnimationStep.SEARCH_PASS -> {
        lottieView.setMinAndMaxFrame(0, 102)
        lottieView.repeatCount = LottieDrawable.INFINITE
        lottieView.playAnimation()
      }

      NfcAnimationStep.READ_PASS -> {
        lottieView.setMinAndMaxFrame(25, 80)
        lottieView.repeatCount = LottieDrawable.INFINITE
        lottieView.playAnimation()
      }

      NfcAnimationStep.REMOVE_PASS -> {
        lottieView.setMinAndMaxFrame(25, 102)
        // Plays the window once instead of looping.
        lottieView.repeatCount = 0
        lottieView.playAnimation()
      }
    }
  }

  /**
   * Returns true on Huawei and Oppo devices, where the timeout duration should be extended.
   */
  fun shouldExtendTimeOutDuration() = isHuawei || isOppo
}
