package com.quavinia.fusion.feature.setup.dashboard;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity;

/**
 * DashboardSetupActivity activity:
 * Activity displaying the dashboard setup fragment.
 */
public class DashboardSetupActivity extends AbstractBaseActivity implements DashboardSetupFragment.Listener {

    //----------------------------------------------------------------------------------------------
    // LIFECYCLE
    //----------------------------------------------------------------------------------------------
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple);

        // Assumes the theme supplies an action bar; a null here would throw on the next line.
        ActionBar actionBar = getSupportActionBar(); // called after super.onCreate(savedInstanceState)
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setHomeActionContentDescription(R.string.Accessibility_Back_Dashboard_Setup);
        actionBar.setTitle(getString(R.string.Dashboard_Setup_Title));
        // On recreation the fragment manager restores the existing fragment. Replacing it would
        // drop its saved list.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_placeholder, DashboardSetupFragment.newInstance())
                    .commit();
        }
    }

    @Override
    public void onValidate(int result) {
        // Passes the fragment's result code back to the caller before closing.
        setResult(result);
        finish();
    }
}
