package com.quavinia.nfc.procedures.services.impl.reloading;

import com.quavinia.nfc.parser.format.commons.contract.counter.CounterStructure;
import com.quavinia.nfc.parser.format.intercode.commons.contract.IIntercodeContractV2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.type.IntercodePublicTransportContractV2;
import com.quavinia.nfc.procedures.dto.input.ReloadingInputDto;
import com.quavinia.nfc.procedures.dto.input.model.issuing.IssuingIssuedTicketDto;
import com.quavinia.nfc.procedures.dto.ouput.ReloadingOutputDto;
import com.quavinia.nfc.procedures.exceptions.ProcedureException;
import com.quavinia.nfc.procedures.exceptions.ProcedureFeatureNotImplementedException;

/**
 * The type ReloadingProcedure1Impl.
 */
public class ReloadingProcedure1Impl extends AbstractReloadingProcedureImpl {


    /**
     * Execute abl output dto.
     *
     * @param reloadingInputDto the reloading input dto
     * @return the reloading output dto
     * @throws ProcedureException the procedure exception
     */
    @Override
    protected ReloadingOutputDto executeAbl(ReloadingInputDto reloadingInputDto) throws ProcedureException {
        // Validation runs before the casts and the chained getters below.
        checkReloadingInputDtoAbl(reloadingInputDto);

        // Extract necessary data from the input DTO
        CounterStructure counterStructure = reloadingInputDto.getAblInputDto().getAblContractSet().getCounter().getCounterStructure();
        IssuingIssuedTicketDto issuingIssuedTicketDto = reloadingInputDto.getIssuingIssuedTicketDto();
        // Assumes a V2 contract; any other type throws ClassCastException here.
        IIntercodeContractV2 contractIntercode = (IIntercodeContractV2) reloadingInputDto.getAblInputDto().getAblContractSet().getContract().getContract();

        // The counter goes first, so an exceeded maximum throws before status, priority or sale
        // data are touched.
        updateCounterAndValidityDate(contractIntercode, counterStructure, issuingIssuedTicketDto);

        updateContractStatus(contractIntercode, issuingIssuedTicketDto);

        updateBestContractPriority(reloadingInputDto);

        // Only public transport contracts receive the sold block and the data-20 sale and pay
        // fields.
        if (contractIntercode instanceof IntercodePublicTransportContractV2) {

            IntercodePublicTransportContractV2 publicTransportContractV2 = (IntercodePublicTransportContractV2) contractIntercode;

            updateContractDataSold(counterStructure,publicTransportContractV2, reloadingInputDto.getIssuingIssuedTicketDto());

            updateContractData20Fields(publicTransportContractV2,issuingIssuedTicketDto);
        }
        // The output carries the same contract set that the steps above changed in place.
        return buildAblReloadingOutputDto(reloadingInputDto);
    }

    /**
     * Execute T2: not implemented
     *
     * @param reloadingInputDto the reloading input dto
     * @return the reloading output dto
     * @throws ProcedureException the procedure exception
     */
    @Override
    protected ReloadingOutputDto executeT2(ReloadingInputDto reloadingInputDto) throws ProcedureException {
        // Always throws. Only the ABL path can reload with this implementation.
        throw new ProcedureFeatureNotImplementedException("Reloading procedure : executeT2");
    }

}
