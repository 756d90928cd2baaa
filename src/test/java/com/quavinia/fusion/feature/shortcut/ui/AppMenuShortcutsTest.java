/*
 * Checks the home shortcut lifecycle through the app's singletons. Location permissions and the
 * location provider are first switched on in Robolectric's shadows, and a home is saved through
 * FavoritePlacesBusinessService. AppMenuShortcuts then publishes and removes a dynamic shortcut,
 * which the test reads back from ShortcutManager. Both conditions are set up before
 * showHomeMenuShortcut is called.
 */
package com.quavinia.fusion.feature.shortcut.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.location.LocationManager;

import androidx.test.core.app.ApplicationProvider;

import com.quavinia.fusion.api.model.AutocompleteProposal;
import com.quavinia.fusion.feature.deeplink.DeepLinkConstants;
import com.quavinia.fusion.feature.favoriteplaces.business.FavoritePlacesBusinessService;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Once a home is saved and location allowed, the launcher gets a "go home" shortcut; hiding removes it. */
@RunWith(RobolectricTestRunner.class)
public class AppMenuShortcutsTest {

    @Test
    public void homeShortcutIsPublishedThenRemoved() {
        final Application app = ApplicationProvider.getApplicationContext();
        // Fine and coarse access are granted on the shadow application, so the code under test
        // sees location as allowed without any runtime prompt.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        final FavoritePlacesBusinessService places = FavoritePlacesBusinessService.getInstance();
        final AutocompleteProposal home = new AutocompleteProposal();
        home.label = "1 rue de Rivoli, Paris";
        home.latitude = 48.856;
        home.longitude = 2.352;
        // saveProposal reports success as a boolean, so a failed save fails here rather than later
        // as a missing shortcut. The home goes into the slot that getCurrentHome returns, under
        // the name "Maison".
        assertTrue(places.saveProposal(places.getCurrentHome(), "Maison", home));

        AppMenuShortcuts.getInstance().showHomeMenuShortcut(app);
        final ShortcutManager shortcuts = app.getSystemService(ShortcutManager.class);
        final List<ShortcutInfo> published = shortcuts.getDynamicShortcuts();
        // Exactly one dynamic shortcut is expected, and its intent action is what routes a tap to
        // the home itinerary.
        assertEquals(1, published.size());
        assertEquals(DeepLinkConstants.ACTION_ITINERARY_HOME_FROM_SHORTCUT, published.get(0).getIntent().getAction());

        AppMenuShortcuts.getInstance().hideHomeMenuShortcut(app);
        // The same ShortcutManager is queried after hiding, and an empty list shows that the
        // shortcut published above is gone.
        assertEquals(0, shortcuts.getDynamicShortcuts().size());
    }
}
