package com.quavinia.fusion.feature.itinerary.bo

import androidx.annotation.LayoutRes
import com.quavinia.fusion.R

/**
 * Each state carries the layout resource used to draw the save button.
 */
enum class SaveButtonState(@LayoutRes val layout: Int) {
    DISABLED(R.layout.roadmap_save_button_disabled),
    ENABLED(R.layout.roadmap_save_button),
    SECONDARY(R.layout.roadmap_save_button_secondary)
}
