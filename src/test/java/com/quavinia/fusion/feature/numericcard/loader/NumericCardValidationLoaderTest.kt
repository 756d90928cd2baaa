/*
 * Writes a small JPEG to the cache dir and runs NumericCardValidationLoader on it twice against
 * canned backend answers. The first answer accepts the photo and returns a resized picture; the
 * second refuses it with an error code. Each run is checked for what the loader's result exposes:
 * a bitmap and no message, or a message and no bitmap.
 */
package com.quavinia.fusion.feature.numericcard.loader

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.quavinia.fusion.R
import com.quavinia.fusion.feature.order.OrdersBackend
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The card photo is sent for checking: an accepted photo comes back resized, a refused one as the reasons to show. */
@RunWith(RobolectricTestRunner::class)
class NumericCardValidationLoaderTest {

    @get:Rule
    val backend = OrdersBackend()

    @Test
    fun photoIsSentAndTheVerdictComesBack() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val photo = File(context.cacheDir, "cropped_picture.jpg")
        // A blank 30×40 bitmap is written as JPEG at quality 90; its content does not matter, only
        // that a decodable photo exists.
        photo.outputStream().use { Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // An 8×8 PNG encoded as the "resized" picture the server sends back.
        val small = java.io.ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // NO_WRAP keeps the Base64 text free of line breaks, so it fits inside the JSON string.
        backend.answer("POST /nsd/validatePhoto", """{"status":"OK","resizedPicture":"${android.util.Base64.encodeToString(small.toByteArray(), android.util.Base64.NO_WRAP)}"}""")

        val accepted = NumericCardValidationLoader(context, Uri.fromFile(photo)).loadInBackground()!!
        // The recorded request body must carry a "picture" string field, so the photo was actually
        // sent.
        assertTrue(backend.take("/nsd/validatePhoto").body.readUtf8().contains("\"picture\":\""))
        assertNotNull(accepted.result!!.resizedBitmap)
        assertNull(accepted.result!!.errorMessage)

        backend.answer("POST /nsd/validatePhoto", """{"status":"KO","errors":[{"code":"ERROR_PHOTO_FACE_REQUIRED","message":"no face"}]}""")
        // The second load gets the KO answer, since the rule now serves it for the same path.
        val refused = NumericCardValidationLoader(context, Uri.fromFile(photo)).loadInBackground()!!.result!!
        assertNull(refused.resizedBitmap)
        // Only the end of the message is fixed. The message itself is the assertion text, so a
        // failure shows what was built.
        assertTrue(refused.errorMessage, refused.errorMessage.endsWith(context.getString(R.string.Numeric_Card_Error_Picture_Invalid)))
    }
}
