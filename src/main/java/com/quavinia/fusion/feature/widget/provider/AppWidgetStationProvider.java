package com.quavinia.fusion.feature.widget.provider;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.card.bo.CardAnimationType;
import com.quavinia.fusion.common.tracking.Category;
import com.quavinia.fusion.common.tracking.helpers.WidgetAnalyticsTracker;
import com.quavinia.fusion.feature.station.bo.Station;
import com.quavinia.fusion.feature.station.sharedpreference.StationSharedPreferences;
import com.quavinia.fusion.feature.station.ui.trainboard.StationBoardsActivity;
import com.quavinia.fusion.feature.widget.service.StationWidgetFetchService;
import com.quavinia.fusion.feature.widget.utils.StationWidgetMapper;

import java.util.Arrays;

import timber.log.Timber;

/**
 * Station widget: shows the station list for train stations, or when no station is stored, and a
 * single stop view otherwise.
 */
public class AppWidgetStationProvider extends AppWidgetProvider {

    private StationWidgetMapper widgetMapper = new StationWidgetMapper();

    /**
     * Without a stored station, the refresh is queued with no UIC and as a train station, so it
     * follows the list path.
     */
    private void refreshWidget(Context context, int appWidgetId, Station station) {
        if (station != null) {
            StationWidgetFetchService.queueRefresh(context, appWidgetId, station.getUic(), station.isTrainStation());
        } else {
            StationWidgetFetchService.queueRefresh(context, appWidgetId, null, true);
        }
        // Makes the stack view reload its items after the refresh has been queued.
        AppWidgetManager.getInstance(context).notifyAppWidgetViewDataChanged(appWidgetId, R.id.station_stack_view);
    }

    private void openStationBoard(Context context, String trainBoardCategoryName, Station station) {
        Intent intent = StationBoardsActivity.navigate(context, station, CardAnimationType.ABOVE, true)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        if (trainBoardCategoryName != null) {
            intent.putExtra("EXTRA_TRAIN_BOARD_SELECTED", trainBoardCategoryName);
        }

        context.startActivity(intent);
    }

    private void updateStationList(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.station_stack_view);
        appWidgetManager.updateAppWidget(appWidgetId, widgetMapper.createStationRemoteViews(context, appWidgetId));
    }

    /**
     * The stop views are shown at once with no data, then filled by the queued refresh.
     */
    private void updateStopView(Context context, @NonNull AppWidgetManager appWidgetManager, int appWidgetId, @NonNull Station station) {
        appWidgetManager.updateAppWidget(appWidgetId, widgetMapper.createStopRemoteViews(context.getApplicationContext(), appWidgetId, station, null));
        StationWidgetFetchService.queueRefresh(context, appWidgetId, station.getUic(), station.isTrainStation());
    }

    private void updateWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Station station) {
        if (station == null || station.isTrainStation()) {
            updateStationList(context, appWidgetManager, appWidgetId);
        } else {
            updateStopView(context, appWidgetManager, appWidgetId, station);
        }
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        final StationSharedPreferences mStationSharedPreferences = new StationSharedPreferences(context);
        Station station = mStationSharedPreferences.getWidgetStation(appWidgetId);
        updateWidget(context, appWidgetManager, appWidgetId, station);
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
    }

    @Override
    public void onDisabled(Context context) {
        WidgetAnalyticsTracker.trackRemoveWidget(Category.Widget_Station);
        super.onDisabled(context);
    }

    @Override
    public void onEnabled(Context context) {
        WidgetAnalyticsTracker.trackAddWidget(Category.Widget_Station);
        super.onEnabled(context);
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        final String action = intent.getAction();
        // Only the custom action is handled here; every other action, standard widget broadcasts
        // included, goes to super.onReceive.
        if ("ACTION_USER_DEFINED".equals(action)) {
            // A missing widget id defaults to 0.
            final int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0);
            final String pendingAction = intent.getStringExtra("EXTRA_PENDING_ACTION");
            final String trainBoardCategoryName = intent.getStringExtra("EXTRA_TRAIN_BOARD_CATEGORY");

            final StationSharedPreferences mStationSharedPreferences = new StationSharedPreferences(context);
            Station station = mStationSharedPreferences.getWidgetStation(appWidgetId);

            // With no stored station a refresh happens whatever the pending action was.
            if (station == null) {
                refreshWidget(context, appWidgetId, null);
                return;
            } else {
                if (pendingAction != null) {
                    if (pendingAction.equals("ACTION_VIEW")) {
                        openStationBoard(context, trainBoardCategoryName, station);
                        return;
                    } else if (pendingAction.equals("ACTION_REFRESH")) {
                        refreshWidget(context, appWidgetId, station);
                        return;
                    }
                }

                // A null or unknown pending action is logged and then falls through to
                // super.onReceive.
                Timber.e("Unknown action [" + pendingAction + "] on StationWidget");
            }
        }

        super.onReceive(context, intent);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Timber.v("AppWidgetStationProvider.onUpdate() : appWidgetIds = [" + Arrays.toString(appWidgetIds) + "]");
        final StationSharedPreferences mStationSharedPreferences = new StationSharedPreferences(context);
        // Each widget id reads its own stored station, so instances can show different stations.
        for (int appWidgetId : appWidgetIds) {
            final Station station = mStationSharedPreferences.getWidgetStation(appWidgetId);
            updateWidget(context, appWidgetManager, appWidgetId, station);
        }
    }

}
