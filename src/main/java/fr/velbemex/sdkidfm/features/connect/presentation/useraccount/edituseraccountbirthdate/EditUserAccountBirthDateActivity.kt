package fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountbirthdate

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import fr.velbemex.sdkidfm.features.connect.R
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.EditInformationView
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.PickDateHelper
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.hideSoftInput
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.toast
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_edit_information.*

class EditUserAccountBirthDateActivity : BaseActivity() {

    // Built on first read, which needs viewModelFactoryUserAccount already set, or the lateinit
    // read throws.
    private val viewModelLazy: EditUserAccountBirthDateViewModel by lazy {
        ViewModelProvider(this, viewModelFactoryUserAccount)
            .get(EditUserAccountBirthDateViewModel::class.java)
    }
    private val viewModel get() = viewModelLazy

    @Inject
    lateinit var pickDateHelper: PickDateHelper

    @Inject
    lateinit var viewModelFactoryUserAccount: ViewModelFactory<EditUserAccountBirthDateViewModel>

    companion object {
        fun intent(context: Context) = Intent(context, EditUserAccountBirthDateActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_information)
        setSupportActionBar(edit_information_toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Every new model rebuilds the whole view setup, including the three callbacks.
        viewModel.model.observe(this, Observer {
            edit_information_container.setupView(
                it.toInformationModel(
                    this::pickDate,
                    { value -> viewModel.checkBirthDate(value) },
                    viewModel::onUpdateBirthDateRequest
                )
            )
        })
        viewModel.viewAction.observe(this, Observer { handleViewAction(it) })
    }

    // The keyboard is closed before the activity is paused.
    override fun onPause() {
        hideSoftInput()
        super.onPause()
    }

    // A null action matches no branch and does nothing.
    private fun handleViewAction(viewAction: EditUserAccountBirthDateViewModel.ViewAction?) {
        when (viewAction) {
            null -> Unit
            is EditUserAccountBirthDateViewModel.ViewAction.UpdateSuccessfully -> {
                finish()
            }
            EditUserAccountBirthDateViewModel.ViewAction.NoConnection -> {
                toast(R.string.nfc_idfm_toast_no_connection)
            }
            is EditUserAccountBirthDateViewModel.ViewAction.OnUpdateFieldValue -> {
                edit_information_container.updateValue(viewAction.birthDate)
            }
            EditUserAccountBirthDateViewModel.ViewAction.ServerError -> {
                toast(R.string.nfc_idfm_user_account_generic_error)
            }
            is EditUserAccountBirthDateViewModel.ViewAction.OnError -> {
                toast(viewAction.message)
            }
        }
    }

    // The keyboard is closed before the date dialog opens; the chosen date is written back into
    // the field, not sent to the view model directly.
    private fun pickDate(selectedDate: String) {
        hideSoftInput()
        pickDateHelper.pickDate(this, selectedDate) { edit_information_container.updateValue(it) }
    }

    // The field is not typed into: a tap hands the current text to the date picker, and edits
    // reach the view model through the change watcher.
    private fun EditUserAccountBirthDateViewModel.Model.toInformationModel(
        onTextValueClick: (String) -> Unit,
        onValueChangedWatcher: (String) -> Unit,
        onValidateButtonClick: () -> Unit
    ): EditInformationView.Model =
        EditInformationView.Model(
            fieldName = this@EditUserAccountBirthDateActivity.getString(R.string.nfc_idfm_user_account_date_of_birth),
            fieldFocusable = false,
            fieldLongClickable = false,
            fieldType = 16,
            mainErrorMessage = mainErrorMessage,
            fieldErrorMessage = this.birthDate.error?.let { this@EditUserAccountBirthDateActivity.getString(it) },
            ctaStatus = this.ctaStatus,
            onValidateButtonClick = onValidateButtonClick,
            onTextValueClick = onTextValueClick,
            onValueChangedWatcher = onValueChangedWatcher
        )

    override fun onBackPressed() {
        super.onBackPressed()
        hideSoftInput()
    }
}
