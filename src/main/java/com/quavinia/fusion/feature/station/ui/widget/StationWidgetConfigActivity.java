package com.quavinia.fusion.feature.station.ui.widget;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.Disruption;
import com.quavinia.fusion.api.model.TransportationInfo;
import com.quavinia.fusion.api.model.UserReport;
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity;
import com.quavinia.fusion.feature.dashboard.ui.HeaderActionCallback;
import com.quavinia.fusion.feature.dashboard.ui.HeaderActionHelper;
import com.quavinia.fusion.feature.station.bo.Station;
import com.quavinia.fusion.feature.station.sharedpreference.StationSharedPreferences;
import com.quavinia.fusion.feature.station.ui.stationboard.StationsFragment;
import com.quavinia.fusion.feature.widget.service.StationWidgetFetchService;
import com.quavinia.fusion.feature.widget.utils.StationWidgetMapper;

import java.util.List;

/**
 * Widget configuration screen. Picking a station saves it for this widget id, draws the widget at
 * once and returns RESULT_OK. Going back returns RESULT_CANCELED.
 */
public class StationWidgetConfigActivity extends AbstractBaseActivity implements StationsFragment.Callbacks, HeaderActionCallback
{

    private int appWidgetId;

    private StationWidgetMapper widgetMapper = new StationWidgetMapper();

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();

        // The cancel result carries the same widget id that was received.
        Intent resultValue = new Intent();
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        setResult(RESULT_CANCELED, resultValue);

        finish();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_config_station_widget);
        setTitle(R.string.Widget_Station_Configure);
        // Falls back to INVALID_APPWIDGET_ID when the launching intent has no id, and that value
        // is then used as-is below.
        this.appWidgetId = getIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);

        // Added only on first creation. After recreation the restored fragment is kept, so no
        // second copy is stacked.
        if (savedInstanceState == null)
        {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.station_widget_config_fragment_placeholder, StationsFragment.newInstance(false), "STATIONS")
                    .commit();
        }
    }

    @Override
    public void onStationClicked(@NonNull Station station, View v)
    {
        // Save the station chosen for this widget
        StationSharedPreferences sharedPreferences = new StationSharedPreferences(this);
        // Saved before the refresh is queued, keyed by the widget id.
        sharedPreferences.saveWidgetStation(appWidgetId, station);

        // Run the first update of the widget's data
        StationWidgetFetchService.queueRefresh(getApplicationContext(), appWidgetId, station.getUic(), station.isTrainStation());

        // Show widget immediately even if not loaded
        RemoteViews widgetView;
        // Train stations get the station layout, other stops get the stop layout built from the
        // station with no departures yet (null).
        if (station.isTrainStation())
        {
            widgetView = widgetMapper.createStationRemoteViews(this, appWidgetId);
        }
        else
        {
            widgetView = widgetMapper.createStopRemoteViews(this, appWidgetId, station, null);
        }

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this);
        // The queued refresh may not have finished, so the widget is given these placeholder views
        // now instead of staying blank.
        appWidgetManager.updateAppWidget(appWidgetId, widgetView);

        // Prepare response
        Intent resultValue = new Intent();
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        // RESULT_OK with the widget id tells the widget host to keep the new widget.
        setResult(RESULT_OK, resultValue);

        finish();
    }

    /**
     * Adding a station does nothing on this screen.
     */
    @Override
    public void onAddStation(View v)
    {
    }

    @Override
    public View getSearchViewForToolbar()
    {
        return null;
    }

    @Override
    public Toolbar getToolbar()
    {
        return null;
    }

    @Override
    public void onShowDisruptionDetails(TransportationInfo transportationInfo, String destination, List<Disruption> disruptions, List<UserReport> userReports)
    {

    }

    @Override
    public void onShowDefaultCrisis()
    {

    }

    @Override
    public void onTransparentHeaderAsked()
    {

    }

    @Override
    public void handleSearchBarVisibility(int visibility)
    {
        // The only header callback here with an effect. The other ones are no-ops.
        HeaderActionHelper.updateHeaderTitle(this, visibility);
    }

    @Override
    public void onShowTransilienCrisis()
    {

    }

    @Override
    public void onWhiteHeaderAsked()
    {

    }

    @Override
    public boolean isVisibleOnScreen(Fragment fragment)
    {
        // Reports every fragment as not visible.
        return false;
    }
}
