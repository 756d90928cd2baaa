package com.quavinia.nfc.procedures.services.impl.reloading;

import com.quavinia.nfc.parser.format.commons.contract.counter.CounterStructure;
import com.quavinia.nfc.parser.format.intercode.commons.contract.IIntercodeContract;
import com.quavinia.nfc.parser.format.intercode.commons.contract.IIntercodeContractV2;
import com.quavinia.nfc.parser.format.intercode.commons.counter.IIntercodeCounterContractCountStructure;
import com.quavinia.nfc.parser.format.intercode.commons.counter.structures.IntercodeCounterStructure08;
import com.quavinia.nfc.parser.format.intercode.commons.counter.structures.IntercodeCounterStructure0C;
import com.quavinia.nfc.parser.format.intercode.enums.IntercodeCounterStructureEnum;
import com.quavinia.nfc.parser.format.intercode.v2.contract.best.IntercodeBestContractV2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.IntercodeContractData20V2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.extended.struct2x.ContractDataSoldS2xV2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.type.IntercodeContractFFV2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.type.IntercodePublicTransportContractV2;
import com.quavinia.nfc.parser.format.intercode.v2.enums.ContractStatusEnumV2;
import com.quavinia.nfc.parser.format.proprietary.contract.counter.IntegerCounterStructure;
import com.quavinia.nfc.parser.format.proprietary.enums.ProprietaryCounterStructureEnum;
import com.quavinia.nfc.parser.parser.util.EnumUtils;
import com.quavinia.nfc.procedures.dto.input.ReloadingInputDto;
import com.quavinia.nfc.procedures.dto.input.model.issuing.IssuingIssuedTicketDto;
import com.quavinia.nfc.procedures.dto.ouput.ReloadingOutputDto;
import com.quavinia.nfc.procedures.dto.ouput.abl.AblProcedureOutputDto;
import com.quavinia.nfc.procedures.exceptions.ProcedureException;
import com.quavinia.nfc.procedures.exceptions.ProcedureFeatureNotImplementedException;
import com.quavinia.nfc.procedures.exceptions.ReloadingCounterMaxValueExceededException;
import com.quavinia.nfc.procedures.services.IReloadingProcedure;
import com.quavinia.nfc.procedures.services.impl.AbstractProcedureImpl;
import com.quavinia.nfc.procedures.services.utils.Assert;
import com.quavinia.nfc.procedures.services.utils.accessors.CounterAccessors;
import com.quavinia.nfc.procedures.services.utils.builders.ContractBuilders;
import com.quavinia.nfc.procedures.services.utils.builders.CounterBuilders;
import com.quavinia.nfc.transverse.enums.IKeyGenericEnum;
import com.quavinia.nfc.transverse.enums.network.NetworksEnum;
import com.quavinia.nfc.transverse.enums.setting.instanciation.TicketTimeValidityEnum;

import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.base.AbstractInstant;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The type AbstractReloadingProcedureImpl.
 */
public abstract class AbstractReloadingProcedureImpl extends AbstractProcedureImpl<ReloadingInputDto, ReloadingOutputDto> implements
        IReloadingProcedure {
    private static final Logger log = LoggerFactory.getLogger(AbstractReloadingProcedureImpl.class);


    /**
     * Adds the issued tickets to the contract count. If the sum passes the structure's maximum, it
     * throws and leaves the stored count unchanged. With count 3, 2 tickets and max 4, the sum is
     * 5 and it throws; with max 5 it stores 5.
     */
    private void updateCounterContractCount(CounterStructure counterStructure, IssuingIssuedTicketDto issuingIssuedTicketDto, IIntercodeCounterContractCountStructure intercodeCounterContractCountStructure) throws ProcedureException {
        int counterContractCount = intercodeCounterContractCountStructure.getCounterContractCount()
                + issuingIssuedTicketDto.getIssuedTicketsNumber();

        int counterContractCountMaxValue = getCounterContractCountMaxValue(counterStructure);

        if (counterContractCount > counterContractCountMaxValue) {
            throw new ReloadingCounterMaxValueExceededException(counterContractCountMaxValue, counterContractCount);

        }
        intercodeCounterContractCountStructure.setCounterContractCount(counterContractCount);
    }


    /**
     * Build abl reloading output dto reloading output dto.
     *
     * @param reloadingInputDto the reloading input dto
     * @return the reloading output dto
     */
    protected ReloadingOutputDto buildAblReloadingOutputDto(ReloadingInputDto reloadingInputDto) {
        // Both flags are always true, whatever the reloading actually changed.
        AblProcedureOutputDto ablOutputDto = new AblProcedureOutputDto();
        ablOutputDto.setBestContractUpdated(true);
        ablOutputDto.setContractUpdated(true);
        // Returns the input contract set itself, as changed in place by the update steps.
        ablOutputDto.setAblContractSet(reloadingInputDto.getAblInputDto().getAblContractSet());

        final ReloadingOutputDto reloadingOutputDto = new ReloadingOutputDto();
        reloadingOutputDto.setAblOutputDto(ablOutputDto);
        return reloadingOutputDto;
    }


    /**
     * Check if you can update the validity end counter with the given number of 15 min.
     *
     * @param counterStructure08 the counter structure 08
     * @param numberOfRefills    the number of 15 min to store
     * @return the boolean true if you can update, false otherwise
     * @throws ProcedureException the procedure exception
     */
    protected boolean canUpdateCounterWith(IntercodeCounterStructure08 counterStructure08, int numberOfRefills) throws ProcedureException {
        // Accepts values up to one below the accessor's maximum. With a maximum of 1000, 999
        // passes and 1000 does not.
        int maxValueAccepted = CounterAccessors.getCounterRelativeValidityEnd15MnReverseMaxValue(counterStructure08.getCounterStructure()) - 1;
        final int limitContractValue = maxValueAccepted;
        return numberOfRefills <= limitContractValue;
    }


    /**
     * Check reloading procedure input
     *
     * @param reloadingInputDto the reloading input
     */
    protected void checkReloadingInputDtoAbl(ReloadingInputDto reloadingInputDto) {
        // Each argument is evaluated only after the previous check returns, so parents stay ahead
        // of their children. The input and its ABL part themselves are not checked here.
        Assert.getInstance().notNull(reloadingInputDto.getAblInputDto().getAblContractSet())
                .notNull(reloadingInputDto.getAblInputDto().getAblContractSet().getContract())
                .notNull(reloadingInputDto.getAblInputDto().getAblContractSet().getContract().getContract())
                .notNull(reloadingInputDto.getAblInputDto().getAblContractSet().getContract().getBestContract())
                .notNull(reloadingInputDto.getAblInputDto().getAblContractSet().getCounter())
                .notNull(reloadingInputDto.getAblInputDto().getAblContractSet().getCounter().getCounterStructure())
                .notNull(reloadingInputDto.getIssuingIssuedTicketDto())
                .notNull(reloadingInputDto.getIssuingIssuedTicketDto().getContract())
                .notNull(reloadingInputDto.getIssuingIssuedTicketDto().getContract().getNetworkId())
        ;
        IIntercodeContract contract = reloadingInputDto.getAblInputDto().getAblContractSet().getContract().getContract();
        // Extra checks exist for these two contract types only. Other contract types get none.
        if (contract instanceof IntercodeContractFFV2) {
            Assert.getInstance().notNull(((IntercodeContractFFV2) contract).getContract());
        } else if (contract instanceof IntercodePublicTransportContractV2) {
            Assert.getInstance().notNull(((IntercodePublicTransportContractV2) contract).getGeneralBitmap());
        }
    }


    /**
     * Get contract count max value polymorphically.
     *
     * @param counterStructure the counter structure
     * @return the max value of counter contract count
     * @throws ProcedureException the procedure exception
     */
    protected int getCounterContractCountMaxValue(CounterStructure counterStructure) throws ProcedureException {
        // Looks the structure up in the intercode enum first and falls back to the proprietary
        // enum. It asserts that one of the two matched.
        IKeyGenericEnum counterStructureEnum = EnumUtils.getCounterStructureEnumByValue(counterStructure, IntercodeCounterStructureEnum.class);
        if (counterStructureEnum == null) {
            counterStructureEnum = EnumUtils.getCounterStructureEnumByValue(counterStructure, ProprietaryCounterStructureEnum.class);
        }
        Assert.getInstance().notNull(counterStructureEnum);
        // The enum key goes to the accessor as a decimal string.
        int counterContractCountMaxValue = CounterAccessors.getCounterContractCountMaxValue(Integer.toString(counterStructureEnum.getKey()));
        return counterContractCountMaxValue;
    }


    /**
     * Update contract best contract tariff bitmaps.
     *
     * @param reloadingInputDto the reloading input dto
     */
    protected void updateBestContractPriority(ReloadingInputDto reloadingInputDto) {
        // Extract necessary data from the input DTO
        IssuingIssuedTicketDto issuingIssuedTicketDto = reloadingInputDto.getIssuingIssuedTicketDto();
        // Assumes a V2 best contract; any other type throws ClassCastException. The key and type
        // are kept, and only the tariff priority comes from the issued contract.
        IntercodeBestContractV2 intercodeBestContract = (IntercodeBestContractV2) reloadingInputDto.getAblInputDto().getAblContractSet().getContract().getBestContract();

        // Update the bitmaps for the best contract tariff
        intercodeBestContract.setBestContratTariff(intercodeBestContract.getBestContratKey(), intercodeBestContract.getBestContratType(), issuingIssuedTicketDto.getContract().getPriority());
    }


    /**
     * Update contract data 20.
     *
     * @param publicTransportContractIntercode the intercode contract
     * @param issuingIssuedTicketDto           the issuing issued ticket dto
     */
    protected void updateContractData20Fields(IntercodePublicTransportContractV2 publicTransportContractIntercode, IssuingIssuedTicketDto issuingIssuedTicketDto) {
        // Assumes contract data 20, a non-null sale and pay part, and a non-null provider on the
        // issued ticket.
        IntercodeContractData20V2 contractData20 = (IntercodeContractData20V2) publicTransportContractIntercode.getIntercodeAbstractContractData();

        publicTransportContractIntercode.setContractSerialNumber(issuingIssuedTicketDto.getContractSerialNumber());
        contractData20.getContractDataSale().setContractDataSaleDate(issuingIssuedTicketDto.getSaleDate());
        contractData20.getContractDataSale().setContractDataSaleDevice(ContractBuilders.buildContractDataSaleDevice(issuingIssuedTicketDto, false));
        contractData20.getContractDataSale().setContractDataSaleAgent(issuingIssuedTicketDto.getProvider().getProviderId());
        contractData20.getContractDataPay().setContractDataPayMethod(issuingIssuedTicketDto.getPayMethod());
        // The price is built with the current pay data, which this method has just updated with
        // the pay method.
        contractData20.getContractDataPay().setContractDataPriceAmount(ContractBuilders.buildPriceAmount(issuingIssuedTicketDto.getPriceAmount(), contractData20.getContractDataPay()));
        contractData20.getContractDataPay().setContractDataReceiptDelivered(issuingIssuedTicketDto.getReceiptDelivered());
    }

    /**
     * Update contract data sold components (s23 / s24 / s25 / ...)
     *
     * @param counterStructure                 the counter structure
     * @param publicTransportContractIntercode the intercode contract to update
     * @param issuingIssuedTicketDto           the issuing dto
     * @throws ProcedureException the procedure exception
     */
    protected void updateContractDataSold(CounterStructure counterStructure, IntercodePublicTransportContractV2 publicTransportContractIntercode, IssuingIssuedTicketDto issuingIssuedTicketDto) throws ProcedureException {
        // Replaces the whole sold block. It is rebuilt from the raw counter structure value and
        // the issued ticket.
        ContractDataSoldS2xV2 contractDataSold = ContractBuilders.buildContractDataSoldS2xV2(counterStructure.getCounterStructure(), issuingIssuedTicketDto);
        IntercodeContractData20V2 contractData20 = (IntercodeContractData20V2) publicTransportContractIntercode.getIntercodeAbstractContractData();
        contractData20.setContractDataSold(contractDataSold);
    }


    /**
     * Update contract status.
     *
     * @param contractIntercode the contract intercode
     * @param issuingIssuedTicketDto        the issuingIssuedTicketDto
     */
    protected void updateContractStatus(IIntercodeContractV2 contractIntercode, IssuingIssuedTicketDto issuingIssuedTicketDto) {
        // Erasable or suspended contracts are reactivated: PARTLY_USED on the STI network,
        // NEVER_USED elsewhere. TO_BE_RENEWED becomes PARTLY_USED, and every other status is left
        // as it is.
        if (contractIntercode.getContractStatus() == ContractStatusEnumV2.ERASABLE || contractIntercode.getContractStatus() == ContractStatusEnumV2.SUSPENDED) {
            if (issuingIssuedTicketDto.getContract().getNetworkId() == NetworksEnum.STI.getKey()) {
                contractIntercode.setContractStatus(ContractStatusEnumV2.PARTLY_USED);
            } else {
                contractIntercode.setContractStatus(ContractStatusEnumV2.NEVER_USED);
            }
        } else if (contractIntercode.getContractStatus() == ContractStatusEnumV2.TO_BE_RENEWED) {
            contractIntercode.setContractStatus(ContractStatusEnumV2.PARTLY_USED);
        }
    }


    /**
     * Update counter and validity end date.
     *
     * @param contractIntercode the contract intercode
     * @param counterStructure  the counter structure
     * @param issuingIssuedTicketDto         the issuing dto
     * @throws ProcedureException the procedure exception
     */
    protected void updateCounterAndValidityDate(IIntercodeContract contractIntercode, CounterStructure counterStructure, IssuingIssuedTicketDto issuingIssuedTicketDto) throws ProcedureException {
        // Captured once so the expiry check and the start-of-day date use the same instant.
        DateTime now = DateTime.now();

        // Depending on the counter structure type, use different ways to update the counter
        if (counterStructure instanceof IntercodeCounterStructure0C) {
            updateCounterStructure0C(contractIntercode, (IntercodeCounterStructure0C) counterStructure, issuingIssuedTicketDto, now);
        } else if (counterStructure instanceof IntercodeCounterStructure08) {
            updateCounterStructure08(contractIntercode, (IntercodeCounterStructure08) counterStructure, issuingIssuedTicketDto, now);
        } else if (counterStructure instanceof IntegerCounterStructure) {
            updateIntegerCounterStructure((IntegerCounterStructure) counterStructure, issuingIssuedTicketDto);
        } else {
            // A null counter structure also ends here, and the message then shows null.
            throw new ProcedureFeatureNotImplementedException(
                    "CounterStructure " + (counterStructure != null ? counterStructure.getClass().getName() : null));
        }
    }


    /**
     * Update counter structure 08.
     *
     * @param contractIntercode       the contract intercode
     * @param intercodeCounterStructure08 the counter structure 08
     * @param issuingIssuedTicketDto             the issuing dto
     * @param now                     the now
     * @throws ProcedureException the procedure exception
     */
    protected void updateCounterStructure08(IIntercodeContract contractIntercode,
                                            IntercodeCounterStructure08 intercodeCounterStructure08,
                                            IssuingIssuedTicketDto issuingIssuedTicketDto,
                                            DateTime now) throws ProcedureException {
        // The count is updated first. If it exceeds the maximum, the exception stops the method
        // before any validity field changes.
        updateCounterContractCount(intercodeCounterStructure08, issuingIssuedTicketDto, intercodeCounterStructure08);

        int counterRelativeValidityEnd15MnReverse = intercodeCounterStructure08.getCounterRelativeValidityEnd15MnReverse();
        // With a zero reverse counter, only the count changes; the validity end date and the
        // counter stay as they are.
        if (counterRelativeValidityEnd15MnReverse != 0) {
            Assert.getInstance().notNull(contractIntercode.getContractValidityEndDate());
            // The effective end date is derived from the contract end date and the reverse
            // 15-minute counter. It is needed to judge expiry below.
            AbstractInstant contractValidityEndDate = CounterAccessors.getValidityEndDateFrom15MnReverseCounter(contractIntercode.getContractValidityEndDate(), counterRelativeValidityEnd15MnReverse);
            Assert.getInstance().notNull(contractValidityEndDate);

            //If the contract is expired, use a nbOf15min = 0
            //Otherwise compute the number of 15 min before validity end date
            boolean isContractExpired = contractValidityEndDate.isBefore(now);

            Date validityEndDate = issuingIssuedTicketDto.getValidityEndDate();
            // For end dates calculated at issuance, the end is the sale date plus 1364 days, cut
            // to midnight in the default time zone. A sale at 14:30 on day D ends at 00:00 on day
            // D+1364.
            if (issuingIssuedTicketDto.getContract().getRtInstanciation().getTicketTimeValidity() == TicketTimeValidityEnum.VALIDITY_END_DATE_CALCULATED_AT_ISSUANCE) {
                validityEndDate = new DateTime(issuingIssuedTicketDto.getSaleDate()).plusDays(1364).withTime(0, 0, 0, 0).toDate();
            }

            // An expired contract stores 0. Otherwise the counter holds the 15-minute slots
            // between the effective end and the new end.
            int nbOf15min = isContractExpired ? 0 : CounterBuilders.countNbOf15minBetween(contractValidityEndDate.toDate(), validityEndDate);

            // When the slot count is too large, the counter keeps its old value, but the contract
            // end date below is still replaced.
            if (canUpdateCounterWith(intercodeCounterStructure08, nbOf15min)) {
                intercodeCounterStructure08.setCounterRelativeValidityEnd15MnReverse(nbOf15min);
            }

            contractIntercode.setContractValidityEndDate(validityEndDate);

            if (contractIntercode instanceof IntercodePublicTransportContractV2
                    && ((IntercodePublicTransportContractV2) contractIntercode).getContractValidityInfo() != null) {
                ((IntercodePublicTransportContractV2) contractIntercode).getContractValidityInfo()[0] = true;
            }
        }
    }


    /**
     * Update counter structure 0 c.
     *
     * @param contractIntercode the contract intercode
     * @param counterStructure0C the counter structure 0c
     * @param issuingIssuedTicketDto       the issuing dto
     * @param now               the now
     * @throws ProcedureException the procedure exception
     */
    protected void updateCounterStructure0C(IIntercodeContract contractIntercode,
                                            IntercodeCounterStructure0C counterStructure0C,
                                            IssuingIssuedTicketDto issuingIssuedTicketDto,
                                            DateTime now) throws ProcedureException {
        updateCounterContractCount(counterStructure0C, issuingIssuedTicketDto, counterStructure0C);
        boolean hasUpdatedValidityStartDate = false;

        // Start of the previous day
        DateTime fourTwentyFourHoursBeforeNow = now.minusDays(1).withTime(0, 0, 0, 0);
        // The validation instant must be read against the old start date before the start moves.
        // It is then re-expressed relative to the new start.
        if (counterStructure0C.getCounterRelativeFirstStamp15Mn() != 0) {
            Assert.getInstance().notNull(contractIntercode.getContractValidityStartDate());
            AbstractInstant datetimeValidationEvent = CounterAccessors.getValidationDatetime(counterStructure0C, contractIntercode.getContractValidityStartDate());
            Assert.getInstance().notNull(datetimeValidationEvent);
            hasUpdatedValidityStartDate = true;

            contractIntercode.setContractValidityStartDate(fourTwentyFourHoursBeforeNow.toDate());
            counterStructure0C.setCounterRelativeFirstStamp15Mn(
                    CounterBuilders.buildCounterRelativeFirstStamp15Mn(fourTwentyFourHoursBeforeNow.toDate(), datetimeValidationEvent.toDate())
            );
        }

        // Without a first stamp the start date still moves, so both paths end with the same start
        // date.
        if (!hasUpdatedValidityStartDate) {
            contractIntercode.setContractValidityStartDate(fourTwentyFourHoursBeforeNow.toDate());
        }
    }


    /**
     * Update integer counter structure.
     *
     * @param integerCounterStructure the counter structure
     * @param issuingIssuedTicketDto                 the issuing dto
     * @throws ProcedureException the procedure exception
     */
    protected void updateIntegerCounterStructure(IntegerCounterStructure integerCounterStructure,
                                                 IssuingIssuedTicketDto issuingIssuedTicketDto) throws ProcedureException {
        // Same rule as the contract count: the sum may equal the maximum but not exceed it, and it
        // is not stored on failure.
        int counterCount = integerCounterStructure.getCounterCount() + issuingIssuedTicketDto.getIssuedTicketsNumber();

        int counterCountMaxValue = getCounterContractCountMaxValue(integerCounterStructure);

        if (counterCount > counterCountMaxValue) {
            throw new ReloadingCounterMaxValueExceededException(counterCountMaxValue, counterCount);
        }
        integerCounterStructure.setCounterCount(counterCount);
    }


    @Override
    protected abstract ReloadingOutputDto executeAbl(ReloadingInputDto input) throws ProcedureException;

    @Override
    protected abstract ReloadingOutputDto executeT2(ReloadingInputDto input) throws ProcedureException;

    /**
     * Gets procedure name.
     *
     * @return the procedure name
     */
    @Override
    protected String getProcedureName() {
        return "reloading";
    }
}
