package com.quavinia.fusion.feature.fid.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import com.quavinia.android.common.ui.dialog.AlertDialogFragment
import com.quavinia.android.common.utils.DeviceUtils
import com.quavinia.fusion.api.model.DematCard
import com.quavinia.fusion.api.model.DematInfo
import com.quavinia.fusion.api.model.Permission
import com.quavinia.fusion.api.model.UserFidInformation
import com.quavinia.fusion.common.tracking.Action
import com.quavinia.fusion.common.tracking.AnalyticsTracker
import com.quavinia.fusion.common.tracking.Category
import com.quavinia.fusion.common.tracking.ScreenName
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity
import com.quavinia.fusion.common.util.DialogFragmentCompat
import com.quavinia.fusion.common.util.Intents
import com.quavinia.fusion.feature.fid.service.FidService
import com.quavinia.fusion.feature.fid.ui.nsd.DematCardDetailsDialogFragment
import com.quavinia.fusion.feature.fid.ui.nsd.NumericCardSubscriptionActivity

class FidActivity : AbstractBaseActivity(),
        AddFidFragment.Callbacks,
        ConsultFidFragment.Callbacks,
        FidConnectionDialogFragment.Callbacks,
        FidReconnectDialogFragment.Listener,
        FidDisconnectionDialogFragment.Callbacks,
        ContactUsBottomSheetFragment.Callback {

    /**
     * Shared service instance, so the FID state outlives this activity.
     */
    private val fidService = FidService.getInstance()

    companion object {
        const val EXTRA_DEFAULT_FID_NUMBER = "EXTRA_DEFAULT_FID_NUMBER"
        const val EXTRA_FROM_CONTACT_US = "EXTRA_FROM_CONTACT_US"

        @JvmOverloads
        @JvmStatic
        fun navigate(context: Context, fromContactUs: Boolean? = false, fidNumber: String? = null): Intent {
            // CLEAR_TOP with SINGLE_TOP brings an existing FidActivity in the task to the top,
            // closing the activities above it, instead of stacking a second instance.
            return Intent(context, FidActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .putExtra(EXTRA_FROM_CONTACT_US, fromContactUs)
                    .putExtra(EXTRA_DEFAULT_FID_NUMBER, fidNumber)
        }
    }

    override val screenName: ScreenName = ScreenName.Programme_Fid_Consult

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(com.quavinia.fusion.R.layout.activity_simple)

        // Setup ActionBar
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }

        // Runs on every creation, including recreation, so the screen always follows the current
        // fidService state.
        showFidFragment()

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The actual connection runs in the dialog, which reports back through onFidConnected or
     * onFidConnectionError.
     */
    override fun onFidValidated(number: String?, password: String?) {
        FidConnectionDialogFragment.newInstance(number, password).show(supportFragmentManager, null)
    }

    override fun onFidDisconnected() {
        // Clear the stored FID first so createFidFragment finds no user information and shows
        // AddFidFragment.
        fidService.disconnectUserFid()
        showFidFragment()
    }

    override fun onFidDisconnectionError(error: String) {
        showErrorDialog(error)
    }

    override fun onFidConnected(userFidInformation: UserFidInformation?, dematInfo: DematInfo?, permissions: List<Permission?>?) {
        // Store the new state before showFidFragment, because createFidFragment reads
        // fidService.userFidInformation to choose between the consult and add screens.
        fidService.setUserFidInformation(userFidInformation, true)
        fidService.setDematInfo(dematInfo)
        showFidFragment()
    }

    override fun onFidConnectionError(error: String) {
        val fidInfo = fidService.userFidInformation
        // An expired session offers a reconnect prefilled with the stored FID number instead of a
        // plain error. State loss is allowed because this callback can arrive after the activity
        // state was saved.
        if (fidInfo != null && fidInfo.sessionExpired) {
            DialogFragmentCompat.showAllowingStateLoss(
                    FidReconnectDialogFragment.newInstance(fidInfo.fidNumber, error), supportFragmentManager, null)
        } else {
            showErrorDialog(error)
        }
    }

    override fun onShowDematCardDetails(fidInformation: UserFidInformation?, card: DematCard?) {
        DematCardDetailsDialogFragment.newInstance(fidInformation, card).show(supportFragmentManager, null)
    }

    override fun onShowFidDetails(fidInformation: UserFidInformation?) {
        DematCardDetailsDialogFragment.newInstance(fidInformation).show(supportFragmentManager, null)
    }

    override fun onShowNumericCardSubscription() {
        startActivity(NumericCardSubscriptionActivity.navigate(this))
    }

    override fun onReconnection(fidNumber: String?, password: String?) {
        // Reconnecting goes through the same flow as a first connection.
        onFidValidated(fidNumber, password)
    }

    override fun onReconnectionDismissed() {
        // no-op
    }

    override fun onGoToCreateFid() {
        val intent = Intents.gotoUrl(getString(com.quavinia.fusion.R.string.__config_url_fid_create_card))
        // The browser intent starts only if something can handle it; otherwise nothing happens.
        if (DeviceUtils.supportsIntent(this, intent)) {
            startActivity(intent)
        }
    }

    override fun onGoToForgetPassword() {
        AnalyticsTracker.trackAction(Category.Fidelite, Action.Mot_De_Passe_Oublie)
        val intent = Intents.gotoUrl(getString(com.quavinia.fusion.R.string.__config_url_fid_forget_password))
        if (DeviceUtils.supportsIntent(this, intent)) {
            startActivity(intent)
        }
    }

    override fun onGoToMoreInformation() {
        startActivity(FidMoreInformationActivity.navigate(this))
    }

    override fun onDisconnectFid() {
        AnalyticsTracker.trackAction(Category.Fidelite, Action.Deconnecter)

        val dialog = AlertDialogFragment.newInstance(getString(com.quavinia.fusion.R.string.Common_Word_Disconnect), com.quavinia.fusion.R.drawable.ic_fid_card_normal_grey,
                getString(com.quavinia.fusion.R.string.fid_disconnect_message),
                com.quavinia.fusion.R.string.Common_Understand_Button, com.quavinia.fusion.R.string.Common_Word_Cancel)

        // Confirmation step: the disconnection dialog opens only after the user accepts this one.
        dialog.setPositiveOnClickListener { _, _ ->
            // Show DisconnectionDialog
            dialog.dismissAllowingStateLoss()
            FidDisconnectionDialogFragment.newInstance().show(supportFragmentManager, null)
        }

        dialog.showAllowingStateLoss(supportFragmentManager, null)
    }

    override fun onClaimUrlLoaded(url: String) {
        startActivity(Intents.claimForm(this, url))
    }

    override fun onContactUsButtonClicked() {
        ContactUsBottomSheetFragment().show(supportFragmentManager, null)
    }

    private fun showFidFragment() {
        supportFragmentManager.beginTransaction().replace(com.quavinia.fusion.R.id.fragment_placeholder, createFidFragment(), null).commit()
    }

    private fun showErrorDialog(error: String) {
        AlertDialogFragment.newInstance("", com.quavinia.fusion.R.drawable.ic_warning_large_dark_transparent, error, com.quavinia.fusion.R.string.dialog_ok, 0)
                .showAllowingStateLoss(supportFragmentManager, null)
    }

    private fun createFidFragment( ): Fragment {
        val userFidInformation = fidService.userFidInformation
        return if (userFidInformation == null) {
            // The intent extras matter only when no FID is stored; a missing contact-us extra
            // reads as false.
            val fidNumber = intent?.extras?.getString(EXTRA_DEFAULT_FID_NUMBER)
            val fromContactUs  = intent?.extras?.getBoolean(EXTRA_FROM_CONTACT_US) ?: false
            AddFidFragment.newInstance(fidNumber, fromContactUs)
        } else {
            if (userFidInformation.sessionExpired && supportFragmentManager.fragments.none { it is FidReconnectDialogFragment }) {
                // With an expired session the consult screen still shows the stored information,
                // with the reconnect dialog above it.
                DialogFragmentCompat.showAllowingStateLoss(FidReconnectDialogFragment.newInstance(userFidInformation.fidNumber), supportFragmentManager, null)
            }
            ConsultFidFragment.newInstance(userFidInformation)
        }
    }

}
