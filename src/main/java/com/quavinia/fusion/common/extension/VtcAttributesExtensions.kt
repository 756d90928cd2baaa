package com.quavinia.fusion.common.extension

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.quavinia.fusion.R
import org.openapitools.client.models.VTCAttributes
import org.openapitools.client.models.VTCType

@get:StringRes
val VTCAttributes.fuelTypeLabel: Int?
    get() = when {
        // Electric wins when both flags are set. A null flag counts as false.
        electric == true -> R.string.maas_vtc_green
        hybrid == true -> R.string.maas_vtc_hybrid
        else -> null
    }

@get:DrawableRes
val VTCAttributes.transportTypeImage: Int
    get() = when (type) {
        // Hybrid is checked before electric here, the reverse of fuelTypeLabel. A vehicle flagged
        // as both gets a green icon but the electric label.
        VTCType.BERLINE -> when {
            hybrid == true -> R.drawable.ic_vtc_berline_green
            electric == true -> R.drawable.ic_vtc_berline_elect
            else -> R.drawable.ic_vtc_berline
        }
        // STANDARD and ELECTRIC share icons. The fuel flags, not the type, pick the electric
        // variant.
        VTCType.STANDARD,
        VTCType.ELECTRIC -> when {
            hybrid == true -> R.drawable.ic_vtc_standard_green
            electric == true -> R.drawable.ic_vtc_standard_elect
            else -> R.drawable.ic_vtc_standard
        }
        VTCType.TAXI -> when {
            hybrid == true -> R.drawable.ic_vtc_taxi_green
            electric == true -> R.drawable.ic_vtc_taxi_elect
            else -> R.drawable.ic_vtc_taxi
        }
        VTCType.MONOSPACE -> when {
            hybrid == true -> R.drawable.ic_vtc_van_green
            electric == true -> R.drawable.ic_vtc_van_elect
            else -> R.drawable.ic_vtc_van
        }
        VTCType.WHEELCHAIR -> when {
            hybrid == true -> R.drawable.ic_vtc_wheelchair_green
            electric == true -> R.drawable.ic_vtc_wheelchair_elect
            else -> R.drawable.ic_vtc_wheelchair
        }
        VTCType.MOTO -> when {
            hybrid == true -> R.drawable.ic_vtc_moto_green
            electric == true -> R.drawable.ic_vtc_moto_elect
            else -> R.drawable.ic_vtc_moto
        }
    }

@get:StringRes
val VTCAttributes.transportTypeLabel: Int
    get() = when (type) {
        VTCType.BERLINE -> R.string.maas_search_result_vtc_type_berline_title
        // STANDARD and ELECTRIC share one label.
        VTCType.STANDARD,
        VTCType.ELECTRIC -> R.string.maas_search_result_vtc_type_voiture_title
        VTCType.TAXI -> R.string.maas_search_result_vtc_type_taxi_title
        VTCType.MONOSPACE -> R.string.maas_search_result_vtc_type_van_title
        VTCType.WHEELCHAIR -> R.string.maas_search_result_vtc_type_access_title
        VTCType.MOTO -> R.string.maas_search_result_vtc_type_moto_title
    }
