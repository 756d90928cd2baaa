@file:JvmName("ActivityExtensionsKt")

package com.quavinia.sdkcommon.core.extension

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.Surface
import android.view.WindowManager

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.quavinia.sdkcommon.core.R

import java.io.Serializable

internal fun Activity.fadeTransition() {
  overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
}

internal fun Activity.slideTransition() {
  overridePendingTransition(R.anim.anim_slide_in, android.R.anim.fade_out)
}

internal fun Activity.broadcast(intent: Intent, output: Serializable): Boolean {
  val localBroadcastManager = LocalBroadcastManager.getInstance(this)
  val bundle = Bundle()
  // The extra key is the runtime class name of the output, so a receiver has to look it up by that
  // same name.
  bundle.putSerializable(output.javaClass.name, output)
  return localBroadcastManager.sendBroadcast(intent.putExtras(bundle))
}

/**
 * Locks the requested orientation to the current one, based on configuration and display rotation.
 */
internal fun Activity.lockChangeOrientation() {

  // Rotation of the display from its natural orientation, one of the Surface.ROTATION_* values.
  val displayOrientation =
      (getSystemService(Context.WINDOW_SERVICE) as WindowManager)
          .run { defaultDisplay.rotation }

  // Any configuration that is not portrait, including undefined, is handled as landscape.
  requestedOrientation = when (resources.configuration.orientation) {
    Configuration.ORIENTATION_PORTRAIT -> when (displayOrientation) {
      // In portrait, any rotation other than 0 or 270 locks to upside-down portrait.
      Surface.ROTATION_0, Surface.ROTATION_270 -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
      else -> ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
    }
    else -> when (displayOrientation) {
      // In landscape, rotations 0 and 90 lock to normal landscape, and 180 or 270 lock to reverse
      // landscape.
      Surface.ROTATION_0, Surface.ROTATION_90 -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
      else -> ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
    }
  }
}
