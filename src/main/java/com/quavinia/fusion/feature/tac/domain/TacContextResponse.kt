package com.quavinia.fusion.feature.tac.domain

import android.os.Parcelable
import com.quavinia.fusion.common.util.ExcludeFromProguard
import kotlinx.parcelize.Parcelize
import org.openapitools.client.models.ContextTAC

@Parcelize
@ExcludeFromProguard
data class TacContextResponse(
    val contextTac: ContextTAC?,
    val exception: Status
) : Parcelable {
    /**
     * Held in the field named exception; OK with a non-null contextTac means success.
     */
    enum class Status {
        NO_TAC_CONTEXT,
        SERVER_ERROR,
        OK
    }
}
