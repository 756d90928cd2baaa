package com.quavinia.fusion.common.realtime.handler;

import androidx.annotation.NonNull;

import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.api.model.WifiEligibilityMessage;
import com.quavinia.fusion.common.realtime.RealtimeService;
import com.quavinia.fusion.feature.notificationhistory.business.NotificationsHistoryBusinessService;
import com.quavinia.fusion.feature.wifi.business.WifiEligibilityBusinessService;

import timber.log.Timber;

public class WifiEligibilityHandler extends AckableMessageHandler implements WebSocketMessageHandler<WifiEligibilityMessage>
{

    private final WifiEligibilityBusinessService eligibilityService;
    private final NotificationsHistoryBusinessService notificationsHistoryService;

    public WifiEligibilityHandler()
    {
        eligibilityService = new WifiEligibilityBusinessService();
        notificationsHistoryService = new NotificationsHistoryBusinessService();
    }

    @Override
    public void processWebSocketMessage(@NonNull final WifiEligibilityMessage msg)
    {
        Timber.i("Processing Wifi Eligibility message");
        // Order: store the eligibility, record the notification, then ack. If either earlier step
        // throws, no ack is sent.
        eligibilityService.addEligibilityMessage(msg.payload);
        notificationsHistoryService.addNotifications(MainApplication.getInstance(), msg);
        RealtimeService.sendMessage(buildAckMessage(msg));
    }
}
