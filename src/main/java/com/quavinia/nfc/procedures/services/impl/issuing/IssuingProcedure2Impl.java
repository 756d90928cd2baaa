package com.quavinia.nfc.procedures.services.impl.issuing;

import com.quavinia.nfc.parser.parser.enums.ICounterStructureEnum;
import com.quavinia.nfc.parser.format.additionnal.abl.contract.AblContractSet;
import com.quavinia.nfc.parser.format.additionnal.t2.contract.T2CDIntercodeContract;
import com.quavinia.nfc.parser.format.additionnal.t2.contract.T2Contract;
import com.quavinia.nfc.parser.format.additionnal.t2.contract.T2ContractSet;
import com.quavinia.nfc.parser.format.intercode.v2.contract.type.IntercodeContractFFV2;
import com.quavinia.nfc.parser.format.intercode.v2.enums.ContractStatusEnumV2;
import com.quavinia.nfc.parser.parser.util.IntercodeUtils;
import com.quavinia.nfc.procedures.dto.input.IssuingInputDto;
import com.quavinia.nfc.procedures.dto.input.ReloadingInputDto;
import com.quavinia.nfc.procedures.dto.input.abl.AblProcedureInputDto;
import com.quavinia.nfc.procedures.dto.input.model.issuing.IssuingContractDto;
import com.quavinia.nfc.procedures.dto.input.model.issuing.IssuingIssuedTicketDto;
import com.quavinia.nfc.procedures.dto.input.t2.T2ProcedureInputDto;
import com.quavinia.nfc.procedures.dto.ouput.IssuingOutputDto;
import com.quavinia.nfc.procedures.dto.ouput.abl.AblProcedureOutputDto;
import com.quavinia.nfc.procedures.dto.ouput.t2.T2ProcedureOutputDto;
import com.quavinia.nfc.procedures.exceptions.IssuingNoFreeSlotException;
import com.quavinia.nfc.procedures.exceptions.ProcedureException;
import com.quavinia.nfc.procedures.services.IFindFreeRecordsProcedure;
import com.quavinia.nfc.procedures.services.impl.findfreerecords.FindFreeRecordsProcedureNavigo2013Impl;
import com.quavinia.nfc.procedures.services.utils.Assert;
import com.quavinia.nfc.procedures.services.utils.builders.ContractBuilders;
import com.quavinia.nfc.procedures.services.utils.constants.Constants;
import com.quavinia.nfc.transverse.enums.network.NetworksEnum;
import com.quavinia.nfc.transverse.util.EnumUtil;

import java.util.Date;
import java.util.List;

import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;

public class IssuingProcedure2Impl extends AbstractIssuingProcedureImpl {

    private static final Boolean[] EVENT_GENERAL_BITMAP = new Boolean[] {false, false, false, false, false, false, false,
            false, false, false, false, false, false, false, false, false, false, false, false, false, false, false,
            false, false, false, true, false, false};

    /**
     * Search used by executeAbl when no existing contract is found to reload.
     */
    private final IFindFreeRecordsProcedure findFreeRecordsProcedureNavigo2013 = new FindFreeRecordsProcedureNavigo2013Impl();

    /**
     * Matches on network id, acceptors against the ticket's provider id, and tariff. Only
     * intercode FF V2 contract data can match; any other type returns false. The ticket's tariff,
     * provider id and network id must be non-null because equals is called on them.
     */
    private boolean isSameT2Contract(T2Contract t2Contract, IssuingInputDto issuingInputDto) {

        Integer tariff = issuingInputDto.getTicket().getContract().getContractTariff();
        Integer acceptor = issuingInputDto.getTicket().getContract().getProviderId();
        Integer networdId = issuingInputDto.getTicket().getContract().getNetworkId();

        if (t2Contract.getContractT2Data() instanceof T2CDIntercodeContract) {
            T2CDIntercodeContract t2Container = (T2CDIntercodeContract) t2Contract.getContractT2Data();
            if (t2Container.getContract() instanceof IntercodeContractFFV2) {
                final IntercodeContractFFV2 ffv = (IntercodeContractFFV2) t2Container.getContract();
                return networdId.equals(t2Contract.getContractT2NetworkID())
                        && acceptor.equals(t2Container.getAcceptors()) && tariff.equals(ffv.getContractTariff());
            }
        }
        return false;
    }

    @Override
    protected Date buildContractT2LimitDateReverse(IssuingInputDto issuingInputDto) {
        // Counted from today with the time dropped: a contract issued today gets the same calendar
        // day five years on.
        return new LocalDate().plusYears(5).toDate(); // 5 YEARS
    }

    /**
     * Writes only the fields whose contract bitmap bit is set. Fields whose bit is clear keep
     * whatever ffv2 already held.
     */
    @Override
    protected IntercodeContractFFV2 buildIntercodeContractFFV2(final IntercodeContractFFV2 ffv2,
            final IssuingIssuedTicketDto issuedTicketDto, final boolean isT2) throws ProcedureException {

        final Boolean[] contractBitmap = ffv2.getContract();
        final IssuingContractDto contractDto = issuedTicketDto.getContract();
        if (contractBitmap[18]) {
            ffv2.setContractProvider(contractDto.getProviderId());
        }
        if (contractBitmap[17]) {
            ffv2.setContractTariff(contractDto.getContractTariff());
        }
        if (contractBitmap[11]) {
            ffv2.setContractPayMethod(issuedTicketDto.getPayMethod());
        }
        if (contractBitmap[9]) {
            ffv2.setContractPriceAmount(issuedTicketDto.getPriceAmount());
        }

        // set certified dates according to contract Bitmap
        if (contractBitmap[6]) { // bit 6
            final Boolean[] contractValidityInfoBitmap = ffv2.getContractValidityInfoBitmap();
            if (contractValidityInfoBitmap[8]) {
                // start date is yesterday at midnight
                final LocalDateTime startDate = LocalDateTime.now().minusDays(1).withTime(0, 0, 0, 0);
                ffv2.setContractValidityStartDate(startDate.toDate());
            }

            // The two instanciations are alternatives: isT2 selects the T2 one, otherwise the RT
            // one, and the selected one must be non-null.
            if (contractValidityInfoBitmap[1]) {
                // set Counter A
                final ICounterStructureEnum counterA = isT2 ? issuedTicketDto.getContract().getT2Instanciation().getCounterA()
                        : issuedTicketDto.getContract().getRtInstanciation().getCounterA();
                // The journey count is issued tickets times debit. For example, 3 tickets with a
                // debit of 2 gives 6. shortValue keeps only the low 16 bits of the debit, so a
                // debit above 32767 wraps.
                ffv2.setContractValidityJourneys(
                        ContractBuilders.buildContractValidityJourneys(counterA, issuedTicketDto.getIssuedTicketsNumber()
                                * issuedTicketDto.getContract().getDebit().shortValue()));
            }
        }
        // sale data
        if (contractBitmap[4]) {
            final Boolean[] contractSaleDataBitmap = ffv2.getContractSaleDataBitmap();
            if (contractSaleDataBitmap[3]) {
                ffv2.setContractValiditySaleDate(issuedTicketDto.getSaleDate());
            }
            if (contractSaleDataBitmap[1]) {
                ffv2.setContractValiditySaleAgent(issuedTicketDto.getProvider().getProviderId());
            }
            if (contractSaleDataBitmap[0]) {
                ffv2.setContractValiditySaleDevice(ContractBuilders.buildContractDataSaleDevice(issuedTicketDto, isT2));
            }
        }
        if (contractBitmap[3]) {
            ffv2.setContractStatus(ContractStatusEnumV2.PARTLY_USED);
        }
        // This must stay last because the authenticator is calculated over ffv2 as filled in
        // above. Moving it earlier would sign stale field values.
        if (contractBitmap[1]) {
            ffv2.setContractAuthenticator(IntercodeUtils.calculateContractAuthenticator(ffv2));
        }
        return ffv2;
    }

    @Override
    protected void checkIssuingInputDtoAbl(IssuingInputDto issuingInputDto) {
        // In a chained call, each argument is evaluated after the previous notNull has run. The
        // parent-before-child order therefore makes a null parent fail before its child getter is
        // reached.
        Assert.getInstance().notNull(issuingInputDto).notNull(issuingInputDto.getInscriptionProcedure())
                .notNull(issuingInputDto.getTicket()).notNull(issuingInputDto.getTicket().getContract())
                .notNull(issuingInputDto.getTicket().getContract().getProviderId())
                .notNull(issuingInputDto.getTicket().getContract().getNetworkId())
                .notNull(issuingInputDto.getTicket().getContract().getRtInstanciation())
                .notNull(issuingInputDto.getTicket().getContract().getRtInstanciation().getIntercodeDataIds())
                .notNull(issuingInputDto.getTicket().getProvider()).notNull(issuingInputDto.getAblInputDto())
                .notNull(issuingInputDto.getAblInputDto().getAblStructure());

        // At least one contract record is required for the free-record search.
        if (issuingInputDto.getAblInputDto().getNumberOfContractRecord() < 1) {
            throw new IllegalArgumentException("Invalid number of NumberOfContractRecord!");
        }
    }

    @Override
    protected IssuingOutputDto executeAbl(IssuingInputDto issuingInputDto) throws ProcedureException {
        checkIssuingInputDtoAbl(issuingInputDto);

        final IssuingOutputDto issuingOutputDto = new IssuingOutputDto();
        final List<AblContractSet> contracts = issuingInputDto.getAblInputDto().getAblStructure().getAblContractSet();

        final AblProcedureOutputDto ablProcedureOutputDto;

        // check if a cardlet's record is already in use by the contract to reload
        final ReloadingInputDto reloadingInputDto = new ReloadingInputDto();
        // A null result means no cardlet record holds a matching contract, so a free record is
        // searched instead.
        AblProcedureInputDto ablProcedureInputDto = findContractToReloadIfExist(contracts, issuingInputDto);
        if (ablProcedureInputDto != null) {
            reloadingInputDto.setAblInputDto(ablProcedureInputDto);
            reloadingInputDto.setIssuingIssuedTicketDto(issuingInputDto.getTicket());

            // can throw an exception
            ablProcedureOutputDto = issuingInputDto.getReloadingProcedure().execute(reloadingInputDto)
                    .getAblOutputDto();
        } else {
            // search a free record
            final NetworksEnum networksEnum = (NetworksEnum) EnumUtil.getEnumValueByKey(
                    issuingInputDto.getTicket().getContract().getNetworkId(), NetworksEnum.class);

            int ablContractRecordNumber = findFreeRecordsProcedureNavigo2013.findFirstFreeRecordAbl(contracts,
                    issuingInputDto.getIntercodeVersion(), networksEnum,
                    issuingInputDto.getAblInputDto().getNumberOfContractRecord());

            // build abl output
            ablProcedureOutputDto = buildAblProcedureOutputDto(issuingInputDto, contracts, ablContractRecordNumber,
                    true);

            // Only a negative record number counts as no free slot here. Zero is accepted.
            if (ablContractRecordNumber < 0) {
                throw new IssuingNoFreeSlotException();
            }
        }

        // last step : set the output with what we found
        issuingOutputDto.setAblOutputDto(ablProcedureOutputDto);
        return issuingOutputDto;
    }

    @Override
    protected IssuingOutputDto executeT2(IssuingInputDto issuingInputDto) throws ProcedureException {
        checkIssuingInputDtoT2(issuingInputDto);

        T2ProcedureOutputDto t2ProcedureOutputDto = new T2ProcedureOutputDto();
        final List<T2ContractSet> contracts = issuingInputDto.getT2InputDto().getT2Structure().getContracts();

        final ReloadingInputDto reloadingInputDto = new ReloadingInputDto();

        // Stays false for a null or empty contract list, which leads to a new contract set being
        // added.
        boolean hasFoundT2Contract = false;
        if (contracts != null && !contracts.isEmpty()) {
            // There is no break, so every matching contract set is reloaded, and the output keeps
            // the result of the last one.
            for (T2ContractSet t2ContractSet : contracts) {
                if (t2ContractSet.getContract() != null
                        && t2ContractSet.getContract().getContractT2Data() instanceof T2CDIntercodeContract
                        && ((T2CDIntercodeContract) t2ContractSet.getContract().getContractT2Data())
                                .getContract() != null
                        && isSameT2Contract(t2ContractSet.getContract(), issuingInputDto)) {
                    // if found => not to search free record => reloading
                    // we force the t2 names
                    t2ContractSet.setName(buildT2Name(issuingInputDto.getTicket().getContract(),
                            issuingInputDto.getT2InputDto().getKvc()));
                    // The usage of a matching contract set must be non-null. Names, erasable date
                    // and limit date are reset before the reloading procedure reads the set.
                    t2ContractSet.getUsage().setUsageT2ErasableDate(Constants.getErasableDateMax().toDate());
                    t2ContractSet.getContract()
                            .setContractT2LimitDateReverse(buildContractT2LimitDateReverse(issuingInputDto));
                    final T2ProcedureInputDto t2ProcedureInputDto = new T2ProcedureInputDto();
                    t2ProcedureInputDto.setT2ContractSet(t2ContractSet);
                    reloadingInputDto.setT2InputDto(t2ProcedureInputDto);
                    reloadingInputDto.setIssuingIssuedTicketDto(issuingInputDto.getTicket());
                    t2ProcedureOutputDto = issuingInputDto.getReloadingProcedure().execute(reloadingInputDto)
                            .getT2OutputDto();
                    hasFoundT2Contract = true;
                }
            }
        }

        // A new contract set is added only when no existing set matched.
        if (!hasFoundT2Contract) {
            // add a new contract to the structure
            final T2ContractSet newT2ContractSet = buildT2ContractSet(issuingInputDto);
            updateT2Structure(issuingInputDto.getT2InputDto().getT2Structure(), newT2ContractSet);
            t2ProcedureOutputDto.setT2ContractSet(newT2ContractSet);
        }

        // last step : set the output with what we found
        final IssuingOutputDto n2ProcedureOutputDto = new IssuingOutputDto();
        n2ProcedureOutputDto.setT2OutputDto(t2ProcedureOutputDto);
        return n2ProcedureOutputDto;
    }

}
