package sncf.oui.bot.ui.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import sncf.oui.bot.R
import sncf.oui.bot.multiplatform.model.Choice

class AuthActivity : AppCompatActivity(), AuthFragment.Listener {

    private lateinit var url: String

    private lateinit var successChoice: Choice

    private lateinit var failureChoice: Choice

    /**
     * Back always reports the failure choice, and onResult has already called finish before super
     * runs.
     */
    override fun onBackPressed() {
        onResult(failureChoice, Uri.parse(url))

        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.ouibot_activity_authentication)

        setSupportActionBar(findViewById(R.id.toolbar))

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.ouibot_title_activity_authentication_3ds)

        val fragmentTransaction = supportFragmentManager.beginTransaction()

        val intent = intent
        // All three extras must be present; otherwise no fragment is added and the lateinit fields
        // stay unset.
        if (intent != null
                && intent.hasExtra("url")
                && intent.hasExtra("success")
                && intent.hasExtra("failure")) {
            url = intent.getStringExtra("url")!!
            successChoice = intent.getParcelableExtra("success")!!
            failureChoice = intent.getParcelableExtra("failure")!!

            // Add the authentication fragment to the view.
            if (savedInstanceState == null) {
                val authenticationFragment = AuthFragment.newInstance(url, successChoice, failureChoice)
                fragmentTransaction.replace(R.id.fragment_placeholder, authenticationFragment, null)
                fragmentTransaction.commit()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar up arrow goes through onBackPressed, so it also reports failure.
            android.R.id.home   -> {
                onBackPressed()
                true
            }
            else                -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResult(choice: Choice?, uri: Uri) {
        val intent = Intent()

        // Adds the final URI to the choice's parameters as "redirectUri", replacing any existing
        // entry. A null choice puts a null extra.
        intent.putExtra(CHOICE_BUNDLE_KEY, choice?.copy(parameters = choice.parameters + ("redirectUri" to uri.toString())))

        // Always RESULT_OK; the caller tells success from failure by the choice read under
        // CHOICE_BUNDLE_KEY.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    companion object {

        const val CHOICE_BUNDLE_KEY = "choice"

        /**
         * The extra keys here must match those read in onCreate.
         */
        fun navigate(context: Context, url: String, onSuccess: Choice, onFailure: Choice): Intent {
            val payDialogIntent = Intent(context, AuthActivity::class.java)
            payDialogIntent.putExtra("url", url)
            payDialogIntent.putExtra("success", onSuccess)
            payDialogIntent.putExtra("failure", onFailure)

            return payDialogIntent
        }
    }
}
