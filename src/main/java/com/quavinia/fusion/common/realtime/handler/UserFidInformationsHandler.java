package com.quavinia.fusion.common.realtime.handler;

import android.content.Context;

import androidx.annotation.NonNull;

import com.quavinia.fusion.api.model.UserFidInformation;
import com.quavinia.fusion.api.model.UserFidInformationsMessage;
import com.quavinia.fusion.common.realtime.RealtimeService;
import com.quavinia.fusion.feature.connect.helper.OAuthHelper;
import com.quavinia.fusion.feature.fid.service.FidService;
import com.quavinia.fusion.feature.notificationhistory.business.NotificationsHistoryBusinessService;

public class UserFidInformationsHandler extends AckableMessageHandler implements WebSocketMessageHandler<UserFidInformationsMessage> {

    private final Context context;
    private final FidService fidService;

    public UserFidInformationsHandler(final Context context) {
        this.context = context;
        fidService = FidService.getInstance();
    }

    private void storeFidInformation(UserFidInformation fidInformation) {
        fidService.setUserFidInformation(fidInformation, false);
    }

    @Override
    public void processWebSocketMessage(@NonNull final UserFidInformationsMessage message) {
        // While connected to Connect, the message is dropped entirely: nothing is stored, no
        // history entry is written and no ack is sent.
        if (!OAuthHelper.isConnectedToConnect(context)) {
            // The payload is read without a null check, so it must be present.
            storeFidInformation(message.payload.fidInformation);
            new NotificationsHistoryBusinessService().addNotifications(context, message);

            // Ack
            RealtimeService.sendMessage(buildAckMessage(message));
        }
    }

}
