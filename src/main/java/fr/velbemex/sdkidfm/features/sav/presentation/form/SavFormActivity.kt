package fr.velbemex.sdkidfm.features.sav.presentation.form

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import fr.velbemex.sdkidfm.domains.sav.SavCode
import fr.velbemex.sdkidfm.features.sav.R
import fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.features.sav.presentation.common.PickAttachmentHelper
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.OnTextChangedWatcher
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.PermissionReadPhoneDialog
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.toast
import java.io.Serializable
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_sav_form.*

class SavFormActivity : BaseActivity() {

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var pickAttachmentHelper: PickAttachmentHelper

    @Inject
    lateinit var permissionReadPhoneDialog: PermissionReadPhoneDialog

    @Inject
    lateinit var savFormTracker: SavFormTracker

    // The lazy block defers reading the lateinit viewModelFactory until the first access to
    // viewModel. Touching viewModel before injection has run throws
    // UninitializedPropertyAccessException.
    private val viewModelLazy by lazy {
        ViewModelProvider(this, viewModelFactory).get(SavFormViewModel::class.java)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<SavFormViewModel>

    private val itemClickListener = object : SavFormFileAdapter.OnItemClickListener {
        override fun onItemDeleted(position: Int) {
            viewModel.deleteUri(position)
        }
    }

    // Input travels as a Serializable extra, so every field, including SavCode, must serialize at
    // runtime.
    data class Input(val savCode: SavCode, val lostProduct: String?, val dumpText: String?) : Serializable

    companion object {
        /**
         * The extra is keyed by Input's class name, and onCreate reads it back with the same key.
         */
        fun intent(
            context: Context,
            savCode: SavCode,
            lostProduct: String?,
            dumpText: String?
        ): Intent =
            Intent(context, SavFormActivity::class.java)
                .putExtra(Input::class.java.name, Input(savCode, lostProduct, dumpText))
    }

    private fun handleViewAction(viewAction: SavFormViewModel.ViewAction?) {
        if (viewAction == SavFormViewModel.ViewAction.OnLimitExceeded) {
            val toastLabel =
                resources.getString(R.string.nfc_idfm_sav_join_document_toast_number_maximum)
            toast(toastLabel)
        } else if (viewAction is SavFormViewModel.ViewAction.ShowThumbnail) {
            val adapter = files_recycle_view.adapter as SavFormFileAdapter
            adapter.addData(viewAction.uri)
            toast(R.string.nfc_idfm_sav_join_document_toast_add_success)
        } else if (viewAction is SavFormViewModel.ViewAction.HideThumbnail) {
            val adapter = files_recycle_view.adapter as SavFormFileAdapter
            adapter.removeData(viewAction.position)
            toast(R.string.nfc_idfm_sav_join_document_toast_delete_file)
        } else if (viewAction == SavFormViewModel.ViewAction.OnSavSuccess) {
            // finish() removes the form from the back stack, so Back cannot return to an
            // already-sent form.
            navigationManager.goToSuccessDispatch(this)
            finish()
        } else if (viewAction == SavFormViewModel.ViewAction.OnSavError) {
            navigationManager.goToFailureDispatch(this)
            finish()
        } else if (viewAction == SavFormViewModel.ViewAction.OnFileSizeExceeded) {
            toast(R.string.nfc_idfm_sav_join_document_toast_size_maximum)
        } else if (viewAction == SavFormViewModel.ViewAction.OnLoading) {
            // The send event is tracked when loading starts, not when the send succeeds.
            savFormTracker.trackEventSend()
            send_sav_form.showLoading()
        } else if (viewAction == SavFormViewModel.ViewAction.NoConnection) {
            toast(R.string.nfc_idfm_toast_no_connection)
        } else if (viewAction == SavFormViewModel.ViewAction.ServerError) {
            toast(R.string.nfc_idfm_user_account_generic_error)
        } else if (viewAction == SavFormViewModel.ViewAction.MissingReadPhonePermission) {
            // If the permission prompt is declined, the screen is left as if Back were pressed.
            permissionReadPhoneDialog.initPermissionCheck(this,
                this,
                { onBackPressed() })
        } else if (viewAction == SavFormViewModel.ViewAction.OnFetchUserInfoError) {
            // The activity stays open here, so the loading state must be cleared before leaving
            // for the error screen.
            send_sav_form.finishLoading()
            navigationManager.goToSavGenericError(
                this,
                getString(R.string.nfc_idfm_sav_echec_send_cta_try_again)
            )
        }
    }

    private fun observeFormValidity() {
        // The send button is enabled only while the model reports the form fields as valid.
        viewModel.model.observe(
            this,
            Observer { model ->
                send_sav_form.isEnabled = model.formFieldValid
            }
        )
    }

    private fun submitSavForm(
        textFieldContent: String,
        savCode: SavCode,
        lostProduct: String?,
        dumpText: String?
    ) {
        val adapter = files_recycle_view.adapter as SavFormFileAdapter
        viewModel.sendSavRequest(
            textFieldContent, adapter.fileList, savCode,
            lostProduct, dumpText
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Cancelled or failed picks add nothing.
        if (resultCode == RESULT_OK) {
            // Only results for request code 73 that carry a non-null data Uri are added. Any other
            // result is ignored.
            if (requestCode == 73 && intent != null) {
                intent.data?.let {
                    val adapter = files_recycle_view.adapter as SavFormFileAdapter
                    viewModel.saveUriToFileList(it, adapter.fileList)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sav_form)

        setSupportActionBar(sav_form_toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The cast only succeeds when the activity was started through intent(). Without the extra
        // the cast fails and onCreate throws.
        val param = intent.getSerializableExtra(Input::class.java.name) as Input

        joint_document_sav_form_text_view.setOnClickListener(
            pickAttachmentHelper.onClickJoinFileListener(this)
        )

        send_sav_form.setOnClickListener {
            submitSavForm(
                message_sav_form_edit_text.text.toString(), param.savCode,
                param.lostProduct, param.dumpText
            )
        }

        observeFormValidity()

        viewModel.viewAction.observe(
            this,
            Observer { viewAction -> handleViewAction(viewAction) }
        )

        // LiveData delivers to these observers only from STARTED onwards, so the adapter is set
        // before handleViewAction can cast it.
        files_recycle_view.adapter = SavFormFileAdapter(this, itemClickListener)

        message_sav_form_edit_text.addTextChangedListener(
            OnTextChangedWatcher {
                viewModel.checkField(it)
            }
        )

        // The card and the tracked screen flag both depend on dumpText being non-blank.
        info_navigo_card.visibility =
            if (param.dumpText.isNullOrBlank().not()) View.VISIBLE else View.GONE

        savFormTracker.trackScreen(param.dumpText.isNullOrBlank().not())
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        permissionReadPhoneDialog.onRequestPermissionsResult(
            requestCode, grantResults, {
                // param is local to onCreate, so the Input is read again from the launch intent to
                // retry the same submission once the permission is granted.
                val param = intent.getSerializableExtra(Input::class.java.name) as Input

                submitSavForm(
                    message_sav_form_edit_text.text.toString(), param.savCode,
                    param.lostProduct, param.dumpText
                )
            }, { finish() })
    }

    private val viewModel: SavFormViewModel
        get() = viewModelLazy
}
