package fr.velbemex.sdkidfm.features.sav.presentation.secondcontact

import android.app.Activity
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
import fr.velbemex.sdkidfm.features.sav.presentation.form.SavFormFileAdapter
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.OnTextChangedWatcher
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.PermissionReadPhoneDialog
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.toast
import kotlinx.android.synthetic.main.activity_sav_second_contact_form.*
import java.io.Serializable
import javax.inject.Inject

class SavSecondContactActivity : BaseActivity() {

    lateinit var input: Input

    @Inject
    lateinit var navigationManager: NavigationManager
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<SavSecondContactFormViewModel>
    @Inject
    lateinit var pickAttachmentHelper: PickAttachmentHelper
    @Inject
    lateinit var permissionReadPhoneDialog: PermissionReadPhoneDialog

    /**
     * lazy delays creation until first use, so viewModelFactory must already be set by then.
     */
    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory)[SavSecondContactFormViewModel::class.java] }

    private val fileItemListener = object : SavFormFileAdapter.OnItemClickListener {
        override fun onItemDeleted(position: Int) {
            viewModel.deleteUri(position)
        }
    }

    private fun bindTextWatchers() {
        sav_case_number_textinputedittext.addTextChangedListener(OnTextChangedWatcher { viewModel.checkCaseNumber(it) })
        message_sav_second_contact_form_edit_text.addTextChangedListener(OnTextChangedWatcher { viewModel.checkField(it) })
    }

    private fun handleViewAction(viewAction: SavSecondContactFormViewModel.ViewAction?) {
        when (viewAction) {
            null -> Unit
            SavSecondContactFormViewModel.ViewAction.OnLimitExceeded -> {
                toast(resources.getString(R.string.nfc_idfm_sav_join_document_toast_number_maximum))
            }
            is SavSecondContactFormViewModel.ViewAction.ShowThumbnail -> {
                (file_second_contact_recycle_view.adapter as SavFormFileAdapter).addData(viewAction.uri)
                toast(resources.getString(R.string.nfc_idfm_sav_join_document_toast_add_success))
            }
            is SavSecondContactFormViewModel.ViewAction.HideThumbnail -> {
                (file_second_contact_recycle_view.adapter as SavFormFileAdapter).removeData(viewAction.position)
                toast(resources.getString(R.string.nfc_idfm_sav_join_document_toast_delete_file))
            }
            // finish() removes the form from the back stack once the result screen is shown.
            SavSecondContactFormViewModel.ViewAction.OnSavSuccess -> {
                navigationManager.goToSuccessDispatch(this)
                finish()
            }
            SavSecondContactFormViewModel.ViewAction.OnSavError -> {
                navigationManager.goToFailureDispatch(this)
                finish()
            }
            SavSecondContactFormViewModel.ViewAction.OnFileSizeExceeded -> {
                toast(R.string.nfc_idfm_sav_join_document_toast_size_maximum)
            }
            SavSecondContactFormViewModel.ViewAction.OnLoading -> send_sav_second_contact_form.showLoading()
            SavSecondContactFormViewModel.ViewAction.NoConnection -> toast(R.string.nfc_idfm_toast_no_connection)
            SavSecondContactFormViewModel.ViewAction.MissingReadPhonePermission -> permissionReadPhoneDialog.initPermissionCheck(this, this, ::onBackPressed)
            SavSecondContactFormViewModel.ViewAction.OnFetchUserInfoError -> {
                // The button leaves its loading state and the activity stays open, so the form is
                // kept for a retry.
                send_sav_second_contact_form.finishLoading()
                navigationManager.goToSavGenericError(this, getString(R.string.nfc_idfm_sav_echec_send_cta_try_again))
            }
        }
    }

    private fun observeModel() {
        // The send button is enabled only while the model reports the fields as valid.
        viewModel.model.observe(this, Observer { model ->
            send_sav_second_contact_form.isEnabled = model.formFieldValid
        })
    }

    private fun sendSavRequest(caseNumber: String, message: String, savCode: SavCode) {
        // The adapter's fileList holds the attached files, so what is sent is exactly what is
        // listed. dumpText may be null.
        viewModel.sendSavRequest(caseNumber, message, (file_second_contact_recycle_view.adapter as SavFormFileAdapter).fileList, savCode, input.dumpText)
    }

    private fun setupListeners(input: Input) {
        joint_document_sav_second_contact_form_text_view.setOnClickListener(pickAttachmentHelper.onClickJoinFileListener(this))
        send_sav_second_contact_form.setOnClickListener {
            val caseNumber = sav_case_number_textinputedittext.text.toString()
            val message = message_sav_second_contact_form_edit_text.text.toString()
            sendSavRequest(caseNumber, message, input.savCode)
        }
    }

    /**
     * Serializable so it can travel as an intent extra. Java serialization then needs SavCode to
     * be serializable as well.
     */
    data class Input(val savCode: SavCode, val dumpText: String?) : Serializable

    companion object {
        fun intent(context: Context, savCode: SavCode, dumpText: String?): Intent = Intent(
            context,
            SavSecondContactActivity::class.java
        ).putExtra(Input::class.java.name, Input(savCode, dumpText))
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // If the read-phone permission is granted, the request is sent again with the fields'
        // current text. If it is refused, the screen closes.
        permissionReadPhoneDialog.onRequestPermissionsResult(
            requestCode,
            grantResults,
            { sendSavRequest(sav_case_number_textinputedittext.text.toString(), message_sav_second_contact_form_edit_text.text.toString(), input.savCode) },
            { finish() }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sav_second_contact_form)
        setSupportActionBar(sav_second_contact_form_toolbar)
        // The key must match the one used in intent(); the cast throws if the extra is missing, so
        // this screen must be started through intent().
        input = intent.getSerializableExtra(Input::class.java.name) as Input
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        bindTextWatchers()
        setupListeners(input)
        observeModel()
        viewModel.viewAction.observe(this, Observer { viewAction -> handleViewAction(viewAction) })
        // The card appears only when dumpText has non-blank content.
        info_navigo_card.visibility = if (input.dumpText.isNullOrBlank()) View.GONE else View.VISIBLE

        // The adapter is set after the observers are registered. This works because LiveData
        // delivers nothing until the activity is started, after onCreate returns. Every thumbnail
        // action and every send casts this adapter, so it must exist before then.
        file_second_contact_recycle_view.adapter = SavFormFileAdapter(this, fileItemListener)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Cancelled picks and results without data leave the file list unchanged.
        if (resultCode == Activity.RESULT_OK) {
            // 73: request code of the attachment picker
            if (requestCode == 73 && intent != null) {
                intent.data?.let {
                    viewModel.saveUriToFileList(it, (file_second_contact_recycle_view.adapter as SavFormFileAdapter).fileList)
                }
            }
        }
    }
}
