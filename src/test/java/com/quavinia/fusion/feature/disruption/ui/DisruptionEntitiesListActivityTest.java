/*
 * Opens the disruption list screen through navigate with a label and a StepDisruptions that holds
 * either one disruption or one user report, then reads what is on screen. Backend.await waits on a
 * condition over the screen's text from Backend.texts, and the assertions then check which strings
 * appear and in what order. shownWith searches the view tree depth first to find which TextView
 * shows a given string, so a case can check the view id that carries it.
 */
package com.quavinia.fusion.feature.disruption.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.Disruption;
import com.quavinia.fusion.api.model.DisruptionCategoryType;
import com.quavinia.fusion.api.model.DisruptionType;
import com.quavinia.fusion.api.model.UserAlertType;
import com.quavinia.fusion.api.model.UserReport;
import com.quavinia.fusion.feature.station.Backend;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job: a step's disruptions open as a list under the company's information header, each with its title and text. */
@RunWith(RobolectricTestRunner.class)
public class DisruptionEntitiesListActivityTest {

    @Test
    public void theListShowsTheStepsWorksUnderTheInformationHeader() throws Exception {
        // A works disruption with both type and category set to WORK, whose title should come from
        // the default works string.
        final Disruption works = new Disruption();
        works.type = DisruptionType.WORK;
        works.categoryType = DisruptionCategoryType.WORK;
        works.description = "Travaux entre Versailles et Chartres";

        final DisruptionEntitiesListActivity screen = Robolectric.buildActivity(DisruptionEntitiesListActivity.class,
                DisruptionEntitiesListActivity.navigate(ApplicationProvider.getApplicationContext(), "Chartres",
                        new StepDisruptions(null, java.util.Collections.singletonList(works), null, null))).setup().get();

        Backend.await(() -> Backend.texts(screen).contains("Travaux entre Versailles et Chartres"));
        final String texts = Backend.texts(screen);
        // indexOf gives -1 for a missing string, so header >= 0 requires the header to be present,
        // and the chained comparisons put header before title before text; a missing title would
        // give -1, which fails header < -1.
        final int header = texts.indexOf(screen.getString(R.string.Common_Information_SNCF));
        assertTrue(texts, header >= 0 && header < texts.indexOf(screen.getString(R.string.disruption_title_works_default))
                && texts.indexOf(screen.getString(R.string.disruption_title_works_default)) < texts.indexOf("Travaux entre Versailles"));
    }

    @Test
    public void aDetailWithATitleOnlyAddsNothingToTheText() throws Exception {
        // One detail has content only and the other has a title only, so the second brings no text
        // of its own.
        final com.quavinia.fusion.api.model.DisruptionDetails text = new com.quavinia.fusion.api.model.DisruptionDetails();
        text.content = "Voie unique entre Versailles et Chartres";
        final com.quavinia.fusion.api.model.DisruptionDetails titleOnly = new com.quavinia.fusion.api.model.DisruptionDetails();
        titleOnly.title = "Horaires";
        final Disruption works = new Disruption();
        works.type = DisruptionType.WORK;
        works.categoryType = DisruptionCategoryType.WORK;
        works.details = java.util.Arrays.asList(text, titleOnly);

        final DisruptionEntitiesListActivity screen = Robolectric.buildActivity(DisruptionEntitiesListActivity.class,
                DisruptionEntitiesListActivity.navigate(ApplicationProvider.getApplicationContext(), "Chartres",
                        new StepDisruptions(null, java.util.Collections.singletonList(works), null, null))).setup().get();

        Backend.await(() -> Backend.texts(screen).contains("Voie unique entre Versailles et Chartres"));
        // A null content joined onto the previous detail's text, which ends in "Chartres", would
        // show up as "Chartresnull"; the check keeps that out of the screen.
        assertTrue(Backend.texts(screen), !Backend.texts(screen).contains("Chartresnull"));
    }

    @Test
    public void userReportsComeUnderTheReportHeaderRow() throws Exception {
        // A crowding report counted 3 times, for one station, last made five minutes ago.
        final UserReport crowded = new UserReport();
        crowded.alertType = UserAlertType.CROWDED;
        crowded.count = 3;
        crowded.stationUIC = "87686006";
        crowded.mostRecentReportDate = DateTime.now().minusMinutes(5);

        final DisruptionEntitiesListActivity screen = Robolectric.buildActivity(DisruptionEntitiesListActivity.class,
                DisruptionEntitiesListActivity.navigate(ApplicationProvider.getApplicationContext(), "Chartres",
                        new StepDisruptions(null, null, null, java.util.Collections.singletonList(crowded)))).setup().get();

        final String title = screen.getString(R.string.Disruption_Report_Title);
        // Waits for the reports' header title before searching for the view that shows it.
        Backend.await(() -> Backend.texts(screen).contains(title));
        // the reports' header is drawn in the report row's layout, where its title takes the count's place
        assertEquals(R.id.user_report_total_category_count, shownWith(screen.getWindow().getDecorView(), title).getId());
    }

    /**
     * Depth-first, pre-order search, taking children in index order: the view itself is checked
     * before its children, the first match wins, and null comes back when no TextView in the tree
     * shows exactly this text. contentEquals compares any CharSequence, including styled text.
     */
    private static TextView shownWith(final View view, final String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                final TextView found = shownWith(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
