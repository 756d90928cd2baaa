package com.quavinia.fusion.feature.widget.provider;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;
import android.widget.Toast;

import androidx.annotation.WorkerThread;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.Order;
import com.quavinia.fusion.common.card.bo.ItineraryCard;
import com.quavinia.fusion.common.card.bo.OrderItineraryCard;
import com.quavinia.fusion.common.util.AppExecutors;
import com.quavinia.fusion.common.util.Intents;
import com.quavinia.fusion.feature.itinerary.business.ItineraryBusinessService;
import com.quavinia.fusion.feature.itinerary.ui.order.OrderItineraryDetailsActivity;
import com.quavinia.fusion.feature.itinerary.ui.order.ticket.ShowBarcodeActivity;
import com.quavinia.fusion.feature.order.bo.PassengersData;
import com.quavinia.fusion.feature.order.business.OrderBusinessService;

import java.util.Collection;

import org.joda.time.DateTime;
import org.joda.time.base.AbstractInstant;

/**
 * Shortcut widget: a tap broadcasts ON_SHORTCUT_CLICKED back to this provider, which then opens
 * the most relevant ticket screen for the upcoming trip.
 */
public class AppWidgetTicketProvider extends AppWidgetProvider {
    public static final String ON_SHORTCUT_CLICKED = "ON_SHORTCUT_CLICKED";
    public static final String TICKET_WIDGET_ID = "TICKET_WIDGET_ID";

    /**
     * Reads cards from storage, so it must not run on the main thread. It picks the first order
     * card whose outward or inward itinerary still arrives in the future. The outward leg wins
     * when both qualify.
     */
    @WorkerThread
    private Intent createTicketIntent(Context context) {
        Order order = null;
        OrderItineraryCard card = null;
        Boolean iti = null;
        for (ItineraryCard i : new ItineraryBusinessService().getCardsByDate(DateTime.now())) {
            if (i instanceof OrderItineraryCard) {
                card = (OrderItineraryCard) i;
                order = card.getOrder();
                if (order != null) {
                    if (order.outwardItinerary != null && order.outwardItinerary.arrivalDate.isAfterNow()) {
                        // iti is TRUE when the outward leg still arrives in the future and FALSE
                        // when only the inward one does. It stays null when neither does, and that
                        // null is what lets the loop go on to the next card.
                        iti = Boolean.TRUE;
                    } else if (order.inwardItinerary != null && order.inwardItinerary.arrivalDate.isAfterNow()) {
                        iti = Boolean.FALSE;
                    }

                    if (iti != null) {
                        break;
                    }
                }
            }
        }
        // No upcoming itinerary found: forget the last card that was looked at
        if (iti == null) {
            order = null;
            card = null;
        }

        if (order == null) {
            // A toast has to be shown from the main thread. The tap still opens the itineraries
            // list so it always leads somewhere.
            AppExecutors.runOnMainThread(() -> showNoOrderToast(context));
            return Intents.itineraries(context);
        }

        Collection<PassengersData> placementData = OrderBusinessService.computePlacementsByStep(order, iti);
        //Find first upcoming step
        PassengersData currentStep = null;
        for (PassengersData step : placementData) {
            // The actual arrival date is used when known, so a delayed step still counts as
            // upcoming after its scheduled arrival.
            final AbstractInstant date = step.step.actualArrivalDate != null ? step.step.actualArrivalDate : step.step.arrivalDate;
            if (date.isAfterNow()) {
                currentStep = step;
                break;
            }
        }
        // If every step has already arrived, it falls back to the order details screen instead of
        // a barcode.
        if (currentStep != null) {
            return ShowBarcodeActivity.navigate(context, currentStep.step, currentStep.passengerDataList, 0, order.source,
                    new ItineraryBusinessService().getFaresByStep(order.fares, currentStep.step));
        }

        return OrderItineraryDetailsActivity.navigate(context, card);
    }

    private static void showNoOrderToast(final Context context) {
        Toast.makeText(context, R.string.Widget_See_My_Ticket_No_Order, Toast.LENGTH_LONG).show();
    }

    private static void startIntentWithFlags(final Context context, final Intent i) {
        // An activity started from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    private void launchTicket(final Context context) {
        // Runs on the disk IO executor. Only the activity start is posted back to the main thread.
        Intent i = createTicketIntent(context);
        AppExecutors.runOnMainThread(() -> startIntentWithFlags(context, i));
    }

    static void updateWidget(Context context, AppWidgetManager appWidgetManager, int widgetId) {
        Intent intent = new Intent(context, AppWidgetTicketProvider.class);
        intent.setAction(ON_SHORTCUT_CLICKED);
        intent.putExtra(TICKET_WIDGET_ID, widgetId);

        // Get the layout for the App Widget and attach an on-click listener to the button
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_ticket_shortcut);
        // From Android 12 (S) on, a PendingIntent must declare its mutability. Using widgetId as
        // the request code keeps one PendingIntent per widget. Without it, intents that differ
        // only by extras would match, and FLAG_UPDATE_CURRENT would overwrite the widget id of
        // another widget.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            views.setOnClickPendingIntent(R.id.ticket_shortcut, PendingIntent.getBroadcast(context, widgetId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        } else {
            views.setOnClickPendingIntent(R.id.ticket_shortcut, PendingIntent.getBroadcast(context, widgetId, intent, PendingIntent.FLAG_UPDATE_CURRENT));
        }

        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(widgetId, views);
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        final String action = intent.getAction();
        if (ON_SHORTCUT_CLICKED.equals(action)) {
            // onReceive runs on the main thread and the ticket lookup reads storage, so it is
            // moved to the disk IO executor. super still handles the standard widget broadcasts,
            // such as update.
            AppExecutors.runOnDiskIO(() -> launchTicket(context));
        }
        super.onReceive(context, intent);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            updateWidget(context, appWidgetManager, appWidgetId);
        }
    }

    @Override
    public void onEnabled(final Context context) {
        // No code necessary
    }

    @Override
    public void onDisabled(final Context context) {
        // No code necessary
    }
}
