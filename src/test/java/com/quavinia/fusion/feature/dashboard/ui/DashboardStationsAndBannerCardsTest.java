/*
 * Checks two home-tab cards separately. A banner given no remote colours gets the app's default
 * white title after applyBannerFlags. The stations model, once attached, builds a board cell for a
 * station set later. The test then checks that this cell receives errors published by the shared
 * train-board buffer for its station.
 */
package com.quavinia.fusion.feature.dashboard.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quavinia.fusion.R;
import com.quavinia.fusion.feature.station.bo.Station;
import com.quavinia.fusion.feature.station.ui.stationboard.StationBoardCellViewModel;
import com.quavinia.fusion.feature.train.cache.TrainBoardsBuffer;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Home tab cards: the banner without remote colours, and station boards for stations set while the card is shown. */
@RunWith(RobolectricTestRunner.class)
public class DashboardStationsAndBannerCardsTest {

    @Test
    public void bannerWithoutRemoteColoursTakesTheDefaultColours() {
        // A plain activity gives a themed context for inflating and for resolving the default
        // colour.
        final Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        // Inflated with no parent, the banner is detached and only its flags and colours are
        // applied.
        final View banner = LayoutInflater.from(screen).inflate(R.layout.view_banner_card, null, false);

        BannerCardHolder.Companion.applyBannerFlags(banner);

        // With no remote colours, the title's text colour must be the default white resolved from
        // resources.
        assertEquals(ContextCompat.getColor(screen, R.color.ds_white),
                ((TextView) banner.findViewById(R.id.banner_title)).getCurrentTextColor());
    }

    @Test
    public void stationSetWhileTheCardIsShownGetsItsBoard() {
        // Station view models are read once before attaching, as they would be when the card is
        // first shown.
        final StationsViewModel model = new StationsViewModel();
        model.setStations(Collections.singletonList(new Station("87723197", "Lyon Part-Dieu", 45.76, 4.86)));
        model.getStationViewModels();
        model.onAttachToRecycler();

        // the user saves another station while the card is on screen
        model.setStations(Collections.singletonList(new Station("87686006", "Paris Gare de Lyon", 48.84, 2.37)));
        // The first cell is taken from the new list, so it belongs to the station set after
        // attachment.
        final StationBoardCellViewModel cell = (StationBoardCellViewModel) model.getStationViewModels().get(0);
        // An error is published on the shared buffer for the new station's code. The cell only
        // shows it if it registered with the buffer.
        TrainBoardsBuffer.getInstance().onError("87686006", "boards unavailable");

        assertEquals("boards unavailable", cell.getErrorMessage());
    }
}
