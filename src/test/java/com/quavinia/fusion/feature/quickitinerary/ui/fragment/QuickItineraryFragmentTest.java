/*
 * Starts DashBoardActivity under Robolectric, finds the quick-itinerary fragment under the
 * dashboard's home fragment and clicks the add-Home entry. It then expects the favourite-place
 * dialog to be shown. The views appear in stages, so the test alternates two helpers. settle gives
 * background work and the main looper time to run, and layout forces RecyclerViews to create their
 * rows. withText then finds the row to click by its text.
 */
package com.quavinia.fusion.feature.quickitinerary.ui.fragment;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.quavinia.fusion.R;
import com.quavinia.fusion.feature.dashboard.ui.DashBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job: the dashboard's quick-itinerary card offers to set Home while it is unset, and doing so opens the place editor. */
@RunWith(RobolectricTestRunner.class)
public class QuickItineraryFragmentTest {

    /**
     * Twenty rounds of a 50 ms sleep followed by a main looper idle, about one second in all, with
     * no exit condition.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * The 20000-pixel height lets a tall list lay out many rows at once, so entries far down the
     * dashboard are created too.
     */
    private static void layout(final View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 20000);
    }

    /**
     * Depth-first search for a TextView whose text equals the given string; it returns null when
     * no view matches.
     */
    private static View withText(final View view, final String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                final View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    // Inside a RecyclerView, the direct child holding the match is returned
                    // instead of the inner TextView, so performClick goes to the whole row.
                    return view instanceof RecyclerView ? ((ViewGroup) view).getChildAt(i) : found;
                }
            }
        }
        return null;
    }

    @Test
    public void unsetHomeOpensThePlaceEditor() throws Exception {
        final Context context = ApplicationProvider.getApplicationContext();
        final DashBoardActivity activity =
                Robolectric.buildActivity(DashBoardActivity.class, DashBoardActivity.navigate(context)).setup().get();
        settle();
        final Fragment home = activity.getSupportFragmentManager()
                .findFragmentById(R.id.dashboard_fragment_between_screen_top_and_bottom_navigation_view);
        layout(home.requireView().findViewById(R.id.dashboard_recycler));
        settle();

        // The fragment may be a child of the home fragment or attached to the activity itself, so
        // both managers are searched.
        Fragment quick = home.getChildFragmentManager().findFragmentByTag("QUICK_ITINERARY");
        if (quick == null) {
            quick = activity.getSupportFragmentManager().findFragmentByTag("QUICK_ITINERARY");
        }
        final RecyclerView places = quick.requireView().findViewById(R.id.quick_itinerary_container);
        layout(places);
        withText(places, context.getString(R.string.Quick_Itinerary_Add_Home)).performClick();
        settle();

        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("FAVORITE_PLACE_DIALOG_TAG"));
    }
}
