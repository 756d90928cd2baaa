/*
 * Folds and unfolds rows of the disruption list twice: once through
 * TrafficInfoDisruptionListAdapter in a bare RecyclerView, and once through the full
 * TrafficInfoDisruptionListActivity. The fold state is read from row heights after each layout: a
 * folded row has height 0 and a shown one a height above 0. layOut measures and places the list at
 * a fixed 540 by 960, so view holders exist and report heights; it follows every change.
 */
package com.quavinia.fusion.feature.trafficinfo.ui.disruptiondetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.Disruption;
import com.quavinia.fusion.api.model.DisruptionDetails;
import com.quavinia.fusion.api.model.DisruptionType;
import com.quavinia.fusion.feature.trafficinfo.ui.disruptiondetail.bo.TrafficInfoDisruptionListDisruptionItem;
import com.quavinia.fusion.feature.trafficinfo.ui.disruptiondetail.bo.TrafficInfoDisruptionListExpandableSeparatorItem;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job: a separator of the disruption list hides the disruptions above it and shows them again. */
@RunWith(RobolectricTestRunner.class)
public class TrafficInfoDisruptionListAdapterTest {

    @Test
    public void collapsedDisruptionsComeBackWhenExpanded() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // Without an item animator, changes apply at the next layout instead of running animations
        // the test would have to wait out.
        list.setItemAnimator(null);
        activity.setContentView(list);
        // The alert listener does nothing here.
        TrafficInfoDisruptionListAdapter adapter = new TrafficInfoDisruptionListAdapter(activity, alert -> { });
        list.setAdapter(adapter);
        // A disruption row sits at position 0 and a separator row at position 1.
        adapter.setData(Arrays.asList(
                new TrafficInfoDisruptionListDisruptionItem(null, null, false, false, "Panne", null, "Trafic interrompu", null),
                new TrafficInfoDisruptionListExpandableSeparatorItem(1)));
        // Scrolling to the separator makes its holder bound before its view is fetched.
        list.scrollToPosition(1);
        layOut(list);
        View separator = list.findViewHolderForAdapterPosition(1).itemView;

        // The call with false is expected to fold the row above the separator and the call with
        // true to unfold it, with a layout between them as with two separate taps.
        adapter.onCollapsableSeparatorClicked(separator, 1, false);
        layOut(list);
        adapter.onCollapsableSeparatorClicked(separator, 1, true);
        list.scrollToPosition(0);
        layOut(list);

        // After the fold and unfold, the disruption row must have height again.
        assertTrue(list.findViewHolderForAdapterPosition(0).itemView.getHeight() > 0);
    }

    @Test
    public void tappingTheSeparatorFoldsTheTwoDisruptionsAboveItAndUnfoldsThem() {
        // navigate receives the two disruptions, each built by the helper with one details entry.
        final TrafficInfoDisruptionListActivity screen = Robolectric.buildActivity(TrafficInfoDisruptionListActivity.class,
                TrafficInfoDisruptionListActivity.navigate(ApplicationProvider.getApplicationContext(), null, null,
                        Arrays.asList(disruption("Panne", "Trafic interrompu"), disruption("Travaux", "Bus de remplacement")))).setup().get();
        final RecyclerView list = screen.findViewById(R.id.infoTrafficRecycler);
        layOut(list);
        // The title row, the two disruptions and their separator, all on the screen at once.
        assertEquals(4, list.getAdapter().getItemCount());
        // Position 3 is the separator, and its tap area is the collapsable_layout view inside that
        // row.
        final View tapArea = list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.collapsable_layout);
        // A height above 0 confirms the tap area was laid out before it is clicked.
        assertTrue(tapArea.getHeight() > 0);

        tapArea.performClick();
        // The list has a fixed size, so it applies the change on the next frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        layOut(list);
        // Positions 1 and 2 are the two disruptions, and both must fold to height 0.
        assertEquals(0, list.findViewHolderForAdapterPosition(1).itemView.getHeight());
        assertEquals(0, list.findViewHolderForAdapterPosition(2).itemView.getHeight());

        // The separator row is looked up again rather than reusing the earlier view, as rows may
        // be rebound after the change.
        list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.collapsable_layout).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        layOut(list);
        assertTrue(list.findViewHolderForAdapterPosition(1).itemView.getHeight() > 0);
        assertTrue(list.findViewHolderForAdapterPosition(2).itemView.getHeight() > 0);
    }

    /**
     * Builds an INFORMATION disruption holding a single details entry with the given title and
     * content.
     */
    private static Disruption disruption(String title, String content) {
        final DisruptionDetails details = new DisruptionDetails();
        details.title = title;
        details.content = content;
        final Disruption disruption = new Disruption();
        disruption.type = DisruptionType.INFORMATION;
        disruption.details = Arrays.asList(details);
        return disruption;
    }

    private static void layOut(RecyclerView list) {
        // EXACTLY specs force the 540 by 960 size, whatever the list holds.
        list.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 540, 960);
    }
}
