package com.quavinia.fusion.feature.widget.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.quavinia.fusion.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** The 3117 widget picks its layout from the width the launcher gives it. */
@RunWith(RobolectricTestRunner.class)
public class AppWidget3117ProviderTest {

    @Test
    public void widthPicksTheLayout() {
        final Context context = ApplicationProvider.getApplicationContext();
        final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(context));
        final int id = widgets.createWidget(AppWidget3117Provider.class, R.layout.widget_3117_2_1);
        final AppWidget3117Provider provider = new AppWidget3117Provider();

        final Bundle narrow = new Bundle();
        narrow.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 100);
        provider.onAppWidgetOptionsChanged(context, AppWidgetManager.getInstance(context), id, narrow);
        assertEquals(R.layout.widget_3117_1_1, widgets.getViewFor(id).getSourceLayoutResId());

        final Bundle wide = new Bundle();
        wide.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 250);
        provider.onAppWidgetOptionsChanged(context, AppWidgetManager.getInstance(context), id, wide);
        final View view = widgets.getViewFor(id);
        assertEquals(R.layout.widget_3117_2_1, view.getSourceLayoutResId());
        assertNotNull(view.findViewById(R.id.call_action));
    }
}
