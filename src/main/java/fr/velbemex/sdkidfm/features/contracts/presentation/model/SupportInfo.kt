package fr.velbemex.sdkidfm.features.contracts.presentation.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code, so both fields must stay parcelable types.
 */
@Parcelize
data class SupportInfo(
    val calypsoNumber: String,
    val seType: SeType
) : Parcelable
