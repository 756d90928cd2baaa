package com.velbemex.mmter.ui.common.tracking.model

import com.velbemex.mmter.ui.common.tracking.GoogleAnalyticsTracker

/**
 * Every field defaults to null, so callers pass only the parts of the event they track.
 */
data class TrackModel constructor(val action: GoogleAnalyticsTracker.Action? = null,
                                  val category: GoogleAnalyticsTracker.Category? = null,
                                  val label: GoogleAnalyticsTracker.Label? = null)
