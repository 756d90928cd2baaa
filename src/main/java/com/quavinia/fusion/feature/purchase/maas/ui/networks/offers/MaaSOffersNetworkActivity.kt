package com.quavinia.fusion.feature.purchase.maas.ui.networks.offers

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.style.ClickableSpan
import android.view.MenuItem
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ContentLoadingProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.quavinia.fusion.R
import com.quavinia.fusion.common.extension.addSpansToText
import com.quavinia.fusion.common.extension.hide
import com.quavinia.fusion.common.extension.show
import com.quavinia.fusion.common.factory.ViewModelFactory
import com.quavinia.fusion.common.firebase.RemoteConfig
import com.quavinia.fusion.common.firebase.RemoteKey
import com.quavinia.fusion.common.tracking.Action
import com.quavinia.fusion.common.tracking.AnalyticsTracker
import com.quavinia.fusion.common.tracking.Category
import com.quavinia.fusion.common.tracking.Label
import com.quavinia.fusion.common.tracking.ScreenName
import com.quavinia.fusion.common.tracking.helpers.MaasAnalyticsTrackerHelper
import com.quavinia.fusion.common.ui.GlideApp
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity
import com.quavinia.fusion.common.ui.activity.WebViewActivity
import com.quavinia.fusion.common.ui.dialog.PopupDialog
import com.quavinia.fusion.common.util.Intents
import com.quavinia.fusion.feature.maas.purchase.PurchaseInteractor
import com.quavinia.fusion.feature.purchase.maas.domain.MaaSNetworkInfo
import com.quavinia.fusion.feature.purchase.maas.domain.MaasNetworkProductInfo
import com.quavinia.fusion.feature.purchase.maas.domain.MaasOrder
import com.quavinia.fusion.feature.purchase.maas.ui.networks.adapter.MaaSNetworkOfferAdapter
import com.quavinia.fusion.feature.purchase.maas.ui.networks.offers.MaaSOffersNetworkViewModel.ViewState
import timber.log.Timber
import kotlin.jvm.JvmStatic

class MaaSOffersNetworkActivity : AbstractBaseActivity(), PurchaseInteractor.Callback {

    /**
     * The two factories set exactly one extra each, so this is null when the screen is opened by
     * network id, and the URL extra is null otherwise.
     */
    private val networkInfo by lazy { intent.getSerializableExtra(NETWORK_INFO) as MaaSNetworkInfo? }
    private val networkInfoUrl by lazy { intent.getStringExtra(NETWORK_INFO_URL) }
    /**
     * Derived from the intent extra, not from the loaded content, so it stays null when the screen
     * is opened by network id only.
     */
    override val additionalDimensions by lazy { networkInfo?.let { MaasAnalyticsTrackerHelper.getDimensions(this, it) } }

    private var firstLoad: Boolean = true
    private val offersAdapter: MaaSNetworkOfferAdapter = MaaSNetworkOfferAdapter()

    private lateinit var swipeProductsLayout: SwipeRefreshLayout
    private lateinit var appBarLayout: AppBarLayout
    private lateinit var collapsingToolbar: CollapsingToolbarLayout

    private lateinit var floatingCardView: CardView
    private lateinit var progressBar: ContentLoadingProgressBar
    private lateinit var offersContainer: ConstraintLayout
    private lateinit var networkTitle: AppCompatTextView
    private lateinit var networkTextCardView: AppCompatTextView
    private lateinit var networkLogoCardView: AppCompatImageView
    private lateinit var legalTermsProposal: AppCompatTextView
    private lateinit var edenredProposal: AppCompatTextView
    private lateinit var offersList: RecyclerView

    lateinit var viewModel: MaaSOffersNetworkViewModel


    internal lateinit var purchaseInteractor: PurchaseInteractor

    internal val adapter: MaaSNetworkOfferAdapter
        get() = offersAdapter

    private fun observeViewState(viewState: ViewState) {
        renderViewState(viewState)
    }

    private fun openTermsWebView(url: String) {
        startActivity(WebViewActivity.navigate(this, url, false, dimensions))
    }

    private fun renderViewState(viewState: ViewState) {
        when (viewState) {
            is ViewState.Loading -> showLoading()
            is ViewState.Error -> showError()
            is ViewState.Content -> showContent(viewState)
        }
    }

    private fun createViewModel(): MaaSOffersNetworkViewModel = ViewModelFactory.obtainViewModel(MaaSOffersNetworkViewModel::class.java, this)

    private fun showError() {
        PopupDialog(this,
                getString(R.string.errors_generic),
                imageRes = R.drawable.ic_circle_error,
                tag = PopupDialog.Tag.ERROR_GENERIC).apply {
            // Closing the error popup ends the screen instead of leaving it on an empty, hidden
            // offer list.
            callback = { finish() }
            show()
        }
        progressBar.hide()
        swipeProductsLayout.isRefreshing = false
    }

    private fun showLoading() {
        progressBar.show()
        offersContainer.hide()
    }

    private fun showContent(viewState: ViewState.Content) {
        bindNetworkInfo(viewState.network)
        showOffers(viewState.offers)
    }

    private fun showOffers(productsList: List<MaasNetworkProductInfo>) {
        // An empty list changes nothing: the progress bar and refresh spinner stay as they were
        // and the offers container stays hidden.
        if (productsList.isNotEmpty()) {
            progressBar.hide()
            offersContainer.show()
            swipeProductsLayout.isRefreshing = false
            offersAdapter.loadItems(productsList)
        }
    }

    private fun initToolbar() {
        setSupportActionBar(findViewById(R.id.maas_offer_material_toolbar))
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // The collapsed title is enabled only when the offset reaches the full scroll range, so it
        // never shows while the floating card is partly visible.
        appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            collapsingToolbar.isTitleEnabled = (appBarLayout.totalScrollRange - Math.abs(verticalOffset).toFloat() == 0f)
            // Alpha falls linearly as the bar collapses: with a 200 px scroll range, an offset of
            // -100 gives 0.5 and -200 gives 0, so the card is hidden only when fully collapsed.
            floatingCardView.alpha = 1 - Math.abs(verticalOffset / appBarLayout.totalScrollRange.toFloat())
        })
    }

    private fun bindEdenredProposal(networkInfo: MaaSNetworkInfo) {
        // The remote value shows the proposal only when it reads "true", ignoring case; any other
        // string hides it.
        val shouldShowProposal = fun(shouldShow: Boolean) {
            if (shouldShow) {
                edenredProposal.visibility = View.VISIBLE
                edenredProposal.setOnClickListener {
                    AnalyticsTracker.trackAction(Category.EVENT_CATEGORY_EDENRED,
                            Action.Maas_Torrolix_Selection_Edenred,
                            Label.Maas_Torrolix_Clic_sur_Edenred)
                    this.startActivity(Intents.gotoUrlSafely(edenredProposal.context,
                            "https://help.example/hc/fr/articles/4404674962577"))
                }
            } else edenredProposal.visibility = View.GONE
        }
        // The proposal stays hidden when the remote flag cannot be read
        RemoteConfig.getSafely(RemoteKey.EDENRED_MOBILITE, { shouldShowProposal(it.toBoolean()) }, { shouldShowProposal(false) })
    }

    private fun bindLegalTerms(networkInfo: MaaSNetworkInfo) {
        // The two terms become links only when both URLs are present; otherwise the same text is
        // shown without links.
        if (networkInfo.legalsConditionUrl.isNotEmpty() && networkInfo.termsConditionUrl.isNotEmpty()) {
            legalTermsProposal.addSpansToText(getString(R.string.maas_torrolix_catalog_proposal_legals_terms),
                    Pair(getString(R.string.torrolix_cgu_url_key_min),
                            object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                    openTermsWebView(networkInfo.legalsConditionUrl)
                                }
                            }),
                    Pair(getString(R.string.torrolix_cgv_url_key_min),
                            object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                    openTermsWebView(networkInfo.termsConditionUrl)
                                }
                            }))
        } else {
            legalTermsProposal.text = getString(R.string.maas_torrolix_catalog_proposal_legals_terms)
        }
    }

    private fun bindNetworkTitle(networkInfo: MaaSNetworkInfo) {
        val name = networkInfo.name
        val logoUrl = networkInfo.logoUrl
        networkTitle.text = getString(R.string.maas_torrolix_catalog_proposal_title, networkInfo.cityName)

        // The logo replaces the text name only once it has loaded; on failure the name is shown as
        // text instead.
        if (name.isNotEmpty() && logoUrl.isNotEmpty()) {
            GlideApp.with(this)
                    .load(networkInfo.logoUrl)
                    .fitCenter()
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                            showNetworkNameOnly(name)
                            // Returning false lets Glide go on with its own failure handling on
                            // the target.
                            return false
                        }

                        override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                            networkTextCardView.text = name
                            floatingCardView.contentDescription = name
                            networkTextCardView.visibility = View.GONE
                            networkLogoCardView.visibility = View.VISIBLE
                            // Returning false lets Glide still set the loaded drawable on the logo
                            // view.
                            return false
                        }
                    })
                    .into(networkLogoCardView)
            // The collapsed title uses the name at once, whatever the logo load ends up doing.
            collapsingToolbar.title = name
        } else if (name.isNotEmpty()) {
            collapsingToolbar.title = name
            showNetworkNameOnly(name)
        } else {
            collapsingToolbar.title = null
            networkTextCardView.text = null
            floatingCardView.contentDescription = ""
            networkTextCardView.visibility = View.VISIBLE
            networkLogoCardView.visibility = View.GONE
        }
    }

    private fun showNetworkNameOnly(networkName: String) {
        networkTextCardView.text = networkName
        floatingCardView.contentDescription = networkName
        networkTextCardView.visibility = View.VISIBLE
        networkLogoCardView.visibility = View.GONE
    }

    private fun setupOffersList(maaSNetworkInfo: MaaSNetworkInfo) {
        // The callback captures the network of the latest content state, which every order built
        // from a click uses.
        offersAdapter.callback = object : MaaSNetworkOfferAdapter.Callback {
            override fun onOfferClicked(networkInfo: MaasNetworkProductInfo) {
                this@MaaSOffersNetworkActivity.onOfferClicked(networkInfo, maaSNetworkInfo)
            }
        }
        offersList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        offersList.adapter = offersAdapter
    }

    private fun bindNetworkInfo(networkInfo: MaaSNetworkInfo) {
        // The page view is tracked once per activity instance; later content states from
        // pull-to-refresh are not re-tracked.
        if (firstLoad) {
            trackScreen(networkInfo)
            firstLoad = false
        }
        setupRefresh(networkInfo)
        bindNetworkTitle(networkInfo)
        bindLegalTerms(networkInfo)
        bindEdenredProposal(networkInfo)
    }

    private fun setupRefresh(networkInfo: MaaSNetworkInfo) {
        setupOffersList(networkInfo)
        initToolbar()
        // The parameter shadows the property here, so a refresh passes the network from the loaded
        // content, not the intent extra, even when the screen was opened with only an id.
        swipeProductsLayout.setOnRefreshListener { viewModel.onLoadView(networkInfo, networkInfoUrl) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results go to the interactor after the base class so purchase steps it started can
        // complete here.
        purchaseInteractor.handlePurchaseInteractorActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_maas_network_offer_list)
        swipeProductsLayout = findViewById(R.id.swipe_products_layout)
        appBarLayout = findViewById(R.id.appBarLayout)
        collapsingToolbar = findViewById(R.id.collapsing_toolbar)

        floatingCardView = findViewById(R.id.torrolix_network_floating_card_view)
        progressBar  = findViewById(R.id.progress_bar)
        offersContainer = findViewById(R.id.torrolix_offers)
        networkTitle = findViewById(R.id.torrolix_network_title)
        networkTextCardView = findViewById(R.id.torrolix_network_text_card_view)
        networkLogoCardView = findViewById(R.id.torrolix_network_logo_card_view)
        legalTermsProposal = findViewById(R.id.torrolix_proposal_legal_terms)
        edenredProposal = findViewById(R.id.torrolix_proposal_edenred)
        offersList = findViewById(R.id.torrolix_network_offers_list)

        // Must be assigned before any offer is clickable or an activity result arrives, since both
        // use it without a check.
        purchaseInteractor = PurchaseInteractor(this, this)
        viewModel = createViewModel()
        viewModel.viewState.observe(this) { viewState -> observeViewState(viewState) }
        viewModel.onLoadView(networkInfo, networkInfoUrl)
    }

    fun onOfferClicked(productInfo: MaasNetworkProductInfo, maaSNetworkInfo: MaaSNetworkInfo) {
        AnalyticsTracker.trackAction(Category.Selection_Titre,
                Action.Maas_Torrolix_Selection_Titre_Transport,
                Label.Maas_Torrolix_Clic_Prefix.label + productInfo.label,
                additionalDimensions)

        // The order is only placed from the validate callback; cancelling just logs and places
        // nothing.
        QuantityBottomSheetDialogFragment(productInfo.label, productInfo.description, 9, maaSNetworkInfo).apply {
            cancelCallback = { Timber.i("Quantity cancelled.") }
            validateCallback = { quantity ->
                val data = MaasOrder.TorroLixProductOrder(maaSNetworkInfo.id,
                        maaSNetworkInfo.name,
                        maaSNetworkInfo.logoUrl,
                        productInfo.id,
                        productInfo.label,
                        productInfo.price,
                        productInfo.currency,
                        quantity,
                        maaSNetworkInfo.legalsConditionUrl,
                        maaSNetworkInfo.termsConditionUrl,
                        maaSNetworkInfo.cityName)
                purchaseInteractor.onPurchaseOrder(data, null, false)
            }
        }.show(supportFragmentManager, TAG_BOTTOM_SHEET)
    }

    /**
     * Purchase outcomes need no handling on this screen, so both callbacks are left empty.
     */
    override fun onPurchaseComplete(code: PurchaseInteractor.PurchaseCompletionCode) {}
    override fun onPurchaseDialogDismiss(cancelOrDismissWithError: Boolean) {}

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow acts as the back button.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Public only so tests can call it directly.
     */
    @VisibleForTesting
    fun trackScreen(maaSNetworkInfo: MaaSNetworkInfo) {
        AnalyticsTracker.trackPage(ScreenName.Maas_Torrolix_SelectionTitre,
                null,
                MaasAnalyticsTrackerHelper.getDimensions(this, maaSNetworkInfo))
    }

    companion object {
        const val NETWORK_INFO = "NETWORK_INFO"
        const val NETWORK_INFO_URL = "NETWORK_INFO_URL"
        const val TAG_BOTTOM_SHEET = "QUANTITY"

        /**
         * Opens the screen with a full network, which also enables the analytics dimensions.
         */
        @JvmStatic
        fun newInstance(context: Context, maaSNetworkInfo: MaaSNetworkInfo): Intent = Intent(context, MaaSOffersNetworkActivity::class.java)
                .apply {
                    putExtra(NETWORK_INFO, maaSNetworkInfo)
                }

        /**
         * Opens the screen with only an id; the view model has to resolve the network itself.
         */
        @JvmStatic
        fun newInstance(context: Context, idNetwork: String): Intent = Intent(context, MaaSOffersNetworkActivity::class.java)
                .apply {
                    putExtra(NETWORK_INFO_URL, idNetwork)
                }
    }
}

/**
 * Top-level public constant, readable without an activity instance.
 */
const val QUANTITY_VALUE = 9
