/*
 * Checks the debug log screen against a real LogService binder. The binder is registered for
 * bindService, so the activity gets it once the main looper runs. Lines published on the log event
 * bus then reach the list. Two further checks show the list narrowing under the search text and
 * under the level spinner.
 */
package com.quavinia.fusion.feature.debuglog.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.quavinia.fusion.R;
import com.quavinia.fusion.feature.debuglog.bo.LogModel;
import com.quavinia.fusion.feature.debuglog.bo.LogType;
import com.quavinia.fusion.feature.debuglog.eventbus.LogEventBus;
import com.quavinia.fusion.feature.debuglog.service.LogService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The debug log screen binds the log service, lists the lines it publishes and filters them by text and level. */
@RunWith(RobolectricTestRunner.class)
public class DebugLogActivityTest {

    @Test
    public void publishedLinesAreListedAndFiltered() {
        final Application app = ApplicationProvider.getApplicationContext();
        // Robolectric hands this binder to any bindService call for the LogService component, so
        // the activity binds the real service.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, LogService.class),
                Robolectric.setupService(LogService.class).onBind(null));
        final DebugLogActivity activity = Robolectric.buildActivity(DebugLogActivity.class).setup().get();
        // The service connection callback is posted to the main looper, so getLogService is only
        // set after this idle.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.getLogService());

        // Publishes three lines: one DEBUG and two ERROR lines with different tags.
        LogEventBus.Companion.get().publish(new LogModel(LogType.DEBUG, "12-14 10:00:00.000 123 456 D Fusion: start"));
        LogEventBus.Companion.get().publish(new LogModel(LogType.ERROR, "12-14 10:00:01.000 123 456 E Fusion: no network"));
        LogEventBus.Companion.get().publish(new LogModel(LogType.ERROR, "12-14 10:00:02.000 123 456 E OpenGLRenderer: noise"));
        shadowOf(Looper.getMainLooper()).idle();
        final RecyclerView list = activity.findViewById(R.id.recycler_view_logs);
        // Only two of the three published lines are listed.
        assertEquals(2, list.getAdapter().getItemCount());

        ((EditText) activity.findViewById(R.id.edit_search)).setText("start");
        assertEquals(1, list.getAdapter().getItemCount());
        ((EditText) activity.findViewById(R.id.edit_search)).setText("");
        ((Spinner) activity.findViewById(R.id.spinner_mode)).setSelection(LogType.ERROR.ordinal());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
