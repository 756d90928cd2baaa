package com.quavinia.fusion.feature.station.ui.trainboard;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinia.android.common.ui.adapter.HeaderFooterRecyclerAdapter;
import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.TrainBoard;
import com.quavinia.fusion.common.util.StringUtils;
import com.quavinia.fusion.feature.station.bo.TrainBoardCategory;
import com.quavinia.fusion.feature.station.business.StationCardBusinessService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * Adapter displaying a list of TrainBoardView.
 *
 * @see TrainBoard
 */
public class TrainBoardsAdapter extends HeaderFooterRecyclerAdapter<RecyclerView.ViewHolder> {

	private final String destinationStationUic;

	private final String destinationStationLabel;

	private final LayoutInflater inflater;

	private final TrainBoardCardHolder.Listener listener;

	private final StationCardBusinessService stationCardService;

	private final String stationUic;

	private final boolean isStationStored;

	private final boolean isEditableStation;

	/**
	 * allBoards holds every active category in the user's order. visibleBoards is the subset
	 * present in trainBoards, kept in the same relative order.
	 */
	private final ArrayList<TrainBoardCategory> allBoards = new ArrayList<>();

	private final ArrayList<TrainBoardCategory> visibleBoards = new ArrayList<>();

	private Map<TrainBoardCategory, TrainBoard> trainBoards = Collections.emptyMap();

	private boolean awaitingData = true;

	TrainBoardsAdapter(Context context, String uic, TrainBoardCardHolder.Listener listener, boolean isStationStored, boolean isEditableStation, String destinationStationUic, String destinationStationLabel) {
		super(context);

		inflater = LayoutInflater.from(context);
		this.listener = listener;
		stationCardService = new StationCardBusinessService();
		stationUic = uic;
		this.isStationStored = isStationStored;
		this.isEditableStation = isEditableStation;
		this.destinationStationUic = destinationStationUic;
		this.destinationStationLabel = destinationStationLabel;
	}

	/**
	 * When we show or hide boards, we have to put them at the begin or at the end of the list. Otherwise, it will mix with what user has
	 * sorted manually.
	 */
	private void reorderBoards() {
		// Visible boards move to the front in their current order, and hidden ones follow in their
		// previous order. For example, all [A,B,C,D] with visible [D,B] becomes [D,B,A,C].
		ArrayList<TrainBoardCategory> reorderVisibleBoards = new ArrayList<>(visibleBoards);
		allBoards.removeAll(reorderVisibleBoards);
		reorderVisibleBoards.addAll(allBoards);
		allBoards.clear();
		allBoards.addAll(reorderVisibleBoards);
	}

	/**
	 * We can hide a board card only if we have more than one card that is not OTHER type
	 *
	 * @return true if we have more than one card, false otherwise
	 */
	private boolean hasMultipleBoards() {
		// OTHER does not count toward the boards that allow hiding.
		List<TrainBoardCategory> displayedBoards = new ArrayList<>(visibleBoards);
		displayedBoards.remove(TrainBoardCategory.OTHER);
		return displayedBoards.size() > 1;
	}

	/**
	 * Update the board list to be displayed from the service response
	 */
	private void updateVisibleBoards() {
		// setTrainBoards never stores null, so this only guards direct assignment.
		if (trainBoards == null) {
			return;
		}
		visibleBoards.clear();
		for (final TrainBoardCategory visibleBoard : allBoards) {
			if (trainBoards.containsKey(visibleBoard)) {
				visibleBoards.add(visibleBoard);
			} else {
				Timber.i("Board " + visibleBoard + " won't be displayed because absent from service result");
			}
		}

	}

	/**
	 * The category must be visible: with an index of -1, set(-1) throws. The returned value is
	 * index + 1 even when the board is already last and nothing moved.
	 */
	int moveDown(final TrainBoardCategory boardCategory) {
		final int currentIndex = visibleBoards.indexOf(boardCategory);
		final int newIndex = currentIndex + 1;
		if (currentIndex < visibleBoards.size() - 1) {
			final TrainBoardCategory moved = visibleBoards.get(newIndex);

			visibleBoards.set(currentIndex, moved);
			visibleBoards.set(newIndex, boardCategory);

			reorderBoards();

			notifyDataSetChanged();
		}
		return newIndex;
	}

	/**
	 * This is the live internal list, so changes made by the caller alter the adapter.
	 */
	ArrayList<TrainBoardCategory> getAllBoards() {
		return allBoards;
	}

	/**
	 * Remove the board for the current adapter.
	 *
	 * @param boardCategory
	 * 		: The category to remove
	 */
	void removeBoard(final TrainBoardCategory boardCategory) {
		// Removing from the full list (to do it in all case)
		allBoards.remove(boardCategory);
		// If we are displaying that card, then removing it from the list of displayed card
		final int removePosition = visibleBoards.indexOf(boardCategory);
		// The removal animation runs only for a visible board. A hidden one is only dropped from
		// allBoards.
		if (removePosition >= 0) {
			visibleBoards.remove(removePosition);
			// Inform the item is removed
			notifyItemRemoved(removePosition);
		}
		// Relayout everything in order to compute again the size of all items
		new Handler().postDelayed(this::notifyDataSetChanged, 1000);
	}

	/**
	 * The category must be visible. For the first board this returns -1 without moving anything.
	 */
	int moveUp(final TrainBoardCategory boardCategory) {
		final int currentIndex = visibleBoards.indexOf(boardCategory);
		final int newIndex = currentIndex - 1;
		if (currentIndex > 0) {
			final TrainBoardCategory moved = visibleBoards.get(newIndex);

			visibleBoards.set(newIndex, boardCategory);
			visibleBoards.set(currentIndex, moved);

			reorderBoards();

			notifyDataSetChanged();
		}
		return newIndex;
	}

	@Override
	protected int getLocalItemCount() {
		// The two footers come after the boards. With 3 boards, positions 0-2 are boards, 3 is the
		// Simone card and 4 is the Sims card.
		return visibleBoards.size() + 2; // +2 for Footers
	}

	@Override
	protected int getLocalItemViewType(int position) {
		int viewType = -1;
		if (position > visibleBoards.size()) {
			viewType = 2;
		} else if (position == visibleBoards.size()) {
			viewType = 3;
		} else {
			// GL_dep and GL_arr use type 0 and all other boards use type 1. Both types inflate the
			// same layout and differ only in the int passed to the holder.
			if (visibleBoards.get(position) == TrainBoardCategory.GL_dep || visibleBoards.get(position) == TrainBoardCategory.GL_arr) {
				viewType = 0;
			} else {
				viewType = 1;
			}
		}
		return viewType;
	}

	/**
	 * Update the data to the one contained in the {@link Map}.
	 *
	 * @param data
	 * 		: The train boards by category, may be null
	 */
	void setTrainBoards(@Nullable final Map<TrainBoardCategory, TrainBoard> data) {
		// Cleared even for null data, so boards then bind with a null board instead of waiting.
		awaitingData = false;

		if (data == null) {
			trainBoards = Collections.emptyMap();
		} else {
			trainBoards = data;
		}
		// Update model and refresh
		updateVisibleBoards();
		notifyDataSetChanged();
	}

	@Override
	protected void onBindLocalViewHolder(RecyclerView.ViewHolder localViewHolder, int position) {
		int viewType = getLocalItemViewType(position);
		switch (viewType) {
			case 0:
			case 1:
				final TrainBoardCardHolder holder = (TrainBoardCardHolder) localViewHolder;
				final TrainBoardCategory category = visibleBoards.get(position);

				final TrainBoard boardForCurrentCategory = trainBoards.get(category);
				boolean hasUserFilterForCurrentBoard = stationCardService.isFiltered(stationUic, boardForCurrentCategory, category);

				// Update Holder config
				String filterLabelForCurrentBoard;
				// A destination label overrides any user filter label.
				if (!StringUtils.isBlank(destinationStationLabel)) {
					filterLabelForCurrentBoard = destinationStationLabel;
				} else if (isEditableStation && hasUserFilterForCurrentBoard) {
					filterLabelForCurrentBoard = stationCardService.getUserSingleFilter(stationUic, boardForCurrentCategory, category);
				} else {
					filterLabelForCurrentBoard = null;
				}
				// The multi-filter flag needs both an existing user filter and a category that
				// accepts several filters.
				holder.setConfig(category, hasUserFilterForCurrentBoard && category.acceptMultipleFilters(), filterLabelForCurrentBoard);

				// Bind the board data once received
				if (!awaitingData) {
					holder.setData(boardForCurrentCategory, stationUic);
				}

				// Update hide and vertical arrows visibility
				if (isEditableStation) {
					// Hiding is offered only when more than one non-OTHER board is visible. The up
					// and down arrows are hidden at the ends.
					holder.displayHide(hasMultipleBoards());
					holder.displayUp(position > 0);
					holder.displayDown(position < visibleBoards.size() - 1);
				} else {
					holder.displayHide(false);
					holder.displayUp(false);
					holder.displayDown(false);
				}
				break;
			case 2:
				final TrainBoardCardHolder.SimsHolder simsHolder = (TrainBoardCardHolder.SimsHolder) localViewHolder;

				simsHolder.setData(visibleBoards, trainBoards);
				break;
			case 3:
				final TrainBoardCardHolder.SimoneHolder simoneHolder = (TrainBoardCardHolder.SimoneHolder) localViewHolder;

				simoneHolder.setData(visibleBoards, trainBoards);
				break;
			default:
				// Unreachable while getLocalItemViewType returns only 0 to 3.
				throw new IllegalStateException("Could not bind with unkwnown type " + getItemViewType(position));
		}
	}

	@Override
	protected RecyclerView.ViewHolder onCreateLocalViewHolder(ViewGroup parent, int viewType) {
		switch (viewType) {
			// Holders for TrainBoard view type
			case 0:
				return new TrainBoardCardHolder(inflater.inflate(R.layout.view_train_board_holder, parent, false), listener,
					isEditableStation && isStationStored, 0, destinationStationUic);
			case 1:
				return new TrainBoardCardHolder(inflater.inflate(R.layout.view_train_board_holder, parent, false), listener,
					isEditableStation && isStationStored, 1, destinationStationUic);
			case 2:
				return new TrainBoardCardHolder.SimsHolder(inflater.inflate(R.layout.view_sims_holder, parent, false), listener);
			case 3:
				return new TrainBoardCardHolder.SimoneHolder(inflater.inflate(R.layout.view_simone_card, parent, false), listener);
		}
		throw new IllegalStateException("Unknown type with int id " + viewType);
	}

	/**
	 * The visible boards are filtered against the current trainBoards. Before any data arrives
	 * that map is empty, so only the two footers show.
	 */
	public void setBoards(final List<TrainBoardCategory> activeTrainBoards) {
		allBoards.clear();
		allBoards.addAll(activeTrainBoards);
		updateVisibleBoards();
		notifyDataSetChanged();
	}
}
