package fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountlastname

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import fr.velbemex.sdkidfm.features.connect.R
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountlastname.EditUserAccountLastNameViewModel.Model
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountlastname.EditUserAccountLastNameViewModel.ViewAction
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.EditInformationView
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.hideSoftInput
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.toast
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_edit_information.*

class EditUserAccountLastNameActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactoryUserAccount: ViewModelFactory<EditUserAccountLastNameViewModel>
    // Lazy so the provider is first read in onCreate, after the lateinit factory has been set;
    // reading the factory earlier throws.
    private val viewModel: EditUserAccountLastNameViewModel by lazy {
        ViewModelProvider(this, viewModelFactoryUserAccount).get(
            EditUserAccountLastNameViewModel::class.java
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_information)
        setSupportActionBar(edit_information_toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Every model emission rebuilds the whole field model and calls setupView again; both
        // callbacks forward straight to the view model.
        viewModel.model.observe(this,
            Observer<Model> { model ->
                val editInformationModel = createInformationModel(
                    model,
                    { viewModel.onUpdateLastNameRequest() },
                    { newValue: String -> viewModel.checkLastName(newValue) }
                )
                edit_information_container.setupView(editInformationModel)
            }
        )
        // One-off actions: success closes the screen, errors show a toast, and a field update
        // rewrites the text without a full setup.
        viewModel.viewAction.observe(this,
            Observer { viewAction -> handleViewAction(viewAction) }
        )
    }

    override fun onBackPressed() {
        super.onBackPressed()
        hideSoftInput()
    }

    private fun handleViewAction(viewAction: ViewAction) {
        when (viewAction) {
            is ViewAction.UpdateSuccessfully -> finish()
            ViewAction.ServerError -> toast(R.string.nfc_idfm_user_account_generic_error)
            ViewAction.NoConnection -> toast(R.string.nfc_idfm_toast_no_connection)
            is ViewAction.OnError -> toast(viewAction.message)
            is ViewAction.OnUpdateFieldValue -> edit_information_container.updateValue(viewAction.lastName)
        }
    }

    // A null lastName error leaves the field without an error message; otherwise the error is a
    // string resource id resolved here.
    private fun createInformationModel(
        model: Model,
        onValidateButtonClick: () -> Unit,
        onValueChangedWatcher: (text: String) -> Unit
    ): EditInformationView.Model =
        EditInformationView.Model(
            fieldName = getString(R.string.nfc_idfm_user_account_name),
            fieldType = 96,
            mainErrorMessage = model.mainErrorMessage,
            fieldErrorMessage = model.lastName.error?.let { getString(it) },
            ctaStatus = model.ctaStatus,
            onValidateButtonClick = onValidateButtonClick,
            onValueChangedWatcher = onValueChangedWatcher
        )

    // Hides the keyboard on every pause, including the finish after a successful update.
    override fun onPause() {
        hideSoftInput()
        super.onPause()
    }

    companion object {
        /**
         * The screen takes no extras.
         */
        fun intent(context: Context) =
            Intent(context, EditUserAccountLastNameActivity::class.java)
    }
}
