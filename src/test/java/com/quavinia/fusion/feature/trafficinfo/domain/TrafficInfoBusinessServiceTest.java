/*
 * Gives TrafficInfoBusinessService two Transilien disruption details and checks the visual items
 * it builds. The detail helper builds an OpenAPI TransilienDisruption, converts it with toWadl and
 * wraps it in a TransilienDisruptionDetail. The test looks for the disruption item that carries
 * the second detail's content.
 */
package com.quavinia.fusion.feature.trafficinfo.domain;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.quavinia.fusion.common.openapi.ToOpenApiExtentionsKt;
import com.quavinia.fusion.feature.trafficinfo.ui.disruptiondetail.bo.TrafficInfoDisruptionListDisruptionItem;
import com.quavinia.fusion.feature.trafficinfo.ui.disruptiondetail.bo.TrafficInfoDisruptionListItem;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.openapitools.client.models.DisruptionCategoryType;
import org.openapitools.client.models.TransilienDisruption;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;

/** Job: the disruption list of a Transilien line shows each of its disruptions. */
@RunWith(RobolectricTestRunner.class)
public class TrafficInfoBusinessServiceTest {

    @Test
    public void aDisruptionWithoutContentLeavesTheOthersListed() {
        final Context context = ApplicationProvider.getApplicationContext();
        // d1 has null content and d2 has text, so d2 must still be listed after d1 is handled.
        List<TransilienDisruptionDetail> details = Arrays.asList(detail("d1", null), detail("d2", "Trafic interrompu"));

        // Only the context, the details list and the two trailing flags are given; every other
        // argument is null.
        List<TrafficInfoDisruptionListItem> items = new TrafficInfoBusinessService().generateDisruptionsVisualObjects(context, null,
                null, null, details, null, true, false);

        // The match checks both the item type and its mContent field, so rows of any other type
        // never satisfy it.
        assertTrue(items.stream().anyMatch(item -> item instanceof TrafficInfoDisruptionListDisruptionItem
                && "Trafic interrompu".equals(((TrafficInfoDisruptionListDisruptionItem) item).mContent)));
    }

    private static TransilienDisruptionDetail detail(String id, String content) {
        // Both details share the title Panne, the TRAFFIC category, an empty list and the same
        // time with a +1 hour offset; only the id and the content differ.
        return new TransilienDisruptionDetail(ToOpenApiExtentionsKt.toWadl(new TransilienDisruption(id, "Panne", null, content,
                ZonedDateTime.of(2026, 12, 14, 8, 0, 0, 0, ZoneOffset.ofHours(1)), Collections.emptyList(), DisruptionCategoryType.TRAFFIC)), 0);
    }
}
