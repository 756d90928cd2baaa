package com.velbemex.mmter.ui.refund.travelerselection

import com.velbemex.mmter.R

/**
 * Maps a traveller-selection row to its accessibility string resource.
 */
object TravelerSelectionAccessibilityHelper {

    fun title(isProof: Boolean): Int {
        if (isProof) {
            return R.string.accessible_selection_traveller_justificatif_title
        } else {
            return R.string.accessible_selection_traveller_justificatif_title
        }
    }

    /**
     * Only the two selectable states have strings; NOT_REFUNDABLE and NO_PROOF_AVAILABLE throw.
     * isSelected picks the second-click string over the first-click one.
     */
    fun postSelect(isSelected: Boolean, type: TravelersSelectionAdapter.State): Int {
        return when (type) {
            TravelersSelectionAdapter.State.PROOF_AVAILABLE -> if (isSelected) {
                R.string.accessible_download_justificatif_traveller_second_clic_android
            } else {
                R.string.accessible_download_justificatif_traveller_first_clic_android
            }
            TravelersSelectionAdapter.State.REFUNDABLE -> if (isSelected) {
                R.string.accessible_traveller_second_clic_android
            } else {
                R.string.accessible_traveller_first_clic_android
            }
            else -> throw IllegalArgumentException("unsupported state")
        }
    }
}
