package fr.velbemex.sdkidfm.features.contracts.presentation.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize requires every property type, including SupportInfo, to be parcelable.
 */
@Parcelize
data class MaterializedContracts(
    val contracts: List<MaterializedContract>,
    val supportInfo: SupportInfo
) : Parcelable
