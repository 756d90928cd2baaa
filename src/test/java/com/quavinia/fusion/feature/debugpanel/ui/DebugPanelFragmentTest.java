/*
 * Drives the debug panel fragment inside a ParametersActivity. The test waits for the environment
 * spinner to fill and selects the entry whose _id is 4. It then types a host and submits it with
 * the IME done action. It polls until the application's realtime configuration points at that
 * host, and checks that the edit field is hidden afterwards.
 */
package com.quavinia.fusion.feature.debugpanel.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Spinner;

import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.R;
import com.quavinia.fusion.feature.debugpanel.bo.EnvBackendModel;
import com.quavinia.fusion.feature.parameter.ui.ParametersActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The debug panel's backend switch: choosing the custom environment and typing a host points the
 * app's API configuration at it. Nothing in the code hosts the panel; any of the app's screens can.
 */
@RunWith(RobolectricTestRunner.class)
public class DebugPanelFragmentTest {

    /**
     * One 50 ms pause followed by a main-looper idle, so work posted from other threads gets to
     * run.
     */
    private static void settle() throws InterruptedException {
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void customHostBecomesTheBackend() throws Exception {
        final ParametersActivity host = Robolectric.buildActivity(ParametersActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its view can be read on the next line.
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, DebugPanelFragment.Companion.newInstance(), "debug").commitNow();
        final View panel = host.getSupportFragmentManager().findFragmentByTag("debug").requireView();
        final Spinner environments = panel.findViewById(R.id.debug_panel_spinner);
        // Polls at most 100 times, about 5 seconds, until the spinner's adapter exists and holds
        // at least four environments.
        for (int i = 0; i < 100 && (environments.getAdapter() == null || environments.getAdapter().getCount() < 4); i++) {
            settle();
        }
        int other = -1;
        for (int i = 0; i < environments.getAdapter().getCount(); i++) {
            // Searches by _id rather than by position, so the order of the entries does not
            // matter.
            if (((EnvBackendModel) environments.getAdapter().getItem(i))._id == 4) {
                other = i;
            }
        }
        // Selecting the entry and settling let the panel's selection listener run before the field
        // is used.
        environments.setSelection(other);
        settle();
        final EditText field = panel.findViewById(R.id.debug_panel_edit_field);

        field.setText("127.0.0.1:8181");
        // The done action submits the typed host, as pressing done on the keyboard would.
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // Polls until the realtime base URL mentions the typed port, since the switch completes
        // asynchronously.
        for (int i = 0; i < 100 && !MainApplication.getInstance().getRealtimeApiConfig().getBaseUrl().contains("8181"); i++) {
            settle();
        }
        assertEquals("http://127.0.0.1:8181", MainApplication.getInstance().getRealtimeApiConfig().getBaseUrl());
        // After the host is submitted, the panel hides the edit field.
        assertEquals(View.GONE, field.getVisibility());
    }
}
