package com.quavinia.nfc.procedures.services.impl.browse;

import com.quavinia.nfc.parser.format.commons.contract.counter.CounterStructure;
import com.quavinia.nfc.parser.format.intercode.commons.contract.IIntercodeContract;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.IntercodeContractData20V2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.extended.struct2x.struct20.ContractDataOD2S20V2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.type.IntercodePublicTransportContractV2;
import com.quavinia.nfc.procedures.dto.input.BrowseInputDto;
import com.quavinia.nfc.procedures.dto.ouput.browse.BrowseOutputDto;
import com.quavinia.nfc.procedures.dto.ouput.browse.BrowseOutputEventDto;
import com.quavinia.nfc.procedures.exceptions.ProcedureException;
import com.quavinia.nfc.procedures.services.utils.ContractUtils;
import com.quavinia.nfc.procedures.services.utils.accessors.ContractAccessors;
import com.quavinia.nfc.procedures.services.utils.accessors.CounterAccessors;

import org.joda.time.DateTime;

/**
 * Browse procedure 6 impl
 */
public class BrowseProcedure6Impl extends AbstractBrowseProcedureImpl {

    /**
     * Fills serial number, label, status, validity start date and contract identifier; shared by
     * the ABL and T2 paths so both report the same contract fields.
     */
    private void dataFromContract(BrowseInputDto input, IIntercodeContract contract, BrowseOutputDto output)
            throws ProcedureException {

        output.setSerialNumber(getSerialNumber(contract));
        output.setLabel(getLabel(input));
        output.setStatus(getContractStatus(input));
        output.setValidityStartDate(getContractValidityStartDate(contract));
        browseContractIdentifier(input, contract, output);
    }

    private int getContractCount(BrowseInputDto input) throws ProcedureException {
        CounterStructure usageCounter = CounterAccessors.getUsageCounter(input );
        return CounterAccessors.getCounterContractCount(usageCounter );
    }

    /**
     * Origin and destination are set only for a V2 public transport contract whose data is
     * IntercodeContractData20V2; for any other contract they stay unset.
     */
    private void setOriginAndDestination(IIntercodeContract contract, BrowseOutputDto output) {
        if (contract instanceof IntercodePublicTransportContractV2) {
            IntercodePublicTransportContractV2 contractV2 = (IntercodePublicTransportContractV2) contract;
            if (contractV2.getIntercodeAbstractContractData() instanceof IntercodeContractData20V2) {
                IntercodeContractData20V2 contractData = (IntercodeContractData20V2) contractV2.getIntercodeAbstractContractData();
                ContractDataOD2S20V2 contractDataODS2 = contractData.getContractDataOD2();
                output.setOrigin(contractDataODS2.getContractDataJourneyOrigin2().toString());
                output.setDestination(contractDataODS2.getContractDataJourneyDestination2().toString());
            }
        }
    }

    @Override
    protected BrowseOutputDto executeAbl(BrowseInputDto browseInputDto) throws ProcedureException {

        BrowseOutputDto output = new BrowseOutputDto();

        IIntercodeContract intercodeContract = ContractAccessors.getIntercodeContract(browseInputDto);

        // The counter must be on the output before the erasable check, which reads it back through
        // output.getCounter().
        output.setCounter(getContractCount(browseInputDto));

        // Données issues du contrat
        dataFromContract(browseInputDto, intercodeContract, output);

        // Données issues de l'évènement
        BrowseOutputEventDto event = getEvent(browseInputDto );
        DateTime firstValidationDate  = getFirstValidationDate(intercodeContract, browseInputDto );
        // The validity end date is derived from the first validation date computed just above,
        // which may be null.
        DateTime validityEndDate = getValidityEndDate(firstValidationDate, browseInputDto.getBrowseContractDto() );

        // Si l'évenement existe et qu'il n'a pas de date de première validation, on essaie de la récupérer
        if (event != null && event.getFirstValidationDate() == null && firstValidationDate != null) {
            event.setFirstValidationDate(firstValidationDate.toDate());
        }

        output.setEvent(event);
        String contractStatus = getContractStatus(browseInputDto);
        // Erasability depends on the remaining count, the derived validity end date and the
        // contract status.
        boolean erasable = ContractUtils.isContractErasable(output.getCounter(), validityEndDate, contractStatus);
        output.setErasable(erasable);

        output.setRecordNumber(getRecordNumber(browseInputDto));
        return output;
    }

    /**
     * Same steps as executeAbl, plus origin and destination.
     */
    @Override
    protected BrowseOutputDto executeT2(BrowseInputDto browseInputDto) throws ProcedureException {

        BrowseOutputDto output = new BrowseOutputDto();

        IIntercodeContract intercodeContract = ContractAccessors.getIntercodeContract(browseInputDto);

        output.setCounter(getContractCount(browseInputDto));

        // Données issues du contrat
        dataFromContract(browseInputDto, intercodeContract, output);
        // Runs after dataFromContract, so it only adds origin and destination to the fields
        // already set.
        setOriginAndDestination(intercodeContract, output);

        // Données issues de l'évènement
        BrowseOutputEventDto event = getEvent(browseInputDto );
        DateTime firstValidationDate  = getFirstValidationDate(intercodeContract, browseInputDto );
        DateTime validityEndDate = getValidityEndDate(firstValidationDate, browseInputDto.getBrowseContractDto() );

        // Si l'évenement existe et qu'il n'a pas de date de première validation, on essaie de la récupérer
        if (event != null && event.getFirstValidationDate() == null && firstValidationDate != null) {
            event.setFirstValidationDate(firstValidationDate.toDate());
        }

        output.setEvent(event);
        String contractStatus = getContractStatus(browseInputDto);
        boolean erasable = ContractUtils.isContractErasable(output.getCounter(), validityEndDate, contractStatus);
        output.setErasable(erasable);

        output.setRecordNumber(getRecordNumber(browseInputDto));
        return output;
    }
}
