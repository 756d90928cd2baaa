package com.quavinia.fusion.feature.onboarding

import kotlin.annotation.AnnotationRetention

object OnBoardingAnnotationItem {
  /**
   * These values are also the pager order in OnBoardingActivity, positions 0 to 3.
   */
  const val ITINERARY_SCREEN = 0
  const val GUIDE_SCREEN = 1
  const val TRIP_SCREEN = 2
  const val ALERTS_SCREEN = 3

  /**
   * Kept only in source and absent at runtime.
   */
  @Retention(AnnotationRetention.SOURCE)
  annotation class OnBoardingItem
}
