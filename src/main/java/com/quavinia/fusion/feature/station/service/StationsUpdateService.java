package com.quavinia.fusion.feature.station.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.core.app.JobIntentService;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.R;
import com.quavinia.fusion.api.api.StationApi;
import com.quavinia.fusion.api.client.ApiException;
import com.quavinia.fusion.api.model.TrainBoardsBulkResponse;
import com.quavinia.fusion.api.model.TrainBoardsBulkResponseItem;
import com.quavinia.fusion.api.model.TrainBoardsFilteredRequest;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.common.util.ErrorMessages;
import com.quavinia.fusion.common.util.StringUtils;
import com.quavinia.fusion.feature.station.bo.StationViewResult;
import com.quavinia.fusion.feature.train.cache.TrainBoardsBuffer;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

/**
 * Runs board updates as queued background work. ACTION_STATIONS_UPDATE refreshes a list of
 * stations by UIC, and ACTION_FILTERED_STATIONS_UPDATE fetches one filtered board for a departure
 * station.
 */
public class StationsUpdateService extends JobIntentService {

    public interface Listener {
        void onStationsUpdated(List<StationViewResult> stationList);
    }

    /**
     * Package-visible so tests can substitute the buffer that the constructor takes from the
     * singleton.
     */
    @VisibleForTesting
    TrainBoardsBuffer trainBoardsBuffer;

    private static final String ACTION_STATIONS_UPDATE =
        "com.quavinia.fusion.service.station.action.ACTION_STATIONS_UPDATE";
    private static final String ACTION_FILTERED_STATIONS_UPDATE =
            "com.quavinia.fusion.service.station.action.ACTION_FILTERED_STATIONS_UPDATE";

    private static final String EXTRA_TAG_LIST_UICS = "listUic";
    private static final String EXTRA_TAG_RESULT = "result";
    private static final String TAG_FORCE_UPDATE = "TAG_FORCE_UPDATE";

    private static final String EXTRA_TAG_DEPARTURE_UIC = "departureUic";
    private static final String EXTRA_TAG_ARRIVAL_UIC = "arrivalUic";
    private static final String EXTRA_TAG_LINE = "line";

    /**
     * Maps each listener of the deprecated subscribe API to its receiver so that unsubscribe can
     * find it again, which needs the same listener instance.
     */
    public static final WeakHashMap<Listener, BroadcastReceiver> __RECEIVERS = new WeakHashMap<>();

    @NonNull
    @VisibleForTesting
    StationApi createStationApi()
    {
        // Builds a new client on every call, and tests can override this method.
        return new StationApi(MainApplication.getInstance().getRealtimeApiConfig());
    }

    public StationsUpdateService() {
        trainBoardsBuffer = TrainBoardsBuffer.getInstance();
    }

    public static Intent getStationsUpdateIntent(final Context context, final ArrayList<String> listUic) {
        return getStationsUpdateIntent(context, listUic, false);
    }

    /**
     * isFavoriteUpdate is stored under TAG_FORCE_UPDATE and read back as forceUpdate. When true,
     * loadStations downloads boards that are still up to date.
     */
    public static Intent getStationsUpdateIntent(final Context context,
                                                 final ArrayList<String> listUic,
                                                 boolean isFavoriteUpdate) {
        Intent intent = new Intent(context, StationsUpdateService.class);
        intent.setAction(ACTION_STATIONS_UPDATE);
        intent.putStringArrayListExtra(EXTRA_TAG_LIST_UICS, listUic);
        intent.putExtra(TAG_FORCE_UPDATE, isFavoriteUpdate);
        return intent;
    }

    /**
     * Wraps the UIC in a one-element list, and force update stays false.
     */
    public static Intent getStationsUpdateIntent(final Context context, final String stationUic) {
        final ArrayList<String> stationUics = new ArrayList<>();
        stationUics.add(stationUic);
        return getStationsUpdateIntent(context, stationUics);
    }

    /**
     * Any of the three values may be null, and onHandleWork passes them on unchecked.
     */
    public static Intent getFilteredStationsUpdateIntent(final Context context,
                                                         final String departureUIC,
                                                         final String arrivalUIC,
                                                         final String line) {
        Intent intent = new Intent(context, StationsUpdateService.class);
        intent.setAction(ACTION_FILTERED_STATIONS_UPDATE);
        intent.putExtra(EXTRA_TAG_DEPARTURE_UIC, departureUIC);
        intent.putExtra(EXTRA_TAG_ARRIVAL_UIC, arrivalUIC);
        intent.putExtra(EXTRA_TAG_LINE, line);
        return intent;
    }

    /**
     * Local broadcasts stay inside the app. They reuse the service action string but never start
     * the service.
     */
    @Deprecated
    public static void subscribe(final Context context, final Listener listener) {
        final BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            @SuppressWarnings("unchecked")
            public void onReceive(final Context context, final Intent intent) {
                listener.onStationsUpdated(intent.getParcelableArrayListExtra(EXTRA_TAG_RESULT));
            }
        };

        __RECEIVERS.put(listener, receiver);
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter(ACTION_STATIONS_UPDATE));
    }

    @Deprecated
    public static void unsubscribe(Context context, Listener listener) {
        // Returns null if the listener was never subscribed or was already removed. In that case
        // there is nothing to unregister.
        final BroadcastReceiver receiver = __RECEIVERS.remove(listener);
        if (receiver != null) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
        }
    }

    /**
     * Appends to stationViewResults and never clears it. If the whole response fails, every
     * requested UIC gets an error. Otherwise exactly one result is added per returned item, so a
     * requested UIC missing from boards gets no result.
     */
    @VisibleForTesting
    void handleBulkResponse(final List<StationViewResult> stationViewResults,
                            final List<String> uicsToDownload,
                            final TrainBoardsBulkResponse trainBoardsBulkResponse) {
        //The station apis returned no boards
        if (trainBoardsBulkResponse == null || trainBoardsBulkResponse.boards == null) {
            final String errorMessage = getResources().getString(R.string.Common_Error_Generic_Tech);
            addErrorsToResults(stationViewResults, uicsToDownload, errorMessage);
            trainBoardsBuffer.onErrors(uicsToDownload, errorMessage);
        } else {
            for (TrainBoardsBulkResponseItem trainBoardsResponse : trainBoardsBulkResponse.boards) {
                // check if a network request was successful or unable to get the boards result
                if (trainBoardsResponse.error != null) {
                    //in case of error, notify the trainBoard buffer to handle it
                    final String error = ErrorMessages.getErrorMessage(getBaseContext(),
                            trainBoardsResponse.error.code,
                            "");
                    // The buffer is updated before the result is added, so listeners of the buffer
                    // and of the broadcast see the same state.
                    trainBoardsBuffer.onError(trainBoardsResponse.uic, error);
                    stationViewResults.add(StationViewResult.createError(trainBoardsResponse.uic, error));
                } else {
                    //Data received : Send it to the buffer
                    trainBoardsBuffer.cache(trainBoardsResponse.uic, trainBoardsResponse.boards);
                    // The result only flags the UIC as updated; the board data itself goes through
                    // the buffer.
                    stationViewResults.add(StationViewResult.createUpdated(trainBoardsResponse.uic));
                }
            }
        }
    }

    @Deprecated
    @VisibleForTesting
    void broadcastResults(ArrayList<StationViewResult> results) {
        Intent broadcastIntent = new Intent(ACTION_STATIONS_UPDATE);
        broadcastIntent.putParcelableArrayListExtra(EXTRA_TAG_RESULT, results);
        LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastIntent);
    }

    private void addErrorsToResults(List<StationViewResult> stationViewResults,
                                    List<String> uicsToDownload,
                                    String errorMessage) {
        for (String uic : uicsToDownload) {
            stationViewResults.add(StationViewResult.createError(uic, errorMessage));
        }
    }

    @VisibleForTesting
    void loadStations(ArrayList<String> uicsToLoad, boolean forceUpdate) {
        ArrayList<StationViewResult> stationViewResults = new ArrayList<>();
        List<String> uicsToDownload = new ArrayList<>();

        for (String uic : uicsToLoad) {
            if (trainBoardsBuffer.isExistingAndUpToDate(uic)) {
                // If the trainBoard is still valid, so up to date
                if (forceUpdate) {
                    uicsToDownload.add(uic);
                    continue;
                }
                trainBoardsBuffer.notifyWithLastKnownTrainBoardPayLoad(uic);
                stationViewResults.add(StationViewResult.createUpToDate(uic));
            } else {
                uicsToDownload.add(uic);
            }
        }

        // If at least one trainBoard needs to be updated
        if (!uicsToDownload.isEmpty()) {
            // Marks the UICs as loading before the blocking call. Every later path, success or
            // error, then reports the same UICs back to the buffer.
            trainBoardsBuffer.onLoadingStarted(uicsToDownload);
            // For the UICs A and B this gives "A;B".
            final String uicsStringList = StringUtils.collectionToString(uicsToDownload, ";");
            final StationApi stationApi = createStationApi();
            try {
                // Blocking network call on the service's worker thread.
                TrainBoardsBulkResponse bulkResponse = stationApi.trainBoardsbulk(uicsStringList);
                handleBulkResponse(stationViewResults, uicsToDownload, bulkResponse);
            } catch (StationApi.StationErrorException e) {
                String errorMessage = ErrorMessages.getErrorMessage(getBaseContext(), e.nestedError.code, e.nestedError.message);
                trainBoardsBuffer.onErrors(uicsToDownload, errorMessage);
                addErrorsToResults(stationViewResults, uicsToDownload, errorMessage);
            } catch (ApiException e) {
                String errorMessage = ErrorMessages.getErrorMessage(e, getBaseContext());
                trainBoardsBuffer.onErrors(uicsToDownload, errorMessage);
                addErrorsToResults(stationViewResults, uicsToDownload, errorMessage);
            }
        }

        // Nothing is broadcast when no result was collected, for example when the UIC list is
        // empty.
        if (CollectionUtils.isNotEmpty(stationViewResults)) {
            broadcastResults(stationViewResults);
        }
    }

    @VisibleForTesting
    void loadFilteredBoards(String departureUIC, String arrivalUIC, String line) {
        ArrayList<StationViewResult> stationViewResults = new ArrayList<>();
        StationApi api = createStationApi();
        TrainBoardsFilteredRequest trainBoardsFilteredRequest = new TrainBoardsFilteredRequest();
        trainBoardsFilteredRequest.departureUIC = departureUIC;
        trainBoardsFilteredRequest.arrivalUIC = arrivalUIC;
        trainBoardsFilteredRequest.line = line;

        ArrayList<String> uicsToDownload = new ArrayList<>();
        // Loading state and errors are tracked for the departure UIC only.
        uicsToDownload.add(departureUIC);
        try
        {
            TrainBoardsBulkResponse response = new TrainBoardsBulkResponse();
            response.boards = new ArrayList<>();
            TrainBoardsBulkResponseItem trainBoardsBulkResponseItem = new TrainBoardsBulkResponseItem();
            trainBoardsBulkResponseItem.uic = departureUIC;
            trainBoardsBulkResponseItem.boards = api.trainBoardsFiltered(trainBoardsFilteredRequest);
            response.boards.add(trainBoardsBulkResponseItem);

            handleBulkResponse(stationViewResults, uicsToDownload, response);
        }
        catch (StationApi.StationErrorException e)
        {
            final String errorMessage = ErrorMessages.getErrorMessage(getBaseContext(), e.nestedError.code, e.nestedError.message);
            trainBoardsBuffer.onErrors(uicsToDownload, errorMessage);
            addErrorsToResults(stationViewResults, uicsToDownload, errorMessage);
        }
        catch (ApiException e)
        {
            final String errorMessage = ErrorMessages.getErrorMessage(e, getBaseContext());
            trainBoardsBuffer.onErrors(uicsToDownload, errorMessage);
            addErrorsToResults(stationViewResults, uicsToDownload, errorMessage);
        }
        broadcastResults(stationViewResults);
    }

    @Override
    protected void onHandleWork(@Nullable Intent intent) {
        if (intent == null) {
            return;
        }
        // Each time a JobIntentService receives a job, Android calls onHandleWork()
        final String action = intent.getAction();
        // Only update intents set this extra, and filtered intents read the default false.
        final boolean forceUpdate = intent.getBooleanExtra(TAG_FORCE_UPDATE, false);
        if (ACTION_STATIONS_UPDATE.equals(action)) {
            // An update intent without the list extra is ignored.
            if (intent.hasExtra(EXTRA_TAG_LIST_UICS)) {
                ArrayList<String> uicsToLoad = intent.getStringArrayListExtra(EXTRA_TAG_LIST_UICS);
                loadStations(uicsToLoad, forceUpdate);
            }
        }
        else if (ACTION_FILTERED_STATIONS_UPDATE.equals(action))
        {
            final String departureUIC =  intent.getStringExtra(EXTRA_TAG_DEPARTURE_UIC);
            final String arrivalUIC =  intent.getStringExtra(EXTRA_TAG_ARRIVAL_UIC);
            final String line =  intent.getStringExtra(EXTRA_TAG_LINE);
            loadFilteredBoards(departureUIC, arrivalUIC, line);
        }
        else
        {
            // Any action not built by the factory methods above ends the work with this exception.
            throw new IllegalStateException("Did not expect action with name " + action);
        }
    }

    /**
     * Convenience method for enqueuing work in to this service.
     */
    public static void enqueueWork(@NonNull Context context, @NonNull Intent work) {
        // The job id must stay fixed for this class, because JobIntentService requires the same id
        // for all work enqueued to one service.
        enqueueWork(context, StationsUpdateService.class, 10, work);
    }
}
