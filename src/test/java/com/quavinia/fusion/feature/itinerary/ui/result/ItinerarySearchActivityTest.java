/*
 * Drives ItinerarySearchActivity under Robolectric, with TestBackend answering /itinerary/search
 * from a canned itinerary list. Each test opens the screen through navigate with two station
 * proposals, each test to a different destination, and waits for the transports list to fill. The
 * tests then check the tab order, the rows, the ad block, the message banner, a new search after
 * an arrival time is picked, and the disruption tap. Rows are inspected either through the
 * RecyclerBindingAdapter's view models or by measuring and laying out the list at 1080 by 1920 so
 * that child views exist.
 */
package com.quavinia.fusion.feature.itinerary.ui.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.AutocompleteProposal;
import com.quavinia.fusion.api.model.SearchType;
import com.quavinia.fusion.common.ui.component.DisruptionHeaderContextualView;
import com.quavinia.fusion.common.ui.component.ItineraryResultAdView;
import com.quavinia.fusion.common.ui.viewmodel.itinerary.ItineraryResultViewModel;
import com.quavinia.fusion.common.ui.viewmodel.recycler.RecyclerBindingAdapter;
import com.quavinia.fusion.feature.disruption.ui.DisruptionEntitiesListActivity;
import com.quavinia.fusion.feature.itinerary.TestBackend;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDateTime;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Job: the result screen of an origin/destination search pages its tabs, the transports tab first, searches the backend and lists its itineraries. */
@RunWith(RobolectricTestRunner.class)
public class ItinerarySearchActivityTest {

    /**
     * Queues answers per path; take returns the request sent to a path, which the tests use to
     * confirm that a search was really made.
     */
    @Rule
    public final TestBackend backend = new TestBackend();

    /** A station as the autocompletion gives it, with its coordinates (the carpooling check reads them). */
    private static AutocompleteProposal station(final String label, final double latitude, final double longitude) {
        final AutocompleteProposal proposal = new AutocompleteProposal();
        proposal.label = label;
        proposal.type = "TRAIN_STATION";
        proposal.latitude = latitude;
        proposal.longitude = longitude;
        return proposal;
    }

    @Test
    public void theResultTabsPutTheTransportsFirst() throws Exception {
        backend.answer("/itinerary/search", TestBackend.ITINERARIES);
        final Application app = ApplicationProvider.getApplicationContext();
        final ItinerarySearchActivity activity = Robolectric.buildActivity(ItinerarySearchActivity.class,
                ItinerarySearchActivity.navigate(app, station("Paris", 48.844, 2.374), station("Lyon", 45.760, 4.859),
                        LocalDateTime.now().plusDays(1), SearchType.DEPARTURE, null)).setup().get();
        final RecyclerView transports = activity.findViewById(R.id.itinerary_result_recycler);
        // At least one row means the search answer has been parsed and bound; the tab adapter is
        // read only after that.
        TestBackend.await(() -> transports.getAdapter().getItemCount() > 0);

        final ViewPager pager = activity.findViewById(R.id.result_list_viewpager);
        final List<String> titles = new ArrayList<>();
        // Every page title is collected, so the failing contains check prints the whole list as
        // its message.
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            titles.add(String.valueOf(pager.getAdapter().getPageTitle(i)));
        }
        assertEquals("TAG_TRANSPORTS", titles.get(0));
        assertTrue(titles.toString(), titles.contains("TAG_BIKE"));
        // The pager opens on page 0, the transports tab.
        assertEquals(0, pager.getCurrentItem());
        backend.take("/itinerary/search");
        // Lyon is both the searched destination and the destination of the canned itinerary, so a
        // matching row shows that the answer reached the list.
        assertTrue(((RecyclerBindingAdapter) transports.getAdapter()).getViewModels().stream()
                .anyMatch(row -> row instanceof ItineraryResultViewModel && "Lyon".equals(((ItineraryResultViewModel) row).mItinerary.destination.label)));
        // the rows show, the ad block among them
        transports.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        // A fixed 1080 by 1920 measure and layout makes the RecyclerView create child views for
        // the rows that fit; without a layout pass getChildCount stays 0.
        transports.layout(0, 0, 1080, 1920);
        boolean adShown = false;
        for (int i = 0; i < transports.getChildCount(); i++) {
            // The |= keeps the flag true once any child is an ad view, without leaving the loop.
            adShown |= transports.getChildAt(i) instanceof ItineraryResultAdView;
        }
        assertTrue(adShown);
    }

    @Test
    public void anAdBlockOfAClosedScreenAddsNoAd() throws Exception {
        backend.answer("/itinerary/search", TestBackend.ITINERARIES);
        // The controller is kept so the activity can be destroyed after setup and still serve as
        // the Context for inflation.
        final ActivityController<ItinerarySearchActivity> controller = Robolectric.buildActivity(ItinerarySearchActivity.class,
                ItinerarySearchActivity.navigate(ApplicationProvider.getApplicationContext(), station("Paris", 48.844, 2.374),
                        station("Metz", 49.11, 6.17), LocalDateTime.now().plusDays(1), SearchType.DEPARTURE, null)).setup();
        controller.destroy();
        // a block bound for the screen after it closed: its lookup and ad load end with the screen
        final ItineraryResultAdView ad = (ItineraryResultAdView) LayoutInflater.from(controller.get())
                .inflate(R.layout.view_itinerary_result_adblock_first, null);
        // The loop polls up to 30 times, 100 ms apart, about 3 seconds in all, running main-looper
        // tasks on each pass; it stops early if the block gains a child, and that child would fail
        // the assertion.
        for (int i = 0; i < 30 && ad.getChildCount() == 0; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(0, ad.getChildCount());
    }

    /** A search to its own destination, so that no other test's cached answer serves it. */
    private static ItinerarySearchActivity searchFromParisTo(final String destination, final double latitude) {
        // Each call launches a fresh activity; apart from the label, only latitude changes, and
        // longitude stays 4.859 for every destination.
        return Robolectric.buildActivity(ItinerarySearchActivity.class, ItinerarySearchActivity.navigate(ApplicationProvider.getApplicationContext(),
                station("Paris", 48.844, 2.374), station(destination, latitude, 4.859), LocalDateTime.now().plusDays(1), SearchType.DEPARTURE, null)).setup().get();
    }

    @Test
    public void anArrivalTimeChosenInTheDatePickerSearchesAgain() throws Exception {
        backend.answer("/itinerary/search", TestBackend.ITINERARIES);
        final ItinerarySearchActivity activity = searchFromParisTo("Dijon", 47.32);
        // Taking the first search here ensures it is already counted when the request count is
        // read below, so it cannot satisfy the later wait.
        backend.take("/itinerary/search");

        // the date header and the picker's buttons take no tap within a second of the last one
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        final FragmentManager fragments = activity.getSupportFragmentManager();
        // The date header is found by its fragment tag and clicked to open the picker sheet.
        fragments.findFragmentByTag("TAG_FRAG_MUTABLE_DATE").requireView().performClick();
        // The sheet is added asynchronously, and its view must exist before its buttons can be
        // found.
        TestBackend.await(() -> fragments.findFragmentByTag("DatePickerBottomSheetFragment") != null
                && fragments.findFragmentByTag("DatePickerBottomSheetFragment").getView() != null);
        final View picker = fragments.findFragmentByTag("DatePickerBottomSheetFragment").requireView();
        // This is the baseline request count; a higher count proves that validating the picker
        // sent a new search.
        final int requests = backend.server.getRequestCount();
        picker.findViewById(R.id.date_picker_bottom_sheet_arrival).performClick();
        picker.findViewById(R.id.date_picker_bottom_sheet_validate).performClick();
        TestBackend.await(() -> backend.server.getRequestCount() > requests);
        // take then checks that the new request went to the search path.
        backend.take("/itinerary/search");
    }

    @Test
    public void aMessageOfTheSearchShowsItsBannerAmongTheResults() throws Exception {
        // substring(1) drops the canned answer's opening brace and a message field is prefixed, so
        // the result is the same JSON object with one extra field.
        backend.answer("/itinerary/search", "{\"message\":{\"type\":\"TER\",\"details\":{\"title\":\"Travaux\"}}," + TestBackend.ITINERARIES.substring(1));
        final RecyclerView transports = searchFromParisTo("Lille", 50.64).findViewById(R.id.itinerary_result_recycler);
        // More than one item is awaited because the banner is a row of its own beside the
        // itinerary rows.
        TestBackend.await(() -> transports.getAdapter().getItemCount() > 1);
        transports.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        transports.layout(0, 0, 1080, 1920);
        boolean bannerShown = false;
        for (int i = 0; i < transports.getChildCount(); i++) {
            // A banner row is a ViewGroup whose first child is the disruption header, so the first
            // child of each row is tested.
            bannerShown |= transports.getChildAt(i) instanceof ViewGroup && ((ViewGroup) transports.getChildAt(i)).getChildAt(0) instanceof DisruptionHeaderContextualView;
        }
        // The view models' toString is used as the failure message, to show which rows were bound.
        assertTrue(((RecyclerBindingAdapter) transports.getAdapter()).getViewModels().toString(), bannerShown);
    }

    @Test
    public void aDisruptionTappedOnAResultOpensTheDisruptionList() throws Exception {
        backend.answer("/itinerary/search", TestBackend.ITINERARIES);
        final ItinerarySearchActivity activity = searchFromParisTo("Nantes", 47.22);
        final RecyclerView transports = activity.findViewById(R.id.itinerary_result_recycler);
        // The wait ends once any itinerary row has been bound; the first such row is then taken.
        TestBackend.await(() -> ((RecyclerBindingAdapter) transports.getAdapter()).getViewModels().stream().anyMatch(row -> row instanceof ItineraryResultViewModel));
        final ItineraryResultViewModel row = (ItineraryResultViewModel) ((RecyclerBindingAdapter) transports.getAdapter()).getViewModels().stream()
                .filter(model -> model instanceof ItineraryResultViewModel).findFirst().get();

        // The handler is called directly with null arguments instead of through a tap on the row's
        // view.
        row.onDisruptionClicked(null, null);
        // getNextStartedActivity gives the intent the activity started; its component must be the
        // disruption list screen.
        assertEquals(DisruptionEntitiesListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
