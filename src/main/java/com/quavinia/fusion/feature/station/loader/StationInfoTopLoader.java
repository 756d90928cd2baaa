package com.quavinia.fusion.feature.station.loader;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.text.format.DateUtils;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.R;
import com.quavinia.fusion.api.api.ServicesEnGareApi;
import com.quavinia.fusion.api.client.ApiException;
import com.quavinia.fusion.api.model.Opening;
import com.quavinia.fusion.api.model.OpeningDay;
import com.quavinia.fusion.api.model.StationInfoResponse;
import com.quavinia.fusion.api.model.StationServiceGroup;
import com.quavinia.fusion.common.config.RealtimeApiConfig;
import com.quavinia.fusion.common.loader.LoaderResult;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.common.util.JsonUtil;
import com.quavinia.fusion.common.util.StringUtils;
import com.quavinia.fusion.feature.station.bo.Station;
import com.quavinia.fusion.feature.station.ui.info.StationInfoTopAdapter.Item;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

/**
 * Builds the info items for one station. It reads a per-UIC cache that stays valid for 12 hours.
 * An expired entry is published as progress while the server is queried again.
 */
public class StationInfoTopLoader extends AsyncTask<Station, List<Item>, LoaderResult<List<Item>>> {

    public static final String STATION_INFO_CACHE = "STATION_INFO_CACHE";
    public static final String ERROR_CODE_NOT_FOUND = "NoServiceDataInStation";

    private final SharedPreferences preferences;
    private final Resources resources;

    public StationInfoTopLoader(Context context) {
        this.preferences = context.getSharedPreferences(STATION_INFO_CACHE, 0);
        this.resources = context.getResources();
    }

    /**
     * Returns (null, true) when nothing is cached, so a missing entry counts as expired.
     */
    @NonNull
    private Pair<List<Item>, Boolean> getCachedStationInfo(String uic) {
        final String infoKey = getInfoKey(uic);
        if (!preferences.contains(infoKey)) {
            return new Pair<>(null, true);
        }
        final String expiryKey = getExpiryKey(uic);
        // A missing expiry key reads as 0, which always counts as expired.
        final long expires = preferences.getLong(expiryKey, 0L);
        final List<Item> cachedItems = buildItems(JsonUtil.fromJson(preferences.getString(infoKey, null), StationInfoResponse.class));
        final boolean isExpired = expires < System.currentTimeMillis();
        return new Pair<>(cachedItems, isExpired);
    }

    /**
     * True when any day has both an open and a close hour for its normal day. Otherwise the result
     * depends only on the free text.
     */
    private boolean hasOpeningInfo(Opening opening) {
        if (opening == null) {
            return false;
        }
        OpeningDay[] openingDays = {
                opening.monday,
                opening.tuesday,
                opening.wednesday,
                opening.thursday,
                opening.friday,
                opening.saturday,
                opening.sunday
        };
        for (OpeningDay openingDay : openingDays) {
            if (openingDay != null && openingDay.normalDay != null
                    && openingDay.normalDay.openHour != null
                    && openingDay.normalDay.closeHour != null) {
                return true;
            }
        }
        return !TextUtils.isEmpty(opening.text);
    }

    @NonNull
    private static String getInfoKey(String uic) {
        return "INFO_" + uic;
    }

    @NonNull
    private static String getExpiryKey(String uic) {
        return "EXPIRES_" + uic;
    }

    /**
     * Section order is fixed: station info, transporters, services, shops, accessibility. The
     * station info title appears only if an address or opening is present. Every other title
     * appears only when its list is non-empty.
     */
    private List<Item> buildItems(StationInfoResponse stationInfo) {
        List<Item> items = new ArrayList<>();
        boolean hasAddress = false;
        boolean hasOpening = false;
        if (stationInfo.stationInfo != null) {
            hasAddress = !StringUtils.isBlank(stationInfo.stationInfo.address);
            hasOpening = hasOpeningInfo(stationInfo.stationInfo.opening);
        }

        if (hasAddress || hasOpening) {
            items.add(Item.title(resources.getString(R.string.Common_Station_Information)));
        }
        if (hasAddress) {
            items.add(Item.address(stationInfo.stationInfo.address));
        }
        if (hasOpening) {
            items.add(Item.stationOpening(stationInfo.stationInfo.opening));
        }
        if (CollectionUtils.isNotEmpty(stationInfo.transportServices)) {
            items.add(Item.title(resources.getString(R.string.Station_Transporters)));
            for (StationServiceGroup sg : stationInfo.transportServices) {
                items.add(Item.transportService(sg));
            }
        }
        if (CollectionUtils.isNotEmpty(stationInfo.services)) {
            items.add(Item.title(resources.getString(R.string.Station_Services)));
            for (StationServiceGroup sg : stationInfo.services) {
                items.add(Item.service(sg));
            }
        }

        if (CollectionUtils.isNotEmpty(stationInfo.shops)) {
            items.add(Item.title(resources.getString(R.string.Station_Shops)));
            // Shops reuse the service item type.
            for (StationServiceGroup sg : stationInfo.shops) {
                items.add(Item.service(sg));
            }
        }

        if (CollectionUtils.isNotEmpty(stationInfo.accessibilityServices)) {
            items.add(Item.title(resources.getString(R.string.Station_Accessibility)));
            for (String sg : stationInfo.accessibilityServices) {
                items.add(Item.accessibility(sg));
            }
        }
        return items;
    }


    private void saveToCache(String uic, StationInfoResponse stationInfo) {
        final String infoKey = getInfoKey(uic);
        final String expiryKey = getExpiryKey(uic);

        try {
            // Both keys go in one edit. The expiry is the write time plus 43,200,000 ms (12 h). If
            // serialization throws, nothing is written and any earlier entry stays.
            preferences.edit()
                    .putLong(expiryKey, System.currentTimeMillis() + DateUtils.HOUR_IN_MILLIS * 12)
                    .putString(infoKey, JsonUtil.toJson(stationInfo))
                    .apply();
        } catch (JsonUtil.JsonException e) {
            Timber.w(e, "Could not save data as json", e);
        }
    }

    @Override
    protected LoaderResult<List<Item>> doInBackground(@NotNull Station... stations) {
        // Only the first station is used. Calling with no argument throws
        // ArrayIndexOutOfBoundsException.
        final Station station = stations[0];
        RealtimeApiConfig config = MainApplication.getInstance().getRealtimeApiConfig();

        ServicesEnGareApi api = new ServicesEnGareApi(config);

        String uic = station.getUic();
        Pair<List<Item>, Boolean> cachedResult = getCachedStationInfo(uic);
        List<Item> cachedItems = cachedResult.first;
        boolean expired = cachedResult.second;

        if (cachedItems != null && !expired) {
            Timber.i("Result from cache is still valid. Returning cache.");
            return new LoaderResult<>(cachedItems);
        }
        // A stale cache is shown at once, and the server result replaces it later.
        if (cachedItems != null) {
            Timber.i("Result from cache is expired. Publishing cache temporarily before server result arrives.");
            publishProgress(cachedItems);
        }

        try {
            Timber.d("Searching for station info with uic %s", uic);
            StationInfoResponse response = api.servicesEnGareWithstationUIC(uic);
            Timber.i("Saving new server response in cache.");
            // The response is cached before items are built, so the next run can reuse it.
            saveToCache(uic, response);
            final List<Item> items = buildItems(response);
            return new LoaderResult<>(items);

        } catch (ApiException e) {
            Timber.w(e, "Could not load station infos...");
            // On an API failure, a stale cache is returned as a success rather than as an error.
            if (cachedItems != null) {
                Timber.w(e, "Republishing cached result as server result could not be found.");
                return new LoaderResult<>(cachedItems);
            }
            return new LoaderResult<>(e);
        } catch (ServicesEnGareApi.ServicesEnGareNotFoundException e) {
            Timber.w(e, "Station info not found");
            return new LoaderResult<>(ERROR_CODE_NOT_FOUND, "Not found");
        }
    }
}
