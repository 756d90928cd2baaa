package com.quavinia.fusion.feature.station.ui.stationboard;

import android.content.Context;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.ui.viewmodel.BindableViewModel;
import com.quavinia.fusion.common.util.StringUtils;
import com.quavinia.fusion.common.util.TrainBoardUtils;
import com.quavinia.fusion.feature.station.bo.TrainBoardCategory;

/**
 * Header row placed above a board's rows. Its title and its platform-column layout depend on the
 * board category.
 */
public class StationBoardHeaderRowViewModel implements BindableViewModel {
	
	private final TrainBoardCategory boardCategory;
	private final boolean multiFilters;
	private final String userSingleFilter;
	
	public StationBoardHeaderRowViewModel(TrainBoardCategory boardCategory, boolean multiFilters, String userSingleFilter) {
		this.boardCategory = boardCategory;
		this.multiFilters = multiFilters;
		this.userSingleFilter = userSingleFilter;
	}
	
	/**
	 * Departures and arrivals give the localized word, a space, then the category name with its
	 * first letter lowercased. Other categories give the category name, then the filter wording
	 * with its first letter lowercased.
	 */
	public String getHeaderTitle(Context context) {
		String category = boardCategory.getName(context);
		
		if (boardCategory == TrainBoardCategory.GL_dep) {
			return context.getString(R.string.Common_Word_Departure) + " " + StringUtils.firstLetterToLowerCase(category);
		}
		else if (boardCategory == TrainBoardCategory.GL_arr) {
			return context.getString(R.string.Common_Word_Arrival) + " " + StringUtils.firstLetterToLowerCase(category);
		}
		else {
			String filter = TrainBoardUtils.getWordingForFilteredBoard(context, multiFilters, userSingleFilter);
			return category + " " + StringUtils.firstLetterToLowerCase(filter);
		}
	}
	
	@Override
	public int getLayoutRes() {
		// The board type decides whether the header includes a platform column, and this must
		// match the row layouts below it.
		if (boardCategory.getBoardType().getDisplayPlatformColumn()) {
			return R.layout.view_station_board_header_platform_row;
		}
		else {
			return R.layout.view_station_board_header_without_platform_row;
		}
	}
	
	@Override
	public void attachListener(Object listener) {
		// do nothing
	}
	
	@Override
	public int getVariableId() {
		return 23;
	}
}
