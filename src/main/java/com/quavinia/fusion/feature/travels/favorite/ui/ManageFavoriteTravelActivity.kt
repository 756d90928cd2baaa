package com.quavinia.fusion.feature.travels.favorite.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.ActionBar
import com.quavinia.android.common.utils.DeviceUtils
import com.quavinia.fusion.R
import com.quavinia.fusion.api.model.Journey
import com.quavinia.fusion.common.tracking.ScreenName
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity

class ManageFavoriteTravelActivity : AbstractBaseActivity(), ManageFavoriteTravelFragment.Callbacks{

    companion object {

        const val EXTRA_EDIT_FAVORITE_JOURNEY = "EXTRA_EDIT_FAVORITE_JOURNEY"
        const val EXTRA_EDITED_FAVORITE_JOURNEY = "EXTRA_EDITED_FAVORITE_JOURNEY"

        /**
         * JvmOverloads gives Java callers a one-argument overload as well. A null journey opens
         * the screen in add mode.
         */
        @JvmStatic
        @JvmOverloads
        fun navigate(
            context: Context,
            journey: Journey? = null): Intent {
            val intent = Intent(context, ManageFavoriteTravelActivity::class.java).apply{
                putExtra(EXTRA_EDIT_FAVORITE_JOURNEY, journey)
            }
            return intent
        }
    }

    override val screenName = ScreenName.Favorites_Itineraries_Add

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_simple)

        /* Initialize toolbar */
        val ab = supportActionBar
        ab?.setHomeButtonEnabled(true)
        ab?.setDisplayHomeAsUpEnabled(true)

        // Load the journey to edit, if passed in extra
        val journey = intent.getParcelableExtra<Journey>(EXTRA_EDIT_FAVORITE_JOURNEY)
        // The title depends only on whether a journey was passed, so a null extra means add rather
        // than edit.
        val title = if (journey != null) {R.string.Edit_Favorite_Title} else {R.string.Add_Favorite_Title}
        setTitle(title)

        // Build the fragment only on first creation. After recreation the restored fragment is
        // already in place, and replacing it would discard its state.
        if (savedInstanceState == null) {
            // Prepare fragment transaction
            val fm = supportFragmentManager
            val ft = fm.beginTransaction()

            // Add fragment to content view
            val fragment = ManageFavoriteTravelFragment.newInstance(journey)
            ft.replace(R.id.fragment_placeholder, fragment)
            ft.commit()
        }
    }

    /**
     * The result is RESULT_OK either way. The edited journey extra is set only when a journey is
     * given.
     */
    override fun onFrequentTravelSaved(journey: Journey?) {
        if (journey != null) {
            val resultIntent = Intent()
            resultIntent.putExtra(EXTRA_EDITED_FAVORITE_JOURNEY, journey)
            setResult(Activity.RESULT_OK, resultIntent)
        } else {
            setResult(Activity.RESULT_OK)
        }
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        return when (id) {
            // Up finishes without calling setResult, so the caller gets RESULT_CANCELED unless a
            // result was set earlier.
            android.R.id.home -> {
                    finish()
                    true
                }
            else -> super.onOptionsItemSelected(item)
        }

    }

    /**
     * Hide the keyboard whenever the screen loses focus so it does not stay open over the next
     * one.
     */
    override fun onPause() {
        super.onPause()
        DeviceUtils.hideSoftKeyboard(window.decorView)
    }
}
