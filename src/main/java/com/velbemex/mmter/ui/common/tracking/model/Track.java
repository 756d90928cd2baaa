package com.velbemex.mmter.ui.common.tracking.model;

import com.velbemex.mmter.domain.model.Epic;
import com.velbemex.mmter.ui.common.tracking.GoogleAnalyticsTracker;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Kept at runtime so it can be read by reflection on classes or methods. Only screenName is
 * required; the other elements default to NONE and the ITINERARY epic.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface Track {
  GoogleAnalyticsTracker.ScreenName screenName();

  GoogleAnalyticsTracker.Action action() default GoogleAnalyticsTracker.Action.NONE;

  GoogleAnalyticsTracker.Category category() default GoogleAnalyticsTracker.Category.NONE;

  GoogleAnalyticsTracker.Label label() default GoogleAnalyticsTracker.Label.NONE;

  Epic epic() default Epic.ITINERARY;
}
