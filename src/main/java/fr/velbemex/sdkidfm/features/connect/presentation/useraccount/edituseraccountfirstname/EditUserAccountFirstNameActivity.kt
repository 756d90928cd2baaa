package fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountfirstname

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import fr.velbemex.sdkidfm.features.connect.R
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountfirstname.EditUserAccountFirstNameViewModel.Model
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountfirstname.EditUserAccountFirstNameViewModel.ViewAction
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.EditInformationView
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.hideSoftInput
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.toast
import javax.inject.Inject

class EditUserAccountFirstNameActivity : BaseActivity() {

    companion object {
        fun intent(context: Context): Intent = Intent(context, EditUserAccountFirstNameActivity::class.java)
    }

    @Inject
    lateinit var viewModelFactoryUserAccount: ViewModelFactory<EditUserAccountFirstNameViewModel>

    /**
     * The first access reads the lateinit factory, so it must come after injection or it throws
     * UninitializedPropertyAccessException. ViewModelProvider keeps one instance per activity
     * across configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactoryUserAccount).get(EditUserAccountFirstNameViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_information)
        setSupportActionBar(findViewById<Toolbar>(R.id.edit_information_toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Read once so the observer and this method share the same instance.
        val viewModel = viewModel
        viewModel.model.observe(this, ModelObserver(viewModel, this))
        viewModel.viewAction.observe(this, Observer<ViewAction> { handleViewAction(it) })
    }

    private class ModelObserver(
        private val viewModel: EditUserAccountFirstNameViewModel,
        private val activity: EditUserAccountFirstNameActivity
    ): Observer<Model> {
        override fun onChanged(t: Model?) {
            // A null model throws here. Each emission rebuilds the whole view model and calls
            // setupView again.
            val editInfoModel = activity.toEditInformationModel(t!!, UpdateFirstNameRequestFunction(viewModel), CheckFirstNameFunction(viewModel))
            activity.findViewById<EditInformationView>(R.id.edit_information_container)
                .setupView(editInfoModel)
        }

        /**
         * Sends the validate button click to the view model.
         */
        private class UpdateFirstNameRequestFunction(private val viewModel: EditUserAccountFirstNameViewModel) : () -> Unit {
            override fun invoke() {
                viewModel.onUpdateFirstNameRequest()
            }
        }

        /**
         * Sends every edited value to the view model for checking.
         */
        private class CheckFirstNameFunction(private val viewModel: EditUserAccountFirstNameViewModel) : (String) -> Unit {
            override fun invoke(firstName: String) {
                viewModel.checkFirstName(firstName)
            }
        }
    }


    private fun toEditInformationModel(model: Model, onValidateButtonClick: () -> Unit, onValueChangedWatcher: (String) -> Unit): EditInformationView.Model {
        // firstName.error is a string resource id; null leaves the field without an error message.
        val error = model.firstName.error?.let { getString(it) }
        return EditInformationView.Model(
            mainErrorMessage = model.mainErrorMessage,
            fieldName = getString(R.string.nfc_idfm_user_account_first_name),
            fieldType = InputType.TYPE_TEXT_VARIATION_PERSON_NAME,
            fieldErrorMessage = error,
            ctaStatus = model.ctaStatus,
            onValidateButtonClick = onValidateButtonClick,
            onValueChangedWatcher = onValueChangedWatcher
        )
    }

    /**
     * The keyboard is hidden before the pause is passed on.
     */
    override fun onPause() {
        hideSoftInput()
        super.onPause()
    }

    /**
     * The keyboard is hidden after the default back handling has run.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        hideSoftInput()
    }

    /**
     * A null action matches no branch and is ignored.
     */
    private fun handleViewAction(viewAction: EditUserAccountFirstNameViewModel.ViewAction?) {
        when (viewAction) {
            null -> Unit
            is EditUserAccountFirstNameViewModel.ViewAction.UpdateSuccessfully -> finish()
            EditUserAccountFirstNameViewModel.ViewAction.ServerError -> toast(R.string.nfc_idfm_user_account_generic_error)
            EditUserAccountFirstNameViewModel.ViewAction.NoConnection -> toast(R.string.nfc_idfm_toast_no_connection)
            is EditUserAccountFirstNameViewModel.ViewAction.OnError -> toast(viewAction.message)
            is EditUserAccountFirstNameViewModel.ViewAction.OnUpdateFieldValue -> {
                // Pushes a value into the field directly, apart from the model rendering in
                // ModelObserver.
                findViewById<EditInformationView>(R.id.edit_information_container).updateValue(viewAction.firstName)
            }
        }
    }
}
