package fr.velbemex.sdkidfm.features.contracts.presentation.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Parcelable so it can travel in a Bundle; availableQuantity may be null.
 */
@Parcelize
data class MaterializedContract(
    val validityInfo: ValidityInfo,
    val resources: Resources,
    val title: String,
    val formattedDescription: String,
    val availableQuantity: Int?,
    val purchaseInfo: PurchaseInfo
) : Parcelable
