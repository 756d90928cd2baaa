package com.quavinia.fusion.feature.station.ui.stationboard;

import android.content.Context;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.ui.viewmodel.BindableViewModel;
import com.quavinia.fusion.feature.station.bo.TrainBoardCategory;

/**
 * Placeholder row shown when a board category has no entries.
 */
public class EmptyStationBoardRowViewModel implements BindableViewModel {
	
	private final TrainBoardCategory boardCategory;
	
	public EmptyStationBoardRowViewModel(TrainBoardCategory boardCategory) {
		this.boardCategory = boardCategory;
	}
	
	/**
	 * Departures and arrivals each have their own empty wording. Any other category, null
	 * included, falls back to the generic no-data text.
	 */
	public String getContentText(Context context) {
		if (boardCategory == TrainBoardCategory.GL_dep) {
			return context.getString(R.string.TrainBoard_Empty_Departures);
		}
		else if (boardCategory == TrainBoardCategory.GL_arr) {
			return context.getString(R.string.TrainBoard_Empty_Arrivals);
		}
		else {
			return context.getString(R.string.TrainBoard_No_Data);
		}
	}
	
	@Override
	public void attachListener(Object listener) {
		// do nothing
	}
	
	@Override
	public int getLayoutRes() {
		return R.layout.row_trainboard_table_empty;
	}
	
	@Override
	public int getVariableId() {
		return 23;
	}
}
