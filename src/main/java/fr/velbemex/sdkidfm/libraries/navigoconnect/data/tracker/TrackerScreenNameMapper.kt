package fr.velbemex.sdkidfm.libraries.navigoconnect.data.tracker

import android.content.Context
import fr.velbemex.sdkidfm.libraries.connect.domain.common.tracker.TrackingScreenName
import fr.velbemex.sdkidfm.libraries.navigoconnect.R
import javax.inject.Inject

class TrackerScreenNameMapper @Inject constructor(val context: Context) {

    /**
     * This when is used as a value, so it must cover every TrackingScreenName, and a new constant
     * will not compile until it is mapped here.
     */
    fun map(trackingScreenName: TrackingScreenName) =
        when (trackingScreenName) {
            TrackingScreenName.CompleteInformation -> context.getString(R.string.nfc_idfm_tracking_screenname_navigo_connect_my_informations)
        }
}
