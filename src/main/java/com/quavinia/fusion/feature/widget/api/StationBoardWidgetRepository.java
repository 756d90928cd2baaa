package com.quavinia.fusion.feature.widget.api;

import android.content.Context;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.api.api.StationApi;
import com.quavinia.fusion.api.client.ApiException;
import com.quavinia.fusion.api.model.TrainBoard;
import com.quavinia.fusion.api.model.TypedTrainBoardsPayload;
import com.quavinia.fusion.common.loader.LoaderResult;
import com.quavinia.fusion.common.util.ErrorMessages;
import com.quavinia.fusion.feature.station.bo.TrainBoardCategory;
import com.quavinia.fusion.feature.station.business.StationCardBusinessService;

import java.util.Map;

import timber.log.Timber;

/**
 * Fetches and caches the train boards and the last error of each station board widget, by widget id.
 */
public class StationBoardWidgetRepository {

    /**
     * volatile so the double-checked locking in getInstance never hands out a partly constructed
     * instance.
     */
    private static volatile StationBoardWidgetRepository instance;

    private StationCardBusinessService businessService;
    private SparseArray<String> errors;
    @NonNull private StationBoardCache boardCache;

    public static StationBoardWidgetRepository getInstance() {
        if (instance == null) {
            synchronized (StationBoardWidgetRepository.class) {
                if (instance == null) {
                    instance = new StationBoardWidgetRepository();
                }
            }
        }
        return instance;
    }

    private StationBoardWidgetRepository() {
        businessService = new StationCardBusinessService();
        errors = new SparseArray<>();
        boardCache = new StationBoardCache();
    }

    /**
     * On success this replaces the widget's cached boards and clears its error. On failure it
     * keeps the boards cached earlier and records an error message, so a widget can have both at
     * once.
     */
    public void fetchDataForStation(@NonNull final Context context,
                                    final int appWidgetId,
                                    final String stationId) {
        final StationApi stationApi = new StationApi(MainApplication.getInstance().getRealtimeApiConfig());
        try {
            final LoaderResult<TypedTrainBoardsPayload> trainBoardListResult = new LoaderResult<>(stationApi.trainBoards(stationId));
            final Map<TrainBoardCategory, TrainBoard> trainBoardMap = businessService.filteredBoardsByCategory(stationId, trainBoardListResult.getResult());
            //prepare cache of train boards
            boardCache.cache(appWidgetId, trainBoardMap);
            //that was a successfull fetch of train boards for the station, discard old error
            errors.remove(appWidgetId);
        } catch (StationApi.StationErrorException e) {
            Timber.w("Functional error while loading trainBoards : %s", e.getMessage());
            // Functional errors carry their own code and message, and those produce the displayed
            // text.
            errors.put(appWidgetId, ErrorMessages.getErrorMessage(context, e.nestedError.code, e.nestedError.message));
        } catch (ApiException e) {
            Timber.e(e, "Error while loading station trainBoards");
            errors.put(appWidgetId, ErrorMessages.getErrorMessage(e, context));
        }
    }

    /**
     * Null when no error is recorded for this widget, either because its last fetch succeeded or
     * because none has failed yet.
     */
    public String getError(int appWidgetId) {
        return errors.get(appWidgetId);
    }

    /**
     * Null when the cache has no usable entry for this widget id.
     */
    @Nullable
    public Map<TrainBoardCategory, TrainBoard> getStationTrainBoard(final int appWidgetId) {
        return boardCache.getCache(appWidgetId);
    }

}
