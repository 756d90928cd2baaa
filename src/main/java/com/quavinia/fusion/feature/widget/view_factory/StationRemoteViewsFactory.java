package com.quavinia.fusion.feature.widget.view_factory;

import static android.appwidget.AppWidgetManager.EXTRA_APPWIDGET_ID;
import static com.quavinia.fusion.feature.widget.utils.StationWidgetMapper.ACTION_REFRESH;
import static com.quavinia.fusion.feature.widget.utils.StationWidgetMapper.ACTION_VIEW;
import static com.quavinia.fusion.feature.widget.utils.StationWidgetMapper.EXTRA_PENDING_ACTION;
import static com.quavinia.fusion.feature.widget.utils.StationWidgetMapper.EXTRA_TRAIN_BOARD_CATEGORY;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.DisruptionType;
import com.quavinia.fusion.api.model.ODSMention;
import com.quavinia.fusion.api.model.TrainBoard;
import com.quavinia.fusion.api.model.TrainBoardTrain;
import com.quavinia.fusion.common.ui.component.transportationview.TransportationViewAdapter;
import com.quavinia.fusion.common.util.BooleanUtils;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.common.util.SpannableUtils;
import com.quavinia.fusion.common.util.TimeUtils;
import com.quavinia.fusion.common.util.disruption.DisruptionMessageUtils;
import com.quavinia.fusion.common.util.disruption.DisruptionUtils;
import com.quavinia.fusion.feature.station.bo.Station;
import com.quavinia.fusion.feature.station.bo.TrainBoardCategory;
import com.quavinia.fusion.feature.station.business.StationCardBusinessService;
import com.quavinia.fusion.feature.widget.api.StationBoardWidgetRepository;
import com.quavinia.fusion.feature.widget.service.StationWidgetFetchService;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * Supplies one stack item per train board category of the widget's station. Boards are read from
 * StationBoardWidgetRepository by widget id.
 */
public class StationRemoteViewsFactory implements RemoteViewsService.RemoteViewsFactory {

	private final Context context;
	private int widgetId;

	@Nullable
	private final Station station;

	private List<TrainBoardCategory> categories;
	@Nullable
	private Map<TrainBoardCategory, TrainBoard> trainBoards;

	public StationRemoteViewsFactory(Context context, @Nullable Station station, int widgetId) {
		this.context = context;
		this.station = station;
		this.widgetId = widgetId;
	}

	private void addTrainRow(
			@NonNull RemoteViews dataRemoteView,
			@NonNull TrainBoardTrain trainBoardTrain,
			@NonNull TrainBoardCategory category
	) {
		RemoteViews rowRemoteView;
		// Boards with a platform column also show train number, platform and a traffic icon; the
		// others show only time and destination.
		if (category.getBoardType().getDisplayPlatformColumn()) {
			rowRemoteView = new RemoteViews(context.getPackageName(), R.layout.widget_station_item_data);
			rowRemoteView.setTextViewText(R.id.Widget_TrainBoard_Departure, formatTrainTime(trainBoardTrain));
			rowRemoteView.setTextViewText(R.id.Widget_TrainBoard_Destination, trainBoardTrain.destinationStationName);
			rowRemoteView.setTextViewText(R.id.Widget_TrainBoard_Train_Number, TransportationViewAdapter.getFullLabel(context, trainBoardTrain.transportationInfo, true));
			rowRemoteView.setTextViewText(R.id.Widget_TrainBoard_Platform, trainBoardTrain.platform);
			// Only the first disruption picks the icon; an empty or null list shows the done icon.
			if (CollectionUtils.isNotEmpty(trainBoardTrain.disruptionsList)) {
				rowRemoteView.setImageViewResource(
						R.id.Widget_TrainBoard_Traffic,
						DisruptionMessageUtils.getIconRes(
								trainBoardTrain.disruptionsList.get(0)
						)
				);
			} else {
				rowRemoteView.setImageViewResource(
						R.id.Widget_TrainBoard_Traffic,
						R.drawable.ic_action_done_large
				);
			}
		} else {
			rowRemoteView = new RemoteViews(context.getPackageName(), R.layout.widget_station_item_data_without_platform);
			rowRemoteView.setTextViewText(R.id.Widget_TrainBoard_Departure, formatTrainTime(trainBoardTrain));
			rowRemoteView.setTextViewText(R.id.Widget_TrainBoard_Destination, trainBoardTrain.destinationStationName);
		}
		dataRemoteView.addView(R.id.Widget_StationBoard_Data, rowRemoteView);
	}

	private void addErrorRow(@NonNull RemoteViews dataRemoteView, @NonNull String errorMessage) {
		Timber.v("displaying error message");
		RemoteViews rowRemoteView = new RemoteViews(context.getPackageName(), R.layout.widget_station_item_no_data);
		rowRemoteView.setTextViewText(R.id.text, errorMessage);
		dataRemoteView.addView(R.id.Widget_StationBoard_Data, rowRemoteView);
	}

	private void addLoadingRow(@NonNull RemoteViews dataRemoteView) {
		RemoteViews rowRemoteView = new RemoteViews(
				context.getPackageName(), R.layout.widget_station_item_loading);
		dataRemoteView.addView(R.id.Widget_StationBoard_Data, rowRemoteView);
	}

	private void addNoDataRow(@NonNull RemoteViews dataRemoteView) {
		Timber.v("displaying no data");
		RemoteViews rowRemoteView = new RemoteViews(
				context.getPackageName(), R.layout.widget_station_item_no_data);
		dataRemoteView.addView(R.id.Widget_StationBoard_Data, rowRemoteView);
	}

	/**
	 * Checks run in priority order: delayed mention, missing date, cancelled, arrived, real delay,
	 * then plain time.
	 */
	private CharSequence formatTrainTime(@NonNull final TrainBoardTrain train) {
		// The delayed mention wins even when trainDate is null.
		if (train.odsMention == ODSMention.DELAYED) {
			return this.context.getText(R.string.Common_Delayed_Train_Status);
		}

		// Without a scheduled date no time can be formatted, so the text is empty.
		if (train.trainDate == null) {
			return "";
		}

		final boolean trainCancelled = DisruptionUtils.containsDisruptionFromType(
				train.disruptionsList,
				DisruptionType.CANCELLED
		);

		if (trainCancelled) {
			return SpannableUtils.makeStrikeSpannable(
					TimeUtils.formatTime(context, train.trainDate)
			);
		}

		if (BooleanUtils.isTrue(train.isArrived)) {
			final String arrivalMention = this.context.getResources().getString(
					R.string.TrainBoard_Arrival_Mention);

			// For arrived trains the mention goes on a second line under the time.
			return TimeUtils.formatTime(context, train.trainDate)
					+ "\n" + arrivalMention;
		}

		boolean realDelayed = TimeUtils.isDateRealDelayed(
				train.actualTrainDate,
				train.trainDate
		);

		if (realDelayed) {
			// The scheduled time is struck through, followed by the actual time in the disrupted
			// color.
			return SpannableUtils.makeConcatSpannableWithFirstStrikeAndSecondColor(
					context,
					TimeUtils.formatTime(context, train.trainDate),
					TimeUtils.formatTime(context, train.actualTrainDate),
					R.color.iv_line_disrupted
			);
		}

		return TimeUtils.formatTime(context, train.trainDate);
	}

	@Override
	public int getCount() {
		// categories is null until onCreate runs, which gives a count of 0.
		return categories != null ? categories.size() : 0;
	}

	@Override
	public long getItemId(int i) {
		// The position is the id, so ids stay stable only while the category order does.
		return i;
	}

	@Override
	public RemoteViews getLoadingView() {
		// Null makes the host use its default loading view.
		return null;
	}

	@Override
	public RemoteViews getViewAt(int i) {
		if (this.station == null) {
			return null;
		}

		// i must be below categories.size(); onDataSetChanged replaces the list.
		TrainBoardCategory category = categories.get(i);
		RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widget_station_item);

		String categoryName = category.getName(context);
		String categorySubtitle = category.getSubName(context);
		// The subtitle comes first, e.g. subtitle "Sub" and name "Name" give "Sub Name"; a null
		// subtitle shows the name alone.
		rv.setTextViewText(R.id.Widget_StationBoard_Title,
				categorySubtitle != null
						? categorySubtitle + " " + categoryName
						: categoryName);
		rv.setTextViewText(R.id.Widget_StationBoard_StationName, station.getLabel());
		rv.setImageViewResource(R.id.Widget_StationBoard_Transporter, category.getIcon());

		RemoteViews headRemoteView;

		if (category.getBoardType().getDisplayPlatformColumn()) {
			headRemoteView = new RemoteViews(context.getPackageName(), R.layout.widget_station_header_with_platform);
		} else {
			headRemoteView = new RemoteViews(context.getPackageName(), R.layout.widget_station_header_without_platform);
		}

		rv.addView(R.id.Widget_StationBoard_Header, headRemoteView);
		headRemoteView.setTextViewText(R.id.Widget_Header_TrainBoard_Departure, context.getString(category.getBoardType().getTextHeaderHoursBoardRes()));
		headRemoteView.setTextViewText(R.id.Widget_Header_TrainBoard_Destination, context.getString(category.getBoardType().getTextHeaderDestinationBoardRes()));

		// Null boards mean no fetch result yet, so a loading row is shown.
		if (this.trainBoards == null) {
			this.addLoadingRow(rv);
		} else {
			final TrainBoard data = this.trainBoards.get(category);
			if (data != null) {
				Timber.v("Displaying data for widget %s", widgetId);
				Timber.v("data.board size %s", data.board.size());
				if (data.board.size() == 0) {
					this.addNoDataRow(rv);
				} else {
					for (TrainBoardTrain trainBoardTrain : data.board) {
						this.addTrainRow(rv, trainBoardTrain, category);
					}
				}
			} else {
				// If the category has no board, the repository's error for this widget is shown
				// when present, otherwise a no-data row.
				String error = StationBoardWidgetRepository.getInstance().getError(widgetId);
				if (error != null) {
					this.addErrorRow(rv, error);
				} else {
					this.addNoDataRow(rv);
				}
			}
		}

		// These extras are merged into the template from
		// StationWidgetMapper.createStationRemoteViews; the category travels as its name().
		rv.setOnClickFillInIntent(R.id.station_board, new Intent()
				.putExtra(EXTRA_APPWIDGET_ID, widgetId)
				.putExtra(EXTRA_PENDING_ACTION, ACTION_VIEW)
				.putExtra(EXTRA_TRAIN_BOARD_CATEGORY, category.name()));

		rv.setOnClickFillInIntent(R.id.station_refresh, new Intent()
				.putExtra(EXTRA_APPWIDGET_ID, widgetId)
				.putExtra(EXTRA_PENDING_ACTION, ACTION_REFRESH));

		return rv;
	}

	@Override
	public int getViewTypeCount() {
		// All items share one layout; only the nested header and rows differ.
		return 1;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public void onCreate() {
		// A fetch is queued only when nothing is cached and a station exists. When boards are
		// already cached, categories stay empty here and are filled only by onDataSetChanged.
		this.trainBoards = StationBoardWidgetRepository.getInstance().getStationTrainBoard(widgetId);
		if (this.trainBoards == null && this.station != null) {
			Timber.v("Did not find data for widget id %s", this.widgetId);
			this.categories = new StationCardBusinessService().getUserBoardsForStation(station, true);
			StationWidgetFetchService.queueRefresh(context, this.widgetId, this.station.getUic(), this.station.isTrainStation());
		} else {
			this.categories = Collections.emptyList();
		}
	}

	@Override
	public void onDataSetChanged() {
		// Both boards and categories are reloaded on every change. No fetch is queued here, so
		// null boards leave loading rows.
		this.trainBoards = StationBoardWidgetRepository.getInstance().getStationTrainBoard(widgetId);
		if (this.station != null) {
			this.categories = new StationCardBusinessService().getUserBoardsForStation(station, true);
		} else {
			this.categories = Collections.emptyList();
		}
		if (trainBoards == null) {
			Timber.v("DataSetChanged : data null");
		}
	}

	@Override
	public void onDestroy() {
	}
}
