package com.quavinia.fusion.feature.widget.provider;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.core.content.res.ResourcesCompat;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.Disruption;
import com.quavinia.fusion.api.model.ItineraryStep;
import com.quavinia.fusion.api.model.Order;
import com.quavinia.fusion.common.card.bo.ItineraryCard;
import com.quavinia.fusion.common.card.bo.OrderItineraryCard;
import com.quavinia.fusion.common.tracking.Category;
import com.quavinia.fusion.common.tracking.helpers.WidgetAnalyticsTracker;
import com.quavinia.fusion.common.ui.component.transportationview.TransportationViewAdapter;
import com.quavinia.fusion.common.util.AppExecutors;
import com.quavinia.fusion.common.util.BitmapUtils;
import com.quavinia.fusion.common.util.Intents;
import com.quavinia.fusion.common.util.OrderUtils;
import com.quavinia.fusion.common.util.SpannableUtils;
import com.quavinia.fusion.common.util.StringUtils;
import com.quavinia.fusion.common.util.TimeUtils;
import com.quavinia.fusion.common.util.TrainContextUtils;
import com.quavinia.fusion.common.util.disruption.DisruptionMessageUtils;
import com.quavinia.fusion.common.util.disruption.DisruptionUtils;
import com.quavinia.fusion.designsystemlib.view.TransportationSegment;
import com.quavinia.fusion.designsystemlib.view.TransportationView;
import com.quavinia.fusion.feature.itinerary.bo.Constants;
import com.quavinia.fusion.feature.itinerary.bo.ItineraryCardContext;
import com.quavinia.fusion.feature.itinerary.bo.TrainContext;
import com.quavinia.fusion.feature.itinerary.business.ItineraryBusinessService;
import com.quavinia.fusion.feature.itinerary.util.ItineraryUtils;
import com.quavinia.fusion.feature.order.bo.PassengersData;
import com.quavinia.fusion.feature.order.business.OrderBusinessService;
import com.quavinia.fusion.feature.widget.sharedpreference.WidgetSharedPreferences;

import org.joda.time.DateTime;

/**
 * Home-screen widget for the first available itinerary card. Each update builds a fresh
 * RemoteViews, so every view state set here lasts only until the next update.
 */
public class AppWidgetNextTravelProvider extends AppWidgetProvider {

    /**
     * Builds the title line from the departure and arrival times. Branch order matters: a past
     * arrival wins over cancellation, and cancellation wins over a trip in progress, so a
     * cancelled train whose arrival has passed shows the plain arrival label.
     */
    private void updateTrainTitle(Context pContext,
                                  RemoteViews pRemoteView,
                                  DateTime pDepartureDate,
                                  DateTime pArrivalDate,
                                  TrainContext pTrainContext) {

        String lTrainTitleString = null;
        String lTimeParamString = null;
        SpannableString lTrainTitleSpannable = null;

        // A true value implies pTrainContext is non-null, which is why the cancelled branch
        // dereferences it without a check.
        boolean lTrainCancelled = pTrainContext != null && pTrainContext.isImpossible();
        boolean isDepartureBased = false;
        // Travel is over
        if (TimeUtils.isPast(pArrivalDate)) {
            // End of the travel, indicates arrival
            lTrainTitleString = pContext.getString(R.string.Common_Word_Arrival);
        } else if (lTrainCancelled) {
            // Departure - this train is cancelled
            lTimeParamString = String.valueOf(TimeUtils.formatTime(pContext, pDepartureDate));
            String platformOrHallText = getPlatformOrHallText(pTrainContext.getArrivalPlatform(), pTrainContext.getArrivalHall(), pContext);

            if (platformOrHallText != null) {
                lTrainTitleString = pContext.getString(R.string.WidgetNextDeparture_Train_Cancelled_Plateform, lTimeParamString, platformOrHallText);
            } else {
                lTrainTitleString = pContext.getString(R.string.WidgetNextDeparture_Train_Cancelled, lTimeParamString);
            }
        } else if (TimeUtils.isPast(pDepartureDate) && TimeUtils.isFutur(pArrivalDate)) {
            // Arrival
            lTimeParamString = String.valueOf(TimeUtils.formatTime(pContext, pArrivalDate));
            String platformOrHallText = null;
            if (pTrainContext != null) {
                platformOrHallText = getPlatformOrHallText(pTrainContext.getArrivalPlatform(), pTrainContext.getArrivalHall(), pContext);
            }

            if (platformOrHallText != null) {
                lTrainTitleString = pContext.getString(R.string.WidgetNextDeparture_Arrival_Platform_Travel, lTimeParamString, platformOrHallText);
            } else {
                lTrainTitleString = pContext.getString(R.string.WidgetNextDeparture_Arrival_Travel, lTimeParamString);
            }
        } else if (TimeUtils.isToday(pDepartureDate)) {
            isDepartureBased = true;
            // Milliseconds left until the theoretical departure. A negative value means the
            // departure time has already passed today and falls to the last branch.
            long camingUpTimeNeeded = pDepartureDate.getMillis() - System.currentTimeMillis();
            lTimeParamString = String.valueOf(TimeUtils.formatTime(pContext, pDepartureDate));
            // In less than an hour
            if (0 <= camingUpTimeNeeded &&
                camingUpTimeNeeded <= Constants._60_MINUTES_IN_MILLIS) {

                String platformOrHallText = null;
                if (pTrainContext != null) {
                    platformOrHallText = getPlatformOrHallText(pTrainContext.getDeparturePlatform(), pTrainContext.getDepartureHall(), pContext);
                }

                if (platformOrHallText != null) {
                    lTrainTitleString = pContext.getString(R.string.WidgetNextDeparture_Countdown_Platform_Travel,
                                                           lTimeParamString,
                                                           platformOrHallText);
                } else {
                    lTrainTitleString = pContext.getString(R.string.WidgetNextDeparture_Countdown_Travel,
                                                           lTimeParamString);
                }

            }
            // Today
            else if (camingUpTimeNeeded > Constants._60_MINUTES_IN_MILLIS) {
                lTrainTitleString = pContext.getString(R.string.WidgetNextDeparture_Today_Travel,
                                                       lTimeParamString);
            }
            // Departure time already passed
            else {
                // An empty title with no time parameter means no spans are built below and the
                // title view shows nothing.
                lTrainTitleString = "";
                lTimeParamString = null;
            }
        } else {
            // Futur
            lTrainTitleString = pContext.getString(R.string.WidgetNextDeparture_Futur_Travel, pDepartureDate.toString("dd MMMM"));
        }

        // Spans need both a train context for the real times and the exact time text to locate
        // inside the title.
        if (pTrainContext != null && lTimeParamString != null) {
            if (lTrainCancelled) {
                // The whole title takes the cancelled colour, with the scheduled time struck
                // through.
                lTrainTitleSpannable = SpannableUtils.makeStrikeSpannable(lTrainTitleString, lTimeParamString);
                SpannableUtils.addColorInSpannable(lTrainTitleSpannable,
                                                   ResourcesCompat.getColor(pContext.getResources(), R.color.iv_line_cancelled, null),
                                                   false,
                                                   0,
                                                   lTrainTitleSpannable.length());
                // show cancellation banner
                pRemoteView
                        .setViewVisibility(R.id.train_cancellation_banner, View.VISIBLE);
                // Nothing in this class hides the banner again; only a fresh RemoteViews on a
                // later update resets it.
                pRemoteView.setViewVisibility(R.id.separator, View.GONE);
            } else if (isDepartureBased) {
                // Departure-based titles (today's departures) compare against the countdown
                // departure date; every other timed title compares against the countdown arrival
                // date.
                lTrainTitleSpannable = this.buildDelayedTimeSpannable(pContext, pTrainContext.getCountdownDepartureDate(), pDepartureDate, lTrainTitleString, lTimeParamString);
            } else {
                lTrainTitleSpannable = this.buildDelayedTimeSpannable(pContext, pTrainContext.getCountdownArrivalDate(), pArrivalDate, lTrainTitleString, lTimeParamString);
            }
        }

        // if trip is cancelled, apply the right color
        if (lTrainCancelled) {
            // The base text colour covers the whole view; colour spans in the spannable override
            // it on their ranges.
            pRemoteView.setTextColor(R.id.train_title_text,
                                     ResourcesCompat.getColor(pContext.getResources(), R.color.iv_line_cancelled, null));
        } else {
            pRemoteView.setTextColor(R.id.train_title_text,
                                     ResourcesCompat.getColor(pContext.getResources(), R.color.ds_blue, null));
        }

        // No spannable when there is no train context, no time text, or the real time equals the
        // theoretical one.
        if (lTrainTitleSpannable == null) {
            pRemoteView.setTextViewText(R.id.train_title_text, lTrainTitleString);
        } else {
            pRemoteView.setTextViewText(R.id.train_title_text, lTrainTitleSpannable);
        }


    }

    /**
     * Shows the most important disruption for the current scope, or the OK status and icon when
     * there is none.
     */
    private void updateDisruptionStatus(@NonNull final Context pContext,
                                        @NonNull final RemoteViews pRemoteViews,
                                        @Nullable final TrainContext pTrainContext) {

        Disruption lDisruptionToUse = null;

        // try get train disruption
        if (pTrainContext != null && pTrainContext.hasDisruptionInformation()) {
            lDisruptionToUse = DisruptionUtils.getMostImportantDisruption(pTrainContext.getDisruptions(), pTrainContext.getCurrentScope());
        }

        // update icon resID
        pRemoteViews.setImageViewResource(R.id.train_disruption_icon, lDisruptionToUse != null ? DisruptionMessageUtils.getIconRes(lDisruptionToUse) : R.drawable.ic_valid);

        // update texts
        int lOverrideTextColor = -1;
        // get the actual title
        String lStatusString = pContext.getString(R.string.Transport_Status_OK);
        // lDisruptionToUse is only non-null when pTrainContext is non-null, so this dereference
        // cannot reach a null context. The content description gets the full travel-card message
        // while the visible text gets the shorter widget label.
        final String lDisruptionStatus = lDisruptionToUse != null ? DisruptionMessageUtils.getMessageForCurrentTravelCard(pContext, lDisruptionToUse, pTrainContext.getTransportationInfo()) : lStatusString;
        pRemoteViews.setContentDescription(R.id.train_disruption_name, lDisruptionStatus);

        // maybe override the text
        if (lDisruptionToUse != null) {
            // get appropriate status and apply it
            lStatusString = pContext.getString(DisruptionMessageUtils.getWidgetResourceText(lDisruptionToUse.type));
            pRemoteViews.setTextViewText(R.id.train_disruption_name, lStatusString);

            // get color to apply
            int lColorRes = DisruptionMessageUtils.getTextColorFromDisruptions(lDisruptionToUse.categoryType);
            lOverrideTextColor = ResourcesCompat.getColor(pContext.getResources(), lColorRes, null);
            pRemoteViews.setTextColor(R.id.train_disruption_name, lOverrideTextColor);
        } else {
            // apply default status
            pRemoteViews.setTextViewText(R.id.train_disruption_name, pContext.getString(R.string.Transport_Status_OK));

            // get default color to apply
            int lColorRes = R.color.ds_blue;
            lOverrideTextColor = ResourcesCompat.getColor(pContext.getResources(), lColorRes, null);
            pRemoteViews.setTextColor(R.id.train_disruption_name, lOverrideTextColor);
        }
    }

    /**
     * Prefers the train context's theoretical times for the current leg; without a context it uses
     * the whole itinerary's departure and arrival dates.
     */
    private void updateTravelDates(@NonNull Context pContext,
                                   @NonNull RemoteViews pRemoteViews,
                                   @NonNull ItineraryCard pItineraryCard,
                                   @Nullable TrainContext pTrainContext) {

        // try and get from context, if we have one
        DateTime pCurrentTheoricalDepartureDate;
        DateTime pCurrentTheoricalArrivalDate;
        if (pTrainContext != null) {
            pCurrentTheoricalDepartureDate = pTrainContext.getTheoricalDepartureDate();
            pCurrentTheoricalArrivalDate = pTrainContext.getTheoricalArrivalDate();
        } else {
            pCurrentTheoricalDepartureDate = pItineraryCard.getItinerary().departureDate;
            pCurrentTheoricalArrivalDate = pItineraryCard.getItinerary().arrivalDate;
        }

        updateTrainTitle(pContext, pRemoteViews, pCurrentTheoricalDepartureDate, pCurrentTheoricalArrivalDate, pTrainContext);
    }

    private void updateTicketText(@NonNull Context pContext,
                                  @NonNull RemoteViews pRemoteViews,
                                  @NonNull ItineraryCard pItineraryCard,
                                  @Nullable TrainContext pTrainContext) {
        Spannable spannable = buildChairPlacesText(pContext, pTrainContext, pItineraryCard);
        if (spannable != null) {
            pRemoteViews.setViewVisibility(R.id.train_ticket_text, View.VISIBLE);
            pRemoteViews.setTextViewText(R.id.train_ticket_text, spannable);
        } else {
            pRemoteViews.setViewVisibility(R.id.train_ticket_text, View.GONE);
        }
    }

    /**
     * With no train context the first transportation step of the itinerary is drawn. The
     * placeholder is hidden when no bitmap can be rendered.
     */
    private void updateTransportationView(@NonNull Context pContext,
                                          @NonNull RemoteViews pRemoteViews,
                                          @NonNull ItineraryCard pItineraryCard,
                                          @Nullable TrainContext pTrainContext) {
        // use provided train context or compute the first transportation one
        ItineraryStep lItineraryStep = pTrainContext == null ?
            ItineraryUtils.getFirstTransportationStep(pItineraryCard.getItinerary()) :
            pTrainContext.getItineraryStep();
        Bitmap transportationViewBitmap = renderTransportationBitmap(pContext, lItineraryStep);
        if (transportationViewBitmap != null) {
            pRemoteViews.setImageViewBitmap(R.id.transportation_view_placeholder, transportationViewBitmap);
            pRemoteViews.setViewVisibility(R.id.transportation_view_placeholder, View.VISIBLE);
        } else {
            pRemoteViews.setViewVisibility(R.id.transportation_view_placeholder, View.GONE);
        }

    }

    /**
     * Picks the current train context, otherwise the first one. A missing or empty context list
     * leaves it null, and every update step then falls back to itinerary-level data.
     */
    private void bindTrainViews(@NonNull final Context pContext,
                                @NonNull final RemoteViews pRemoteViews,
                                @NonNull final ItineraryCard pItineraryCard,
                                @Nullable final ItineraryCardContext pItineraryCardContext) {

        TrainContext lTrainContext = null;
        if (pItineraryCardContext != null && !pItineraryCardContext.getTrainContexts().isEmpty()) {
            if (pItineraryCardContext.getCurrentContext() != null) {
                lTrainContext = pItineraryCardContext.getCurrentContext();
            } else {
                lTrainContext = pItineraryCardContext.getTrainContexts().get(0);
            }
        }

        updateTravelDates(pContext, pRemoteViews, pItineraryCard, lTrainContext);

        updateStationNames(pRemoteViews, pItineraryCard, pContext);

        updateTransportationView(pContext, pRemoteViews, pItineraryCard, lTrainContext);

        updateTicketText(pContext, pRemoteViews, pItineraryCard, lTrainContext);

        updateDisruptionStatus(pContext, pRemoteViews, lTrainContext);

        // Shown last so the travel block only becomes visible once every field has been bound.
        setContentVisible(pRemoteViews, true);
    }

    /**
     * Seat placements exist only for cards backed by an order. Any other card, or a missing step
     * or order, returns null and the ticket line is hidden.
     */
    private Spannable buildChairPlacesText(final Context pContext, @Nullable final TrainContext pTrainContext, final ItineraryCard pItineraryCard) {
        PassengersData lPassengersData;

        if (pItineraryCard instanceof OrderItineraryCard) {
            OrderItineraryCard lCard = (OrderItineraryCard) pItineraryCard;
            if (pTrainContext != null && pTrainContext.getItineraryStep() != null && lCard.getOrder() != null) {
                lPassengersData = getPlacementsForStep(pTrainContext.getItineraryStep(), lCard.getOrder(), lCard.isOutward());
                if (lPassengersData != null) {
                    return OrderUtils.formatChairPlacesOneLine(pContext, lPassengersData, pTrainContext.getItineraryStep(), false);
                }
            }
        }

        return null;
    }

    /**
     * Returns the first placement group whose step id matches the given step, or null when none
     * matches.
     */
    protected PassengersData getPlacementsForStep(final ItineraryStep pItineraryStep,
                                                  Order mOrder,
                                                  boolean mIsOutward) {
        for (PassengersData passengersData : OrderBusinessService.computePlacementsByStep(mOrder, mIsOutward)) {
            if (TextUtils.equals(passengersData.step.id, pItineraryStep.id)) {
                return passengersData;
            }
        }

        return null;
    }

    /**
     * A non-blank platform wins over the hall. Returns null when both are blank, and callers then
     * use the title string without a platform.
     */
    private String getPlatformOrHallText(String pPlatform, String pHall, Context pContext) {
        String lPlatformString = null;

        if (!StringUtils.isBlank(pPlatform)) {
            // show platform
            lPlatformString = pContext.getString(R.string.Common_Platform_Number, pPlatform);
        } else if (!StringUtils.isBlank(pHall)) {
            // show hall
            String lHallCode = TrainContextUtils.getHallName(pContext, pHall, true);
            lPlatformString = TrainContextUtils.getCompleteHallInformationForWidget(pContext, pHall, lHallCode);
        }

        return lPlatformString;
    }

    /**
     * Renders a TransportationView off-screen, because RemoteViews cannot host a custom view and
     * only accept a bitmap. Returns null when the step yields no segment.
     */
    @Nullable
    private Bitmap renderTransportationBitmap(@NonNull final Context pContext, @Nullable final ItineraryStep pItineraryStep) {
        TransportationSegment lTransportationSegment = TransportationViewAdapter.getTransportationData(
            pContext,
            pItineraryStep);

        if (lTransportationSegment == null) {
            return null;
        }

        TransportationView lTransportationView = new TransportationView(pContext, null);
        lTransportationView.setTextAppearance(R.style.TextAppearance_Grey_Bold_Small);
        lTransportationView.setData(lTransportationSegment);
        int lViewHeight = (int) pContext.getResources().getDimension(R.dimen.icon_base);
        // An UNSPECIFIED width lets the view report its natural width. The height is pinned to
        // icon_base.
        int lWidthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int lHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(lViewHeight, View.MeasureSpec.EXACTLY);
        lTransportationView.measure(lWidthMeasureSpec, lHeightMeasureSpec);
        int lWidth = lTransportationView.getMeasuredWidth();
        // Layout must run before drawing, or the view has no bounds and the bitmap comes out
        // empty.
        lTransportationView.layout(0, 0, lWidth, lViewHeight);

        return BitmapUtils.getBitmapFromView(lTransportationView, lWidth, lViewHeight, false);
    }

    /**
     * Runs on the main thread after the card has been loaded. It stores the new minimum size per
     * widget id under "NextTravel", then redraws that widget.
     */
    private void updateWidgetOptions(final ItineraryCard pTargetCard,
                                     final ItineraryBusinessService itineraryBusinessService,
                                     final Context pContext,
                                     final int pAppWidgetId,
                                     final Bundle pNewOptions,
                                     final AppWidgetManager pAppWidgetManager) {

        ItineraryCardContext lItineraryCardContext = null;
        if (pTargetCard != null) {
            lItineraryCardContext = itineraryBusinessService.buildItineraryContext(pTargetCard.getItinerary());
        }

        WidgetSharedPreferences lWidgetSharedPreferences = new WidgetSharedPreferences(pContext);
        lWidgetSharedPreferences.setWidgetWidth("NextTravel", pAppWidgetId, pNewOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH));
        lWidgetSharedPreferences.setWidgetHeight("NextTravel", pAppWidgetId, pNewOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT));
        updateAppWidget(pContext, pAppWidgetManager, pAppWidgetId, pTargetCard, lItineraryCardContext);
        super.onAppWidgetOptionsChanged(pContext, pAppWidgetManager, pAppWidgetId, pNewOptions);
    }

    /**
     * Runs on the disk IO executor. The card lookup happens here, and binding is posted to the
     * main thread.
     */
    private void loadAndUpdateOptions(final Context pContext,
                                      final int pAppWidgetId,
                                      final Bundle pNewOptions,
                                      final AppWidgetManager pAppWidgetManager) {
        ItineraryBusinessService itineraryBusinessService = new ItineraryBusinessService();
        ItineraryCard lTargetCard = itineraryBusinessService.getFirstAvailableCard(DateTime.now());
        AppExecutors.runOnMainThread(() -> updateWidgetOptions(lTargetCard, itineraryBusinessService, pContext, pAppWidgetId, pNewOptions, pAppWidgetManager));
    }

    /**
     * The itinerary context is built once and shared, so every widget id shows the same card. A
     * null card shows the empty state everywhere.
     */
    private void updateWidgets(final int[] pAppWidgetIds,
                               final ItineraryCard pTargetCard,
                               final ItineraryBusinessService itineraryBusinessService,
                               final Context pContext,
                               final AppWidgetManager pAppWidgetManager) {
        final int N = pAppWidgetIds.length;


        ItineraryCardContext lItineraryCardContext = null;
        if (pTargetCard != null) {
            lItineraryCardContext = itineraryBusinessService.buildItineraryContext(pTargetCard.getItinerary());
        }
        for (int i = 0; i < N; i++) {
            int appWidgetId = pAppWidgetIds[i];

            updateAppWidget(pContext, pAppWidgetManager, appWidgetId, pTargetCard, lItineraryCardContext);
        }


        super.onUpdate(pContext, pAppWidgetManager, pAppWidgetIds);
    }

    /**
     * Runs on the disk IO executor, started from onUpdate; views are bound on the main thread.
     */
    private void loadAndUpdateWidgets(final int[] pAppWidgetIds,
                                      final Context pContext,
                                      final AppWidgetManager pAppWidgetManager) {

        ItineraryBusinessService itineraryBusinessService = new ItineraryBusinessService();
        ItineraryCard lTargetCard = itineraryBusinessService.getFirstAvailableCard(DateTime.now());
        AppExecutors.runOnMainThread(() -> updateWidgets(pAppWidgetIds, lTargetCard, itineraryBusinessService, pContext, pAppWidgetManager));
    }

    /**
     * When origin or destination cannot be resolved, the origin view shows the no-data text. The
     * destination view is made INVISIBLE rather than GONE, so it still takes up its space.
     */
    private void updateStationNames(@NonNull RemoteViews pRemoteViews,
                                    ItineraryCard pCurrentTravelCard,
                                    @NonNull Context pContext) {
        Pair<String, String> lOriginAndDestination = getOriginDestination(pCurrentTravelCard);

        // if no stop time data is available
        if (lOriginAndDestination == null) {
            pRemoteViews.setTextViewText(R.id.train_origin_text, pContext.getString(R.string.Disruption_List_NoData));
            pRemoteViews.setViewVisibility(R.id.train_origin_text, View.VISIBLE);
            pRemoteViews.setViewVisibility(R.id.train_destination_text, View.INVISIBLE);
            return;
        }

        pRemoteViews.setTextViewText(R.id.train_origin_text, lOriginAndDestination.first);
        pRemoteViews.setTextViewText(R.id.train_destination_text, lOriginAndDestination.second);

        pRemoteViews.setViewVisibility(R.id.train_origin_text, View.VISIBLE);
        pRemoteViews.setViewVisibility(R.id.train_destination_text, View.VISIBLE);
    }

    private void setContentVisible(RemoteViews pRemoteViews, boolean pVisible) {
        if (pVisible) {
            pRemoteViews.setViewVisibility(R.id.travel_info, View.VISIBLE);
            pRemoteViews.setViewVisibility(R.id.no_next_train, View.GONE);
        } else {
            pRemoteViews.setViewVisibility(R.id.travel_info, View.GONE);
            pRemoteViews.setViewVisibility(R.id.no_next_train, View.VISIBLE);
        }
    }

    /**
     * Inserts the real time after the theoretical one, strikes out the theoretical time and
     * colours the real time. Example: "Departure 10:15" with a real time of 10:25 becomes
     * "Departure 10:15 10:25", with "10:15" struck through and "10:25" in the disrupted colour.
     * Returns null when the real time is missing or equal to the theoretical time.
     */
    private SpannableString buildDelayedTimeSpannable(Context pContext, DateTime lRealTime, DateTime lTheoricalTime, String lTrainTitleString, String lTimeParamString) {
        SpannableString lTrainTitleSpannable = null;
        if (lRealTime != null && lRealTime.getMillis() != lTheoricalTime.getMillis()) {
            String realTimeString = String.valueOf(TimeUtils.formatTime(pContext, lRealTime));
            // String.replace changes every occurrence of the time text, not only the first.
            String lNewString = lTrainTitleString.replace(lTimeParamString, lTimeParamString + " " + realTimeString);
            lTrainTitleSpannable = SpannableUtils.makeStrikeSpannable(lNewString, lTimeParamString);
            int color = ResourcesCompat.getColor(pContext.getResources(), R.color.iv_line_disrupted, null);

            int delayIndex = lNewString.indexOf(realTimeString);
            SpannableUtils.addColorInSpannable(lTrainTitleSpannable,
                                               color,
                                               false,
                                               delayIndex,
                                               delayIndex + realTimeString.length());
        }
        return lTrainTitleSpannable;
    }

    private void updateAppWidget(Context context, AppWidgetManager appWidgetManager,
                                 int appWidgetId, ItineraryCard pTargetCard, ItineraryCardContext pContext) {

        // Construct the RemoteViews object
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_next_departure_4_1);

        if (pTargetCard == null) {
            setContentVisible(views, false);

            // open app on the itineraries list
            Intent mainAppIntent = Intents.itineraries(context);
            // The request code is the widget id, so each widget instance keeps its own
            // PendingIntent, and FLAG_CANCEL_CURRENT replaces the previous one. From Android 12
            // (S) a mutability flag is required, hence FLAG_IMMUTABLE there.
            PendingIntent pendingIntent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? PendingIntent
                .getActivity(context, appWidgetId, mainAppIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE)
                : PendingIntent.getActivity(context, appWidgetId, mainAppIntent, PendingIntent.FLAG_CANCEL_CURRENT);
            views.setOnClickPendingIntent(R.id.next_travel_action, pendingIntent);
        } else {
            // bind remote view correctly
            bindTrainViews(context, views, pTargetCard, pContext);

            // Tapping a widget that shows a card opens that itinerary card; the empty state opens
            // the itineraries list instead.
            Intent showTravelIntent = Intents.showItineraryCard(context, pTargetCard, true);
            PendingIntent pendingIntent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? PendingIntent.getActivity(context,
                                            appWidgetId,
                                            showTravelIntent,
                                            PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE)
                : PendingIntent.getActivity(context,
                                            appWidgetId,
                                            showTravelIntent,
                                            PendingIntent.FLAG_CANCEL_CURRENT);
            views.setOnClickPendingIntent(R.id.next_travel_action, pendingIntent);
        }

        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    /**
     * A null card, itinerary, origin or destination anywhere in the chain yields null. Null labels
     * are still returned inside the pair.
     */
    @Nullable
    @VisibleForTesting
    Pair<String, String> getOriginDestination(ItineraryCard pCurrentTravelCard) {
        String origin;
        String destination;
        try {
            origin = pCurrentTravelCard.getItinerary().origin.label;
            destination = pCurrentTravelCard.getItinerary().destination.label;
        } catch (NullPointerException e) {
            return null;
        }

        return new Pair<>(origin, destination);
    }

    @Override
    public void onAppWidgetOptionsChanged(final Context pContext,
                                          final AppWidgetManager pAppWidgetManager,
                                          final int pAppWidgetId,
                                          final Bundle pNewOptions) {

        // Loading is moved off the broadcast thread; the view work comes back on the main thread.
        AppExecutors.runOnDiskIO(() -> loadAndUpdateOptions(pContext, pAppWidgetId, pNewOptions, pAppWidgetManager));
    }

    @Override
    public void onDisabled(Context context) {
        WidgetAnalyticsTracker.trackRemoveWidget(Category.Widget_Next_Travel);
        super.onDisabled(context);
    }

    @Override
    public void onEnabled(Context context) {
        WidgetAnalyticsTracker.trackAddWidget(Category.Widget_Next_Travel);
        super.onEnabled(context);
    }

    @Override
    public void onUpdate(final Context context, final AppWidgetManager appWidgetManager, final int[] appWidgetIds) {
        AppExecutors.runOnDiskIO(() -> loadAndUpdateWidgets(appWidgetIds, context, appWidgetManager));
    }

}
