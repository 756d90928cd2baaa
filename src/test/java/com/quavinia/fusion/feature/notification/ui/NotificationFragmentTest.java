/*
 * Drives the dashboard's alerts tab under Robolectric in two cases. In the first, a push stored
 * through FcmListenerService must show up as a row; the second opens the tab with nothing stored.
 * Both tests build the dashboard on R.id.alerts and poll for asynchronous loading. Each pass
 * sleeps, runs the main looper, and for the list re-measures and lays it out before searching the
 * view tree. The shows helper does that search by text fragment.
 */
package com.quavinia.fusion.feature.notification.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.messaging.RemoteMessage;
import com.quavinia.fusion.R;
import com.quavinia.fusion.common.firebase.FcmListenerService;
import com.quavinia.fusion.feature.alert.ui.line.EditLineAlertActivity;
import com.quavinia.fusion.feature.dashboard.ui.DashBoardActivity;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The notification centre (the dashboard's alerts tab) lists what the pushes stored. */
@RunWith(RobolectricTestRunner.class)
public class NotificationFragmentTest {

    /**
     * Depth-first search of a view tree. It returns true as soon as a TextView's text contains the
     * fragment, descends into every ViewGroup child, and returns false for any other view or when
     * nothing matches.
     */
    private static boolean shows(final View view, final String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A train's works, pushed without a train type (it is optional), get their row. */
    @Test
    public void trainWorksPushedWithoutTrainTypeAreListed() throws Exception {
        final Context app = ApplicationProvider.getApplicationContext();
        // The push's date and departureDate are built from the current time, with departure one
        // hour after it. The trainType field is left out of the payload.
        Robolectric.setupService(FcmListenerService.class).onMessageReceived(new RemoteMessage.Builder("test@fcm")
                .addData("type", "TRAIN_DISRUPTION").addData("message", "{\"type\":\"TRAIN_DISRUPTION\",\"messageHash\":\"k1\","
                        + "\"date\":\"" + DateTime.now() + "\",\"payload\":{\"trainIdentifier\":\"8641\",\"disruptionScope\":\"DEPARTURE\","
                        + "\"originId\":\"OCE87686006\",\"departureDate\":\"" + DateTime.now().plusHours(1) + "\","
                        + "\"disruptions\":[{\"type\":\"WORK\",\"details\":[{\"title\":\"Travaux sur la voie\"}]}]}}")
                .build());

        // navigate with R.id.alerts opens the dashboard on its alerts tab.
        final DashBoardActivity activity = Robolectric.buildActivity(DashBoardActivity.class,
                DashBoardActivity.navigate(app, R.id.alerts)).setup().get();
        final RecyclerView list = activity.findViewById(R.id.notifications_recycler_view);
        boolean listed = false;
        // Up to 600 passes of 100 ms, about 60 seconds. Each pass idles the looper, then
        // re-measures and lays out the list at 1080 by up to 20000, so rows bound since the last
        // pass become child views before shows searches them.
        for (int i = 0; i < 600 && !listed; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, 20000);
            listed = shows(list, "Travaux sur la voie");
        }
        assertTrue(listed);
    }

    /** With nothing stored, the tab offers its two alert buttons, with their words; the first opens the line alert form. */
    @Test
    public void emptyTabButtonsShowWordsAndOpenLineAlertForm() throws Exception {
        final DashBoardActivity activity = Robolectric.buildActivity(DashBoardActivity.class,
                DashBoardActivity.navigate(ApplicationProvider.getApplicationContext(), R.id.alerts)).setup().get();
        final View empty = activity.findViewById(R.id.empty_state_view_add_alerts);
        // The same 600 × 100 ms poll, waiting until the empty-state view is visible.
        for (int i = 0; i < 600 && empty.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, empty.getVisibility());
        final Button primary = empty.findViewById(R.id.empty_state_button_primary);
        final Button secondary = empty.findViewById(R.id.empty_state_button_secondary);
        // trim() makes a whitespace-only label fail, so each button must carry real words.
        assertFalse(primary.getText().toString().trim().isEmpty());
        assertFalse(secondary.getText().toString().trim().isEmpty());
        assertEquals(View.VISIBLE, secondary.getVisibility());
        // Drains any Intents started during setup, so the next read returns the one from the
        // click.
        while (shadowOf(activity).getNextStartedActivity() != null) { }
        primary.performClick();
        final Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditLineAlertActivity.class.getName(), started.getComponent().getClassName());
    }
}
