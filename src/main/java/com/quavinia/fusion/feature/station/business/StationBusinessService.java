package com.quavinia.fusion.feature.station.business;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.MmTrainBoard;
import com.quavinia.fusion.api.model.OutgoingMessage;
import com.quavinia.fusion.api.model.StationSubscriptionMessage;
import com.quavinia.fusion.api.model.StationSubscriptionPayload;
import com.quavinia.fusion.api.model.StationUnsubscriptionMessage;
import com.quavinia.fusion.api.model.TrTrainBoard;
import com.quavinia.fusion.api.model.TypedTrainBoardsPayload;
import com.quavinia.fusion.common.realtime.RealtimeService;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.common.util.StringUtils;
import com.quavinia.fusion.feature.setup.ui.bo.DragItemViewInformation;
import com.quavinia.fusion.feature.setup.ui.bo.DragItemViewText;
import com.quavinia.fusion.feature.setup.ui.bo.DragItemViewTitle;
import com.quavinia.fusion.feature.setup.ui.bo.DragItemViewType;
import com.quavinia.fusion.feature.setup.ui.configs.CardStationSetupConfig;
import com.quavinia.fusion.feature.station.bo.Station;
import com.quavinia.fusion.feature.station.bo.TrainBoardCategory;
import com.quavinia.fusion.feature.station.dao.StationDao;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import timber.log.Timber;

public class StationBusinessService {
    private StationDao stationDao;

    private StationDao getStationDao() {
        if (stationDao == null) {
            stationDao = new StationDao(MainApplication.getInstance());
        }
        return stationDao;
    }

    /**
     * Separate seam from sendMessage, so tests can intercept messages before RealtimeService.
     */
    @VisibleForTesting
    void forwardMessage(OutgoingMessage message) {
        sendMessage(message);
    }

    @VisibleForTesting
    void sendMessage(OutgoingMessage message) {
        RealtimeService.sendMessage(message);
    }

    @NonNull
    public ArrayList<DragItemViewType> generateVisualStationSetupList(@Nullable final Context context, @Nullable final List<CardStationSetupConfig> stationSetupConfigs) {
        final ArrayList<DragItemViewType> stationSetupList = new ArrayList<>();
        // Without a context or configs, no title or information item is built and the list stays
        // empty.
        if (context == null || CollectionUtils.isEmpty(stationSetupConfigs)) {
            return stationSetupList;
        }

        String titleString = context.getString(R.string.Setup_Organize_Stations);
        String informationString = context.getString(R.string.Setup_Information);

        if (!StringUtils.isBlank(titleString)) {
            stationSetupList.add(new DragItemViewTitle(titleString, null));
        }
        for (CardStationSetupConfig stationSetupConfig : stationSetupConfigs) {
            stationSetupList.add(new DragItemViewText(stationSetupConfig, true));
        }
        // The information item is always appended after the station rows.
        DragItemViewType informationItemView = new DragItemViewInformation(informationString);
        stationSetupList.add(informationItemView);

        return stationSetupList;
    }

    @Nullable
    public Station requestStationFromUic(@Nullable final Context context, @Nullable final String uic) {
        if(context == null || uic == null) return null;

        // A new DAO is built on the caller's context instead of the lazily cached one.
        StationDao stationDao = new StationDao(context);
        return stationDao.findStationByUic(uic);
    }

    public void requestSubscribeToStation(String stationUic) {
        StationSubscriptionMessage message = new StationSubscriptionMessage();
        message.payload = new StationSubscriptionPayload();
        message.payload.stationUIC = stationUic;
        forwardMessage(message);
    }

    public void requestUnsubscribeToStation(String stationUic) {
        StationUnsubscriptionMessage message = new StationUnsubscriptionMessage();
        message.payload = new StationSubscriptionPayload();
        message.payload.stationUIC = stationUic;
        forwardMessage(message);
    }

    /**
     * Records any board categories in the payload that the station lacks, in the DAO and in
     * memory, and returns true only then. Categories are never removed. A null station or payload
     * returns false. Example: stored {GL_dep, GL_arr, OTHER}, payload with gl plus one tr line
     * mapping to X gives a logged diff {OTHER}, adds {X} and returns true.
     */
    public boolean updateBoardsIfNecessary(final Station station, final TypedTrainBoardsPayload lastStationBoards) {
        Set<TrainBoardCategory> currentCategories = new HashSet<>();

        if (lastStationBoards != null) {
            // A gl board alone stands for both the departure and arrival categories.
            if (lastStationBoards.gl != null) {
                currentCategories.add(TrainBoardCategory.GL_dep);
                currentCategories.add(TrainBoardCategory.GL_arr);
            }
            if (lastStationBoards.tr != null) {
                for (TrTrainBoard trTrainBoard : lastStationBoards.tr) {
                    // Entries without a line, and values fromValue does not map, add no category.
                    if (trTrainBoard.line == null) {
                        continue;
                    }

                    TrainBoardCategory trainBoardCategory = TrainBoardCategory.fromValue(trTrainBoard.line.name());
                    if (trainBoardCategory != null) {
                        currentCategories.add(trainBoardCategory);
                    }
                }
            }
            if (lastStationBoards.mm != null) {
                for (MmTrainBoard mmTrainBoard : lastStationBoards.mm) {
                    TrainBoardCategory trainBoardCategory = TrainBoardCategory.fromValue(mmTrainBoard.type.name());
                    if (trainBoardCategory != null) {
                        currentCategories.add(trainBoardCategory);
                    }
                }
            }
            if (lastStationBoards.other != null) {
                currentCategories.add(TrainBoardCategory.OTHER);
            }
        }
        if (station != null) {
            // The diff must be copied from currentCategories before the next removal changes that
            // set.
            Set<TrainBoardCategory> diff = new HashSet<>(station.getTrainBoardCategories());
            
            // look for differences between what is kept in base and last train boards
            diff.removeAll(currentCategories);
            // From here on, currentCategories holds only categories not yet stored for the
            // station.
            currentCategories.removeAll(station.getTrainBoardCategories());
            if (!diff.isEmpty()) {
                Timber.w("Caution : extra categories were present in local db %s", diff);
            }
            // add train board type that were not previously stored
            if (!currentCategories.isEmpty()) {
                // The database is written before the in-memory set, so both hold the same
                // categories once this returns.
                getStationDao().addCategories(station.getUic(), currentCategories);
                station.getTrainBoardCategories().addAll(currentCategories);
                return true;
            }
        }
        return false;
    }
}
