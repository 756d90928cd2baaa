package fr.velbemex.sdkidfm.libraries.logging

import android.os.Build
import android.os.Bundle

import com.google.firebase.crashlytics.FirebaseCrashlytics

import javax.inject.Inject

/**
 * Sends caught exceptions to Crashlytics along with the device and firmware details.
 */
class ExceptionHandler @Inject constructor() {

    companion object {
        private const val CAUSE_OF_ERROR = "CAUSE_OF_ERROR"
        private const val DEVICE_INFORMATION = "DEVICE_INFORMATION"
    }

    fun handleException(exception: Exception) {
        recordCrashlyticsException(exception)
    }

    /**
     * The error message and the device report travel in a Bundle, and the Bundle's toString()
     * becomes the text of the recorded exception.
     */
    private fun recordCrashlyticsException(exception: Exception) {
        val paramCrashlytics = Bundle().apply {
            putString(CAUSE_OF_ERROR, exception.message)
            putString(DEVICE_INFORMATION, buildDeviceInfo())
        }
        firebaseSDK_IDFMException(exception, paramCrashlytics)
    }

    /**
     * The device fields come first, then the firmware banner, then the SDK and release fields.
     */
    private fun buildDeviceInfo(): String {
        // Report of the device and firmware information
        return "Brand: " + Build.BRAND +
            "LINE_SEPARATOR" +
            "Device: " + Build.DEVICE +
            "LINE_SEPARATOR" +
            "Model: " + Build.MODEL +
            "LINE_SEPARATOR" +
            "Id: " + Build.ID +
            "LINE_SEPARATOR" +
            "Product: " + Build.PRODUCT +
            "LINE_SEPARATOR" +
            "\n************ FIRMWARE ************\n" +
            "SDK: " + Build.VERSION.SDK +
            "LINE_SEPARATOR" +
            "Release: " + Build.VERSION.RELEASE +
            "LINE_SEPARATOR"
    }

    private fun firebaseSDK_IDFMException(exception: Exception, paramCrashlytics: Bundle) {
        // A new Exception is recorded, so its stack trace starts in this handler.
        val crashlyticsException = Exception("SDKIDFM_Exception" + paramCrashlytics.toString())
        FirebaseCrashlytics.getInstance().recordException(crashlyticsException)
    }
}
