package com.quavinia.fusion.feature.maas.purchase.ui

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.TextAppearanceSpan
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quavinia.fusion.R
import com.quavinia.fusion.common.extension.forceBottomSheetToExpand
import com.quavinia.fusion.common.extension.getTransportTypeLabel
import com.quavinia.fusion.common.extension.hide
import com.quavinia.fusion.common.extension.hideDefaultWhiteBackground
import com.quavinia.fusion.common.extension.safeClickListener
import com.quavinia.fusion.common.extension.show
import com.quavinia.fusion.common.firebase.RemoteConfig
import com.quavinia.fusion.common.firebase.RemoteKey
import com.quavinia.fusion.common.tracking.Action
import com.quavinia.fusion.common.tracking.AnalyticsTracker
import com.quavinia.fusion.common.tracking.Category
import com.quavinia.fusion.common.tracking.Dimensions
import com.quavinia.fusion.common.tracking.Label
import com.quavinia.fusion.common.tracking.ScreenName
import com.quavinia.fusion.common.tracking.TrackedBottomSheetDialogFragment
import com.quavinia.fusion.common.tracking.helpers.MaasAnalyticsTrackerHelper
import com.quavinia.fusion.common.ui.GlideApp
import com.quavinia.fusion.common.ui.activity.WebViewActivity
import com.quavinia.fusion.common.ui.dialog.PopupDialog
import com.quavinia.fusion.common.util.SpannableUtils
import com.quavinia.fusion.designsystemlib.view.CustomPopupDialog
import com.quavinia.fusion.designsystemlib.view.LoadingButton
import com.quavinia.fusion.feature.batch.BatchUtils
import com.quavinia.fusion.feature.itinerary.ui.result.vtc.ItineraryVtcDetailFragment
import com.quavinia.fusion.feature.maas.purchase.ui.builder.PurchaseViewBuilder
import com.quavinia.fusion.feature.purchase.maas.domain.CustomerAndCardsResponse
import com.quavinia.fusion.feature.purchase.maas.domain.MaasOrder
import com.quavinia.fusion.feature.purchase.maas.domain.MaasResponse
import com.quavinia.fusion.feature.purchase.maas.ui.billing.BillingAddressActivity
import com.quavinia.fusion.feature.purchase.maas.ui.credit_card.CreditCardActivity
import com.quavinia.fusion.feature.purchase.maas.ui.maas_data.MaasPersonalDataActivity
import com.quavinia.fusion.feature.purchase.maas.ui.maas_data.MaasPersonalDataViewModel
import org.openapitools.client.models.MaasOrderResponse
import org.openapitools.client.models.VTCAttributes
import org.openapitools.client.models.VTCSearchResponseElement

class PurchaseFragment : TrackedBottomSheetDialogFragment() {

    /**
     * The callback is set only by newInstance and is not stored in the arguments bundle. It must
     * be assigned before a dismissal, a validation or a PurchaseDone state reaches it.
     */
    interface Callback {
        fun onOrderCreated(result: PurchaseViewModel.PurchaseResult, maasOrderResponse: MaasResponse<MaasOrderResponse>)
        /**
         * cancelOrDismissWithError is true only when the user left through the refresh button of
         * the expiration popup.
         */
        fun onDismiss(cancelOrDismissWithError: Boolean)
        fun onNeedMaaSAccount()
    }

    /**************************** UI / MEMBERS **************************************/

    private lateinit var headerLayout: ConstraintLayout
    private lateinit var topSeparatorView: View
    private lateinit var nestedScrollView: NestedScrollView
    private lateinit var partnerLogoImage: AppCompatImageView
    private lateinit var validateButton: LoadingButton
    private lateinit var editPersonalInfoButton: AppCompatImageButton
    private lateinit var editCreditCardButton: AppCompatImageButton
    private lateinit var editBillingAddressButton: AppCompatImageButton

    /* Global */
    private lateinit var paymentLayout: LinearLayoutCompat
    private lateinit var titleTextView: AppCompatTextView
    private lateinit var subtitleTextView: AppCompatTextView
    private lateinit var partnerTextView: AppCompatTextView
    private lateinit var partnerViaTextView: AppCompatTextView

    /* Fare */
    private lateinit var farePriceTextView: AppCompatTextView
    private lateinit var fareMentionsTextView: AppCompatTextView

    /* Itinerary */
    private lateinit var partnerInformationImage: AppCompatImageView
    private lateinit var partnerPassengerTextView: AppCompatTextView
    private lateinit var itineraryLogoImage: AppCompatImageView
    private lateinit var itineraryDescriptionTextView: AppCompatTextView
    private lateinit var itineraryDescription2TextView: AppCompatTextView
    private lateinit var itineraryAccessibilityView: View
    private lateinit var personalDeparturePrefixTextView: AppCompatTextView
    private lateinit var itineraryCardContainer: ConstraintLayout
    private lateinit var personalArrivalPrefixTextView: AppCompatTextView

    /* Product Details */
    private lateinit var productDetailNameTextView: AppCompatTextView
    private lateinit var productDetailPriceQuantityTextView: AppCompatTextView
    private lateinit var productDetailAccessibilityView: View
    private lateinit var productDetailContainer: ConstraintLayout

    /* Card section */
    private lateinit var cardNumberTextView: AppCompatTextView
    private lateinit var cardDateTextView: AppCompatTextView
    private lateinit var cardAccessibilityView: View
    private lateinit var cardContainer: ConstraintLayout

    /* Address */
    private lateinit var billingAddressAccessibilityView: View
    private lateinit var billingAddressNumberTextView: AppCompatTextView
    private lateinit var billingAddressContainer: ConstraintLayout

    /* Personal data section */
    private lateinit var personalDataAccessibilityView: View
    private lateinit var personalDataFullNameTextView: AppCompatTextView
    private lateinit var personalDataEmailTextView: AppCompatTextView
    private lateinit var personalDataPhoneTextView: AppCompatTextView
    private lateinit var personalDataContainer: ConstraintLayout

    /* Legal Mentions */
    private lateinit var cgvTextView: AppCompatTextView
    private lateinit var cgvLegalMentionsTextView: AppCompatTextView

    /* Payment data treatment */
    private lateinit var personalDataTreatmentTextView: AppCompatTextView
    private lateinit var creditCardRestrictionsLayout: ConstraintLayout

    private lateinit var callback: Callback

    private lateinit var uberExpirationPopup: CustomPopupDialog

    /***************  DATA **********/
    private var dismissWithError = false

    /**
     * Shared with the host activity through activityViewModels, so the state is not tied to this
     * fragment's lifetime.
     */
    private val viewModel by activityViewModels<PurchaseViewModel> { ViewModelProvider.NewInstanceFactory() }

    /**
     * ARG_ORDER is mandatory: requireNotNull throws IllegalArgumentException on first access if it
     * is absent.
     */
    private val order by lazy {
        requireNotNull(arguments?.getParcelable<MaasOrder>(ARG_ORDER))
    }

    /**
     * May be null. The screen name then falls back to Maas_Payment_Incomplet.
     */
    private val account by lazy {
        arguments?.getParcelable<CustomerAndCardsResponse>(ARG_ACCOUNT)
    }

    private val canExpire by lazy {
        arguments?.getBoolean(CAN_EXPIRE, false) ?: false
    }

    /**
     * The when over the MaasOrder subtypes has no else branch, so adding a subtype forces this
     * mapping to be updated. It uses the account given at creation, not the live view state.
     */
    override val screenName: ScreenName by lazy {
        when (order) {
            is MaasOrder.TorroLixProductOrder,
            is MaasOrder.MaasQuotationOrder.VtcMaasOrder -> {
                if (account?.accountStatus == CustomerAndCardsResponse.AccountStatus.OK) {
                    ScreenName.Maas_Payment_Complet
                } else {
                    ScreenName.Maas_Payment_Incomplet
                }
            }

        }
    }

    override val additionalDimensions: Dimensions by lazy {
        MaasAnalyticsTrackerHelper.getDimensions(order)
    }

    /**
     * Runs once per registration: it unregisters itself first. It then checks whether the header,
     * the separator and the scroll content together are taller than the display. For example, a
     * 200 px header plus a 40 px separator plus 2000 px of content is 2240 px, more than a 1920 px
     * screen. In that case the separator is shrunk to spacing_tiny and loses its side margins.
     */
    private val globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Removed before measuring, so the separator change below cannot trigger this listener
            // again.
            view?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            val displayMetrics = DisplayMetrics()
            activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
            // The view may already be gone by the time the layout pass reaches this listener.
            if (view != null) {
                val topViewHeight = headerLayout.height + topSeparatorView.height
                val contentHeight = nestedScrollView.getChildAt(0).height
                val heightNeeded = topViewHeight + contentHeight
                if (heightNeeded > displayMetrics.heightPixels) {
                    val layoutParams = (topSeparatorView.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                        // getDimension returns pixels as a float; toInt truncates it.
                        height = resources.getDimension(R.dimen.spacing_tiny).toInt()
                        marginStart = 0
                        marginEnd = 0
                    }
                    topSeparatorView.layoutParams = layoutParams
                    topSeparatorView.requestLayout()
                }
            }
        }
    }

    /**
     * Expands the sheet as soon as the dialog is shown, so it does not open half collapsed.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener {
            expandBottomSheet(it)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_maas_payment, container, false)
    }

    /**
     * The view model is scoped to the activity, so it outlives this sheet. It is cleared here so a
     * later purchase sheet does not start from old state.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        viewModel.clear()
        // The host is told about the dismissal only for orders that can expire; otherwise the
        // callback is not called.
        if (canExpire) {
            callback.onDismiss(dismissWithError)
        }
    }

    /**
     * Loading happens in onStart, not onViewCreated, so it runs again each time the fragment comes
     * back from the edit activities. The summary then shows what the user just changed.
     */
    override fun onStart() {
        super.onStart()
        viewModel.onLoadView(
            order,
            requireNotNull(context),
            arguments?.getParcelable(ARG_VTC_INFORMATION)
        )

        // Expiration is watched only for orders created with canExpire. Only those can receive
        // ShowExirationPopin.
        if (canExpire) {
            viewModel.observeExpirationHandler()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)
        (dialog as BottomSheetDialog?)?.apply {
            hideDefaultWhiteBackground()
            forceBottomSheetToExpand()
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
        viewModel.viewState.observe(this, ::renderViewState)
        viewModel.viewAction.observe(this, ::handleViewAction)
        validateButton.safeClickListener { validatePayment() }
        editPersonalInfoButton.safeClickListener { editPersonalData() }
        editCreditCardButton.safeClickListener { editCreditCard() }
        editBillingAddressButton.safeClickListener { editBillingAddress() }
    }

    /**************** METHODS ***********************/

    private fun bindViews(view: View) {
        headerLayout = view.findViewById(R.id.maas_payment_layout_header)
        topSeparatorView = view.findViewById(R.id.maas_payment_top_separator_view)
        nestedScrollView = view.findViewById(R.id.maas_payment_fragment_nested_sv)
        partnerLogoImage = view.findViewById(R.id.maas_payment_partner_logo_iv)
        validateButton = view.findViewById(R.id.maas_payment_validate_btn)
        editPersonalInfoButton = view.findViewById(R.id.edit_personal_info_btn)
        editCreditCardButton = view.findViewById(R.id.edit_credit_card_btn)
        editBillingAddressButton = view.findViewById(R.id.edit_billing_address_btn)

        /* Global */
        paymentLayout = view.findViewById(R.id.maas_payment_layout)
        titleTextView = view.findViewById(R.id.maas_payment_title_tv)
        subtitleTextView = view.findViewById(R.id.maas_payment_subtitle_tv)
        partnerTextView = view.findViewById(R.id.maas_payment_partner_tv)
        partnerViaTextView = view.findViewById(R.id.maas_payment_partner_via_tv)

        /* Fare */
        farePriceTextView = view.findViewById(R.id.maas_payment_fare_price_tv)
        fareMentionsTextView = view.findViewById(R.id.maas_payment_fare_mentions_tv)

        /* Itinerary */
        partnerInformationImage = view.findViewById(R.id.maas_payment_partner_information_iv)
        partnerPassengerTextView = view.findViewById(R.id.maas_payment_partner_passanger_tv)
        itineraryLogoImage = view.findViewById(R.id.maas_payment_itinerary_logo_iv)
        itineraryDescriptionTextView = view.findViewById(R.id.maas_payment_itinerary_description_tv)
        itineraryDescription2TextView = view.findViewById(R.id.maas_payment_itinerary_description2_tv)
        itineraryAccessibilityView = view.findViewById(R.id.maas_payment_itinerary_accessiblity_view)
        personalDeparturePrefixTextView = view.findViewById(R.id.maas_payment_personal_departure_prefix_tv)
        itineraryCardContainer = view.findViewById(R.id.maas_itinerary_card_container)
        personalArrivalPrefixTextView = view.findViewById(R.id.maas_payment_personal_arrival_prefix_tv)

        /* Product Details */
        productDetailNameTextView = view.findViewById(R.id.maas_product_detail_name_tv)
        productDetailPriceQuantityTextView = view.findViewById(R.id.maas_product_detail_price_and_quantity_tv)
        productDetailAccessibilityView = view.findViewById(R.id.maas_maas_product_detail_accessiblity_view)
        productDetailContainer = view.findViewById(R.id.maas_product_detail_container)

        /* Card */
        cardNumberTextView = view.findViewById(R.id.maas_payment_card_number_tv)
        cardDateTextView = view.findViewById(R.id.maas_payment_card_date_tv)
        cardAccessibilityView = view.findViewById(R.id.maas_payment_card_accessiblity_view)
        cardContainer = view.findViewById(R.id.maas_payment_card_container)

        /* Address */
        billingAddressAccessibilityView = view.findViewById(R.id.maas_payment_billing_address_accessiblity_view)
        billingAddressNumberTextView = view.findViewById(R.id.maas_payment_billing_address_number_tv)
        billingAddressContainer = view.findViewById(R.id.maas_payment_billing_address_container)

        /* Personal Data */
        personalDataAccessibilityView = view.findViewById(R.id.maas_payment_personal_data_accessiblity_view)
        personalDataFullNameTextView = view.findViewById(R.id.maas_payment_personal_data_full_name_tv)
        personalDataEmailTextView = view.findViewById(R.id.maas_payment_personal_data_email_tv)
        personalDataPhoneTextView = view.findViewById(R.id.maas_payment_personal_data_phone_number_tv)
        personalDataContainer = view.findViewById(R.id.maas_payment_personal_data_container)

        /* Legal Mentions */
        cgvTextView = view.findViewById(R.id.maas_payment_cgv_tv)
        cgvLegalMentionsTextView = view.findViewById(R.id.maas_uber_payment_cgv_legal_mentions_tv)

        /* Payment data treatment */
        personalDataTreatmentTextView = view.findViewById(R.id.maas_processing_personal_data_treatment_tv)
        creditCardRestrictionsLayout = view.findViewById(R.id.credit_card_restrictions)
    }

    private fun editBillingAddress() {
        AnalyticsTracker.trackAction(
            Category.EVENT_MAAS,
            Action.EVENT_ACTION_VALIDATION_PAYMENT,
            Label.EVENT_LABEL_EDIT_BILLING_ADDRESS
        )
        startActivity(
            BillingAddressActivity.newInstance(
                requireContext(),
                order,
                true
            )
        )
    }

    private fun editCreditCard() {
        AnalyticsTracker.trackAction(
            Category.EVENT_MAAS,
            Action.EVENT_ACTION_VALIDATION_PAYMENT,
            Label.EVENT_LABEL_EDIT_CREDIT_CARD_DATA
        )
        startActivity(
            CreditCardActivity.navigate(
                requireContext(),
                true,
                order,
                true,
                order is MaasOrder.MaasQuotationOrder.VtcMaasOrder
            )
        )
    }

    private fun editPersonalData() {
        AnalyticsTracker.trackAction(
            Category.EVENT_MAAS,
            Action.EVENT_ACTION_VALIDATION_PAYMENT,
            Label.EVENT_LABEL_EDIT_PERSONAL_DATA
        )
        startActivity(
            MaasPersonalDataActivity.navigate(
                requireContext(),
                MaasPersonalDataViewModel.Mode.Edition(false),
                order
            )
        )
    }

    /**
     * The account status is read from the current view state, not from the ARG_ACCOUNT argument. A
     * missing state counts as not OK and routes to onNeedMaaSAccount.
     */
    private fun validatePayment() {
        val accountStatus = viewModel.viewState.value?.purchaseView?.accountStatus
        if (accountStatus == CustomerAndCardsResponse.AccountStatus.OK) {
            AnalyticsTracker.trackAction(
                when (order) {
                    is MaasOrder.MaasQuotationOrder.VtcMaasOrder -> Category.EVENT_MAAS
                    is MaasOrder.TorroLixProductOrder -> Category.EVENT_MAAS
                },
                Action.Maas_ValidatePayment,
                when (val maas = order) {
                    is MaasOrder.TorroLixProductOrder -> maas.networkName
                    is MaasOrder.MaasQuotationOrder.VtcMaasOrder -> maas.purchasePartner
                },
                dimensions
            )
            // The Batch bought-item event is sent only for VTC orders.
            if (order is MaasOrder.MaasQuotationOrder.VtcMaasOrder) {
                BatchUtils.trackMaasBoughtItem(order as MaasOrder.MaasQuotationOrder.VtcMaasOrder)
            }
            viewModel.pay(requireContext())
        } else {
            trackUncompleteProfile(accountStatus)
            callback.onNeedMaaSAccount()
        }
    }

    /**
     * Also used for the privacy policy and the terms URLs. Every such click is tracked as
     * Maas_ConsultCgv in Maas_Vtc, whatever the order type.
     */
    private fun openCgvUrl(cgvUrl: String) {
        AnalyticsTracker.trackAction(
            when (order) {
                is MaasOrder.MaasQuotationOrder.VtcMaasOrder -> Category.Maas_Vtc
                is MaasOrder.TorroLixProductOrder -> Category.Maas_Vtc
            },
            Action.Maas_ConsultCgv,
            Label.None
        )
        startActivity(WebViewActivity.navigate(context, cgvUrl, true, dimensions))
    }

    /**
     * Only the expiration popup action is handled. A null action does nothing.
     */
    private fun handleViewAction(action: PurchaseViewModel.ViewAction?) {
        when (action) {
            PurchaseViewModel.ViewAction.ShowExirationPopin -> showUberExpirationPopin()
            null -> Unit
        }
    }

    /**
     * Each render section follows the same rule: a null model hides its whole container.
     */
    private fun renderBillingAddress(addressDetails: PurchaseViewBuilder.AddressDetails?) {
        addressDetails?.let {
            billingAddressAccessibilityView.contentDescription =
                getString(R.string.maas_payment_address_billing_prefix) + " " + it.addressDetails
            billingAddressNumberTextView.text = it.addressDetails
            editBillingAddressButton.visibility = if (it.isEditable) View.VISIBLE else View.GONE
            billingAddressContainer.visibility = View.VISIBLE
        } ?: billingAddressContainer.hide()
    }

    private fun renderCard(card: PurchaseViewBuilder.Card?) {
        card?.let {
            cardNumberTextView.text = it.number
            cardDateTextView.text = it.date
            cardAccessibilityView.contentDescription = it.dateDescription
            editCreditCardButton.visibility = if (it.isEditable) View.VISIBLE else View.GONE
            cardContainer.visibility = View.VISIBLE
        } ?: cardContainer.hide()
    }

    /**
     * When complementText is present, the main description is limited to one line and the
     * complement goes in the second text view.
     */
    private fun renderItinerary(itinerary: PurchaseViewBuilder.Itinerary?) {
        itinerary?.let { safeItinerary ->
            safeItinerary.imgRes?.let { drawableId ->
                itineraryLogoImage.setImageResource(drawableId)
            } ?: itineraryLogoImage.hide()
            itineraryDescriptionTextView.text = safeItinerary.text
            safeItinerary.complementText?.let {
                itineraryDescriptionTextView.maxLines = 1
                itineraryDescription2TextView.text = it
            } ?: itineraryDescription2TextView.hide()
            itineraryAccessibilityView.contentDescription = safeItinerary.textDescription
            // showNoPrefix blanks the departure prefix and hides the arrival prefix.
            if (safeItinerary.showNoPrefix) {
                personalDeparturePrefixTextView.text = ""
                personalArrivalPrefixTextView.visibility = View.GONE
            }
            itineraryCardContainer.visibility = View.VISIBLE
        } ?: itineraryCardContainer.hide()
    }

    /**
     * The partner is shown from the first source that is set: a local logo resource, then a remote
     * logo URL loaded with Glide, then the plain partner text.
     */
    private fun renderPartner(partner: PurchaseViewBuilder.Partner) {
        partner.logoImgRes?.let {
            partnerLogoImage.setImageResource(it)
            partnerLogoImage.contentDescription = partner.partnerText
            partnerLogoImage.show()
            partnerTextView.hide()
        } ?: partner.logoUrl.let { logoUrl ->
            if (!logoUrl.isNullOrEmpty()) {
                GlideApp.with(requireContext())
                    .load(logoUrl)
                    .centerInside()
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Logo loading failed -> Display partner title
                            renderPartnerText(partner.partnerText)
                            // Returning false lets Glide carry on with its own failure handling
                            // after the text fallback is shown.
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            partnerLogoImage.contentDescription = partner.partnerText
                            partnerLogoImage.show()
                            partnerTextView.hide()
                            // Returning false lets Glide put the drawable into partnerLogoImage
                            // itself.
                            return false
                        }
                    }).into(partnerLogoImage)
            } else {
                // No logo url -> Display partner title
                renderPartnerText(partner.partnerText)
            }
        }
        // The "via" line appears only when a string resource is provided.
        partner.partnerViaRes?.let {
            partnerViaTextView.text = requireContext().getString(it)
            partnerViaTextView.visibility = View.VISIBLE
        } ?: partnerViaTextView.hide()
    }

    /**
     * The accessibility description reads name, email and phone as one sentence. The phone line is
     * hidden when there is no number.
     */
    private fun renderPersonalData(personalData: PurchaseViewBuilder.PersonalData?) {
        personalData?.let {
            personalDataAccessibilityView.contentDescription =
                getString(R.string.maas_payment_personal_data_prefix) + " " +
                        personalData.lastName + " " +
                        personalData.firstName + " " +
                        personalData.email + " " +
                        personalData.phoneNumber
            personalDataFullNameTextView.text = personalData.lastName + " " + personalData.firstName
            personalDataEmailTextView.text = personalData.email
            personalDataPhoneTextView.text = personalData.phoneNumber
            // Visibility depends on phoneNumber being non-null; an empty string still shows the
            // line.
            personalDataPhoneTextView.visibility = if (personalData.phoneNumber != null) View.VISIBLE else View.GONE
            editPersonalInfoButton.visibility = if (it.isEditable) View.VISIBLE else View.GONE
            personalDataContainer.visibility = View.VISIBLE
        } ?: personalDataContainer.hide()
    }

    /**
     * The price is located in the formatted text so it can be styled apart from the rest. For a
     * 20-character text with the price at index 5 and length 6, [0,5) is black, [5,11) blue bold
     * and [11,20) black.
     */
    private fun renderProductDetail(productDetail: PurchaseViewBuilder.ProductDetail?) {
        productDetail?.let {
            // Fill Views
            productDetailNameTextView.text = it.name
            val text = getString(R.string.maas_payment_detail_quantity_text)
            val priceAndQuantity = String.format(text, it.price, it.quantity)
            val priceAndQuantitySB = SpannableString(priceAndQuantity)
            // indexOf finds the first occurrence only. If the format does not contain the price
            // verbatim, the text is shown without spans.
            val indexOfPrice = priceAndQuantitySB.indexOf(it.price)
            if (indexOfPrice != -1) {
                val endIndexOfPrice = indexOfPrice + it.price.length
                priceAndQuantitySB.setSpan(
                    TextAppearanceSpan(context, R.style.TextAppearance_Black),
                    0, indexOfPrice, Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                priceAndQuantitySB.setSpan(
                    TextAppearanceSpan(context, R.style.TextAppearance_Blue_Bold),
                    indexOfPrice, endIndexOfPrice, Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                // The trailing span is added only when text follows the price, so it is never
                // zero-length at the end.
                if (endIndexOfPrice < priceAndQuantitySB.length) {
                    priceAndQuantitySB.setSpan(
                        TextAppearanceSpan(context, R.style.TextAppearance_Black),
                        endIndexOfPrice, priceAndQuantitySB.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            }
            productDetailPriceQuantityTextView.text = priceAndQuantitySB

            // View accessibility description
            val prefix = getString(R.string.maas_payment_detail_prefix)
            val name = it.name
            val priceDescription = it.price
            val quantityDescription = String.format(getString(R.string.Accessibility_maas_payment_detail_quantity), it.quantity)
            productDetailAccessibilityView.contentDescription = "$prefix $name $priceDescription $quantityDescription"

            productDetailContainer.visibility = View.VISIBLE
        } ?: productDetailContainer.hide()
    }

    /**
     * Uber orders make both whole text views open the CGV link. Other orders instead get two
     * clickable spans inside the text: one for the CGV and one for the privacy policy.
     */
    private fun renderLegalMentions(purchaseView: PurchaseViewBuilder.PurchaseView) {
        if (purchaseView.isUber) {
            cgvTextView.text = SpannableUtils.makeMultipleTextAppearanceSpannable(
                context,
                getString(purchaseView.legalMentionsRes),
                R.style.TextAppearance_WarmGrey,
                getString(purchaseView.legalMentionsButtonTextBoldRes) to R.style.TextAppearance_WarmGrey_Bold,
                getString(purchaseView.legalMentionsCGVBoldRes) to R.style.TextAppearance_Blue_Bold,
                getString(purchaseView.legalMentionsPrivacyPolicyBoldRes) to R.style.TextAppearance_Blue_Bold
            )
            cgvTextView.safeClickListener {
                openCgvUrl(purchaseView.cgvUrl)
            }

            cgvLegalMentionsTextView.visibility = View.VISIBLE
            cgvLegalMentionsTextView.safeClickListener {
                openCgvUrl(purchaseView.cgvUrl)
            }

        } else {
            cgvTextView.text = SpannableUtils.makeMultipleTextAppearanceClickableSpannable(
                context,
                getString(purchaseView.legalMentionsRes),
                R.style.TextAppearance_WarmGrey,
                R.style.TextAppearance_Blue_Bold,
                getString(purchaseView.legalMentionsButtonTextBoldRes) to R.style.TextAppearance_WarmGrey_Bold,
                context?.getString(purchaseView.legalMentionsCGVBoldRes) to object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        openCgvUrl(purchaseView.cgvUrl)
                    }
                },
                context?.getString(purchaseView.legalMentionsPrivacyPolicyBoldRes) to object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        openCgvUrl(purchaseView.getLegalMentionsPrivacyPolicyUrl(widget.context))
                    }
                }
            )
        }

        // The terms link appears only for a complete account. Otherwise its listener is removed
        // too, so a hidden view keeps no earlier handler.
        if (purchaseView.accountStatus == CustomerAndCardsResponse.AccountStatus.OK) {
            personalDataTreatmentTextView.visibility = View.VISIBLE
            personalDataTreatmentTextView.safeClickListener {
                openCgvUrl(purchaseView.getTermsAndConditionUrl(it.context))
            }
        } else {
            personalDataTreatmentTextView.visibility = View.GONE
            personalDataTreatmentTextView.setOnClickListener(null)
        }

        // Without LinkMovementMethod, the ClickableSpans set above would receive no clicks.
        cgvTextView.movementMethod = LinkMovementMethod.getInstance()

        // The restrictions block is shown only for VTC orders and only when the remote value
        // equals "true", ignoring case. If the value cannot be read, it stays hidden.
        RemoteConfig.getSafely(
            RemoteKey.EDENRED_TER_VTC_TAXI,
            {
                val isEnable = it.equals("true", ignoreCase = true)
                creditCardRestrictionsLayout.visibility =
                    if (isEnable && order is MaasOrder.MaasQuotationOrder.VtcMaasOrder) View.VISIBLE else View.GONE
            },
            {
                creditCardRestrictionsLayout.visibility = View.GONE
            }
        )
    }

    /**
     * Without a fare, the mentions are cleared and hidden. Mentions are hidden whenever the fare
     * has none.
     */
    private fun renderFare(fare: PurchaseViewBuilder.Fare?) {
        if (fare != null) {
            farePriceTextView.text = fare.price
            fare.mentions?.let {
                fareMentionsTextView.text = it
            } ?: fareMentionsTextView.hide()
        } else {
            fareMentionsTextView.text = null
            fareMentionsTextView.hide()
        }
    }

    /**
     * Shows the transport type label followed by the passenger capacity, or hides the line when
     * there are no attributes.
     */
    private fun renderVtcAttributes(vtcAttributes: VTCAttributes?) {
        if (vtcAttributes != null) {
            partnerPassengerTextView.text = "${getString(vtcAttributes.getTransportTypeLabel())} ${vtcAttributes.passengerCapacity}"
            partnerPassengerTextView.visibility = View.VISIBLE
        } else {
            partnerPassengerTextView.hide()
        }
    }

    /**
     * The info icon, which opens the VTC detail, is shown only when a VTC search response is
     * present.
     */
    private fun renderVtcInformation(vtcSearchResponse: VTCSearchResponseElement?) {
        if (vtcSearchResponse != null) {
            partnerInformationImage.safeClickListener { showVtcItineraryDetail() }
            partnerInformationImage.visibility = View.VISIBLE
        } else {
            partnerInformationImage.hide()
        }
    }

    /**
     * Every state carries a purchaseView, so Loading, Error and PurchaseDone all re-render the
     * whole sheet before any state-specific handling.
     */
    private fun renderViewState(viewState: PurchaseViewModel.ViewState) {
        // Loading
        setLoading(viewState is PurchaseViewModel.ViewState.Loading)

        /* Global */
        paymentLayout.contentDescription = getString(viewState.purchaseView.titleRes)
        titleTextView.text = getString(viewState.purchaseView.titleRes)
        viewState.purchaseView.subtitleRes?.let {
            subtitleTextView.text = getString(it)
        } ?: subtitleTextView.hide()

        // Validate button
        validateButton.setupText(viewState.purchaseView.action.label)

        val purchaseView = viewState.purchaseView

        /* Partner */
        renderPartner(viewState.purchaseView.partner)

        /* Fare */
        renderFare(viewState.purchaseView.fare)

        /* VTC information */
        renderVtcInformation(viewState.purchaseView.vtcSearchResponse)

        /* VTC Attributes */
        renderVtcAttributes(viewState.purchaseView.vtcAttributes)

        /* Itinerary */
        renderItinerary(purchaseView.itinerary)

        /* Product Detail */
        renderProductDetail(purchaseView.productDetail)

        /* Card */
        renderCard(purchaseView.card)

        /* Billing Address */
        renderBillingAddress(purchaseView.addressDetails)

        /* Personal Data */
        renderPersonalData(purchaseView.personalData)

        /* Legal Mentions */
        renderLegalMentions(purchaseView)

        /* Result */
        (dialog as BottomSheetDialog?)?.forceBottomSheetToExpand()
        if (viewState is PurchaseViewModel.ViewState.Error) {
            // Closing the generic error popup also dismisses this sheet.
            PopupDialog(
                context = requireContext(),
                title = getString(R.string.errors_generic),
                imageRes = R.drawable.ic_circle_error,
                tag = PopupDialog.Tag.ERROR_GENERIC
            ).apply {
                callback = { this@PurchaseFragment.dismiss() }
                show()
            }
        }
        // Every PurchaseDone reaches the host through onOrderCreated, including expired and
        // forbidden results. Those two also show a toast or popup here first.
        if (viewState is PurchaseViewModel.ViewState.PurchaseDone) {
            when (viewState.result) {
                PurchaseViewModel.PurchaseResult.PROPOSAL_EXPIRED -> {
                    Toast.makeText(context, R.string.vtc_proposal_expired, Toast.LENGTH_LONG).show()
                }
                PurchaseViewModel.PurchaseResult.SIMULTANEUS_ORDER_FORBIDEN -> {
                    PopupDialog(
                        context = requireContext(),
                        title = getString(R.string.maas_simultaneus_order_forbiden_erreur),
                        imageRes = R.drawable.ic_circle_error,
                        tag = PopupDialog.Tag.SIMULTANEUS_ORDER_FORBIDEN
                    ).apply {
                        callback = { this@PurchaseFragment.dismiss() }
                        show()
                    }
                }
                else -> {}
            }
            callback.onOrderCreated(viewState.result, viewState.maasOrderResponse)
        }
    }

    /**
     * The popup is kept in uberExpirationPopup so its own button handler can close it. The field
     * is set right after show(), before any click can reach the handler.
     */
    private fun showUberExpirationPopin() {
        CustomPopupDialog(
            context = requireContext(),
            titleText = getString(R.string.maas_offers_uber_expiration_popin_title),
            descriptionText = getString(R.string.maas_offers_uber_expiration_popin_description),
            positiveButtonText = getString(R.string.common_word_refresh_button),
            onPositiveButtonClicked = {
                dismissWithError = true
                uberExpirationPopup.dismiss()
                dismiss()
            }
        ).apply {
            show()
            uberExpirationPopup = this
        }
    }

    /**
     * While loading, the edit buttons are disabled and the sheet cannot be cancelled. This keeps
     * the user from leaving or editing data in the middle of a payment.
     */
    private fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            validateButton.showLoading()
        } else {
            validateButton.finishLoading()
        }
        editPersonalInfoButton.isEnabled = !isLoading
        editCreditCardButton.isEnabled = !isLoading
        editBillingAddressButton.isEnabled = !isLoading
        isCancelable = !isLoading
    }

    private fun renderPartnerText(partnerTitle: String?) {
        partnerTextView.text = partnerTitle
        partnerTextView.show()
        partnerLogoImage.hide()
    }

    /**
     * The detail comes from the current view state, not from ARG_VTC_INFORMATION. Nothing opens if
     * the state has no response.
     */
    private fun showVtcItineraryDetail() {
        viewModel.viewState.value?.purchaseView?.vtcSearchResponse?.let { detail ->
            ItineraryVtcDetailFragment.newInstance(detail, order)
                .show(parentFragmentManager, "ItineraryVtcDetailFragment_TAG")
        }
    }

    /**
     * The label names the screen the user must complete for the given status. OK, null or any
     * other status sends a null label.
     */
    private fun trackUncompleteProfile(accountStatus: CustomerAndCardsResponse.AccountStatus?) {
        val category = when (order) {
            is MaasOrder.MaasQuotationOrder.VtcMaasOrder -> Category.EVENT_MAAS
            is MaasOrder.TorroLixProductOrder -> Category.EVENT_MAAS
        }
        val label = when (accountStatus) {
            CustomerAndCardsResponse.AccountStatus.NO_MAAS_ACCOUNT -> ScreenName.Maas_Personal_Address.label
            CustomerAndCardsResponse.AccountStatus.PHONE_NOT_VALIDATED -> ScreenName.Maas_Phone_Number_Validation_Page.label
            CustomerAndCardsResponse.AccountStatus.NO_CARD -> ScreenName.Maas_Register_Credit_Card.label
            CustomerAndCardsResponse.AccountStatus.NO_BILLING_ADDRESS -> ScreenName.Maas_Billing_Address.label
            else -> null
        }
        AnalyticsTracker.trackAction(
            category,
            Action.Maas_Uncomplete_Profil,
            label,
            dimensions
        )
    }


    companion object {

        const val ARG_ORDER = "ARG_ORDER"
        const val ARG_ACCOUNT = "ARG_ACCOUNT"
        const val ARG_VTC_INFORMATION = "ARG_VTC_INFORMATION"
        const val CAN_EXPIRE = "CAN_EXPIRE"

        @JvmStatic
        @JvmOverloads
        fun newInstance(
            order: MaasOrder,
            vtcSearchResponseElement: VTCSearchResponseElement? = null,
            callback: Callback,
            customerAndCardsResponse: CustomerAndCardsResponse,
            canExpire: Boolean
        ): PurchaseFragment = PurchaseFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_ORDER, order)
                putParcelable(ARG_VTC_INFORMATION, vtcSearchResponseElement)
                putParcelable(ARG_ACCOUNT, customerAndCardsResponse)
                putBoolean(CAN_EXPIRE, canExpire)
            }
        }.also { it.callback = callback }

        /**
         * The cast assumes the dialog is a BottomSheetDialog and throws ClassCastException
         * otherwise.
         */
        private fun expandBottomSheet(dialogInterface: DialogInterface) {
            (dialogInterface as BottomSheetDialog).forceBottomSheetToExpand()
        }
    }
}
