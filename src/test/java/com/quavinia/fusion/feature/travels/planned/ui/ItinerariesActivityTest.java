/*
 * Checks two list screens. The itineraries screen opened on its favorites tag must show a journey
 * saved beforehand, and the screen listing references not found must keep its list after it is
 * recreated. Each test hands Backend.await a condition over the texts the screen shows.
 */
package com.quavinia.fusion.feature.travels.planned.ui;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.quavinia.fusion.api.model.AutocompleteProposal;
import com.quavinia.fusion.api.model.UserJourney;
import com.quavinia.fusion.feature.station.Backend;
import com.quavinia.fusion.feature.itinerary.ui.list.PnrsNotFoundActivity;
import com.quavinia.fusion.feature.travels.favorite.business.FavoriteBusinessService;

import java.util.ArrayList;
import java.util.Collections;

import org.joda.time.DateTime;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Job: the dashboard's "my favorites" opens the itineraries screen on its favorites tab, which lists the saved journeys' cards. */
@RunWith(RobolectricTestRunner.class)
public class ItinerariesActivityTest {

    @Rule
    public final Backend backend = new Backend();

    /**
     * Builds a train-station proposal that carries only a label and the TRAIN_STATION type.
     */
    private static AutocompleteProposal station(final String label) {
        final AutocompleteProposal proposal = new AutocompleteProposal();
        proposal.label = label;
        proposal.type = "TRAIN_STATION";
        return proposal;
    }

    @Test
    public void theFavoritesTabShowsTheSavedJourneysCard() throws Exception {
        final UserJourney journey = new UserJourney();
        journey.origin = station("Paris Gare de Lyon");
        journey.destination = station("Dijon Ville");
        journey.serverUid = "j1";
        journey.creationDate = DateTime.now();
        // The favorite is stored before the activity is built, so it is already saved when the
        // screen first loads.
        new FavoriteBusinessService().updateFavoriteCards(Collections.singletonList(journey));
        final Context context = ApplicationProvider.getApplicationContext();

        final ItinerariesActivity screen = Robolectric.buildActivity(ItinerariesActivity.class,
                ItinerariesActivity.navigate(context, "TAG_ITINERARIES_FAVORITES")).setup().get();

        // The destination label among the screen's texts shows that the journey's card was drawn.
        Backend.await(() -> Backend.texts(screen).contains("Dijon Ville"));
    }

    @Test
    public void theReferencesNotFoundStayListedWhenTheScreenIsRecreated() throws Exception {
        final Context context = ApplicationProvider.getApplicationContext();
        final ActivityController<PnrsNotFoundActivity> screen = Robolectric.buildActivity(PnrsNotFoundActivity.class,
                PnrsNotFoundActivity.navigate(context, new ArrayList<>(Collections.singletonList("QWERTY")))).setup();
        Backend.await(() -> Backend.texts(screen.get()).contains("QWERTY"));

        // e.g. the device is rotated
        screen.recreate();
        // screen.get() is read again because recreate replaces the activity instance, and the new
        // instance must show the same reference.
        Backend.await(() -> Backend.texts(screen.get()).contains("QWERTY"));
    }
}
