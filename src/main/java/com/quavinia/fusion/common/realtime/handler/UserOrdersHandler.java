package com.quavinia.fusion.common.realtime.handler;

import androidx.annotation.NonNull;

import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.api.model.UserOrder;
import com.quavinia.fusion.api.model.UserOrdersMessage;
import com.quavinia.fusion.api.model.UserOrdersPayload;
import com.quavinia.fusion.common.realtime.RealtimeService;
import com.quavinia.fusion.feature.batch.BatchUtils;
import com.quavinia.fusion.feature.notificationhistory.business.NotificationsHistoryBusinessService;
import com.quavinia.fusion.feature.order.business.OrderBusinessService;

import java.util.List;

import kotlin.Unit;

public class UserOrdersHandler extends AckableMessageHandler
    implements WebSocketMessageHandler<UserOrdersMessage> {

    private final OrderBusinessService orderBusinessService;

    public UserOrdersHandler()
    {
        orderBusinessService = new OrderBusinessService();
    }

    /**
     * Returns Unit.INSTANCE so that this method can be used as the Kotlin function passed to
     * BatchUtils.trackAddedTripForFid.
     */
    private Unit processMessage(UserOrdersMessage userOrderMessage) {
        handleMessage(userOrderMessage);
        return Unit.INSTANCE;

    }

    private void removeOrders()
    {
        orderBusinessService.removeOrders();
    }

    private void removePnrsNotFound()
    {
        orderBusinessService.removePnrsNotFound();
    }

    private void updateOrders(final List<UserOrder> orders)
    {
        orderBusinessService.updateOrders(orders);
    }

    private void updatePnrsNotFound(final List<String> pnrsNotFound)
    {
        orderBusinessService.updatePnrsNotFound(pnrsNotFound);
    }

    private void handleMessage(@NonNull UserOrdersMessage userOrdersMessage)
    {
        // Each list in the payload is handled on its own. A null list clears what is stored, and a
        // non-null list replaces it.
        final UserOrdersPayload userOrderPayload = userOrdersMessage.payload;

        final List<UserOrder> userOrders = userOrderPayload.orders;
        if (userOrders != null)
        {
            updateOrders(userOrders);

            // We handle the notification only if the orders are not null
            final NotificationsHistoryBusinessService notificationsHistoryBusinessService = new NotificationsHistoryBusinessService();
            // A notification is recorded only when orders are present. When the orders are
            // cleared, no notification is added.
            notificationsHistoryBusinessService.addNotifications(MainApplication.getInstance(), userOrdersMessage);
        }
        else
        {
            removeOrders();
        }

        final List<String> pnrsNotFound = userOrderPayload.pnrsNotFound;
        if (pnrsNotFound != null)
        {
            updatePnrsNotFound(pnrsNotFound);
        }
        else
        {
            removePnrsNotFound();
        }

        // The ack is sent only after both lists are stored. If an update throws, no ack is sent.
        RealtimeService.sendMessage(buildAckMessage(userOrdersMessage));
    }

    @Override
    public void processWebSocketMessage(@NonNull final UserOrdersMessage msg)
    {
        UserOrdersHandler that = this;
        // The whole handling, including the ack, runs inside the tracking call.
        BatchUtils.trackAddedTripForFid(() -> that.processMessage(msg));
    }
}
