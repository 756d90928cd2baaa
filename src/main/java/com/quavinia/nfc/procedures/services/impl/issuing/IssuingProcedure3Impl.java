package com.quavinia.nfc.procedures.services.impl.issuing;

import com.quavinia.nfc.parser.parser.enums.ICounterStructureEnum;
import com.quavinia.nfc.parser.format.additionnal.abl.contract.AblContractSet;
import com.quavinia.nfc.parser.format.additionnal.t2.contract.T2CDIntercodeContract;
import com.quavinia.nfc.parser.format.additionnal.t2.contract.T2ContractSet;
import com.quavinia.nfc.parser.format.additionnal.t2.name.T2Name;
import com.quavinia.nfc.parser.format.additionnal.t2.usage.T2UsageAbstractContainer;
import com.quavinia.nfc.parser.format.additionnal.t2.usage.T2UsageIntercodeContainer;
import com.quavinia.nfc.parser.format.additionnal.t2.usage.T2UsageIntercodeSimpleEvent;
import com.quavinia.nfc.parser.format.intercode.commons.contract.best.IIntercodeBestContract;
import com.quavinia.nfc.parser.format.intercode.v2.contract.type.IntercodeContractFFV2;
import com.quavinia.nfc.parser.format.intercode.v2.enums.ContractStatusEnumV2;
import com.quavinia.nfc.parser.parser.util.IntercodeUtils;
import com.quavinia.nfc.procedures.dto.input.IssuingInputDto;
import com.quavinia.nfc.procedures.dto.input.model.issuing.IssuingContractDto;
import com.quavinia.nfc.procedures.dto.input.model.issuing.IssuingIssuedTicketDto;
import com.quavinia.nfc.procedures.dto.ouput.IssuingOutputDto;
import com.quavinia.nfc.procedures.dto.ouput.abl.AblProcedureOutputDto;
import com.quavinia.nfc.procedures.dto.ouput.t2.T2ProcedureOutputDto;
import com.quavinia.nfc.procedures.exceptions.IssuingNoFreeSlotException;
import com.quavinia.nfc.procedures.exceptions.ProcedureException;
import com.quavinia.nfc.procedures.services.IFindFreeRecordsProcedure;
import com.quavinia.nfc.procedures.services.impl.findfreerecords.FindFreeRecordsProcedureNavigo2013Impl;
import com.quavinia.nfc.procedures.services.utils.Assert;
import com.quavinia.nfc.procedures.services.utils.builders.ContractBuilders;
import com.quavinia.nfc.transverse.enums.container.EncodingFormatEnum;
import com.quavinia.nfc.transverse.enums.network.NetworksEnum;
import com.quavinia.nfc.transverse.util.EnumUtil;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;
import org.joda.time.LocalDate;

public final class IssuingProcedure3Impl extends AbstractIssuingProcedureImpl {

    /**
     * Number of trailing characters of the authorized zones string read as the zone bitmap.
     */
    private static final int FF_CONTRACT_VALIDITY_ZONES_SIZE = 8;

    private final IFindFreeRecordsProcedure findFreeRecordsProcedureNavigo2013 = new FindFreeRecordsProcedureNavigo2013Impl();

    /**
     * The year, month and day are all overwritten and toLocalDate drops the time, so the result is
     * the same on every call: 16383 days after 2010-01-01.
     */
    private Date getContractT2EraseDateReverse0000h() {

        return new DateTime().withYear(2010).withMonthOfYear(1).withDayOfMonth(1).toLocalDate()
                .plusDays(16383).toDate();
    }

    // Set the order of best contracts information, taking account the startDate of each ablContract
    private void orderBestContractListIfNecessary(IssuingInputDto issuingInputDto, IssuingOutputDto issuingOutputDto,
            NetworksEnum networksEnum) {

        IIntercodeBestContract[] bestContracts = issuingInputDto.getAblInputDto().getAblStructure().getBestContracts()
                .getBestContracts();

        // Reordering applies only to the STI network and only when there are at least two best
        // contracts to order.
        if (bestContracts.length > 1 && NetworksEnum.STI.equals(networksEnum)) {

            // Read from the output, so the ABL output must already be set on issuingOutputDto
            // before this method is called.
            IIntercodeBestContract currentTopContract = issuingOutputDto.getAblOutputDto().getAblContractSet()
                    .getContract().getBestContract();

            // per-network bestContractList mgt
            // 1- get associated dates to bestContractList
            // <bestContractList, ablContractDateValidityStart>
            Map<Integer, Long> bestContractListDatesOfValidityStart = new TreeMap<Integer, Long>();

            List<AblContractSet> ablContractSetList = issuingInputDto.getAblInputDto().getAblStructure()
                    .getAblContractSet();

            // Maps each best-contract index with the top contract's tariff to the validity start
            // date of the ABL contract its pointer refers to. The first ABL match wins. Entries
            // without a start date get no map entry.
            outerloop: for (int i = 0; i < bestContracts.length; i++) {
                IIntercodeBestContract intercodeBestContract = bestContracts[i];

                if (intercodeBestContract.getBestContratTariff().equals(currentTopContract.getBestContratTariff())) {
                    for (AblContractSet ablContractSet : ablContractSetList) {
                        if (ablContractSet.getContractPointer() == intercodeBestContract.getBestContractPointer()
                                .intValue()
                                && ablContractSet.getContract().getContract().getContractValidityStartDate() != null) {
                            bestContractListDatesOfValidityStart.put(i,
                                    ablContractSet.getContract().getContract().getContractValidityStartDate()
                                            .getTime());

                            continue outerloop;
                        }
                    }
                }
            }

            // 2- If more than one date exists, then sort bestContractList by validityDate ASC
            if (bestContractListDatesOfValidityStart.size() > 1) {
                boolean hasPermutations = false;
                // Passes repeat until one pass makes no swap. The map values are swapped together
                // with the array elements, so the date at key i always belongs to
                // bestContracts[i]. Indices without a date are never moved. For example, dates 30,
                // none, 10 at indices 0, 1, 2 become 10, none, 30.
                do {
                    hasPermutations = false;
                    for (int i = 0; i < bestContracts.length; i++) {
                        Long validStartDate = bestContractListDatesOfValidityStart.get(i);

                        if (validStartDate != null) {
                            for (int j = i + 1; j < bestContracts.length; j++) {
                                Long validityStartDate = bestContractListDatesOfValidityStart.get(j);
                                if (validityStartDate != null && validStartDate > validityStartDate) {
                                    IIntercodeBestContract iIntercodeBestContract = bestContracts[i];
                                    bestContractListDatesOfValidityStart.put(i, validityStartDate);
                                    bestContractListDatesOfValidityStart.put(j, validStartDate);
                                    bestContracts[i] = bestContracts[j];
                                    bestContracts[j] = iIntercodeBestContract;
                                    hasPermutations = true;
                                    break;
                                }
                            }
                        }
                    }
                } while (hasPermutations);
            }
        }
    }

    @Override
    protected Date buildContractT2LimitDateReverse(IssuingInputDto issuingInputDto) {
        return new LocalDate().plusYears(3).toDate(); // 3 YEARS
    }

    @Override
    protected IntercodeContractFFV2 buildIntercodeContractFFV2(final IntercodeContractFFV2 ffv2,
            final IssuingIssuedTicketDto issuedTicketDto, final boolean isT2) throws ProcedureException {
        final Boolean[] contractBitmap = ffv2.getContract();
        final IssuingContractDto contractDto = issuedTicketDto.getContract();
        final NetworksEnum networksEnum = (NetworksEnum) EnumUtil.getEnumValueByKey(
                issuedTicketDto.getContract().getNetworkId(), NetworksEnum.class);

        if (contractBitmap[18]) {
            ffv2.setContractProvider(contractDto.getProviderId());
        }
        if (contractBitmap[17]) {
            ffv2.setContractTariff(contractDto.getContractTariff());
        }
        if (contractBitmap[16]) {
            ffv2.setContractSerialNumber(issuedTicketDto.getContractSerialNumber());
        }
        if (contractBitmap[11]) {
            ffv2.setContractPayMethod(issuedTicketDto.getPayMethod());
        }
        if (contractBitmap[9]) {
            // The price is built from the ticket's amount and ffv2 rather than copied as is.
            ffv2.setContractPriceAmount(ContractBuilders.buildPriceAmount(issuedTicketDto.getPriceAmount(), ffv2));
        }
        if (contractBitmap[6]) {// bit 6 : dates
            final Boolean[] contractValidityInfoBitmap = ffv2.getContractValidityInfoBitmap();
            if (contractValidityInfoBitmap[8]) { // certified the first use date
                ffv2.setContractValidityStartDate(issuedTicketDto.getValidityStartDate());
            }
            if (contractValidityInfoBitmap[6]) { // certified the end date
                ffv2.setContractValidityEndDate(issuedTicketDto.getValidityEndDate());
            }

            if (contractValidityInfoBitmap[2]) { // contract validity Zones
                // A null string fails on length() here, and a string shorter than 8 characters is
                // rejected.
                if (issuedTicketDto.getAuthorizedZones().length() < FF_CONTRACT_VALIDITY_ZONES_SIZE) {
                    throw new IllegalArgumentException("ListAuthorizedZones must not be null");
                }
                // last 8 characters, read as a binary number
                ffv2.setContractValidityZone(Integer.parseInt(
                        StringUtils.substring(issuedTicketDto.getAuthorizedZones(), -FF_CONTRACT_VALIDITY_ZONES_SIZE),
                        2));
            }

            if (contractValidityInfoBitmap[1]) {

                // Set CounterA for the nombre fixe de voyages
                final ICounterStructureEnum counterA = isT2 ? issuedTicketDto.getContract().getT2Instanciation().getCounterA()
                        : issuedTicketDto.getContract().getRtInstanciation().getCounterA();

                ffv2.setContractValidityJourneys(
                        ContractBuilders.buildContractValidityJourneys(counterA, issuedTicketDto.getIssuedTicketsNumber()
                                * issuedTicketDto.getContract().getDebit().shortValue()));

            }
        }
        // sale data
        if (contractBitmap[4]) {
            final Boolean[] contractSaleDataBitmap = ffv2.getContractSaleDataBitmap();
            if (contractSaleDataBitmap[3]) { // contract sale date.
                ffv2.setContractValiditySaleDate(issuedTicketDto.getSaleDate());
            }
            if (contractSaleDataBitmap[1]) { // contract sale agent
                ffv2.setContractValiditySaleAgent(issuedTicketDto.getProvider().getProviderId());
            }
            if (contractSaleDataBitmap[0]) { // contract sale device
                ffv2.setContractValiditySaleDevice(ContractBuilders.buildContractDataSaleDevice(issuedTicketDto, isT2));
            }
        }

        if (contractBitmap[3]) {
            ffv2.setContractStatus(ContractStatusEnumV2.PARTLY_USED); // status is use Partially
        }

        // This must stay last because the authenticator is calculated over all the fields set
        // above.
        if (contractBitmap[1]) {
            ffv2.setContractAuthenticator(IntercodeUtils.calculateContractAuthenticator(ffv2));
        }

        return ffv2;
    }

    @Override
    protected T2Name buildT2Name(IssuingContractDto contractDto, String kvc) {
        T2Name t2Name = super.buildT2Name(contractDto, kvc);

        // Names in this format are encoded as UTF-8 instead of the format set by the parent
        // builder.
        t2Name.setNamesT2Format(EncodingFormatEnum.UTF_8); // transport en UTF-8

        return t2Name;
    }

    @Override
    protected T2UsageAbstractContainer buildUsageT2Data(IssuingContractDto contractDto, Date certifiedDate) {
        T2UsageIntercodeContainer containerT2 = new T2UsageIntercodeSimpleEvent();

        // PriorityBestContractTariff
        containerT2.setPriorityBestContractTariff(contractDto.getPriority().getKey());

        return containerT2;
    }

    @Override
    protected void checkIssuingInputDtoAbl(IssuingInputDto issuingInputDto) {

        // check preconditions
        Assert.getInstance().notNull(issuingInputDto).notNull(issuingInputDto.getInscriptionProcedure())
                .notNull(issuingInputDto.getTicket()).notNull(issuingInputDto.getTicket().getContract())
                .notNull(issuingInputDto.getTicket().getContract().getProviderId())
                .notNull(issuingInputDto.getTicket().getContract().getContractTariff())
                .notNull(issuingInputDto.getTicket().getContract().getRtInstanciation())
                .notNull(issuingInputDto.getTicket().getContract().getRtInstanciation().getIntercodeDataIds())
                .notNull(issuingInputDto.getTicket().getProvider())
                .notNull(issuingInputDto.getTicket().getProvider().getProviderId())
                .notNull(issuingInputDto.getTicket().getValidityStartDate())
                .notNull(issuingInputDto.getTicket().getValidityEndDate())
                .notNull(issuingInputDto.getTicket().getAuthorizedZones())
                .notNull(issuingInputDto.getTicket().getSaleDate()).notNull(issuingInputDto.getAblInputDto())
                .notNull(issuingInputDto.getAblInputDto().getAblStructure());

        // At least one contract record is required for the free-record search.
        if (issuingInputDto.getAblInputDto().getNumberOfContractRecord() < 1) {
            throw new IllegalArgumentException("Invalid number of NumberOfContractRecord!");
        }

    }

    /**
     * Takes the record of the first CTS network contract, otherwise falls back to the default search.
     */
    @Override
    protected int getT2RecordNumber(IssuingInputDto issuingInputDto) throws ProcedureException {
        final List<T2ContractSet> contracts = issuingInputDto.getT2InputDto().getT2Structure().getContracts();

        // The contract list and each set's contract must be non-null. Comparing from the CTS key
        // side lets a null network id simply not match.
        for (T2ContractSet t2ContractSet : contracts) {
            if (Integer.valueOf(NetworksEnum.CTS.getKey()).equals(t2ContractSet.getContract().getContractT2NetworkID())) {
                return t2ContractSet.getRecord();
            }
        }

        return super.getT2RecordNumber(issuingInputDto);
    }

    @Override
    protected IssuingOutputDto executeAbl(IssuingInputDto issuingInputDto) throws ProcedureException {
        checkIssuingInputDtoAbl(issuingInputDto);

        final IssuingOutputDto issuingOutputDto = new IssuingOutputDto();
        final List<AblContractSet> contracts = issuingInputDto.getAblInputDto().getAblStructure().getAblContractSet();

        final NetworksEnum networksEnum = (NetworksEnum) EnumUtil.getEnumValueByKey(
                issuingInputDto.getTicket().getContract().getNetworkId(), NetworksEnum.class);

        // This runs before the search, so the free-record search sees the cardlet as left by this
        // procedure.
        applySettingToErasableProcedureToCardlet(contracts, issuingInputDto.getSettingToErasableProcedure(),
                issuingInputDto.getSettingToErasableContractMap(), issuingInputDto.getAblInputDto());

        // finds a free record
        final int ablContractRecordNumber = findFreeRecordsProcedureNavigo2013.findFirstFreeRecordAbl(contracts,
                issuingInputDto.getIntercodeVersion(), networksEnum,
                issuingInputDto.getAblInputDto().getNumberOfContractRecord());

        // Zero is rejected as well as negative values.
        if (ablContractRecordNumber <= 0) {
            throw new IssuingNoFreeSlotException();
        }

        // build abl output
        final AblProcedureOutputDto ablProcedureOutputDto = buildAblProcedureOutputDto(issuingInputDto, contracts,
                ablContractRecordNumber, true);

        issuingOutputDto.setAblOutputDto(ablProcedureOutputDto);

        // Must follow setAblOutputDto because the ordering reads the current top contract from the
        // ABL output.
        orderBestContractListIfNecessary(issuingInputDto, issuingOutputDto, networksEnum);

        return issuingOutputDto;
    }

    @Override
    protected IssuingOutputDto executeT2(IssuingInputDto issuingInputDto) throws ProcedureException {
        checkIssuingInputDtoT2(issuingInputDto);

        T2ProcedureOutputDto t2ProcedureOutputDto = new T2ProcedureOutputDto();
        // This is set before buildT2ContractSet so it is in place when the contract set is built.
        // A new contract set is always added here, and no existing contract is matched for
        // reloading.
        issuingInputDto.getT2InputDto().setIsCounterAPrincipal(Boolean.FALSE);
        // add a new contract to the structure
        final T2ContractSet newT2ContractSet = buildT2ContractSet(issuingInputDto);

        // The values set below override what buildT2ContractSet produced, and they must be applied
        // before updateT2Structure stores the set.
        newT2ContractSet.getContract().setContractT2EraseDateReverse(getContractT2EraseDateReverse0000h());

        newT2ContractSet.getUsage().setUsageT2UnsignedSize(0);
        newT2ContractSet.getUsage().setUsageT2ErasableDate(null);
        // Assumes the built contract data is an intercode container holding an FF V2 contract; any
        // other type throws ClassCastException.
        IntercodeContractFFV2 ffv2 = (IntercodeContractFFV2) ((T2CDIntercodeContract) newT2ContractSet.getContract()
                .getContractT2Data()).getContract();
        ffv2.setContractValiditySaleDevice(65534); // 65534 = FFFE hex
        // The authenticator is forced to 0 and is not recalculated after the fields changed above.
        ffv2.setContractAuthenticator(0);

        ffv2.setContractStatus(ContractStatusEnumV2.NEVER_USED);

        updateT2Structure(issuingInputDto.getT2InputDto().getT2Structure(), newT2ContractSet);

        t2ProcedureOutputDto.setT2ContractSet(newT2ContractSet);

        // last step : set the output with what we found
        return new IssuingOutputDto(null, t2ProcedureOutputDto);
    }
}
