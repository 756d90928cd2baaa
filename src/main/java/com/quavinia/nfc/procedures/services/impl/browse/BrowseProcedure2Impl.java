package com.quavinia.nfc.procedures.services.impl.browse;

import com.quavinia.nfc.parser.format.commons.contract.counter.CounterStructure;
import com.quavinia.nfc.parser.format.intercode.commons.contract.IIntercodeContract;
import com.quavinia.nfc.parser.format.intercode.commons.counter.structures.IntercodeCounterStructure0C;
import com.quavinia.nfc.parser.format.intercode.commons.event.IIntercodeEventLog;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.IntercodeContractData20V2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.extended.struct2x.struct20.ContractDataOD2S20V2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.type.IntercodePublicTransportContractV2;
import com.quavinia.nfc.procedures.dto.input.BrowseInputDto;
import com.quavinia.nfc.procedures.dto.input.t2.T2ProcedureInputDto;
import com.quavinia.nfc.procedures.dto.ouput.browse.BrowseOutputDto;
import com.quavinia.nfc.procedures.dto.ouput.browse.BrowseOutputEventDto;
import com.quavinia.nfc.procedures.exceptions.ProcedureException;
import com.quavinia.nfc.procedures.services.utils.FreeSlotsUtils;
import com.quavinia.nfc.procedures.services.utils.accessors.ContractAccessors;
import com.quavinia.nfc.procedures.services.utils.accessors.CounterAccessors;
import com.quavinia.nfc.procedures.services.utils.accessors.EventAccessors;
import com.quavinia.nfc.transverse.util.CodeIataUtils;

import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.Period;
import org.joda.time.base.AbstractInstant;

/**
 * Browse procedure that also reports the counter value, origin/destination and travel validity. It
 * takes the first validation date from the usage counter without any 24-hour window.
 */
public class BrowseProcedure2Impl extends AbstractBrowseProcedureImpl {
    IIntercodeContract mContract;
    IIntercodeContract t2Contract;

    private static final int FIFTEEN_MN = 15;

    /**
     * The event must be read before the first validation date, because the three-argument overload
     * compares against and updates the event's first validation date.
     */
    private BrowseOutputDto executeCommon(BrowseInputDto input) throws ProcedureException {
        final BrowseOutputDto output = new BrowseOutputDto();

        final IIntercodeContract contract = ContractAccessors.getIntercodeContract(input);
        output.setContractSaleDevice(CodeIataUtils.decodeCodeIATA(contract.getContractSaleDevice()));

        output.setCounter(getContractCount(input));
        updateContractRelatedData(input, contract, output);

        BrowseOutputEventDto event = getEvent(input);
        // Calls the private three-argument overload, so unlike the inherited version no 24-hour
        // window is applied to the counter date.
        DateTime firstValidationDate = getFirstValidationDate(contract, input, event);
        DateTime validityEndDate = getValidityEndDate(firstValidationDate, input.getBrowseContractDto());
        if (validityEndDate != null) {
            // An event is created when none exists, so that a computed travel validity end is
            // still reported.
            event = (event != null) ? event : new BrowseOutputEventDto();
            event.setFirstValidationDate(firstValidationDate.toDate());
            event.setTravelValidityEndDate(validityEndDate.toDate());
        }
        output.setEvent(event);

        output.setRecordNumber(getRecordNumber(input));

        return output;
    }

    private int getContractCount(BrowseInputDto input) throws ProcedureException {
        CounterStructure counter = CounterAccessors.getUsageCounter(input);
        return CounterAccessors.getCounterContractCount(counter);
    }

    /**
     * Gets the first validation date from the usage counter, or the event's
     * first validation date when both are less than fifteen minutes apart.
     */
    private DateTime getFirstValidationDate(IIntercodeContract contract, BrowseInputDto input,
            BrowseOutputEventDto event) {
        DateTime firstValidationDate = null;
        CounterStructure counter = CounterAccessors.getUsageCounter(input);
        if (counter instanceof IntercodeCounterStructure0C) {
            DateTime firstValidationDateTime = CounterAccessors.getValidationDatetime((IntercodeCounterStructure0C) counter,
                    getContractValidityStartDate(contract));
            if (firstValidationDateTime == null) {
                return null;
            }

            if (event != null) {
                Date eventDate = event.getFirstValidationDate();
                if (eventDate != null) {
                    DateTime eventDateTime = new DateTime(eventDate);
                    // The absolute difference is used, so the event may fall before or after the
                    // counter time. The minutes are truncated: 14 min 59 s counts as 14. Example:
                    // counter 10:00 and event 10:14 use the event time, while event 10:15 keeps
                    // the counter time.
                    long deltaMilliSecond = Math.abs(eventDateTime.getMillis() - firstValidationDateTime.getMillis());
                    Period deltaPeriod = new Period(deltaMilliSecond);
                    if (deltaPeriod.toStandardMinutes().getMinutes() < FIFTEEN_MN) {
                        event.setFirstValidationDate(eventDateTime.toDate());
                        return eventDateTime;
                    }
                }

            }

            firstValidationDate = firstValidationDateTime;
        }

        return firstValidationDate;
    }

    /**
     * Only T2 input with a free slot in its contract set counts as erasable. ABL input always
     * gives false.
     */
    private boolean isContractErasable(BrowseInputDto input) {
        boolean isErasableContract = false;
        T2ProcedureInputDto t2InputDto = input.getT2InputDto();
        if (t2InputDto != null) {
            isErasableContract = FreeSlotsUtils.isT2FreeSlot(t2InputDto.getT2ContractSet());
        }
        return isErasableContract;
    }

    private void setOriginAndDestination(IIntercodeContract contract, BrowseOutputDto output) {
        if (contract instanceof IntercodePublicTransportContractV2) {
            IntercodePublicTransportContractV2 intercodePublicFFV2 = (IntercodePublicTransportContractV2) contract;
            if (intercodePublicFFV2.getIntercodeAbstractContractData() instanceof IntercodeContractData20V2) {
                IntercodeContractData20V2 data = (IntercodeContractData20V2) intercodePublicFFV2
                        .getIntercodeAbstractContractData();
                // Assumes structure 20 data always carries the OD2 block with both origin and
                // destination set.
                ContractDataOD2S20V2 dataOD2 = data.getContractDataOD2();
                output.setOrigin(dataOD2.getContractDataJourneyOrigin2().toString());
                output.setDestination(dataOD2.getContractDataJourneyDestination2().toString());
            }
        }
    }

    private void updateContractErasableState(BrowseInputDto input, BrowseOutputDto result) {
        result.setErasable(isContractErasable(input));
    }

    private void updateContractRelatedData(BrowseInputDto input, IIntercodeContract contract, BrowseOutputDto output)
            throws ProcedureException {
        output.setSerialNumber(getSerialNumber(contract));
        output.setLabel(getLabel(input));
        output.setStatus(getContractStatus(input));
        setOriginAndDestination(contract, output);
        // Uses the raw contract dates, without the DateTimeUtils conversion applied by the base
        // class getters.
        output.setValidityStartDate(contract.getContractValidityStartDate());
        output.setValidityEndDate(contract.getContractValidityEndDate());
        browseContractIdentifier(input, contract, output);
    }

    /**
     * Gets the validation event, without the 24 hours window check.
     */
    @Override
    protected BrowseOutputEventDto getEvent(BrowseInputDto input) throws ProcedureException {
        BrowseOutputEventDto result = null;
        DateTime now = new DateTime();
        IIntercodeEventLog eventLog = EventAccessors.getValidationEvent(input);
        if (eventLog != null) {
            int transportMode = eventLog.getEventCodeTransportMode();
            result = BrowseOutputEventDto.builder()
                    .eventDateStamp(eventLog.getEventDateStamp())
                    .eventTimeStamp(eventLog.getEventTimeStamp())
                    .eventCode(transportMode)
                    .build();

            AbstractInstant firstValidationDateTime = EventAccessors.getValidationDateTimeFromEvent(eventLog, now);
            if (firstValidationDateTime != null) {
                result.setFirstValidationDate(firstValidationDateTime.toDate());
            }
        }
        return result;
    }

    @Override
    protected BrowseOutputDto executeAbl(BrowseInputDto input) throws ProcedureException {
        return executeCommon(input);
    }

    @Override
    protected BrowseOutputDto executeT2(BrowseInputDto input) throws ProcedureException {
        BrowseOutputDto output = executeCommon(input);
        // Only the T2 path sets the erasable flag.
        updateContractErasableState(input, output);
        return output;
    }
}
