/*
 * Shows the offer chosen for purchase and sends every user edit to PurchaseOfferViewModel. Three
 * LiveData streams come back, all observed with the view lifecycle. offer starts the quantity,
 * zone and date setup, and model updates the price label and the purchase button state. viewAction
 * carries one-off commands that show, hide or fill views, report errors or navigate. After a
 * redirect to payment or to the generic error, the sheet dismisses itself.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.purchase

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.quavinia.fusion.designsystemlib.view.LoadingButton
import dagger.android.support.AndroidSupportInjection
import fr.velbemex.sdkidfm.features.catalog.R
import fr.velbemex.sdkidfm.features.catalog.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.CheckboxView
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.ChooseQuantityView
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.ChooseVarQuantityView
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.DropDownView
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.PermissionReadPhoneDialog
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.model.CtaStatus
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.toast
import javax.inject.Inject

/**
 * Bottom sheet of the selected offer: quantity, zone, dates, e-mail and terms, then the purchase.
 * The hosting activity implements FragmentListener and takes over the navigation.
 */
class PurchaseOfferFragment : BottomSheetDialogFragment() {

    interface FragmentListener {
        fun navigateToCgu()
        fun navigateToGenericError()
        fun navigateToPayment(webViewUrl: String)
    }

    @Inject
    lateinit var permissionReadPhoneDialog: PermissionReadPhoneDialog

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<PurchaseOfferViewModel>

    @Inject
    lateinit var navigationManager: NavigationManager

    /**
     * Created on first access with the injected factory and scoped to this fragment, so it must
     * not be read before onAttach has run injection.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(PurchaseOfferViewModel::class.java)
    }

    /**
     * Null when the activity does not implement FragmentListener. The navigation calls are then
     * skipped, but the sheet still dismisses.
     */
    private val listener: FragmentListener?
        get() = activity as? FragmentListener

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the injected fields are ready before the rest
        // of the lifecycle runs.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * attachToRoot is false because the dialog adds the view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_purchase_offer, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = view.findViewById<AppCompatTextView>(R.id.purchase_offer_title)
        val fixedQuantity = view.findViewById<ChooseQuantityView>(R.id.purchase_offer_fixed_quantity)
        val varQuantity = view.findViewById<ChooseVarQuantityView>(R.id.purchase_offer_var_quantity)
        val zoneTitle = view.findViewById<AppCompatTextView>(R.id.purchase_offer_zone_title)
        val zone = view.findViewById<DropDownView>(R.id.purchase_offer_zone)
        val dateTitle = view.findViewById<AppCompatTextView>(R.id.purchase_offer_date_title)
        val date = view.findViewById<DropDownView>(R.id.purchase_offer_date)
        val emailLayout = view.findViewById<TextInputLayout>(R.id.purchase_offer_email_layout)
        val email = view.findViewById<TextInputEditText>(R.id.purchase_offer_email)
        val cgu = view.findViewById<CheckboxView>(R.id.purchase_offer_cgu)
        val validate = view.findViewById<LoadingButton>(R.id.purchase_offer_validate)

        // Both quantity views feed the same update, and viewAction shows at most one of them at a
        // time.
        fixedQuantity.setOnChooseQuantityCheckedChangeListener(object : ChooseQuantityView.OnChooseQuantityCheckedChangeListener {
            override fun onCheckedChanged(value: Int) = viewModel.updateQuantity(value)
        })
        varQuantity.onQuantityChangedListener = object : ChooseVarQuantityView.OnVarQuantityChangeListener {
            override fun onQuantityChanged(value: Int) = viewModel.updateQuantity(value)
        }
        // Positions reach the view model unchanged, with the prompt still counted, after the
        // onSelected filter below.
        zone.onItemSelectedListener = onSelected { position -> viewModel.updateZone(requireContext(), position) }
        date.onItemSelectedListener = onSelected { position -> viewModel.updateDate(requireContext(), position) }
        // The view model checks the whole text after every edit. This includes text set by an
        // OnUpdateEmail action, since setText also fires this watcher.
        email.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) = viewModel.checkEmail(s?.toString())
        })
        cgu.setOnCheckboxChangeListener(object : CheckboxView.OnCheckboxChangeListener {
            override fun onCheckedChanged(value: Boolean) = viewModel.updatePrivacy(value)
        })
        // A tap on the checkbox text is tracked first, then the activity opens the terms.
        cgu.setOnTextClickListener(object : CheckboxView.OnTextClickListener {
            override fun onTextClickListener() {
                viewModel.trackNfcIdfmCatalogOfferCgu()
                listener?.navigateToCgu()
            }
        })
        validate.setOnClickListener { viewModel.onPurchaseRequest() }

        // Each new offer restarts the setup; the view model answers through viewAction, which
        // fills and shows the views.
        viewModel.offer.observe(viewLifecycleOwner) { offer ->
            title.text = offer.title
            viewModel.initQuantityView(offer.quantity)
            viewModel.initZoneView(requireContext(), offer.availableZones)
            viewModel.initDateView(requireContext(), offer.availableDates)
        }
        viewModel.model.observe(viewLifecycleOwner) { model ->
            validate.setupText(viewModel.getTotalPriceLabel(requireContext(), model.price))
            // The label is recomputed on every model emission before the button state is applied.
            // finishLoading runs before the button is enabled or disabled, so the loading display
            // ends.
            when (model.ctaStatus) {
                CtaStatus.LOADING -> validate.showLoading()
                CtaStatus.ENABLE -> { validate.finishLoading(); validate.isEnabled = true }
                CtaStatus.DISABLE -> { validate.finishLoading(); validate.isEnabled = false }
            }
        }
        viewModel.viewAction.observe(viewLifecycleOwner) { action ->
            when (action) {
                is PurchaseOfferViewModel.ViewAction.OnRedirectToPayment -> {
                    // Navigation comes first, then the sheet closes; dismiss happens even when no
                    // listener is attached.
                    listener?.navigateToPayment(action.webViewUrl)
                    dismiss()
                }
                PurchaseOfferViewModel.ViewAction.OnRedirectToGenericError -> {
                    listener?.navigateToGenericError()
                    dismiss()
                }
                is PurchaseOfferViewModel.ViewAction.ShowFixedQuantityView -> {
                    // The fixed view offers two choices, which the view model derives from the
                    // offer's quantity.
                    fixedQuantity.value1 = viewModel.getFixedQuantityMin(action.offerQuantity)
                    fixedQuantity.value2 = viewModel.getFixedQuantityMax(action.offerQuantity)
                    fixedQuantity.visibility = View.VISIBLE
                    varQuantity.visibility = View.GONE
                }
                is PurchaseOfferViewModel.ViewAction.ShowVarQuantityView -> {
                    varQuantity.valueMin = action.offerQuantity.quantityMin
                    varQuantity.valueMax = action.offerQuantity.quantityMax
                    varQuantity.visibility = View.VISIBLE
                    fixedQuantity.visibility = View.GONE
                }
                PurchaseOfferViewModel.ViewAction.HideQuantityView -> {
                    fixedQuantity.visibility = View.GONE
                    varQuantity.visibility = View.GONE
                }
                is PurchaseOfferViewModel.ViewAction.ShowZoneTitle ->
                    zoneTitle.text = viewModel.getZoneTitle(requireContext(), action.offerZones)
                // Only the visibility changes here. The title text comes from ShowZoneTitle and
                // the entries from UpdateZoneValues.
                PurchaseOfferViewModel.ViewAction.ShowZoneView -> zone.visibility = View.VISIBLE
                is PurchaseOfferViewModel.ViewAction.UpdateZoneValues -> zone.values = action.offerZones
                // Hides the title along with the list, so no title stays without a choice under
                // it.
                PurchaseOfferViewModel.ViewAction.HideZoneView -> {
                    zoneTitle.visibility = View.GONE
                    zone.visibility = View.GONE
                }
                is PurchaseOfferViewModel.ViewAction.ShowDateTitle -> dateTitle.text = action.offerDates
                PurchaseOfferViewModel.ViewAction.ShowDateView -> date.visibility = View.VISIBLE
                is PurchaseOfferViewModel.ViewAction.UpdateDateValues -> date.values = action.offerDates
                PurchaseOfferViewModel.ViewAction.HideDateView -> {
                    dateTitle.visibility = View.GONE
                    date.visibility = View.GONE
                }
                is PurchaseOfferViewModel.ViewAction.OnPriceUpdateRequested -> viewModel.updatePrice(action.offer)
                is PurchaseOfferViewModel.ViewAction.OnUpdateEmailErrorMessage ->
                    emailLayout.error = action.errorMessageRes?.let { getString(it) }
                is PurchaseOfferViewModel.ViewAction.OnUpdateEmail -> email.setText(action.email)
                PurchaseOfferViewModel.ViewAction.NoConnection ->
                    requireContext().toast(R.string.nfc_idfm_toast_no_connection)
                // The lambda passed here closes the sheet when the permission dialog calls it
                // back.
                PurchaseOfferViewModel.ViewAction.MissingReadPhonePermission ->
                    permissionReadPhoneDialog.initPermissionCheck(requireActivity(), viewLifecycleOwner, { dismiss() }, true)
                // A null action does nothing; the when must still cover it because the value is
                // nullable.
                null -> Unit
            }
        }
        // Runs on every view creation, so a recreated view tracks again.
        viewModel.trackInfo()
    }

    /**
     * Wraps a position callback as a spinner listener that ignores the prompt and empty
     * selections.
     */
    private fun onSelected(onPosition: (Int) -> Unit) = object : AdapterView.OnItemSelectedListener {
        // Position 0 is the list's prompt, not a value.
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // Example: choosing the third entry passes 2, so the first real value arrives as 1 and
            // the view model's indices include the prompt.
            if (position > 0) onPosition(position)
        }
        override fun onNothingSelected(parent: AdapterView<*>?) = Unit
    }

    companion object {
        const val TAG = "PurchaseOfferFragment"

        fun getInstance() = PurchaseOfferFragment()
    }
}
