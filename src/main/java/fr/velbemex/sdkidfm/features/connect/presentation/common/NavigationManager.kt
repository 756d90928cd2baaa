package fr.velbemex.sdkidfm.features.connect.presentation.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import fr.velbemex.sdkidfm.features.connect.R
import fr.velbemex.sdkidfm.features.connect.presentation.completeinformation.MyInformationActivity
import fr.velbemex.sdkidfm.features.connect.presentation.connection.ConnectionActivity
import fr.velbemex.sdkidfm.features.connect.presentation.explanation.ExplanationActivity
import fr.velbemex.sdkidfm.features.connect.presentation.password.ForgottenPasswordActivity
import fr.velbemex.sdkidfm.features.connect.presentation.register.RegisterActivity
import fr.velbemex.sdkidfm.features.connect.presentation.resendmailregisteractivate.ResendMailRegisterActivity
import fr.velbemex.sdkidfm.features.connect.presentation.resendmailresetpassword.ResendMailResetPasswordActivity
import fr.velbemex.sdkidfm.features.connect.presentation.resetpassword.ResetPasswordActivity
import fr.velbemex.sdkidfm.features.connect.presentation.sendmailregister.SendMailRegisterActivity
import fr.velbemex.sdkidfm.features.connect.presentation.sendmailresetpassword.SendMailResetPasswordActivity
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountbirthdate.EditUserAccountBirthDateActivity
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountemail.EditUserAccountEmailActivity
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountfirstname.EditUserAccountFirstNameActivity
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountlastname.EditUserAccountLastNameActivity
import fr.velbemex.sdkidfm.features.connect.presentation.userproof.UserProofActivity
import fr.velbemex.sdkidfm.libraries.actions.Actions
import fr.velbemex.sdkidfm.libraries.connect.domain.connection.model.UserCredentials
import fr.velbemex.sdkidfm.libraries.connect.domain.deeplink.model.Token
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.DesignActivity
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.slideInTransition
import javax.inject.Inject

/**
 * Builds and starts the intents for the connect screens. Most methods also play the slide-in
 * transition on the calling activity.
 */
class NavigationManager @Inject constructor() {

    companion object {
        const val INTENT_CHOOSER_EMAIL = "Email"

        private val imageMimeTypes = arrayOf("image/jpeg")

    }

    /**
     * The intent is always returned, but the output Uri is only attached when a camera app
     * resolves it. With the Uri set, the photo is written to destinationUri.
     */
    private fun createImageCaptureIntent(context: Context, destinationUri: Uri?): Intent {
        val imageCaptureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Only proceed if camera app found
        if (imageCaptureIntent.resolveActivity(context.packageManager) != null) {
            imageCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, destinationUri)
        }
        return imageCaptureIntent
    }

    private fun createPickImageIntent() = Intent(Intent.ACTION_GET_CONTENT)
        .apply {
            type = "image/*"
            addCategory(Intent.CATEGORY_OPENABLE)
            putExtra(Intent.EXTRA_LOCAL_ONLY, true)
            putExtra(Intent.EXTRA_MIME_TYPES, imageMimeTypes)
        }

    fun goToAnchor(callingActivity: Activity, exitSdk: Boolean = false) {
        callingActivity.startActivity(Actions.openAnchorIntent(callingActivity, exitSdk))
        callingActivity.slideInTransition()
    }

    fun goToChooserEmail(callingActivity: Activity) {
        // Opens the main screen of an email app, not a compose screen. The chooser title is the
        // fixed INTENT_CHOOSER_EMAIL string.
        val selectorIntent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_EMAIL)
            .apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        callingActivity.startActivity(Intent.createChooser(selectorIntent, INTENT_CHOOSER_EMAIL))
    }

    fun goToConnection(activity: Activity) {
        activity.startActivity(ConnectionActivity.intent(activity))
        activity.slideInTransition()
    }

    fun goToConnectionFromDeeplink(activity: Activity, token: Token) {
        val intent = ConnectionActivity.intent(activity, token).apply {
            // Assigning flags replaces any flags set by intent(). If a ConnectionActivity is
            // already on the stack, the activities above it are cleared.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        activity.startActivity(intent)
        activity.slideInTransition()
    }

    fun goToDesign(callingActivity: Activity) {
        callingActivity.startActivity(DesignActivity.intent(callingActivity))
        callingActivity.slideInTransition()
    }

    fun goToEditBirthdate(callingActivity: Activity) {
        callingActivity.startActivity(EditUserAccountBirthDateActivity.intent(callingActivity))
        callingActivity.slideInTransition()
    }

    fun goToEditEmail(callingActivity: Activity) {
        callingActivity.startActivity(EditUserAccountEmailActivity.intent(callingActivity))
        callingActivity.slideInTransition()
    }

    fun goToEditFirstName(callingActivity: Activity) {
        callingActivity.startActivity(EditUserAccountFirstNameActivity.intent(callingActivity))
        callingActivity.slideInTransition()
    }

    fun goToEditLastName(callingActivity: Activity) {
        callingActivity.startActivity(EditUserAccountLastNameActivity.intent(callingActivity))
        callingActivity.slideInTransition()
    }

    fun goToExplication(callingActivity: Activity) {
        callingActivity.startActivity(ExplanationActivity.intent(callingActivity))
        callingActivity.slideInTransition()
    }

    fun goToForgottenPassword(callingActivity: Activity) {
        callingActivity.startActivity(ForgottenPasswordActivity.intent(callingActivity))
        callingActivity.slideInTransition()
    }

    /**
     * The result comes back to the caller's onActivityResult under requestCode.
     */
    fun goToMyInformation(callingActivity: Activity, requestCode: Int) {
        callingActivity.startActivityForResult(MyInformationActivity.intent(callingActivity), requestCode)
        callingActivity.slideInTransition()
    }

    fun goToRegister(callingActivity: Activity) {
        callingActivity.startActivity(RegisterActivity.intent(callingActivity))
        callingActivity.slideInTransition()
    }

    fun goToResendMailPasswordReset(callingActivity: Activity, email: String) {
        callingActivity.startActivity(ResendMailResetPasswordActivity.intent(callingActivity, email))
        callingActivity.slideInTransition()
    }

    fun goToResendMailRegister(callingActivity: Activity, email: String) {
        callingActivity.startActivity(ResendMailRegisterActivity.intent(callingActivity, email))
        callingActivity.slideInTransition()
    }

    fun goToResetPassword(callingActivity: Activity, token: Token) {
        callingActivity.startActivity(ResetPasswordActivity.intent(callingActivity, token))
        callingActivity.slideInTransition()
    }

    fun goToResetPasswordFromDeeplink(callingActivity: Activity, token: Token) {
        callingActivity.startActivity(ResetPasswordActivity.intent(callingActivity, token))
        callingActivity.slideInTransition()
    }

    fun goToSendMailPasswordReset(callingActivity: Activity, email: String) {
        callingActivity.startActivity(SendMailResetPasswordActivity.intent(callingActivity, email))
        callingActivity.slideInTransition()
    }

    fun goToSendMailRegister(callingActivity: Activity, userCredentials: UserCredentials) {
        callingActivity.startActivity(SendMailRegisterActivity.intent(callingActivity, userCredentials))
        callingActivity.slideInTransition()
    }

    /**
     * Unlike the other screens, no slide-in transition is played here.
     */
    fun goToUserAccount(callingActivity: Activity) {
        callingActivity.startActivity(Actions.openUserAccountIntent(callingActivity, true))
    }

    fun goToUserProof(callingActivity: Activity) {
        callingActivity.startActivity(UserProofActivity.intent(callingActivity))
        callingActivity.slideInTransition()
    }

    /**
     * Same selector as goToChooserEmail, but the chooser title comes from a string resource.
     */
    fun openEmailApp(callingActivity: Activity) {
        val selectorIntent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_EMAIL)
            .apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        callingActivity.startActivity(Intent.createChooser(selectorIntent, callingActivity.resources.getString(R.string.nfc_idfm_navigoconnect_email_buttom_natif)))
    }

    /**
     * The chooser lists gallery pickers, with the camera intent added as an extra choice. Either
     * result returns under activityRequestCode. A camera result is stored at destinationUri.
     */
    fun pickImage(activity: Activity, activityRequestCode: Int, chooserTitle: String, destinationUri: Uri?) {
        val cameraIntent = createImageCaptureIntent(activity, destinationUri)

        val selectorIntent = createPickImageIntent()

        val chooserIntent = Intent.createChooser(selectorIntent, chooserTitle)
            .putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(cameraIntent))

        activity.startActivityForResult(chooserIntent, activityRequestCode)
    }

}
