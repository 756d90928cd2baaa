package com.quavinia.fusion.feature.connect.personalinfo.ui

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.quavinia.android.common.ui.dialog.AlertDialogFragment
import com.quavinia.fusion.R
import com.quavinia.fusion.common.extension.getDisplayableAddress
import com.quavinia.fusion.common.extension.isValid
import com.quavinia.fusion.common.extension.observeOnce
import com.quavinia.fusion.common.extension.safeClickListener
import com.quavinia.fusion.common.factory.ViewModelFactory
import com.quavinia.fusion.common.firebase.RemoteConfig
import com.quavinia.fusion.common.firebase.RemoteKey
import com.quavinia.fusion.common.tracking.Action
import com.quavinia.fusion.common.tracking.AnalyticsTracker
import com.quavinia.fusion.common.tracking.Category
import com.quavinia.fusion.common.ui.activity.WebViewActivity
import com.quavinia.fusion.common.ui.component.CircleImageView
import com.quavinia.fusion.common.util.IFeatureFlags
import com.quavinia.fusion.common.util.PersistedFeatureFlags
import com.quavinia.fusion.feature.connect.helper.UserPhotoHelper
import com.quavinia.fusion.feature.connect.personalinfo.PersonalInfoData
import com.quavinia.fusion.feature.connect.personalinfo.PersonalInfoViewModel
import com.quavinia.fusion.feature.connect.rules.CONNECT_CGU_URL
import com.quavinia.fusion.feature.connect.viewmodel.ConnectViewModel
import com.quavinia.fusion.feature.purchase.maas.ui.billing.BillingAddressActivity
import com.quavinia.fusion.feature.purchase.maas.ui.credit_card.CreditCardActivity
import com.quavinia.fusion.feature.purchase.maas.ui.phonenumber.PhoneNumberRegisterActivity

import java.text.SimpleDateFormat
import java.util.Locale

import org.openapitools.client.models.Customer

class PersonalInfoFragment : Fragment() {

    private lateinit var avatar: CircleImageView
    private lateinit var titleNameView: AppCompatTextView
    private lateinit var nameView: AppCompatTextView
    private lateinit var nameViewGroup: View
    private lateinit var birthDateView: AppCompatTextView
    private lateinit var birthDateViewGroup: View

    private lateinit var connectPhoneView: AppCompatTextView
    private lateinit var connectPhoneViewGroup: View

    private lateinit var emailView: AppCompatTextView
    private lateinit var emailViewGroup: View

    private lateinit var maasPersonalInfo: LinearLayout
    private lateinit var maasPhoneView: AppCompatTextView
    private lateinit var maasPhoneStatusView: AppCompatTextView
    private lateinit var maasPhoneViewGroup: View
    private lateinit var creditCardButton: View
    private lateinit var billingAddressViewGroup: View
    private lateinit var billingAddressTextView: AppCompatTextView
    private lateinit var cguButton: View
    private lateinit var logoutButton: View
    /**
     * This is internal so CustomTabUrlCallback can pass it to Intents.webCustomTabSafely.
     */
    internal lateinit var contentViewGroup: View
    private lateinit var circularProgressBar: ProgressBar
    private lateinit var retryBtn: View
    private lateinit var connectViewModel: ConnectViewModel
    private lateinit var personalInfoViewModel: PersonalInfoViewModel

    /**
     * Built once with the default locale at creation, so month names keep that locale even if it
     * changes later. Example: 5 March 1990 in an English locale prints as "05 March 1990".
     */
    private val dateFormat = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
    private val featureFlags : IFeatureFlags = PersistedFeatureFlags

    /**
     * These fields cache the last successful load for the click handlers. Before the first load
     * they stay null or false, so MaaS clicks show the missing phone dialog.
     */
    private var maasPhoneNumber: String? = null
    private var maasPhoneValidated: Boolean = false
    private var maasCreditCardsCount: Int? = null

    private var maasCustomer: Customer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both view models are scoped to the host activity, so other fragments of that activity
        // share their state.
        connectViewModel = ViewModelFactory.obtainViewModel(ConnectViewModel::class.java, activity as FragmentActivity)
        personalInfoViewModel = ViewModelFactory.obtainViewModel(PersonalInfoViewModel::class.java, activity as FragmentActivity)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_personal_information, container, false)
    }

    /**
     * This reloads on every resume, so changes made in the phone, billing address or credit card
     * screens show up on return.
     */
    override fun onResume() {
        super.onResume()
        refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)
        setupListeners()
        // Any back flag update re-evaluates the MaaS feature flags. The listener is tied to the
        // view lifecycle, so it stops when the view is destroyed.
        personalInfoViewModel.listenBackFlagUpdate(viewLifecycleOwner, this::onBackFlagUpdated)
    }

    private fun bindViews(view: View) {
        avatar = view.findViewById(R.id.personal_info_avatar)
        titleNameView = view.findViewById(R.id.personal_info_name_title)
        nameView = view.findViewById(R.id.personal_info_field_name)
        nameViewGroup = view.findViewById(R.id.personal_info_name_view_group)
        emailView = view.findViewById(R.id.personal_info_field_email)
        emailViewGroup = view.findViewById(R.id.personal_info_email_view_group)
        connectPhoneView = view.findViewById(R.id.personal_info_field_phone_connect)
        connectPhoneViewGroup = view.findViewById(R.id.personal_info_phone_view_group_connect)
        birthDateView = view.findViewById(R.id.personal_info_field_birth_date)
        birthDateViewGroup = view.findViewById(R.id.personal_info_birth_date_view_group)

        maasPersonalInfo = view.findViewById(R.id.personal_info_maas)
        maasPhoneView = view.findViewById(R.id.personal_info_field_phone_maas)
        maasPhoneStatusView = view.findViewById(R.id.personal_info_field_phone_status_maas)
        maasPhoneViewGroup = view.findViewById(R.id.personal_info_phone_view_group_maas)

        creditCardButton = view.findViewById(R.id.personal_info_credit_card)
        billingAddressViewGroup = view.findViewById(R.id.personal_info_billing_address_group_maas)
        billingAddressTextView = view.findViewById(R.id.personal_info_field_billing_address_maas)

        cguButton = view.findViewById(R.id.personal_info_cgu)
        logoutButton = view.findViewById(R.id.personal_info_action_log_out)


        contentViewGroup = view.findViewById(R.id.personal_info_content_view_group)
        circularProgressBar = view.findViewById(R.id.personal_info_progress_bar)
        retryBtn = view.findViewById(R.id.personal_info_action_retry)
    }

    /**
     * Callers pass exactly one true flag: content, loading or retry.
     */
    private fun showState(showContent: Boolean, showLoading: Boolean, showRetryBtn: Boolean) {
        contentViewGroup.isVisible = showContent
        circularProgressBar.isVisible = showLoading
        retryBtn.isVisible = showRetryBtn
    }

    private fun bindPersonalInfo(personalInfoData: PersonalInfoData) {
        titleNameView.text = personalInfoData.connectUser.fullName
        nameView.text = personalInfoData.connectUser.fullName
        // A null birth date hides the whole group, which also removes it as an edit entry point.
        personalInfoData.connectUser.birthDate.let {
            if (it == null) {
                birthDateViewGroup.isVisible = false
            } else {
                birthDateView.text = dateFormat.format(it)
                birthDateViewGroup.isVisible = true
            }
        }
        bindPhoneNumber(connectPhoneView, personalInfoData.connectUser.phone)
        emailView.text = personalInfoData.connectUser.email

        bindPhoneNumber(maasPhoneView, personalInfoData.maasPhoneNumber)
        bindPhoneVerifiedStatus(personalInfoData.maasPhoneNumber)
        // The placeholder is shown whenever no billing address is known.
        billingAddressTextView.text = personalInfoData.maasBillingAddress?.getDisplayableAddress()
            ?: getString(R.string.customer_account_billing_addres_placeholder)
    }

    private fun setupListeners() {
        setupEditClickListeners()
        updateMaasSection()
        cguButton.safeClickListener {
            startActivity(WebViewActivity.navigate(it.context, CONNECT_CGU_URL, true, null))
        }
        setupLogoutButton()
        retryBtn.safeClickListener { refresh() }
    }

    private fun setupEditClickListeners() {
        // All four groups share one listener. It fetches the account base URL from remote config,
        // and CustomTabUrlCallback then opens it.
        val listener: (v: View) -> Unit = {
            RemoteConfig.getSafely(RemoteKey.MY_ACCOUNT_BASE_URL, CustomTabUrlCallback(this))
        }
        nameViewGroup.safeClickListener(listener)
        emailViewGroup.safeClickListener(listener)
        birthDateViewGroup.safeClickListener(listener)
        connectPhoneViewGroup.safeClickListener(listener)
    }

    private fun bindPhoneVerifiedStatus(phoneNumber: String?) {
        // Black is the fallback when the fragment is detached and colors can't be resolved.
        val statusColor: Int = context?.let {
            when {
                maasPhoneValidated -> ContextCompat.getColor(it, R.color.ds_green_apple)
                else -> ContextCompat.getColor(it, R.color.ds_red_brick)
            }
        } ?: Color.BLACK

        // The status is hidden for a null or blank number, but its text and color are still set.
        maasPhoneStatusView.isVisible = !phoneNumber.isNullOrBlank()
        maasPhoneStatusView.text = when{
            maasPhoneValidated -> getString(R.string.personal_info_phone_verified)
            else -> getString(R.string.personal_info_phone_not_verified)
        }
        maasPhoneStatusView.setTextColor(statusColor)
    }

    /**
     * This binds both the Connect and the MaaS phone. A null or blank number shows an italic grey
     * placeholder, and anything else is shown in national format in black.
     */
    private fun bindPhoneNumber(textView: TextView, phoneNumber: String?) {
        val textColor: Int = context?.let {
            val color = when {
                phoneNumber.isNullOrBlank() -> R.color.ds_lighter_grey
                else -> R.color.ds_black
            }
            ContextCompat.getColor(it, color)
        } ?: Color.BLACK
        textView.text = when {
            phoneNumber.isNullOrBlank() -> getString(R.string.personal_info_no_phone_label)
            else -> personalInfoViewModel.formatPhoneNumberToNational(phoneNumber)
        }
        textView.setTextColor(textColor)
        textView.setTypeface(null, when {
            phoneNumber.isNullOrBlank() -> Typeface.ITALIC
            else -> Typeface.NORMAL
        })
    }

    private fun refresh() {
        // Show loading
        showState(showContent = false, showLoading = true, showRetryBtn = false)
        // Load info
        personalInfoViewModel.loadPersonalInfo().observeOnce(this) { personalInfoData ->
            if (personalInfoData != null) {
                // These must be stored before bindPersonalInfo, because bindPhoneVerifiedStatus
                // reads maasPhoneValidated rather than the data passed in.
                maasPhoneNumber = personalInfoData.maasPhoneNumber
                maasPhoneValidated = personalInfoData.maasPhoneValidationStatus
                maasCreditCardsCount = personalInfoData.maasCustomerCreditCardsCount
                maasCustomer = personalInfoData.maasCustomer

                // The photo is skipped when the fragment is detached. The rest of the binding
                // still runs.
                context?.let {
                    UserPhotoHelper.loadUserPhoto(
                        pictureStr = UserPhotoHelper.getUserPhotoResource(it, personalInfoData.connectUser),
                        imageView = avatar,
                        pictureUpdateDate = personalInfoData.connectUser.pictureUpdateDate,
                        imageErrorResId = R.drawable.ic_avatar_rounded_blue
                    )
                }
                bindPersonalInfo(personalInfoData)
                showState(showContent = true, showLoading = false, showRetryBtn = false)
            } else {
                // Show error
                showState(showContent = false, showLoading = false, showRetryBtn = true)
            }
        }
    }

    private fun setupLogoutButton() {
        logoutButton.safeClickListener {
            // canLogout is read once per click, so each tap checks the current value.
            personalInfoViewModel.canLogout.observeOnce(viewLifecycleOwner, this::onLogoutConfirmationCheck)
        }
    }

    private fun onLogoutConfirmationCheck(canLogout: Boolean) {
        if (canLogout) {
            AlertDialogFragment.newInstance(
                getString(R.string.Common_Word_Disconnect),
                0,
                getString(R.string.connect_disconnect_confirmation),
                R.string.Common_Validate_Button,
                R.string.Common_Word_Cancel
            ).apply {
                setPositiveOnClickListener { _, _ ->
                    dismissAllowingStateLoss()
                    // The activity may be gone by the time the button is pressed, and then logout
                    // is not started.
                    this@PersonalInfoFragment.activity?.let {
                        connectViewModel.logoutFromCustomTab(lifecycle, it)
                    }
                }
            }.showAllowingStateLoss(childFragmentManager, null)
        } else {
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.connect_unable_to_disconnect_title)
                .setMessage(R.string.connect_unable_to_disconnect_content)
                .setPositiveButton(R.string.dialog_ok) { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
        }
    }

    private fun updateMaasSection() {
        val taxiSearchEnabled: Boolean = featureFlags.isEnabled(IFeatureFlags.FeatureFlag.TAXI_SEARCH_ENABLED)

        // Show the maas section if any of the maas features is enabled
        if (taxiSearchEnabled || featureFlags.isEnabled(IFeatureFlags.FeatureFlag.VTC_SEARCH_ENABLED) || featureFlags.isEnabled(IFeatureFlags.FeatureFlag.TORROLIX_VIEW)) {
            maasPersonalInfo.isVisible = true
            maasPhoneViewGroup.safeClickListener{
                showEditPhoneExitDialog()
            }
            creditCardButton.safeClickListener {
                onCreditCardClick()
            }
            billingAddressViewGroup.safeClickListener {
                onBillingAddressClick()
            }
        } else {
            maasPersonalInfo.isVisible = false
        }
    }

    private fun showEditPhoneExitDialog() {
        AlertDialogFragment.newInstance(
            getString(R.string.Common_Warning),
            0,
            getString(R.string.connect_edit_phone_exit_dialog_message),
            R.string.Common_Understand_Button,
            0
        ).apply {
            setPositiveOnClickListener { _, _ ->
                dismissAllowingStateLoss()
                context?.let { navigateToPhoneNumberRegister(it) }
            }
        }.showAllowingStateLoss(childFragmentManager, null)
    }

    private fun navigateToPhoneNumberRegister(context: Context) {
        val intent = PhoneNumberRegisterActivity.navigate(
            context = context,
            phoneStatus = maasPhoneValidated,
            currentPhoneNumber = maasPhoneNumber,
            registrationMode = PhoneNumberRegisterActivity.Mode.UPDATE,
            order = null,
            fromMaas = false
        )

        startActivity(intent)
    }

    private fun onCreditCardClick() {
        context?.let { context ->
            if (maasPhoneNumber.isNullOrEmpty() || !maasPhoneValidated) {
                showMissingPhoneNumberDialog()
            } else if(maasCustomer?.addressDetails == null || !maasCustomer!!.addressDetails!!.isValid()) {
                showMissingBillingAddressDialog()
            } else {
                val intent = CreditCardActivity.navigate(
                    context = context,
                    order = null,
                    fromMaas = false,
                    isVtcOrTaxi = false)
                startActivity(intent)
            }
        }
    }

    private fun showMissingBillingAddressDialog() {
        val dialog = AlertDialogFragment.newInstance(
            getString(R.string.Common_Warning),
            0,
            getString(R.string.maas_account_adress_requested_error),
            R.string.Common_Understand_Button,
            0
        )
        AnalyticsTracker.trackAction(Category.EVENT_MAAS, Action.EVENT_ACTION_MISSING_BILLING_ADDRESS)
        dialog.setPositiveOnClickListener { popUpDialog, _ -> dialog.dismissAllowingStateLoss() }
        dialog.showAllowingStateLoss(childFragmentManager, null)
    }

    private fun onBillingAddressClick() {
        AnalyticsTracker.trackAction(Category.EVENT_PERSONNAL_INFORMATION, Action.EVENT_ACTION_BILLING_ADDRESS)
        context?.let { context ->
            if (maasPhoneNumber.isNullOrEmpty() || !maasPhoneValidated) {
                showMissingPhoneNumberDialog()
            } else {
                val intent = BillingAddressActivity.newInstance(context, null, false)
                startActivity(intent)
            }
        }
    }

    private fun showMissingPhoneNumberDialog() {
        val dialog = AlertDialogFragment.newInstance(
            getString(R.string.Common_Warning),
            0,
            getString(R.string.maas_account_phone_number_requested_error),
            R.string.Common_Understand_Button,
            0
        )
        AnalyticsTracker.trackAction(Category.EVENT_MAAS, Action.EVENT_ACTION_MISSING_PHONE_NUMBER)
        dialog.setPositiveOnClickListener { popUpDialog, _ -> dialog.dismissAllowingStateLoss() }
        dialog.showAllowingStateLoss(childFragmentManager, null)
    }

    /**
     * The payload is ignored, since only the fact that an update happened matters.
     */
    private fun onBackFlagUpdated(ignored: Any?) = updateMaasSection()

    companion object {
        fun newInstance(): PersonalInfoFragment =
            PersonalInfoFragment()

        const val TAG = "PersonalInfoFragment"
    }
}
