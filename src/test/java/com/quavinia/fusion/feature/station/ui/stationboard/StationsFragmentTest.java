package com.quavinia.fusion.feature.station.ui.stationboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.quavinia.fusion.R;
import com.quavinia.fusion.feature.dashboard.ui.DashBoardActivity;
import com.quavinia.fusion.feature.deeplink.DeeplinkDispatcherActivity;
import com.quavinia.fusion.feature.station.Backend;
import com.quavinia.fusion.feature.station.bo.Station;
import com.quavinia.fusion.feature.station.business.StationCardBusinessService;
import com.quavinia.fusion.feature.station.sharedpreference.StationSharedPreferences;
import com.quavinia.fusion.feature.station.ui.widget.StationWidgetConfigActivity;
import com.quavinia.fusion.feature.widget.provider.AppWidgetStationProvider;
import com.quavinia.fusion.feature.station.ui.trainboard.StationBoardsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The stations tab lists the saved stations' cards and opens a board; its deep link selects it and opens the given board;
 * the station widget's configuration screen lists the same cards and keeps the one tapped for the widget.
 */
@RunWith(RobolectricTestRunner.class)
public class StationsFragmentTest {

    @Rule
    public final Backend backend = new Backend();

    private final Context context = ApplicationProvider.getApplicationContext();

    /** The dashboard, past the screens its first start opens over it. */
    private static DashBoardActivity dashboard(final Intent intent) {
        final DashBoardActivity activity = Robolectric.buildActivity(DashBoardActivity.class, intent).setup().get();
        while (shadowOf(activity).peekNextStartedActivity() != null
                && !StationBoardsActivity.class.getName().equals(shadowOf(activity).peekNextStartedActivity().getComponent().getClassName())) {
            shadowOf(activity).getNextStartedActivity();
        }
        return activity;
    }

    @Test
    public void tabListsTheSavedStationAndItsCardOpensTheBoard() throws Exception {
        new StationCardBusinessService().addStationToCards(new Station("87686006", "Paris Gare de Lyon", 48.844, 2.374));
        final DashBoardActivity activity = dashboard(DashBoardActivity.navigate(context));

        activity.findViewById(R.id.stations).performClick();
        Backend.await(() -> Backend.texts(activity).contains("Paris Gare de Lyon"));
        final RecyclerView cards = activity.findViewById(R.id.stations_rv);
        assertEquals(View.GONE, activity.findViewById(android.R.id.empty).getVisibility());
        // the card's board (its title's parent) opens the station's boards
        ((ViewGroup) cards.getChildAt(0)).getChildAt(0).performClick();

        final Intent board = shadowOf(activity).getNextStartedActivity();
        assertEquals(StationBoardsActivity.class.getName(), board.getComponent().getClassName());
    }

    @Test
    public void deepLinkSelectsTheTabAndOpensTheStationsBoard() throws Exception {
        final DeeplinkDispatcherActivity dispatcher = Robolectric.buildActivity(DeeplinkDispatcherActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("appun://stations?uic=87686006"))).create().postCreate(null).get();
        Backend.await(() -> shadowOf(dispatcher).peekNextStartedActivity() != null);
        final DashBoardActivity activity = dashboard(shadowOf(dispatcher).getNextStartedActivity());

        final Intent board = shadowOf(activity).getNextStartedActivity();
        assertEquals(StationBoardsActivity.class.getName(), board.getComponent().getClassName());
        // no station saved: the tab shows its empty state and its add button
        assertTrue(activity.findViewById(R.id.empty_state_button_primary).isShown());
    }

    @Test
    public void widgetConfigurationListsTheSavedStationAndKeepsTheOneTapped() throws Exception {
        new StationCardBusinessService().addStationToCards(new Station("87686006", "Paris Gare de Lyon", 48.844, 2.374));
        // the home screen placed a station widget and asks for its configuration
        final int widget = 1;
        final StationWidgetConfigActivity activity = Robolectric.buildActivity(StationWidgetConfigActivity.class,
                new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widget)).setup().get();
        // Robolectric keeps the bound widgets per context: the screen's own manager is told of it
        shadowOf(AppWidgetManager.getInstance(activity)).bindAppWidgetId(widget, new ComponentName(activity, AppWidgetStationProvider.class));

        Backend.await(() -> Backend.texts(activity).contains("Paris Gare de Lyon"));
        final RecyclerView cards = activity.findViewById(R.id.stations_rv);
        ((ViewGroup) cards.getChildAt(0)).getChildAt(0).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("87686006", new StationSharedPreferences(activity).getWidgetStation(widget).getUic());
    }
}
