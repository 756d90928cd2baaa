package com.quavinia.fusion.feature.purchase.maas.history.ui

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.quavinia.android.common.extension.safeDismissByTag
import com.quavinia.android.common.extension.safeShow
import com.quavinia.android.common.ui.dialog.AlertDialogFragment
import com.quavinia.fusion.R
import com.quavinia.fusion.common.extension.contentDescription
import com.quavinia.fusion.common.extension.formattedNumber
import com.quavinia.fusion.common.extension.getColor
import com.quavinia.fusion.common.extension.getLabel
import com.quavinia.fusion.common.extension.hide
import com.quavinia.fusion.common.extension.priceToShow
import com.quavinia.fusion.common.extension.smallImage
import com.quavinia.fusion.common.factory.ViewModelFactory
import com.quavinia.fusion.common.tracking.Action
import com.quavinia.fusion.common.tracking.AnalyticsTracker
import com.quavinia.fusion.common.tracking.Category
import com.quavinia.fusion.common.tracking.Dimensions
import com.quavinia.fusion.common.tracking.Label
import com.quavinia.fusion.common.tracking.ScreenName
import com.quavinia.fusion.common.tracking.helpers.MaasAnalyticsTrackerHelper
import com.quavinia.fusion.common.ui.GlideApp
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity
import com.quavinia.fusion.common.ui.activity.WebViewActivity
import com.quavinia.fusion.common.ui.dialog.PopupDialog
import com.quavinia.fusion.common.ui.dialog.ProgressDialogFragment
import com.quavinia.fusion.common.util.StringUtils
import com.quavinia.fusion.common.util.TimeUtils
import com.quavinia.fusion.designsystemlib.view.LoadingButton
import com.quavinia.fusion.feature.purchase.maas.domain.isBusDirect
import com.quavinia.fusion.feature.purchase.maas.history.domain.HistoryOrderDetail
import com.quavinia.fusion.feature.purchase.maas.history.ui.OrderHistoryDetailViewModel.ViewAction
import com.quavinia.sdkcommon.core.extension.show
import org.joda.time.DateTime
import org.openapitools.client.models.MaasOrderPrices
import org.openapitools.client.models.MaasOrderResponse
import java.util.Locale

class OrderHistoryDetailActivity : AbstractBaseActivity() {

    private lateinit var orderHistoryDetailButtonCancel: LoadingButton
    private lateinit var orderHistoryDetailConstraintLayout: ConstraintLayout
    private lateinit var orderHistoryDetailFaq: TextView
    private lateinit var orderHistoryDetailContactUs: OrderHistoryContactUsItem
    private lateinit var orderHistoryDetailHelpContactPartner: OrderHistoryHelpItem
    private lateinit var orderHistoryDetailCgu: AppCompatTextView
    private lateinit var orderHistoryDetailCgv: AppCompatTextView
    private lateinit var orderHistoryDetailPartnerLogo: AppCompatImageView
    private lateinit var orderHistoryDetailPartner: AppCompatTextView
    private lateinit var orderHistoryDetailPartnerVia: AppCompatTextView
    private lateinit var orderHistoryDetailOrderIdPartner: AppCompatTextView
    private lateinit var orderHistoryDetailOrderIdSncf: AppCompatTextView
    private lateinit var orderHistoryDetailOrderCustomer: AppCompatTextView
    private lateinit var orderHistoryDetailOrigin: AppCompatTextView
    private lateinit var orderHistoryDetailDestination: AppCompatTextView
    private lateinit var orderHistoryDetailIvOrigin: AppCompatImageView
    private lateinit var orderHistoryDetailOdFilet: View
    private lateinit var orderHistoryDetailIvDestination: AppCompatImageView
    private lateinit var orderHistoryGroupOd: Group
    private lateinit var orderHistoryDetailExpirationDate: AppCompatTextView
    private lateinit var orderHistoryGroupOdDetails: Group
    private lateinit var orderHistoryDetailOrderDate: AppCompatTextView
    private lateinit var orderHistoryDetailOrderTime: AppCompatTextView
    private lateinit var orderHistoryDetailOrderStatus: AppCompatTextView

    private lateinit var orderHistoryDetailTicketButton: LoadingButton

    private lateinit var orderHistoryDetailCardNumber: TextView
    private lateinit var orderHistoryDetailIvCard: ImageView

    private lateinit var orderHistoryDetailPriceTotal: TextView

    private lateinit var orderHistoryDetailPriceDetailTitle: TextView
    private lateinit var orderHistoryDetailPriceEstimatedMention: TextView
    private lateinit var orderHistoryDetailLltPrice: LinearLayout

    private val viewModel: OrderHistoryDetailViewModel by lazy { ViewModelFactory.obtainViewModel(OrderHistoryDetailViewModel::class.java, this) }

    /**
     * Activity's parameters extracted from intent
     */
    private val order: MaasOrderResponse by lazy {
        requireNotNull(intent.getParcelableExtra<MaasOrderResponse>(EXTRA_ORDER))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_order_history_detail)

        bindViews()

        setSupportActionBar(findViewById<Toolbar>(R.id.order_history_detail_toolbar))


        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(true)
        }

        viewModel.viewState.observe(this, androidx.lifecycle.Observer { onViewStateChanged(it) })
        viewModel.viewAction.observe(this, androidx.lifecycle.Observer { onViewActionReceived(it) })

        // Both observers are registered before the load starts, so states and actions it emits
        // reach this activity.
        viewModel.onLoadView(this, order)

    }

    private fun setLoadingVisibility(isLoading: Boolean) {
        orderHistoryDetailConstraintLayout.visibility = if (isLoading) View.INVISIBLE else View.VISIBLE
    }

    private fun bindViews() {
        orderHistoryDetailButtonCancel = findViewById(R.id.order_history_detail_button_cancel)

        orderHistoryDetailConstraintLayout = findViewById(R.id.order_history_detail_constraint_layout)

        orderHistoryDetailFaq = findViewById(R.id.order_history_detail_faq)
        orderHistoryDetailContactUs = findViewById(R.id.order_history_detail_contact_us)
        orderHistoryDetailHelpContactPartner = findViewById(R.id.order_history_detail_help_contact_partner)
        orderHistoryDetailCgu = findViewById(R.id.order_history_detail_cgu)
        orderHistoryDetailCgv = findViewById(R.id.order_history_detail_cgv)

        orderHistoryDetailPartnerLogo = findViewById(R.id.order_history_detail_partner_logo)
        orderHistoryDetailPartner = findViewById(R.id.order_history_detail_partner)
        orderHistoryDetailPartnerVia = findViewById(R.id.order_history_detail_partner_via)
        orderHistoryDetailOrderIdPartner = findViewById(R.id.order_history_detail_order_id_partner)
        orderHistoryDetailOrderIdSncf = findViewById(R.id.order_history_detail_order_id_sncf)
        orderHistoryDetailOrderCustomer = findViewById(R.id.order_history_detail_order_customer)

        orderHistoryDetailOrigin = findViewById(R.id.order_history_detail_origin)
        orderHistoryDetailDestination = findViewById(R.id.order_history_detail_destination)
        orderHistoryDetailIvOrigin = findViewById(R.id.order_history_detail_iv_origin)
        orderHistoryDetailOdFilet = findViewById(R.id.order_history_detail_od_filet)
        orderHistoryDetailIvDestination = findViewById(R.id.order_history_detail_iv_destination)
        orderHistoryGroupOd = findViewById(R.id.order_history_group_od)
        orderHistoryDetailExpirationDate = findViewById(R.id.order_history_detail_expiration_date)

        orderHistoryGroupOdDetails = findViewById(R.id.order_history_group_od_details)

        orderHistoryDetailOrderDate = findViewById(R.id.order_history_detail_order_date)
        orderHistoryDetailOrderTime = findViewById(R.id.order_history_detail_order_time)
        orderHistoryDetailOrderStatus = findViewById(R.id.order_history_detail_order_status)
        orderHistoryDetailTicketButton = findViewById(R.id.order_history_detail_ticket_button)
        orderHistoryDetailCardNumber = findViewById(R.id.order_history_detail_card_number)
        orderHistoryDetailIvCard = findViewById(R.id.order_history_detail_iv_card)

        orderHistoryDetailPriceTotal = findViewById(R.id.order_history_detail_price_total)

        orderHistoryDetailPriceDetailTitle = findViewById(R.id.order_history_detail_price_detail_title)
        orderHistoryDetailPriceEstimatedMention = findViewById(R.id.order_history_detail_price_estimated_mention)
        orderHistoryDetailLltPrice = findViewById(R.id.order_history_detail_llt_price)
    }

    private fun onViewStateChanged(state: OrderHistoryDetailViewModel.ViewState) {
        renderViewState(state)
    }

    /**
     * The action may be null, and a null action does nothing.
     */
    private fun onViewActionReceived(action: OrderHistoryDetailViewModel.ViewAction?) {
        when (action) {
            null -> Unit
            is ViewAction.DialPhone -> ContextCompat.startActivity(this, Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + action.phoneNumber)), null)
            is ViewAction.ShowPopup -> PopupDialog(
                    context = this,
                    title = getString(action.title),
                    imageRes = action.imageRes,
                    tag = when (action) {
                        is ViewAction.ShowPopup.ShowPopupOrderCancelled -> PopupDialog.Tag.NONE
                        is ViewAction.ShowPopup.ShowPopupOrderCancellationError -> PopupDialog.Tag.CANCEL_ORDER_FAILED
                    }
            ).apply {
                // The action's onDismiss runs when the popup reports its callback.
                callback = {
                    action.onDismiss()
                }
            }.show()
            is ViewAction.ShowYesNoQuestion -> AlertDialogFragment.newInstance(
                    "",
                    0,
                    getString(action.question),
                    action.positiveLabelResId,
                    action.negativeLabelResId)
                    .apply {
                        setPositiveOnClickListener { v, option -> onPositiveAnswer(action, v, option) }
                        setNegativeOnClickListener { v, option -> onNegativeAnswer(action, v, option) }
                    }.show(supportFragmentManager, null)
            is ViewAction.OpenWebview -> startActivity(WebViewActivity.navigate(this@OrderHistoryDetailActivity, action.url, false, dimensions))
            is ViewAction.IsCancelLoading -> if (action.isLoading) orderHistoryDetailButtonCancel.showLoading() else orderHistoryDetailButtonCancel.finishLoading()
        }
    }

    /**
     * The cast holds because this listener is only attached in the ShowYesNoQuestion branch. The
     * cancel event is tracked before the callback runs.
     */
    private fun onPositiveAnswer(action: ViewAction, v: DialogInterface, option: Int) {
        AnalyticsTracker.trackAction(Category.EVENT_MAAS, Action.Maas_Order_Detail, Label.Maas_Order_Cancel)
        (action as ViewAction.ShowYesNoQuestion).positiveCallback()
    }

    /**
     * Same cast rule as onPositiveAnswer, and no tracking is done here.
     */
    private fun onNegativeAnswer(action: ViewAction, v: DialogInterface, option: Int) {
        (action as ViewAction.ShowYesNoQuestion).negativeCallback()
    }

    private fun renderViewState(viewState: OrderHistoryDetailViewModel.ViewState) {
        // Every state goes through here. A non-Loading state dismisses all dialogs tagged with a
        // DialogTag name, even when nothing else is bound.
        showLoadingDialog(viewState is OrderHistoryDetailViewModel.ViewState.Loading)

        // Only OrderDetail states bind data. The Quotation and Torrolix branches differ in links and
        // buttons, while card and prices are bound the same way for both.
        if (viewState is OrderHistoryDetailViewModel.ViewState.OrderDetail) {
            when (viewState.orderDetail) {
                is HistoryOrderDetail.QuotationOrderDetail -> {
                    bindQuotationHeader(viewState.orderDetail)
                    bindQuotationLinks(viewState.orderDetail)
                    bindCancelButton(viewState.orderDetail)
                    bindTicketButton(viewState.orderDetail)
                }
                is HistoryOrderDetail.TorrolixOrderDetail -> {
                    bindTorrolixHeader(viewState.orderDetail)
                    bindTorrolixLinks(viewState.orderDetail)
                    hideCancelButton(viewState.orderDetail)
                    hideTicketButton(viewState.orderDetail)
                }
            }
            bindCard(viewState.orderDetail)
            bindPrices(viewState.orderDetail.prices)
        }
    }

    private fun hideCancelButton(orderDetail: HistoryOrderDetail.TorrolixOrderDetail) {
        orderHistoryDetailButtonCancel.hide()
    }

    private fun bindTorrolixHeader(order: HistoryOrderDetail.TorrolixOrderDetail) {
        bindStatus(order.status.getLabel(this), order.status.getColor())
        bindOrderDate(order.date)

        // With a URL, Glide shows the default network logo while loading and when the load yields
        // nothing. Without a URL the default logo is set directly.
        order.partnerLogoUrl?.let {
            GlideApp.with(this)
                    .load(it)
                    .placeholder(R.drawable.default_torrolix_network_logo)
                    .fallback(R.drawable.default_torrolix_network_logo)
                    .centerCrop()
                    .into(orderHistoryDetailPartnerLogo)
        } ?: ContextCompat.getDrawable(this, R.drawable.default_torrolix_network_logo)
                .let { orderHistoryDetailPartnerLogo.setImageDrawable(it) }
        orderHistoryDetailPartner.text = order.partner
        // The "via" line is shown whenever a partner is present, but its text is networkCity,
        // which may be null.
        order.partner?.let {
            orderHistoryDetailPartnerVia.show()
            orderHistoryDetailPartnerVia.text = order.networkCity
        } ?: orderHistoryDetailPartnerVia.hide()
        order.partnerOrderIdShorted?.let {
            orderHistoryDetailOrderIdPartner.text = String.format(Locale.getDefault(), getString(R.string.maas_detail_order_partner_id), it)
        } ?: orderHistoryDetailOrderIdPartner.hide()
        orderHistoryDetailOrderIdSncf.text = getString(R.string.maas_detail_order_id, order.maasOrderIdShorted)
        order.customer?.let {
            orderHistoryDetailOrderCustomer.text = it
        } ?: orderHistoryDetailOrderCustomer.hide()
        // The elvis runs when either value is null. When the label is missing the inner let yields
        // null, so the whole origin/destination detail group is hidden.
        order.productQuantity?.let { quantity ->
            order.productLabel?.let { label ->
                orderHistoryDetailOrigin.text = "$quantity x $label"
                orderHistoryDetailDestination.text = order.productDescription
            }
        } ?: orderHistoryGroupOdDetails.hide()

        orderHistoryGroupOd.hide()
        orderHistoryDetailExpirationDate.hide()
    }

    /**
     * Each link is hidden when its value is null. The Torrolix partner-help item is always hidden.
     */
    private fun bindTorrolixLinks(order: HistoryOrderDetail.TorrolixOrderDetail) {
        order.faq?.let {
            orderHistoryDetailFaq.setOnClickListener { v: View -> openFaq(it, v) }
        } ?: orderHistoryDetailFaq.hide()
        order.contactUs?.let {
            orderHistoryDetailContactUs.setOnClickListener { v -> openContactUs(it, v) }
        } ?: orderHistoryDetailContactUs.hide()
        orderHistoryDetailHelpContactPartner.hide()

        // The link text comes from a string resource, while the click opens productLegalsUrl.
        order.productLegalsUrl?.let {
            orderHistoryDetailCgu.apply {
            text = getString(R.string.torrolix_cgu_url_key)
            setOnClickListener { v -> openCgu(it, v) }
            }
        } ?: orderHistoryDetailCgu.hide()
        // As with CGU, the label comes from a resource and the click opens productTermsUrl.
        order.productTermsUrl?.let {
            orderHistoryDetailCgv.apply {
            text = getString(R.string.torrolix_cgv_url_key)
            setOnClickListener { v -> openCgv(it, v) }
            }
        } ?: orderHistoryDetailCgv.hide()
    }

    private fun openContactUs(contactUs: String, v: View) {
        viewModel.onContactUsClick(contactUs)
        AnalyticsTracker.trackAction(Category.EVENT_MAAS, Action.Maas_Detail_Commande, Label.Maas_Contact_Us, dimensions)
    }

    private fun openCgu(cgu: String, v: View) {
        AnalyticsTracker.trackAction(Category.EVENT_MAAS, Action.Maas_Order_Detail, Label.Maas_ConsultCGU)
        (startActivity(WebViewActivity.navigate(this, cgu, true, dimensions)))
        AnalyticsTracker.trackPage(ScreenName.Maas_History_CGU, dimensions = dimensions)
    }

    private fun openCgv(cgv: String, v: View) {
        AnalyticsTracker.trackAction(Category.EVENT_MAAS, Action.Maas_Order_Detail, Label.Maas_ConsultCgv)
        (startActivity(WebViewActivity.navigate(this, cgv, true, dimensions)))
        AnalyticsTracker.trackPage(ScreenName.Maas_History_CGU, dimensions = dimensions)
    }

    private fun openFaq(faq: String, v: View) {
        viewModel.onFaqClick(faq)
        AnalyticsTracker.trackAction(Category.EVENT_MAAS, Action.Maas_Detail_Commande, Label.Maas_FAQ, dimensions)
    }

    private fun hideTicketButton(orderDetail: HistoryOrderDetail.TorrolixOrderDetail) {

        orderHistoryDetailTicketButton.hide()
    }

    private fun bindCard(viewState: HistoryOrderDetail) {
        val card = viewState.card
        // Shows only the characters after the first 10 of the formatted number. A formatted number
        // of 10 characters or fewer becomes an empty string, and a null card clears the text.
        orderHistoryDetailCardNumber.text = card?.formattedNumber(this)?.drop(10)
        orderHistoryDetailCardNumber.contentDescription = card?.contentDescription(this)
        card?.let {
            orderHistoryDetailIvCard.setImageResource(it.smallImage())
        }

        val prices = viewState.prices
        orderHistoryDetailPriceTotal.text = prices?.priceToShow(this)
    }

    private fun bindQuotationHeader(order: HistoryOrderDetail.QuotationOrderDetail) {

        bindStatus(order.status.getLabel(this), order.status.getColor())
        bindOrderDate(order.date)

        // A null logo clears any image left in the view.
        order.partnerLogo?.let { orderHistoryDetailPartnerLogo.setImageResource(it) } ?: orderHistoryDetailPartnerLogo.setImageDrawable(null)

        // For this exact partner string the name is replaced by an icon and the text is cleared.
        // Any other value, including null, is shown as text.
        if (order.partner == "UBER") {
            orderHistoryDetailPartner.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_uber, 0, 0, 0)
            orderHistoryDetailPartner.text = null
        } else
            orderHistoryDetailPartner.text = order.partner

        order.partnerViaRes?.let {
            orderHistoryDetailPartnerVia.show()
            orderHistoryDetailPartnerVia.text = resources.getString(it)
        } ?: orderHistoryDetailPartnerVia.hide()

        order.partnerOrderId?.let {
            orderHistoryDetailOrderIdPartner.text = String.format(Locale.getDefault(), getString(R.string.maas_detail_order_partner_id), it)
        } ?: orderHistoryDetailOrderIdPartner.hide()

        orderHistoryDetailOrderIdSncf.text = getString(R.string.maas_detail_order_id, order.maasOrderIdShorted)
        order.customer?.let { orderHistoryDetailOrderCustomer.text = it } ?: orderHistoryDetailOrderCustomer.hide()

        // Both origin and destination must be non-null, or the OD group is hidden. The inner block
        // ends in a Unit-returning let, so the elvis only catches a missing value.
        order.origin?.let {
            order.destination?.let {
                orderHistoryDetailOrigin.text = order.origin
                orderHistoryDetailOrigin.contentDescription = order.originContentDescription
                orderHistoryDetailDestination.text = order.destination

                orderHistoryDetailIvOrigin.setImageResource(order.originIcon)
                orderHistoryDetailOdFilet.setBackgroundResource(order.odColor)

                // mutate() keeps the tint on this view's drawable only. Without it, other users of
                // the same drawable resource would pick up the colour too.
                orderHistoryDetailIvDestination.drawable.mutate().apply {
                    DrawableCompat.setTint(this, ContextCompat.getColor(this@OrderHistoryDetailActivity, order.odColor))
                }.let { orderHistoryDetailIvDestination.setImageDrawable(it) }
            }
        } ?: orderHistoryGroupOd.hide()
        // The same date is formatted twice: once as visible text and once in a spoken format for
        // accessibility.
        order.expirationDate?.let {
            orderHistoryDetailExpirationDate.text = getString(R.string.maas_expiration_date, TimeUtils.formatDateTime(this, order.expirationDate, R.string.date_time_format))
            orderHistoryDetailExpirationDate.contentDescription = getString(R.string.maas_expiration_date, TimeUtils.formatDateTime(this, order.expirationDate, R.string.content_description_date_time_format))
        } ?: orderHistoryDetailExpirationDate.hide()
    }

    /**
     * INVISIBLE rather than GONE keeps the content measured and laid out while the progress dialog
     * covers it.
     */
    private fun showLoadingDialog(isLoading: Boolean) {
        setLoadingVisibility(isLoading)
        if (isLoading) {
            ProgressDialogFragment.newInstance()
                    .safeShow(supportFragmentManager, DialogTag.LOADING_DIALOG_TAG.name)
        } else {
            // Dismisses by every DialogTag name, so any dialog added to DialogTag is also closed
            // when loading ends.
            DialogTag.values().forEach { dialogTag -> supportFragmentManager.safeDismissByTag(dialogTag.name) }
        }
    }

    /**
     * Builds the price rows from prices.real only, in a fixed order: pre-tax subtotal, connection
     * fees, pre-tax total, tax on base and charges, tax on connection fees, then the full price.
     * With no real prices no rows are added and the detail title is hidden. Every missing amount
     * or rate counts as 0.
     */
    private fun bindPrices(prices: MaasOrderPrices?) {
        prices?.real?.let { realPrices ->
            realPrices.base?.let {
                // The first pre-tax row is base plus all charges, without the commission. For
                // example, base 1000, charges 150 and 50, and commission 200 give 1200 here.
                val htValuePrice = (it.preTaxPrice ?: 0) +
                        (realPrices.charges?.sumBy {
                            detail -> (detail.price?.preTaxPrice ?: 0)
                        } ?: 0)
                addPriceRow(getString(R.string.maas_detail_order_price_ht), htValuePrice, R.color.ds_darker_silver_grey, getString(R.string.accessibility_maas_detail_order_price_ht)) }

            realPrices.commission?.preTaxPrice?.let {

                addPriceRow(getString(R.string.maas_detail_order_connection_fees_ht), it, R.color.ds_darker_silver_grey, getString(R.string.accessibility_maas_detail_order_connection_fees_ht))
            }

            ((realPrices.base?.preTaxPrice ?: 0) +
                    (realPrices.commission?.preTaxPrice ?: 0) +
                    (realPrices.charges?.sumBy { it.price?.preTaxPrice ?: 0 } ?: 0))
                    .let {
                        // The total pre-tax row adds the commission as well, so the example above
                        // shows 1400. The row is skipped when the sum is exactly 0, and it is
                        // added without an accessibility label.
                        if (it != 0)
                            addPriceRow(getString(R.string.maas_detail_order_total_price_ht),
                                    it,
                                    R.color.ds_dark_grey)
                    }

            // For each charge, preTaxPrice is divided by taxRate as a Double. A charge with no
            // price, no rate or a zero rate adds 0.0. The sum is truncated to Int only once, when
            // it is added to the base tax below.
            val sumTaxCharges = realPrices.charges?.sumByDouble {
                (it.price?.let {
                    it.taxRate?.let { tax ->
                        if (tax != 0)
                            (it.preTaxPrice ?: 0) / tax.toDouble()
                        else 0.0
                    }
                }) ?: 0.0
            }
            // The base row always appears when base exists, even with a null or zero rate. In that
            // case it shows only the charges' part. The base part is truncated to Int on its own
            // before the charges' part is added.
            realPrices.base?.let {
                addPriceRow(String.format(Locale.getDefault(), getString(R.string.maas_detail_order_tva_value), it.taxRate),
                        (it.taxRate?.takeIf { it != 0 }?.let { rate ->
                            ((it.preTaxPrice ?: 0) / rate.toDouble()).toInt()
                        }
                                ?: 0) + (sumTaxCharges?.toInt() ?: 0),
                        R.color.ds_darker_silver_grey,
                        String.format(Locale.getDefault(), getString(R.string.accessibility_maas_detail_order_tva_value), it.taxRate)
                )
            }

            realPrices.commission?.let { commission ->
                commission.preTaxPrice?.let {
                    val taxRate = commission.taxRate
                    // This row needs a non-null commission preTaxPrice, and its value is 0 when
                    // the rate is null or 0. The label is formatted with the raw taxRate, which
                    // may be null.
                    addPriceRow(String.format(Locale.getDefault(), getString(R.string.maas_detail_order_tva_connection_fees_value), commission.taxRate),
                            (taxRate?.takeIf { it != 0 }?.let { rate ->
                                ((commission.preTaxPrice ?: 0) / rate.toDouble()).toInt()
                            }
                                    ?: 0),
                            R.color.ds_darker_silver_grey,
                            String.format(Locale.getDefault(), getString(R.string.accessibility_maas_detail_order_tva_connection_fees_value), commission.taxRate))
                }
            }

            realPrices.fullPrice?.let {
                addPriceRow(getString(R.string.maas_detail_order_total_price),
                        it,
                        R.color.ds_dark_grey,
                        getString(R.string.accessibility_maas_detail_order_total_price)
                )
            }
        } ?: orderHistoryDetailPriceDetailTitle.hide()


        // The "estimated" note shows only when there is no real price but an estimated one exists.
        // In every other case it is GONE.
        orderHistoryDetailPriceEstimatedMention.visibility = if (prices?.real == null && prices?.estimated != null) View.VISIBLE else View.GONE
    }

    /**
     * A non-cancellable order hides the button. The listener is left in place, but a GONE view
     * gets no clicks.
     */
    private fun bindCancelButton(orderDetail: HistoryOrderDetail.QuotationOrderDetail) {
        if (orderDetail.cancellable)
            orderHistoryDetailButtonCancel.apply {
                setOnClickListener {
                    viewModel.askForCancelingOrder(context)
                }
                visibility = View.VISIBLE
            }
        else
            orderHistoryDetailButtonCancel.visibility = View.GONE
    }

    private fun bindQuotationLinks(order: HistoryOrderDetail.QuotationOrderDetail) {
        order.faq?.let {
            orderHistoryDetailFaq.setOnClickListener { view: View -> openQuotationFaq(it, view) }
        } ?: orderHistoryDetailFaq.hide()
        order.contactUs?.let {
            orderHistoryDetailContactUs.setOnClickListener { v -> openQuotationContactUs(it, v) }
        } ?: orderHistoryDetailContactUs.hide()
        // The phone number itself is not passed on. The view model handles the call through
        // onContactPartnerClick.
        order.partnerPhone?.let {
            orderHistoryDetailHelpContactPartner.setOnClickListener { v -> contactPartner(v) }
        } ?: orderHistoryDetailHelpContactPartner.hide()
        order.terms?.let {
            orderHistoryDetailCgu.text = getString(R.string.maas_detail_order_contact_cgu)
            orderHistoryDetailCgu.setOnClickListener { v -> openQuotationCgu(it, v) }
        } ?: orderHistoryDetailCgu.hide()
    }

    private fun openQuotationFaq(faq: String, v: View) {
        viewModel.onFaqClick(faq)
        AnalyticsTracker.trackAction(Category.EVENT_MAAS, Action.Maas_Detail_Commande, Label.Maas_FAQ, dimensions)
    }

    private fun openQuotationContactUs(contactUs: String, v: View) {
        viewModel.onContactUsClick(contactUs)
        AnalyticsTracker.trackAction(Category.EVENT_MAAS, Action.Maas_Detail_Commande, Label.Maas_Contact_Us, dimensions)
    }

    private fun contactPartner(v: View) {
        viewModel.onContactPartnerClick()
    }

    private fun openQuotationCgu(terms: String, v: View) {
        AnalyticsTracker.trackAction(Category.EVENT_MAAS, Action.Maas_Order_Detail, Label.Maas_ConsultCGU)
        (startActivity(WebViewActivity.navigate(this, terms, true, dimensions)))
        AnalyticsTracker.trackPage(ScreenName.Maas_History_CGU, dimensions = dimensions)
    }

    /**
     * Without a ticket intent the listener is removed as well as the button hidden, so a later
     * state cannot reuse a stale intent.
     */
    private fun bindTicketButton(orderDetail: HistoryOrderDetail.QuotationOrderDetail) {
        orderDetail.ticketIntent?.let {
            orderHistoryDetailTicketButton.apply {
                setOnClickListener {
                    openTicket(orderDetail, it)
                }
                visibility = View.VISIBLE
            }
        } ?: orderHistoryDetailTicketButton.apply {
            setOnClickListener(null)
            visibility = View.GONE
        }
    }

    private fun openTicket(orderDetail: HistoryOrderDetail.QuotationOrderDetail, v: View) {
        startActivity(orderDetail.ticketIntent)
    }

    /**
     * A null date leaves both date and time views unchanged. The date uses the spoken sentence
     * form, with its first letter upper-cased in the default locale.
     */
    private fun bindOrderDate(date: DateTime?) {
        date?.let { rawDate ->
            TimeUtils.formatDateAsContentDescription(this, rawDate).let { sentence ->
                orderHistoryDetailOrderDate.text = sentence.toString().capitalize(Locale.getDefault())
            }
            orderHistoryDetailOrderTime.text = TimeUtils.formatTime(this, rawDate)
            orderHistoryDetailOrderTime.contentDescription = TimeUtils.formatTimeAsContentDescription(this, rawDate)
        }
    }

    /**
     * The colour is resolved with no theme, so theme attributes in the colour resource are not
     * applied.
     */
    private fun bindStatus(label: String, @ColorRes color: Int) {
        orderHistoryDetailOrderStatus.text = label
        orderHistoryDetailOrderStatus.setTextColor(ResourcesCompat.getColor(resources, color, null))
    }

    /**
     * Reads the order extra, so it has the same requirement as order.
     */
    private val orderScreenName: ScreenName by lazy {
        if (order.partner.isBusDirect()) ScreenName.Maas_BusDirect_History_Detail else ScreenName.Maas_History_Detail
    }
    private val orderDimensions: Dimensions by lazy { MaasAnalyticsTrackerHelper.getDimensions(order) }

    override val screenName get() = orderScreenName

    override val additionalDimensions get() = orderDimensions

    enum class DialogTag {
        LOADING_DIALOG_TAG
    }


    /**
     * The toolbar's up arrow goes through onBackPressed, so it follows the same exit path as the
     * system back button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        setResult(RESULT_REFRESH)
    }

    private fun addPriceRow(label: String, price: Int, @ColorRes color: Int, labelContentDesc: String? = null) {
        // Inflating against the list with attachToRoot false gives the row the list's layout
        // params. The row is then added once, through addView.
        LayoutInflater.from(this).inflate(R.layout.view_order_detail_price_row, orderHistoryDetailLltPrice, false).apply {
            findViewById<TextView>(R.id.order_history_detail_row_label).apply {
                text = label
                labelContentDesc?.let {
                    contentDescription = it
                }
                setTextColor(ResourcesCompat.getColor(resources, color, null))
            }
            findViewById<TextView>(R.id.order_history_detail_row_value).apply {
                text = StringUtils.priceFormatting(this@OrderHistoryDetailActivity, price)
                setTextColor(ResourcesCompat.getColor(resources, color, null))
            }
        }.let { orderHistoryDetailLltPrice.addView(it) }
    }

    companion object {
        const val RESULT_REFRESH = 0
        const val FOR_RESULT_REFRESH = 0
        private const val EXTRA_ORDER = "EXTRA_ORDER"

        /**
         * The order goes in as a Parcelable extra and is read back with getParcelableExtra under
         * the same key.
         */
        fun navigate(context: Context?, order: MaasOrderResponse): Intent {
            return Intent(context, OrderHistoryDetailActivity::class.java)
                    .putExtra(EXTRA_ORDER, order)
        }
    }
}
