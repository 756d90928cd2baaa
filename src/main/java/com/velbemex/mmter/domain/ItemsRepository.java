package com.velbemex.mmter.domain;

import com.velbemex.mmter.domain.model.AutoCompleteItem;

import io.reactivex.Observable;

import java.util.List;

public interface ItemsRepository {
    List<? extends AutoCompleteItem> findAll();

    void setItems(List<? extends AutoCompleteItem> items);

    /**
     * Streams the matches one by one. ItemsManager collects them into a list.
     */
    Observable<? extends AutoCompleteItem> findAll(String queryText);
}
