package com.quavinia.fusion.feature.burgermenu.ui.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quavinia.fusion.R
import com.quavinia.fusion.common.auth.AuthSharedPreferences
import com.quavinia.fusion.common.extension.observeOnce
import com.quavinia.fusion.common.factory.ViewModelFactory
import com.quavinia.fusion.common.firebase.RemoteConfig
import com.quavinia.fusion.common.firebase.RemoteKey
import com.quavinia.fusion.common.tracking.Action
import com.quavinia.fusion.common.tracking.AnalyticsTracker
import com.quavinia.fusion.common.tracking.Category
import com.quavinia.fusion.common.tracking.Label
import com.quavinia.fusion.common.tracking.TrackedFragment
import com.quavinia.fusion.common.tracking.helpers.CrossAnalyticsTracker
import com.quavinia.fusion.common.ui.activity.WebViewActivity
import com.quavinia.fusion.common.util.FidUtils
import com.quavinia.fusion.common.util.Intents
import com.quavinia.fusion.feature.burgermenu.ui.adapter.BurgerMenuAdapter
import com.quavinia.fusion.feature.burgermenu.ui.adapter.renderer.AccountConnectedViewRenderer
import com.quavinia.fusion.feature.burgermenu.ui.adapter.renderer.AccountDisconnectedViewRenderer
import com.quavinia.fusion.feature.burgermenu.ui.adapter.renderer.LegalMentionsViewRenderer
import com.quavinia.fusion.feature.burgermenu.ui.adapter.renderer.LoyaltyViewRenderer
import com.quavinia.fusion.feature.burgermenu.ui.adapter.renderer.ProfileViewRenderer
import com.quavinia.fusion.feature.burgermenu.ui.adapter.renderer.ScreenViewRenderer
import com.quavinia.fusion.feature.burgermenu.ui.adapter.renderer.ToolbarViewRenderer
import com.quavinia.fusion.feature.burgermenu.ui.adapter.renderer.TravelDeclarationViewRenderer
import com.quavinia.fusion.feature.burgermenu.ui.adapter.renderer.VersionViewRenderer
import com.quavinia.fusion.feature.burgermenu.viewmodel.BurgerMenuViewModel
import com.quavinia.fusion.feature.connect.demat.DematCardsActivity
import com.quavinia.fusion.feature.connect.personalinfo.ui.PersonalInfoActivity
import com.quavinia.fusion.feature.connect.ui.activity.ConnectAuthChooserActivity
import com.quavinia.fusion.feature.dashboard.ui.DashBoardActivity
import com.quavinia.fusion.feature.delayreport.ui.DelayReportActivity
import com.quavinia.fusion.feature.fid.sharedpreference.ConnectFidPrefs
import com.quavinia.fusion.feature.fid.ui.ContactUsActivity
import com.quavinia.fusion.feature.fid.ui.FidActivity
import com.quavinia.fusion.feature.g30.ui.G30SummaryActivity
import com.quavinia.fusion.feature.parameter.ui.ParametersActivity
import com.quavinia.fusion.feature.places.ui.FavoritePlacesActivity
import com.quavinia.fusion.feature.purchase.maas.history.ui.OrderHistoryActivity
import com.quavinia.fusion.feature.tgvmax.ui.MaxJeuneActivity
import com.quavinia.fusion.feature.tgvmax.ui.TGVMaxActivity
import com.quavinia.fusion.feature.trafficinfo.ui.TrafficInfoActivity

class BurgerMenuFragment : TrackedFragment(), BurgerMenuAdapter.OnItemClickListener {

    /**
     * Non-null from construction, so setItems in onResume always has a target. setupRecyclerView
     * replaces it with the adapter that has renderers registered.
     */
    private var adapter: BurgerMenuAdapter = BurgerMenuAdapter(this)
    private lateinit var menuViewModel: BurgerMenuViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val recyclerView = view.findViewById<RecyclerView>(R.id.menu_recycler_view)
        setupRecyclerView(recyclerView)

        // Must be assigned here, before onResume. The lifecycle runs onViewCreated first, so the
        // lateinit read in onResume is set.
        menuViewModel = ViewModelFactory.obtainViewModel(BurgerMenuViewModel::class.java, this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_menu, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Items are requested again on every resume, so changes made in screens opened from the
        // menu show up on return.
        menuViewModel.loadItems(requireContext()).observeOnce(this, Observer { items -> adapter.setItems(items) })
    }

    /**
     * Builds a fresh adapter with all renderers and swaps it into the field. If there is no
     * context, nothing is built and the field keeps its earlier adapter.
     */
    private fun setupRecyclerView(recyclerView: RecyclerView): Unit? {
        return context?.let { context ->
            val adapter = BurgerMenuAdapter(this)
            adapter.registerRenderer(ToolbarViewRenderer(context, 0))
            adapter.registerRenderer(AccountDisconnectedViewRenderer(context, 10))
            adapter.registerRenderer(AccountConnectedViewRenderer(context, 15))
            adapter.registerRenderer(ProfileViewRenderer(context, 20))
            adapter.registerRenderer(TravelDeclarationViewRenderer(context, 16))
            adapter.registerRenderer(LoyaltyViewRenderer(context, 17))
            adapter.registerRenderer(ScreenViewRenderer(context, 25))
            adapter.registerRenderer(LegalMentionsViewRenderer(context, 30))
            adapter.registerRenderer(VersionViewRenderer(context, 40))

            this.adapter = adapter

            recyclerView.layoutManager = LinearLayoutManager(context)
            // The list's own size does not depend on its items, so item changes skip a full
            // relayout of the RecyclerView.
            recyclerView.setHasFixedSize(true)
            recyclerView.adapter = this.adapter
        }
    }

    override fun onBackPressed() {
        // Back handling is handed to the host activity. The close item relies on this to leave the
        // menu.
        activity?.onBackPressed()
    }

    /**
     * Returns null when the fragment has no activity, and then the click is dropped. Otherwise it
     * returns Unit, even for codes no branch matches, which do nothing.
     */
    override fun onItemClick(menuItem: Int): Unit? {
        return activity?.let { activity ->
            when (menuItem) {
                // Toolbar
                10 -> {
                    // Only a DashBoardActivity host is told its drawer closed. Every host then
                    // goes back.
                    if (activity is DashBoardActivity)
                        activity.onDrawerClosed(true)
                    onBackPressed()
                }
                20 -> {
                    AnalyticsTracker.trackAction(Category.EVENT_CATEGORY_BURGER_MENU_PARAMETERS, Action.EVENT_ACTION_BURGER_MENU, Label.EVENT_LABEL_BURGER_MENU_PARAMETERS)
                    startActivity(ParametersActivity.navigate(activity))
                }

                // Account
                30 -> {
                    AnalyticsTracker.trackAction(Category.EVENT_CATEGORY_CONNECTION_CONNECT, Action.EVENT_ACTION_BURGER_MENU, Label.EVENT_LABEL_CLICK_CONNECT)
                    startActivity(ConnectAuthChooserActivity.navigate(activity, true))
                }
                40 -> {
                    CrossAnalyticsTracker.trackEventBurgerMenu(Action.EVENT_ACTION_MENU_UPDATE_PROFILE)
                    startActivity(PersonalInfoActivity.navigate(activity))
                }

                42 -> {
                    // Opens the TER declaration address read from the remote key. Code 43 does the
                    // same with the Transilien key.
                    Intents.open(activity, RemoteKey.TRAVEL_DECLARATION_TER_URL)
                }

                43 -> {
                    Intents.open(activity, RemoteKey.TRAVEL_DECLARATION_TRANSILIEN_URL)
                }

                // Fid
                45 -> {
                    CrossAnalyticsTracker.trackEventBurgerMenu(Action.EVENT_ACTION_MENU_FID)
                    startActivity(FidActivity.navigate(activity))
                }

                // Both codes open the connect FidActivity. It is written fully qualified because
                // the imported FidActivity used for 45 is a different class. Only 53 clears the
                // badge, and only when it is currently shown.
                50, 53 -> {
                    if (menuItem == 53 && ConnectFidPrefs(activity).shouldShowBadge())
                        ConnectFidPrefs(activity).disableBadge()
                    startActivity(com.quavinia.fusion.feature.connect.fid.FidActivity.navigate(activity))
                }
                // Opens the fixed loyalty URL inside the in-app web view rather than an external
                // browser.
                51 -> startActivity(WebViewActivity.navigate(activity, FidUtils.URL_ORCAR))

                55 -> startActivity(DematCardsActivity.navigate(activity))

                60 -> {
                    AnalyticsTracker.trackAction(Category.EVENT_CATEGORY_CONNECTION_TGVMAX, Action.EVENT_ACTION_BURGER_MENU, Label.EVENT_LABEL_CLICK_TGVMAX)
                    // The remote flag picks the youth offer screen; failures fall back to TGVMax
                    RemoteConfig.getSafely(RemoteKey.TGV_JEUNE, {
                        // toBoolean is true only for "true" in any letter case. Every other remote
                        // value opens TGVMax.
                        if (it.toBoolean())
                            startActivity(MaxJeuneActivity.navigate(activity))
                        else
                            startActivity(TGVMaxActivity.navigate(activity))
                    }, {
                        startActivity(TGVMaxActivity.navigate(activity))
                    })
                }
                70 -> {
                    CrossAnalyticsTracker.trackEventBurgerMenu(Category.EVENT_CATEGORY_MENU_MY_ADDRESSES, Label.EVENT_LABEL_BURGER_MENU_ADDRESSES)
                    startActivity(FavoritePlacesActivity.navigateEditPlaces(activity))
                }
                80 -> {
                    CrossAnalyticsTracker.trackEventBurgerMenu(Category.EVENT_CATEGORY_MENU_TRAFFIC_INFO, Label.EVENT_LABEL_BURGER_MENU_TRAFFIC_INFO)
                    startActivity(TrafficInfoActivity.navigate(activity))
                }
                90 -> {
                    CrossAnalyticsTracker.trackEventBurgerMenu(Category.EVENT_CATEGORY_MENU_OFFLINE_PLANS, Label.EVENT_LABEL_BURGER_MENU_OFFLINE_PLANS)
                    startActivity(Intents.lineMaps(activity))
                }
                100 -> {
                    CrossAnalyticsTracker.trackEventBurgerMenu(Category.EVENT_CATEGORY_MENU_ORDER_HISTORY, Label.EVENT_LABEL_BURGER_MENU_ORDER_HISTORY)
                    startActivity(OrderHistoryActivity.navigate(activity))
                }

                110 -> {
                    CrossAnalyticsTracker.trackEventBurgerMenu(Category.EVENT_CATEGORY_MENU_G30, Label.EVENT_LABEL_BURGER_MENU_G30)
                    startActivity(G30SummaryActivity.navigate(activity))
                }
                120 -> {
                    CrossAnalyticsTracker.trackEventBurgerMenu(Category.EVENT_CATEGORY_DELAY_REPORT, Label.EVENT_LABEL_BURGER_MENU_DELAY_REPORT)
                    startActivity(DelayReportActivity.navigate(activity))
                }
                140 -> {
                    CrossAnalyticsTracker.trackEventBurgerMenu(Category.EVENT_CATEGORY_HELP_AND_CONTACT, Label.EVENT_LABEL_BURGER_MENU_HELP_AND_CONTACT)
                    startActivity(ContactUsActivity.navigate(activity))
                }
                150 -> {
                    CrossAnalyticsTracker.trackEventBurgerMenu(Category.EVENT_CATEGORY_MENU_LEGAL_MENTIONS, Label.EVENT_LABEL_BURGER_MENU_LEGAL_MENTIONS)
                    // Uses the fragment context rather than the activity captured above.
                    Intents.legalMentions(context)
                }

                // Puts the stored token on the clipboard under the label "token".
                160 -> copyTokenToClipboard()
            }
            Unit
        }
    }

    private fun copyTokenToClipboard() {
        // The toast is shown before the copy is made.
        Toast.makeText(context, "copied to Clipboard", Toast.LENGTH_LONG).show()
        (context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                .primaryClip = ClipData.newPlainText("token", AuthSharedPreferences(context).getHMSToken())
    }

    companion object {

        const val TAG = "BurgerMenuFragment"

        /**
         * Lets Java callers write BurgerMenuFragment.newInstance() without going through
         * Companion.
         */
        @JvmStatic
        fun newInstance(): BurgerMenuFragment {
            return BurgerMenuFragment()
        }
    }
}
