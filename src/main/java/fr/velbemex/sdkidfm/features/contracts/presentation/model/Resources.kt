package fr.velbemex.sdkidfm.features.contracts.presentation.model

import android.content.Intent
import android.os.Parcelable

import androidx.annotation.DrawableRes

import kotlinx.android.parcel.Parcelize

/**
 * Both intents travel inside the parcel, so their extras must be parcelable.
 */
@Parcelize
data class Resources(
    @DrawableRes val image: Int,
    @DrawableRes val icon: Int,
    val cgvIntent: Intent,
    val accountIntent: Intent
) : Parcelable
