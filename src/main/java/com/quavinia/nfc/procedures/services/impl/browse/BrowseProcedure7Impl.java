package com.quavinia.nfc.procedures.services.impl.browse;

import com.quavinia.nfc.parser.format.additionnal.t2.contract.T2ContractSet;
import com.quavinia.nfc.parser.format.commons.contract.counter.CounterStructure;
import com.quavinia.nfc.parser.format.intercode.commons.contract.IIntercodeContract;
import com.quavinia.nfc.parser.format.intercode.commons.event.IIntercodeEventLog;
import com.quavinia.nfc.parser.format.proprietary.contract.counter.CtsCounterStructure;
import com.quavinia.nfc.parser.format.proprietary.contract.counter.UnknownCounterStructure;
import com.quavinia.nfc.procedures.dto.input.BrowseInputDto;
import com.quavinia.nfc.procedures.dto.ouput.browse.BrowseOutputDto;
import com.quavinia.nfc.procedures.exceptions.ProcedureException;
import com.quavinia.nfc.procedures.exceptions.ProcedureFeatureNotImplementedException;
import com.quavinia.nfc.procedures.services.utils.DateTimeUtils;
import com.quavinia.nfc.procedures.services.utils.FreeSlotsUtils;
import com.quavinia.nfc.procedures.services.utils.accessors.ContractAccessors;
import com.quavinia.nfc.procedures.services.utils.accessors.EventAccessors;

import fr.devnied.bitlib.BytesUtils;

import java.util.Date;

import org.joda.time.DateTime;

/**
 * Browse procedure 7 impl
 */
public class BrowseProcedure7Impl extends AbstractBrowseProcedureImpl {


    /**
     * The counter value is held as a string; it is turned into bytes and parsed as a CTS counter
     * to read the remaining journeys.
     */
    private CtsCounterStructure getCtsCounterStructure(UnknownCounterStructure unknownCounterStructureCtsCommercialCard) {
        byte[] buffer = BytesUtils.fromString(unknownCounterStructureCtsCommercialCard.getCounterValue());
        CtsCounterStructure ctsCounterStructure = new CtsCounterStructure();
        ctsCounterStructure.parse(buffer);
        return ctsCounterStructure;
    }

    /**
     * A free T2 slot is always erasable. Otherwise the contract is erasable only when no journeys
     * remain and it is no longer valid.
     */
    private boolean isContractErasable(BrowseInputDto input) {

        T2ContractSet t2ContractSet = input.getT2InputDto().getT2ContractSet();
        boolean isErasable;
        if (FreeSlotsUtils.isT2FreeSlot(t2ContractSet)) {
            return true;
        }

        // Counter B is read only when it parses as an UnknownCounterStructure; otherwise the
        // contract is not considered erasable.
        CounterStructure counterB = t2ContractSet.getCounterB().getCounterStructure();
        if (!(counterB instanceof UnknownCounterStructure)) {
            return false;
        }
        UnknownCounterStructure counterStructC = (UnknownCounterStructure) counterB;
        CtsCounterStructure ctsCounterStructure = this.getCtsCounterStructure(counterStructC);
        int counterContractCount = ctsCounterStructure.getContractValidityJourneys();
        // Same as counterContractCount == 0 && !isContractValid(input).
        isErasable = !(counterContractCount != 0 || this.isContractValid(input));
        return isErasable;
    }

    /**
     * With no event log the contract is not valid. Otherwise it stays valid until the event time
     * plus (validity duration minus max connection duration) minutes. Example: validity 120 and
     * connection 30 give 90 minutes after the event.
     */
    private Boolean isContractValid(BrowseInputDto input) {
        IIntercodeEventLog iIntercodeEventLog = EventAccessors.getIntercodeEventLog(input);
        if (iIntercodeEventLog == null) {
            return false;
        }
        Date eventDate = iIntercodeEventLog.getEventDateStamp();
        Date eventTime = iIntercodeEventLog.getEventTimeStamp();
        DateTime eventDateTime = new DateTime(DateTimeUtils.convertToDate(eventDate, eventTime));
        DateTime endJourneyTime = eventDateTime
                .plusMinutes(input.getBrowseContractDto().getValidityDurationValue() - input.getBrowseContractDto().getConnMaxDurationValue());
        return endJourneyTime.isAfterNow();
    }

    // ***********************************************************
    // Démarrage du traitement
    // ***********************************************************

    @Override
    protected BrowseOutputDto executeAbl(BrowseInputDto browseInputDto) throws ProcedureException {

        // ABL media are not handled by this procedure.
        throw new ProcedureFeatureNotImplementedException("Browse procedure 7 for ABL");
    }

    @Override
    protected BrowseOutputDto executeT2(BrowseInputDto browseInputDto) throws ProcedureException {

        BrowseOutputDto output = new BrowseOutputDto();

        IIntercodeContract intercodeContract = ContractAccessors.getIntercodeContract(browseInputDto);

        output.setSerialNumber(getSerialNumber(intercodeContract));
        output.setLabel(getLabel(browseInputDto));
        output.setStatus(getContractStatus(browseInputDto));

        this.browseContractIdentifier(browseInputDto, intercodeContract, output);

        CounterStructure counterB = browseInputDto.getT2InputDto().getT2ContractSet().getCounterB().getCounterStructure();

        // The counter is set only when counter B parses as an UnknownCounterStructure; otherwise
        // it keeps its default.
        if (counterB instanceof UnknownCounterStructure) {
            CtsCounterStructure counterStructCtsCommercialCard = this.getCtsCounterStructure((UnknownCounterStructure) counterB);
            output.setCounter(counterStructCtsCommercialCard.getContractValidityJourneys());
        }

        output.setEvent(this.getEvent(browseInputDto));

        // Parses counter B again rather than reusing the value read above.
        output.setErasable(this.isContractErasable(browseInputDto));
        output.setValidity(this.isContractValid(browseInputDto));
        output.setRecordNumber(getRecordNumber(browseInputDto));
        return output;
    }
}
