package com.velbemex.mmter.domain;

import com.velbemex.mmter.domain.model.Station;

import io.reactivex.Observable;

public interface StationRepository {

    /**
     * Emits each station matching the query. StationsManager passes text already normalized.
     */
    Observable<Station> findAll(String query);

    Observable<Station> findByRrCode(String rrCode);
}
