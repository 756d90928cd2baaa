package com.quavinia.fusion.feature.dashboard.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.quavinia.fusion.R;
import com.quavinia.fusion.feature.dashboard.bo.DashBoardItem;
import com.quavinia.fusion.feature.debugpanel.business.EnvBackendBusinessService;
import com.quavinia.fusion.feature.fid.ui.ContactUsActivity;

import java.net.InetAddress;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The home tab lists the dashboard cards, a must-upgrade answer shows its popup, and the burger menu's entries open their screens. */
@RunWith(RobolectricTestRunner.class)
public class DashBoardActivityTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The laid-out row of a recycler whose text is the given one, or null. */
    private static View rowWithText(final RecyclerView recycler, final String text) {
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

    private static boolean containsText(final View view, final String text) {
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

    @Test
    public void homeTabShowsTheDashboardCards() throws Exception {
        final DashBoardActivity activity =
                Robolectric.buildActivity(DashBoardActivity.class, DashBoardActivity.navigate(context)).setup().get();
        settle();

        final DashBoardFragment home = (DashBoardFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.dashboard_fragment_between_screen_top_and_bottom_navigation_view);
        assertNotNull(home);
        final RecyclerView cards = home.requireView().findViewById(R.id.dashboard_recycler);
        final DashBoardAdapter adapter = (DashBoardAdapter) cards.getAdapter();
        assertTrue(adapter.getItemCount() > 0);
        assertEquals(DashBoardItem.DashBoardItemType.SEARCH_BAR, adapter.getItem(0).getType());
    }

    @Test
    public void burgerMenuHelpEntryOpensContactUs() throws Exception {
        final DashBoardActivity activity =
                Robolectric.buildActivity(DashBoardActivity.class, DashBoardActivity.navigateToBurgerMenu(context)).setup().get();
        settle();
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // screens the first start opens (onboarding, language) are not looked at here
        }

        final View menu = activity.getSupportFragmentManager().findFragmentByTag("BurgerMenuFragment").requireView();
        final View help = rowWithText(menu.findViewById(R.id.menu_recycler_view), context.getString(R.string.menu_item_help_and_contact));
        help.performClick();

        final Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ContactUsActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void mustUpgradeAnswerShowsTheForcedPopup() throws Exception {
        final MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(final RecordedRequest request) {
                if ("/checkversion/upgradeInfo".equals(request.getPath())) {
                    return new MockResponse().setHeader("Content-Type", "application/json").setBody("{\"upgradeInfo\":\"MUST_UPGRADE\"}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        try {
            final EnvBackendBusinessService environments = new EnvBackendBusinessService(context);
            // as in the debug panel, off the main thread (it clears the server data, Room included)
            java.util.concurrent.Executors.newSingleThreadExecutor().submit(() ->
                    environments.selectEnvBackend(environments.addEnvBackend("127.0.0.1:" + server.getPort(), false))).get();

            Robolectric.buildActivity(DashBoardActivity.class, DashBoardActivity.navigate(context)).setup();
            for (int i = 0; i < 50 && ShadowDialog.getLatestDialog() == null; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
            }
            final TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.popup_dialog_title);
            assertEquals(context.getString(R.string.error_update_version_title), title.getText().toString());
        } finally {
            server.shutdown();
        }
    }
}
