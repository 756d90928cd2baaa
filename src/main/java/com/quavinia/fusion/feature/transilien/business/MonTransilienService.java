package com.quavinia.fusion.feature.transilien.business;

import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.google.gson.Gson;
import com.quavinia.android.common.utils.DeviceUtils;
import com.quavinia.fusion.Logger;
import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.api.api.MontransilienApi;
import com.quavinia.fusion.api.client.ApiException;
import com.quavinia.fusion.api.model.LineAlert;
import com.quavinia.fusion.api.model.MonTransilienRequest;
import com.quavinia.fusion.api.model.MonTransilienResponse;
import com.quavinia.fusion.api.model.UserJourney;
import com.quavinia.fusion.common.userdata.UserDataEventBus;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.feature.alert.business.AlertsBusinessService;
import com.quavinia.fusion.feature.station.business.StationCardBusinessService;
import com.quavinia.fusion.feature.transilien.bo.MonTransilienPreferences;
import com.quavinia.fusion.feature.transilien.bo.TransilienImportStatus;
import com.quavinia.fusion.feature.travels.favorite.business.FavoriteBusinessService;

/**
 * Imports stations, alerts and journeys saved by the Mon Transilien app through its content
 * provider. It also tracks whether the import prompt should appear.
 */
public class MonTransilienService {

	public final static String MON_TRANSILIEN_PACKAGE = "com.ocito.sncf";
	public final static String KEY_ALREADY_SEEN = "KEY_ALREADY_SEEN";

	private final SharedPreferences preferences;

	private Context context;

	private StationCardBusinessService stationCardService;

	private FavoriteBusinessService favoriteService;

	private AlertsBusinessService alertsService;

	public MonTransilienService(final Context context) {
		this.context = context;
		preferences = context.getSharedPreferences("MON_TRANSILIEN_PREFERENCES", Context.MODE_PRIVATE);
	}

	/**
	 * Fetches the preferences stored by Mon Transilien and imports them.
	 * In the end, the import is marked as done by storing a preference value and sending a notification to Mon Transilien.
	 * Any failure throws an exception.
	 * @return the import status
	 */
	@NonNull
	public TransilienImportStatus importFromMTApp() throws RemoteException, ApiException, MontransilienApi.MontransilienErrorException {
		TransilienImportStatus importStatus;
		final MonTransilienPreferences preferences = fetchPreferences();
		if (isPreferencesEmpty(preferences)) {
			importStatus = TransilienImportStatus.NO_DATA;
		} else {
			final boolean savedPreferences = importResponse(preferences.toApiModel());
			importStatus = savedPreferences ? TransilienImportStatus.SUCCESS : TransilienImportStatus.NO_NEW_DATA;
		}
		// This also runs for NO_DATA, so an empty import still counts as done. Any exception above
		// skips it, leaving the import undone.
		markImportDone();
		return importStatus;
	}

	private boolean isPreferencesEmpty(@Nullable final MonTransilienPreferences preferences) {
		if (preferences == null) {
			return true;
		}
		return CollectionUtils.isEmpty(preferences.gares) && CollectionUtils.isEmpty(preferences.itineraires)
			&& CollectionUtils.isEmpty(preferences.alertes) && CollectionUtils.isEmpty(preferences.trajets);
	}

	/**
	 * Only receivers holding the export permission get the broadcast telling Mon Transilien its
	 * data was migrated.
	 */
	@VisibleForTesting
	void markImportDone() {
		preferences.edit().putBoolean("KEY_IMPORT_DONE_AFTER_ONBOARDING", true).apply();
		UserDataEventBus.get().publishGlobalChange(UserDataEventBus.DataType.IMPORT_DATA);
		final Intent intent = new Intent("com.ocito.sncf.ACTION_NOTIFY_USER_DATA_MIGRATED");
		context.sendBroadcast(intent, "com.ocito.sncf.permission.EXPORT_SNCF");
	}

	public void discardTransilienImport() {
		preferences.edit().putBoolean("KEY_NO_THANKS", true).apply();
		UserDataEventBus.get().publishGlobalChange(UserDataEventBus.DataType.IMPORT_DATA);
	}

	public boolean isImportDoneAfterOnboarding() {
		return preferences.getBoolean("KEY_IMPORT_DONE_AFTER_ONBOARDING", false);
	}

	/**
	 * Checks all the pre-conditions our business defines to show the Mon Transilien import screen.
	 * This pre-condition is specifically for the onboarding import popup, not the one in settings.
	 */
	public boolean shouldShowMonTransilienImportAtLaunch() {
		// Unlike the settings check, this also requires the screen not to have been shown. Once
		// screenWasShown has been called, the launch prompt no longer appears.
		return !hasScreenBeenShown() && !wasImportDone() && !hasDeclinedImport() && isProviderAvailable();
	}

	/**
	 * Checks all the pre-conditions our business defines to show the Mon Transilien import screen.
	 * This pre-condition is specifically for the settings import popup, not the one during onboarding.
	 */
	public boolean shouldShowMonTransilienImport() {
		return !hasDeclinedImport() && !wasImportDone() && isProviderAvailable();
	}

	/**
	 * Returns true if data was already imported from MT, or if the import was done after onboarding.
	 */
	@VisibleForTesting
	boolean wasImportDone() {
		// KEY_IMPORT_WAS_DONE is only read in this class. Imports done here set
		// KEY_IMPORT_DONE_AFTER_ONBOARDING instead.
		return preferences.getBoolean("KEY_IMPORT_WAS_DONE", false) || isImportDoneAfterOnboarding();
	}

	@VisibleForTesting
	boolean hasDeclinedImport() {
		return preferences.getBoolean("KEY_NO_THANKS", false);
	}

	@VisibleForTesting
	boolean hasScreenBeenShown() {
		return preferences.getBoolean(KEY_ALREADY_SEEN, false);
	}

	public void screenWasShown() {
		preferences.edit().putBoolean(KEY_ALREADY_SEEN, true).apply();
	}

	/**
	 * Acquiring and releasing a client only probes that the provider responds. Any exception is
	 * logged and treated as unavailable.
	 */
	@VisibleForTesting
	boolean isProviderAvailable() {
		if (!isMonTransilienInstalled(context)) {
			return false;
		}
		try {
			Uri uri = Uri.parse("content://com.ocito.sncf.provider_unified_app/data");
			final ContentProviderClient client = context.getContentResolver().acquireContentProviderClient(uri);
			if (client != null) {
				client.release();
				return true;
			}
		} catch (Exception ex) {
			Logger.log(ex);
		}
		return false;
	}

	public static boolean isMonTransilienInstalled(final Context context) {
		return DeviceUtils.isApplicationInstalled(context, MON_TRANSILIEN_PACKAGE);
	}

	@VisibleForTesting
	MonTransilienResponse fetchFromApi(final MonTransilienRequest monTransilienRequest) throws MontransilienApi.MontransilienErrorException, ApiException {
		final MontransilienApi montransilienApi = new MontransilienApi(MainApplication.getInstance().getRealtimeApiConfig());
		return montransilienApi.montransilien(monTransilienRequest);
	}

	@VisibleForTesting
	MonTransilienPreferences fetchPreferences() throws RemoteException {
		Uri uri = Uri.parse("content://com.ocito.sncf.provider_unified_app/data");
		final ContentProviderClient client = context.getContentResolver().acquireContentProviderClient(uri);
		// This IllegalStateException is unchecked and falls outside the declared exceptions, so
		// callers catching those will not catch it.
		if (client == null) {
			throw new IllegalStateException("Did not expect to obtain a null client to request MonTransilien data...");
		}

		final StringBuilder stringBuilder = new StringBuilder();
		try {
			final Cursor query = client.query(uri, null, null, null, null);
			try {
				int i = 0;
				while (query != null && query.moveToNext()) {
					stringBuilder.append(query.getString(0));
					i++;
				}
			} finally {
				if (query != null) {
					query.close();
				}
			}
		} finally {
			// Released in finally so the provider connection is freed even when the query throws.
			client.release();
		}
		// If parsing yields null, importFromMTApp reports NO_DATA.
		return new Gson().fromJson(stringBuilder.toString(), MonTransilienPreferences.class);
	}

	/**
	 * Saves each non-empty category as it goes and returns true if any was non-empty. A failure
	 * partway leaves the earlier categories saved.
	 */
	private boolean importResponse(final MonTransilienRequest monTransilienRequest) throws MontransilienApi.MontransilienErrorException, ApiException {
		final MonTransilienResponse monTransilienResponse = fetchFromApi(monTransilienRequest);
		boolean savedPreferences = false;

		if (CollectionUtils.isNotEmpty(monTransilienResponse.trainStations)) {
			getStationCardService().addStationCards(monTransilienResponse.trainStations);
			savedPreferences = true;
		}

		if (CollectionUtils.isNotEmpty(monTransilienResponse.lineAlerts)) {
			for (final LineAlert lineAlert : monTransilienResponse.lineAlerts) {
				getAlertsService().saveLineAlert(lineAlert);
			}
			savedPreferences = true;
		}

		if (CollectionUtils.isNotEmpty(monTransilienResponse.journeys)) {
			for (final UserJourney journey : monTransilienResponse.journeys) {
				getFavoriteService().addFavoriteToCards(journey);
			}
			savedPreferences = true;
		}

		return savedPreferences;
	}

	/**
	 * Each service is created on first use, so an import that saves nothing creates none of them.
	 */
	private StationCardBusinessService getStationCardService() {
		if (stationCardService == null) {
			stationCardService = new StationCardBusinessService();
		}
		return stationCardService;
	}

	private FavoriteBusinessService getFavoriteService() {
		if (favoriteService == null) {
			favoriteService = new FavoriteBusinessService();
		}
		return favoriteService;
	}

	private AlertsBusinessService getAlertsService() {
		if (alertsService == null) {
			alertsService = new AlertsBusinessService();
		}
		return alertsService;
	}

}
