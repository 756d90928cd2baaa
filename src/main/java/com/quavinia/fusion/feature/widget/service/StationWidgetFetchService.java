package com.quavinia.fusion.feature.widget.service;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.quavinia.fusion.R;
import com.quavinia.fusion.feature.station.bo.Station;
import com.quavinia.fusion.feature.station.cache.BusMetroTramBoardRepository;
import com.quavinia.fusion.feature.station.sharedpreference.StationSharedPreferences;
import com.quavinia.fusion.feature.widget.api.StationBoardWidgetRepository;
import com.quavinia.fusion.feature.widget.utils.StationWidgetMapper;

import org.openapitools.client.models.StationNextDeparturesByLineResponse;

/**
 * Refreshes a station widget. Station mode reloads the stack view's data, while the other mode
 * rebuilds and replaces the whole widget layout.
 */
public class StationWidgetFetchService extends JobIntentService {

    private StationWidgetMapper mapper = new StationWidgetMapper();

    public static void queueRefresh(@NonNull final Context context, int widgetId, String stationUic, boolean isStation) {
        Intent work = new Intent(context, StationWidgetFetchService.class);
        work.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        work.putExtra("EXTRA_STATION", stationUic);
        work.putExtra("EXTRA_IS_STATION", isStation);
        work.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Job id 80 must stay distinct from the one used by FavoritesWidgetFetchService (100).
        enqueueWork(context, StationWidgetFetchService.class, 80, work);
    }


    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        // 0 is used when the widget id extra is missing.
        int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0);
        String stationUic = intent.getStringExtra("EXTRA_STATION");
        // Defaults to station mode when the extra is missing.
        boolean isStation = intent.getBooleanExtra("EXTRA_IS_STATION", true);

        if (isStation) {
            StationBoardWidgetRepository.getInstance().fetchDataForStation(getApplicationContext(), appWidgetId, stationUic);
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this);
            // Notifying after the fetch call makes the stack view's factory reload its data.
            appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.station_stack_view);
        } else {

            // The stop is read from preferences by widget id, while departures are looked up by
            // the UIC passed in the intent.
            Station station = new StationSharedPreferences(getApplicationContext()).getWidgetStation(appWidgetId);

            StationNextDeparturesByLineResponse stationNextDeparturesByLineResponse = BusMetroTramBoardRepository.getInstance().getNextDeparture(stationUic);

            RemoteViews cardView = mapper.createStopRemoteViews(getApplicationContext(), appWidgetId, station, stationNextDeparturesByLineResponse);

            // Instruct the widget manager to update the widget
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this);
            // Replaces the widget's whole layout rather than notifying a collection view.
            appWidgetManager.updateAppWidget(appWidgetId, cardView);
        }
    }
}
