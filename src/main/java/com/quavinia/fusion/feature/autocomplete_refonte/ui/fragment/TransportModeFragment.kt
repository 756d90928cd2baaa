package com.quavinia.fusion.feature.autocomplete_refonte.ui.fragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.google.android.material.tabs.TabLayout
import com.quavinia.fusion.R
import com.quavinia.fusion.common.extension.observeUntil
import com.quavinia.fusion.common.tracking.Action
import com.quavinia.fusion.common.tracking.AnalyticsTracker
import com.quavinia.fusion.common.tracking.Category
import com.quavinia.fusion.common.tracking.Label
import com.quavinia.fusion.common.util.IFeatureFlags
import com.quavinia.fusion.common.util.Intents
import com.quavinia.fusion.common.util.PersistedFeatureFlags
import com.quavinia.fusion.feature.autocomplete_refonte.model.TransportMode
import com.quavinia.fusion.feature.autocomplete_refonte.ui.item.DiscoverOffersTabView
import com.quavinia.fusion.feature.autocomplete_refonte.ui.item.TransportModeTabView
import com.quavinia.fusion.feature.autocomplete_refonte.viewmodel.AutoCompleteConstants

class TransportModeFragment : Fragment(), TabLayout.OnTabSelectedListener {

    private val featureFlags: IFeatureFlags = PersistedFeatureFlags

    private lateinit var transportModeTabs: TabLayout

    /**
     * The fragment's callback
     */
    internal var callback: Callback? = null

    /**
     * It starts false and becomes true once the tabs are built.
     */
    private val readyLiveData = MutableLiveData(false)

    /**
     * Stores the given [transportMode] as the selected one in the fragment's arguments
     *
     * @param transportMode the given [TransportMode]
     * @return [Unit] if stored, null if the fragment has no arguments
     */
    private fun storeSelectedMode(transportMode: TransportMode): Unit? = arguments?.run {
        putSerializable(
            "ARG_SELECTED_TRANSPORT_MODE",
            transportMode
        )
    }

    /**
     * Checks if a simple [transportMode] is selected or not
     *
     * @param transportMode the given [TransportMode]
     * @return true if selected false otherwise
     */
    private fun isSelectedMode(transportMode: TransportMode) = transportMode == selectedMode
    /**
     * Every tab gets its tag in createTab; a tab without a TransportMode tag makes this cast
     * throw.
     */
    private fun getModeOf(tab: TabLayout.Tab) = tab.tag as TransportMode

    private fun findTabForMode(transportMode: TransportMode): TabLayout.Tab? = with(transportModeTabs) {
        return (0 until tabCount)
            .asSequence()
            .mapNotNull { getTabAt(it) }
            .firstOrNull { getModeOf(it) == transportMode }
    }

    /**
     * Updates the given [tab]'s duration text
     *
     * @param tab the given [TabLayout.Tab]
     * @param duration the calculated duration
     */
    private fun updateTabTime(tab: TabLayout.Tab?, duration: Int) =
        (tab?.customView as? TransportModeTabView)?.updateTime(duration)

    /**
     * Adds all the needed [TransportMode]s to the [TabLayout]
     *
     * @param ctx an instance of [Context]
     */
    private fun addTabs(ctx: Context) = transportModeTabs.apply {
        // Tabs are added with setSelected false so no onTabSelected fires while building;
        // setupTabs selects afterwards. Indices used by selectTabAtIndex depend on the flags: BIKE
        // is at 1 with taxi off and at 2 with it on.
        addTab(createTab(ctx, TransportMode.TRANSPORTS), false)
        if (featureFlags.isEnabled(IFeatureFlags.FeatureFlag.TAXI_SEARCH_ENABLED))
            addTab(createTab(ctx, TransportMode.CAB), false)
        addTab(createTab(ctx, TransportMode.BIKE), false)
        if (featureFlags.isEnabled(IFeatureFlags.FeatureFlag.VTC_SEARCH_ENABLED)) {
            addTab(createTab(ctx, TransportMode.CAR), false)
            addTab(createTab(ctx, TransportMode.DISCOVER), false)
        }
    }

    /**
     * Only enables the selected [tab]
     *
     * @param tab the given [TabLayout.Tab]
     */
    private fun enableOnlyTab(tab: TabLayout.Tab) {
        // Every tab is disabled first and then the chosen one is enabled. DiscoverOffersTabView
        // views are not TransportModeTabView, so they are skipped.
        with(transportModeTabs) {
            (0 until tabCount).forEach {
                (getTabAt(it)?.customView as? TransportModeTabView)?.disable()
            }

            (tab.customView as? TransportModeTabView)?.enable()
        }
    }

    /**
     * selectedTabPosition is -1 when nothing is selected; getTabAt then returns null and the
     * callers fall back to false.
     */
    private val selectedTab: TabLayout.Tab?
        get() = transportModeTabs.getTabAt(transportModeTabs.selectedTabPosition)

    /**
     * Returns if the currently selected [TransportMode] shows the date
     *
     * @return true if it shows the date false otherwise
     */
    fun shouldShowDateForSelectedTab() = selectedTab?.let { getModeOf(it).showDate } ?: false

    /**
     * Returns if the currently selected [TransportMode] supports the extended options layout
     *
     * @return true if it supports the extended options false otherwise
     */
    fun shouldShowOptionsForSelectedTab() = selectedTab?.let { getModeOf(it).showOption } ?: false

    /**
     * Returns the current selected [TransportMode]
     *
     * @return the current selected [TransportMode]
     */
    private val selectedMode
        get() = arguments?.getSerializable("ARG_SELECTED_TRANSPORT_MODE") as? TransportMode
            ?: AutoCompleteConstants.DEFAULT_VALUE_SELECTED_TRANSPORT_MODE

    /**
     * Creates the default view for a simple [TabLayout.Tab]
     *
     * @param ctx the working [Context]
     * @param transportMode the [TransportMode] to draw
     *
     * @return the [ConstraintLayout] to attach as the tab. It can be a [TransportModeTabView] or [DiscoverOffersTabView] depending on the given transportMode.
     */
    private fun createTabView(ctx: Context, transportMode: TransportMode): ConstraintLayout =
        if (transportMode.viewType == TransportMode.ViewType.DISCOVER_VIEW_TYPE) {
            DiscoverOffersTabView(ctx)
        } else {
            // The initial highlighted state comes from the stored mode at creation time.
            TransportModeTabView(ctx).apply {
                setupView(
                    TransportModeTabView.ViewState(
                        getString(transportMode.textResId),
                        getString(transportMode.contentDescriptionTextResId),
                        VectorDrawableCompat.create(resources, transportMode.iconResId, null),
                        isSelectedMode(transportMode)
                    )
                )
            }
        }

    /**
     * Creates the required tabs and selects the current selected tab
     *
     * @param ctx the working [Context]
     */
    private fun setupTabs(ctx: Context) {
        addTabs(ctx)
        // If the stored mode has no tab because its flag is off, no tab gets selected.
        selectTransportMode(selectedMode)
    }

    /**
     * Creates a simple [TabLayout.Tab] depending of the given [transportMode] by drawing the suitable tab view
     *
     * @param ctx the [Context] to get resource from
     * @param transportMode the [TransportMode] to draw its view
     *
     * @return a [TabLayout.Tab] to attach to the given [TabLayout].
     */
    private fun createTab(ctx: Context, transportMode: TransportMode) =
        transportModeTabs.newTab().setCustomView(
            createTabView(
                ctx,
                transportMode
            )
        ).setTag(transportMode)

    /**
     * Selects the given [tab] if it is not already selected
     */
    private fun selectIfNotSelected(tab: TabLayout.Tab) {
        // tab.select() on a selected tab fires onTabReselected, which reruns onTabSelected (a
        // callback or another catalog launch), so that case is skipped.
        if (!tab.isSelected) {
            tab.select()
        }
    }

    /**
     * Selects a [tab] now and once more on the next message loop iteration
     */
    private fun selectTabDeferred(tab: TabLayout.Tab) {
        selectIfNotSelected(tab)
        // The tab is selected now and again on the next main-loop pass, so it ends up selected
        // even if another selection lands in between. Handler() binds to the calling thread's
        // Looper, so this must run on a thread that has one, such as the main thread.
        Handler().post {
            selectIfNotSelected(tab)
        }
    }

    /**
     * Executes the given [block] once the tabs are set up
     *
     * @param block the code to run on this fragment
     */
    fun doOnReady(block: (TransportModeFragment) -> Unit = {}) {
        // If this is called before onViewCreated, the block waits until the ready flag turns true.
        readyLiveData.observeUntil({ it == true }) { block(this) }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The host activity is preferred; the parent fragment is used only when the activity is
        // not a Callback.
        callback = context as? Callback ?: parentFragment as? Callback
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_transport_mode, container, false)

    override fun onDestroyView() {
        super.onDestroyView()

        // onViewCreated adds the listener again for each new view, so it is removed here to avoid
        // a duplicate.
        transportModeTabs.removeOnTabSelectedListener(this)
    }

    override fun onDetach() {
        super.onDetach()

        callback = null
    }

    /**
     * Reselecting runs the full selection path, so the callback fires again and DISCOVER reopens
     * the catalog.
     */
    override fun onTabReselected(tab: TabLayout.Tab) {
        onTabSelected(tab)
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        val mode = getModeOf(tab)

        // A DISCOVER tab opens the tickets catalog instead of notifying the callback, and it is
        // not stored as the selected mode, so the previous transport mode stays selected.
        when (mode.viewType) {
            TransportMode.ViewType.DISCOVER_VIEW_TYPE -> {
                AnalyticsTracker.trackAction(Category.New_Offers,Action.Search,Label.Filter)
                context?.let {
                    startActivity(Intents.ticketsCatalog(it))
                }
            }
            else -> {
                // This is stored before the callback so that selectedMode already reports the new mode.
                // Without arguments nothing is stored and selectedMode keeps returning the default.
                storeSelectedMode(mode)

                enableOnlyTab(tab)

                callback?.onTabSelected(mode)
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        // empty on purpose
    }

    override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(rootView, savedInstanceState)

        // The layout's root view must be a TabLayout, or this cast throws.
        transportModeTabs = (rootView as TabLayout).apply {
            addOnTabSelectedListener(this@TransportModeFragment)
        }

        // Without a context the tabs are not built and ready stays false, so doOnReady blocks
        // never run.
        context?.run {
            setupTabs(this)
            // This is set after the tabs exist, but the deferred second selection may still be
            // pending.
            readyLiveData.value = true
        }
    }

    fun selectTabAtIndex(index: Int) =
        with(transportModeTabs) {
            getTabAt(index)?.let { selectTabDeferred(it) }
        }

    /**
     * Selects the given [TransportMode] if it exists in the tabs
     * @param transportMode the [TransportMode] to select if exists
     */
    fun selectTransportMode(transportMode: TransportMode) =
        findTabForMode(transportMode)?.let { selectTabDeferred(it) }

    /**
     * Sets the duration time for the [TransportMode.CAB]
     *
     * @param duration the calculated duration
     */
    fun setCabDuration(duration: Int) =
        updateTabTime(findTabForMode(TransportMode.CAB), duration)

    /**
     * Sets the duration time for the [TransportMode.VTC]
     *
     * @param duration the calculated duration
     */
    fun setVTCDuration(duration: Int) =
        updateTabTime(findTabForMode(TransportMode.VTC), duration)

    /**
     * Sets the duration time for the [TransportMode.CAR]
     *
     * @param duration the calculated duration
     */
    fun setCarDuration(duration: Int) =
        updateTabTime(findTabForMode(TransportMode.CAR), duration)

    /**
     * Sets the duration time for the [TransportMode.BIKE]
     *
     * @param duration the calculated duration
     */
    fun setBikeDuration(duration: Int) =
        updateTabTime(findTabForMode(TransportMode.BIKE), duration)

    /**
     * Sets the duration time for the [TransportMode.TRANSPORTS]
     *
     * @param duration the calculated duration
     */
    fun setTransportsDuration(duration: Int) =
        updateTabTime(findTabForMode(TransportMode.TRANSPORTS), duration)

    /**
     * The default body does nothing, so implementers may leave it out.
     */
    interface Callback {
        /**
         * Called when the selected [TransportMode] changes
         *
         * @param transportMode the new selected [TransportMode]
         */
        fun onTabSelected(transportMode: TransportMode) = Unit
    }

    companion object {
        const val TAG = "TransportModeFragment"

        /**
         * Constructs a new [TransportModeFragment] with the given [selectedTransportMode]
         *
         * @param selectedTransportMode the selected [TransportMode]
         */
        fun newInstance(selectedTransportMode: TransportMode) = TransportModeFragment().apply {
            // This key must match the one read by selectedMode and written by storeSelectedMode.
            arguments = Bundle().apply {
                putSerializable("ARG_SELECTED_TRANSPORT_MODE", selectedTransportMode)
            }
        }
    }
}
