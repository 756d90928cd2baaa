/*
 * Reads the device's Android ID from secure settings, using the application context held in
 * ApplicationContextHolder.
 */
package core

import android.annotation.SuppressLint
import android.provider.Settings

/**
 * Identifiers of the device the SDK registers with.
 */
object DeviceInfo {
    @get:JvmName("androidIdValue")
    val androidID: String
        /**
         * A null setting gives an empty string. The context must be set first, or !! throws.
         */
        @SuppressLint("HardwareIds")
        get() = Settings.Secure.getString(
            ApplicationContextHolder.applicationContext!!.contentResolver,
            Settings.Secure.ANDROID_ID
        ) ?: ""

    fun getAndroidID(): String = androidID
}
