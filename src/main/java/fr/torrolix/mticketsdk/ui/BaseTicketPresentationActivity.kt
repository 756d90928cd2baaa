/*
 * Shows a ticket validation on two fragment screens that are driven by reducer states. onCreate
 * gives the view model an image repository. It then builds an EValidation from the "token" extra
 * through JWT verification or, failing that, from the "json" extra through Gson, and finishes with
 * an error result code when neither works. The validation is injected into the same view model
 * before the layout is inflated. render turns emitted states into navigation: the profile fragment
 * comes first, the QR fragment is layered over it on the back stack, and back presses pop that
 * stack before finishing with RESULT_OK.
 */
package fr.torrolix.mticketsdk.ui

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import fr.torrolix.mticketsdk.R
import fr.torrolix.mticketsdk.ui.TicketPresentationActivity.ResultCode
import fr.torrolix.mticketsdk.ui.redux.BaseReducerVM
import fr.torrolix.mticketsdk.ui.redux.BaseUiActivity
import fr.torrolix.mticketsdk.ui.ticketpresentation.TicketPresentationAction
import fr.torrolix.mticketsdk.ui.ticketpresentation.TicketPresentationReducerVM
import fr.torrolix.mticketsdk.ui.ticketpresentation.TicketPresentationState
import fr.torrolix.mticketsdk.ui.ticketpresentation.TicketPresentationState.OnProfileBackButtonPressed
import fr.torrolix.mticketsdk.ui.ticketpresentation.TicketPresentationState.OnQRBackButtonPressed
import fr.torrolix.mticketsdk.ui.ticketpresentation.TicketPresentationState.OnQRButtonPressed
import fr.torrolix.mticketsdk.ui.ticketpresentation.TicketPresentationState.OnTokenError
import fr.torrolix.mticketsdk.ui.ticketpresentation.TicketPresentationState.OnUnknownError
import fr.torrolix.mticketsdk.ui.ticketpresentation.TicketProfileFragment
import fr.torrolix.mticketsdk.ui.ticketpresentation.TicketQRFragment
import fr.torrolix.ticket.signedticket.entities.EValidation
import fr.torrolix.ticket.signedticket.entities.EValidationBuilder
import fr.torrolix.ticket.signedticket.helper.JWTValidator
import fr.torrolix.ticket.signedticket.persistence.ImagePersistenceFactory
import fr.torrolix.ticket.signedticket.remote.ImageServiceFactory
import fr.torrolix.ticket.signedticket.repositories.ImageRepositoryFactory
import timber.log.Timber

@SuppressLint("Registered")
open class BaseTicketPresentationActivity
    : BaseUiActivity<TicketPresentationAction, TicketPresentationState, TicketPresentationReducerVM>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        reducerViewModel().inject(ImageRepositoryFactory.getImageRepository(ImageServiceFactory.getImageService(this), ImagePersistenceFactory.getImagePersistence(this)))

        val token = intent?.extras?.getString("token")
        val json = intent?.extras?.getString("json")

        // Both extras missing or empty: finish with code 30000 before any parsing.
        if (token.isNullOrEmpty() && json.isNullOrEmpty()) {
            finishWithCode(ResultCode.ERROR_EMPTY_PARAMETER)
            return
        }

        // Only a null token skips JWT verification. When this yields null, the JSON extra is
        // tried; Gson returns null for a null or empty string, so a missing JSON extra also leaves
        // validation null.
        var validation: EValidation? = parseJwt(token)
        if (validation == null) {
            try {
                validation = Gson().fromJson(json, EValidation::class.java)
            } catch (e: Exception) {
                // Malformed JSON is logged at verbose level and then treated like missing JSON.
                Timber.v(e)
            }
        }

        // Neither source produced a validation: finish with code 30001.
        if (validation == null) {
            finishWithCode(ResultCode.ERROR_INVALID_PARAMETER)
            return
        }

        // Register object to model states.
        reducerViewModel().inject(validation)
        // Set and inflate UI.
        setTheme(R.style.MTS__Theme_MTicketSDK)
        // The theme was applied just before this call, so the layout inflates with it.
        setContentView(R.layout.mts__activity_ticket_presentation)

        // Display default fragments if needed.
        if (savedInstanceState == null) {
            // The profile fragment is added only on first creation. After a configuration change
            // the fragment manager restores it, so adding it again would stack a duplicate.
            supportFragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.mts__fade_in, R.anim.mts__fade_out)
                    .add(R.id.mts__fragment_container, TicketProfileFragment.getInstance(), "TicketProfileFragment")
                    .commit()
        }
    }

    override fun reducerViewModel(): TicketPresentationReducerVM {
        // Scoped to this activity and built by the no-argument factory, so every call returns the
        // same instance while the activity lives, including across configuration changes.
        return ViewModelProvider(this, BaseReducerVM.Factory).get(TicketPresentationReducerVM::class.java)
    }

    private fun parseJwt(jwt: String?): EValidation? {
        return if (jwt != null) {
            // The verified token's payload is passed on to the builder, which turns it into the
            // validation object.
            val payload = JWTValidator(this).verify(jwt).payload
            EValidationBuilder.parseValidationJson(payload)
        } else null
    }

    // States not listed here are ignored. Both back states go through onBackPressed, so they
    // follow its back-stack rule.
    override fun render(state: TicketPresentationState) {
        if (state is OnProfileBackButtonPressed) {
            onBackPressed()
        } else if (state is OnQRBackButtonPressed) {
            onBackPressed()
        } else if (state is OnQRButtonPressed) {
            onQRButtonPressed()
        } else if (state is OnTokenError) {
            onTokenError(state.throwable)
        } else if (state is OnUnknownError) {
            Timber.e(state.throwable)
        }
    }

    private fun onQRButtonPressed() {
        // Go to QR code screen.
        val isAlreadyShown = supportFragmentManager.findFragmentByTag("TicketQRFragment")

        // Repeated QR presses while the QR screen is already up do nothing.
        if (isAlreadyShown != null) {
            return
        }

        val fragment = TicketQRFragment.getInstance()

        // When the profile fragment exists, it is hidden rather than removed, and the transaction
        // joins the back stack, so popping it shows the profile again.
        supportFragmentManager.findFragmentByTag("TicketProfileFragment")?.let { profileFragment ->
            supportFragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.fragment_fade_enter, R.anim.fragment_fade_exit)
                    .hide(profileFragment)
                    .add(R.id.mts__fragment_container, fragment, "TicketQRFragment")
                    .addToBackStack(null)
                    .commit()
        } ?: run {
            // Without a profile fragment, the QR fragment is added outside the back stack, so the
            // next back press finds zero entries and finishes the activity.
            Timber.e("TicketProfileFragment not found!!")
            supportFragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.fragment_fade_enter, R.anim.fragment_fade_exit)
                    .add(R.id.mts__fragment_container, fragment, "TicketQRFragment")
                    .commit()
        }
    }

    private fun finishWithCode(resultCode: ResultCode) {
        // The code comes from ResultCode, for example 30000 for empty extras.
        setResult(resultCode.code)
        finish()
    }

    private fun onTokenError(throwable: Throwable) {
        Timber.e(throwable)
        // Finishes without calling setResult, so the caller gets the activity's default result
        // unless one was set earlier.
        finish()
    }

    override fun onBackPressed() {
        // Zero back-stack entries means the profile screen is on top, so the activity leaves with
        // RESULT_OK. Otherwise the QR screen is popped and the hidden profile reappears.
        if (supportFragmentManager.backStackEntryCount == 0) {
            setResult(ResultCode.RESULT_OK.code)
            finish()
            return
        }

        supportFragmentManager.popBackStack()
    }
}
