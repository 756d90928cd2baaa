package com.quavinia.fusion.feature.trainposition.business;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.quavinia.fusion.api.model.Points;
import com.quavinia.fusion.api.model.Stops;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.common.util.JsonUtil;

import org.joda.time.DateTime;

import timber.log.Timber;

/**
 * Caches the map of a single train at a time in private shared preferences. Each entry lasts six
 * hours.
 */
public class TrainMapCacheBusinessService {

	public final static String CACHE_MAP_PREFS = "CACHE_MAP_PREFS";

	public final static String TTL_KEY = "ttl";
	public final static String TRAIN_NUMBER_KEY = "train-number";
	public final static String POINTS_KEY = "points";
	public final static String STATION_KEY = "stations";

	private final SharedPreferences preferences;

	public TrainMapCacheBusinessService(final Context context) {
		preferences = context.getSharedPreferences(CACHE_MAP_PREFS, Context.MODE_PRIVATE);
	}

	/**
	 * Stores the map for trainNumber. The editor clears first, so this replaces whichever train
	 * was cached before.
	 */
	public void cacheMap(final String trainNumber, final Points points, final Stops stations) {
		if (!hasAnyPoints(points)) { // We won't save invalid points
			Timber.d("Won't save invalid points...");
			return;
		}
		// If JSON conversion throws, apply() is never reached and the previous cache stays
		// untouched.
		try {
			preferences
				.edit()
				.clear()
				.putString(TRAIN_NUMBER_KEY, trainNumber)
				.putLong(TTL_KEY, new DateTime().plusHours(6).getMillis())
				.putString(POINTS_KEY, JsonUtil.toJson(points))
				.putString(STATION_KEY, JsonUtil.toJson(stations))
				.apply();
		}catch (JsonUtil.JsonException e) {
			Timber.d("Error while jsonning train map");
		}
	}

	/**
	 * Returns null when nothing is stored, the entry has expired, or it belongs to another train.
	 * Only expiry erases the stored entry.
	 */
	@Nullable
	public TrainMapCacheData getCachedMap(final String trainNumber) {
		// -1 means no entry has been written since the last clear.
		final long l = preferences.getLong(TTL_KEY, -1);
		if (l == -1) {
			return null;
		}
		final DateTime ttl = new DateTime(l);
		if (ttl.isBeforeNow()) {
			preferences.edit().clear().apply();
			return null;
		}
		final String number = preferences.getString(TRAIN_NUMBER_KEY, "");
		if (!trainNumber.equals(number)) {
			return null;
		}

		TrainMapCacheData trainMapCacheData = new TrainMapCacheData();
		trainMapCacheData.trainNumber = trainNumber;

		String pointsStr = preferences.getString(POINTS_KEY, null);
		if (pointsStr != null) {
			trainMapCacheData.points = JsonUtil.fromJson(pointsStr, Points.class);
		}

		String stationsStr = preferences.getString(STATION_KEY, null);
		if (stationsStr != null) {
			trainMapCacheData.stations = JsonUtil.fromJson(stationsStr, Stops.class);
		}

		return trainMapCacheData;
	}

	/**
	 * True when at least one of before, during or after is non-empty.
	 */
	private boolean hasAnyPoints(final Points points) {
		return points != null && (!CollectionUtils.isEmpty(points.before) || !CollectionUtils.isEmpty(points.during)
			|| !CollectionUtils.isEmpty(points.after));
	}

	public static class TrainMapCacheData {

		public String trainNumber;

		public Points points;

		public Stops stations;
	}

}
