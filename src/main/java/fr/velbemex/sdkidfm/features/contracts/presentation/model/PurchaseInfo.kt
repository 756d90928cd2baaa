package fr.velbemex.sdkidfm.features.contracts.presentation.model

import android.os.Parcelable

import java.util.Date

import kotlinx.android.parcel.Parcelize

/**
 * Price must always be given; only the purchase date may be omitted.
 */
@Parcelize
data class PurchaseInfo(
    val date: Date? = null,
    val price: Int
) : Parcelable
