/*
 * Uses FavoritePlacesBusinessService instances over the application's storage, with
 * MainApplication as the test application. The first case saves Home twice and checks that the
 * second save replaces the first, that the list holds one user place and that Work is untouched.
 * The second merges a server payload holding a place of type OTHER, then looks up its label by
 * address. Saved places outlive a single service instance, so that case clears them in a finally
 * block with an empty sync.
 */
package com.quavinia.fusion.feature.favoriteplaces.business;

import com.quavinia.fusion.MainApplication;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.quavinia.fusion.api.model.AutocompleteProposal;
import com.quavinia.fusion.api.model.FavoritePlace;
import com.quavinia.fusion.api.model.FavoritePlaceType;
import com.quavinia.fusion.api.model.FavoritePlacesResponsePayload;
import com.quavinia.fusion.feature.favoriteplaces.bo.FavoritePlaceStatus;

import android.content.Context;
import androidx.test.core.app.ApplicationProvider;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job: Home and Work places are added, listed and replaced; Work stays apart from Home. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class FavoritePlacesBusinessServiceTest {

    /**
     * Builds an address proposal with a label and coordinates, as the user would pick one.
     */
    private static AutocompleteProposal place(final String label, final double latitude, final double longitude) {
        final AutocompleteProposal proposal = new AutocompleteProposal();
        proposal.label = label;
        proposal.latitude = latitude;
        proposal.longitude = longitude;
        return proposal;
    }

    @Test
    public void homeIsStoredThenReplacedAndWorkStaysEmpty() {
        final FavoritePlacesBusinessService service = new FavoritePlacesBusinessService();
        // Even with nothing saved, getCurrentHome returns a place with a null proposal, and that
        // place is the target passed to saveProposal.
        assertNull(service.getCurrentHome().proposal);

        assertTrue(service.saveProposal(service.getCurrentHome(), "Maison", place("1 rue de Rivoli, Paris", 48.856, 2.352)));
        // A second save into the same Home slot replaces the Paris address rather than adding a
        // second place.
        assertTrue(service.saveProposal(service.getCurrentHome(), "Maison", place("2 quai Perrache, Lyon", 45.749, 4.826)));

        final FavoritePlace home = service.getCurrentHome();
        assertEquals("2 quai Perrache, Lyon", home.proposal.label);
        // One user place after two saves confirms the replacement.
        assertEquals(1, service.getUserOnlyFavoritePlaces().size());
        assertNull(service.getCurrentWork().proposal);
    }

    @Test
    public void aPlaceSyncedFromAnotherDeviceGetsItsLabel() {
        final FavoritePlacesBusinessService service = new FavoritePlacesBusinessService();
        final Context context = ApplicationProvider.getApplicationContext();
        // Before the sync no favorite carries this address, so the lookup gives null.
        assertNull(service.getFavoriteLabel(context, "5 rue du Sport, Lille"));

        final FavoritePlace gym = new FavoritePlace();
        // A server uid marks the place as one that came from the backend.
        gym.serverUid = "srv-gym";
        gym.type = FavoritePlaceType.OTHER;
        gym.label = "Salle";
        gym.proposal = place("5 rue du Sport, Lille", 50.63, 3.06);
        final FavoritePlacesResponsePayload payload = new FavoritePlacesResponsePayload();
        payload.favoritePlaces = Collections.singletonList(gym);
        service.addFavoritePlacesMergedWithPlacesByType(payload, FavoritePlaceStatus.USUAL);

        // The finally block runs the cleanup even when the assertion fails, so later cases start
        // without this place.
        try {
            assertEquals("Salle", service.getFavoriteLabel(context, "5 rue du Sport, Lille"));
        } finally {
            // the places stay in the database between cases: an empty sync leaves none
            payload.favoritePlaces = Collections.emptyList();
            service.addFavoritePlacesMergedWithPlacesByType(payload, FavoritePlaceStatus.USUAL);
        }
    }
}
