package fr.torrolix.mticketsdk.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import fr.torrolix.ticket.signedticket.entities.Image
import java.io.ByteArrayInputStream

/**
 * Build bitmap from image byte array.
 */
fun Image.toBitmap(): Bitmap? {
    val stream = ByteArrayInputStream(data)
    // Returns null when the bytes are not a decodable image.
    return BitmapFactory.decodeStream(stream)
}
