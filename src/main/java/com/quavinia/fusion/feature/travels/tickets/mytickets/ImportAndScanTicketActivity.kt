package com.quavinia.fusion.feature.travels.tickets.mytickets

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.WindowManager

import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager

import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.quavinia.android.common.ui.dialog.DeferredDialogFragment
import com.quavinia.android.common.ui.dialog.DeferredDialogFragment.Deferred
import com.quavinia.android.common.utils.DeviceUtils
import com.quavinia.fusion.R
import com.quavinia.fusion.api.model.Order
import com.quavinia.fusion.common.adapter.CustomFragmentPagerAdapter
import com.quavinia.fusion.common.card.bo.ItineraryCard
import com.quavinia.fusion.common.card.bo.OrderItineraryCard
import com.quavinia.fusion.common.card.bo.TerOrderItineraryCard
import com.quavinia.fusion.common.tracking.Action
import com.quavinia.fusion.common.tracking.AnalyticsTracker
import com.quavinia.fusion.common.tracking.Category
import com.quavinia.fusion.common.tracking.Label
import com.quavinia.fusion.common.tracking.helpers.MaasAnalyticsTrackerHelper
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity
import com.quavinia.fusion.common.util.ApplicationUtils
import com.quavinia.fusion.feature.connect.repository.local.LocalConnectRepository
import com.quavinia.fusion.feature.connect.repository.remote.WsConnectRepository
import com.quavinia.fusion.feature.connect.usecase.ConnectUseCase
import com.quavinia.fusion.feature.fid.service.FidService
import com.quavinia.fusion.feature.fid.ui.FidActivity
import com.quavinia.fusion.feature.itinerary.business.ItineraryBusinessService
import com.quavinia.fusion.feature.itinerary.ui.order.OrderItineraryDetailsActivity
import com.quavinia.fusion.feature.itinerary.ui.order.TerOrderItineraryDetailsActivity
import com.quavinia.fusion.feature.itinerary.ui.search.AddTicketDialog
import com.quavinia.fusion.feature.itinerary.ui.search.SearchTicketFragment
import com.quavinia.fusion.feature.maas.tickets.data.TicketModel
import com.quavinia.fusion.feature.order.business.OrderBusinessService
import com.quavinia.fusion.feature.shortcut.ui.AppMenuShortcuts

import org.joda.time.DateTime

import java.util.EnumSet

@Suppress("TooManyFunctions")
class ImportAndScanTicketActivity : AbstractBaseActivity(), AddTicketDialog.Callbacks,
    SearchTicketFragment.Callbacks {

    companion object {

        /**
         * These are the page positions used by setupViewPager and passed as the "tab" extra.
         */
        const val IMPORT_TAB_INDEX = 0
        const val SCAN_TAB_INDEX = 1

        const val MODE = "mode"
        const val TICKET = "ticket"
        const val TAB_INDEX = "tab"

        const val TAG_IMPORT = "IMPORT_ACTION"
        const val TAG_WARNING = "WARNING"

        const val BARCODE_KEY = "barcode"

        const val TEXT_KEY = "text"

        const val EXTRA_PNR_REFERENCE = "EXTRA_PNR_REFERENCE"
        const val EXTRA_PNR_NAME = "EXTRA_PNR_NAME"
        const val EXTRA_TRAVEL_DATE = "EXTRA_TRAVEL_DATE"
        const val EXTRA_TRAVEL_TRAIN_NUMBER = "EXTRA_TRAVEL_TRAIN_NUMBER"

        const val IMPORT_TICKET = "IMPORT_TICKET"
        const val SCAN_TICKET = "SCAN_TICKET"

        /**
         * These are request codes matched in onActivityResult.
         */
        const val TORROLIX_FORM_ACTIVITY = 123
        const val TORROLIX_QRCODE_ERROR_ACTIVITY = 124
        const val TORROLIX_SDK_ACTIVITY = 125

        @JvmStatic
        fun navigate(context: Context?, tabIndex: Int): Intent {
            val intent = Intent(context, ImportAndScanTicketActivity::class.java)
            intent.putExtra(TAB_INDEX, tabIndex)

            return intent
        }

        @JvmStatic
        fun navigate(context: Context, mode: ScanTicketFragment.Companion.ModeArgs, tabIndex: Int): Intent {
            return navigate(context, mode, null, tabIndex)
        }

        @Suppress("SpreadOperator")
        @JvmStatic
        fun navigate(context: Context, mode: ScanTicketFragment.Companion.ModeArgs, ticketModel: TicketModel? = null, tabIndex: Int): Intent {
            val intent = Intent(context, ImportAndScanTicketActivity::class.java)
            intent.putExtra(MODE, mode)
            intent.putExtra(TAB_INDEX, tabIndex)
            if (ticketModel != null) {
                intent.putExtra(TICKET, ticketModel)
            }
            return intent
        }
    }

    private var barcodeBitmap: Bitmap? = null
    private var scannedText: String? = null

    private var tabIndex: Int = 0
    private lateinit var tabLayout: TabLayout
    private lateinit var viewPager: ViewPager

    /**
     * The fragments are lazy, so the getters and the pager adapter always share the same two
     * instances.
     */
    private val searchTicketFragmentLazy = lazy { SearchTicketFragment.newInstance() }

    private val scanTicketFragmentLazy = lazy { ScanTicketFragment.newInstance() }

    private val fidService = FidService.getInstance()

    /**
     * The extra is read on first use, after the activity has its intent, and is not read again.
     */
    private val ticketModelLazy = lazy { intent?.getParcelableExtra<TicketModel>(TICKET) }

    /**
     * Shows the past-ticket dialog, or opens the TER order details (finishing when the itinerary is unknown).
     */
    private fun openTerOrderCard(terOrderItineraryCard: TerOrderItineraryCard) {

        if (terOrderItineraryCard.isPast) {
            val deferredDialog = DeferredDialogFragment.newInstance(
                getString(R.string.Past_Ticket),
                R.drawable.icon_information_displayed_grey_selector,
                getString(R.string.Past_Ticket_Conditions),
                R.string.Common_Understand_Button, 0,
                Deferred { activity -> openTerDetailsFromDialog(terOrderItineraryCard, activity) }, null
            )
            // showAllowingStateLoss lets the dialog appear even if the import result arrives after
            // state was saved. The dialog may then be lost if the activity is recreated.
            deferredDialog.showAllowingStateLoss(supportFragmentManager, "ADDED_TICKET")
        } else {
            if (terOrderItineraryCard.isNew) {
                showSnackbar(R.string.Timeline_Ticket_Travel_Popin)
            }
            // Details open only when the itinerary exists and its duration is not -1. Otherwise
            // the screen just closes. When details open, this screen is not finished.
            if (terOrderItineraryCard.order.itinerary != null &&
                terOrderItineraryCard.order.itinerary.duration != -1
            ) {
                startActivity(TerOrderItineraryDetailsActivity.navigate(this, terOrderItineraryCard))
            } else {
                finish()
            }
        }
    }

    private fun openTerDetailsFromDialog(
        terOrderItineraryCard: TerOrderItineraryCard,
        activity: FragmentActivity?
    ) {
        if (activity != null) {
            // The host activity comes from the dialog and may be null if the dialog is detached.
            // In that case no details are opened.
            activity.startActivity(TerOrderItineraryDetailsActivity.navigate(activity, terOrderItineraryCard))
        }
    }

    /**
     * Selects the outward or inward part, then shows the past-ticket or disclaimer dialog, or opens the order details.
     *
     * @param result the order card to handle
     */
    private fun handleOrderCard(result: OrderItineraryCard) {
        // Handle the keepInward and keepOutward keys
        val order: Order = result.order
        // Outward is checked first, so if both checks hold only setOutward runs. If neither holds,
        // the card keeps both parts.
        result.also { orderCard ->
            with(ItineraryBusinessService()) {
                when {
                    this.shouldKeepOutward(order) -> orderCard.setOutward()
                    this.shouldKeepInward(order) -> orderCard.setInward()
                }
            }
        }

        val connectUseCase = ConnectUseCase(WsConnectRepository(), LocalConnectRepository())
        // With no signed-in user or no fid data, the card number is "", and the delivery kinds are
        // computed from that.
        val cardNumber = connectUseCase.getUserCompatBlocking(this)?.connectUserFidData?.cardNumber ?: ""
        val deliveryKind: EnumSet<OrderBusinessService.DeliveryKind> = OrderBusinessService.getDeliveryKind(order, cardNumber)
        // Only one outcome runs, in this order: past-ticket dialog, paper disclaimer, e-ticket
        // disclaimer, then opening the details directly.
        if (result.isPast) {
            val deferredDialog = DeferredDialogFragment.newInstance(
                getString(R.string.Past_Ticket),
                R.drawable.icon_information_displayed_grey_selector,
                getString(R.string.Past_Ticket_Conditions),
                R.string.Common_Understand_Button, 0,
                Deferred { activity -> openOrderDetailsAndFinish(result, activity) },
                Deferred { activity -> finishFromPastDialog(activity) }
            )
            deferredDialog.showAllowingStateLoss(supportFragmentManager, "ADDED_TICKET")
        } else if (deliveryKind.contains(OrderBusinessService.DeliveryKind.PAPER) && fidService.shouldShowPaperTicketDisclaimer()) {
            val deferredDialog = DeferredDialogFragment.newInstance(
                getString(R.string.Physical_Ticket_Checking_Condition_Title),
                R.drawable.icon_information_displayed_grey_selector,
                getString(R.string.Physical_Ticket_Checking_Condition_Message_Popin),
                R.string.Common_Understand_Button,
                0,
                AddedTicketDeferred(result, mIsEticket = false),
                null
            )
            deferredDialog.showAllowingStateLoss(supportFragmentManager, "ADDED_TICKET")
        } else if (deliveryKind.contains(OrderBusinessService.DeliveryKind.ETICKET) && fidService.shouldShowETicketDisclaimer()) {
            // If the delivery kinds include FID_CARD, the e-ticket disclaimer uses the
            // multi-ticket wording.
            val message = if (deliveryKind.contains(
                    OrderBusinessService.DeliveryKind.FID_CARD
                )
            ) {
                R.string.Multi_Ticket_Checking_Fid_Eticket_Message
            } else {
                R.string.Eticket_Checking_Condition_Message
            }
            val deferredDialog = DeferredDialogFragment.newInstance(
                getString(R.string.Ticket_Successfully_Implemented_Title),
                R.drawable.icon_information_displayed_grey_selector,
                getString(message),
                R.string.Common_Understand_Button,
                0,
                AddedTicketDeferred(result, mIsEticket = true),
                null
            )
            deferredDialog.showAllowingStateLoss(supportFragmentManager, "ADDED_TICKET")
        } else {
            if (result.isNew) {
            }
            // This screen closes before the details open, so going back from the details does not
            // return here.
            finish()
            val intent = OrderItineraryDetailsActivity.navigate(this, result)
            startActivity(intent)
        }
    }

    private fun openOrderDetailsAndFinish(
        result: OrderItineraryCard,
        activity: FragmentActivity?
    ) {
        if (activity != null) {
            // This screen closes only when the dialog still has a host activity. Otherwise nothing
            // happens.
            finish()
            activity.startActivity(OrderItineraryDetailsActivity.navigate(activity, result))
        }
    }

    private fun finishFromPastDialog(activity: FragmentActivity?) {
        finish()
    }

    private fun handleOrderCardFromDialog(
        orderItineraryCard: OrderItineraryCard,
        activity: FragmentActivity?
    ) {
        handleOrderCard(orderItineraryCard)
    }

    private fun finishFromDuplicateDialog(activity: FragmentActivity?) {
        finish()
    }

    private fun openTerCardFromDialog(
        terOrderItineraryCard: TerOrderItineraryCard,
        activity: FragmentActivity?
    ) {
        openTerOrderCard(terOrderItineraryCard)
    }

    /**
     * This is a nested class, not an inner one, so it holds no reference to this activity and uses
     * the one passed to execute. Unlike openOrderDetailsAndFinish, it does not finish this screen.
     */
    class AddedTicketDeferred(
        private val mOrderItineraryCard: OrderItineraryCard,
        private val mIsEticket: Boolean
    ) :
        DeferredDialogFragment.Deferred {

        override fun execute(activity: FragmentActivity?) {
            if (activity != null) {
                activity.startActivity(
                    OrderItineraryDetailsActivity.navigate(
                        activity,
                        mOrderItineraryCard
                    )
                )
                // The disclaimer is marked as seen only after the user confirms and a host
                // activity exists. Dismissing the dialog any other way leaves it unmarked.
                val fidService = FidService.getInstance()
                if (mIsEticket) {
                    fidService.eTicketDisclaimerWasSeen()
                } else {
                    fidService.paperDisclaimerWasSeen()
                }
            }
        }
    }

    private fun trackShortcutIfNeeded() {
        // Only launches from the app-menu shortcut action are tracked.
        if ("com.quavinia.fusion.ACTION_ADD_TRAVEL_FROM_SHORTCUT" == intent.action) {
            AppMenuShortcuts.trackTicketShortcutAction()
        }
    }

    private fun showErrorDialog(error: String) {
        ApplicationUtils.makeErrorDialog(this, error).show()
    }

    private fun showSnackbar(@StringRes stringResource: Int) {
        // If the content view is not found, no snackbar is shown.
        val contentView: View? = findViewById(android.R.id.content)
        contentView?.apply {
            Snackbar.make(this, stringResource, Snackbar.LENGTH_LONG).show()
        }
    }

    private fun getScanTicketFragment(): ScanTicketFragment {
        return scanTicketFragmentLazy.value
    }

    private fun getSearchTicketFragment(): SearchTicketFragment {
        return searchTicketFragmentLazy.value
    }

    private fun getTicketModel(): TicketModel? {
        return ticketModelLazy.value
    }

    private fun setupTabs(): TabLayout {

        tabLayout.also {
            it.addTab(
                tabLayout.newTab().also { tab ->
                    tab.setText(R.string.Add_Ticket_Title)
                    setTitle(R.string.Add_Ticket_Title)
                    tab.setContentDescription(R.string.Add_Ticket_Title)
                    tab.tag = IMPORT_TICKET
                }
            )
            it.addTab(
                tabLayout.newTab().also { tab ->
                    tab.setText(R.string.Scan_Ticket)
                    setTitle(R.string.Scan_Ticket)
                    tab.setContentDescription(R.string.Scan_Ticket)
                    tab.tag = SCAN_TICKET
                }
            )
            it.tabGravity = TabLayout.GRAVITY_FILL

            it.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.apply {
                        viewPager.setCurrentItem(tab.position, true)
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {}

                override fun onTabUnselected(tab: TabLayout.Tab?) {}
            })
        }

        return tabLayout
    }

    private fun setupViewPager(): ViewPager {

        val adapter = CustomFragmentPagerAdapter(supportFragmentManager)

        // Page order must match the tab order and IMPORT_TAB_INDEX / SCAN_TAB_INDEX: search at 0,
        // scan at 1.
        adapter.addFragment(getSearchTicketFragment())
        adapter.addFragment(getScanTicketFragment())

        viewPager.also { pager ->
            pager.adapter = adapter
            // Together with the tab listener in setupTabs, this keeps tab selection and pager
            // position in step whether the user taps or swipes.
            pager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
            pager.setCurrentItem(tabIndex, true)
        }

        return viewPager
    }

    /**
     * Every close path goes through here, so each one gets the fade-in / slide-down exit
     * animation. The transition must be set after super.finish().
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.fade_in, R.anim.slide_out_down)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        // Result code 123 closes the screen for the form and QR-code error requests. The QR-code
        // error request ignores RESULT_OK.
        when (requestCode) {
            // Result code 123 also closes this screen
            TORROLIX_FORM_ACTIVITY ->
                if (resultCode == Activity.RESULT_OK || resultCode == 123) {
                    finish()
                }
            TORROLIX_QRCODE_ERROR_ACTIVITY ->
                if (resultCode == 123) {
                    finish()
                }
            TORROLIX_SDK_ACTIVITY -> if (resultCode == Activity.RESULT_OK) {
                finish()
            } else {
                // Any result other than RESULT_OK from the SDK is tracked as an opening error
                // before the screen closes.
                val dimensions =
                    MaasAnalyticsTrackerHelper.getDimensions(this, getTicketModel())
                AnalyticsTracker.trackAction(
                    Category.Erreur_Ouverture_SDK_Torrolix,
                    Action.Action_Maas_Torrolix,
                    dimensions
                )
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        trackShortcutIfNeeded()

        // Keeps the display awake for as long as this screen is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        setContentView(R.layout.activity_scan_ticket)

        val actionBar = supportActionBar
        if (actionBar != null) {

            actionBar.title = getString(R.string.Import_Ticket)
            actionBar.setDisplayShowTitleEnabled(true)
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayUseLogoEnabled(false)
        }

        // On restore, only the barcode and text written in onSaveInstanceState are read back. The
        // intent is parsed only on a first start.
        if (savedInstanceState != null) {
            barcodeBitmap = savedInstanceState.getParcelable(BARCODE_KEY)
            scannedText = savedInstanceState.getString(TEXT_KEY)
        } else {
            var tmpPnrNumber = ""
            var tmpTrainNumber = ""

            intent.also { intent ->
                intent.data?.apply {
                    this.also { uri ->
                        tmpPnrNumber = uri.getQueryParameter("pnr") ?: ""
                        tmpTrainNumber = uri.getQueryParameter("name") ?: ""
                    }
                } ?: intent.run {
                    tmpPnrNumber = intent.getStringExtra(EXTRA_PNR_REFERENCE) ?: ""
                    tmpTrainNumber = intent.getStringExtra(EXTRA_PNR_NAME) ?: ""

                    @Suppress("UNUSED_VALUE")
                    tmpTrainNumber = intent.getStringExtra(EXTRA_TRAVEL_DATE) ?: ""
                    @Suppress("UNUSED_VALUE")
                    tmpTrainNumber = intent.getStringExtra(EXTRA_TRAVEL_TRAIN_NUMBER) ?: ""
                }

                // getInt returns 0 when the extra is absent, so the import tab is the default.
                intent.extras?.apply {
                    tabIndex = getInt(TAB_INDEX)
                }
            }
        }

        // tabs, set up on every creation: the pager restores its own page on a recreation
        tabLayout = findViewById(R.id.tab_layout_ticket)
        viewPager = findViewById(R.id.viewpager_ticket)

        setupTabs()

        setupViewPager()
    }

    override fun onGoToAddFid() {
        startActivity(FidActivity.navigate(this))
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {

        when (keyCode) {

            // RESULT_CANCELED is set before finishing so that a caller waiting for a result sees a
            // cancel.
            KeyEvent.KEYCODE_BACK -> {
                // Back button has been pressed.
                setResult(RESULT_CANCELED)
                finish()
                return true
            }

        // Block camera and focus buttons
            KeyEvent.KEYCODE_CAMERA, KeyEvent.KEYCODE_FOCUS -> return true
        }

        return super.onKeyDown(keyCode, event)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        // The keyboard is hidden before the pause is passed on, so it does not stay open once this
        // screen is left.
        DeviceUtils.hideSoftKeyboard(window.decorView)

        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Null values are stored as null and read back as null in onCreate.
        outState.putParcelable(BARCODE_KEY, barcodeBitmap)
        outState.putString(TEXT_KEY, scannedText)
    }

    override fun onScanTicket() {
        AnalyticsTracker.trackAction(Category.Tickets, Action.Scanner, Label.None)
        // This opens a new instance of this activity in GENERIC mode on the scan tab, rather than
        // switching tabs here.
        startActivity(navigate(this, ScanTicketFragment.Companion.ModeArgs.GENERIC, SCAN_TAB_INDEX))
    }

    override fun onSearchTicket(
        pnrRef: String?,
        passengerName: String?
    ) {
        AnalyticsTracker.trackAction(Category.Tickets, Action.Ajouter, Label.None)

        AddTicketDialog.newInstance(pnrRef, passengerName)
            .show(supportFragmentManager, TAG_IMPORT)
    }

    override fun onSearchTicketErrorImport() {
        val title = getString(R.string.Ticket_Import_Travel_Wrong_Data)
        showErrorDialog(title)
    }

    override fun onTicketImportFailure(error: String) {
        showErrorDialog(error)
    }

    /**
     * The card must be either an OrderItineraryCard or a TerOrderItineraryCard. Any other type
     * fails the cast below.
     */
    override fun onTicketsImported(result: ItineraryCard) {
        if (result is OrderItineraryCard) {
            val orderItineraryCard = result
            if (orderItineraryCard.isNew) {
                handleOrderCard(orderItineraryCard)
            } else {
                // For an order card already registered, Display runs the same handling as a new
                // card and Cancel closes this screen.
                val deferredDialog = DeferredDialogFragment.newInstance(
                    getString(R.string.Journey_Already_Registered),
                    R.drawable.ic_information_displayed_large,
                    getString(R.string.Timeline_Ticket_Travel_Already_Added_Popin),
                    R.string.Common_Display,
                    R.string.Common_Word_Cancel,
                    Deferred { activity ->
                        handleOrderCardFromDialog(
                            orderItineraryCard,
                            activity
                        )
                    },
                    Deferred { activity -> finishFromDuplicateDialog(activity) })
                deferredDialog.showAllowingStateLoss(supportFragmentManager, TAG_WARNING)
            }
        } else {
            val terOrderItineraryCard = result as TerOrderItineraryCard
            if (terOrderItineraryCard.isNew) {
                openTerOrderCard(terOrderItineraryCard)
            } else {
                // The TER duplicate dialog has no cancel action, so cancelling leaves this screen
                // open.
                val deferredDialog = DeferredDialogFragment.newInstance(
                    getString(R.string.Journey_Already_Registered),
                    R.drawable.ic_information_displayed_large,
                    getString(R.string.Timeline_Ticket_Travel_Already_Added_Popin),
                    R.string.Common_Display,
                    R.string.Common_Word_Cancel,
                    Deferred { activity ->
                        openTerCardFromDialog(
                            terOrderItineraryCard,
                            activity
                        )
                    },
                    null
                )
                deferredDialog.showAllowingStateLoss(supportFragmentManager, TAG_WARNING)
            }
        }
    }

    override fun onSearchTicket(
        pnrRef: String?,
        trainNumber: String?,
        trainDate: DateTime?
    ) {
        AnalyticsTracker.trackAction(Category.Tickets, Action.Ajouter, Label.None)

        AddTicketDialog.newInstance(pnrRef, trainNumber, trainDate)
            .show(supportFragmentManager, TAG_IMPORT)
    }
}
