package com.quavinia.fusion.feature.onboarding.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.quavinia.android.common.ui.view.ViewUtils
import com.quavinia.fusion.R
import com.quavinia.fusion.common.adapter.CustomFragmentPagerAdapter
import com.quavinia.fusion.common.firebase.AbTesting
import com.quavinia.fusion.common.tracking.Action
import com.quavinia.fusion.common.tracking.AnalyticsTracker
import com.quavinia.fusion.common.tracking.Category
import com.quavinia.fusion.common.tracking.Label
import com.quavinia.fusion.common.tracking.ScreenName
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity
import com.quavinia.fusion.feature.batch.sharedpreferences.BatchOnBoardingPreferences
import com.quavinia.fusion.feature.batch.ui.activity.BatchOnBoardingActivity
import com.quavinia.fusion.feature.geolocation.activity.GeolocationPermissionActivity
import com.quavinia.fusion.feature.onboarding.OnBoardingAnnotationItem
import com.quavinia.fusion.feature.onboarding.sharedpreferences.OnBoardingPreferences
import com.quavinia.fusion.feature.onboarding.ui.fragment.OnBoardingFragment

/**
 * The activity that displays the on boarding screens.
 *
 * @constructor vide.
 */
class OnBoardingActivity : AbstractBaseActivity(), TabLayout.OnTabSelectedListener {

  /**
   * Mirrors the selected tab and is only changed in onTabSelected. It starts at 0 because no tab
   * event fires for the initial page.
   */
  private var currentPosition: Int = 0

  private lateinit var viewPager: ViewPager
  private lateinit var skipTextView: TextView
  private lateinit var nextOrDoneTextView: TextView
  private lateinit var onBoardingPreferences: OnBoardingPreferences

  private lateinit var adapter: CustomFragmentPagerAdapter

  /**
   * On completion of the onboarding. Store the information in the preferences, launch the next screen if needed
   * and finish the activity.
   */
  private fun completeOnBoarding() {
    // The flag is cleared first on every exit path: skip, done, and back on the first page.
    onBoardingPreferences.disableOnBoarding()
    // In scenario A the geolocation permission screen replaces the Batch onboarding check
    // entirely.
    if (AbTesting.abTestGeolocScenarioA(this)) {
      startActivity(GeolocationPermissionActivity.newInstance(this))
      finish()
    }else {
      if (BatchOnBoardingPreferences(this).shouldShowBatchOnBoarding()) {
        startActivity(Intent(this, BatchOnBoardingActivity::class.java))
      }
      finish()
    }
  }

  /**
   * Public method to get the corresponding action tracker for each screen
   * @param position is the position of the current screen
   */
  fun getActionFromPosition(position: Int): Action {
    // Positions outside 0 to 3 fall back to the first-screen action instead of failing.
    return when (position) {
      0 -> Action.ONBOARDING_FIRST_SCREEN
      1 -> Action.ONBOARDING_SECOND_SCREEN
      2 -> Action.ONBOARDING_THIRD_SCREEN
      3 -> Action.ONBOARDING_FOURTH_SCREEN
      else -> Action.ONBOARDING_FIRST_SCREEN
    }
  }

  /**
   * Called when the [skipTextView] was clicked.
   * Ends the on boarding logic.
   */
  private fun onSkipClicked(view: View) {
    AnalyticsTracker.trackAction(Category.ONBOARDING, getActionFromPosition(currentPosition), Label.EVENT_LABEL_ONBOARDING_SKIP_CLICK)
    completeOnBoarding()
  }

  /**
   * Called when the [nextOrDoneTextView] was clicked.
   * If the current [ViewPager]'s position is the last one, then end the on boarding logic, i.e. call
   * [completeOnBoarding], otherwise go the next page of the [viewPager].
   */
  private fun onNextOrDoneClicked(view: View) {
    goToNextPage(currentPosition)
  }

  /**
   * Updates the views located at the bottom ([skipTextView] and [nextOrDoneTextView]) corresponding to the
   * given position.
   * If the position corresponds to the last page, then [skipTextView] is hidden.
   *
   * @param viewPagerPosition the (checked!) position of the current page.
   */
  private fun updateNavigationViews(viewPagerPosition: Int) {
    // The last page is count - 1, which is 3 with the four pages added in setupViewPager.
    if (viewPagerPosition == adapter.count - 1) {
      skipTextView.visibility = View.GONE
      nextOrDoneTextView.text = resources.getString(R.string.onboarding_go)
    } else {
      skipTextView.visibility = View.VISIBLE
      nextOrDoneTextView.text = resources.getString(R.string.onboarding_next)
    }
  }

  /**
   * Instantiates the needed views, i.e. the [ViewPager] and the [TabLayout].
   */
  private fun setupViewPager() {
    adapter = CustomFragmentPagerAdapter(supportFragmentManager)
    adapter.addFragment(OnBoardingFragment.newInstance(OnBoardingAnnotationItem.ITINERARY_SCREEN))
    adapter.addFragment(OnBoardingFragment.newInstance(OnBoardingAnnotationItem.GUIDE_SCREEN))
    adapter.addFragment(OnBoardingFragment.newInstance(OnBoardingAnnotationItem.TRIP_SCREEN))
    adapter.addFragment(OnBoardingFragment.newInstance(OnBoardingAnnotationItem.ALERTS_SCREEN))

    viewPager.adapter = adapter

    val tabLayout = findViewById<TabLayout>(R.id.onboarding_tab_dots)
    // Tabs are built from the adapter, so this must come after viewPager.adapter is set.
    tabLayout.setupWithViewPager(viewPager, true)
    // Swipes also select a tab through setupWithViewPager, so this listener keeps currentPosition
    // in sync for both taps and swipes.
    tabLayout.addOnTabSelectedListener(this)
  }

  /**
   * Called when the back button was pressed.
   * Ends the on boarding logic on the first page, otherwise goes to the previous page.
   */
  override fun onBackPressed() {
    if (currentPosition == 0) {
      completeOnBoarding()
    } else {
      // currentPosition and the buttons are updated later by onTabSelected, not here.
      viewPager.setCurrentItem(currentPosition - 1)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    ViewUtils.setStatusBarIconWhite(this)
    ViewUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.ds_blue))
    setContentView(R.layout.activity_onboarding)
    onBoardingPreferences = OnBoardingPreferences(this)

    viewPager = findViewById(R.id.onboarding_view_pager)

    skipTextView = findViewById(R.id.onboarding_skip_text_view)
    skipTextView.setOnClickListener { view -> onSkipClicked(view) }

    nextOrDoneTextView = findViewById(R.id.onboarding_next_or_done_text_view)
    // Set here because adding the tab listener does not fire for the initially selected tab.
    nextOrDoneTextView.text = nextOrDoneTextView.resources.getString(R.string.onboarding_next)
    nextOrDoneTextView.setOnClickListener { view -> onNextOrDoneClicked(view) }

    setupViewPager()
    AbTesting.trackAbTestGeoloc(this, ScreenName.OnBoarding)
  }

  override fun onTabSelected(tab: TabLayout.Tab) {
    currentPosition = tab.position
    updateNavigationViews(currentPosition)
    // Moves the pager when a dot is tapped. When the change came from a swipe, this sets the item
    // it already shows.
    viewPager.currentItem = currentPosition
  }

  override fun onTabUnselected(tab: TabLayout.Tab) {
    // Not implemented
  }

  override fun onTabReselected(tab: TabLayout.Tab) {
    // Not implemented
  }

  /**
   * when user click on Next button
   * tracker key : action
   * tracker value : the action of the current screen
   * tracker label : next_click, or dismiss_click on the last screen
   */
  private fun goToNextPage(currentPosition: Int) {
    // This parameter shadows the field, and callers pass the field's value.
    if (currentPosition == adapter.count - 1) {
      AnalyticsTracker.trackAction(Category.ONBOARDING, getActionFromPosition(currentPosition), Label.EVENT_LABEL_ONBOARDING_DISMISS_CLICK)
      completeOnBoarding()
    } else {
      AnalyticsTracker.trackAction(Category.ONBOARDING, getActionFromPosition(currentPosition), Label.EVENT_LABEL_ONBOARDING_NEXT_CLICK)
      // currentPosition is not advanced here; onTabSelected does it once the pager changes page.
      viewPager.setCurrentItem(currentPosition + 1, true)
    }
  }
}
