package com.quavinia.fusion.feature.widget.service;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.widget.RemoteViewsService;

import com.quavinia.fusion.feature.station.bo.Station;
import com.quavinia.fusion.feature.station.sharedpreference.StationSharedPreferences;
import com.quavinia.fusion.feature.widget.view_factory.StationRemoteViewsFactory;

public class StationWidgetService extends RemoteViewsService {
    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        // A missing extra yields INVALID_APPWIDGET_ID, which is passed unchanged to both the
        // station lookup and the factory.
        int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        StationSharedPreferences stationSharedPreferences = new StationSharedPreferences(getApplicationContext());
        Station station = stationSharedPreferences.getWidgetStation(appWidgetId);
        // The station may be null; the factory then builds no stack items.
        return new StationRemoteViewsFactory(getApplicationContext(), station, appWidgetId);
    }
}
