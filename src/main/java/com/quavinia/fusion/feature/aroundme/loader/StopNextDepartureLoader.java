package com.quavinia.fusion.feature.aroundme.loader;

import android.content.Context;

import androidx.annotation.Nullable;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.loader.BaseLoader;
import com.quavinia.fusion.common.loader.LoaderResult;
import com.quavinia.fusion.feature.station.cache.BusMetroTramBoardRepository;

import java.util.List;

import org.openapitools.client.models.StationNextDepartureByLine;
import org.openapitools.client.models.StationNextDeparturesByLineResponse;

public class StopNextDepartureLoader extends BaseLoader<LoaderResult<List<StationNextDepartureByLine>>> {

    private final String ratpStopIds;

    public StopNextDepartureLoader(Context context, final String ratpStopIds) {
        super(context);
        this.ratpStopIds = ratpStopIds;
    }

    @Override
    @Nullable
    public LoaderResult<List<StationNextDepartureByLine>> loadInBackground() {
        // Departures for the given stop ids come from the board repository.
        StationNextDeparturesByLineResponse response = BusMetroTramBoardRepository.getInstance().getNextDeparture(ratpStopIds);
        // A null response and a response without a departure list both map to the generic
        // technical error. An empty list still counts as success.
        if (response != null && response.getNextDepartures() != null) {
            return new LoaderResult<>(response.getNextDepartures());
        } else {
            return new LoaderResult<List<StationNextDepartureByLine>>(R.string.Common_Error_Generic_Tech);
        }
    }
}
