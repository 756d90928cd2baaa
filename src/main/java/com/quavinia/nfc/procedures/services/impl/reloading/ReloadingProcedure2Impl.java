package com.quavinia.nfc.procedures.services.impl.reloading;

import com.quavinia.nfc.parser.format.additionnal.t2.contract.T2CDIntercodeContract;
import com.quavinia.nfc.parser.format.commons.contract.counter.CounterStructure;
import com.quavinia.nfc.parser.format.intercode.commons.contract.IIntercodeContractV2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.type.IntercodeContractFFV2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.type.IntercodePublicTransportContractV2;
import com.quavinia.nfc.parser.parser.util.IntercodeUtils;
import com.quavinia.nfc.procedures.dto.input.ReloadingInputDto;
import com.quavinia.nfc.procedures.dto.input.model.issuing.IssuingIssuedTicketDto;
import com.quavinia.nfc.procedures.dto.ouput.ReloadingOutputDto;
import com.quavinia.nfc.procedures.dto.ouput.t2.T2ProcedureOutputDto;
import com.quavinia.nfc.procedures.exceptions.ProcedureException;
import com.quavinia.nfc.procedures.services.utils.Assert;
import com.quavinia.nfc.procedures.services.utils.builders.ContractBuilders;

/**
 * Reloading of a ticket FF v2 (RELOADING)
 */
public class ReloadingProcedure2Impl extends AbstractReloadingProcedureImpl {


    /**
     * Check that all mandatories fields are not null  for IntercodeContractFFV2
     *
     * @param reloadingInputDto
     */
    private void checkNotNullReloadingInputDtoT2(ReloadingInputDto reloadingInputDto) {
        // Order matters: each check dereferences the object verified just before it. The casts
        // require the T2 contract data to be a T2CDIntercodeContract that wraps an
        // IntercodeContractFFV2. Any other type fails here with ClassCastException rather than as
        // a null check.
        Assert.getInstance()
                .notNull(reloadingInputDto.getT2InputDto().getT2ContractSet())
                .notNull(reloadingInputDto.getT2InputDto().getT2ContractSet().getContract())
                .notNull(reloadingInputDto.getT2InputDto().getT2ContractSet().getContract().getContractT2Data())
                .notNull(((T2CDIntercodeContract) reloadingInputDto.getT2InputDto().getT2ContractSet().getContract()
                        .getContractT2Data()).getContract())
                .notNull(((IntercodeContractFFV2) ((T2CDIntercodeContract) reloadingInputDto.getT2InputDto().getT2ContractSet().getContract()
                        .getContractT2Data()).getContract()).getContract())
                .notNull(reloadingInputDto.getT2InputDto().getT2ContractSet().getCounterA())
                .notNull(reloadingInputDto.getT2InputDto().getT2ContractSet().getCounterA().getCounterStructure())
                .notNull(reloadingInputDto.getIssuingIssuedTicketDto())
                .notNull(reloadingInputDto.getIssuingIssuedTicketDto().getContract())
                .notNull(reloadingInputDto.getIssuingIssuedTicketDto().getContract().getNetworkId());
    }

    /**
     * Uses the same cast chain as the null check. Call it only after
     * checkNotNullReloadingInputDtoT2 has passed.
     */
    private IntercodeContractFFV2 getIntercodeContract(ReloadingInputDto reloadingInputDto) {
        return ((IntercodeContractFFV2) ((T2CDIntercodeContract) reloadingInputDto.getT2InputDto().getT2ContractSet().getContract()
                .getContractT2Data()).getContract());
    }

    /**
     * Overwrites the sale and price fields of the contract in place from the issued ticket. The
     * provider on the issued ticket must be non-null. forT2 only changes how the sale device is
     * built.
     */
    private void updateContractFFDataFields(final IntercodeContractFFV2 contractIntercodeFF, final CounterStructure counterStructure,
                                            final IssuingIssuedTicketDto issuingIssuedTicketDto, boolean forT2)
            throws ProcedureException {
        // -----------  CONTRACT DATA

        // Contract Serial Number
        contractIntercodeFF.setContractSerialNumber(issuingIssuedTicketDto.getContractSerialNumber());

        // Contract ValiditySaleDate
        contractIntercodeFF.setContractValiditySaleDate(issuingIssuedTicketDto.getSaleDate());

        // Contract ValiditySaleDevice
        contractIntercodeFF.setContractValiditySaleDevice(ContractBuilders.buildContractDataSaleDevice(issuingIssuedTicketDto, forT2));

        // Contract ValiditySaleAgent
        contractIntercodeFF.setContractValiditySaleAgent(issuingIssuedTicketDto.getProvider().getProviderId());

        // Contract PayMethod
        contractIntercodeFF.setContractPayMethod(issuingIssuedTicketDto.getPayMethod());

        // Contract PriceAmount
        contractIntercodeFF.setContractPriceAmount(ContractBuilders.buildPriceAmount(issuingIssuedTicketDto.getPriceAmount(), contractIntercodeFF));

        // Contract ValidityJourneys
        contractIntercodeFF.setContractValidityJourneys(
                ContractBuilders.buildContractValidityJourneys(counterStructure.getCounterStructure(),
                        issuingIssuedTicketDto.getIssuedTicketsNumber()));

        // Contract Authenticator (last)
        contractIntercodeFF.setContractAuthenticator(IntercodeUtils.calculateContractAuthenticator(contractIntercodeFF));
    }

    /**
     * ABL reloading of a ticket FF v2 or a public transport contract v2 (RELOADING)
     *
     * @param reloadingInputDto
     * @return
     */
    @Override
    protected ReloadingOutputDto executeAbl(ReloadingInputDto reloadingInputDto) throws ProcedureException {
        // Validate before any getter chain below dereferences the ABL input.
        checkReloadingInputDtoAbl(reloadingInputDto);
        final CounterStructure counterStructure = reloadingInputDto.getAblInputDto().getAblContractSet().getCounter().getCounterStructure();
        final IssuingIssuedTicketDto issuingIssuedTicketDto = reloadingInputDto.getIssuingIssuedTicketDto();
        // The contract is handled as either a public transport contract or an FF contract.
        final IIntercodeContractV2 intercodeContract = (IIntercodeContractV2) reloadingInputDto.getAblInputDto().getAblContractSet().getContract().getContract();
        // Update counter and validity period
        updateCounterAndValidityDate(intercodeContract, counterStructure, issuingIssuedTicketDto);
        // Update statuses
        updateContractStatus(intercodeContract, issuingIssuedTicketDto);
        // Update best key contract priority
        updateBestContractPriority(reloadingInputDto);
        // Any V2 contract that is not a public transport contract is cast to
        // IntercodeContractFFV2. Another contract type would throw ClassCastException here.
        if (intercodeContract instanceof IntercodePublicTransportContractV2) {
            final IntercodePublicTransportContractV2 contractIntercodePT20 = (IntercodePublicTransportContractV2) intercodeContract;
            updateContractDataSold(counterStructure, contractIntercodePT20, reloadingInputDto.getIssuingIssuedTicketDto());
            updateContractData20Fields(contractIntercodePT20, issuingIssuedTicketDto);
        } else {
            // false selects the ABL form of the sale device.
            updateContractFFDataFields(
                    (IntercodeContractFFV2) intercodeContract,
                    counterStructure,
                    issuingIssuedTicketDto,
                    false);
        }
        // Output
        return buildAblReloadingOutputDto(reloadingInputDto);
    }

    /**
     * T2 reloading of a ticket FF v2 with counter A (RELOADING)
     *
     * @param reloadingInputDto
     * @return
     */
    @Override
    protected ReloadingOutputDto executeT2(ReloadingInputDto reloadingInputDto) throws ProcedureException {
        // The T2 input gets its own null check, not the ABL one.
        checkNotNullReloadingInputDtoT2(reloadingInputDto);
        // Get IntercodeContractFFV2 of T2InputDto
        final IntercodeContractFFV2 contractIntercodeFF = getIntercodeContract(reloadingInputDto);
        // Update counter and validity period
        final CounterStructure counterStructure = reloadingInputDto.getT2InputDto().getT2ContractSet().getCounterA().getCounterStructure();
        final IssuingIssuedTicketDto issuingIssuedTicketDto = reloadingInputDto.getIssuingIssuedTicketDto();
        // Counter and validity are updated before updateContractFFDataFields. The ValidityJourneys
        // field is then built from this same counter structure, after this call.
        updateCounterAndValidityDate(contractIntercodeFF, counterStructure, issuingIssuedTicketDto);
        // Update statuses
        updateContractStatus(contractIntercodeFF, issuingIssuedTicketDto);
        // true selects the T2 form of the sale device.
        updateContractFFDataFields(
                contractIntercodeFF,
                counterStructure,
                issuingIssuedTicketDto,
                true);
        // Build T2OutputDto
        final T2ProcedureOutputDto t2OutputDto = new T2ProcedureOutputDto();
        // The output carries the same contract set instance that was just modified. It is not a
        // new copy.
        t2OutputDto.setT2ContractSet(reloadingInputDto.getT2InputDto().getT2ContractSet());
        // Output
        final ReloadingOutputDto reloadingOutputDto = new ReloadingOutputDto();
        reloadingOutputDto.setT2OutputDto(t2OutputDto);
        return reloadingOutputDto;
    }
}
