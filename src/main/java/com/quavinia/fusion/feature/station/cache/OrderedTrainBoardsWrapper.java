package com.quavinia.fusion.feature.station.cache;

import com.quavinia.fusion.api.model.TrainBoard;
import com.quavinia.fusion.feature.station.bo.TrainBoardCategory;

import java.util.Map;

/**
 * Gives the cache a concrete class to use as its type token, which a bare generic Map cannot
 * supply.
 */
public class OrderedTrainBoardsWrapper {
    private Map<TrainBoardCategory, TrainBoard> boards;

    public OrderedTrainBoardsWrapper(Map<TrainBoardCategory, TrainBoard> lastOrderedBoard) {
        this.boards = lastOrderedBoard;
    }

    public Map<TrainBoardCategory, TrainBoard> getValue() {
        return this.boards;
    }
}
