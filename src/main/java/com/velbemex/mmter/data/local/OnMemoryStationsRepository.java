package com.velbemex.mmter.data.local;

import androidx.annotation.NonNull;

import com.velbemex.mmter.domain.StationRepository;
import com.velbemex.mmter.domain.model.Station;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class OnMemoryStationsRepository implements StationRepository {
	private static final String NAME = OnMemoryStationsRepository.class.getName();

	@Inject
    CSVAssetStationsLoader CSVAssetStationsLoader;

	public OnMemoryStationsRepository(CSVAssetStationsLoader CSVAssetStationsLoader) {
		this.CSVAssetStationsLoader = CSVAssetStationsLoader;
	}

	/**
	 * The filter is not normalized here, so callers pass it already normalized. A match can be
	 * anywhere in the label. An empty filter matches every station, at index 0.
	 */
	@Override
	public Observable<Station> findAll(@NonNull String normalizedFilter) {
		final List<Station> stations = findAll();
		final List<Station> result = new ArrayList<>();
		for (Station station : stations) {
			final String normalizedLabel = station.getNormalizedLabel();
			final int indexOf = normalizedLabel.indexOf(normalizedFilter);
			final boolean containsFilter = indexOf >= 0;
			if (containsFilter){
				result.add(station);
				// This mutates the shared cached Station. Stations that do not match keep the
				// index from an earlier search.
				station.setIndexOf(indexOf);
			}
		}
		return Observable.fromIterable(result);
	}

	List<Station> findAll() {
		return CSVAssetStationsLoader.getStations();
	}

	@Override
	public Observable<Station> findByRrCode(String codeRR) {
		if (codeRR != null) {
			final String upperCaseRR = codeRR.toUpperCase();
			for (Station station : findAll()) {
				if (station.getRrCode().equals(upperCaseRR)) {
					return Observable.just(station);
				}
			}

		}

		return Observable.empty();
	}
}
