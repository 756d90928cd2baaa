/*
 * Checks the board-filter screen of a station whose metadata enables gl boards. With both board
 * switches off, pressing back is refused with a toast. Once one switch is on again, back finishes
 * the screen and only that board's category is saved under the station's uic.
 */
package com.quavinia.fusion.feature.station.ui.parameters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.Location;
import com.quavinia.fusion.api.model.StationMetaData;
import com.quavinia.fusion.feature.station.Backend;
import com.quavinia.fusion.feature.station.bo.Station;
import com.quavinia.fusion.feature.station.bo.TrainBoardCategory;
import com.quavinia.fusion.feature.station.sharedpreference.StationSharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** Job: the board filters of a station; at least one board must stay on. */
@RunWith(RobolectricTestRunner.class)
public class StationParametersActivityTest {

    @Test
    public void theBoardsLeftOnAreSavedAndTurningAllOffIsRefused() throws Exception {
        final Context context = ApplicationProvider.getApplicationContext();
        final Location location = new Location();
        location.uic = "87391003";
        location.label = "Paris Montparnasse";
        location.latitude = 48.84;
        location.longitude = 2.32;
        location.metadata = new StationMetaData();
        location.metadata.gl = true;
        final Station station = new Station(location);
        final StationParametersActivity screen = Robolectric.buildActivity(StationParametersActivity.class,
                StationParametersActivity.Companion.navigate(context, station)).setup().get();
        final RecyclerView boards = screen.findViewById(R.id.recycler);
        // Both rows must be attached before their switches are read, because switchOf only reaches
        // children that are laid out.
        Backend.await(() -> !Backend.texts(screen).isEmpty() && boards.getChildCount() == 2);

        switchOf(boards, 0).setChecked(false);
        switchOf(boards, 1).setChecked(false);
        screen.onBackPressed();
        // Refusal shows as two things together: the activity not finishing and the error toast
        // being the latest one.
        assertFalse(screen.isFinishing());
        assertEquals(context.getString(R.string.Error_At_Least_One_Board), ShadowToast.getTextOfLatestToast());

        switchOf(boards, 1).setChecked(true);
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        // Row 1 is the one left on, and the saved list is exactly GL_arr, so row 1 maps to GL_arr
        // and row 0's category is dropped.
        assertEquals(Collections.singletonList(TrainBoardCategory.GL_arr), new StationSharedPreferences(context).getCategories("87391003"));
    }

    /**
     * getChildAt indexes the RecyclerView's attached children, not adapter positions, so this only
     * works for rows currently laid out.
     */
    private static CompoundButton switchOf(final RecyclerView boards, final int row) {
        return boards.getChildAt(row).findViewById(R.id.Parameter_Is_Activated);
    }
}
