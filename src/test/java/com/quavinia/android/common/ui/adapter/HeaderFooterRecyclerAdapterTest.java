/*
 * Checks that HeaderFooterRecyclerAdapter lays out headers, then the subclass's local items, then
 * footers, and routes creation and binding of local positions to the subclass with the header
 * count subtracted. WordsAdapter supplies two words; one header without a callback and one footer
 * whose callback records its view and its bindings are added, then removed by the ids the add
 * calls returned.
 */
package com.quavinia.android.common.ui.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavinia.android.common.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HeaderFooterRecyclerAdapterTest {

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View view) {
            super(view);
        }
    }

    /**
     * Supplies the local part: its count, a bare TextView per holder and the word at the local
     * index, which starts at 0 after the headers.
     */
    static class WordsAdapter extends HeaderFooterRecyclerAdapter<Holder> {
        final List<String> words = new ArrayList<>(Arrays.asList("a", "b"));

        WordsAdapter(Activity activity) {
            super(activity);
        }

        @Override
        protected int getLocalItemCount() {
            return words.size();
        }

        @Override
        protected Holder onCreateLocalViewHolder(ViewGroup parent, int viewType) {
            return new Holder(new TextView(parent.getContext()));
        }

        @Override
        protected void onBindLocalViewHolder(Holder holder, int position) {
            ((TextView) holder.itemView).setText(words.get(position));
        }
    }

    @Test
    public void placesLocalItemsBetweenHeadersAndFootersAndBindsEach() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WordsAdapter adapter = new WordsAdapter(activity);
        ViewGroup parent = new FrameLayout(activity);
        List<View> footerViews = new ArrayList<>();
        int[] footerBindings = {0};
        // The returned id is what removeHeader takes later; null means nothing is told about this
        // header's view.
        int header = adapter.addHeader(R.layout.popup_simple, null);
        int footer = adapter.addFooter(R.layout.popup_simple, new HeaderFooterRecyclerAdapter.HolderCallback() {
            @Override
            public void onCreateView(View view) {
                footerViews.add(view);
            }

            @Override
            public void applyBinding() {
                footerBindings[0]++;
            }
        });

        // One header, two words and one footer make four; kinds read 0 for the header, 1 for each
        // word and 2 for the footer.
        assertEquals(4, adapter.getItemCount());
        assertEquals(Arrays.asList(0, 1, 1, 2), Arrays.asList(adapter.getItemKindAt(0), adapter.getItemKindAt(1),
                adapter.getItemKindAt(2), adapter.getItemKindAt(3)));

        RecyclerView.ViewHolder local = adapter.onCreateViewHolder(parent, adapter.getItemViewType(2));
        // Position 2 minus one header is local index 1, so the bound text is "b".
        adapter.onBindViewHolder(local, 2);
        assertEquals("b", ((TextView) local.itemView).getText().toString());

        RecyclerView.ViewHolder footerHolder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(3));
        adapter.onBindViewHolder(footerHolder, 3);
        // The footer's onCreateView received the same view the holder carries, and binding it ran
        // applyBinding once.
        assertTrue(footerViews.contains(footerHolder.itemView));
        assertEquals(1, footerBindings[0]);

        adapter.removeHeader(header);
        adapter.removeFooter(footer);
        // With both removed only the two words remain, and position 0 is now a local item.
        assertEquals(2, adapter.getItemCount());
        assertEquals(1, adapter.getItemKindAt(0));
    }
}
