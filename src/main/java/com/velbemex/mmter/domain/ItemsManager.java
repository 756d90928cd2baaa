package com.velbemex.mmter.domain;

import com.velbemex.mmter.data.local.OnMemoryItemsRepository;
import com.velbemex.mmter.domain.model.AutoCompleteItem;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Depends on the concrete in-memory repository rather than ItemsRepository, so only that
 * implementation can be injected.
 */
@Singleton
public class ItemsManager {
    private final OnMemoryItemsRepository mOnMemoryItemsRepository;

    @Inject
    public ItemsManager(OnMemoryItemsRepository onMemoryItemsRepository) {
        mOnMemoryItemsRepository = onMemoryItemsRepository;
    }

    public List<? extends AutoCompleteItem> findAll() {
        return mOnMemoryItemsRepository.findAll();
    }

    /**
     * toList() emits only after the query Observable completes. An Observable that never completes
     * gives a Single that never emits.
     */
    public Single<? extends List<? extends AutoCompleteItem>> getMatchingItems(String queryText) {
        return mOnMemoryItemsRepository.findAll(queryText).toList();
    }

    /**
     * Replaces the items that later findAll calls read from.
     */
    public void initItems(List<? extends AutoCompleteItem> items) {
        mOnMemoryItemsRepository.setItems(items);
    }
}
