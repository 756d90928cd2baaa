/*
 * Runs four home-screen widgets under Robolectric: favorites, station, next travel and ticket
 * shortcut. Widgets are created through the shadow widget manager, which keeps the views last
 * pushed for each id. The tests read those views, click them, or hand the provider the broadcast a
 * click produces, then read the next activity the application started. The favorites-card test
 * seeds the favorite store, and by reflection the fetch service's static cache, so the remote
 * views factory draws a card from stored departures. Tests that wait on background work poll the
 * main looper in a bounded loop.
 */
package com.quavinia.fusion.feature.widget.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RemoteViewsService;

import androidx.core.util.Pair;
import androidx.test.core.app.ApplicationProvider;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.AutocompleteProposal;
import com.quavinia.fusion.api.model.Journey;
import com.quavinia.fusion.api.model.TransportationInfo;
import com.quavinia.fusion.api.model.TransportationType;
import com.quavinia.fusion.api.model.UserJourney;
import com.quavinia.fusion.common.loader.LoaderResult;
import com.quavinia.fusion.feature.dashboard.ui.DashBoardActivity;
import com.quavinia.fusion.feature.station.bo.Station;
import com.quavinia.fusion.feature.station.sharedpreference.StationSharedPreferences;
import com.quavinia.fusion.feature.station.ui.trainboard.StationBoardsActivity;
import com.quavinia.fusion.feature.travels.favorite.bo.NextDeparture;
import com.quavinia.fusion.feature.travels.favorite.business.FavoriteBusinessService;
import com.quavinia.fusion.feature.widget.FavoritesWidget;
import com.quavinia.fusion.feature.widget.service.FavoritesWidgetFetchService;
import com.quavinia.fusion.feature.widget.service.FavoritesWidgetRemoteViewsService;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowToast;

/** Each home-screen widget's update builds its views, and a tap on them opens the screen it names. */
@RunWith(RobolectricTestRunner.class)
public class AppWidgetProvidersTest {

    /**
     * JUnit makes a new instance for each test, so the application and widget manager shadow are
     * fetched again per test.
     */
    private final Application app = ApplicationProvider.getApplicationContext();
    private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));

    /** Runs the main looper until the disk executor's work has posted its result back and hidden the view. */
    private void waitUntilGone(final int id, final int viewId) throws InterruptedException {
        // Bounded at 600 passes of 50 ms, about 30 seconds; it ends early once the view is gone,
        // and callers assert afterwards, so a timeout shows up as a failed assertion.
        for (int i = 0; i < 600 && widgets.getViewFor(id).findViewById(viewId).getVisibility() != View.GONE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void favoritesWidgetShowsItsListAndItsEmptyViewOpensTheFavorites() {
        // Creating the widget runs the provider's update, so the list and empty views are already
        // in the pushed layout.
        final int id = widgets.createWidget(FavoritesWidget.class, R.layout.widget_favorites);
        final View view = widgets.getViewFor(id);
        assertNotNull(view.findViewById(R.id.widget_favorites_stackview));
        view.findViewById(R.id.widget_favorites_emptyview).performClick();
        final Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(DashBoardActivity.class.getName(), started.getComponent().getClassName());
        // The default of -1 tells a missing extra apart from the expected 1.
        assertEquals(1, started.getIntExtra("EXTRA_BACK_TO_ITINERARY_SCREEN", -1));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void favoritesWidgetShowsTheTransportTypeOfADepartureWhoseLineHasNoLogo() throws Exception {
        // The single favorite journey, whose card the factory draws at position 0.
        final UserJourney journey = new UserJourney();
        journey.origin = new AutocompleteProposal();
        journey.origin.label = "Paris Nord";
        journey.origin.type = "TRAIN_STATION";
        journey.destination = new AutocompleteProposal();
        journey.destination.label = "Aulnay-sous-Bois";
        journey.destination.type = "TRAIN_STATION";
        journey.serverUid = "j1";
        journey.creationDate = DateTime.now();
        final FavoriteBusinessService favorites = new FavoriteBusinessService();
        favorites.updateFavoriteCards(Collections.singletonList(journey));

        // an RER departure run by another operator than "stif", so no line logo
        final TransportationInfo rer = new TransportationInfo();
        // RER type with an operator and line set; the expected image is the RER transport-type
        // drawable rather than a line logo.
        rer.type = TransportationType.RER;
        rer.offerManager = "SNCF";
        rer.line = "B";
        final NextDeparture.NextDepartures departures = new NextDeparture.NextDepartures();
        departures.add(new NextDeparture(null, DateTime.now(), DateTime.now().plusMinutes(20), "1", Duration.standardMinutes(20), rer, null, null, false));
        // the departures the fetch service stores for the card's journey
        final Method key = FavoritesWidgetFetchService.class.getDeclaredMethod("buildCacheKey", Journey.class);
        // buildCacheKey and cache are private, so reflection opens both; the key is derived from
        // the stored card's journey, the same way the fetch service derives it.
        key.setAccessible(true);
        final Field cache = FavoritesWidgetFetchService.class.getDeclaredField("cache");
        // cache.get(null) reads a static field; the entry is stamped with the current time and
        // wraps the departures in a LoaderResult.
        cache.setAccessible(true);
        ((Map<String, Pair<Long, LoaderResult<NextDeparture.NextDepartures>>>) cache.get(null)).put(
                (String) key.invoke(null, favorites.getAllFavoriteCards().get(0).getJourney()),
                new Pair<>(System.currentTimeMillis(), new LoaderResult<>(departures)));

        // setupService creates the remote views service; the intent built with 1 yields the
        // factory, and onCreate runs before getViewAt as the factory lifecycle requires.
        final RemoteViewsService.RemoteViewsFactory factory = Robolectric.setupService(FavoritesWidgetRemoteViewsService.class)
                .onGetViewFactory(FavoritesWidgetRemoteViewsService.remoteViewServiceIntent(app, 1));
        factory.onCreate();
        // apply inflates the remote views into a real view under a fresh FrameLayout, so its
        // children can be searched.
        final View card = factory.getViewAt(0).apply(app, new FrameLayout(app));
        final ImageView type = card.findViewById(R.id.favorite_transporter_right_part);
        assertEquals(View.VISIBLE, type.getVisibility());
        // getCreatedFromResId gives the drawable resource the image view was set from.
        assertEquals(R.drawable.ic_transporter_type_stif_rer, shadowOf(type.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void stationWidgetTapOpensTheStoredStationsBoard() {
        final int id = widgets.createWidget(AppWidgetStationProvider.class, R.layout.widget_station);
        assertNotNull(widgets.getViewFor(id).findViewById(R.id.station_stack_view));
        // Stored under the same widget id that the tap intent carries below.
        new StationSharedPreferences(app).saveWidgetStation(id, new Station("87686006", "Paris Gare de Lyon", 48.84, 2.37));

        // Sends the provider the user-defined action with the pending action and board category
        // extras; the category must come out as the selected board on StationBoardsActivity.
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
        // Created with no next travel stored, so the provider's background lookup must hide the
        // travel info and show the no-train view.
        final int id = widgets.createWidget(AppWidgetNextTravelProvider.class, R.layout.widget_next_departure_4_1);
        waitUntilGone(id, R.id.travel_info);
        assertEquals(View.GONE, widgets.getViewFor(id).findViewById(R.id.travel_info).getVisibility());
        assertEquals(View.VISIBLE, widgets.getViewFor(id).findViewById(R.id.no_next_train).getVisibility());
        widgets.getViewFor(id).findViewById(R.id.next_travel_action).performClick();
        final Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(DashBoardActivity.class.getName(), started.getComponent().getClassName());
        // 0 here, against 1 for the favorites empty view: the two widgets send the dashboard
        // different values.
        assertEquals(0, started.getIntExtra("EXTRA_BACK_TO_ITINERARY_SCREEN", -1));
    }

    @Test
    public void ticketShortcutWithoutOrderSaysSoAndOpensTheItineraries() throws Exception {
        final int id = widgets.createWidget(AppWidgetTicketProvider.class, R.layout.widget_ticket_shortcut);
        // The click sends a broadcast instead of starting an activity; the last broadcast recorded
        // is the one it produced.
        widgets.getViewFor(id).findViewById(R.id.ticket_shortcut).performClick();
        final java.util.List<Intent> sent = shadowOf(app).getBroadcastIntents();
        final Intent tap = sent.get(sent.size() - 1);
        assertEquals(AppWidgetTicketProvider.ON_SHORTCUT_CLICKED, tap.getAction());
        assertEquals(id, tap.getIntExtra(AppWidgetTicketProvider.TICKET_WIDGET_ID, -1));
        // Handing the recorded broadcast to a provider runs the shortcut handler with no order
        // stored.
        new AppWidgetTicketProvider().onReceive(app, tap);
        Intent started = null;
        // The dashboard is started only after background work posts back, so the loop idles the
        // main looper for up to 600 passes of 50 ms.
        for (int i = 0; i < 600 && started == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(DashBoardActivity.class.getName(), started.getComponent().getClassName());
        // With no order stored, the handler also shows the no-order toast.
        assertEquals(app.getString(R.string.Widget_See_My_Ticket_No_Order), ShadowToast.getTextOfLatestToast());
    }
}
