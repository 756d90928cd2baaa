package com.quavinia.sdkcommon.core.utils

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas

/**
 * Draws the activity's window content into a bitmap.
 */
object ScreenshotUtils {

    interface ScreenshotCallback {
        fun onScreenshotSucceed(screenshot: Bitmap)
        fun onScreenshotFailed()
    }

    /**
     * Fails when the window has not been laid out yet (no size) or the bitmap cannot be made.
     */
    fun takeScreenshot(activity: Activity, callback: ScreenshotCallback) {
        val view = activity.window?.decorView?.rootView
        if (view == null || view.width <= 0 || view.height <= 0) {
            callback.onScreenshotFailed()
            return
        }
        val screenshot = try {
            Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                .also { view.draw(Canvas(it)) }
        } catch (exception: RuntimeException) {
            null
        } catch (error: OutOfMemoryError) {
            null
        }
        if (screenshot == null) callback.onScreenshotFailed() else callback.onScreenshotSucceed(screenshot)
    }
}
