package com.quavinia.fusion.feature.onboarding.sharedpreferences

import android.content.Context
import com.quavinia.fusion.common.sharedpreference.AbstractPrefs

/**
 * Access to the shared preferences for the On boarding logic.
 *
 * @constructor method
 *
 * @param context the context.
 */
class OnBoardingPreferences(context: Context) : AbstractPrefs(context) {

  override fun getSharedPreferenceKey(): String {
    return "ONBOARDING_SHARED_PREFERENCES"
  }

  companion object {
    const val KEY_ONBOARDING = "KEY_ONBOARDING"
  }

  /**
   * To be called to disable the onboarding screen, should be done when the user leaves the onboarding screen
   * for any reason.
   */
  fun disableOnBoarding() {
    val editor = mPreferences.edit()
    editor.putBoolean(KEY_ONBOARDING, false)
    // apply() writes to disk asynchronously but updates the in-memory value at once, so
    // shouldShowOnBoarding returns false immediately afterwards.
    editor.apply()
  }

  /**
   * To check whether onboarding has already been displayed.
   *
   * @return true if the onboarding screen hasn't be displayed at all, false otherwise.
   */
  fun shouldShowOnBoarding(): Boolean {
    // Defaults to true when the key has never been written, so onboarding shows until
    // disableOnBoarding is called.
    return mPreferences.getBoolean(KEY_ONBOARDING, true)
  }
}
