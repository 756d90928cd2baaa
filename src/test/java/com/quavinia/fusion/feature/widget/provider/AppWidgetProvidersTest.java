package com.quavinia.fusion.feature.widget.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.quavinia.fusion.R;
import com.quavinia.fusion.feature.dashboard.ui.DashBoardActivity;
import com.quavinia.fusion.feature.station.bo.Station;
import com.quavinia.fusion.feature.station.sharedpreference.StationSharedPreferences;
import com.quavinia.fusion.feature.station.ui.trainboard.StationBoardsActivity;
import com.quavinia.fusion.feature.widget.FavoritesWidget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowToast;

/** Each home-screen widget's update builds its views, and a tap on them opens the screen it names. */
@RunWith(RobolectricTestRunner.class)
public class AppWidgetProvidersTest {

    private final Application app = ApplicationProvider.getApplicationContext();
    private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));

    /** Runs the main looper until the disk executor's work has posted its result back and hidden the view. */
    private void waitUntilGone(final int id, final int viewId) throws InterruptedException {
        for (int i = 0; i < 600 && widgets.getViewFor(id).findViewById(viewId).getVisibility() != View.GONE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void favoritesWidgetShowsItsListAndItsEmptyViewOpensTheFavorites() {
        final int id = widgets.createWidget(FavoritesWidget.class, R.layout.widget_favorites);
        final View view = widgets.getViewFor(id);
        assertNotNull(view.findViewById(R.id.widget_favorites_stackview));
        view.findViewById(R.id.widget_favorites_emptyview).performClick();
        final Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(DashBoardActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("EXTRA_BACK_TO_ITINERARY_SCREEN", -1));
    }

    @Test
    public void stationWidgetTapOpensTheStoredStationsBoard() {
        final int id = widgets.createWidget(AppWidgetStationProvider.class, R.layout.widget_station);
        assertNotNull(widgets.getViewFor(id).findViewById(R.id.station_stack_view));
        new StationSharedPreferences(app).saveWidgetStation(id, new Station("87686006", "Paris Gare de Lyon", 48.84, 2.37));

        new AppWidgetStationProvider().onReceive(app, new Intent("ACTION_USER_DEFINED")
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)
                .putExtra("EXTRA_PENDING_ACTION", "ACTION_VIEW")
                .putExtra("EXTRA_TRAIN_BOARD_CATEGORY", "ARRIVALS"));
        final Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(StationBoardsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("ARRIVALS", started.getStringExtra("EXTRA_TRAIN_BOARD_SELECTED"));
    }

    @Test
    public void nextTravelWidgetWithoutCardShowsItsEmptyStateAndOpensTheItineraries() throws Exception {
        final int id = widgets.createWidget(AppWidgetNextTravelProvider.class, R.layout.widget_next_departure_4_1);
        waitUntilGone(id, R.id.travel_info);
        assertEquals(View.GONE, widgets.getViewFor(id).findViewById(R.id.travel_info).getVisibility());
        assertEquals(View.VISIBLE, widgets.getViewFor(id).findViewById(R.id.no_next_train).getVisibility());
        widgets.getViewFor(id).findViewById(R.id.next_travel_action).performClick();
        final Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(DashBoardActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(0, started.getIntExtra("EXTRA_BACK_TO_ITINERARY_SCREEN", -1));
    }

    @Test
    public void ticketShortcutWithoutOrderSaysSoAndOpensTheItineraries() throws Exception {
        final int id = widgets.createWidget(AppWidgetTicketProvider.class, R.layout.widget_ticket_shortcut);
        widgets.getViewFor(id).findViewById(R.id.ticket_shortcut).performClick();
        final java.util.List<Intent> sent = shadowOf(app).getBroadcastIntents();
        final Intent tap = sent.get(sent.size() - 1);
        assertEquals(AppWidgetTicketProvider.ON_SHORTCUT_CLICKED, tap.getAction());
        assertEquals(id, tap.getIntExtra(AppWidgetTicketProvider.TICKET_WIDGET_ID, -1));
        new AppWidgetTicketProvider().onReceive(app, tap);
        Intent started = null;
        for (int i = 0; i < 600 && started == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(DashBoardActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(app.getString(R.string.Widget_See_My_Ticket_No_Order), ShadowToast.getTextOfLatestToast());
    }
}
