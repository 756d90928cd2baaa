package com.quavinia.fusion.feature.widget.provider;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.tracking.Category;
import com.quavinia.fusion.common.tracking.helpers.WidgetAnalyticsTracker;
import com.quavinia.fusion.common.util.Intents;
import com.quavinia.fusion.feature.widget.sharedpreference.WidgetSharedPreferences;

public class AppWidget3117Provider extends AppWidgetProvider {

    /**
     * A width of 110dp or less gets the _1_1 layout. Any wider width gets the _2_1 layout.
     */
    private RemoteViews buildViews(Context context, int width) {
        int cellCountForWidth = cellCountForWidth(width);

        final RemoteViews remoteViews;
        if (cellCountForWidth == 1) {
            remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_3117_1_1);
        } else {
            remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_3117_2_1);
        }

        return remoteViews;
    }

    @Override
    public void onAppWidgetOptionsChanged(final Context context, final AppWidgetManager appWidgetManager,
                                          final int appWidgetId, final Bundle newOptions) {
        // Saved per widget because onUpdate gets no options bundle and reads the width back from
        // these preferences.
        final int width = newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH);
        final int height = newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT);
        final WidgetSharedPreferences prefs = new WidgetSharedPreferences(context);
        prefs.setWidgetWidth("Call3117", appWidgetId, width);
        prefs.setWidgetHeight("Call3117", appWidgetId, height);
        updateWidget(context, appWidgetManager, appWidgetId, width);
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
    }


    @Override
    public void onDisabled(final Context context) {
        // Runs when the last widget of this provider is removed.
        WidgetAnalyticsTracker.trackRemoveWidget(Category.Widget_3117);
        super.onDisabled(context);
    }

    @Override
    public void onEnabled(final Context context) {
        // Runs when the first widget of this provider is added.
        WidgetAnalyticsTracker.trackAddWidget(Category.Widget_3117);
        super.onEnabled(context);
    }

    @Override
    public void onUpdate(final Context context, final AppWidgetManager appWidgetManager, final int[] appWidgetIds) {
        for (final int widgetId: appWidgetIds) {
            final int width = new WidgetSharedPreferences(context).getWidgetWidth("Call3117", widgetId);
            updateWidget(context, appWidgetManager, widgetId, width);
        }
        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }

    private void updateWidget(final Context context, final AppWidgetManager appWidgetManager, final int widgetId,
                              final int width) {
        final RemoteViews remoteViews = buildViews(context, width);

        final Intent call3117Intent = Intents.dialer("3117");
        final PendingIntent pendingIntent;
        // From API 31 a PendingIntent must state its mutability. Older versions get no flags.
        if (Build.VERSION.SDK_INT >= 31) {
            // Using the widget id as request code gives each widget its own PendingIntent.
            pendingIntent = PendingIntent.getActivity(context, widgetId, call3117Intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(context, widgetId, call3117Intent, 0);
        }
        remoteViews.setOnClickPendingIntent(R.id.call_action, pendingIntent);
        // This replaces the widget's whole view, so the click handler must already be set on
        // remoteViews.
        appWidgetManager.updateAppWidget(widgetId, remoteViews);
    }

    // Number of 70dp cells (with 30dp spacing) that fit in the given width
    private static int cellCountForWidth(int width) {
        // Starting at 2 makes the result at least 1, even for a zero or negative width. For
        // example, 110 gives 1, 111 to 180 give 2, and 181 gives 3.
        int n = 2;
        while (70 * n - 30 < width) {
            ++n;
        }
        return n - 1;
    }
}
