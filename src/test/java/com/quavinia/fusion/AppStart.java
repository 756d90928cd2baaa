package com.quavinia.fusion;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.quavinia.fusion.api.client.JsonUtil;
import com.quavinia.fusion.api.model.SaveTrainStationMessage;
import com.quavinia.fusion.common.auth.AuthSharedPreferences;
import com.quavinia.fusion.common.card.bo.StationCard;
import com.quavinia.fusion.feature.dashboard.ui.DashBoardActivity;
import com.quavinia.fusion.feature.debugpanel.business.EnvBackendBusinessService;
import com.quavinia.fusion.feature.station.bo.Station;
import com.quavinia.fusion.feature.station.business.StationCardBusinessService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.concurrent.Executors;

import standin.backend.BackendServer;

/**
 * The README's start command (not a test: surefire runs it only when asked, -Dtest=AppStart): starts the backend
 * stand-in on this machine (-Dbackend=127.0.0.1:PORT, default 8080), points the app's backend setting at it, starts the
 * app from its manifest's launcher activity under Robolectric, follows the screens the start opens and prints the
 * texts the last one shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        final Context context = ApplicationProvider.getApplicationContext();
        final String backend = System.getProperty("backend", "127.0.0.1:8080");
        try (BackendServer server = BackendServer.start(Integer.parseInt(backend.substring(backend.indexOf(':') + 1)), "10.226.0")) {
            // a station the user saved on another device: the backend sends it to this one once it is connected
            final SaveTrainStationMessage saved = new SaveTrainStationMessage();
            saved.payload = new Station("87686006", "Paris Gare de Lyon", 48.844, 2.374).toLocation();
            server.receive(new AuthSharedPreferences(context).getDevicePseudoIdentifier(), JsonUtil.toJson(saved));

            final EnvBackendBusinessService environments = new EnvBackendBusinessService(context);
            Executors.newSingleThreadExecutor().submit(() ->
                    environments.selectEnvBackend(environments.addEnvBackend(server.environment(), false))).get();
            start(context);
        }
    }

    private static void start(final Context context) throws Exception {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity screen = null;
        // up to the dashboard (the screens a first start opens over it, such as onboarding, are not followed)
        while (intent != null) {
            System.out.println("start: " + intent.getComponent().getClassName());
            final Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(type, intent).setup().get();
            intent = null;
            if (screen instanceof DashBoardActivity) {
                break;
            }
            for (int i = 0; i < 600 && intent == null; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
                intent = shadowOf(screen).getNextStartedActivity();
            }
        }
        // the dashboard's cards come from the backend over the websocket, then reload a second after each message
        for (int i = 0; i < 50; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        final View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        System.out.println("screen: " + screen.getClass().getName());
        print(root);
        // the station cards the home tab lists, with their labels from the stations table
        for (StationCard card : new StationCardBusinessService().getAllStationCards()) {
            System.out.println("  station card: UIC " + card.getStation().getUic() + ", " + card.getStation().getLabel());
        }
    }

    private static void print(final View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
