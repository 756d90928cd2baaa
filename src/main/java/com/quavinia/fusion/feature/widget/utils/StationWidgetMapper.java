package com.quavinia.fusion.feature.widget.utils;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.openapi.ToOpenApiExtentionsKt;
import com.quavinia.fusion.common.util.BitmapUtils;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.common.util.RealtimeDepartureUtils;
import com.quavinia.fusion.common.util.StringUtils;
import com.quavinia.fusion.feature.station.bo.Station;
import com.quavinia.fusion.feature.widget.provider.AppWidgetStationProvider;
import com.quavinia.fusion.feature.widget.service.StationWidgetService;
import com.quavinia.transporters.business.TransporterColorBusinessService;
import com.quavinia.transporters.model.OfferManagerType;
import com.quavinia.transporters.util.TransporterUtils;
import com.quavinia.transporters.view.TransporterView;

import java.util.Iterator;
import java.util.List;

import org.openapitools.client.models.StationNextDepartureByLine;
import org.openapitools.client.models.StationNextDeparturesByLineResponse;
import org.openapitools.client.models.TransportationInfo;
import org.openapitools.client.models.TransportationType;
import org.threeten.bp.ZonedDateTime;

/**
 * Builds RemoteViews for the station stack widget and for the stop widget's departure rows.
 */
public class StationWidgetMapper {
	private static void bindLaterDeparture(
			final Context context,
			final RemoteViews remoteViews,
			final TransportationInfo transportationInfo,
			@NonNull final StationNextDepartureByLine nextDeparture
	) {
		final String laterDepartureString = RealtimeDepartureUtils.getLaterDepartureString(
				context, transportationInfo.getType(), nextDeparture.getArrivalTimes()
		);

		// Each row is freshly inflated, so hiding the line here needs no matching reset for the
		// next row.
		if (laterDepartureString == null) {
			remoteViews.setViewVisibility(R.id.widget_stop_item_tv_later_departure, View.GONE);
		} else {
			remoteViews.setTextViewText(R.id.widget_stop_item_tv_later_departure, laterDepartureString);
		}
	}

	private static void bindNextDeparture(
			Context context,
			@NonNull RemoteViews remoteViews,
			@NonNull TransportationInfo transportationInfo,
			@NonNull StationNextDepartureByLine nextDeparture) {
		// The caller only gets here with at least one arrival time, so get(0) cannot hit an empty
		// list.
		List<ZonedDateTime> arrivalTimes = nextDeparture.getArrivalTimes();
		CharSequence delayText =
				RealtimeDepartureUtils.createDelaySpannableString(context, arrivalTimes.get(0), transportationInfo.getType(), false);
		remoteViews.setTextViewText(R.id.widget_stop_item_tv_next_departure, delayText);

		@Nullable OfferManagerType offerManagerType = OfferManagerType.fromValue(transportationInfo.getOfferManager());
		@ColorRes int tvColorRes = 0;
		if (offerManagerType != null &&
				!TextUtils.isEmpty(transportationInfo.getLine())) {
			TransporterColorBusinessService businessService = new TransporterColorBusinessService();
			tvColorRes = businessService.getTransporterColorResBackground(
					context, transportationInfo.getType(), offerManagerType, transportationInfo.getLine());
		}
		// 0 means no color resource, either because the offer manager or line is missing or
		// because the lookup found none. Dark grey is then used.
		if (tvColorRes == 0) {
			tvColorRes = R.color.ds_dark_grey;
		}
		remoteViews.setTextColor(
				R.id.widget_stop_item_tv_next_departure,
				ResourcesCompat.getColor(
						context.getResources(),
						tvColorRes,
						null)
		);

		// The realtime icon is shown only for realtime data with non-blank delay text; otherwise
		// no compound drawable is set.
		if (nextDeparture.getRealtime() && !StringUtils.isBlank(delayText.toString())) {
			remoteViews.setTextViewCompoundDrawables(
					R.id.widget_stop_item_tv_next_departure,
					R.drawable.ic_realtime,
					0, 0, 0
			);
		}
	}

	@NonNull
	private static TransportationInfo buildTransportationInfo(
			@NonNull Station station,
			@NonNull StationNextDepartureByLine nextDeparture) {
		// Operator and type come only from the station's first transportation info; both are null
		// when the station has none.
		final String operator;
		final TransportationType type;
		final Iterator<TransportationInfo> it = ToOpenApiExtentionsKt.toOpenApi(station.getTransportationInfos()).iterator();
		if (it.hasNext()) {
			final TransportationInfo next = it.next();
			operator = next.getOfferManager();
			type = next.getType();
		} else {
			operator = null;
			type = null;
		}
		// Only line, offer manager, type and direction are filled; every other field stays null.
		return new TransportationInfo(
				null,
				nextDeparture.getLine(),
				operator,
				type,
				null,
				null,
				null,
				null,
				null,
				nextDeparture.getDirection(),
				null,
				null,
				null,
				null,
				null,
				null,
				null,
				null,
				null,
				null,
				null,
				null,
				null,
				null,
				null,
				null,
				null,
				null,
				null
		);
	}

	@NonNull
	private static Bitmap renderTransporterBitmap(Context context, TransportationInfo transportationInfo) {
		// RemoteViews cannot carry a custom View, so the transporter label is drawn into a square
		// bitmap sized by default_transporter_name_icon_size.
		TransporterView transporterView = new TransporterView(context);
		transporterView.setTransporter(TransporterUtils.buildTransporter(transportationInfo), TransporterView.DisplayMode.NAME_ONLY);
		final int size = context.getResources().getDimensionPixelSize(R.dimen.default_transporter_name_icon_size);
		// The view must be measured and laid out before draw(); otherwise it has no size and draws
		// nothing.
		transporterView.measure(size, size);
		transporterView.layout(0, 0, size, size);
		transporterView.setDrawingCacheEnabled(true);
		Bitmap b = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
		final Canvas c = new Canvas(b);
		transporterView.draw(c);
		return b;
	}

	private static void addDepartureRow(
			Context context,
			@NonNull RemoteViews remoteViews,
			@NonNull Station station,
			@NonNull StationNextDepartureByLine nextDeparture) {
		TransportationInfo transportationInfo = buildTransportationInfo(station, nextDeparture);
		RemoteViews dataRemoteView =
				new RemoteViews(context.getPackageName(), R.layout.widget_stop_item_data);
		dataRemoteView.setImageViewBitmap(
				R.id.widget_stop_item_iv_transporter_view, renderTransporterBitmap(context, transportationInfo));
		dataRemoteView.setTextViewText(R.id.widget_stop_item_tv_destination, nextDeparture.getDirection());

		// A row is added only for bus, metro, tramway or tram with at least one arrival time. Any
		// other type, a null type or an empty list adds nothing.
		boolean isDepartureByLineAllowed = transportationInfo.getType() == TransportationType.BUS
				|| transportationInfo.getType() == TransportationType.METRO
				|| transportationInfo.getType() == TransportationType.TRAMWAY
				|| transportationInfo.getType() == TransportationType.TRAM;
		if (!CollectionUtils.isEmpty(nextDeparture.getArrivalTimes()) && isDepartureByLineAllowed) {
			bindNextDeparture(context, dataRemoteView, transportationInfo, nextDeparture);
			bindLaterDeparture(context, dataRemoteView, transportationInfo, nextDeparture);
			remoteViews.addView(R.id.widget_stop_ll_rows, dataRemoteView);
		}
	}

	public static final String EXTRA_PENDING_ACTION = "EXTRA_PENDING_ACTION";
	public static final String ACTION_USER_DEFINED = "ACTION_USER_DEFINED";
	public static final String ACTION_REFRESH = "ACTION_REFRESH";
	public static final String EXTRA_TRAIN_BOARD_CATEGORY = "EXTRA_TRAIN_BOARD_CATEGORY";
	public static final String ACTION_VIEW = "ACTION_VIEW";

	/**
	 * The request code is the widget id, so each widget has its own PendingIntent. Extras are not
	 * part of PendingIntent identity, so FLAG_UPDATE_CURRENT replaces them with the latest action.
	 */
	private PendingIntent createActionIntent(Context context, int widgetId, String action) {
		Intent intent = new Intent(context, AppWidgetStationProvider.class);
		intent.setAction(ACTION_USER_DEFINED).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
				.putExtra(EXTRA_PENDING_ACTION, action);
		// From Android 12 a mutability flag is mandatory; mutable lets fill-in intents add their
		// extras.
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ?
				PendingIntent.getBroadcast(context, widgetId, intent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT)
				:
				PendingIntent.getBroadcast(context, widgetId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
	}

	@NonNull
	public RemoteViews createStationRemoteViews(Context context, int widgetId) {
		Intent intent = new Intent(context, StationWidgetService.class);
		intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
		// Extras are ignored when the system compares intents. Putting the intent's own URI into
		// its data makes it differ per widget id, so each widget gets its own factory.
		intent.setData(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME)));
		RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widget_station);
		rv.setRemoteAdapter(R.id.station_stack_view, intent);
		// empty_view is shown while the adapter count is 0.
		rv.setEmptyView(R.id.station_stack_view, R.id.empty_view);
		final Intent templateIntent = new Intent(context, AppWidgetStationProvider.class);
		templateIntent.setAction(ACTION_USER_DEFINED);
		templateIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
		// The template must be mutable for the fill-in intents from StationRemoteViewsFactory to
		// be merged in.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
			rv.setPendingIntentTemplate(R.id.station_stack_view, PendingIntent.getBroadcast(context, widgetId, templateIntent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
		else
			rv.setPendingIntentTemplate(R.id.station_stack_view, PendingIntent.getBroadcast(context, widgetId, templateIntent, PendingIntent.FLAG_UPDATE_CURRENT));

		return rv;
	}

	@NonNull
	public RemoteViews createStopRemoteViews(
			Context context,
			int appWidgetId,
			@Nullable Station station,
			@Nullable StationNextDeparturesByLineResponse departures) {
		RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_stop);
		// The refresh action is set before the null checks, so refresh works even without a
		// station or departures.
		remoteViews.setOnClickPendingIntent(R.id.widget_stop_iv_refresh, createActionIntent(context, appWidgetId, ACTION_REFRESH));

		// Without a station, only the bare layout and the refresh action are returned.
		if (station == null) {
			return remoteViews;
		}
		remoteViews.setImageViewBitmap(
				R.id.widget_stop_iv_station,
				BitmapUtils.getBitmapFromDrawable(station.getIcon(context))
		);
		remoteViews.setContentDescription(
				R.id.widget_stop_iv_station,
				station.getIconContentDescription()
		);
		remoteViews.setTextViewText(R.id.widget_stop_tv_station_label, station.getLabel());

		// Null departures mean still loading: the spinner is shown and existing rows are left
		// untouched.
		if (departures == null) {
			remoteViews.setViewVisibility(R.id.widget_stop_pb_loading, View.VISIBLE);
			return remoteViews;
		}
		remoteViews.setViewVisibility(R.id.widget_stop_pb_loading, View.GONE);
		// addView appends, so old rows are cleared before the new ones are added.
		remoteViews.removeAllViews(R.id.widget_stop_ll_rows);

		for (StationNextDepartureByLine nextDeparture : departures.getNextDepartures()) {
			// Null entries in the departures list are skipped.
			if (nextDeparture != null) {
				addDepartureRow(context, remoteViews, station, nextDeparture);
			}
		}
		return remoteViews;
	}
}
