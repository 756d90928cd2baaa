/*
 * Adds urban line B through one TrafficInfoChooseDao, then opens a second DAO on the same context
 * and saves without editing its lines, checking that B survives.
 */
package com.quavinia.fusion.feature.trafficinfo.domain;

import static org.junit.Assert.assertEquals;

import androidx.test.core.app.ApplicationProvider;

import com.quavinia.transporters.model.UrbanLine;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job: saving the traffic info choices keeps the urban lines the user saved before. */
@RunWith(RobolectricTestRunner.class)
public class TrafficInfoChooseDaoTest {

    @Test
    public void savingWithoutEditingTheLinesKeepsTheSavedLines() {
        // This instance is dropped at once, so B reaches the next DAO only if addUrbanLine stores
        // it.
        new TrafficInfoChooseDao(ApplicationProvider.getApplicationContext()).addUrbanLine(UrbanLine.B);

        TrafficInfoChooseDao dao = new TrafficInfoChooseDao(ApplicationProvider.getApplicationContext());
        // saveUrbanLines runs before any edit on this instance, so it has to write back the lines
        // it loaded rather than an empty set.
        dao.saveUrbanLines();

        // The result must be exactly the one line B.
        assertEquals(Collections.singleton(UrbanLine.B), dao.getUrbanLines());
    }
}
