package com.quavinia.fusion.feature.station.business;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.core.util.Pair;

import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.api.model.MmTrainBoard;
import com.quavinia.fusion.api.model.OutgoingMessage;
import com.quavinia.fusion.api.model.RemoveTrainStationMessage;
import com.quavinia.fusion.api.model.RemoveTrainStationPayload;
import com.quavinia.fusion.api.model.SaveTrainStationMessage;
import com.quavinia.fusion.api.model.TrTrainBoard;
import com.quavinia.fusion.api.model.TrainBoard;
import com.quavinia.fusion.api.model.TrainBoardTrain;
import com.quavinia.fusion.api.model.TrainBoardWithInfo;
import com.quavinia.fusion.api.model.TransportationFilter;
import com.quavinia.fusion.api.model.TransportationType;
import com.quavinia.fusion.api.model.TypedTrainBoardsPayload;
import com.quavinia.fusion.api.model.UserTrainStation;
import com.quavinia.fusion.common.card.bo.Card;
import com.quavinia.fusion.common.card.bo.StationCard;
import com.quavinia.fusion.common.realtime.RealtimeService;
import com.quavinia.fusion.common.userdata.UserDataEventBus;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.common.util.StringUtils;
import com.quavinia.fusion.common.util.TrainBoardUtils;
import com.quavinia.fusion.feature.station.bo.Station;
import com.quavinia.fusion.feature.station.bo.TrainBoardCategory;
import com.quavinia.fusion.feature.station.bo.TrainBoardParameter;
import com.quavinia.fusion.feature.station.dao.StationCardDao;
import com.quavinia.fusion.feature.station.dao.SuggestedStationDao;
import com.quavinia.fusion.feature.station.sharedpreference.StationSharedPreferences;
import com.quavinia.fusion.feature.station.ui.parameters.bo.TrainBoardCategorySelect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.joda.time.DateTime;

import timber.log.Timber;

public class StationCardBusinessService {

    private StationSharedPreferences stationSharedPreferences;

    private UserDataEventBus userDataEventBus;
    private StationCardDao stationCardDao;

    private long addFavoriteStationCard(UserTrainStation fav) {
        long cardId = getStationCardDao().addCard(new Station(fav), fav.serverUid, fav.creationDate);
        return cardId;
    }

    private UserDataEventBus getUserDataEventBus() {
        if (userDataEventBus == null) {
            userDataEventBus = UserDataEventBus.get();
        }
        return userDataEventBus;
    }

    private Set<String> getRejectedFilterIdentifiers(final String stationUIC,
                                                     final TrainBoardCategory category,
                                                     final TrainBoard trainBoard) {

        final TrainBoardParameter trainBoardParameter = getStationSharedPreferences().getTrainBoardParameter(stationUIC, category);
        if (trainBoardParameter == null) {
            return Collections.emptySet();
        }

        // Only filters stored as false are rejected; filters missing from the stored map are not.
        // Having no stored parameter gives an empty set, which leaves the board unfiltered.
        final Set<String> rejectedFilters = new HashSet<>();
        Map<String, Boolean> filtersAvailValues = trainBoardParameter.getFilterIdentifiers();
        for (TransportationFilter tf : trainBoard.filters) {
            if (filtersAvailValues.containsKey(tf.filterId) && !filtersAvailValues.get(tf.filterId)) {
                rejectedFilters.addAll(tf.identifiers);
            }
        }
        return rejectedFilters;
    }

    public  static String getStationCardBusinessId(final long stationCardIdInDatabase) {
        // For example, card id 42 gives "STATION_42".
        return "STATION_" + stationCardIdInDatabase;
    }

    private Set<String> getAcceptedFilterIdentifiers(String deprUic, TrainBoardCategory boardConfig, TrainBoard trainBoard) {
        final TrainBoardParameter trainBoardParameter = getStationSharedPreferences().getTrainBoardParameter(deprUic, boardConfig);

        final Set<String> availiableFilters = new HashSet<>();
        // Without stored choices, every identifier of every filter is accepted.
        if (trainBoardParameter == null) {
            if (trainBoard.filters != null)
                for (TransportationFilter tf : trainBoard.filters) {
                    availiableFilters.addAll(tf.identifiers);
                }
        } else {
            final Map<String, Boolean> filtersAvailValues = trainBoardParameter.getFilterIdentifiers();
            for (TransportationFilter tf : trainBoard.filters) {
                if (filtersAvailValues.containsKey(tf.filterId) && filtersAvailValues.get(tf.filterId)) {
                    availiableFilters.addAll(tf.identifiers);
                }
            }
        }
        return availiableFilters;
    }

    @Nullable
    private Set<String> getSelectedFilterIdentifiers(String dprUic, String stationOnMapUic, TrainBoardCategory config, TrainBoard board) {
        Set<String> selectedFiltersIdentifiers = new HashSet<>();

        // A station picked on the map takes precedence over the stored single filter. When neither
        // is set the result is null and the board is left unfiltered.
        if (StringUtils.isBlank(stationOnMapUic)) {
            stationOnMapUic = getStationSharedPreferences().getSingleFilter(dprUic, config);
            if (StringUtils.isBlank(stationOnMapUic)) {
                return null;
            }
        }

        for (TransportationFilter tf : board.filters) {
            // A filter matches on either its id or its UIC. A selection that matches no filter
            // gives an empty set, which removes every train.
            if (stationOnMapUic.equals(tf.filterId) || stationOnMapUic.equals(tf.uic)) {
                selectedFiltersIdentifiers.addAll(tf.identifiers);
            }
        }
        return selectedFiltersIdentifiers;
    }

    private StationSharedPreferences getStationSharedPreferences() {
        if (stationSharedPreferences == null) {
            stationSharedPreferences = new StationSharedPreferences(MainApplication.getInstance());
        }
        return stationSharedPreferences;
    }

    private Map<String, Boolean> getFilterIdentifiersFor(String stationUIC, TrainBoardCategory trainBoardCategory) {
        if (trainBoardCategory.acceptMultipleFilters()) {
            TrainBoardParameter oldTrainBoardParameter = getStationSharedPreferences().getTrainBoardParameter(stationUIC, trainBoardCategory);
            if (oldTrainBoardParameter == null) {
                oldTrainBoardParameter = new TrainBoardParameter(Collections.<String, Boolean>emptyMap());
            }
            return oldTrainBoardParameter.getFilterIdentifiers();
        } else {
            final String currentFilterStationUIC = getStationSharedPreferences().getSingleFilter(stationUIC, trainBoardCategory);
            // Single-filter categories are reported as a one-entry map of the stored filter set to
            // true.
            return Collections.singletonMap(currentFilterStationUIC, Boolean.TRUE);
        }
    }

    /**
     * Orders by descending rank. A station with no stored rank counts as Integer.MAX_VALUE and so
     * sorts ahead of every ranked station.
     */
    private static int compareCardsByRank(Map stationRankHashMap, StationCard o, StationCard o1) {
        Integer rank1 = (Integer) stationRankHashMap.get(o.getStation().getUic());
        if (rank1 == null) {
            rank1 = Integer.MAX_VALUE;
        }

        Integer rank2 = (Integer) stationRankHashMap.get(o1.getStation().getUic());
        if (rank2 == null) {
            rank2 = Integer.MAX_VALUE;
        }

        // Ties never compare as equal, so the TreeSet keeps every card instead of dropping all but
        // one per rank; a card added later sorts after the cards it ties with.
        if (rank1.equals(rank2)) {
            return 1;
        } else {
            return rank2.compareTo(rank1);
        }
    }

    private void notifyUserStationsChanged() {
        getUserDataEventBus().publishGlobalChange(UserDataEventBus.DataType.USER_STATIONS);
    }

    private boolean isAccepted(final Set<String> acceptedFilters, final String identifier) {
        return acceptedFilters.contains(identifier);
    }

    private boolean isAllowedByFilters(final Set<String> selectedSationsUics, final Set<String> rejectedFilters, final String identifier) {
        // A train is kept when its identifier is accepted or not rejected, so trains of filters
        // absent from the stored choices stay visible.
        return selectedSationsUics.contains(identifier) || !rejectedFilters.contains(identifier);
    }

    public void addStationCards(List<UserTrainStation> stations) {
        for (UserTrainStation fav : stations) {
            this.addFavoriteStationCard(fav);
        }
        // One notification covers the whole batch, and it is sent even when the list is empty.
        notifyUserStationsChanged();
    }

    public long addStationToCards(Station station) {

        StationCardDao cardDao = getStationCardDao();
        Long potentialStationCardId = getStationCardId(station);
        // An existing card is returned as is, with no notification and no realtime message.
        if (potentialStationCardId != null) {
            return potentialStationCardId;
        }

        final long idCardDao = cardDao.addCard(station);
        // The DAO signals failure with -1. That is reported as 0, and nothing is notified or sent.
        if (idCardDao == -1) {
            return 0;
        }
        notifyUserStationsChanged();

        // send message through realtime.
        SaveTrainStationMessage message = new SaveTrainStationMessage();
        message.payload = station.toLocation();
        // The message is queued under the local card id.
        sendRealtimeMessage(message, idCardDao);
        return idCardDao;
    }

    @VisibleForTesting
    TrainBoard filterAcceptedTrains(final TrainBoard trainBoard, @Nullable final Set<String> acceptedFilterIdentiers) {
        // Null means no selection, so the board is returned as is; an empty set instead empties
        // the board.
        if (acceptedFilterIdentiers == null) {
            return trainBoard;
        }

        final TrainBoard filterdTB;
        // The subtype and its infos are kept. Filters, sims and disruptions are shared with the
        // input; only the train list is new.
        if (trainBoard instanceof TrainBoardWithInfo) {
            filterdTB = new TrainBoardWithInfo();
            ((TrainBoardWithInfo) filterdTB).infos = ((TrainBoardWithInfo) trainBoard).infos;
        } else {
            filterdTB = new TrainBoard();
        }

        filterdTB.filters = trainBoard.filters;
        filterdTB.board = new ArrayList<TrainBoardTrain>();
        filterdTB.sims = trainBoard.sims;
        filterdTB.disruptions = trainBoard.disruptions;

        if (CollectionUtils.isEmpty(trainBoard.board)) {
            return filterdTB;
        }

        for (TrainBoardTrain tbt : trainBoard.board) {
            if (isAccepted(acceptedFilterIdentiers, tbt.filterIdentifier)) {
                filterdTB.board.add(tbt);
            }
        }
        return filterdTB;
    }

    @VisibleForTesting
    TrainBoard filterTrains(final TrainBoard trainBoard, final Set<String> selectedSationsUics, final Set<String> rejectedFilters) {
        // With no rejected identifiers there is nothing to remove, so the input board itself is
        // returned.
        if (CollectionUtils.isEmpty(rejectedFilters)) {
            return trainBoard;
        }

        final TrainBoard filterdTB = new TrainBoard();

        filterdTB.filters = trainBoard.filters;
        filterdTB.board = new ArrayList<TrainBoardTrain>();
        filterdTB.sims = trainBoard.sims;
        filterdTB.disruptions = trainBoard.disruptions;

        if (CollectionUtils.isEmpty(trainBoard.board)) {
            return filterdTB;
        }

        for (TrainBoardTrain tbt : trainBoard.board) {
            if (isAllowedByFilters(selectedSationsUics, rejectedFilters, tbt.filterIdentifier)) {
                filterdTB.board.add(tbt);
            }
        }
        return filterdTB;
    }

    public Map<TrainBoardCategory, TrainBoard> defaultBoardsByCategory(final TypedTrainBoardsPayload typedBoard) {
        return TrainBoardUtils.boardsByCategory(typedBoard);
    }

    @Nullable
    public TrainBoard extractTrainBoardFromResult(TrainBoardCategory boardType, @Nullable TypedTrainBoardsPayload trainBoards) {
        if (trainBoards == null) {
            return null;
        }

        switch (boardType.getBoardType()) {
            case GL_DEPARTURES:
                if (trainBoards.gl != null && trainBoards.gl.departures != null) {
                    return trainBoards.gl.departures;
                }
                break;

            case GL_ARRIVALS:
                if (trainBoards.gl != null && trainBoards.gl.arrivals != null) {
                    return trainBoards.gl.arrivals;
                }
                break;

            case TR:
            case RER:
            case TRAM:
            case BUS:
            case COACH:
            case METRO:
                // These categories are matched by enum name, ignoring case: category RER matches a
                // TR board whose line is named RER. The first match wins.
                String localTrainBoardLine = boardType.name().toLowerCase();
                // we have to find the correct board here.
                if (trainBoards.tr != null) {
                    for (TrTrainBoard trainBoard : trainBoards.tr) {
                        if (trainBoard.line != null && trainBoard.line.name().equalsIgnoreCase(localTrainBoardLine)) {
                            return trainBoard.transilienBoard;
                        }
                    }
                }
                break;

            case OTHER:
                if (trainBoards.other != null)
                    return trainBoards.other;
                break;

            case TROLLEYBUS:
                if (trainBoards.mm != null)
                    for (MmTrainBoard trainBoard : trainBoards.mm) {
                        // Trolleybus boards are found by converting the multimodal board type name
                        // to a category.
                        if (TrainBoardCategory.fromValue(trainBoard.type.name()) == boardType) {
                            return trainBoard.multimodalBoard;
                        }
                    }
                break;

        }
        // Null when the payload has no board for this category.
        return null;
    }

    /**
     * Ordered list of categories: the station's own order first, then the remaining categories of the boards.
     */
    @VisibleForTesting
    List<TrainBoardCategory> getOrderedTrainBoardCategories(@Nullable final Station station, @Nullable final Map<TrainBoardCategory, TrainBoard> boards) {
        if (station == null) {
            return new ArrayList<>();
        }
        List<TrainBoardCategory> sleekConfig = new ArrayList<>();

        if (boards != null) {
            sleekConfig.addAll(boards.keySet());
        }

        final List<TrainBoardCategory> normallyOrderedBoards = new ArrayList<>();

        // default order of train board.
        for (TrainBoardCategory trainBoardCategory : station.getTrainBoardCategories()) {
            // Only categories that have a board are kept, in the station's own order; station
            // categories with no board are dropped.
            if (sleekConfig.contains(trainBoardCategory)) {
                normallyOrderedBoards.add(trainBoardCategory);
            }
        }

        // append board categories unknown to the station.
        for (TrainBoardCategory trainBoardCategory : sleekConfig) {
            // Categories present in the boards but not in the station's list are appended in the
            // map's iteration order.
            if (!normallyOrderedBoards.contains(trainBoardCategory)) {
                normallyOrderedBoards.add(trainBoardCategory);
            }
        }

        return normallyOrderedBoards;
    }

    public Map<TrainBoardCategory, TrainBoard> filteredBoardsByCategory(final String stationUIC, final TypedTrainBoardsPayload typedBoard) {
        // With no map selection, multi-filter categories use the stored per-filter choices.
        return filteredBoardsByCategory(stationUIC, null, typedBoard);
    }

    public List<StationCard> getAllStationCards() {
        Map hashMap = getStationSharedPreferences().getStationRankList();

        // Ranks are looked up by station UIC in the map saved by setListOrder. The set is only
        // filled and then copied into the returned list.
        Set<StationCard> orderedStation = new TreeSet<>((o, o1) -> compareCardsByRank(hashMap, o, o1));

        List<StationCard> stationRowsDBResult = getStationCardDao().getCards();
        orderedStation.addAll(stationRowsDBResult);

        Timber.v("getStationCardDao().getCardsAllItineraries().size() : %s", stationRowsDBResult.size());
        Timber.v("orderedStation.size() : %s", orderedStation.size());

        return new ArrayList(orderedStation);
    }

    public ArrayList<TrainBoardCategorySelect> getCategoriesList(@Nullable final Station station) {
        if (station == null) {
            return new ArrayList<>();
        }
        List<TrainBoardCategory> temp = station.getTrainBoardCategories();
        List<TrainBoardCategory> selectedCategories = getUserBoardsForStation(station, true);
        ArrayList<TrainBoardCategorySelect> trainBoardCategoriesList = new ArrayList<>();

        for (TrainBoardCategory category : temp) {
            // Selection comes from the stored categories, or covers all of the station's
            // categories when none are stored.
            boolean isSelected = selectedCategories.contains(category);
            trainBoardCategoriesList.add(new TrainBoardCategorySelect(category, isSelected));
        }

        return trainBoardCategoriesList;
    }

    public List<String> getDisplayedBlocks(final Station station) {

        final List<Pair<TrainBoardCategory, Boolean>> userBoardsForStationParameters;
        userBoardsForStationParameters = getUserBoardsForStationParameters(station);
        final List<String> displayedBlocks = new ArrayList<>();

        if (station != null && userBoardsForStationParameters != null) {
            for (Pair<TrainBoardCategory, Boolean> catBool : userBoardsForStationParameters) {
                if (catBool.second) {
                    displayedBlocks.add(catBool.first.value());
                }
            }
            // An empty result means every block is displayed, not that none is.
            if (userBoardsForStationParameters.size() == displayedBlocks.size()) {
                return new ArrayList<>();
            }
        }

        return displayedBlocks;
    }

    public TrainBoard getFilteredTrainBoard(String stationUIC, TrainBoard board, TrainBoardCategory category) {
        return getFilteredTrainBoard(stationUIC, null, board, category);
    }

    public List<String> getFiltersTransilienDestinationUIC(final Station station, final String selectedTrainBoardOnMapStationUic, TrainBoardCategory selectedTrainBoard) {
        final List<String> stationsOnMapUics = new ArrayList<>();
        if (station == null) {
            return stationsOnMapUics;
        }

        for (TrainBoardCategory tBC : station.getTrainBoardCategories()) {
            // Only Transilien categories contribute, and duplicates are never added.
            if (tBC.getTransportationType() == TransportationType.TRANSILIEN) {
                // The map selection is used for the selected category only when it is not already
                // listed. Otherwise that category falls back to its stored single filter.
                if (selectedTrainBoard == tBC && !stationsOnMapUics.contains(selectedTrainBoardOnMapStationUic)) {
                    stationsOnMapUics.add(selectedTrainBoardOnMapStationUic);
                } else {
                    final String matchingFilter = getStationSharedPreferences().getSingleFilter(station.getUic(), tBC);
                    if (matchingFilter != null && !stationsOnMapUics.contains(matchingFilter)) {
                        stationsOnMapUics.add(matchingFilter);
                    }
                }
            }
        }
        return stationsOnMapUics;
    }

    public Long getStationCardId(Station station) {
        StationCardDao stationDao = getStationCardDao();
        Long cardId = stationDao.getCardId(station);
        return cardId;
    }

    public List<TrainBoardCategory> getUserBoardsForStation(@NonNull final Station station, boolean displayAll) {
        return getUserBoardsForStation(station.getUic(), displayAll, null, station.getTrainBoardCategories());
    }

    public List<Pair<TrainBoardCategory, Boolean>> getUserBoardsForStationParameters(final Station station) {
        final List<TrainBoardCategory> selectedTrainBoard = station.getTrainBoardCategories();
        final List<TrainBoardCategory> storedTrainBoard = getStationSharedPreferences().getCategories(station.getUic());

        List<TrainBoardCategory> selectedCategories;
        List<TrainBoardCategory> nonSelectedCategories;
        // With nothing stored, every station category counts as selected. Otherwise the stored
        // categories come first in stored order, followed by the rest of the station's categories
        // as unselected. OTHER is left out of both.
        if (CollectionUtils.isEmpty(storedTrainBoard)) {
            selectedCategories = selectedTrainBoard;
            nonSelectedCategories = Collections.emptyList();
        } else {
            selectedCategories = storedTrainBoard;
            nonSelectedCategories = new ArrayList<>(selectedTrainBoard);
            nonSelectedCategories.removeAll(storedTrainBoard);
        }

        final List<Pair<TrainBoardCategory, Boolean>> result = new ArrayList<>();

        for (TrainBoardCategory category : selectedCategories) {
            if (category != TrainBoardCategory.OTHER)
                result.add(new Pair<>(category, Boolean.TRUE));
        }

        for (TrainBoardCategory category : nonSelectedCategories) {
            if (category != TrainBoardCategory.OTHER)
                result.add(new Pair<>(category, Boolean.FALSE));
        }

        return result;
    }

    public TrainBoardParameter getUserParametersFor(final String stationUIC, final TrainBoardCategory trainBoardCategory, final List<TransportationFilter> trainBoardFilters) {
        return getUserParametersFor(stationUIC, trainBoardCategory, trainBoardFilters, null);
    }

    public String getUserSingleFilter(final String stationUIC, TrainBoard board, final TrainBoardCategory trainBoardCategory) {
        // Null for multi-filter categories, or when no filter id matches the stored one, ignoring
        // case.
        if (!trainBoardCategory.acceptMultipleFilters()) {
            final String selectedFilter = getStationSharedPreferences().getSingleFilter(stationUIC, trainBoardCategory);
            for (TransportationFilter tranFilters : board.filters) {
                if (tranFilters.filterId.equalsIgnoreCase(selectedFilter)) {
                    return tranFilters.label;
                }
            }
        }
        return null;
    }

    public boolean isFiltered(final String deprUic, final TrainBoard trainBoard, final TrainBoardCategory trainCategory) {
        // Same rule as getFilteredTrainBoard: with fewer than two filters nothing can be filtered.
        if (trainBoard == null || CollectionUtils.isEmpty(trainBoard.filters) || trainBoard.filters.size() == 1) {
            return false;
        }

        if (trainCategory.acceptMultipleFilters()) {
            final TrainBoardParameter trainBoardParameter = getStationSharedPreferences().getTrainBoardParameter(deprUic, trainCategory);
            // Multi-filter boards count as filtered when any stored choice is false; single-filter
            // boards count as filtered when a filter is stored.
            return trainBoardParameter != null && trainBoardParameter.getFilterIdentifiers().containsValue(Boolean.FALSE);
        } else {
            return !StringUtils.isBlank(getStationSharedPreferences().getSingleFilter(deprUic, trainCategory));
        }
    }

    StationCardDao getStationCardDao() {
        if (this.stationCardDao == null) {
            this.stationCardDao = new StationCardDao(MainApplication.getInstance());
        }
        return this.stationCardDao;
    }

    /**
     * Categories to display for the station.
     *
     * @param station                  the station to handle
     * @param displayAllCategories     whether to use the categories stored by the user
     * @param selectedTrainBoard       when set, the only category returned
     * @param filteredTrainBoardConfig boards whose categories are added after the station's own
     */
    public List<TrainBoardCategory> loadTrainBoardCategories(@Nullable final Station station, boolean displayAllCategories,
                                                             @Nullable TrainBoardCategory selectedTrainBoard, @Nullable Map<TrainBoardCategory, TrainBoard> filteredTrainBoardConfig) {

        if (station == null) {
            return Collections.emptyList();
        }

        List<TrainBoardCategory> tempTrainBoard = getOrderedTrainBoardCategories(station, filteredTrainBoardConfig);

        return getUserBoardsForStation(station.getUic(), displayAllCategories, selectedTrainBoard, tempTrainBoard);
    }

    void sendRealtimeMessage(final OutgoingMessage message, long obectDbId) {
        RealtimeService.enqueueMessage(message, obectDbId);
    }

    public void removeStationFromCards(Station station) {
        StationCardDao stationCardDao = getStationCardDao();
        Card card = stationCardDao.getCard(station);

        if (card == null) {
            Timber.w("Card not found for the given Station '" + station.getUic() + "'");
            return;
        }

        // The local card is removed and listeners are notified even when the card has no server
        // id.
        stationCardDao.removeCard(card.getDBId());
        notifyUserStationsChanged();

        String stationId = card.getServerId();
        // Without a server id the removal cannot be addressed, so no message is queued and the
        // method returns here.
        if (stationId == null || stationId.isEmpty()) {
            Timber.w("Not removing station card with empty serverUid");
            return;
        }

        RemoveTrainStationMessage message = new RemoveTrainStationMessage();
        final RemoveTrainStationPayload payload = new RemoveTrainStationPayload();
        payload.trainStationId = stationId;
        message.payload = payload;

        sendRealtimeMessage(message, card.getDBId());
        getStationSharedPreferences().removeAllParametersAndCategories(station.getUic());
    }

    public void removeSuggestedStation(Station station) {
        SuggestedStationDao suggestedStationDao = SuggestedStationDao.getInstance();
        suggestedStationDao.refuseSuggestedStation(station);
        notifyUserStationsChanged();
    }

    public void saveSingleFilter(final String dprUic, final TrainBoardCategory trainBoardCategory, final String selectedStationUic) {
        getStationSharedPreferences().setSingleFilter(dprUic, selectedStationUic, trainBoardCategory);
    }

    public void saveTrainBoardParameter(final String stationUIC, TrainBoardCategory trainBoardCategory, Map<String, Boolean> filterMap) {
        if (trainBoardCategory.acceptMultipleFilters()) {
            final TrainBoardParameter trainBoardParameter = new TrainBoardParameter(filterMap);
            getStationSharedPreferences().saveTrainBoardParameter(stationUIC, trainBoardCategory, trainBoardParameter);
        } else {
            String selectedStationName = null;
            for (Map.Entry<String, Boolean> entry : filterMap.entrySet()) {
                // Only the first true entry in the map's iteration order is stored. With no true
                // entry, deletePendingFilter is called instead.
                if (entry.getValue()) {
                    selectedStationName = entry.getKey();
                    getStationSharedPreferences().setSingleFilter(stationUIC, selectedStationName, trainBoardCategory);
                    return;
                }
            }
            getStationSharedPreferences().deletePendingFilter(stationUIC, trainBoardCategory);
        }
    }

    /**
     * Positions become descending ranks. With 3 stations at positions 0, 1 and 2, the stored ranks
     * are 3, 2 and 1, so position 0 sorts first in getAllStationCards.
     */
    public void setListOrder(final HashMap<String, Integer> orderedRanks) {
        HashMap<String, Integer> newRank = new HashMap<>();
        int stationsListSize = orderedRanks.size();
        for (Map.Entry<String, Integer> entry : orderedRanks.entrySet()) {
            newRank.put(entry.getKey(), stationsListSize - entry.getValue());
        }
        getStationSharedPreferences().saveRanks(newRank);
    }

    public boolean updateCategories(@Nullable String stationUIC, @Nullable ArrayList<TrainBoardCategory> selectedCategories) {
        if (StringUtils.isBlank(stationUIC) || CollectionUtils.isEmpty(selectedCategories)) {
            return false;
        }

        // The "other" category is never stored.
        ArrayList<TrainBoardCategory> updatedSelectedCategories = new ArrayList<>(selectedCategories);
        // Returns false without saving when only OTHER was selected, so an empty category list is
        // never stored.
        updatedSelectedCategories.remove(TrainBoardCategory.OTHER);
        if (updatedSelectedCategories.isEmpty()) {
            return false;
        }

        getStationSharedPreferences().saveCategories(stationUIC, updatedSelectedCategories);
        return true;
    }

    public void updateStationCards(final List<UserTrainStation> newUserTrainStations) {
        // Server-backed cards are replaced wholesale; the single change notification comes from
        // addStationCards.
        getStationCardDao().removeServerCards();
        this.addStationCards(newUserTrainStations);
    }

    public void updateStationWithServerData(final long stationCardIdInDatabase, String serverdId, final DateTime creationDate) {
        getStationCardDao().updateCardServerData(stationCardIdInDatabase, serverdId, creationDate);
    }

    public Map<TrainBoardCategory, TrainBoard> filteredBoardsByCategory(final String stationUIC, final String stationOnMapUICSelected, final TypedTrainBoardsPayload trainBoardResult) {
        Map<TrainBoardCategory, TrainBoard> trainBoardConfig = TrainBoardUtils.boardsByCategory(trainBoardResult);
        Map<TrainBoardCategory, TrainBoard> filteredTrainBoardConfig = new HashMap<TrainBoardCategory, TrainBoard>();
        for (Map.Entry<TrainBoardCategory, TrainBoard> catTrainBoard : trainBoardConfig.entrySet()) {
            TrainBoard entry = catTrainBoard.getValue();
            TrainBoardCategory trainBoardcategory = catTrainBoard.getKey();
            // Every category is kept in the result, even when filtering leaves its board empty.
            entry = getFilteredTrainBoard(stationUIC, stationOnMapUICSelected, entry, trainBoardcategory);
            filteredTrainBoardConfig.put(trainBoardcategory, entry);
        }
        return filteredTrainBoardConfig;
    }

    public TrainBoard getFilteredTrainBoard(String stationUIC, String stationOnMapUICSelected, TrainBoard entry, TrainBoardCategory trainBoardcategory) {
        TrainBoard fb = entry;
        final boolean acceptMultipleFilters = trainBoardcategory.acceptMultipleFilters();

        // A board without filters or with a single filter is not filtered.
        if (!CollectionUtils.isEmpty(fb.filters) && fb.filters.size() != 1) {

            // Stored per-filter choices apply only to multi-filter categories with no station
            // picked on the map. A map selection or a single-filter category goes through the
            // selected identifiers instead.
            if (acceptMultipleFilters && stationOnMapUICSelected == null) {

                final Set<String> acceptedFilterIdentiers = getAcceptedFilterIdentifiers(stationUIC, trainBoardcategory, fb);
                final Set<String> rejectedFilters = getRejectedFilterIdentifiers(stationUIC, trainBoardcategory, fb);

                // keep trains of accepted filters or of filters that are not rejected.
                fb = filterTrains(fb, acceptedFilterIdentiers, rejectedFilters);
            } else {
                final Set<String> acceptedFilterIdentiers = getSelectedFilterIdentifiers(stationUIC, stationOnMapUICSelected, trainBoardcategory, fb);
                fb = filterAcceptedTrains(fb, acceptedFilterIdentiers);
            }
        } else {
            Timber.d("Board " + trainBoardcategory + " had no filter. Board won't be filtered then.");
        }
        return fb;
    }

    public List<TrainBoardCategory> getUserBoardsForStation(@NonNull final String stationUIC, boolean displayAllBoards, TrainBoardCategory selectedTrainBoardCategory, @Nullable List<TrainBoardCategory> displayedTrainBoards) {
        // Precedence: an explicit category wins. Next, displayAllBoards false returns the given
        // list unchanged. After that, stored categories are used when there are any.
        if (selectedTrainBoardCategory != null) {
            return Collections.singletonList(selectedTrainBoardCategory);
        }

        if (!displayAllBoards) {
            return displayedTrainBoards;
        }

        final List<TrainBoardCategory> storedTrainBoard = getStationSharedPreferences().getCategories(stationUIC);
        if (storedTrainBoard == null || storedTrainBoard.isEmpty()) {
            return displayedTrainBoards;
        }

        // add other if necessary
        if (displayedTrainBoards != null && displayedTrainBoards.contains(TrainBoardCategory.OTHER) && !storedTrainBoard.contains(TrainBoardCategory.OTHER)) {
            storedTrainBoard.add(TrainBoardCategory.OTHER);
        }
        return storedTrainBoard;
    }

    public TrainBoardParameter getUserParametersFor(final String stationUIC, final TrainBoardCategory trainBoardCategory, final List<TransportationFilter> trainBoardFilters, final String selectedStation) {
        final Map<String, Boolean> storedFilters = getFilterIdentifiersFor(stationUIC, trainBoardCategory);
        final boolean acceptMultipleFilters = trainBoardCategory.acceptMultipleFilters();

        final Map<String, Boolean> filterSelectedMap = new HashMap<String, Boolean>();
        final Map<String, String> stationMap = new HashMap<String, String>();

        for (TransportationFilter trainFilter : trainBoardFilters) {
            // skip the filter of the station itself.
            if (!trainFilter.filterId.equalsIgnoreCase(stationUIC)) {
                final boolean selected;
                // a selected station overrides the stored filters.
                if (!StringUtils.isBlank(selectedStation)) {
                    // Matching is on the filter label, ignoring case; every other filter becomes
                    // unselected.
                    selected = trainFilter.label.equalsIgnoreCase(selectedStation.toLowerCase());
                } else {
                    if (storedFilters.containsKey(trainFilter.filterId)) {
                        selected = storedFilters.get(trainFilter.filterId);
                    } else {
                        // A filter with no stored choice defaults to shown for multi-filter
                        // categories and to hidden for single-filter ones.
                        selected = acceptMultipleFilters;
                    }
                }
                filterSelectedMap.put(trainFilter.filterId, selected);
                stationMap.put(trainFilter.filterId, trainFilter.label);
            }
        }

        return new TrainBoardParameter(filterSelectedMap, stationMap);
    }


}
