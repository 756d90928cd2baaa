package com.velbemex.mmter.data.local;

import com.velbemex.mmter.domain.ItemsRepository;
import com.velbemex.mmter.domain.model.AutoCompleteItem;
import com.velbemex.mmter.utils.Strings;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class OnMemoryItemsRepository implements ItemsRepository {

    private List<? extends AutoCompleteItem> items;

	public OnMemoryItemsRepository() {
	}

	/**
	 * Matches labels that start with the filter, after normalizing both sides. setItems must run
	 * first, because items starts null. Results keep the order of items.
	 */
	@Override
	public Observable<? extends AutoCompleteItem> findAll(String filter) {
		final String normalizedFilter = Strings.normalize(filter);
        final List<AutoCompleteItem> result = new ArrayList<>();
		for (AutoCompleteItem item : items) {
            final String normalizedLabel = Strings.normalize(item.getLabel());
			final boolean containsFilter = normalizedLabel.startsWith(normalizedFilter);
			if (containsFilter){
				result.add(item);
			}
		}
		return Observable.fromIterable(result);
	}

    @Override
    public void setItems(List<? extends AutoCompleteItem> items) {
        this.items = items;
    }

    @Override
    public List<? extends AutoCompleteItem> findAll() {
        return items;
    }
}
