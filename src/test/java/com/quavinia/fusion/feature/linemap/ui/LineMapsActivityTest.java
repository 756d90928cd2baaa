/*
 * Runs the line maps feature under Robolectric in four scenarios: two overlapping map downloads,
 * the zone list opening a bundled map, a download that ends after its screen is gone, and the
 * version check of a stored map. The class-level shadow replaces the service-worker controller for
 * every test in the class. The download tests queue requests through LineMapsBusinessService or a
 * list click, then mark each one successful on the shadow download manager. Each then sends the
 * completion broadcast and idles the main looper, so receivers run before the assertions read
 * their effects.
 */
package com.quavinia.fusion.feature.linemap.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.ServiceWorkerClient;
import android.webkit.ServiceWorkerController;
import android.webkit.ServiceWorkerWebSettings;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.receiver.DownloadManagerReceiver;
import com.quavinia.fusion.common.util.Intents;
import com.quavinia.fusion.feature.linemap.bo.MapLine;
import com.quavinia.fusion.feature.linemap.bo.MapZone;
import com.quavinia.fusion.feature.linemap.business.LineMapsBusinessService;
import com.quavinia.fusion.feature.linemap.sharedpreference.LineMapsPrefs;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.android.controller.ActivityController;

/** Job: the line maps list shows the user's zone; a bundled line opens its map page in the map screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LineMapsActivityTest.ShadowServiceWorkerController.class)
public class LineMapsActivityTest {

    /** The device's WebView provider is not under Robolectric: its service-worker controller stands in with plain settings. */
    @Implements(ServiceWorkerController.class)
    public static class ShadowServiceWorkerController {
        /**
         * One settings object is shared by every controller that getInstance hands out. Only the
         * content-access flag is stored, so a value set through one controller is read back
         * through any later one. The other setters are ignored, and their getters return fixed
         * values.
         */
        private static final ServiceWorkerWebSettings SETTINGS = new ServiceWorkerWebSettings() {
            private boolean contentAccess;
            public void setCacheMode(int mode) { }
            public int getCacheMode() { return WebSettings.LOAD_DEFAULT; }
            public void setAllowContentAccess(boolean allow) { contentAccess = allow; }
            public boolean getAllowContentAccess() { return contentAccess; }
            public void setAllowFileAccess(boolean allow) { }
            public boolean getAllowFileAccess() { return true; }
            public void setBlockNetworkLoads(boolean block) { }
            public boolean getBlockNetworkLoads() { return false; }
        };

        @Implementation
        protected static ServiceWorkerController getInstance() {
            // Each call returns a new controller, but all of them share SETTINGS; the client
            // passed to setServiceWorkerClient is dropped.
            return new ServiceWorkerController() {
                public ServiceWorkerWebSettings getServiceWorkerWebSettings() { return SETTINGS; }
                public void setServiceWorkerClient(ServiceWorkerClient client) { }
            };
        }
    }

    /** Two maps download at once: the one that ends first does not fail the other, whose own end is then reported. */
    @Test
    public void anotherMapsDownloadEndingLeavesThisOneRunning() {
        final Context context = ApplicationProvider.getApplicationContext();
        final Set<String> events = new HashSet<>();
        // Records each callback as text with its id. A set ignores duplicates, so a download
        // reported finished twice counts once, and any failure adds an extra entry that breaks the
        // equality check below.
        final DownloadManagerReceiver.DownloadManagerListener listener = new DownloadManagerReceiver.DownloadManagerListener() {
            @Override public void onDownloadFinished(long id) { events.add("finished " + id); }
            @Override public void onDownloadFailed(long id, String reason) { events.add("failed " + id); }
        };
        final LineMapsBusinessService service = new LineMapsBusinessService();
        // Two downloads go through the same service and listener; their ids come from the shadow
        // download manager.
        final long region = service.download(context, MapLine.region_idf, listener);
        final long metro = service.download(context, MapLine.metro_idf, listener);
        final DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);

        // Metro, queued second, ends first. Each pass marks one request successful, broadcasts its
        // completion and idles the main looper, so the receiver handles that end before the next
        // download ends.
        for (long id : new long[] {metro, region}) {
            shadowOf(shadowOf(manager).getRequest(id)).setStatus(DownloadManager.STATUS_SUCCESSFUL);
            context.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The set must hold exactly the two finished events: no failure, and no missing end for
        // the region map.
        assertEquals(new HashSet<>(Arrays.asList("finished " + metro, "finished " + region)), events);
    }

    @Test
    public void aBundledLineOpensItsMap() {
        final Context context = ApplicationProvider.getApplicationContext();
        // setup() takes the list through create, start, resume and visible, so its views exist
        // before they are looked up.
        final LineMapsActivity list = Robolectric.buildActivity(LineMapsActivity.class, Intents.lineMaps(context)).setup().get();
        final RecyclerView recycler = list.findViewById(R.id.recycler);
        // The list is measured at exactly 1080 wide and up to 20000 high, then laid out at that
        // size. Rows beyond a phone screen's height then also get child views, so getChildAt can
        // reach them by position.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        recycler.layout(0, 0, 1080, 20000);
        // The adapter holds one row per IDF line, as listed by getByZone.
        assertEquals(MapLine.getByZone(MapZone.IDF).size(), recycler.getAdapter().getItemCount());

        // RER_A's row index is its place in the IDF list. getChildAt(rerA) matches that place only
        // while every row before it is laid out, which the tall layout above allows.
        final int rerA = MapLine.getByZone(MapZone.IDF).indexOf(MapLine.RER_A);
        final View row = recycler.getChildAt(rerA);
        // Each row is a TextView whose text is the line's string resource.
        assertEquals(context.getString(MapLine.RER_A.textResId), ((TextView) row).getText().toString());
        row.performClick();

        // The click's Intent is read from the shadow; nothing is actually started.
        final Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(LineMapActivity.class.getName(), started.getComponent().getClassName());
        // The map screen is built from that Intent, then the main looper is idled so a posted web
        // view load runs before the URL is read.
        final LineMapActivity map = Robolectric.buildActivity(LineMapActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        final WebView web = map.findViewById(R.id.webview_webview);
        // A bundled line loads its SVG from the app's assets, not from a downloaded file.
        assertEquals("file:///android_asset/line_maps/schema_RER_A.svg", shadowOf(web).getLastLoadedUrl());
    }

    /** The user taps a map not downloaded yet, then leaves the screen: the download ending later does not crash the app. */
    @Test
    public void aMapDownloadEndingAfterTheScreenIsLeftOpensNothing() {
        final Context context = ApplicationProvider.getApplicationContext();
        // The controller is kept so the list can be taken down to destroyed after the click.
        final ActivityController<LineMapsActivity> controller = Robolectric.buildActivity(LineMapsActivity.class, Intents.lineMaps(context)).setup();
        final LineMapsActivity list = controller.get();
        final RecyclerView recycler = list.findViewById(R.id.recycler);
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        recycler.layout(0, 0, 1080, 20000);
        // Tapping the metro_idf row queues a download request on the shadow manager.
        recycler.getChildAt(MapLine.getByZone(MapZone.IDF).indexOf(MapLine.metro_idf)).performClick();
        // The list is destroyed before the download ends.
        controller.pause().stop().destroy();

        final DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // The id is the request count minus one, meaning the request queued last, given ids
        // numbered from zero in queue order.
        final long id = shadowOf(manager).getRequestCount() - 1;
        shadowOf(shadowOf(manager).getRequest(id)).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        context.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        shadowOf(Looper.getMainLooper()).idle();

        // No activity was started from the destroyed list. A crash while the looper runs the
        // receiver would fail the test before this line.
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    /** A map downloaded at version 1.19.5 is outdated by the line's version 1.20. */
    @Test
    public void aMapOfAnOlderMinorVersionIsOutdated() throws Exception {
        final Context context = ApplicationProvider.getApplicationContext();
        // The path sits under the app's external files dir and is built from the line's enum name.
        // An empty file is created there so a stored map exists for the check.
        final File map = new File(context.getExternalFilesDir(null) + "/SNCF/plan_" + MapLine.ARRAS_GENERAL.name() + ".svg");
        map.getParentFile().mkdirs();
        map.createNewFile();
        // The stored version is 1.19.5. Its minor part 19 is below 20, so the patch part 5 does
        // not lift it, and isPlanOutdated must return true.
        new LineMapsPrefs(context).saveLineMapVersionFile(MapLine.ARRAS_GENERAL.fileVersionKey, "1.19.5");
        assertTrue(new LineMapsBusinessService().isPlanOutdated(context, MapLine.ARRAS_GENERAL));
    }
}
