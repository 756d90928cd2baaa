package fr.velbemex.sdkidfm.features.catalog.presentation.catalog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import fr.velbemex.sdkidfm.domains.catalog.model.Offer
import fr.velbemex.sdkidfm.features.catalog.R
import fr.velbemex.sdkidfm.features.catalog.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.features.catalog.presentation.purchase.PurchaseOfferFragment
import fr.velbemex.sdkidfm.libraries.sdkcore.data.RequestCode
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.DiscoverPassRequestCardDialog
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.DiscoverPassRequestCardDialogTracker
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.PermissionReadPhoneDialog
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.toast
import javax.inject.Inject

class CatalogActivity : BaseActivity(), PurchaseOfferFragment.FragmentListener {

    @Inject
    lateinit var navigationManager: NavigationManager
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<CatalogViewModel>
    @Inject
    lateinit var tracker: CatalogTracker
    @Inject
    lateinit var permissionReadPhoneDialog: PermissionReadPhoneDialog
    @Inject
    lateinit var discoverPassRequestCardDialogTracker: DiscoverPassRequestCardDialogTracker

    private lateinit var titleTextView: AppCompatTextView
    private lateinit var userPhotoImageView: AppCompatImageView

    /**
     * Lazy, so viewModelFactory is first read on first use; touching viewModel before injection
     * fills the lateinit factory throws UninitializedPropertyAccessException.
     */
    private val viewModel: CatalogViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(CatalogViewModel::class.java)
    }

    private val itemClickListener = object : OfferAdapter.OnItemClickListener {
        override fun onItemClick(position: Int) {
            viewModel.onOfferItemClick(position, tracker)
        }
    }

    private fun handleViewAction(viewAction: CatalogViewModel.ViewAction) {
        when (viewAction) {
            is CatalogViewModel.ViewAction.ShowUserPhoto -> {
                // A null Uri leaves whatever image is currently shown.
                viewAction.photoUri?.let {
                    loadUserPhoto(it)
                }
            }
            CatalogViewModel.ViewAction.HideUserPhoto -> {
                findViewById<AppCompatImageView>(R.id.nfc_idfm_user_photo_image_view).setImageResource(
                    R.drawable.ic_navigo_default_user_photo
                )
            }
            is CatalogViewModel.ViewAction.ShowMessageError -> {
                showErrorState()
            }
            is CatalogViewModel.ViewAction.OnConnectionRequested -> {
                navigationManager.goToConnection(this, viewAction.request)
            }
            CatalogViewModel.ViewAction.OnOfferRequested -> {
                navigationManager.goToPurchaseBottomSheet(supportFragmentManager)
            }
            CatalogViewModel.ViewAction.NoConnection -> {
                toast(getString(R.string.nfc_idfm_toast_no_connection))
            }
            CatalogViewModel.ViewAction.MissingReadPhonePermission -> {
                // Passing ::onBackPressed routes a dismissed permission dialog through the
                // ViewModel too, not straight to finish().
                permissionReadPhoneDialog.initPermissionCheck(this,
                    this,
                    ::onBackPressed)
            }
            CatalogViewModel.ViewAction.ShowSisError -> {
                showTrackedError(true)
            }
            CatalogViewModel.ViewAction.ShowPaylineError -> {
                showTrackedError(false)
            }
            CatalogViewModel.ViewAction.CatalogEmpty -> {
                showEmptyState()
            }
            is CatalogViewModel.ViewAction.ShowCatalog -> {
                showOffers(viewAction.offers)
            }
            CatalogViewModel.ViewAction.OnRedirectToSav -> {
                navigationManager.goToSav(this)
            }
            is CatalogViewModel.ViewAction.OnRedirectToUserAccount -> {
                navigationManager.goToUserAccount(this)
            }
            is CatalogViewModel.ViewAction.ShowPendingMessage -> {
                toast(getString(viewAction.messageRes))
            }
            is CatalogViewModel.ViewAction.MissingUserInformation -> {
                navigationManager.goToMyInformation(this, viewAction.request)
            }
            CatalogViewModel.ViewAction.RequestCardInfo -> {
                // After the card dialog, pass reading is started with
                // DISCOVER_FOR_GETTING_PASS_INFO as its request code.
                DiscoverPassRequestCardDialog(this) {
                    navigationManager.goToPassReading(this, RequestCode.DISCOVER_FOR_GETTING_PASS_INFO.requestCode)
                }.apply { initTracking(discoverPassRequestCardDialogTracker) }.showNfcCardDialog()
            }
            is CatalogViewModel.ViewAction.FinalizeTopUpPendingOperation -> {
                DiscoverPassRequestCardDialog(this) {
                    // finalizePurchase = true makes the writing screen complete the pending
                    // top-up.
                    navigationManager.goToDiscoveryWriting(this, isPendingOperation = true)
                }.apply { initTracking(discoverPassRequestCardDialogTracker) }.showNfcCardDialog()
            }
            CatalogViewModel.ViewAction.GoToAnchor -> {
                navigationManager.goToAnchor(this)
            }
            CatalogViewModel.ViewAction.GoToPassContent -> {
                finish()
            }
        }
    }

    /**
     * Header image and title both come as resource ids from the model.
     */
    private fun renderModel(model: CatalogViewModel.Model) {
        findViewById<AppCompatImageView>(
            R.id.nfc_idfm_landing_header_background_bis
        ).setImageResource(model.headerResId)

        titleTextView.setText(model.titleResId)
    }

    private fun loadUserPhoto(photoUri: Uri) {
        // Memory and disk caches are both skipped, so a photo replaced under the same Uri is read
        // again rather than shown stale; a failed load falls back to the same default image that
        // HideUserPhoto sets.
        Glide.with(baseContext)
            .load(photoUri)
            .apply(
                RequestOptions
                    .skipMemoryCacheOf(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(R.drawable.ic_navigo_default_user_photo)
                    .error(R.drawable.ic_navigo_default_user_photo)
                    .circleCrop()
            )
            .into(
                findViewById<AppCompatImageView>(R.id.nfc_idfm_user_photo_image_view)
            )
    }

    private fun reloadCatalog() {
        clearOffers()
        viewModel.refreshCatalog()
    }

    /**
     * Offers replace the error and empty views; the adapter cast relies on onCreate having set an
     * OfferAdapter.
     */
    private fun showOffers(offerList: List<Offer>) {
        findViewById<View>(R.id.view_error_catalog).visibility = View.GONE
        findViewById<View>(R.id.view_empty_catalog).visibility = View.GONE
        (findViewById<RecyclerView>(R.id.catalog_recycler_view)).run {
            visibility = View.VISIBLE
            (adapter as OfferAdapter).updateData(viewModel.toOfferAdapterModel(offerList))
            scheduleLayoutAnimation()
        }

        // Tracked on every display, so each resume that loads offers counts again.
        tracker.trackScreenCatalogDisplayed()
    }

    private fun showEmptyState() {
        (findViewById<RecyclerView>(R.id.catalog_recycler_view)).visibility = View.GONE
        findViewById<View>(R.id.view_error_catalog).visibility = View.GONE
        findViewById<View>(R.id.view_empty_catalog).visibility = View.VISIBLE
    }

    private fun showErrorState() {
        (findViewById<RecyclerView>(R.id.catalog_recycler_view)).visibility = View.GONE
        findViewById<View>(R.id.view_error_catalog).visibility = View.VISIBLE
        findViewById<View>(R.id.view_empty_catalog).visibility = View.GONE

        // setOnClickListener replaces the previous listener, so repeated errors never stack
        // retries.
        findViewById<AppCompatImageView>(R.id.retry_error_catalog_button).setOnClickListener {
            reloadCatalog()
        }
    }

    /**
     * Shows an empty list rather than the empty-state view while the refresh is in flight.
     */
    private fun clearOffers() {
        findViewById<View>(R.id.view_error_catalog).visibility = View.GONE
        findViewById<View>(R.id.view_empty_catalog).visibility = View.GONE
        (findViewById<RecyclerView>(R.id.catalog_recycler_view)).run {
            visibility = View.VISIBLE
            (adapter as OfferAdapter).updateData(viewModel.emptyOffers())
            scheduleLayoutAnimation()
        }
    }

    /**
     * true marks an SIS failure, false a Payline failure; both lead to the same partner error
     * screen.
     */
    private fun showTrackedError(isSisError: Boolean) {
        tracker.trackEventCatalogError(isSisError)
        navigationManager.goToPartnerError(this)
    }

    override fun navigateToCgu() {
        navigationManager.goToCgu(this)
    }

    override fun navigateToGenericError() {
        navigationManager.goToGenericError(this)
    }

    override fun navigateToPayment(webViewUrl: String) {
        navigationManager.goToPayment(this, webViewUrl)
    }

    /**
     * Only RESULT_OK continues the flow that triggered the connection; cancelled results and other
     * request codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                RequestCode.CONNECT_FOR_OFFER.requestCode -> {
                    navigationManager.goToPurchaseBottomSheet(supportFragmentManager)
                }
                RequestCode.CONNECT_FOR_SAV.requestCode -> {
                    navigationManager.goToSav(this)
                }
                RequestCode.CONNECT_FOR_USER_ACCOUNT.requestCode -> {
                    viewModel.redirectToUserAccount(tracker)
                }
            }
        }
    }

    /**
     * Back never finishes the activity directly; the ViewModel decides, and only the
     * GoToPassContent action calls finish().
     */
    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_catalog)

        titleTextView = findViewById(R.id.catalog_title)
        userPhotoImageView = findViewById(R.id.nfc_idfm_user_photo_image_view)

        setSupportActionBar(findViewById(R.id.nfc_idfm_landing_toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        findViewById<AppCompatImageView>(R.id.nfc_idfm_user_photo_image_view).setOnClickListener {
            viewModel.redirectToUserAccount(tracker)
        }

        findViewById<AppCompatButton>(R.id.nfc_idfm_technical_assistance_button).setOnClickListener {
            tracker.trackEventCatalogSavIntro()
            viewModel.redirectToSav()
        }

        findViewById<AppCompatButton>(R.id.nfc_idfm_frequently_asked_questions_link).setOnClickListener {
            tracker.trackEventFaq()
            navigationManager.goToFaq(this)
        }

        // The plan preview and its title share the same tracking and destination.
        findViewById<AppCompatImageView>(R.id.nfc_idfm_network_plan_preview).setOnClickListener {
            tracker.trackEventNetworkPlan()
            navigationManager.goToNetworkPlan(this)
        }

        findViewById<AppCompatTextView>(R.id.nfc_idfm_network_plan_title).setOnClickListener {
            tracker.trackEventNetworkPlan()
            navigationManager.goToNetworkPlan(this)
        }

        findViewById<AppCompatTextView>(R.id.nfc_idfm_cgu_link).setOnClickListener {
            navigationManager.goToCgu(this)
        }

        (findViewById<RecyclerView>(R.id.catalog_recycler_view)).adapter = OfferAdapter(this, itemClickListener)

        // Observers are registered after the adapter is set, so a ShowCatalog action delivered on
        // start already finds an OfferAdapter.
        viewModel.viewAction.observe(this, Observer { viewAction ->
            handleViewAction(viewAction)
        })

        viewModel.model.observe(this, Observer { model ->
            renderModel(model)
        })

        tracker.trackScreenCatalog()
    }

    /**
     * A granted permission refetches the catalog; a denied one closes the activity.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionReadPhoneDialog.onRequestPermissionsResult(requestCode, grantResults,
            blockGranted = { reloadCatalog() },
            blockRefused = { finish() })
    }

    /**
     * Runs on every return to the foreground, including after connection, purchase or error
     * screens, so the catalog is always refetched and the list is first cleared to an empty state.
     */
    override fun onResume() {
        super.onResume()
        reloadCatalog()
    }

    companion object {
        /**
         * Entry point for other screens; needs only a Context.
         */
        fun intent(context: Context) = Intent(context, CatalogActivity::class.java)
    }
}
