package com.quavinia.fusion.common.extension

import androidx.annotation.DrawableRes
import com.quavinia.fusion.R
import org.openapitools.client.models.VTCOfferManager
import org.openapitools.client.models.VTCOfferManagerType

@get:DrawableRes
val VTCOfferManager.logo: Int?
    get() = when (type) {
        // Known partner types match by type. Any other type falls back to offerManager, which must
        // equal "UBER" exactly, case included.
        VTCOfferManagerType.LECAB -> R.drawable.ic_vtc_partner_lecab
        VTCOfferManagerType.MARCEL -> R.drawable.ic_vtc_partner_marcel
        else -> when(offerManager) {
            "UBER" -> R.drawable.ic_uber
            else -> null
        }
    }

@get:DrawableRes
val VTCOfferManager.logoInCircle: Int
    get() = when (type) {
        VTCOfferManagerType.LECAB -> R.drawable.ic_partner_round_vtc_le_cab
        VTCOfferManagerType.MARCEL -> R.drawable.ic_partner_round_vtc_marcel
        else -> when (offerManager) {
            "UBER" -> R.drawable.ic_uber_circle
            else -> R.drawable.ic_partner_round_vtc_standard
        }
    }
