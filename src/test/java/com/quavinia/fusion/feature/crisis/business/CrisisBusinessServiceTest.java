/*
 * Checks the time-to-live rule of the realtime crisis store. A fresh message makes isThereCrisis
 * true and its payload comes back through getCrisis. A later stored message that has already
 * expired replaces it, so isThereCrisis turns false again.
 */
package com.quavinia.fusion.feature.crisis.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.quavinia.fusion.api.model.CrisisInformationMessage;
import com.quavinia.fusion.api.model.CrisisInformationPayload;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CrisisBusinessServiceTest {

    /**
     * Builds a crisis message with the given date and title and a ttl of 3600.
     */
    private static CrisisInformationMessage message(DateTime date, String title) {
        CrisisInformationMessage message = new CrisisInformationMessage();
        message.date = date;
        message.ttl = 3600;
        message.payload = new CrisisInformationPayload();
        message.payload.crisisTitle = title;
        return message;
    }

    @Test
    public void aRealtimeCrisisMessageIsShownUntilItsTimeToLiveEnds() {
        Context context = ApplicationProvider.getApplicationContext();
        CrisisBusinessService service = new CrisisBusinessService(context);
        // The store starts out empty for this test's application.
        assertFalse(service.isThereCrisis());

        // A message dated now is inside its ttl, so it is reported as the current crisis.
        service.storeCrisis(message(DateTime.now(), "Grève"), context);
        assertTrue(service.isThereCrisis());
        assertEquals("Grève", service.getCrisis().crisisTitle);

        // Dated two hours back with a ttl of 3600, this message is already expired. isThereCrisis
        // then turns false, so storing it replaced the fresh message rather than being added
        // beside it.
        service.storeCrisis(message(DateTime.now().minusHours(2), "Ancienne"), context);
        assertFalse(service.isThereCrisis());
    }
}
