package com.quavinia.fusion.feature.purchase.maas.ui.phonenumber

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import com.quavinia.android.common.ui.dialog.AlertDialogFragment
import com.quavinia.android.common.ui.view.ViewUtils
import com.quavinia.fusion.R
import com.quavinia.fusion.common.extension.safeClickListener
import com.quavinia.fusion.common.factory.ViewModelFactory
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity
import com.quavinia.fusion.common.ui.dialog.PopupDialog
import com.quavinia.fusion.common.util.IFeatureFlags
import com.quavinia.fusion.common.util.PersistedFeatureFlags
import com.quavinia.fusion.feature.purchase.maas.domain.MaasOrder
import org.openapitools.client.models.Customer

/**
 * Hosts the phone-number flow of onboarding, register and validation fragments in one container,
 * and receives their callbacks.
 */
class PhoneNumberRegisterActivity : AbstractBaseActivity(),
    PhoneNumberOnBoardingFragment.PhoneNumberOnBoardingCallback,
    PhoneNumberRegisterFragment.PhoneNumberRegisterCallback,
    PhoneNumberValidationFragment.PhoneNumberValidationCallback {

    private val featureFlags: IFeatureFlags = PersistedFeatureFlags
    /**
     * The order is read from the intent once, on first access. It is null when EXTRA_ORDER is
     * absent.
     */
    private val orderLazy = lazy { intent?.getParcelableExtra<MaasOrder>(EXTRA_ORDER) }
    private lateinit var exitButton: ImageButton
    private lateinit var registrationMode: Mode

    private fun showOnBoardingFragment() {
        // The tag check keeps a second onboarding fragment from stacking on the one restored after
        // recreation.
        if (supportFragmentManager.findFragmentByTag("PhoneNumberOnBoardingFragment") == null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(
                R.id.phone_number_register_fragment_container,
                PhoneNumberOnBoardingFragment.newInstance(),
                "PhoneNumberOnBoardingFragment"
            )
            transaction.commit()
        }
    }

    private val order: MaasOrder? by orderLazy

    private fun showExitDialog() {
        // INSCRIPTION uses the signup title. The other modes share the edit-phone title.
        val title: Int = when (registrationMode) {
            Mode.INSCRIPTION -> R.string.connect_signup_exit_dialog_title
            Mode.UPDATE,
            Mode.VALIDATION -> R.string.connect_edit_phone_exit_dialog_title
        }

        AlertDialogFragment.newInstance(
            getString(title),
            0,
            getString(R.string.maas_phone_number_cancel_alert_label),
            R.string.Common_Yes,
            R.string.Common_No
        ).apply {
            // The activity finishes without setting a result, so the caller receives
            // RESULT_CANCELED.
            setPositiveOnClickListener { _, _ ->
                dismissAllowingStateLoss()
                finish()
            }
        }.showAllowingStateLoss(supportFragmentManager, null)
    }

    private fun setExitButtonVisible(visible: Boolean) {
        exitButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun setupExitButton() {
        exitButton = findViewById(R.id.phone_number_register_exit_cross_button)
        exitButton.contentDescription = getString(R.string.connect_signup_exit_dialog_title)
        exitButton.safeClickListener {
            showExitDialog()
        }
    }

    /**
     * RESULT_OK is set only here, when the number is validated or already activated.
     */
    private fun finishWithResult() {
        setResult(RESULT_OK)
        finish()
    }

    override fun goToPhoneNumberRegisterScreen(addToBackstack: Boolean) {

        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(
            R.id.phone_number_register_fragment_container,
            PhoneNumberRegisterFragment.newInstance(order),
            "PhoneNumberRegisterFragment"
        )
        if (addToBackstack) {
            transaction.addToBackStack("PhoneNumberRegisterFragment")
        }
        transaction.commit()
        setExitButtonVisible(true)
    }

    override fun onBackPressed() {
        // In VALIDATION mode back never pops the validation screen. Leaving always goes through
        // the confirmation dialog.
        if (registrationMode == Mode.VALIDATION) {
            showExitDialog()
        } else {
            super.onBackPressed()
            // Runs after super so the count already reflects the pop. The exit cross shows only
            // while a back-stack entry remains.
            setExitButtonVisible(supportFragmentManager.backStackEntryCount > 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_phone_number_register)

        // Get ViewModel scoped to this activity
        val viewModel = ViewModelFactory.obtainViewModel(PhoneNumberViewModel::class.java, this)
        viewModel.customer = intent.extras?.getParcelable(EXTRA_INPUT)
        viewModel.previousPhoneNumber = intent.extras?.getString(EXTRA_CURRENT_PHONE_NUMBER)
        // getBoolean gives false for a missing key. The value is null only when the intent has no
        // extras at all.
        viewModel.phoneStatus = intent.extras?.getBoolean(EXTRA_CURRENT_PHONE_STATUS)

        ViewUtils.whiteStatusBar(this)

        setSupportActionBar(findViewById<Toolbar>(R.id.phone_number_register_toolbar))

        setupExitButton()

        // Set registration mode
        registrationMode = intent.extras?.get(EXTRA_REGISTRATION_MODE) as Mode? ?: Mode.INSCRIPTION

        // The mode comes from EXTRA_REGISTRATION_MODE and defaults to INSCRIPTION when absent.
        // Each branch picks the first screen; VALIDATION skips straight to code validation.
        if (savedInstanceState == null) {
        when (registrationMode) {
            Mode.INSCRIPTION -> {
                // With the flag off, the onboarding step is skipped and the register screen is
                // shown without a back-stack entry.
                if (featureFlags.isEnabled(IFeatureFlags.FeatureFlag.VTC_SEARCH_ENABLED)) {
                    showOnBoardingFragment()
                } else {
                    goToPhoneNumberRegisterScreen(false)
                }

            }
            // No back-stack entry is pushed, so back leaves the activity directly.
            Mode.UPDATE -> goToPhoneNumberRegisterScreen(false)
            Mode.VALIDATION -> onPhoneNumberRegisterNextClick()
        }
        }
    }

    override fun onPhoneNumberAlreadyActivated() {
        finishWithResult()
    }

    override fun onPhoneNumberInvalid() {
        PopupDialog(
            this,
            getString(R.string.error_maas_invalid_phone_number),
            imageRes = R.drawable.ic_circle_error,
            tag = PopupDialog.Tag.INVALID_PHONE_NUMBER
        ).show()
    }

    override fun onPhoneNumberRegisterNextClick() {
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.phone_number_register_fragment_container,
                PhoneNumberValidationFragment.newInstance(
                    order,
                    intent?.extras?.get(EXTRA_FROM_MAAS) as Boolean? ?: false
                ),
                "PhoneNumberValidationFragment"
            )
            .addToBackStack("PhoneNumberValidationFragment")
            .commit()
        setExitButtonVisible(true)
    }

    override fun onPhoneNumberValidated() {
        finishWithResult()
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar up arrow takes the same path as back, including the VALIDATION-mode dialog.
        onBackPressed()
        return true
    }

    companion object {

        private const val EXTRA_INPUT = "EXTRA_INPUT"
        private const val EXTRA_CURRENT_PHONE_STATUS = "EXTRA_CURRENT_PHONE_STATUS"
        private const val EXTRA_CURRENT_PHONE_NUMBER = "EXTRA_CURRENT_PHONE_NUMBER"
        private const val EXTRA_REGISTRATION_MODE = "EXTRA_REGISTRATION_MODE"
        private const val EXTRA_FROM_MAAS = "EXTRA_FROM_MAAS"

        const val EXTRA_ORDER = "EXTRA_ORDER"

        /**
         * Only builds the intent; the caller must start it. The defaulted arguments may be left
         * out, and the activity then receives them as null.
         */
        fun navigate(
            context: Context,
            customer: Customer? = null,
            phoneStatus: Boolean? = null,
            currentPhoneNumber: String? = null,
            registrationMode: Mode,
            order: MaasOrder?,
            fromMaas: Boolean
        ): Intent {

            return Intent(context, PhoneNumberRegisterActivity::class.java).apply {
                putExtra(EXTRA_INPUT, customer)
                putExtra(EXTRA_CURRENT_PHONE_STATUS, phoneStatus)
                putExtra(EXTRA_CURRENT_PHONE_NUMBER, currentPhoneNumber)
                putExtra(EXTRA_REGISTRATION_MODE, registrationMode)
                putExtra(EXTRA_ORDER, order)
                putExtra(EXTRA_FROM_MAAS, fromMaas)
            }
        }
    }

    enum class Mode {
        INSCRIPTION,
        UPDATE,
        VALIDATION
    }
}
