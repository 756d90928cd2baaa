package com.quavinia.fusion.feature.station.ui.stationboard;

import android.content.Context;

import androidx.annotation.StringRes;
import androidx.annotation.WorkerThread;
import androidx.core.util.Pair;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.DisruptionScopeType;
import com.quavinia.fusion.api.model.TrainBoard;
import com.quavinia.fusion.api.model.TrainBoardTrain;
import com.quavinia.fusion.api.model.TypedTrainBoardsPayload;
import com.quavinia.fusion.common.ui.viewmodel.BindableViewModel;
import com.quavinia.fusion.feature.station.bo.Station;
import com.quavinia.fusion.feature.station.bo.TrainBoardCategory;
import com.quavinia.fusion.feature.station.business.StationCardBusinessService;
import com.quavinia.fusion.feature.train.business.IVFirstBusinessService;
import com.quavinia.fusion.feature.train.cache.TrainBoardsBuffer;

import java.util.ArrayList;
import java.util.List;

/**
 * Manages data and errors on StationCard.
 */
public class StationsNextTrainPresenter
{
    /**
     * A card shows a header and at most this many trains.
     */
    private static final int MAX_DISPLAYED_TRAINS = 2;

    private final TrainBoardsBuffer trainBoardsBuffer = TrainBoardsBuffer.getInstance();
    private StationCardBusinessService stationCardBusinessService = new StationCardBusinessService();
    /**
     * Set only by the two error branches below, and keeps its value across calls.
     */
    @StringRes
    private int errorMessageRes;

    /**
     * Extracts boards, filter them and create view models from the data.
     *
     * @param trainBoards Can be null.
     */
    @WorkerThread
    public List<BindableViewModel> createViewModelFromTrainBoards
    (
            Context context,
            TypedTrainBoardsPayload trainBoards,
            StationBoardCellViewModel.Listener listener,
            Station station
    )
    {
        final List<BindableViewModel> rowViewModels = new ArrayList<>();
        // Without boards given, fall back to the cached ones of the station.
        if (trainBoards == null)
        {
            // The cache may also have nothing for this station; that case ends in
            // Station_Board_No_Train_Board.
            trainBoards = trainBoardsBuffer.getCache(station.getUic());
        }
        TrainBoardCategory displayedCategory = null;
        TrainBoard filteredTrainBoard = null;
        TrainBoard trainBoard = null;

        // For each type of boards
        for (Pair<TrainBoardCategory, Boolean> boardType : stationCardBusinessService.getUserBoardsForStationParameters(station))
        {
            // If board was toggled off then it is not displayed.
            if (boardType.second == null || !boardType.second)
            {
                continue;
            }
            // extract corresponding board
            trainBoard = stationCardBusinessService.extractTrainBoardFromResult(boardType.first, trainBoards);
            // A category with no board in the payload is skipped and never becomes
            // displayedCategory.
            if (trainBoard == null)
            {
                continue;
            }
            // Applies the user's filters for this station and category.
            filteredTrainBoard = stationCardBusinessService.getFilteredTrainBoard(station.getUic(), trainBoard, boardType.first);
            // check if board is empty (filtering included)
            if (filteredTrainBoard.board.size() > 0)
            {
                // The first enabled category with at least one train after filtering wins.
                displayedCategory = boardType.first;
                break;
            }
            if (displayedCategory == null)
            {
                // Otherwise the first enabled category that had a board is kept. Example:
                // categories A off, B empty and C with 3 trains gives C. If C had no board, B is
                // shown with an empty row.
                displayedCategory = boardType.first;
            }
        }
        // from here, displayedCategory is not-empty OR the first trainBoard
        if (displayedCategory == null || trainBoards == null)
        {
            // Reached when no enabled category had a board, or there was no payload at all.
            errorMessageRes = R.string.Station_Board_No_Train_Board;
        }
        // if there is a displayed category but empty
        else if (null == trainBoard)
        {
            // trainBoard holds the last board extracted, so this branch is reached when the last
            // enabled category had none.
            errorMessageRes = R.string.TrainBoard_Empty_Train;
        }
        else
        {
            final boolean isFiltered = stationCardBusinessService.isFiltered(station.getUic(), trainBoard, displayedCategory);
            final String userSingleFilter = isFiltered ?
                    stationCardBusinessService.getUserSingleFilter(station.getUic(), trainBoard, displayedCategory)
                    : null;
            // Only GL_arr is treated as arrivals; every other category as departures.
            final DisruptionScopeType scopeType = (displayedCategory == TrainBoardCategory.GL_arr) ? DisruptionScopeType.ARRIVAL : DisruptionScopeType.DEPARTURE;
            // Add header row
            rowViewModels.add(new StationBoardHeaderRowViewModel(displayedCategory, isFiltered && displayedCategory.acceptMultipleFilters(), userSingleFilter));
            // Add at most two trains
            for (int i = 0; i < Math.min(filteredTrainBoard.board.size(), MAX_DISPLAYED_TRAINS); i++)
            {
                TrainBoardTrain trainBoardTrain = filteredTrainBoard.board.get(i);
                StationBoardRowViewModel stationBoardRowViewModel =
                        StationBoardRowViewModel.create(context, trainBoardTrain, displayedCategory.getBoardType(), scopeType);
                stationBoardRowViewModel.attachListener(listener);
                rowViewModels.add(stationBoardRowViewModel);
                // add disrupted StationBoardRowView
                if (IVFirstBusinessService.isDepartureOrTerminusBypassed(trainBoardTrain))
                {
                    // An extra row follows a train whose departure or terminus is bypassed. Two
                    // such trains give a header and 4 rows.
                    rowViewModels.add(new DisruptedStationBoardRowViewModel(trainBoardTrain, station.getUic()));
                }
            }
            // Add footer for this category. It is empty if there is no train
            if (filteredTrainBoard.board.size() == 0)
            {
                // Footer only when filtering left no train.
                rowViewModels.add(new EmptyStationBoardRowViewModel(displayedCategory));
            }
        }
        // Empty when one of the error branches was taken.
        return rowViewModels;
    }

    public int getErrorMessageRes()
    {
        return errorMessageRes;
    }

}
