package com.quavinia.fusion.feature.disruption.ui;

import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.Disruption;
import com.quavinia.fusion.api.model.DisruptionCategoryType;
import com.quavinia.fusion.api.model.DisruptionType;
import com.quavinia.fusion.feature.station.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job: a step's disruptions open as a list under the company's information header, each with its title and text. */
@RunWith(RobolectricTestRunner.class)
public class DisruptionEntitiesListActivityTest {

    @Test
    public void theListShowsTheStepsWorksUnderTheInformationHeader() throws Exception {
        final Disruption works = new Disruption();
        works.type = DisruptionType.WORK;
        works.categoryType = DisruptionCategoryType.WORK;
        works.description = "Travaux entre Versailles et Chartres";

        final DisruptionEntitiesListActivity screen = Robolectric.buildActivity(DisruptionEntitiesListActivity.class,
                DisruptionEntitiesListActivity.navigate(ApplicationProvider.getApplicationContext(), "Chartres",
                        new StepDisruptions(null, java.util.Collections.singletonList(works), null, null))).setup().get();

        Backend.await(() -> Backend.texts(screen).contains("Travaux entre Versailles et Chartres"));
        final String texts = Backend.texts(screen);
        final int header = texts.indexOf(screen.getString(R.string.Common_Information_SNCF));
        assertTrue(texts, header >= 0 && header < texts.indexOf(screen.getString(R.string.disruption_title_works_default))
                && texts.indexOf(screen.getString(R.string.disruption_title_works_default)) < texts.indexOf("Travaux entre Versailles"));
    }

    @Test
    public void aDetailWithATitleOnlyAddsNothingToTheText() throws Exception {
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
        assertTrue(Backend.texts(screen), !Backend.texts(screen).contains("Chartresnull"));
    }
}
