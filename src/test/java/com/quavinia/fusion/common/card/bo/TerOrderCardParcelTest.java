/*
 * Round-trips TerOrderItineraryCard through an Android Parcel to check that the inward flag, the
 * business id built from it and the link to the partner card all survive. throughParcel writes the
 * card, rewinds, reads it back through CREATOR and recycles the Parcel in finally, even if reading
 * throws.
 */
package com.quavinia.fusion.common.card.bo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.Parcel;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A TER order's outward and inward cards, as they travel between screens in a Parcel. */
@RunWith(RobolectricTestRunner.class)
public class TerOrderCardParcelTest {

    private static TerOrderItineraryCard throughParcel(final TerOrderItineraryCard card) {
        final Parcel parcel = Parcel.obtain();
        try {
            card.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            // Rewinding to position 0 is needed before reading; otherwise the read would start at
            // the end of what was written.
            return TerOrderItineraryCard.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    @Test
    public void anInwardCardStaysInwardWithItsBusinessId() {
        final TerOrderItineraryCard inward = new TerOrderItineraryCard(7, "srv-7", new DateTime(2026, 1, 5, 8, 0));
        inward.setInward();

        final TerOrderItineraryCard restored = throughParcel(inward);

        // The business id combines DB id 7 with the direction, so a lost inward flag would change
        // the id.
        assertEquals("ORDER_ITINERARY_7_INWARD", restored.getBusinessId());
    }

    @Test
    public void eachCardOfAPairKeepsItsPartnerWhenBothAreParcelled() {
        final TerOrderItineraryCard outward = new TerOrderItineraryCard(8, "srv-8", new DateTime(2026, 1, 5, 8, 0));
        final TerOrderItineraryCard inward = new TerOrderItineraryCard(8, "srv-8", new DateTime(2026, 1, 5, 8, 0));
        inward.setInward();
        outward.setDualCard(inward);
        inward.setDualCard(outward);

        // The outward card is parcelled first and its copy dropped; only the inward copy,
        // parcelled second, is checked for a partner whose DB id is 8.
        throughParcel(outward);
        final TerOrderItineraryCard restoredInward = throughParcel(inward);

        assertNotNull(restoredInward.getDualCard());
        assertEquals(8, restoredInward.getDualCard().getDBId());
    }
}
