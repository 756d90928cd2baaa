package com.quavinia.fusion.feature.itinerary.ui.search.trainnumber;

import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.api.model.AutocompleteProposal;
import com.quavinia.fusion.feature.autocompletion.bo.AutoCompletionResults;

/**
 * Helper class to facilitate and adapt database operations
 */
public class SearchTrainRecentHelper {
	private SearchTrainRecentDao dao;

	/**
	 * The DAO is created lazily, once per helper, from the application instance rather than an
	 * activity.
	 */
	private SearchTrainRecentDao getDao() {
		if (dao == null) {
			dao = new SearchTrainRecentDao(MainApplication.getInstance());
		}
		return dao;
	}

	public void deleteAll() {
		getDao().deleteAll();
	}

	public AutoCompletionResults getAll() {
		final AutoCompletionResults autoCompletionResults = new AutoCompletionResults();
		// Has no label filter and no exclusion, and keeps the ten most recent searches.
		autoCompletionResults.recent = getDao().getRecentSearches(null, 10, null);
		return autoCompletionResults;
	}


	/**
	 * Save proposal or update it if it already exists.
	 * Proposal is unique with its label.
	 *
	 * @param proposal the proposal to save
	 */
	public void save(final AutocompleteProposal proposal) {
		getDao().saveOrUpdate(proposal);
	}
}
