package com.velbemex.mmter.ui.common

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NavUtils
import androidx.core.app.TaskStackBuilder
import com.velbemex.mmter.ui.common.tracking.helpers.TrackingAnalyticsHelper
import com.velbemex.mmter.ui.common.utils.ImplicitIntents
import dagger.android.AndroidInjection
import javax.inject.Inject

abstract class BaseActivity : AppCompatActivity() {

    @Inject
    lateinit var mNavigationManager: NavigationManager
    @Inject
    lateinit var trackingHelper: TrackingAnalyticsHelper

    // --------------------------------
    // METHODS
    // --------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before super.onCreate, so that fragments restored there find the
        // injected fields already set.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * Build a TaskStackBuilder as following :
     * 1_ intent to go Home
     * 2_ intent to the activity's parent
     *
     * @return [TaskStackBuilder] prepared for this method
     */
    protected fun buildTaskStackBuilderWithParentIntent(): TaskStackBuilder {
        val intentHome = Intent(ImplicitIntents.homeAction(this))
        val intent = NavUtils.getParentActivityIntent(this)
        // Home sits at the bottom of the stack with the parent chain above it. The activity must
        // declare a parent, or the !! throws.
        return TaskStackBuilder.create(this).addNextIntent(intentHome).addNextIntentWithParentStack(intent!!)
    }
}
