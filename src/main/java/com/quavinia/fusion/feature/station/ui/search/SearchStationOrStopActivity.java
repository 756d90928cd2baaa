package com.quavinia.fusion.feature.station.ui.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.quavinia.android.common.utils.DeviceUtils;
import com.quavinia.fusion.R;
import com.quavinia.fusion.common.card.bo.CardAnimationType;
import com.quavinia.fusion.common.tracking.ScreenName;
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity;
import com.quavinia.fusion.feature.shortcut.ui.AppMenuShortcuts;
import com.quavinia.fusion.feature.station.bo.Station;
import com.quavinia.fusion.feature.station.ui.trainboard.StationBoardsActivity;

import javax.annotation.Nonnull;

/**
 * Hosts the search fragment and opens the station boards for the chosen station.
 */
public class SearchStationOrStopActivity extends AbstractBaseActivity implements SearchStationOrStopFragment.Callbacks {

    private void trackShortcutIntent() {
        // Only launches from the app shortcut carry this action. The check runs on every onCreate,
        // including recreation with the same intent.
        if ("com.quavinia.fusion.ACTION_ADD_STATION_FROM_SHORTCUT".equals(getIntent().getAction())) {
            AppMenuShortcuts.trackStationShortcutAction();
        }
    }

    //region Activity delegate
    private void popBackOrFinish() {
        // when the user clicks on the back button, if more than one fragment is in the back stack,
        // go back to the previous fragment, if not - finish this activity
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    public static Intent navigate(final Context context) {
        return new Intent(context, SearchStationOrStopActivity.class);
    }
    //endregion

    //region override methods
    @Override
    @Nonnull
    protected ScreenName getScreenName() {
        return ScreenName.STATIONS_ADD;
    }

    @Override
    public void onBackPressed() {
        popBackOrFinish();
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackShortcutIntent();
        setContentView(R.layout.activity_simple);

        if(getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setTitle(R.string.Add_Station_Or_Stop_Title);

        // After recreation the fragment manager restores the fragment itself, so a second replace
        // is only needed on the first creation.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_placeholder, SearchStationOrStopFragment.newInstance())
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up acts like Back. It pops the fragment stack first and finishes only when a
                // single entry remains.
                popBackOrFinish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onPause() {
        // Hides the keyboard before the activity leaves the foreground, so it does not stay open
        // over the next screen.
        DeviceUtils.hideSoftKeyboard(getWindow().getDecorView());
        super.onPause();
    }

    @Override
    public void onStationSelected(final Station station) {
        // The true flag and LEFT animation are passed through to the boards screen along with the
        // station.
        startActivity(StationBoardsActivity.navigateWithReturnToStationList(this, station,
                CardAnimationType.LEFT, true));
    }
    //endregion
}
