/*
 * Exercises the 3117 widget provider directly under Robolectric. One test creates a widget through
 * the shadow widget manager, then sends option changes with a minimum width of 100 and of 250,
 * checking which layout the provider pushed each time. The other plants a Timber tree that records
 * every log message, calls onDisabled, and waits for the tracking log line naming the widget's
 * category and the delete action.
 */
package com.quavinia.fusion.feature.widget.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.tracking.Action;
import com.quavinia.fusion.common.tracking.Category;
import com.quavinia.fusion.common.tracking.EventKeys;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAppWidgetManager;

import timber.log.Timber;

/** The 3117 widget picks its layout from the width the launcher gives it; its removal is tracked. */
@RunWith(RobolectricTestRunner.class)
public class AppWidget3117ProviderTest {

    @Test
    public void widthPicksTheLayout() {
        final Context context = ApplicationProvider.getApplicationContext();
        final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(context));
        // Created with the wide layout, so switching to the narrow one at 100 is a real change and
        // 250 must switch back.
        final int id = widgets.createWidget(AppWidget3117Provider.class, R.layout.widget_3117_2_1);
        final AppWidget3117Provider provider = new AppWidget3117Provider();

        final Bundle narrow = new Bundle();
        narrow.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 100);
        // Only the minimum width is in the options bundle; 100 must select the _1_1 layout and 250
        // the _2_1 one.
        provider.onAppWidgetOptionsChanged(context, AppWidgetManager.getInstance(context), id, narrow);
        assertEquals(R.layout.widget_3117_1_1, widgets.getViewFor(id).getSourceLayoutResId());

        final Bundle wide = new Bundle();
        wide.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 250);
        provider.onAppWidgetOptionsChanged(context, AppWidgetManager.getInstance(context), id, wide);
        final View view = widgets.getViewFor(id);
        assertEquals(R.layout.widget_3117_2_1, view.getSourceLayoutResId());
        // The call action is checked in the wide layout only.
        assertNotNull(view.findViewById(R.id.call_action));
    }

    @Test
    public void removingTheLastWidgetIsTrackedAsADeletion() throws Exception {
        // Copy-on-write list, as the tree may log from another thread while the polling loop reads
        // it.
        final List<String> logged = new CopyOnWriteArrayList<>();
        final Timber.Tree tree = new Timber.Tree() {
            @Override
            protected void log(final int priority, final String tag, final String message, final Throwable t) {
                logged.add(message);
            }
        };
        Timber.plant(tree);
        try {
            new AppWidget3117Provider().onDisabled(ApplicationProvider.getApplicationContext());
            String tracked = null;
            // Polls up to 600 times at 100 ms, about a minute, because the tracking is sent
            // asynchronously; it stops at the first message with the tracking prefix and the
            // category label.
            for (int i = 0; i < 600 && tracked == null; i++) {
                Thread.sleep(100);
                tracked = logged.stream().filter(message -> message.startsWith("Tracking sent data")
                        && message.contains(Category.Widget_3117.getLabel())).findFirst().orElse(null);
            }
            assertNotNull(logged.toString(), tracked);
            // The action entry is matched as key label, arrow, then action label.
            assertTrue(tracked, tracked.contains(EventKeys.EVENT_ACTION.getLabel() + " -> " + Action.Supprimer.getLabel()));
        } finally {
            // Uprooted in finally so the recording tree does not outlive this test, even when an
            // assertion fails.
            Timber.uproot(tree);
        }
    }
}
