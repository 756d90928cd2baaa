package com.quavinia.fusion.common.util;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Intent;

import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.feature.widget.FavoritesWidget;
import com.quavinia.fusion.feature.widget.provider.AppWidgetNextTravelProvider;
import com.quavinia.fusion.feature.widget.provider.AppWidgetStationProvider;

public class WidgetUtils {

    /**
     * Sends an explicit update broadcast to the given provider, carrying the ids of all its
     * widgets currently placed. If none are placed, the id array is empty.
     */
    private static void sendUpdateBroadcast(final Class<? extends AppWidgetProvider> widgetProviderClass) {
        // The application instance is used instead of an activity, so this can be called from any
        // component.
        Application application = MainApplication.getInstance();

        ComponentName widget = new ComponentName(application, widgetProviderClass);

        AppWidgetManager widgetManager = AppWidgetManager.getInstance(application);

        int[] widgetIds = widgetManager.getAppWidgetIds(widget);

        Intent update = new Intent(application, widgetProviderClass);
        update.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        update.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, widgetIds);

        application.sendBroadcast(update);
    }

    public static void sendUpdateFavoritesWidget() {
        sendUpdateBroadcast(FavoritesWidget.class);
    }

    public static void sendUpdateNextTravelWidget() { sendUpdateBroadcast(AppWidgetNextTravelProvider.class); }

    public static void sendUpdateStationWidget() {
        sendUpdateBroadcast(AppWidgetStationProvider.class);
    }
}
