/*
 * Checks the data-binding layer under Robolectric. The generated binding for the roadmap way-out
 * layout shows its model's label, and hides the root once the model is null. A RelativeLayout
 * binding adapter that adds a rule at runtime keeps margins already set on the view.
 * executePendingBindings follows each setModel because data binding otherwise applies changes
 * later, on the next frame, and the assertions would see stale values.
 */
package com.quavinia.fusion.common.bindingadapter;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.test.core.app.ApplicationProvider;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.Location;
import com.quavinia.fusion.databinding.RoadmapWayOutBinding;
import com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapWayOutViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The UI kit: a data-binding layout inflates through the app's mapper and its adapters show or hide what they bind. */
@RunWith(RobolectricTestRunner.class)
public class CommonBindingAdapterTest {

    @Test
    public void boundLayoutShowsItsModelAndHidesWithout() {
        RoadmapWayOutBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(ApplicationProvider.getApplicationContext()), R.layout.roadmap_way_out, null, false);
        Location wayOut = new Location();
        wayOut.label = "Sortie 3 - Rue de Lyon";

        // With a model set, the root must be visible and the name view must show the location's
        // label.
        binding.setModel(new RoadmapWayOutViewModel(wayOut));
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.getRoot().getVisibility());
        assertEquals("Sortie 3 - Rue de Lyon", binding.wayOutName.getText().toString());

        // A null model takes the path that hides the whole root.
        binding.setModel(null);
        binding.executePendingBindings();
        assertEquals(View.GONE, binding.getRoot().getVisibility());
    }

    @Test
    public void aDynamicRuleKeepsTheViewsMargins() {
        View view = new View(ApplicationProvider.getApplicationContext());
        // The size of 10 by 10 is arbitrary; only the top margin of 24 is checked after the rule
        // is added.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(10, 10);
        params.topMargin = 24;
        view.setLayoutParams(params);

        // The adapter replaces or changes the layout params, so the check reads them back from the
        // view instead of keeping the params object.
        RelativeLayoutBindingAdapter.setAlignParentTopDynamically(view, true);

        assertEquals(24, ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).topMargin);
    }
}
