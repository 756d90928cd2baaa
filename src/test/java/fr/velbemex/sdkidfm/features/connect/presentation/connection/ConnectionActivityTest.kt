/*
 * Tests the account screens against a MockWebServer that each test instance starts on a free port
 * and stops afterwards. Before building a screen, each test points the host's navigoconnect base
 * URL at that server. The first test signs in and checks the token form and the user call. It then
 * completes the profile through PhotoSteps and hands the profile's result back to the connection
 * screen. The other two tests swap the dispatcher so that every call except user gets a 500, and
 * check that the profile screen stays usable and shows the generic error toast.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.connection

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import fr.velbemex.sdkidfm.features.connect.R
import fr.velbemex.sdkidfm.features.connect.presentation.PhotoSteps.takePhotoAndValidate
import fr.velbemex.sdkidfm.features.connect.presentation.PhotoSteps.waitFor
import fr.velbemex.sdkidfm.features.connect.presentation.completeinformation.MyInformationActivity
import fr.velbemex.sdkidfm.libraries.mock.MockHostApplication
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Job 5: a user signs in to the SDK's account (Navigo Connect) from its connection screen, then
 * completes the profile with a photo taken with the camera app. The account server is a local
 * MockWebServer on a free port, which the host application names as the SDK's
 * sdkidfm_navigoconnect_base_url.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MockHostApplication::class)
class ConnectionActivityTest {

    /**
     * A Dispatcher answers by request path rather than in queue order, so the count and order of
     * the screens' calls need not be known in advance.
     */
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            // The token path returns a bearer token; its access_token, access-1, is expected back
            // later as a header. user returns the profile. Every other path gets an empty 204.
            override fun dispatch(request: RecordedRequest) = when (request.path) {
                "/navigoconnect/protocol/openid-connect/token" -> MockResponse().setBody(
                    """{"access_token":"access-1","expires_in":"300","refresh_expires_in":"1800","refresh_token":"refresh-1",
                       "token_type":"bearer","not-before-policy":"0","session_state":"s","scope":"openid"}"""
                )
                "/navigoconnect/user" -> MockResponse().setBody(
                    """{"birthDate":"1990-01-31","firstName":"Jeanne","lastName":"Martin","email":"jeanne@example.org"}"""
                )
                else -> MockResponse().setResponseCode(204)
            }
        }
        // start(0) takes a port the OS picks. JUnit makes a new instance per test, so each test
        // gets its own server.
        start(0)
    }

    /**
     * Shuts the server down after each test, freeing its port.
     */
    @After
    fun stop() = server.shutdown()

    @Test
    fun aUserSignsInThenCompletesTheProfileWithAPhoto() {
        val app = ApplicationProvider.getApplicationContext<MockHostApplication>()
        // The trailing slash keeps the screens' relative paths under /navigoconnect/.
        app.serverUrls[R.string.sdkidfm_navigoconnect_base_url] = server.url("/navigoconnect/").toString()
        val screen = Robolectric.buildActivity(ConnectionActivity::class.java, Intent(app, ConnectionActivity::class.java)).setup().get()

        // The e-mail check runs in the background and keeps the form as it found it, so the
        // password is typed first; the button is enabled once both fields are valid.
        screen.findViewById<EditText>(R.id.password_text_input_edit_text).setText("Abcdef1!")
        // Typed after the password, as the comment above requires.
        screen.findViewById<EditText>(R.id.email_text_input_edit_text).setText("jeanne@example.org")
        val connect = screen.findViewById<View>(R.id.connect_me_button)
        // The button is clicked only once waitFor sees it enabled; waitFor fails after 60 s.
        waitFor { connect.takeIf { it.isEnabled } }.performClick()
        // Polls until the connection screen starts its next screen.
        val next = waitFor { shadowOf(screen).nextStartedActivity }

        // takeRequest returns null after 5 s with no request, which !! turns into a failure. The
        // first request must be the token call.
        val token = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/navigoconnect/protocol/openid-connect/token", token.path)
        val form = token.body.readUtf8()
        // The body is URL-encoded, so @ is sent as %40 and ! as %21. The whole form is the failure
        // message.
        assertTrue(form, form.contains("username=jeanne%40example.org") && form.contains("password=Abcdef1%21"))
        // The second request must send the token from the first answer in an access_token header.
        assertEquals("access-1", server.takeRequest(5, TimeUnit.SECONDS)!!.getHeader("access_token"))
        assertEquals(MyInformationActivity::class.java.name, next.component?.className)

        val profile = Robolectric.buildActivity(MyInformationActivity::class.java, next).setup().get()
        // The profile screen's retake link is the sign that the photo was taken.
        takePhotoAndValidate(profile, R.id.take_picture_again_my_information_textview)
        // Waits until the profile screen closes itself after the form is sent.
        waitFor { profile.takeIf { it.isFinishing } }
        // Skips recorded requests until the update. first throws if takeRequest yields null after
        // 5 s with no update seen.
        val update = generateSequence { server.takeRequest(5, TimeUnit.SECONDS) }.first { it.path == "/navigoconnect/user/update" }
        assertTrue(update.body.readUtf8().contains("Jeanne"))
        // Robolectric does not deliver activity results, so the profile's result code is passed to
        // the connection screen by hand.
        shadowOf(screen).receiveResult(next, shadowOf(profile).resultCode, null)
        // The connection screen passes the profile's success on as its own result.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }

    @Test
    fun aProfileTheServerFailsToSaveCanBeSentAgain() {
        // Replaces the dispatcher of the already running server. Only user still answers, so the
        // update gets a 500.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when (request.path) {
                "/navigoconnect/user" -> MockResponse().setBody(
                    """{"birthDate":"1990-01-31","firstName":"Jeanne","lastName":"Martin","email":"jeanne@example.org"}"""
                )
                else -> MockResponse().setResponseCode(500)
            }
        }
        val app = ApplicationProvider.getApplicationContext<MockHostApplication>()
        // The host has set up Firebase, where the SDK reports the account server's errors.
        FirebaseApp.initializeApp(app)
        app.serverUrls[R.string.sdkidfm_navigoconnect_base_url] = server.url("/navigoconnect/").toString()
        // The profile screen is opened directly, with no sign-in before it.
        val profile = Robolectric.buildActivity(MyInformationActivity::class.java, MyInformationActivity.intent(app)).setup().get()

        takePhotoAndValidate(profile, R.id.take_picture_again_my_information_textview)
        // Awaiting the update makes sure the 500 has been served before the settling time starts.
        generateSequence { server.takeRequest(5, TimeUnit.SECONDS) }.first { it.path == "/navigoconnect/user/update" }
        // the screen has the server's answer well within this time
        val settled = System.currentTimeMillis() + 3_000
        // Nothing signals that the screen has stayed put, so the main looper is simply run for 3
        // s.
        while (System.currentTimeMillis() < settled) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // The screen neither closes nor disables the button, so the form can be sent again.
        assertFalse(profile.isFinishing)
        assertTrue(profile.findViewById<View>(R.id.validate_button).isEnabled)
    }

    @Test
    fun aProfileTheServerFailsToSaveSaysSo() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when (request.path) {
                "/navigoconnect/user" -> MockResponse().setBody(
                    """{"birthDate":"1990-01-31","firstName":"Jeanne","lastName":"Martin","email":"jeanne@example.org"}"""
                )
                else -> MockResponse().setResponseCode(500)
            }
        }
        val app = ApplicationProvider.getApplicationContext<MockHostApplication>()
        FirebaseApp.initializeApp(app)
        app.serverUrls[R.string.sdkidfm_navigoconnect_base_url] = server.url("/navigoconnect/").toString()
        val profile = Robolectric.buildActivity(MyInformationActivity::class.java, MyInformationActivity.intent(app)).setup().get()

        takePhotoAndValidate(profile, R.id.take_picture_again_my_information_textview)
        // waitFor keeps polling while no toast exists yet, because getTextOfLatestToast returns
        // null until one is shown.
        assertEquals(app.getString(R.string.nfc_idfm_user_account_generic_error), waitFor { ShadowToast.getTextOfLatestToast() })
    }
}
