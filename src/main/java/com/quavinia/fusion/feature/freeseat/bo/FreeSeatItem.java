package com.quavinia.fusion.feature.freeseat.bo;

import com.quavinia.fusion.api.model.Coach;
import com.quavinia.fusion.api.model.TrainType;

/**
 * A list row of one of two kinds. A header carries the free seat count, train number and train
 * type, and an item carries one coach. Only the fields set by the matching factory are filled; the
 * rest stay null or zero.
 */
public class FreeSeatItem {
    /**
     * These two values must match the view types the list adapter switches on.
     */
    public static final int COACH_HEADER_VIEW_TYPE = 0;
    public static final int COACH_ITEM_VIEW_TYPE = 1;

    // FIELDS
    private Coach coach;
    private int freeSeatCount;
    private String trainNumber;
    private TrainType trainType;
    private int viewType;

    public FreeSeatItem(int viewType) {
        this.viewType = viewType;
    }

    public static FreeSeatItem newHeaderInstance(int freeSeatCount, String trainNumber, TrainType trainType) {
        FreeSeatItem result = new FreeSeatItem(COACH_HEADER_VIEW_TYPE);
        result.freeSeatCount = freeSeatCount;
        result.trainNumber = trainNumber;
        result.trainType = trainType;

        return result;
    }

    public static FreeSeatItem newItemInstance(Coach coach) {
        FreeSeatItem result = new FreeSeatItem(COACH_ITEM_VIEW_TYPE);
        result.coach = coach;

        return result;
    }

    public Coach getCoach() {
        return coach;
    }

    public int getFreeSeatCount() {
        return freeSeatCount;
    }

    public String getTrainNumber() {
        return trainNumber;
    }

    public TrainType getTrainType() {
        return trainType;
    }

    public int getViewType() {
        return viewType;
    }
}
