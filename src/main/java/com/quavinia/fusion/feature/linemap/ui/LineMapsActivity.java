/*
 * Puts the line maps list fragment into the simple layout, and closes when the up arrow is tapped.
 */
package com.quavinia.fusion.feature.linemap.ui;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.tracking.ScreenName;
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity;

/**
 * Hosts the list of line maps, by zone.
 */
public class LineMapsActivity extends AbstractBaseActivity {
    @Override
    protected ScreenName getScreenName() {
        return ScreenName.Line_Maps;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple);
        setTitle(getString(R.string.burger_menu_offline_plans));

        // Added only on a first start; after recreation the fragment manager restores the existing
        // fragment under the same tag.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_placeholder, LineMapsFragment.newInstance(), "TAG_LINE_MAPS_LIST_FRAGMENT")
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull final MenuItem item) {
        // The up arrow just finishes the activity, returning to whatever screen lies below it
        // rather than to a fixed parent.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
