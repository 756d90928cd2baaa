package com.quavinia.nfc.procedures.services.utils.accessors;

import com.quavinia.nfc.parser.format.additionnal.abl.contract.AblContractSet;
import com.quavinia.nfc.parser.format.additionnal.abl.event.AblEventSet;
import com.quavinia.nfc.parser.format.intercode.commons.contract.best.IIntercodeBestContract;
import com.quavinia.nfc.parser.format.intercode.commons.event.IIntercodeEventLog;
import com.quavinia.nfc.parser.parser.util.T2IntercodeUtils;
import com.quavinia.nfc.procedures.dto.input.IProcedureCardletInputDto;
import com.quavinia.nfc.procedures.services.utils.Assert;
import com.quavinia.nfc.procedures.services.utils.DateTimeUtils;

import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;

public final class EventAccessors {

    /**
     * A usage whose KVC equals this value never yields a validation event.
     */
    private final static String NOT_SIGNED_CONTRACT_KVC = "00";

    private EventAccessors() {
    }

    /**
     * Retourne l'event log du contrat d'acceptance
     *
     * @param pDto
     * @return
     */
    public static IIntercodeEventLog getIntercodeEventLog(IProcedureCardletInputDto pDto) {
        IIntercodeEventLog currentEvent;

        // T2 cards read the event from the usage. ABL cards read the first event of the contract
        // set, or null when the list is null or empty.
        if (pDto.getT2InputDto() != null) {
            Assert.getInstance().notNull(pDto.getT2InputDto().getT2ContractSet()).notNull(pDto.getT2InputDto().getT2ContractSet().getUsage());
            currentEvent = T2IntercodeUtils.getIntercodeEventLog(pDto.getT2InputDto().getT2ContractSet().getUsage());
        } else {
            Assert.getInstance().notNull(pDto.getAblInputDto().getAblContractSet());
            currentEvent = null;

            List<AblEventSet> events = pDto.getAblInputDto().getAblContractSet().getEvents();
            if (events != null && !events.isEmpty()) {
                currentEvent = pDto.getAblInputDto().getAblContractSet().getEvents().get(0).getEvent();
            }
        }

        return currentEvent;
    }

    /**
     * Récupère la date de validation de l'évènement
     *
     * @param pEvent
     * @param pCurrentDate
     * @return
     */
    public static DateTime getValidationDateTimeFromEvent(IIntercodeEventLog pEvent, DateTime pCurrentDate) {
        DateTime result;
        if (pEvent == null) {
            return null;
        }
        Date currentDate;
        //Récupération de la date du premier timbrage
        Date dateFirstStamp = pEvent.getEventDataDateFirstStamp();
        //Récupération de l'heure du premier timbrage
        Date timeFirstStamp = pEvent.getEventDataTimeFirstStamp();

        // There are three cases: full first-stamp date and time, no first-stamp data at all, or
        // only part of it.
        if (dateFirstStamp != null && timeFirstStamp != null) {
            result = DateTimeUtils.convertToDateTime(dateFirstStamp, timeFirstStamp);
        } else {
            if (dateFirstStamp == null && timeFirstStamp == null) {
                // With no first-stamp data, the event's own date and time are used only when the
                // event itself is a first stamp. Otherwise there is nothing to return.
                if (isFistStampEvent(pEvent)) {
                    result = DateTimeUtils.convertToDateTime(pEvent.getEventDateStamp(), pEvent.getEventTimeStamp());
                } else {
                    return null;
                }
            } else if (timeFirstStamp == null) {
                result = new DateTime(dateFirstStamp);
            } else {
                // The first-stamp time is placed on the current day. If that moment is strictly
                // before now it is kept. Otherwise the previous day is taken. For example, at
                // 08:00 a time of 07:30 stays today, while 22:00, or exactly 08:00, becomes
                // yesterday.
                Date eventTime = DateTimeUtils.convertToDate(pCurrentDate.toDate(), timeFirstStamp);
                //Si date/heure situé avant date courante, on met la date courante
                if (eventTime.before(pCurrentDate.toDate())) {
                    currentDate = pCurrentDate.toDate();
                } //sinon c'est la date de la veille puisque l'heure est après
                else {
                    currentDate = pCurrentDate.minusDays(1).toDate();
                }
                result = DateTimeUtils.convertToDateTime(currentDate, eventTime);
                // The inferred date is written back into the event, so later calls on the same
                // event take the full date-and-time branch.
                pEvent.setEventDataDateFirstStamp(currentDate);
            }
        }
        return result;
    }

    /**
     * Récupère l'événement de validation du contrat
     *
     * @param pContractSet
     * @return
     */
    public static IIntercodeEventLog getValidationEvent(AblContractSet pContractSet) {
        Assert.getInstance().notNull(pContractSet).notNull(pContractSet.getContract()).notNull(pContractSet.getContract().getBestContract());

        // Only the first event is examined; older events are never searched.
        if (pContractSet.getEvents() == null || pContractSet.getEvents().isEmpty()) {
            return null;
        }
        IIntercodeEventLog event = pContractSet.getEvents().get(0).getEvent();
        IIntercodeBestContract bestContract = pContractSet.getContract().getBestContract();

        // The event must point to the best contract and carry a validation code, otherwise null is
        // returned.
        if (event != null && event.getEventContractPointer() != null && event.getEventContractPointer().equals(bestContract.getBestContractPointer())
                && isValidationEvent(event)) {
            return event;
        }

        return null;
    }

    /**
     * Vérifie si l'événement est un premier émargement (date de l'event = date de timbrage)
     *
     * @param pEvent
     * @return
     */
    private static boolean isFistStampEvent(IIntercodeEventLog pEvent) {
        // The event code is a hex string whose low nibble gives the event type. For example, "21"
        // gives 0x21 & 0x0F = 1, a first stamp. A non-hex code throws NumberFormatException.
        return (Integer.parseInt(pEvent.getEventCode(), 16) & 0x0F) == 1;
    }

    /**
     * Vérifie si l'événement est un type événement considéré comme une validation
     *
     * @param pEvent
     * @return
     */
    private static boolean isValidationEvent(IIntercodeEventLog pEvent) {
        // Low nibbles 1, 2, 3, 6, 7, 10 and 11 count as validations. For example, "3A" gives 10
        // and is accepted. A null event or code is never a validation.
        return (pEvent != null && pEvent.getEventCode() != null) && (
                (Integer.parseInt(pEvent.getEventCode(), 16) & 0x0F) == 1 ||
                        (Integer.parseInt(pEvent.getEventCode(), 16) & 0x0F) == 2 ||
                        (Integer.parseInt(pEvent.getEventCode(), 16) & 0x0F) == 3 ||
                        (Integer.parseInt(pEvent.getEventCode(), 16) & 0x0F) == 6 ||
                        (Integer.parseInt(pEvent.getEventCode(), 16) & 0x0F) == 7 ||
                        (Integer.parseInt(pEvent.getEventCode(), 16) & 0x0F) == 10 ||
                        (Integer.parseInt(pEvent.getEventCode(), 16) & 0x0F) == 11
        );
    }

    /**
     * Récupère l'événement de validation du contrat
     *
     * @param pDto
     * @return IIntercodeEventLog
     */
    public static IIntercodeEventLog getValidationEvent(IProcedureCardletInputDto pDto) {
        IIntercodeEventLog event;
        if (pDto.getT2InputDto() != null) {
            Assert.getInstance().notNull(pDto.getT2InputDto().getT2ContractSet()).notNull(pDto.getT2InputDto().getT2ContractSet().getUsage()).notNull(pDto.getT2InputDto().getT2ContractSet().getUsage().getUsageT2AuthenticatorKVC());
            // An unsigned T2 usage is treated as having no validation event.
            if (!pDto.getT2InputDto().getT2ContractSet().getUsage().getUsageT2AuthenticatorKVC().equals(NOT_SIGNED_CONTRACT_KVC))
                event = getIntercodeEventLog(pDto);
            else
                event = null;
        } else {
            event = getValidationEvent(pDto.getAblInputDto().getAblContractSet());
        }

        // The T2 path has not filtered by event code yet, so the check applies to both paths. It
        // also tolerates a null event.
        if (isValidationEvent(event)) {
            return event;
        }
        return null;
    }
}
