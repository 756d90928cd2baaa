/*
 * Checks that AutoCompletionAdapter clears a recycled row. One holder is bound first to a station
 * with a full label, then to a second station, as the list does when rows are reused. station()
 * builds each train-station proposal from a short label and a full label. After the second bind,
 * the row's label must read "Gare du Nord" and its legend view must be GONE, so nothing from the
 * first bind shows through.
 */
package com.quavinia.fusion.feature.autocompletion;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.AutocompleteProposal;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job: the autocompletion list reuses its rows while the user types; each row shows only its own proposal. */
@RunWith(RobolectricTestRunner.class)
public class AutoCompletionRowsTest {

    private static AutocompleteProposal station(final String shortLabel, final String label) {
        final AutocompleteProposal proposal = new AutocompleteProposal();
        proposal.type = "TRAINSTATION";
        proposal.shortLabel = shortLabel;
        proposal.label = label;
        return proposal;
    }

    @Test
    public void aReusedRowDropsTheLegendOfTheStationItShowedBefore() {
        final Context context = ApplicationProvider.getApplicationContext();
        final AutoCompletionAdapter adapter = new AutoCompletionAdapter(context, null);
        adapter.setData(Arrays.asList(new AutoCompletionAdapter.Item(station("Paris Est", "Gare de l'Est, Paris")),
                new AutoCompletionAdapter.Item(station("Nord", "Gare du Nord"))), null, null);
        // The FrameLayout only serves as the parent for inflation; the holder is never attached to
        // a RecyclerView, so each bind is driven by hand.
        final AutoCompletionAdapter.Holder row = adapter.onCreateViewHolder(new FrameLayout(context), AutoCompletionAdapter.Item.TYPE_PROPOSAL);
        // The legend view is looked up once and kept across both binds, so the last assertion sees
        // whatever state the first bind left unless the adapter resets it.
        final TextView legend = row.itemView.findViewById(R.id.autocomplete_legend);
        adapter.onBindViewHolder(row, 0);
        assertEquals("Gare de l'Est, Paris", legend.getText().toString());

        adapter.onBindViewHolder(row, 1);

        assertEquals("Gare du Nord", ((TextView) row.itemView.findViewById(R.id.autocomplete_label)).getText().toString());
        // After showing the first station's legend text, the same view must be GONE, not just
        // given new text.
        assertEquals(View.GONE, legend.getVisibility());
    }
}
