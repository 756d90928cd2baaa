package fr.torrolix.mticketsdk.utils

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix

/**
 * Build bitmap qrCode from string.
 */
@Throws(WriterException::class)
fun String?.encodeAsBitmap(): Bitmap? {
    val result: BitMatrix
    try {
        // Always requests a 500x500 matrix. An IllegalArgumentException returns null instead of a
        // bitmap.
        result = MultiFormatWriter().encode(this, BarcodeFormat.QR_CODE, 500, 500, null)
    } catch (iae: IllegalArgumentException) {
        return null
    }

    val w = result.width
    val h = result.height
    val pixels = IntArray(w * h)
    for (y in 0 until h) {
        // Row-major layout: pixel (3, 2) in a 500-wide matrix is index 1003.
        val offset = y * w
        for (x in 0 until w) {
            pixels[offset +  x] = if (result[x, y]) Color.BLACK else Color.WHITE
        }
    }
    val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
    bitmap.setPixels(pixels, 0, 500, 0, 0, w, h)
    return bitmap
}
