package fr.velbemex.sdkidfm.features.sav.presentation.summary

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import fr.velbemex.sdkidfm.domains.sav.SavCode
import fr.velbemex.sdkidfm.features.sav.R
import fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.features.sav.presentation.common.SavItem
import fr.velbemex.sdkidfm.features.sav.presentation.common.SavSummaryAdapter
import fr.velbemex.sdkidfm.features.sav.presentation.summary.SavSummaryViewModel.ViewAction
import fr.velbemex.sdkidfm.features.sav.presentation.topup.TopUpPendingOperationResultViewModel
import fr.velbemex.sdkidfm.libraries.sdkcore.data.RequestCode
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.CustomDividerItemDecoration
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.PermissionReadPhoneDialog
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.hasReadPhonePermission
import javax.inject.Inject

class SavSummaryActivity : BaseActivity() {

    companion object;

    @Inject
    lateinit var permissionReadPhoneDialog: PermissionReadPhoneDialog

    @Inject
    lateinit var savSummaryTracker: SavSummaryTracker

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<SavSummaryViewModel>

    /**
     * Built on first use. The injected factory must be set by then, or the lateinit access throws.
     */
    private val viewModel: SavSummaryViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[SavSummaryViewModel::class.java]
    }

    private val onItemClickListener = object : SavSummaryAdapter.OnItemClickListener {
        override fun onItemClick(savItem: SavItem) {
            when (val savCode = savItem.savCode) {
                // A null code is the top-up entry. It is started for a result so that
                // onActivityResult can route on the returned redirectTo value.
                null -> {
                    savSummaryTracker.trackEventSavTopup()
                    navigationManager.goToSavTopup(this@SavSummaryActivity, RequestCode.GO_TO_PASS_CONTENT.requestCode)
                }
                SavCode.PURCHASE_PROOF -> {
                    savSummaryTracker.trackEventSavProof()
                    showConfirmationDialog(savCode, getString(R.string.nfc_idfm_sav_list_problem_justificatif)) {
                        navigationManager.goToSavPurchaseProofForm(this@SavSummaryActivity, savCode, null)
                    }
                }
                SavCode.LOST_OR_STOLEN -> {
                    navigationManager.goToSavLostExplanation(this@SavSummaryActivity, savCode)
                }
                SavCode.SIM_CHANGE -> {
                    navigationManager.goToSavSimMobileActivity(this@SavSummaryActivity)
                }
                SavCode.SECOND_CONTACT -> {
                    showConfirmationDialog(savCode, getString(R.string.nfc_idfm_sav_list_problem_second_demand)) {
                        navigationManager.goToSavSecondContact(this@SavSummaryActivity, savCode, null)
                    }
                }
                SavCode.INSTALLATION -> {
                    savSummaryTracker.trackEventSavInstallationProblem()
                    navigationManager.goToSavInstallation(this@SavSummaryActivity, savCode)
                }
                SavCode.OTHER -> {
                    savSummaryTracker.trackEventSavOtherRequest()
                    showConfirmationDialog(savCode, getString(R.string.nfc_idfm_sav_other_popup_title)) {
                        navigationManager.goToSavForm(this@SavSummaryActivity, savCode)
                    }
                }
                // Refund and validation codes share the installation screen and pass their own
                // code on, so the screen can tell them apart.
                SavCode.REFUND_PASS_NO_OFFER_ON_DEVICE,
                SavCode.REFUND_PASS_AUTO_REFUND_SUCCESS,
                SavCode.REFUND_PASS_AUTO_REFUND_FAIL,
                SavCode.REFUND_PASS_REFUNDABLE_OFFER -> {
                    savSummaryTracker.trackEventSavRefundForfait()
                    navigationManager.goToSavInstallation(this@SavSummaryActivity, savCode)
                }
                SavCode.VALIDATION_MALFUNCTION_NO_OFFER_ON_DEVICE,
                SavCode.VALIDATION_MALFUNCTION_AUTO_REFUND_SUCCESS,
                SavCode.VALIDATION_MALFUNCTION_AUTO_REFUND_FAIL,
                SavCode.VALIDATION_MALFUNCTION_REFUNDABLE_OFFER -> {
                    savSummaryTracker.trackEventSavValidationProblem()
                    navigationManager.goToSavInstallation(this@SavSummaryActivity, savCode)
                }
                else -> {}
            }
        }
    }

    private fun requestPhonePermissionIfNeeded() {
        // Asks only when the screen runs sav-only and the permission is missing. Refusing falls
        // back to onBackPressed, which leaves for the anchor.
        if (hasReadPhonePermission() || !viewModel.isSavOnly()) return
        permissionReadPhoneDialog.initPermissionCheck(this, this, ::onBackPressed, true)
    }

    private fun handleAction(viewAction: ViewAction?) {
        when (viewAction) {
            is ViewAction.ShowUserPhoto -> {
                // A null Uri leaves whatever image is already shown.
                viewAction.photoUri?.let { loadUserPhoto(it) }
            }
            ViewAction.HideUserPhoto -> findViewById<AppCompatImageView>(R.id.nfc_idfm_user_photo_image_view)
                .setImageResource(R.drawable.ic_navigo_default_user_photo)
            // Losing the connection leaves through onBackPressed, so sav-only mode ends on the
            // anchor.
            ViewAction.NotConnected -> onBackPressed()
            else -> {}
        }
    }

    private fun loadUserPhoto(photoUri: Uri) {
        Glide.with(baseContext)
            .load(photoUri)
            .apply(
                RequestOptions.skipMemoryCacheOf(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(R.drawable.ic_navigo_default_user_photo)
                    .error(R.drawable.ic_navigo_default_user_photo)
                    .circleCrop()
            )
            .into(findViewById<AppCompatImageView>(R.id.nfc_idfm_user_photo_image_view))
    }

    /**
     * Choosing yes always goes to the top-up dump for this code, and only choosing no runs the
     * given action. The message text is the same whatever title is passed.
     */
    private fun showConfirmationDialog(savCode: SavCode, title: String, action: () -> Unit) {
        AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(getString(R.string.nfc_idfm_sav_other_popup_message))
            .setPositiveButton(
                getString(R.string.nfc_idfm_sav_other_popup_yes),
                DialogInterface.OnClickListener { _, _ ->
                    savSummaryTracker.trackEventSavPopupYes(savCode)
                    // Inside this lambda "this" is the activity, since a lambda has no receiver of
                    // its own.
                    navigationManager.goToTopupDump(this, savCode)
                }
            )
            .setNegativeButton(
                getString(R.string.nfc_idfm_sav_other_popup_no),
                DialogInterface.OnClickListener { _, _ ->
                    savSummaryTracker.trackEventSavPopupNo(savCode)
                    action()
                }
            )
            .show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RequestCode.GO_TO_PASS_CONTENT.requestCode && resultCode == Activity.RESULT_OK) {
            // Only these four values navigate. A missing or unknown redirectTo leaves the user on
            // this screen.
            val redirectTo = data?.extras?.get("redirectTo")
            when (redirectTo) {
                "PendingOperationSuccess" -> {
                    navigationManager.goToTopupPendingOperationResult(
                        this,
                        TopUpPendingOperationResultViewModel.ModelType.PendingOperationSuccess
                    )
                }
                "PendingOperationFailure" -> {
                    // Only the failure result receives the request code.
                    navigationManager.goToTopupPendingOperationResult(
                        this,
                        TopUpPendingOperationResultViewModel.ModelType.PendingOperationFailure,
                        requestCode
                    )
                }
                "NoPendingOperation" -> {
                    navigationManager.goToTopupPendingOperationResult(
                        this,
                        TopUpPendingOperationResultViewModel.ModelType.NoPendingOperation
                    )
                }
                "PendingOperationError" -> {
                    navigationManager.goToTopupPendingOperationResult(
                        this,
                        TopUpPendingOperationResultViewModel.ModelType.PendingOperationError
                    )
                }
            }
        }
    }

    override fun onBackPressed() {
        // In sav-only mode there is no previous screen to return to, so back goes to the anchor
        // instead of finishing normally.
        if (viewModel.isSavOnly()) navigationManager.goToAnchor(this, true)
        else super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sav_summary)

        setSupportActionBar(findViewById(R.id.sav_summary_toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val savContent: RecyclerView = findViewById(R.id.sav_summary_recycler_view)
        // The model observer below casts this adapter back to SavSummaryAdapter, so it must be set
        // before observing.
        savContent.adapter = SavSummaryAdapter(onItemClickListener)
        savContent.addItemDecoration(CustomDividerItemDecoration(savContent.context))

        findViewById<AppCompatImageView>(R.id.nfc_idfm_user_photo_image_view)
            .setOnClickListener { navigationManager.goToUserAccount(this) }

        viewModel.model.observe(this, Observer { model ->
            val recyclerView: RecyclerView = findViewById(R.id.sav_summary_recycler_view)
            (recyclerView.adapter as SavSummaryAdapter).updateData(model.savList)
        })
        viewModel.viewAction.observe(this, Observer(::handleAction))

        savSummaryTracker.trackScreen()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A grant needs no action. A refusal leaves the screen.
        permissionReadPhoneDialog.onRequestPermissionsResult(requestCode, grantResults, {}) { onBackPressed() }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the permission is asked again after returning from settings.
        // The connection check may emit NotConnected and close the screen.
        requestPhonePermissionIfNeeded()
        viewModel.checkConnection()
        viewModel.loadUserPicture()
    }
}
