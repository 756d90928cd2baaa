@file:JvmName("BitmapExtensionsKt")

package com.quavinia.sdkcommon.core.extension

import android.graphics.Bitmap
import android.util.Base64

import java.io.ByteArrayOutputStream

internal fun Bitmap.encodeToBase64(): String {
  fun compressJPEG(bitmap: Bitmap): ByteArray = ByteArrayOutputStream().let {
    // JPEG at quality 100 still drops any alpha channel.
    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
    it.toByteArray()
  }
  // NO_WRAP keeps the result on one line with no newlines.
  return Base64.encodeToString(compressJPEG(this), Base64.NO_WRAP)
}
