package com.quavinia.fusion.feature.train.loader;

import android.content.Context;

import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.api.api.TransiliensstopsApi;
import com.quavinia.fusion.api.client.ApiException;
import com.quavinia.fusion.api.model.LineStop;
import com.quavinia.fusion.api.model.LineStopsResponse;
import com.quavinia.fusion.common.loader.BaseLoader;
import com.quavinia.fusion.common.util.StringUtils;
import com.quavinia.fusion.feature.autocompletion.AutoCompletionAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Loads the stops of a Transilien line as auto-completion items, filtered by the query and
 * excluding the origin station.
 */
public class TransilienStopLoader extends BaseLoader<List<AutoCompletionAdapter.Item>> {
    /**
     * The query is lowercased here. The origin label is not, and the later equalsIgnoreCase
     * comparison makes up for that.
     */
    private String codeTransilien;
    private String normalizedOriginLabel;
    private String normalizedQuery;

    public TransilienStopLoader(Context context, final String codeTransilien, String query, String originStation) {
        super(context);
        this.codeTransilien = codeTransilien;
        this.normalizedQuery = StringUtils.normalizeLabel(query).toLowerCase();
        this.normalizedOriginLabel = StringUtils.normalizeLabel(originStation);
    }

    /**
     * Compares normalized labels with String.compareTo, which is case-sensitive.
     */
    private static int compareByLabel(LineStop o1, LineStop o2) {
        return StringUtils.normalizeLabel(o1.label).compareTo(StringUtils.normalizeLabel(o2.label));
    }

    @Override
    public List<AutoCompletionAdapter.Item> loadInBackground() {
        final List<AutoCompletionAdapter.Item> items = new ArrayList<>();
        final TransiliensstopsApi api = new TransiliensstopsApi(MainApplication.getInstance().getRealtimeApiConfig());
        try {
            LineStopsResponse response = api.transiliensWithcodeTransilienstops(codeTransilien);
            // Sorts response.stops in place before filtering, so the items come out in label
            // order.
            Collections.sort(response.stops, TransilienStopLoader::compareByLabel);
            for (LineStop stop: response.stops) {
                String label = StringUtils.normalizeLabel(stop.label).toLowerCase();
                // A stop matches when its normalized lowercase label contains the query and is not
                // the origin station, ignoring case.
                if ((normalizedQuery == null || label.contains(normalizedQuery))
                    && !label.equalsIgnoreCase(normalizedOriginLabel)) {
                    items.add(new AutoCompletionAdapter.Item(stop));
                }
            }
        } catch (TransiliensstopsApi.TransiliensstopsErrorException | TransiliensstopsApi.TransiliensstopsNotFoundException | ApiException e) {
            // On error, the items collected so far are returned
        }
        return items;
    }
}
