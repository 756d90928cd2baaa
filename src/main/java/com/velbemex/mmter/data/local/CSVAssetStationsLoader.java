package com.velbemex.mmter.data.local;

import android.content.Context;

import com.velbemex.mmter.domain.model.Station;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

/**
 * Singleton so the station asset is read and parsed only once, when the loader is constructed.
 */
@Singleton
public class CSVAssetStationsLoader {
	private static final String CSV_STATIONS_FILE_NAME = "csv/ter-stations.csv";
	private static final String CSV_SEPARATOR = ",";

	private final ArrayList<Station> mStations;

	@Inject
	public CSVAssetStationsLoader(Context context) {
		mStations = loadStationsFromCSV(context);
	}

	private ArrayList<Station> loadStationsFromCSV(Context context) {
		BufferedReader bufferedReader = null;
		String line;
		ArrayList<Station> stations = new ArrayList<>();
		try {
			InputStream is = context.getAssets().open(CSV_STATIONS_FILE_NAME);
			bufferedReader = new BufferedReader(new InputStreamReader(is));
			while ((line = bufferedReader.readLine()) != null) {
				// Split is on every comma with no quoting, so no field may contain a comma.
				// Columns are read by CsvColumn ordinal.
				final String[] columns = line.split(CSV_SEPARATOR);
				stations.add(Station.builder()
					.rrCode(columns[CsvColumn.RR_CODE.ordinal()])
					.regionCode(columns[CsvColumn.REGION_CODE.ordinal()])
					.label(columns[CsvColumn.LABEL.ordinal()])
					.normalizedLabel(columns[CsvColumn.NORMALIZED_LABEL.ordinal()])
					.weight(Integer.valueOf(columns[CsvColumn.WEIGHT.ordinal()]))
					.build());
			}
		} catch (IOException e) {
			// On a read error, the stations parsed so far are still returned. If the asset cannot
			// be opened, the list is empty.
			Timber.d(e);
		} finally {
			if (bufferedReader != null) {
				try {
					bufferedReader.close();
				} catch (IOException e) {
					Timber.d(e);
				}
			}
		}
		return stations;
	}

	public ArrayList<Station> getStations() {
		return mStations;
	}

	/**
	 * Constant order must match the CSV column order, since ordinal() is used as the column index.
	 */
	enum CsvColumn {
		RR_CODE,
		REGION_CODE,
		LABEL,
		NORMALIZED_LABEL,
		WEIGHT;
	}
}
