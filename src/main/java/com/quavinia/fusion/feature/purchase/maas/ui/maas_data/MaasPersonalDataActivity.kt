package com.quavinia.fusion.feature.purchase.maas.ui.maas_data

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import com.quavinia.fusion.R
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity
import com.quavinia.fusion.feature.connect.ui.activity.ConnectAuthChooserActivity
import com.quavinia.fusion.feature.purchase.maas.domain.MaasOrder
import com.quavinia.fusion.feature.purchase.maas.ui.maas_data.MaasPersonalDataViewModel.Mode
import com.quavinia.fusion.feature.purchase.maas.ui.maas_data.MaasPersonalDataViewModel.ModeKey
import com.quavinia.fusion.feature.purchase.maas.ui.phonenumber.PhoneNumberValidationFragment
import kotlinx.coroutines.ExperimentalCoroutinesApi
import org.openapitools.client.models.Customer

@ExperimentalCoroutinesApi
class MaasPersonalDataActivity : AbstractBaseActivity(),
    MaasPersonalDataFragment.MaasPersonalDataFragmentCallback,
    PhoneNumberValidationFragment.PhoneNumberValidationCallback {

    companion object {

        fun navigate(
            context: Context,
            mode: Mode = Mode.Creation,
            order: MaasOrder? = null,
        ): Intent {
            val intent = Intent(context, MaasPersonalDataActivity::class.java)
            when (mode) {
                is Mode.Creation -> {
                    val extra = Bundle()
                    extra.putSerializable(BundleArg.MODE.name, ModeKey.CREATION)
                    if (order != null)
                        extra.putParcelable(BundleArg.ORDER.name, order)
                    intent.putExtras(extra)
                }
                is Mode.Edition -> {
                    val extra = Bundle()
                    extra.putSerializable(BundleArg.MODE.name, ModeKey.EDITION)
                    // Put on the intent, not in the bundle, but putExtras merges both into the
                    // same extras that onCreate reads. Creation never sets it, so it reads as
                    // false there.
                    intent.putExtra(BundleArg.INVALID_PHONE_NUMBER.name, mode.isPhoneValidationProblem)
                    if (order != null)
                        extra.putParcelable(BundleArg.ORDER.name, order)
                    intent.putExtras(extra)
                }
            }

            return intent
        }
    }

    enum class BundleArg {
        MODE,
        INVALID_PHONE_NUMBER,
        ORDER,
    }

    /**
     * Lazy so the intent is read only after the activity exists; null when navigate got no order.
     */
    private val order: MaasOrder? by lazy {
        intent?.getParcelableExtra<MaasOrder?>(BundleArg.ORDER.name)
    }

    private fun showPersonalDataFragment(mode: ModeKey, invalidPhoneNumber: Boolean) {
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.fragmentContainer,
                MaasPersonalDataFragment.newInstance(mode, invalidPhoneNumber, order),
                "MaasPersonalDataFragment"
            ).commit()
    }

    override fun showPhoneNumberValidation(customer: Customer?) {
        supportFragmentManager.beginTransaction().replace(
            R.id.fragmentContainer,
            PhoneNumberValidationFragment.newInstance(
                order = order,
                fromMaas = true
            ),
            "PhoneNumberValidationFragment"
        ).commit()
    }

    override fun onPhoneNumberValidated() = finishWithOk()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Must match the request code passed in showSignInWithConnect.
            12345 -> {
                when (resultCode) {
                    RESULT_OK -> finishWithOk()
                    // Sign-in failed
                    -2 -> {
                        Toast.makeText(this, R.string.Common_Error_Generic_Tech, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    /**
     * Back and the toolbar up button both report RESULT_CANCELED, so callers can tell them apart
     * from a completed flow.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_maas_personal_data)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.also {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowTitleEnabled(false)
        }
        // A missing or unexpected mode value falls back to CREATION.
        val enumMode = intent?.extras?.getSerializable(BundleArg.MODE.name) as? ModeKey? ?: ModeKey.CREATION
        val invalidPhoneNumber = intent?.extras?.getBoolean(BundleArg.INVALID_PHONE_NUMBER.name, false) ?: false
        if (savedInstanceState == null)
            showPersonalDataFragment(enumMode, invalidPhoneNumber)
    }

    override fun onMaasUserUpdated() = finishWithOk()

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun showSignInWithConnect(email: String?) {
        startActivityForResult(
            ConnectAuthChooserActivity.navigate(this, email = email, skipAuthChooserScreen = true),
            12345
        )
    }

    /**
     * Shared end point for a Connect sign-in, an updated user and a validated phone number.
     */
    private fun finishWithOk() {
        setResult(Activity.RESULT_OK)
        finish()
    }
}
