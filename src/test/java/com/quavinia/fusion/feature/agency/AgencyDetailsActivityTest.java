/*
 * Builds a PoiAgency that is open from 09:00 to 18:00 every day and starts AgencyDetailsActivity
 * through its navigate intent. It checks the action bar title, the address, the visible
 * opening-hours block, and the not-a-phone toast that the call button gives under Robolectric.
 */
package com.quavinia.fusion.feature.agency;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.DetailOpeningHours;
import com.quavinia.fusion.api.model.Opening;
import com.quavinia.fusion.api.model.OpeningDay;
import com.quavinia.fusion.api.model.PoiAgency;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Job: an agency of around me shows its name, address and week's hours; calling it from a device without a phone says so. */
@RunWith(RobolectricTestRunner.class)
public class AgencyDetailsActivityTest {

    @Test
    public void theAgencyShowsItsAddressAndHours() {
        final Context context = ApplicationProvider.getApplicationContext();
        // One OpeningDay instance serves all seven weekdays, so a change to it changes the whole
        // week.
        final OpeningDay day = new OpeningDay();
        day.normalDay = new DetailOpeningHours();
        day.normalDay.open = true;
        day.normalDay.openHour = "09:00";
        day.normalDay.closeHour = "18:00";
        final PoiAgency agency = new PoiAgency();
        agency.label = "Agence Paris Est";
        agency.address = "Place du 11 novembre 1918, Paris";
        agency.opening = new Opening();
        // The chained assignment evaluates right to left and leaves every weekday field pointing
        // at the same day object.
        agency.opening.monday = agency.opening.tuesday = agency.opening.wednesday = agency.opening.thursday
                = agency.opening.friday = agency.opening.saturday = agency.opening.sunday = day;

        final ActivityController<AgencyDetailsActivity> screen = Robolectric.buildActivity(AgencyDetailsActivity.class, AgencyDetailsActivity.navigate(context, agency));
        // the screen sets its title on the action bar: the theme its manifest entry must give
        screen.get().setTheme(R.style.Theme_MaterialComponents_Light_DarkActionBar);
        // setup creates, starts and resumes the activity. The theme must be set before this,
        // because the layout and the action bar are built during create.
        final AgencyDetailsActivity activity = screen.setup().get();
        // Idles the main looper so that work posted during startup has run before the views are
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Agence Paris Est", activity.getSupportActionBar().getTitle().toString());
        assertEquals(agency.address, ((TextView) activity.findViewById(R.id.address)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.container_opening_hours).getVisibility());
        // The agency has no phone number set here; the toast checked next is the one for a device
        // that cannot call.
        activity.findViewById(R.id.agency_contact_call).performClick();
        assertEquals(context.getString(R.string.Common_Call_NotAPhone), ShadowToast.getTextOfLatestToast());
    }
}
