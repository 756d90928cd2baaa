/*
 * Exercises the dashboard in three ways. The first test goes from the launcher through the splash
 * against a local backend that holds a saved station, and waits for that station on the home tab.
 * It then lays the screen out at phone size and checks where the toolbar, search bar, cards and
 * bottom tabs sit. The second test opens the burger menu and clicks its help row. The third points
 * the app at a mock server whose upgrade check answers MUST_UPGRADE and waits for the popup. Each
 * waiting step polls the main looper with a time cap.
 */
package com.quavinia.fusion.feature.dashboard.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.client.JsonUtil;
import com.quavinia.fusion.api.model.SaveTrainStationMessage;
import com.quavinia.fusion.common.auth.AuthRetryBusinessService;
import com.quavinia.fusion.common.auth.AuthSharedPreferences;
import com.quavinia.fusion.common.card.bo.StationCard;
import com.quavinia.fusion.common.ui.component.CustomBottomNavigationView;
import com.quavinia.fusion.feature.dashboard.bo.DashBoardItem;
import com.quavinia.fusion.feature.debugpanel.business.EnvBackendBusinessService;
import com.quavinia.fusion.feature.fid.ui.ContactUsActivity;
import com.quavinia.fusion.feature.splashscreen.ui.SplashScreenActivity;
import com.quavinia.fusion.feature.station.bo.Station;

import java.io.FileOutputStream;
import java.net.InetAddress;
import java.time.Duration;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import standin.backend.BackendServer;

/**
 * The start, against the backend stand-in, reaches the home tab with its cards and the stations the backend keeps; a
 * must-upgrade answer shows its popup, and the burger menu's entries open their screens.
 */
@RunWith(RobolectricTestRunner.class)
public class DashBoardActivityTest {

    /**
     * The shared application context. It is used for resources, preferences and environment
     * selection.
     */
    private final Context context = ApplicationProvider.getApplicationContext();

    /**
     * Twenty rounds of a 50 ms pause followed by a main-looper idle, about a second. This lets
     * work from other threads post its results back to the main thread.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The laid-out row of a recycler whose text is the given one, or null. */
    private static View rowWithText(final RecyclerView recycler, final String text) {
        // Lays the recycler out 1080 px wide and up to 20000 px tall, so it binds child views for
        // many rows outside any real window. Only rows bound as children can be matched.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        recycler.layout(0, 0, 1080, 20000);
        for (int i = 0; i < recycler.getChildCount(); i++) {
            final View row = recycler.getChildAt(i);
            if (containsText(row, text)) {
                return row;
            }
        }
        return null;
    }

    /**
     * Depth-first search of the view tree for a TextView whose text equals the given string.
     * contentEquals also matches styled CharSequences.
     */
    private static boolean containsText(final View view, final String text) {
        // A view that is INVISIBLE or GONE hides its whole subtree from the match.
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            final android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (containsText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The first station card the home tab lists, or null (its label comes from the stations table). */
    private static Station homeStation(final DashBoardAdapter adapter) {
        // Skips the items that are empty station placeholders. It returns the first station of the
        // first real STATION item, taken from that item's first card.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            final DashBoardItem item = adapter.getItem(i);
            if (item.getType() == DashBoardItem.DashBoardItemType.STATION && !item.isEmptyItem()) {
                return ((StationCard) item.getCardList().get(0)).getStation();
            }
        }
        return null;
    }

    /**
     * Vertical position of the view in its window. The layout assertions below compare these
     * positions.
     */
    private static int top(final View view) {
        final int[] location = new int[2];
        view.getLocationInWindow(location);
        return location[1];
    }

    /**
     * NATIVE graphics mode makes the draw below produce real pixels. 360x640 dp at hdpi, which
     * scales by 1.5, is 540x960 px, the size used for the drawing.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-hdpi")
    public void startShowsTheHomeCardsWithTheStationsTheBackendKeeps() throws Exception {
        // try-with-resources stops the backend server when the test ends, even if an assert fails.
        try (BackendServer backend = BackendServer.start(0, "10.226.0")) {
            // the user saved a station on another device; this one holds none
            final SaveTrainStationMessage saved = new SaveTrainStationMessage();
            saved.payload = new Station("87723197", "Lyon Part-Dieu", 45.76, 4.86).toLocation();
            // The saved-station message is handed to the backend under this device's pseudo
            // identifier. Only the backend holds the station; the device holds none.
            backend.receive(new AuthSharedPreferences(context).getDevicePseudoIdentifier(), JsonUtil.toJson(saved));
            // the other tests of this JVM may have used up the app's authentication attempts
            AuthRetryBusinessService.INSTANCE.reset();
            // Selecting the environment runs on a worker thread, and get blocks until it is done,
            // so the app points at the server before the splash starts.
            final EnvBackendBusinessService environments = new EnvBackendBusinessService(context);
            java.util.concurrent.Executors.newSingleThreadExecutor().submit(() ->
                    environments.selectEnvBackend(environments.addEnvBackend(backend.environment(), false))).get();

            // from the launcher, the splash opens the dashboard
            final Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            // The splash is built from the launcher intent, as a real start would be.
            final SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, launch).setup().get();
            Intent next = null;
            // Polls at most 600 times at 100 ms, about 60 seconds, idling the main looper each
            // pass, until the splash starts its next activity.
            for (int i = 0; i < 600 && next == null; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
                next = shadowOf(splash).getNextStartedActivity();
            }
            // If the splash never moves on, next is still null here and the test fails on the
            // dereference.
            assertEquals(DashBoardActivity.class.getName(), next.getComponent().getClassName());
            // The dashboard is built from the intent the splash started, so any extras it carries
            // are kept.
            final DashBoardActivity activity = Robolectric.buildActivity(DashBoardActivity.class, next).setup().get();

            // authenticated on the websocket, the app gets the user's data and lists the station among the home cards
            final RecyclerView cards = activity.findViewById(R.id.dashboard_recycler);
            Station station = null;
            for (int i = 0; i < 600 && station == null; i++) {
                Thread.sleep(100);
                // the home tab reloads its cards a second after a message
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                station = homeStation((DashBoardAdapter) cards.getAdapter());
            }
            // The search bar must stay the first home card, ahead of the stations.
            assertEquals(DashBoardItem.DashBoardItemType.SEARCH_BAR, ((DashBoardAdapter) cards.getAdapter()).getItem(0).getType());
            assertEquals("87723197", station.getUic());
            assertEquals("Lyon Part-Dieu", station.getLabel());

            // as a person sees it, drawn at 540x960 (-Ddashboard.png=FILE keeps the picture)
            final View screen = activity.getWindow().getDecorView();
            // Measures and lays out the whole window at exactly 540x960 px before drawing.
            screen.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY));
            screen.layout(0, 0, 540, 960);
            final Bitmap picture = Bitmap.createBitmap(540, 960, Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(picture));
            // The PNG is written only when the system property is set. The picture is drawn either
            // way.
            if (System.getProperty("dashboard.png") != null) {
                try (FileOutputStream out = new FileOutputStream(System.getProperty("dashboard.png"))) {
                    picture.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
            }
            final View toolbar = activity.findViewById(R.id.dashboard_toolbar);
            final View searchBar = cards.getLayoutManager().findViewByPosition(0);
            final CustomBottomNavigationView tabs = activity.findViewById(R.id.dashboard_bottom_navigation);
            // The search bar must start at or below the bottom edge of the toolbar, which must be
            // visible.
            assertTrue(toolbar.isShown() && top(searchBar) >= top(toolbar) + toolbar.getHeight());
            assertTrue(containsText(searchBar, context.getString(R.string.feat1_search_hint)));
            // The cards must end above the bottom tabs, and the tabs must end within the 960 px
            // screen.
            assertTrue(top(cards) + cards.getHeight() <= top(tabs) && top(tabs) + tabs.getHeight() <= 960);
            int shown = 0;
            // Counts the tabs that are visible in the menu and whose titles are shown as visible
            // text in the navigation view. Four are expected.
            for (int i = 0; i < tabs.getMenu().size(); i++) {
                final MenuItem tab = tabs.getMenu().getItem(i);
                if (tab.isVisible() && containsText(tabs, tab.getTitle().toString())) {
                    shown++;
                }
            }
            assertEquals(4, shown);
        }
    }

    /**
     * Opens the dashboard straight on the burger menu and checks that the help entry starts
     * ContactUsActivity.
     */
    @Test
    public void burgerMenuHelpEntryOpensContactUs() throws Exception {
        final DashBoardActivity activity =
                Robolectric.buildActivity(DashBoardActivity.class, DashBoardActivity.navigateToBurgerMenu(context)).setup().get();
        // Lets the first-start work post its results so the menu fragment can lay out.
        settle();
        // getNextStartedActivity removes each started intent, so the empty loop drains the queue.
        // The click's intent is then the next one read.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // screens the first start opens (onboarding, language) are not looked at here
        }

        final View menu = activity.getSupportFragmentManager().findFragmentByTag("BurgerMenuFragment").requireView();
        // rowWithText returns null when no visible row has the help text, and the click then fails
        // the test.
        final View help = rowWithText(menu.findViewById(R.id.menu_recycler_view), context.getString(R.string.menu_item_help_and_contact));
        help.performClick();

        final Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ContactUsActivity.class.getName(), started.getComponent().getClassName());
    }

    /**
     * The app's upgrade check is answered with MUST_UPGRADE, and the dashboard must then show a
     * popup whose title is the update-version text.
     */
    @Test
    public void mustUpgradeAnswerShowsTheForcedPopup() throws Exception {
        final MockWebServer server = new MockWebServer();
        // Only the upgrade path gets a JSON answer; every other request gets a 404.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(final RecordedRequest request) {
                if ("/checkversion/upgradeInfo".equals(request.getPath())) {
                    return new MockResponse().setHeader("Content-Type", "application/json").setBody("{\"upgradeInfo\":\"MUST_UPGRADE\"}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        // Binding to port 0 lets the system pick a free port, which is read back through getPort.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        try {
            // Selecting the environment clears the server data, so it runs on a worker thread and
            // get waits for it to finish.
            final EnvBackendBusinessService environments = new EnvBackendBusinessService(context);
            // as in the debug panel, off the main thread (it clears the server data, Room included)
            java.util.concurrent.Executors.newSingleThreadExecutor().submit(() ->
                    environments.selectEnvBackend(environments.addEnvBackend("127.0.0.1:" + server.getPort(), false))).get();

            Robolectric.buildActivity(DashBoardActivity.class, DashBoardActivity.navigate(context)).setup();
            // Polls at most 600 times at 100 ms, idling the main looper, until a dialog has been
            // shown.
            for (int i = 0; i < 600 && ShadowDialog.getLatestDialog() == null; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
            }
            final TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.popup_dialog_title);
            assertEquals(context.getString(R.string.error_update_version_title), title.getText().toString());
        } finally {
            // The mock server is shut down in finally, so it stops even when the test fails.
            server.shutdown();
        }
    }
}
