package fr.velbemex.sdkidfm.features.contracts.presentation.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Only zonesLabel may be absent; period is always required.
 */
@Parcelize
data class ValidityInfo(
    val zonesLabel: String? = null,
    val period: Period
) : Parcelable
