package com.quavinia.fusion.feature.trafficinfo.ui.disruptiondetail;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinia.fusion.feature.trafficinfo.ui.disruptiondetail.bo.TrafficInfoDisruptionListDisruptionItem;
import com.quavinia.fusion.feature.trafficinfo.ui.disruptiondetail.bo.TrafficInfoDisruptionListExpandableSeparatorItem;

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
        list.setItemAnimator(null);
        activity.setContentView(list);
        TrafficInfoDisruptionListAdapter adapter = new TrafficInfoDisruptionListAdapter(activity, alert -> { });
        list.setAdapter(adapter);
        adapter.setData(Arrays.asList(
                new TrafficInfoDisruptionListDisruptionItem(null, null, false, false, "Panne", null, "Trafic interrompu", null),
                new TrafficInfoDisruptionListExpandableSeparatorItem(1)));
        // A disruption row fills the list, so the separator is scrolled to first.
        list.scrollToPosition(1);
        layOut(list);
        View separator = list.findViewHolderForAdapterPosition(1).itemView;

        adapter.onCollapsableSeparatorClicked(separator, 1, false);
        layOut(list);
        adapter.onCollapsableSeparatorClicked(separator, 1, true);
        list.scrollToPosition(0);
        layOut(list);

        assertTrue(list.findViewHolderForAdapterPosition(0).itemView.getHeight() > 0);
    }

    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 540, 960);
    }
}
