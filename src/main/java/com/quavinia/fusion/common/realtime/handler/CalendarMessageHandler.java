package com.quavinia.fusion.common.realtime.handler;

import androidx.annotation.NonNull;

import com.quavinia.fusion.api.model.BuildProposalsFromAddressesResponseMessage;
import com.quavinia.fusion.api.model.ProposalFromAddressResponsePayload;
import com.quavinia.fusion.common.realtime.RealtimeService;
import com.quavinia.fusion.common.userdata.UserDataEventBus;
import com.quavinia.fusion.feature.calendar.business.CalendarEventBusinessService;

import java.util.List;

/**
 * Applies the server's address proposals to imported calendar events, then notifies listeners and
 * acks.
 */
public class CalendarMessageHandler extends AckableMessageHandler implements WebSocketMessageHandler<BuildProposalsFromAddressesResponseMessage> {

    private final CalendarEventBusinessService calendarService = new CalendarEventBusinessService();

    @Override
    public void processWebSocketMessage(@NonNull BuildProposalsFromAddressesResponseMessage pImportCalendarEventMessage) {

        // Past events are removed before the received addresses are applied. A null addresses list
        // throws before the ack is sent.
        calendarService.removePastEvents();
        List<ProposalFromAddressResponsePayload> addresses = pImportCalendarEventMessage.payload.addresses;

        for (ProposalFromAddressResponsePayload address : addresses) {
            calendarService.updateEvent(address);
        }

        UserDataEventBus.get().publishGlobalChange(UserDataEventBus.DataType.IMPORT_CALENDAR_EVENT);

        RealtimeService.sendMessage(buildAckMessage(pImportCalendarEventMessage));
    }
}
