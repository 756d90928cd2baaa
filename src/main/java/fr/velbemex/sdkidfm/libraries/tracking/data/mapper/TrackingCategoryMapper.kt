package fr.velbemex.sdkidfm.libraries.tracking.data.mapper

import android.app.Application
import fr.velbemex.sdkidfm.libraries.tracking.R
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingCategory
import javax.inject.Inject

/**
 * Maps each category to its resource label. The when has no else branch, so a new TrackingCategory
 * case must be added here before the code compiles.
 */
class TrackingCategoryMapper @Inject constructor(private val application: Application) {
    fun map(trackingCategory: TrackingCategory): String {
        return application.getString(
            when (trackingCategory) {
                TrackingCategory.Installation -> R.string.nfc_idfm_tracking_categories_installation
                TrackingCategory.NavigoConnect -> R.string.nfc_idfm_tracking_categories_navigo_connect
                TrackingCategory.Common -> R.string.nfc_idfm_tracking_categories_common
                TrackingCategory.Sav -> R.string.nfc_idfm_tracking_categories_sav
                TrackingCategory.Demat -> R.string.nfc_idfm_tracking_categories_demat
                TrackingCategory.Topup -> R.string.nfc_idfm_tracking_categories_topup
            },
        )
    }
}
