package sncf.oui.bot.multiplatform.utils

import android.os.Parcelable

/**
 * Classes implementing this in common code become Parcelable on Android.
 */
interface AndroidParcel : Parcelable
