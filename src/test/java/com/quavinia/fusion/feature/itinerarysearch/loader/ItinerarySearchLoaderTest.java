/*
 * Calls the search loaders' loadInBackground directly on the test thread against TestBackend and
 * checks the LoaderResult each one returns. For the origin/destination search, it checks the
 * parsed itineraries and the JSON posted, and that a 404 carrying a code yields that code. For the
 * alternative-suggestion loader, a 404 with a null body yields Error.NotFound. For the
 * train-number loader, it checks the result and the posted train number.
 */
package com.quavinia.fusion.feature.itinerarysearch.loader;

import com.quavinia.fusion.MainApplication;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.quavinia.fusion.api.model.AutocompleteProposal;
import com.quavinia.fusion.api.model.Itinerary;
import com.quavinia.fusion.api.model.SearchType;
import com.quavinia.fusion.api.model.UserItinerary;
import com.quavinia.fusion.common.loader.LoaderResult;
import com.quavinia.fusion.feature.itinerary.TestBackend;
import com.quavinia.fusion.feature.itinerarysearch.bo.ItinerariesSearchResponseWrapper;

import java.util.Collections;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;

import org.joda.time.DateTime;
import org.joda.time.LocalDateTime;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Jobs: origin/destination search and train-number search, against the backend on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class ItinerarySearchLoaderTest {

    @Rule
    public final TestBackend backend = new TestBackend();

    /**
     * Each call builds and runs a fresh loader; loadInBackground is called synchronously, so
     * neither a LoaderManager nor a worker thread is involved.
     */
    private LoaderResult<ItinerariesSearchResponseWrapper> search() {
        final AutocompleteProposal origin = new AutocompleteProposal();
        origin.label = "Paris";
        origin.type = "TRAIN_STATION";
        final AutocompleteProposal destination = new AutocompleteProposal();
        destination.label = "Lyon";
        destination.type = "TRAIN_STATION";
        return new ItinerarySearchLoader(ApplicationProvider.getApplicationContext(), origin, destination,
                new LocalDateTime(2026, 12, 14, 9, 0), SearchType.DEPARTURE, null, false,
                Collections.emptyList(), null, null).loadInBackground();
    }

    @Test
    public void theSearchAnswerGivesTheItineraries() throws Exception {
        backend.answer("/itinerary/search", TestBackend.ITINERARIES);

        final LoaderResult<ItinerariesSearchResponseWrapper> result = search();

        assertTrue(result.isSuccess());
        final List<Itinerary> itineraries = result.getResult().getValidItinerariesSearchResponse().itineraries;
        // The canned answer holds exactly one itinerary, ending in Lyon.
        assertEquals(1, itineraries.size());
        assertEquals("Lyon", itineraries.get(0).destination.label);
        // The posted body must carry the origin label and the search type given to the loader.
        final String body = backend.take("/itinerary/search").getBody().readUtf8();
        assertTrue(body, body.contains("\"label\":\"Paris\""));
        assertTrue(body, body.contains("\"searchType\":\"DEPARTURE\""));
    }

    @Test
    public void noItineraryGivesTheServerCode() {
        // The code field of the 404 body is what getErrorCode must return.
        backend.answer("/itinerary/search", new MockResponse().setResponseCode(404)
                .setBody("{\"code\":\"errors_trainSearch_NoRouteFound\"}"));

        final LoaderResult<ItinerariesSearchResponseWrapper> result = search();

        assertFalse(result.isSuccess());
        assertEquals("errors_trainSearch_NoRouteFound", result.getErrorCode());
    }

    @Test
    public void anAlternativeNotFoundWithANullErrorGivesTheNotFoundError() {
        // A 404 whose body is JSON null carries no code, and the loader then reports
        // Error.NotFound.
        backend.answer("/itinerary/bypassSearch", new MockResponse().setResponseCode(404).setBody("null"));

        final LoaderResult<ItinerariesSearchResponseWrapper> result = new ItinerariesAlternativeSuggestionLoader(
                ApplicationProvider.getApplicationContext(), new DateTime(2026, 12, 14, 9, 0), new UserItinerary()).loadInBackground();

        assertFalse(result.isSuccess());
        assertEquals("Error.NotFound", result.getErrorCode());
    }

    @Test
    public void aTrainNumberGivesThatTrainsItineraries() throws Exception {
        backend.answer("/itinerary/searchByTrainNumber", TestBackend.ITINERARIES);

        // The train number passed here must appear as trainNumber in the request body checked
        // below.
        final LoaderResult<ItinerariesSearchResponseWrapper> result = new TrainSearchLoader(
                ApplicationProvider.getApplicationContext(), "6201", new LocalDateTime(2026, 12, 14, 9, 0), false).loadInBackground();

        assertTrue(result.isSuccess());
        // The same canned list serves this path, and its first itinerary starts at Paris.
        assertEquals("Paris", result.getResult().getValidItinerariesSearchResponse().itineraries.get(0).origin.label);
        final String body = backend.take("/itinerary/searchByTrainNumber").getBody().readUtf8();
        assertTrue(body, body.contains("\"trainNumber\":\"6201\""));
    }
}
