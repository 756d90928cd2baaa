package com.quavinia.fusion.feature.travels.cancellation.domain

import android.os.Parcelable
import androidx.annotation.StringRes
import com.quavinia.fusion.common.util.ExcludeFromProguard
import kotlinx.parcelize.Parcelize
import org.openapitools.client.models.MaasVTCCancelReason

@ExcludeFromProguard
sealed class VtcCancelReason(@StringRes open val label: Int) : Parcelable {

    @Parcelize
    data class VtcCancelReasonSimple(
        override val label: Int,
        val maasVtcCancelReason: MaasVTCCancelReason,
    ) : VtcCancelReason(label)

    @Parcelize
    data class VtcCancelReasonList(
        override val label: Int,
        @StringRes val questionLabel: Int,
        val reasons: List<VtcCancelReason>,
    ) : VtcCancelReason(label)

    @Parcelize
    data class VtcCancelReasonCustom(
        override val label: Int,
        @StringRes val questionLabel: Int,
        @StringRes val hintLabel: Int,
        val maasVtcCancelReason: MaasVTCCancelReason,
        val comment: String?,
    ) : VtcCancelReason(label)
}
