package com.quavinia.fusion.feature.station.business;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinia.fusion.api.model.SuggestedStationTrainBoardsMessage;
import com.quavinia.fusion.api.model.SuggestedStationTrainBoardsPayload;
import com.quavinia.fusion.api.model.UserTrainStation;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.feature.station.bo.Station;
import com.quavinia.fusion.feature.station.dao.SuggestedStationDao;

import java.util.List;

import timber.log.Timber;

public class SuggestedStationBusinessService {
    private SuggestedStationDao suggestedStationDao = SuggestedStationDao.getInstance();

    public void deleteExpiredSuggestedStations() {
        suggestedStationDao.deleteExpiredSuggestedStations();
    }

    public void deleteSuggestedStation(@NonNull Station station) {
        suggestedStationDao.deleteSuggestedStation(station);
    }

    @Nullable
    public Station getSuggestedStation() {
        return suggestedStationDao.getSuggestedStation();
    }

    public boolean hasNewSuggestedStation() {
        return suggestedStationDao.hasNewSuggestedStation();
    }

    public void readSuggestedStationNotifications() {
        suggestedStationDao.readSuggestedStationNotifications();
    }

    /**
     * Stores only the first suggested station in the message. A null payload or a null station
     * list stores nothing and logs nothing.
     */
    public void saveSuggestedStationToDb(@NonNull SuggestedStationTrainBoardsMessage message) {
        SuggestedStationTrainBoardsPayload payload = message.payload;
        if (payload != null) {
            List<UserTrainStation> trainStations = payload.trainStations;
            if (trainStations != null) {
                // An empty list makes get(0) throw. That case is logged and nothing is stored.
                try {
                    UserTrainStation userTrainStation = trainStations.get(0);
                    suggestedStationDao.addSuggestedTrainStationToDB(userTrainStation);
                } catch (IndexOutOfBoundsException e) {
                    Timber.e("empty user train station suggestion");
                }
            }
        }
    }

    /**
     * Shows the icon only when the user has no station cards and the DAO also says so. Cards are
     * read again from the database on every call.
     */
    public boolean shouldShowNotificationIcon() {
        return CollectionUtils.isEmpty(new StationCardBusinessService().getAllStationCards()) && suggestedStationDao.shouldShowNotificationIcon();
    }
}
