package com.quavinia.fusion.feature.itinerary.ui.search.trainnumber;

import android.content.Context;

import androidx.annotation.Nullable;

import com.quavinia.fusion.api.model.AutocompleteProposal;
import com.quavinia.fusion.common.loader.BaseLoader;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.feature.autocompletion.AutoCompletionAdapter;
import com.quavinia.fusion.feature.autocompletion.bo.AutoCompletionResults;

import java.util.ArrayList;
import java.util.List;

/**
 * Loader designed to retrieve recent item for train, as a list of {@link com.quavinia.fusion.api.model.AutocompleteProposal} items.
 */
public class SearchTrainRecentLoader extends BaseLoader<List<AutoCompletionAdapter.Item>> {
	private SearchTrainRecentHelper helper;

	SearchTrainRecentLoader(final Context context) {
		super(context);
	}


	/**
	 * The helper is created lazily, once per loader.
	 */
	private SearchTrainRecentHelper getHelper() {
		if (helper == null) {
			helper = new SearchTrainRecentHelper();
		}
		return helper;
	}


	/**
	 * Runs on the loader's background thread, so the database read happens here. It returns a
	 * "RECENT_SEARCHES" header followed by at most ten proposals, newest first. When there are no
	 * recents it returns an empty list with no header.
	 */
	@Nullable
	@Override
	public List<AutoCompletionAdapter.Item> loadInBackground() {
		List<AutoCompletionAdapter.Item> items = new ArrayList<>();

		AutoCompletionResults autoCompletionResults = getHelper().getAll();

		if (!CollectionUtils.isEmpty(autoCompletionResults.recent)) {
			items.add(new AutoCompletionAdapter.Item("RECENT_SEARCHES", true));

			for (AutocompleteProposal recentListItem : autoCompletionResults.recent) {
				items.add(new AutoCompletionAdapter.Item(recentListItem, true));
			}
		}

		return items;
	}
}
