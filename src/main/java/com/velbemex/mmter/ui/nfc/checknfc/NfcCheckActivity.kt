package com.velbemex.mmter.ui.nfc.checknfc

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.quavinia.sdkcommon.core.ui.base.BaseActivity
import com.quavinia.sdkcommon.core.ui.base.ViewModelFactory
import com.quavinia.sdkcommon.core.utils.PermissionsUtils
import com.quavinia.sdknfccommon.installation.ui.NfcInstallationNavigationManager
import com.velbemex.mmter.R
import com.velbemex.mmter.domain.SessionManager
import com.velbemex.mmter.domain.v2.itineraries.models.ItineraryEntity
import com.velbemex.mmter.ui.common.TerActivity
import javax.inject.Inject

class NfcCheckActivity:
    BaseActivity<
            ViewModelFactory<NfcCheckViewModel.Params, NfcCheckViewModel.UseCases>,
            NfcCheckViewModel,
            NfcCheckViewModel.Params,
            NfcCheckViewModel.UseCases,
            NfcCheckViewModel.ViewState,
            NfcCheckViewModel.ViewAction
            >() {

    @Inject
    lateinit var nfcInstallationNavigationManager: NfcInstallationNavigationManager

    @Inject
    lateinit var sessionManager: SessionManager


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_nfc_check)

        // Importing the account starts the flow, and later steps arrive as view actions.
        viewModel.importAccount(sessionManager)
    }

    private fun displayPopup(error: NfcCheckViewModel.ImportError) {

        // A LongMessage error shows the generic technical message, and every other error shows
        // MSG_MMT_034.
        val errorMessageToDisplay = if (error is NfcCheckViewModel.ImportError.LongMessage)
            getString(R.string.technical_error_message)
        else
            getString(R.string.MSG_MMT_034)

        val alertDialog = AlertDialog.Builder(this)
        alertDialog.setTitle("Erreur")
        alertDialog.setMessage(errorMessageToDisplay)
        // Pressing OK ends the activity rather than returning to the check flow.
        alertDialog.setPositiveButton("OK") { dialog, which -> finish() }
        alertDialog.show()
    }

    private fun startNfcChecks() {
        // NFC status defaults to false when the extra is missing
        val isNfcEnabled = intent?.getBooleanExtra(EXTRA_NFC_ENABLED_KEY, false) ?: false
        // Stored before branching, so the session holds the NFC status on both paths.
        sessionManager.setNfcFeatureStatus(isNfcEnabled)
        // The phone-state permission is checked only when NFC is enabled. Otherwise the user goes
        // straight to the offers and the activity closes.
        if (isNfcEnabled) {
            val permission = Manifest.permission.READ_PHONE_STATE
            val hasAlwaysDeniedPhonePermission = PermissionsUtils.hasUserAlwaysDeniedPermission(
                this,
                permission,
                ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    permission
                )
            )
            // The view model decides the next view action from this result.
            viewModel.onPermissionChecked(hasAlwaysDeniedPhonePermission)
        } else {
            // The non-null cast requires the outward itinerary extra; without it this line throws,
            // so every caller must supply one.
            val outwardItinerary =
                intent.getSerializableExtra(EXTRA_OUTWARD_ITINERARY_KEY) as ItineraryEntity
            // The inward itinerary is optional, and the safe cast yields null when the extra is
            // absent.
            val inwardItinerary =
                intent.getSerializableExtra(EXTRA_INWARD_ITINERARY_KEY) as? ItineraryEntity
            TerActivity.start(this, outwardItinerary, inwardItinerary)
            finish()
        }
    }

    // The view model gets both itineraries under the same keys as the intent extras. The lambda
    // lets it bring this activity back to the foreground.
    private fun toViewModelParams() = NfcCheckViewModel.Params(
        bundleOf(
            EXTRA_OUTWARD_ITINERARY_KEY to intent.getSerializableExtra(
                EXTRA_OUTWARD_ITINERARY_KEY,
            ),
            EXTRA_INWARD_ITINERARY_KEY to intent.getSerializableExtra(
                EXTRA_INWARD_ITINERARY_KEY,
            )
        )
    ) {
        nfcInstallationNavigationManager.moveToForeground(
            Intent(
                this,
                javaClass
            )
        )
    }


    override fun onViewStateChanged(viewState: NfcCheckViewModel.ViewState) {
    }

    override fun onViewActionFired(viewAction: NfcCheckViewModel.ViewAction) {
        when (viewAction) {
            is NfcCheckViewModel.ViewAction.StartNfcChecks -> startNfcChecks()

            is NfcCheckViewModel.ViewAction.GoToOffers -> {
                TerActivity.start(this, viewAction.outwardItinerary, viewAction.inwardItinerary)
                finish()
            }

            is NfcCheckViewModel.ViewAction.GoToNfcProductLandingActivity -> {
                nfcInstallationNavigationManager.startInstallation(this, viewAction.bundle)
                finish()
            }

            is NfcCheckViewModel.ViewAction.GoToInstallNfcAgent -> {
                // This is the only navigation branch that does not call finish(), so this activity
                // stays open behind the agent installation.
                nfcInstallationNavigationManager.goToInstallAgent()
            }

            is NfcCheckViewModel.ViewAction.GoToNfcErrorActivity -> {
                nfcInstallationNavigationManager.goToError(
                    this,
                    0,
                    viewAction.error,
                    viewAction.bundle
                )
                finish()
            }

            is NfcCheckViewModel.ViewAction.DisplayImportError -> displayPopup(viewAction.message)
        }
    }

    override fun provideViewModel(): NfcCheckViewModel {
        val factory =
            viewModelFactory.set(toViewModelParams())
        return ViewModelProvider(
            this,
            factory
        ).get(NfcCheckViewModel::class.java)
    }

    companion object {

        /**
         * These keys are shared by intent(), startNfcChecks() and toViewModelParams(), so renaming
         * one breaks the others.
         */
        private const val EXTRA_OUTWARD_ITINERARY_KEY = "EXTRA_OUTWARD_ITINERARY_KEY"
        private const val EXTRA_INWARD_ITINERARY_KEY = "EXTRA_INWARD_ITINERARY_KEY"
        private const val EXTRA_NFC_ENABLED_KEY = "EXTRA_NFC_ENABLED_KEY"

        @JvmStatic
        fun start(
            context: Context,
            outwardItinerary: ItineraryEntity,
            inwardItinerary: ItineraryEntity?,
            isNfcEnabled: Boolean = true,
        ) {
            context.startActivity(intent(context, outwardItinerary, inwardItinerary, isNfcEnabled))
        }

        /**
         * The NFC check runs by default unless a caller passes isNfcEnabled as false.
         */
        fun intent(
            context: Context,
            outwardItinerary: ItineraryEntity,
            inwardItinerary: ItineraryEntity?,
            isNfcEnabled: Boolean = true,
        ) = Intent(context, NfcCheckActivity::class.java).apply {
            putExtra(EXTRA_OUTWARD_ITINERARY_KEY, outwardItinerary)
            putExtra(EXTRA_INWARD_ITINERARY_KEY, inwardItinerary)
            putExtra(EXTRA_NFC_ENABLED_KEY, isNfcEnabled)
        }
    }
}
