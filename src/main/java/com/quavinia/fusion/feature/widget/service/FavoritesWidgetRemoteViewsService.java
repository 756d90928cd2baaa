package com.quavinia.fusion.feature.widget.service;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import androidx.annotation.IdRes;
import androidx.core.content.res.ResourcesCompat;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.Disruption;
import com.quavinia.fusion.api.model.TransportationInfo;
import com.quavinia.fusion.api.model.TransportationType;
import com.quavinia.fusion.common.card.bo.FavoriteCard;
import com.quavinia.fusion.common.loader.LoaderResult;
import com.quavinia.fusion.common.openapi.ToOpenApiExtentionsKt;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.common.util.DurationUtils;
import com.quavinia.fusion.common.util.StringUtils;
import com.quavinia.fusion.common.util.TimeUtils;
import com.quavinia.fusion.common.util.disruption.DisruptionMessageUtils;
import com.quavinia.fusion.feature.travels.favorite.bo.NextDeparture;
import com.quavinia.fusion.feature.travels.favorite.business.FavoriteBusinessService;
import com.quavinia.transporters.model.UrbanLine;
import com.quavinia.transporters.util.TransporterUtils;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Supplies the rows of the favorites widget's stack view.
 */
public class FavoritesWidgetRemoteViewsService extends RemoteViewsService {

    public static Intent remoteViewServiceIntent(final Context context, final int appWidgetId) {
        final Intent intent = new Intent(context, FavoritesWidgetRemoteViewsService.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        // Intent equality ignores extras. Putting the intent's own URI form in the data makes the
        // intent differ per widget id, so each widget gets its own factory instead of a shared
        // one.
        intent.setData(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME)));
        return intent;
    }

    @Override
    public RemoteViewsFactory onGetViewFactory(final Intent intent) {
        Timber.i("Create view factory");
        // 0 is used when the widget id extra is missing.
        return new FavoritesRemoteViewsFactory(getApplicationContext(), intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0));
    }

    /**
     * Holds the favorites list in memory, reloaded in onCreate and onDataSetChanged. Row binding
     * never fetches over the network: it reads the fetch service cache, and on a miss it queues a
     * fetch and shows a spinner.
     */
    private static class FavoritesRemoteViewsFactory implements RemoteViewsFactory {

        private final Context context;
        private final List<FavoriteCard> favorites;
        private final FavoriteBusinessService businessService;
        private final int widgetId;

        public FavoritesRemoteViewsFactory(final Context context, final int widgetId) {
            favorites = new ArrayList<>();
            businessService = new FavoriteBusinessService();
            this.context = context;
            this.widgetId = widgetId;
        }

        /**
         * The left image is always the station icon. The right part shows, in order of precedence:
         * the line logo for "stif" lines, a generic icon for supported transport types, otherwise
         * text.
         */
        private void bindTransportation(final RemoteViews view, final TransportationInfo transportationInfo, @IdRes final int leftPartImageId, @IdRes final int rightPartImageId, @IdRes final int fallbackTextId) {
            // default value for left station image
            view.setViewVisibility(leftPartImageId, View.VISIBLE);
            view.setImageViewResource(leftPartImageId, R.drawable.ic_station_blue);

            final UrbanLine line = UrbanLine.fromValue(transportationInfo.line);
            // fromValue can return null for an unknown line, which skips the logo branch.
            if (line != null && "stif".equalsIgnoreCase(transportationInfo.offerManager)) {
                view.setViewVisibility(rightPartImageId, View.VISIBLE);
                view.setImageViewResource(rightPartImageId, line.transporterNameResId);
                view.setViewVisibility(fallbackTextId, View.GONE);
            } else if (transportationInfo.type != null && TransporterUtils.REMOTE_VIEWS_SUPPORTED_TYPES.contains(ToOpenApiExtentionsKt.toOpenApi(transportationInfo.type))) {
                view.setViewVisibility(rightPartImageId, View.VISIBLE);
                view.setImageViewResource(rightPartImageId, transportationInfo.type == TransportationType.RER ? R.drawable.ic_transporter_type_stif_rer : R.drawable.ic_transporter_type_stif_transilien);
                view.setViewVisibility(fallbackTextId, View.GONE);
            } else {
                // Falls back to the train number when the line is blank.
                view.setTextViewText(fallbackTextId, StringUtils.isBlank(transportationInfo.line) ? transportationInfo.number : transportationInfo.line);
                view.setViewVisibility(fallbackTextId, View.VISIBLE);
                view.setViewVisibility(rightPartImageId, View.GONE);
            }
        }

        private void bindCard(final RemoteViews cardView, final FavoriteCard card) {
            cardView.setTextViewText(R.id.favorite_origin, card.getJourney().origin.label);
            cardView.setTextViewText(R.id.favorite_destination, card.getJourney().destination.label);

            // On a miss, the queued fetch later notifies this stack view. The reload then rebinds
            // this card from the cache, so the spinner is replaced.
            final LoaderResult<NextDeparture.NextDepartures> departures = FavoritesWidgetFetchService.getCachedNextDepartures(card.getJourney());
            if (departures != null) {
                bindDepartures(cardView, departures);
            } else {
                FavoritesWidgetFetchService.fetchAndNotifyBack(context, card.getJourney(), widgetId, R.id.widget_favorites_stackview);
                showLoading(cardView);
            }

            // These fill-in intents are merged into the widget's click template. EXTRA_DB_ID
            // identifies the favorite, and EXTRA_PENDING_ACTION tells swap, refresh and open
            // apart.
            cardView.setOnClickFillInIntent(R.id.favorite_swap, new Intent()
                    .putExtra("EXTRA_DB_ID", card.getDBId())
                    .putExtra("EXTRA_PENDING_ACTION", "ACTION_SWAP"));
            cardView.setOnClickFillInIntent(R.id.favorite_refresh, new Intent()
                    .putExtra("EXTRA_DB_ID", card.getDBId())
                    .putExtra("EXTRA_PENDING_ACTION", "ACTION_REFRESH"));
            cardView.setOnClickFillInIntent(R.id.favorites_card, new Intent()
                    .putExtra("EXTRA_DB_ID", card.getDBId())
                    .putExtra("EXTRA_PENDING_ACTION", "ACTION_VIEW"));
        }

        private RemoteViews buildDepartureView(final NextDeparture iti) {
            final RemoteViews lineView = new RemoteViews(context.getPackageName(), R.layout.view_widget_favorite_line);
            lineView.setTextViewText(R.id.favorite_departure, TimeUtils.formatTime(context, iti.departureDate));
            lineView.setTextViewText(R.id.favorite_duration, DurationUtils.formatDuration(context, iti.duration.getMillis()));
            lineView.setTextViewText(R.id.favorite_platform, StringUtils.isBlank(iti.platform) ? "-" : iti.platform);
            final TransportationInfo transportationInfo = iti.transportationInfo;

            // Without transport info every transporter view is hidden, and the train length view
            // is left untouched.
            if (transportationInfo == null) {
                lineView.setViewVisibility(R.id.favorite_transporter_left_part, View.GONE);
                lineView.setViewVisibility(R.id.favorite_transporter_right_part, View.GONE);
                lineView.setViewVisibility(R.id.favorite_transporter_fallback_text, View.GONE);
                lineView.setViewVisibility(R.id.favorite_transporter_dots, View.GONE);
            } else {
                bindTransportation(lineView, transportationInfo, R.id.favorite_transporter_left_part, R.id.favorite_transporter_right_part, R.id.favorite_transporter_fallback_text);
                lineView.setViewVisibility(R.id.favorite_transporter_dots, iti.hasConnection ? View.VISIBLE : View.GONE);

                final SpannableStringBuilder shortTrainString = new SpannableStringBuilder();
                // isShort is a Boolean; null shows neither the short nor the long word.
                if (iti.transportationInfo.isShort != null) {
                    if (iti.transportationInfo.isShort) {
                        shortTrainString.append(context.getString(R.string.ShortTrain_Word_Favorite));
                    } else {
                        shortTrainString.append(context.getString(R.string.LongTrain_Word_Favorite));
                    }
                }
                if (!StringUtils.isBlank(iti.transportationInfo.missionCode)) {
                    // A newline is added only when both the length word and the mission code are
                    // present.
                    if (shortTrainString.length() > 0) {
                        shortTrainString.append('\n');
                    }
                    final int start = shortTrainString.length();
                    shortTrainString.append(iti.transportationInfo.missionCode);
                    // Only the mission code gets the small grey style. Example: a 5-character word
                    // plus the newline puts start at 6.
                    shortTrainString.setSpan(new TextAppearanceSpan(context, R.style.TextAppearance_LightGrey_Small), start, shortTrainString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                // INVISIBLE rather than GONE keeps the slot's space, so the rows stay aligned.
                if (shortTrainString.length() <= 0) {
                    lineView.setViewVisibility(R.id.favorite_train_length, View.INVISIBLE);
                } else {
                    lineView.setViewVisibility(R.id.favorite_train_length, View.VISIBLE);
                    lineView.setTextViewText(R.id.favorite_train_length, shortTrainString);
                }
            }

            final Disruption disruption = iti.mostImportantDisruption;
            final int headLineColor;
            final int trafficIconRes;
            // No disruption gives the blue color and a check icon. Otherwise the color and icon
            // follow the disruption category.
            if (disruption == null) {
                headLineColor = ResourcesCompat.getColor(context.getResources(), R.color.ds_blue, null);
                trafficIconRes = R.drawable.ic_navigation_check;
            } else {
                final int categoryColorRes = DisruptionMessageUtils.getColorFromType(disruption.categoryType);
                headLineColor = ResourcesCompat.getColor(context.getResources(), categoryColorRes, null);
                trafficIconRes = DisruptionMessageUtils.getIconRes(disruption);
            }

            lineView.setImageViewResource(R.id.favorite_traffic, trafficIconRes);
            lineView.setTextColor(R.id.favorite_departure, headLineColor);
            lineView.setTextColor(R.id.favorite_duration, headLineColor);
            return lineView;
        }

        private RemoteViews buildSpaceView() {
            return new RemoteViews(context.getPackageName(), R.layout.widget_fav_space_view);
        }

        private void bindDepartures(final RemoteViews cardView, final LoaderResult<NextDeparture.NextDepartures> departures) {
            // Clears the rows and hides the spinner before showing either an error or the
            // departures.
            cardView.removeAllViews(R.id.favorite_itineraries_container);
            cardView.setViewVisibility(R.id.progress, View.GONE);
            if (!departures.isSuccess()) {
                cardView.setTextViewText(R.id.error_message, departures.getError());
                cardView.setViewVisibility(R.id.error_message, View.VISIBLE);
                return;
            }

            final NextDeparture.NextDepartures nextDepartures = departures.getResult();
            // An empty successful result shows the "no result" message instead of an empty card.
            if (CollectionUtils.isEmpty(nextDepartures)) {
                cardView.setTextViewText(R.id.error_message, context.getString(R.string.Common_No_Result));
                cardView.setViewVisibility(R.id.error_message, View.VISIBLE);
                return;
            }
            cardView.setViewVisibility(R.id.error_message, View.GONE);
            for (NextDeparture i : nextDepartures) {
                // Each departure is followed by a spacer, so n departures add 2n views, including
                // a trailing spacer.
                cardView.addView(R.id.favorite_itineraries_container, buildDepartureView(i));
                cardView.addView(R.id.favorite_itineraries_container, buildSpaceView());
            }
        }

        private void showLoading(final RemoteViews cardView) {
            cardView.removeAllViews(R.id.favorite_itineraries_container);
            cardView.setViewVisibility(R.id.progress, View.VISIBLE);
        }

        private void reloadFavorites() {
            Timber.i("reload Widget Favorites");
            favorites.clear();
            List<FavoriteCard> newFavorites = businessService.getAllFavoriteCards();
            favorites.addAll(newFavorites);
        }

        @Override
        public int getCount() {
            final int count = favorites.size();
            Timber.i("getCount() -> %s", count);
            return count;
        }

        @Override
        public long getItemId(final int position) {
            // The host can ask for a position past the end after a reload shrank the list; -1 is
            // returned instead of throwing.
            if (position >= favorites.size()) {
                Timber.w("Android bug, requesting out of bounds element !!!");
                return -1;
            }
            return favorites.get(position).getDBId();
        }

        @Override
        public int getViewTypeCount() {
            return 1;
        }

        @Override
        public RemoteViews getLoadingView() {
            Timber.i("Getting loading view");
            return new RemoteViews(context.getPackageName(), R.layout.widget_favorites_loading);
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public RemoteViews getViewAt(final int position) {
            if (position >= favorites.size()) {
                Timber.w("Android bug, requesting out of bounds element : " + position + "/" + favorites.size());
                // Out-of-range positions get the loading layout instead of a card.
                return getLoadingView();
            }
            Timber.i("Getting remote view at position %s", position);
            final RemoteViews cardView = new RemoteViews(context.getPackageName(), R.layout.widget_favorites_card);
            bindCard(cardView, favorites.get(position));
            return cardView;
        }

        @Override
        public void onCreate() {
            Timber.i("View factory was assigned");
            reloadFavorites();
        }

        @Override
        public void onDataSetChanged() {
            Timber.i("Dataset changed");
            // Reloading from storage here is synchronous; getCount and getViewAt then see the new
            // list.
            reloadFavorites();
        }

        @Override
        public void onDestroy() {
            favorites.clear();
        }
    }
}
