package com.quavinia.fusion.feature.dashboard.ui

import android.view.View
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView
import com.quavinia.fusion.R
import com.quavinia.fusion.common.tracking.helpers.DashBoardAnalyticsTracker
import com.quavinia.fusion.common.ui.behavior.BottomSheetBehaviorHiddenVisible
import com.quavinia.fusion.feature.aroundme.AroundMeMapView
import com.quavinia.fusion.feature.dashboard.animation.DashboardSearchBarAnimation
import com.quavinia.fusion.feature.user.sharedpreference.UserPrefs
import java.lang.ref.WeakReference
import kotlin.math.max
import kotlin.math.min

/***
 * A [LifecycleObserver] that listens and reacts to various [Lifecycle] events
 * and bottom sheet callback events.
 *
 */
class DashBoardBSAnimationObserver(activity: DashBoardActivity,
                                   fragment: DashBoardFragment,
                                   private val layoutManager: RecyclerView.LayoutManager,
                                   private val adapter: DashBoardAdapter) : LifecycleObserver {

    // Weak reference on fields
    private val activityRef = WeakReference(activity)
    private val fragmentRef = WeakReference(fragment)

    private val appContext = activity.applicationContext
    private val lifecycle = fragment.lifecycle

    private val mapInfoCallback: MapInfoCallback = fragment
    private val headerActionCallback: HeaderActionCallback = activity

    private val indicatorContainerHeight = appContext.resources.getDimensionPixelSize(R.dimen.dashboard_bottom_sheet_indicator_container_height)
    private val collapsedHeight = appContext.resources.getDimensionPixelSize(R.dimen.dashboard_state_collapsed_height)

    private val searchBarAnimation: DashboardSearchBarAnimation = DashboardSearchBarAnimation(appContext)
    private lateinit var noMapBackground: View
    private lateinit var mapLayer: View
    private lateinit var buttonSeeMyPosition: View
    private lateinit var bottomSheetContainer: LinearLayout
    private lateinit var bottomSheetDragIndicator: View
    private lateinit var recyclerView: RecyclerView

    private val userPrefs = UserPrefs(appContext)
    private var bottomSheetBehavior: BottomSheetBehaviorHiddenVisible<LinearLayout>? = null

    /**
     * With no behavior attached this reports 3, so the header turns white and the search bar
     * animation gets state 3.
     */
    private val bottomSheetState get() = this.bottomSheetBehavior?.state ?: 3

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreated(): Unit? {
        val fragment = fragmentRef.get()
        val rootView = fragment?.view ?: return null

        // Views initialization (as they exist)
        noMapBackground = rootView.findViewById(R.id.dashboard_no_map_background)
        mapLayer = rootView.findViewById(R.id.dashboard_map_layer)
        // Stays hidden until applyBottomSheetOffset first sizes it.
        mapLayer.visibility = View.INVISIBLE
        buttonSeeMyPosition = rootView.findViewById(R.id.dashboard_button_see_my_position)

        bottomSheetContainer = rootView.findViewById(R.id.dashboard_bottom_sheet_container)
        bottomSheetDragIndicator = rootView.findViewById(R.id.dashboard_bottom_sheet_drag_indicator)
        bottomSheetDragIndicator.visibility = View.GONE
        bottomSheetDragIndicator.setOnClickListener {
            // Tapping the indicator moves the sheet from hidden to state 4.
            bottomSheetBehavior?.state = 4
        }
        recyclerView = rootView.findViewById(R.id.dashboard_recycler)

        // recyclerView scroll listener to trigger search bar animation update
        recyclerView.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The search bar moves between the list and the toolbar as the list scrolls.
                updateSearchBar()
            }
        })
        return Unit
    }

    fun onRequestCodeSetupReceived() {
        // Pre-save the bottom sheet state applied on the next bottom sheet setup
        userPrefs.userDashboardBottomSheetState = 4
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        refresh()
    }

    fun refresh() {
        // Always check if active and resumed for safety, before proceeding to various animations/image changes
        if(!isActiveAndResumed()) return

        // Map present but not ready yet
        if(mapInfoCallback.mapView?.isReady == false) {
            // Try again later
            mapInfoCallback.mapView?.postDelayed({
                refresh()
            }, 100L)
            return
        }

        updateSearchBar()
        updateMapVisibility()

    }

    private fun isActiveAndResumed(): Boolean {
        val activity = activityRef.get()
        if(activity == null || activity.isFinishing) return false

        val fragment = fragmentRef.get()
        if(fragment?.isAdded != true) return false

        // This checks the fragment's lifecycle, not the activity's.
        if(!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return false

        return true
    }

    private fun updateMapVisibility() {
        if(mapInfoCallback.hasUserEnabledMapFeature()) {
            val hasMapPermissions = mapInfoCallback.hasMapPermissions()

            // see my position visible behind map when not has map permission
            buttonSeeMyPosition.visibility = if (!hasMapPermissions) View.VISIBLE else View.GONE

            noMapBackground.visibility = if (!hasMapPermissions) View.VISIBLE else View.GONE
            mapInfoCallback.mapView?.visibility = if (hasMapPermissions) View.VISIBLE else View.GONE

            setupBottomSheet()

        } else {
            buttonSeeMyPosition.visibility = View.GONE
            noMapBackground.visibility = View.GONE
            mapInfoCallback.mapView?.visibility = View.GONE

            resetBottomSheet()
        }
    }

    private fun updateSearchBar() {
        // Only proceed if the activity is still there
        val activity = activityRef.get() ?: return

        // Toolbar search bar
        val searchBarIndex = adapter.getSearchBarIndex()
        val searchLayoutView: View? = layoutManager.findViewByPosition(searchBarIndex)
        val toolbar = headerActionCallback.getToolbar()
        val destinationView = headerActionCallback.getSearchViewForToolbar()

        searchBarAnimation.extractSearchAndMoveInToolbar(activity,
                                                            toolbar,
                                                            searchLayoutView,
                                                            destinationView,
                                                            bottomSheetState)
    }

    private fun setupBottomSheet() {
        // A new behavior is built on every refresh while the map feature is on, so each resume
        // reapplies the saved state.
        val bs = BottomSheetBehaviorHiddenVisible<LinearLayout>()
        bs.setPeekHeightFromTopOf(bottomSheetContainer, R.dimen.dashboard_state_collapsed_height)
        bs.setHideable(true)
        bs.setHiddenHeight(indicatorContainerHeight)

        bs.setBottomSheetCallback(object : BottomSheetBehaviorHiddenVisible.BottomSheetCallback {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {

                // Bail out if not active and resumed for safety, before proceeding to various animations/image changes
                if(!isActiveAndResumed()) return

                // The drag indicator shows only at offset exactly -1, the fully hidden position.
                bottomSheetDragIndicator.visibility = if (slideOffset != -1f) View.GONE else View.VISIBLE
                applyBottomSheetOffset(slideOffset)
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Bail out if not active and resumed for safety, before proceeding to various animations/image changes
                if(!isActiveAndResumed()) return

                // Tracks only when entering state 5 from a different saved state. The comparison
                // must run before the save below, or it would never fire.
                if (newState == 5 &&
                        newState != userPrefs.userDashboardBottomSheetState) {
                    // Tracking
                    DashBoardAnalyticsTracker.trackFullPageMapDisplay()
                }
                // Save state and notify
                userPrefs.userDashboardBottomSheetState = newState
                updateHeaderForState(newState)
                updateUserLocationIfExpanded()
                updateSearchBar()
            }
        })

        // The saved state is applied before the behavior is attached. onRequestCodeSetupReceived
        // pre-saves 4 so the next setup opens in that state.
        bs.state = userPrefs.userDashboardBottomSheetState // Restore user prefered state

        bottomSheetBehavior = bs

        // Apply the behavior to its parent
        val lp = bottomSheetContainer.layoutParams as CoordinatorLayout.LayoutParams
        lp.behavior = bottomSheetBehavior
        bottomSheetContainer.requestLayout()

        // Each setup scrolls the list back to its first item.
        recyclerView.smoothScrollToPosition(0)
    }

    private fun updateUserLocationIfExpanded() {
        val bs = bottomSheetBehavior
        // The location is refreshed only in states 4 and 5. Any other state, or no behavior, skips
        // it.
        if (bs?.state == 4 || bs?.state == 5) {
            // Update user location
            mapInfoCallback.updateUserLocation()
        }
    }

    private fun updateHeaderForState(currentState: Int) {
        // Only proceed if this fragment is visible on screen
        if (!headerActionCallback.isVisibleOnScreen(fragmentRef.get())) {
            return
        }

        // Every state except 3 gets the transparent header. updateIconToolbar receives true only
        // for state 3.
        val isTransparent = currentState != 3
        if (isTransparent) {
            headerActionCallback.onTransparentHeaderAsked()
        } else {
            headerActionCallback.onWhiteHeaderAsked()
        }
        mapInfoCallback.updateIconToolbar(!isTransparent)
    }


    private fun applyBottomSheetOffset(slideOffset: Float) {

        // Height is 0 until the container is measured. Re-posting defers the resize to a later
        // pass instead of computing negative sizes.
        if(bottomSheetContainer.height == 0) {
            // Container not measured yet -> post again
            bottomSheetContainer.post {
                applyBottomSheetOffset(slideOffset)
            }
            return
        }

        // Height of the bottom sheet container without its indicator
        val height = bottomSheetContainer.height - indicatorContainerHeight
        val range = height - collapsedHeight

        // Slide offset clamped between -1f and 0f
        val normalizedOffset = min(0f, max(-1f, slideOffset))
        // normalizedOffset runs from -1 to 0, so this equals height - (1 + normalizedOffset) *
        // range. At -1 the map layer fills the container minus the indicator; at 0 it shrinks to
        // collapsedHeight. Example: container 1000, indicator 40, collapsed 300 gives height 960
        // and range 660, so offset -0.5 gives 630.
        val mapLayerTop = (height - (-1f - normalizedOffset) * range / (-1f)).toInt()

        // Resize map
        mapLayer.layoutParams.height = mapLayerTop
        mapLayer.visibility = View.VISIBLE
        mapLayer.requestLayout()

        val mapView = mapInfoCallback.mapView
        if (mapView != null && mapView.visibility == View.VISIBLE) {
            // Pad map bottom
            val top = 0
            // The map is padded by the part of the container below the map layer, e.g. 1000 - 630
            // = 370, so map content stays visible above the sheet.
            val bottom = bottomSheetContainer.height - mapLayerTop
            mapView.setMapPadding(0, top, 0, bottom)

            mapView.alpha = 1 - slideOffset
        }

        // Apply some transparency to the no map background too
        if (noMapBackground.visibility == View.VISIBLE) {
            noMapBackground.alpha = 1 - slideOffset
        }
    }

    private fun resetBottomSheet() {
        // Remove bs behavior from layout
        val lp = bottomSheetContainer.layoutParams as CoordinatorLayout.LayoutParams
        lp.setBehavior(null)
        bottomSheetContainer.requestLayout()

        bottomSheetBehavior = null
        bottomSheetDragIndicator.visibility = View.GONE
        // bottomSheetBehavior is null at this point, so the header is updated as for state 3.
        updateHeaderForState(bottomSheetState)
    }

    /** Allows access to Map related information from within the [DashBoardBSAnimationObserver] */
    interface MapInfoCallback {
        val mapView: AroundMeMapView?

        /** Indicates if the user has enabled the map related features of this application */
        fun hasUserEnabledMapFeature(): Boolean
        fun hasMapPermissions(): Boolean

        /** Requests a user location update (see [updateUserLocationIfExpanded]) */
        fun updateUserLocation()
        fun updateIconToolbar(isWhiteToolbar: Boolean)
    }
}
