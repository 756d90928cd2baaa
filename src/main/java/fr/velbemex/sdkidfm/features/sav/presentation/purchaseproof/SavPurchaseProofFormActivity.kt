package fr.velbemex.sdkidfm.features.sav.presentation.purchaseproof

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText

import androidx.appcompat.widget.AppCompatEditText
import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.quavinia.fusion.designsystemlib.view.LoadingButton

import fr.velbemex.sdkidfm.domains.sav.SavCode
import fr.velbemex.sdkidfm.features.sav.R
import fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.features.sav.presentation.common.PickAttachmentHelper
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.InputFilterWhiteSpace
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.OnTextChangedWatcher
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.PermissionReadPhoneDialog
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.PickDateHelper
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.hideSoftInput
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.toast

import java.io.Serializable

import javax.inject.Inject

class SavPurchaseProofFormActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<SavPurchaseProofFormViewModel>

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var pickAttachmentHelper: PickAttachmentHelper

    @Inject
    lateinit var permissionReadPhoneDialog: PermissionReadPhoneDialog

    @Inject
    lateinit var pickDateHelper: PickDateHelper

    @Inject
    lateinit var savPurchaseProofFormTracker: SavPurchaseProofFormTracker

    /**
     * Created on first use. viewModelFactory must be injected before then, or the lateinit access
     * throws.
     */
    private val viewModel: SavPurchaseProofFormViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SavPurchaseProofFormViewModel::class.java)
    }

    lateinit var input: Input

    companion object {

        fun intent(context: Context, savCode: SavCode, dumpText: String?) =
            Intent(context, SavPurchaseProofFormActivity::class.java)
                .putExtra(Input::class.java.name, Input(savCode, dumpText))

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sav_purchase_proof_form)
        setSupportActionBar(findViewById(R.id.sav_purchase_proof_form_toolbar))
        // The extra is keyed by the Input class name, matching intent(). A missing extra makes
        // this cast throw. Input must be set before setupClickListeners and the dump text check
        // below read it.
        input = intent.getSerializableExtra(Input::class.java.name) as Input
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setupTextWatchers()
        setupClickListeners(input)
        observeModel()
        viewModel.viewAction.observe(this) {
            handleViewAction(it)
        }
        val savNavigoDescription = input.dumpText
        findViewById<CardView>(R.id.info_navigo_card).visibility =
            if (savNavigoDescription?.isNotBlank() == true) View.VISIBLE else View.GONE
        findViewById<EditText>(R.id.email_textinputedittext).apply {
            // This replaces any filters set in the layout with the whitespace filter alone.
            filters = arrayOf(InputFilterWhiteSpace())
        }
        savPurchaseProofFormTracker.trackScreen()
    }

    private fun setupClickListeners(input: Input) {
        // The current field text is passed to the picker. Setting the picked date fires the
        // checkDate watcher.
        findViewById<AppCompatEditText>(R.id.sale_date_edittextview).setOnClickListener {
            hideSoftInput()
            pickDateHelper.pickDate(
                this,
                findViewById<AppCompatEditText>(R.id.sale_date_edittextview).text.toString()
            ) { date ->
                findViewById<AppCompatEditText>(R.id.sale_date_edittextview).setText(date)
            }
        }

        findViewById<LoadingButton>(R.id.send_sav_purchase_proof_form).setOnClickListener {
            submitSavRequest(input.savCode)
        }
    }

    private fun setupTextWatchers() {
        findViewById<TextInputEditText>(R.id.email_textinputedittext).addTextChangedListener(
            OnTextChangedWatcher(viewModel::checkEmail)
        )
        findViewById<TextInputEditText>(R.id.contract_name_textinputedittext).addTextChangedListener(
            OnTextChangedWatcher(viewModel::checkContractName)
        )
        findViewById<AppCompatEditText>(R.id.sale_date_edittextview).addTextChangedListener(
            OnTextChangedWatcher(viewModel::checkDate)
        )
        findViewById<AppCompatEditText>(R.id.message_sav_purchase_proof_form_edit_text).addTextChangedListener(
            OnTextChangedWatcher(viewModel::checkField)
        )
    }

    private fun observeModel() {
        viewModel.model.observe(this) { uiModel ->
            findViewById<LoadingButton>(R.id.send_sav_purchase_proof_form).apply {
                // Submission stays disabled until the model reports every field valid.
                isEnabled = uiModel.formFieldValid
            }
            showEmailError(uiModel)
        }
    }

    private fun showEmailError(purchaseProofModel: SavPurchaseProofFormViewModel.Model) =
        with(findViewById<TextInputLayout>(R.id.email_textinputlayout)) {
            // A null error resource clears the message shown on the layout.
            error = purchaseProofModel.email.error?.let { getString(it) }
        }


    private fun submitSavRequest(savCode: SavCode) {
        viewModel.sendSavRequest(savCode, input.dumpText)
    }

    private fun handleViewAction(viewAction: SavPurchaseProofFormViewModel.ViewAction?) {
        when (viewAction) {
            null -> Unit
            is SavPurchaseProofFormViewModel.ViewAction.OnSavSuccess -> {
                navigationManager.goToSuccessDispatch(this)
                // Finishing removes the submitted form from the back stack.
                finish()
            }
            is SavPurchaseProofFormViewModel.ViewAction.OnSavError -> {
                navigationManager.goToFailureDispatch(this)
                finish()
            }
            is SavPurchaseProofFormViewModel.ViewAction.OnLoading -> {
                findViewById<LoadingButton>(R.id.send_sav_purchase_proof_form).showLoading()
            }
            SavPurchaseProofFormViewModel.ViewAction.NoConnection -> {
                toast(R.string.nfc_idfm_toast_no_connection)
            }
            SavPurchaseProofFormViewModel.ViewAction.MissingReadPhonePermission -> {
                // The back-press callback is handed to the dialog helper, which decides when it
                // runs.
                permissionReadPhoneDialog.initPermissionCheck(this, this, { this.onBackPressed() })
            }
            SavPurchaseProofFormViewModel.ViewAction.OnFetchUserInfoError -> {
                // Resets the spinner started by OnLoading, since this screen stays open. The
                // success and error branches finish instead.
                findViewById<LoadingButton>(R.id.send_sav_purchase_proof_form).finishLoading()
                navigationManager.goToSavGenericError(
                    this,
                    getString(R.string.nfc_idfm_sav_echec_send_cta_try_again)
                )
            }
            is SavPurchaseProofFormViewModel.ViewAction.OnUpdateEmail -> {
                // setText fires the email watcher, so the filled-in address is checked like typed
                // input.
                findViewById<TextInputEditText>(R.id.email_textinputedittext).setText(viewAction.email)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // The first callback resubmits with the same savCode and dump text. The second closes the
        // screen.
        permissionReadPhoneDialog.onRequestPermissionsResult(
            requestCode, grantResults,
            { submitSavRequest(input.savCode) },
            { finish() }
        )
    }

    /**
     * Serializable so it can travel as an intent extra. SavCode must also be serializable for this
     * to work.
     */
    data class Input(val savCode: SavCode, val dumpText: String?) : Serializable
}
