package fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountemail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import fr.velbemex.sdkidfm.features.connect.R
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountemail.EditUserAccountEmailViewModel.ViewAction
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.EditInformationView
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.hideSoftInput
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.toast
import kotlinx.android.synthetic.main.activity_edit_information.*
import javax.inject.Inject

class EditUserAccountEmailActivity : BaseActivity() {

    /**
     * Lazy so that viewModelFactoryUserAccount is only read on first use. Reading it before
     * injection throws, since it is lateinit.
     */
    private val viewModelLazy by lazy {
        ViewModelProvider(this, viewModelFactoryUserAccount).get(EditUserAccountEmailViewModel::class.java)
    }

    @Inject
    lateinit var viewModelFactoryUserAccount: ViewModelFactory<EditUserAccountEmailViewModel>

    companion object {
        fun intent(context: Context): Intent {
            return Intent(context, EditUserAccountEmailActivity::class.java)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        hideSoftInput()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_edit_information)

        setSupportActionBar(edit_information_toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        with(getViewModel()) {
            model.observe(this@EditUserAccountEmailActivity, ModelObserver(this, this@EditUserAccountEmailActivity))
            // Null actions are ignored, so only non-null values reach handleViewAction.
            viewAction.observe(this@EditUserAccountEmailActivity, Observer { it?.let(::handleViewAction) })
        }
    }

    private class ModelObserver(private val model: EditUserAccountEmailViewModel,
                                private val activity: EditUserAccountEmailActivity) : Observer<EditUserAccountEmailViewModel.Model> {
        override fun onChanged(model: EditUserAccountEmailViewModel.Model?) {
            // The parameter named model is the emitted state, while this.model is the view model
            // field, so the callbacks go back to the view model. The whole edit view is rebuilt on
            // every emission.
            activity.edit_information_container.setupView(activity.buildEditModel(model, { this.model.onUpdateEmailRequest() }, { this.model.checkEmail(it) }))
        }
    }

    private fun getViewModel() = viewModelLazy

    private fun buildEditModel(model: EditUserAccountEmailViewModel.Model?, onValidateButtonClick: () -> Unit, onValueChangedWatcher: (String) -> Unit): EditInformationView.Model {
        // A null model emission throws here rather than showing an empty form.
        with(model!!) {
            return EditInformationView.Model(
                    fieldName = getString(R.string.nfc_idfm_user_account_email),
                    fieldType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,
                    fieldErrorMessage = email.error?.run { getString(this) },
                    onValidateButtonClick = onValidateButtonClick,
                    ctaStatus = ctaStatus,
                    mainErrorMessage = mainErrorMessage,
                    onValueChangedWatcher = onValueChangedWatcher
            )
        }
    }

    override fun onPause() {
        // Hides the keyboard before the activity stops being in the foreground.
        hideSoftInput()
        super.onPause()
    }

    private fun handleViewAction(viewAction: ViewAction) {
        when (viewAction) {
            ViewAction.NoConnection -> toast(R.string.nfc_idfm_toast_no_connection)
            ViewAction.ServerError -> toast(R.string.nfc_idfm_user_account_generic_error)
            is ViewAction.OnError -> toast(viewAction.message)
            is ViewAction.UpdateSuccessfully -> finish()
            is ViewAction.OnUpdateFieldValue -> edit_information_container.updateValue(viewAction.email)
        }
    }
}
