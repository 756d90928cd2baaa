package com.quavinia.fusion;

import static org.junit.Assert.assertEquals;

import androidx.test.core.app.ApplicationProvider;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The host: Robolectric loads the resources that aapt linked from src/main/res. */
@RunWith(RobolectricTestRunner.class)
public class HostTest {
    @Test
    public void loadsTheAppResources() {
        Context context = ApplicationProvider.getApplicationContext();
        assertEquals("Fusion", context.getString(R.string.app_name));
        assertEquals("com.quavinia.fusion", context.getPackageName());
    }
}
