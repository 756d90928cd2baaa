/*
 * Runs the numeric card subscription flow. With the camera permission granted, the take-picture
 * button opens a chooser for a result, and a faked result returns the URI of a 40 by 30 PNG. The
 * crop view then loads it, and rotating and cropping save cropped_picture.jpg in the cache
 * directory with the sides swapped. The next step's fragment is then added under the activity's
 * name as tag. The second case reaches the completion step through onNumericCardSubscribed,
 * recreates the activity and checks that back finishes it.
 */
package com.quavinia.fusion.feature.fid.ui.nsd

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.quavinia.fusion.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class NumericCardSubscriptionActivityTest {

    @Test
    fun pictureTakenThenCroppedIsSavedForValidation() {
        // The camera permission is granted on the application before the activity is built.
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).grantPermissions(Manifest.permission.CAMERA)
        val activity = Robolectric.buildActivity(NumericCardSubscriptionActivity::class.java).setup().get()
        activity.findViewById<android.view.View>(R.id.take_picture_button).performClick()

        // The chooser offers the camera next to the gallery.
        val chooser = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.action)
        // The initial intents are the extra choices offered beside the chooser's main target.
        assertNotNull(chooser.intent.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS))

        val picture = File(activity.cacheDir, "shot.png")
        // A 40-wide, 30-high picture, so a quarter turn can be seen in the saved file's size.
        picture.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Delivers the result as if the chooser had returned the picture's file URI.
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        shadowOf(Looper.getMainLooper()).idle()

        // The crop step loads the picture off the main thread; a quarter turn swaps its sides.
        val cropView = activity.findViewById<com.theartofdev.edmodo.cropper.CropImageView>(R.id.CropImageView)
        val deadline = System.currentTimeMillis() + 60000
        // croppedImage stays null until the picture has loaded; each round sleeps 20 ms and idles
        // the main looper, for up to 60 seconds.
        while (cropView.croppedImage == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // One quarter turn to the right turns 40 by 30 into 30 by 40, which the bounds check below
        // confirms.
        activity.findViewById<android.view.View>(R.id.rotate_right_picture_button).performClick()
        activity.findViewById<android.view.View>(R.id.crop_picture_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val cropped = File(activity.cacheDir, "cropped_picture.jpg")
        assertTrue(cropped.exists())
        // inJustDecodeBounds fills in only the width and height, without decoding the pixels.
        val size = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(cropped.path, size)
        assertEquals(30, size.outWidth)
        assertEquals(40, size.outHeight)
        // The fragment tagged with the activity's name is the step that follows the crop.
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("NumericCardSubscriptionActivity"))
    }

    @Test
    fun backOnTheCompletionStepAfterRotationLeavesTheFlow() {
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).grantPermissions(Manifest.permission.CAMERA)
        val controller = Robolectric.buildActivity(NumericCardSubscriptionActivity::class.java).setup()
        val activity = controller.get()
        activity.findViewById<android.view.View>(R.id.take_picture_button).performClick()
        val chooser = shadowOf(activity).nextStartedActivityForResult
        val picture = File(activity.cacheDir, "shot.png")
        picture.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        // Goes straight to the completion step once a picture has been received.
        activity.onNumericCardSubscribed()
        shadowOf(Looper.getMainLooper()).idle()

        // After recreation, back on the completion step must finish the activity rather than
        // return to an earlier step.
        val recreated = controller.recreate().get()
        recreated.onBackPressed()

        assertTrue(recreated.isFinishing)
    }
}
