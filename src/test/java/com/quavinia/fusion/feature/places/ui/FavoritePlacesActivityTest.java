/*
 * Grants fine location, turns location on and opens the favourite places screen in edit mode. It
 * then adds Home through the add button, its home sub-button and the edit fragment, picking a
 * hand-built autocomplete proposal and saving from the menu. Afterwards the test checks the stored
 * home's label, the first dynamic shortcut's id and a list row that shows the home label. Work
 * finishes asynchronously, so settle is called after each step.
 */
package com.quavinia.fusion.feature.places.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.ShortcutManager;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.AutocompleteProposal;
import com.quavinia.fusion.feature.favoriteplaces.business.FavoritePlacesBusinessService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job: the user adds Home from the favourite places screen's add button; it is stored, listed, and the launcher gets its "go home" shortcut. */
@RunWith(RobolectricTestRunner.class)
public class FavoritePlacesActivityTest {

    /** The laid-out row of a recycler that shows the given text, or null. */
    static View rowWithText(final RecyclerView recycler, final String text) {
        // Measures and lays out at a fixed 1080 by 5000 pixels so that the recycler binds and
        // positions its rows; only rows that fit in that height are searched.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 5000);
        for (int i = 0; i < recycler.getChildCount(); i++) {
            if (contains(recycler.getChildAt(i), text)) {
                return recycler.getChildAt(i);
            }
        }
        return null;
    }

    private static boolean contains(final View view, final String text) {
        // Matches a TextView whose whole text equals the string, not one that merely contains it;
        // contentEquals compares styled text by its characters.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (contains(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void settle() throws InterruptedException {
        // Twenty rounds of a 50 ms sleep followed by running the main looper, about one second in
        // all, give background work time to post its results.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void addingHomeStoresItListsItAndPublishesTheShortcut() throws Exception {
        final Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(app.getSystemService(LocationManager.class)).setLocationEnabled(true);
        final FavoritePlacesActivity activity = Robolectric.buildActivity(FavoritePlacesActivity.class,
                FavoritePlacesActivity.navigateEditPlaces(app)).setup().get();
        settle();

        // with no place stored the list is empty: Home is added from the add button's sub-buttons
        activity.findViewById(R.id.fab_add_fav_place).performClick();
        activity.findViewById(R.id.fab_add_home).performClick();
        settle();
        final FavoritePlaceEditFragment edit = (FavoritePlaceEditFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_placeholder);
        final AutocompleteProposal address = new AutocompleteProposal();
        address.label = "1 rue de Rivoli, Paris";
        address.latitude = 48.856;
        address.longitude = 2.352;
        // Selects the address as the autocomplete list would, passing position 0.
        edit.onProposalSelected(address, 0);
        shadowOf(activity).clickMenuItem(R.id.save);
        settle();

        assertEquals(address.label, FavoritePlacesBusinessService.getInstance().getCurrentHome().proposal.label);
        // Only the first dynamic shortcut is checked, so the home shortcut has to be first in the
        // list.
        assertEquals("shortcut_go_home", app.getSystemService(ShortcutManager.class).getDynamicShortcuts().get(0).getId());
        assertNotNull(rowWithText(activity.findViewById(R.id.recycler), app.getString(R.string.Quick_Itinerary_Home)));
    }
}
