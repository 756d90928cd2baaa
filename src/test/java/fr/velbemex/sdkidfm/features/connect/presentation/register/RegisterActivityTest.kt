/*
 * Tests registration against a MockWebServer, queue-based and started per test instance. Each test
 * builds ConnectionActivity, clicks create account, replays the started intent to build
 * RegisterActivity, and types the six fields. It waits on RegisterViewModel's model until every
 * field reports valid, then takes the photo through PhotoSteps. The first test checks the next
 * screen and the signup request body. The second runs native graphics with a 1440x1920 camera
 * picture and reads back the size of the saved profile_photo.jpg.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.register

import android.content.Intent
import android.graphics.BitmapFactory
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import fr.velbemex.sdkidfm.features.connect.R
import fr.velbemex.sdkidfm.features.connect.presentation.PhotoSteps.takePhotoAndValidate
import fr.velbemex.sdkidfm.features.connect.presentation.PhotoSteps.waitFor
import fr.velbemex.sdkidfm.features.connect.presentation.connection.ConnectionActivity
import fr.velbemex.sdkidfm.features.connect.presentation.sendmailregister.SendMailRegisterActivity
import fr.velbemex.sdkidfm.libraries.mock.MockHostApplication
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Job 5: a new user opens registration from the connection screen, fills the form, takes the
 * required photo with the camera app and sends the form to the account server (a local
 * MockWebServer), then is asked to confirm the e-mail.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MockHostApplication::class)
class RegisterActivityTest {

    /**
     * Each test gets its own server on a free port, shut down in stop.
     */
    private val server = MockWebServer().apply { start(0) }

    @After
    fun stop() = server.shutdown()

    @Test
    fun aNewUserRegistersWithAPhoto() {
        // One default 200 response, for the signup call.
        server.enqueue(MockResponse())
        val app = ApplicationProvider.getApplicationContext<MockHostApplication>()
        app.serverUrls[R.string.sdkidfm_navigoconnect_base_url] = server.url("/navigoconnect/").toString()
        val connection = Robolectric.buildActivity(ConnectionActivity::class.java, Intent(app, ConnectionActivity::class.java)).setup().get()
        connection.findViewById<View>(R.id.create_account_button).performClick()
        // The started intent is read from the connection screen's shadow and replayed to build the
        // register screen.
        val screen = Robolectric.buildActivity(RegisterActivity::class.java, shadowOf(connection).nextStartedActivity).setup().get()
        // Maps each field's view id to the text typed into it.
        mapOf(R.id.email_textinputedittext to "jeanne@example.org", R.id.lastname_textinputedittext to "Martin",
            R.id.firstname_textinputedittext to "Jeanne", R.id.password_first_textinputedittext to "Abcdef1!",
            R.id.password_two_textinputedittext to "Abcdef1!", R.id.birthday_edittextview to "31/01/1990")
            .forEach { (id, text) -> screen.findViewById<EditText>(id).setText(text) }
        // the fields are checked in the background; a check that ends after the photo is picked would replace the
        // model that holds the picked photo's address, which a user's typing, long done by then, never does
        val form = ViewModelProvider(screen)[RegisterViewModel::class.java].model
        // Waits until all six fields in the view model's current value are valid. Only then is the
        // photo taken, as the comment above requires.
        waitFor { form.value?.takeIf { listOf(it.email, it.lastName, it.firstName, it.password, it.passwordConfirm, it.birthDate).all { f -> f.valid } } }
        takePhotoAndValidate(screen, R.id.take_picture_again_textview)

        // After the form is sent, the register screen starts SendMailRegisterActivity.
        assertEquals(SendMailRegisterActivity::class.java.name, waitFor { shadowOf(screen).nextStartedActivity }.component?.className)
        // The signup is the only request and must arrive within 5 s.
        val signup = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/navigoconnect/user/signup", signup.path)
        val body = signup.body.readUtf8()
        // The body holds the e-mail and the birth date as typed. The body is the failure message.
        assertTrue(body, body.contains("jeanne@example.org") && body.contains("31/01/1990"))
    }

    /**
     * NATIVE graphics mode makes bitmaps real pixels when compressed and decoded, so the saved
     * file's size can be read back.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aCameraPhotoIsKeptAtTheProfilePhotoSize() {
        server.enqueue(MockResponse())
        val app = ApplicationProvider.getApplicationContext<MockHostApplication>()
        app.serverUrls[R.string.sdkidfm_navigoconnect_base_url] = server.url("/navigoconnect/").toString()
        val connection = Robolectric.buildActivity(ConnectionActivity::class.java, Intent(app, ConnectionActivity::class.java)).setup().get()
        connection.findViewById<View>(R.id.create_account_button).performClick()
        val screen = Robolectric.buildActivity(RegisterActivity::class.java, shadowOf(connection).nextStartedActivity).setup().get()
        mapOf(R.id.email_textinputedittext to "jeanne@example.org", R.id.lastname_textinputedittext to "Martin",
            R.id.firstname_textinputedittext to "Jeanne", R.id.password_first_textinputedittext to "Abcdef1!",
            R.id.password_two_textinputedittext to "Abcdef1!", R.id.birthday_edittextview to "31/01/1990")
            .forEach { (id, text) -> screen.findViewById<EditText>(id).setText(text) }
        val form = ViewModelProvider(screen)[RegisterViewModel::class.java].model
        // Same wait as the first test: all six fields valid before the photo.
        waitFor { form.value?.takeIf { listOf(it.email, it.lastName, it.firstName, it.password, it.passwordConfirm, it.birthDate).all { f -> f.valid } } }
        // A camera picture four times the kept size (360x480 px) each way.
        takePhotoAndValidate(screen, R.id.take_picture_again_textview, 1440, 1920)
        // The saved file is read only after the next screen has started.
        waitFor { shadowOf(screen).nextStartedActivity }

        // inJustDecodeBounds makes decodeFile fill in only outWidth and outHeight, without
        // building a bitmap.
        val kept = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(File(app.filesDir, "profile_photo.jpg").path, kept)
        // 1440 / 4 = 360 and 1920 / 4 = 480: the saved photo is expected at a quarter of the
        // camera size each way.
        assertEquals(listOf(360, 480), listOf(kept.outWidth, kept.outHeight))
    }
}
