package com.quavinia.fusion.feature.burgermenu.ui.activity

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.quavinia.fusion.R
import com.quavinia.fusion.common.tracking.AnalyticsTracker
import com.quavinia.fusion.common.tracking.ScreenName
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity
import com.quavinia.fusion.feature.burgermenu.ui.fragment.BurgerMenuFragment

/**
 * Abstract Activity used by each screen with Burger Menu.
 * It implements Drawer support and Burger Menu fragment.
 *
 */
abstract class AbstractBurgerMenuActivity : AbstractBaseActivity() {

    private lateinit var drawerLayout: DrawerLayout
    private lateinit var contentView: ViewGroup

    /**
     * Set the burger menu container to the full screen width
     *
     * @param burgerMenuContainer the container of the burger menu fragment
     */
    private fun fitBurgerMenuToScreen(burgerMenuContainer: View) {
        val width = resources.displayMetrics.widthPixels
        // Assumes the container's direct parent is the DrawerLayout; any other parent makes this
        // cast throw.
        val container = burgerMenuContainer.layoutParams as DrawerLayout.LayoutParams
        container.width = width
        burgerMenuContainer.layoutParams = container
    }

    /**
     * Closes nav drawer if opened. Otherwise proceed with normal back pressed behavior.
     */
    override fun onBackPressed() {
        if (isBurgerMenuOpen()) {
            drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Opens the drawer but still lets the superclass handle the item and decide the
            // result.
            android.R.id.home -> showBurgerMenu()
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Runs after onCreate, so an action bar set up there gets the burger icon by default.
        updateHomeAsUpIndicator(true)
    }

    override fun setContentView(layoutResID: Int) {
        // Every subclass layout is wrapped: the drawer wrapper becomes the real content view and
        // the given layout is inflated into its content area.
        super.setContentView(R.layout.activity_dashboard_wrapper)
        drawerLayout = findViewById(R.id.main_drawer_layout)
        fitBurgerMenuToScreen(findViewById<View>(R.id.burger_menu_left_container))
        contentView = findViewById(R.id.activity_main_content)
        layoutInflater.inflate(layoutResID, contentView)

        addBurgerMenuFragment()
        drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener{
            override fun onDrawerClosed(drawerView: View) {
                // Closes reported here always pass false, whether the user or the back press
                // closed the drawer.
                this@AbstractBurgerMenuActivity.onDrawerClosed(false)
            }

            override fun onDrawerOpened(drawerView: View) {
                onDrawerOpen()
            }

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
            }

            override fun onDrawerStateChanged(newState: Int) {
            }
        })
    }

    protected fun showBurgerMenu() {
        if (!isBurgerMenuOpen()) {
            // Tracked only when the drawer goes from closed to open, so repeat taps are not
            // counted.
            AnalyticsTracker.trackPage(ScreenName.BURGER_MENU, dimensions = dimensions)
            drawerLayout.openDrawer(GravityCompat.START)
        }
    }

    protected abstract fun onDrawerClosed(isManualClick: Boolean)
    protected abstract fun onDrawerOpen()

    /**
     * Insert [BurgerMenuFragment] into the drawer container to display the BurgerMenu
     */
    private fun addBurgerMenuFragment() {
        // Looked up by tag so that a fragment restored after recreation is not added a second
        // time.
        val f = supportFragmentManager.findFragmentByTag("BurgerMenuFragment")
        if (f == null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(R.id.burger_menu_left_container, BurgerMenuFragment.newInstance(), "BurgerMenuFragment")
            // commitNow attaches the fragment before setContentView returns.
            transaction.commitNow()
        }
    }

    protected fun isBurgerMenuOpen(): Boolean {
        // Reports open for either edge, though this class only opens and closes the START drawer.
        return drawerLayout.isDrawerOpen(GravityCompat.START)
                || drawerLayout.isDrawerOpen(GravityCompat.END)
    }

    fun updateHomeAsUpIndicator(isWhiteToolbar: Boolean): ActionBar? {
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true)
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeAsUpIndicator(if (isWhiteToolbar) R.drawable.ic_burger_menu_no_bg else R.drawable.ic_burger_menu_white_bg)
            actionBar.setHomeActionContentDescription(R.string.Accessibility_navigation_drawer_open)
            return actionBar

        }
        // Without an action bar nothing is changed and callers get null.
        return null
    }
}
