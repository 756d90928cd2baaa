/*
 * Checks the user account screen and its edit screens against a mock account server that returns
 * one fixed user on the user path. Each test points the SDK at the server through useServer and
 * drives a screen by setting text and clicking. It waits with waitUntil, or with type where the
 * screen checks values in the background. updateBody then pulls recorded requests until the
 * user/update one and returns its body. Each test therefore ends by comparing the full JSON sent,
 * in which only the edited field differs from the fixed user.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.useraccount

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import fr.velbemex.sdkidfm.features.connect.R
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountbirthdate.EditUserAccountBirthDateActivity
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountemail.EditUserAccountEmailActivity
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountemail.EditUserAccountEmailViewModel
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountfirstname.EditUserAccountFirstNameActivity
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountlastname.EditUserAccountLastNameActivity
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountlastname.EditUserAccountLastNameViewModel
import fr.velbemex.sdkidfm.libraries.actions.Actions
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
import org.robolectric.shadows.ShadowDialog

/**
 * Job 5: the user account screen (action.user_account.open) shows the account server's user, and
 * its first-name screen sends the changed name with the other fields to user/update; the birth
 * date is picked from a date dialog opened on the stored date, and sent as the dialog formats it;
 * the last-name and e-mail screens send what is typed in them, the e-mail screen only a
 * well-formed address.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MockHostApplication::class)
class UserAccountActivityTest {

    /**
     * Answers by path only, whatever the method: /navigoconnect/user gets the fixed user JSON with
     * MockResponse's default 200, and user/update, like any other path, gets 204.
     */
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when (request.path) {
                "/navigoconnect/user" -> MockResponse().setBody(
                    """{"birthDate":"1990-01-31","firstName":"Jeanne","lastName":"Martin","email":"jeanne@example.org"}"""
                )
                else -> MockResponse().setResponseCode(204)
            }
        }
        start(0)
    }

    @After
    fun stop() = server.shutdown()

    /**
     * Idles the main looper every 10 ms for at most 60 s, then asserts the condition once more so
     * a time-out fails the test.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    /**
     * Writes the server's base URL into the host app's serverUrls map under the base-url string
     * resource and returns the app; each test calls it before building a screen.
     */
    private fun useServer(): MockHostApplication =
        ApplicationProvider.getApplicationContext<MockHostApplication>().also {
            it.serverUrls[R.string.sdkidfm_navigoconnect_base_url] = server.url("/navigoconnect/").toString()
        }

    /**
     * Takes recorded requests one at a time, waiting up to 5 s for each, and skips the user reads
     * until the update. If none arrives, takeRequest returns null, generateSequence ends and first
     * throws NoSuchElementException.
     */
    private fun updateBody(): String = generateSequence { server.takeRequest(5, TimeUnit.SECONDS) }
        .first { it.path == "/navigoconnect/user/update" }
        .also { assertEquals("POST", it.method) }
        .body.readUtf8()

    @Test
    fun theAccountShowsTheUserAndTheFirstNameScreenUpdatesIt() {
        val app = useServer()
        // The intent is resolved through the package manager first, so the test checks that the
        // action maps to UserAccountActivity before building the screen with that class name.
        val open = Actions.openUserAccountIntent(app, true)
        val target = app.packageManager.resolveActivity(open, 0)?.activityInfo?.name
        assertEquals(UserAccountActivity::class.java.name, target)

        val account = Robolectric.buildActivity(UserAccountActivity::class.java, open.setClassName(app, target!!)).setup().get()
        fun shown(id: Int) = account.findViewById<TextView>(id).text.toString()
        // The user name view shows first and last name joined by a space, so with the fixed user
        // it must read Jeanne Martin.
        waitUntil { shown(R.id.username_current_textview) == "Jeanne Martin" }
        assertEquals("Martin", shown(R.id.lastname_current_textview))
        assertEquals("1990-01-31", shown(R.id.birthdate_current_textview))
        assertEquals("jeanne@example.org", shown(R.id.email_current_textview))

        account.findViewById<View>(R.id.firstname_layout).performClick()
        // Clicking the first-name row only records a started intent; Robolectric does not launch
        // it, so the test builds the edit screen from that intent itself.
        val edit = shadowOf(account).nextStartedActivity
        assertEquals(EditUserAccountFirstNameActivity::class.java.name, edit?.component?.className)
        val screen = Robolectric.buildActivity(EditUserAccountFirstNameActivity::class.java, edit).setup().get()
        val field = screen.findViewById<EditText>(R.id.edit_information_text_input_text)
        // Waits for the stored first name to load before typing, so the edit replaces the loaded
        // name.
        waitUntil { field.text.toString() == "Jeanne" }
        val validate = screen.findViewById<View>(R.id.edit_information_validate_button)
        field.setText("Jeanine")
        // The validate button is clicked only once it has enabled for the changed name.
        waitUntil { validate.isEnabled }
        validate.performClick()
        waitUntil { screen.isFinishing }

        assertEquals(
            """{"birthDate":"1990-01-31","firstName":"Jeanine","lastName":"Martin","email":"jeanne@example.org"}""",
            updateBody()
        )
    }

    @Test
    fun theBirthDateIsPickedFromADateDialogThenSent() {
        val app = useServer()
        val screen = Robolectric.buildActivity(EditUserAccountBirthDateActivity::class.java, EditUserAccountBirthDateActivity.intent(app)).setup().get()
        val field = screen.findViewById<EditText>(R.id.edit_information_text_input_text)
        waitUntil { field.text.toString() == "1990-01-31" }
        field.performClick()
        // Clicking the field opens a DatePickerDialog, fetched as the latest dialog shown.
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePicker months count from 0, so the stored 1990-01-31 shows as 1990, 0, 31. For the
        // same reason updateDate(1991, 1, 15) picks February, which the field then shows as
        // 15/02/1991.
        assertEquals(listOf(1990, 0, 31), picker.datePicker.run { listOf(year, month, dayOfMonth) })
        picker.updateDate(1991, 1, 15)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The field takes the dialog's day/month/year text, and that text is what the update
        // sends, not the ISO form the server gave.
        waitUntil { field.text.toString() == "15/02/1991" }
        val validate = screen.findViewById<View>(R.id.edit_information_validate_button)
        waitUntil { validate.isEnabled }
        validate.performClick()
        waitUntil { screen.isFinishing }
        assertEquals(
            """{"birthDate":"15/02/1991","firstName":"Jeanne","lastName":"Martin","email":"jeanne@example.org"}""",
            updateBody()
        )
    }

    /**
     * Types [text] until the screen's last finished check, read by [checked], is of it: the email
     * screen checks each value in the background, and its checks may end out of order, as when a
     * user retypes a value that the screen has not taken.
     */
    private fun type(field: EditText, text: String, checked: () -> String?) {
        // Each outer pass sets the text again and then waits up to 5 s for checked to report it; a
        // pass that times out retypes, for up to 60 s in all. For example, if a check of an
        // earlier value ends last and overwrites the model, the next setText starts a fresh check
        // of text.
        val deadline = System.currentTimeMillis() + 60_000
        do {
            field.setText(text)
            val retype = System.currentTimeMillis() + 5_000
            while (checked() != text && System.currentTimeMillis() < retype) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
        } while (checked() != text && System.currentTimeMillis() < deadline)
        assertEquals(text, checked())
    }

    /**
     * Opens an edit screen, waits for the stored value, types [refused], which is not sendable,
     * then [typed], and sends it; [checked] reads the value of the screen's model.
     */
    private fun <A : Activity> edit(screenClass: Class<A>, stored: String, typed: String, refused: String = "", checked: (A) -> String?) {
        // Builds the screen from a plain intent to its class; useServer runs while the intent is
        // made, so the mock server is set before the screen starts.
        val screen = Robolectric.buildActivity(screenClass, Intent(useServer(), screenClass)).setup().get()
        val field = screen.findViewById<EditText>(R.id.edit_information_text_input_text)
        val validate = screen.findViewById<View>(R.id.edit_information_validate_button)
        waitUntil { field.text.toString() == stored }
        // The refused value must leave validate disabled and the typed one must enable it, so one
        // run sees the check both reject and accept.
        type(field, refused) { checked(screen) }
        assertFalse(validate.isEnabled)
        type(field, typed) { checked(screen) }
        assertTrue(validate.isEnabled)
        validate.performClick()
        waitUntil { screen.isFinishing }
    }

    @Test
    fun theLastNameScreenSendsWhatIsTyped() {
        // checked reads the last name held in the screen's view model; type waits until that value
        // equals the typed text.
        edit(EditUserAccountLastNameActivity::class.java, "Martin", "Durand") {
            ViewModelProvider(it).get(EditUserAccountLastNameViewModel::class.java).model.value?.lastName?.value
        }
        assertEquals(
            """{"birthDate":"1990-01-31","firstName":"Jeanne","lastName":"Durand","email":"jeanne@example.org"}""",
            updateBody()
        )
    }

    @Test
    fun theEmailScreenSendsAWellFormedAddressOnly() {
        edit(EditUserAccountEmailActivity::class.java, "jeanne@example.org", "jeanne.durand@example.org", refused = "jeanne@example") {
            ViewModelProvider(it).get(EditUserAccountEmailViewModel::class.java).model.value?.email?.value
        }
        assertEquals(
            """{"birthDate":"1990-01-31","firstName":"Jeanne","lastName":"Martin","email":"jeanne.durand@example.org"}""",
            updateBody()
        )
    }
}
