package com.quavinia.fusion.feature.linemap.ui;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.card.bo.CardAnimationType;
import com.quavinia.fusion.common.tracking.ScreenName;
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity;
import com.quavinia.fusion.feature.linemap.bo.MapLine;
import com.quavinia.fusion.feature.station.dao.StationDao;
import com.quavinia.fusion.feature.station.ui.trainboard.StationBoardsActivity;

public class LineMapActivity extends AbstractBaseActivity implements LineMapFragment.Callback {
    @Override
    protected ScreenName getScreenName() {
        return ScreenName.Line_Maps;
    }

    @Override
    public void onBackPressed() {
        // The tag must match the one used in onCreate.
        LineMapFragment lineMapFragment = (LineMapFragment) getSupportFragmentManager()
                .findFragmentByTag("TAG_LINE_MAPS_FRAGMENT");
        // Back first walks the WebView history, and only leaves the screen when there is none.
        if (lineMapFragment.goBack()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple);
        setTitle(getString(R.string.burger_menu_offline_plans));

        // On recreation the fragment manager restores the existing fragment, so adding it again
        // here would stack a duplicate.
        if (savedInstanceState == null) {
            MapLine lineMap = (MapLine) getIntent().getSerializableExtra("EXTRA_LINE");
            getSupportFragmentManager().beginTransaction().
                    replace(R.id.fragment_placeholder, LineMapFragment.newInstance(lineMap), "TAG_LINE_MAPS_FRAGMENT").commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull final MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStationClicked(String uic) {
        // This is reached from the page's JavaScript through LineMapInterface, which WebView calls
        // on its own background thread.
        StationDao stationDao = new StationDao(this);
        startActivity(StationBoardsActivity.navigate(this, stationDao.findStationByUic(uic), CardAnimationType.LEFT, false));
    }
}
