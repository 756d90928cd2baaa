/*
 * Checks how Intents.legalMentions picks its page from Firebase Remote Config. With no remote
 * value, the default from the app's xml is opened in WebViewActivity. After a blank remote value
 * is fetched and activated, nothing is started and a toast with the not-found string appears
 * instead.
 */
package com.quavinia.fusion.common.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quavinia.fusion.R;
import com.quavinia.fusion.common.ui.activity.WebViewActivity;
import com.quavinia.fusion.common.util.Intents;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Remote config: a page address comes from the app's xml defaults; a blank remote value gives the "not found" notice. */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {

    @Test
    public void legalMentionsOpenTheDefaultPageOrTellTheyAreMissing() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();

        Intents.legalMentions(screen);
        // Idling runs any work queued on the main looper, so the started activity is recorded
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://help.example/mentions", started.getStringExtra(WebViewActivity.EXTRA_WEBVIEW_URL));

        // A single space counts as blank, not as a page address.
        FirebaseRemoteConfig.getInstance().putRemoteValue(RemoteKey.LEGAL_MENTIONS_URL.getString(), " ");
        FirebaseRemoteConfig.getInstance().fetchAndActivate();
        Intents.legalMentions(screen);
        shadowOf(Looper.getMainLooper()).idle();
        // The earlier read consumed the first intent, so null here means the second call started
        // nothing.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals(screen.getString(R.string.legal_mentions_not_found), ShadowToast.getTextOfLatestToast());
    }
}
