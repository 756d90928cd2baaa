package com.velbemex.mmter.ui.common

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import com.velbemex.mmter.R
import kotlin.LazyThreadSafetyMode

abstract class BaseToolbarActivity : BaseFragmentActivity() {

    /**
     * Looked up on first access, which must happen after setContentView. Not synchronized, so use
     * it from the main thread only.
     */
    protected val toolbar: Toolbar by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<Toolbar>(R.id.toolbar)
    }

    protected val toolbarShadow: View by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<View>(R.id.toolbar_shadow)
    }

    // --------------------------------
    // METHODS
    // --------------------------------

    override fun setContentView(@LayoutRes layoutResID: Int) {
        // Every screen is wrapped in the base layout, which holds the toolbar and shadow.
        super.setContentView(R.layout.activity_base)

        findViewById<ViewGroup>(R.id.activity_main_content)?.let {
            // With a null parent, the layout params on the inflated root are ignored. If the
            // container id is missing, nothing is added.
            it.addView(layoutInflater.inflate(layoutResID, null))
        }

        // Must follow the base layout inflation, or the lazy toolbar lookup finds nothing.
        setUpToolBar()
    }

    protected open fun setUpToolBar() {
        setSupportActionBar(toolbar)
        showHomeAsUp(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            // The Up arrow acts like Back, not like parent navigation.
            onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * Show or hide the Home as up button.
     * @param showHomeAsUp `true` to show the button `false` to hide it.
     */
    protected fun showHomeAsUp(showHomeAsUp: Boolean) = supportActionBar?.setDisplayHomeAsUpEnabled(showHomeAsUp)

    fun onToolbarTitleChange(title: String?) {
        setTitle(title)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Apply custom theme
        setTheme(R.style.TerTheme)
        // The theme must be set before super.onCreate so it applies to every view inflated
        // afterwards.
        super.onCreate(savedInstanceState)
    }
}
