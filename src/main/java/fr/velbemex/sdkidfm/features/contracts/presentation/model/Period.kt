package fr.velbemex.sdkidfm.features.contracts.presentation.model

import android.os.Parcelable

import java.util.Date

import kotlinx.android.parcel.Parcelize

/**
 * Either bound may be null; nothing checks that startDate precedes endDate.
 */
@Parcelize
data class Period(
    val startDate: Date? = null,
    val endDate: Date? = null
) : Parcelable
