package fr.velbemex.sdkidfm.features.connect.presentation

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.core.content.FileProvider
import fr.velbemex.sdkidfm.features.connect.R
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf

/** What the account screens' tests share: waiting for the screens' background work, and the user's camera app. */
object PhotoSteps {

    fun <T> waitFor(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 60_000
        var found = value()
        while (found == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
            found = value()
        }
        return found!!
    }

    /**
     * Taps the screen's photo, then acts as the camera app: writes a picture to the chooser's output address; the
     * screen has taken it once it offers to take it again ([retake]); then sends the form.
     */
    fun takePhotoAndValidate(screen: Activity, retake: Int, width: Int = 40, height: Int = 30) {
        val app = screen.application
        // FileProvider keeps each authority's folders in a static cache: a second test of the same JVM has new ones.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera"; name = "camera.Camera" } })
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        screen.findViewById<View>(R.id.picture_avatar_imageview).performClick()
        val chooser = waitFor { generateSequence { shadowOf(screen).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER } }
        val output = (chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)!![0] as Intent)
            .getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertEquals("content", output.scheme)
        app.contentResolver.openOutputStream(output)!!.use {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, Intent())
        waitFor { screen.findViewById<View>(retake).takeIf { it.visibility == View.VISIBLE } }
        val validate = screen.findViewById<View>(R.id.validate_button)
        waitFor { validate.takeIf { it.isEnabled } }.performClick()
    }
}
