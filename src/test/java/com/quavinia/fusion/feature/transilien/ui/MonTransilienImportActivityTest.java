/*
 * Checks the screen that imports another app's saved stations as station cards, and the path where
 * that import is skipped. MonTransilienProvider is registered under the other app's authority and
 * returns one row whose data column holds a JSON list of station codes. The import sends those
 * codes to the backend, and the answer is stored as station cards. The skip test clicks a control
 * in the suggestion shown afterwards and checks the notification settings that result.
 */
package com.quavinia.fusion.feature.transilien.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;

import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import com.quavinia.fusion.R;
import com.quavinia.fusion.feature.notification.business.NotificationsBusinessService;
import com.quavinia.fusion.feature.station.Backend;
import com.quavinia.fusion.feature.station.business.StationCardBusinessService;
import com.quavinia.fusion.feature.transilien.business.MonTransilienService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job: the stations saved in the Mon Transilien app (its content provider) are imported as station cards. */
@RunWith(RobolectricTestRunner.class)
public class MonTransilienImportActivityTest {

    /** Stands in for the other app's provider: one row, the saved preferences as JSON. */
    public static class MonTransilienProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            // Returning true reports the provider as loaded successfully.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // One column named data and one row; the code 87391003 inside it is later expected in
            // the request body and on the stored card.
            final MatrixCursor cursor = new MatrixCursor(new String[] {"data"});
            cursor.addRow(new Object[] {"{\"gares\":[{\"codeUIC\":\"87391003\"}]}"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Rule
    public final Backend backend = new Backend();

    @Test
    public void theOtherAppsStationsBecomeStationCards() throws Exception {
        backend.answer("/montransilien", "{\"trainStations\":[{\"uic\":\"87391003\",\"label\":\"Paris Montparnasse\",\"type\":\"trainStation\",\"latitude\":48.84,\"longitude\":2.32,\"serverUid\":\"st-1\",\"creationDate\":\"2030-01-01T10:00:00+01:00\"}]}");
        // Registering the stub under this authority lets queries for that authority reach it.
        Robolectric.setupContentProvider(MonTransilienProvider.class, "com.ocito.sncf.provider_unified_app");
        final Context context = ApplicationProvider.getApplicationContext();
        final MonTransilienImportActivity screen = Robolectric.buildActivity(MonTransilienImportActivity.class,
                MonTransilienImportActivity.navigate(context)).setup().get();

        ((MonTransilienPrefsImportFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragment_placeholder)).onDoImport();

        // The import ends either with the done flag set or with an error dialog, and the wait
        // stops on whichever happens first.
        Backend.await(() -> new MonTransilienService(context).isImportDoneAfterOnboarding() || ShadowDialog.getLatestDialog() instanceof AlertDialog);
        if (ShadowDialog.getLatestDialog() instanceof AlertDialog) {
            // The dialog's message becomes the failure message, so a failed import reports the
            // text the screen showed.
            fail(String.valueOf(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText()));
        }
        assertTrue(backend.take("/montransilien").getBody().readUtf8().contains("87391003"));
        // Traced: the provider's 87391003 goes into the request, the backend answers with the same
        // uic, and it becomes the first stored card.
        assertEquals("87391003", new StationCardBusinessService().getAllStationCards().get(0).getStation().getUic());
    }

    /** The import is skipped and the user then chooses to activate the notifications offered: Transilien pushes are on. */
    @Test
    public void activatingTheOfferedNotificationsTurnsTransilienPushesOn() {
        final Context context = ApplicationProvider.getApplicationContext();
        final MonTransilienImportActivity screen = Robolectric.buildActivity(MonTransilienImportActivity.class,
                MonTransilienImportActivity.navigate(context)).setup().get();

        screen.onSkipImport();
        // Idling the main looper runs the work onSkipImport posted to the main thread, so the
        // placeholder fragment's view can be read.
        shadowOf(Looper.getMainLooper()).idle();
        final ViewGroup suggestion = (ViewGroup) ((ViewGroup) screen.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_placeholder).getView()).getChildAt(0);
        // The suggestion's third child is the control clicked; a layout change that moves it
        // breaks this index.
        suggestion.getChildAt(2).performClick();

        assertTrue(new NotificationsBusinessService().isTransilienPushEnabled());
        assertFalse(new NotificationsBusinessService().isVoyagesPushEnabled());
        // Only Transilien pushes are switched on, and the choice finishes the screen.
        assertTrue(screen.isFinishing());
    }
}
