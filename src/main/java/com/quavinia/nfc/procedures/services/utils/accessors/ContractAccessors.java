package com.quavinia.nfc.procedures.services.utils.accessors;

import com.quavinia.nfc.parser.format.intercode.commons.contract.IIntercodeContract;
import com.quavinia.nfc.parser.format.intercode.commons.contract.IIntercodeContractWithContractData;
import com.quavinia.nfc.parser.format.intercode.commons.contract.data.IIntercodeContractData;
import com.quavinia.nfc.parser.format.intercode.commons.contract.data.IIntercodeSoldXGroupContractData;
import com.quavinia.nfc.parser.format.intercode.commons.contract.data.IIntercodeValidityJourneysContractData;
import com.quavinia.nfc.parser.format.intercode.commons.contract.data.extended.IIntercodeSoldXContractData;
import com.quavinia.nfc.parser.format.intercode.v1.contract.data.IntercodeContractData10V1;
import com.quavinia.nfc.parser.format.intercode.v1.contract.data.IntercodeContractData11V1;
import com.quavinia.nfc.parser.format.intercode.v1.contract.data.IntercodeContractData12V1;
import com.quavinia.nfc.parser.format.intercode.v1.contract.data.IntercodeContractData15V1;
import com.quavinia.nfc.parser.format.intercode.v1.contract.data.IntercodeContractData17V1;
import com.quavinia.nfc.parser.format.intercode.v1.contract.data.IntercodeContractData43V1;
import com.quavinia.nfc.parser.format.intercode.v1.contract.data.IntercodeContractDataSNCFV1;
import com.quavinia.nfc.parser.format.intercode.v1.contract.type.IntercodeContractFFV1;
import com.quavinia.nfc.parser.format.intercode.v1.contract.type.IntercodePublicTransportContractV1;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.IntercodeContractData10V2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.IntercodeContractData11V2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.IntercodeContractData12V2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.IntercodeContractData15V2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.IntercodeContractData17V2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.IntercodeContractData20V2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.IntercodeContractData43V2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.IntercodeContractData46V2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.extended.struct2x.ContractDataPayS2xV2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.type.IntercodeContractFFV2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.type.IntercodePublicTransportContractV2;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;
import com.quavinia.nfc.parser.parser.util.T2IntercodeUtils;
import com.quavinia.nfc.procedures.dto.input.IProcedureCardletInputDto;
import com.quavinia.nfc.procedures.services.utils.Assert;
import com.quavinia.nfc.procedures.services.utils.ContractUtils;
import com.quavinia.nfc.transverse.enums.IKeyGenericEnum;
import com.quavinia.nfc.transverse.util.ByteBufferWrapper;

import fr.devnied.bitlib.BitUtils;

import java.lang.reflect.Field;
import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.LocalDate;
import org.joda.time.LocalTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings({"PMD.UseUtilityClass", "PMD.ClassNamingConventions"})
public final class ContractAccessors {

    private static final int AMOUNT_OF_CENTS_IN_EACH_EURO = 100;

    private static final Logger log = LoggerFactory.getLogger(ContractAccessors.class);


    private static final int INT_SIZE = 4;
    private static final int LONG_SIZE = 8;
    // Day 0 for the sale-date count packed into derived serial numbers. It is built in the default
    // time zone, like the sale date it is compared with.
    private static final DateTime DATE_1997 = new DateTime(1997, 1, 1, 0, 0, 0, 0);

    private ContractAccessors(){}

    // Keeps the calendar day of date and the time of day of time, in the default time zone. A null
    // time returns date unchanged.
    private static Date combineDateTime(Date date, Date time) {
        if (time == null) {
            // the time has been skipped
            return date;
        }
        return LocalDate.fromDateFields(date)
                .toLocalDateTime(LocalTime.fromDateFields(time))
                .toDate();
    }

    // The group interface is tested first. The result is null when the sold group is absent or the
    // contract implements neither interface.
    public static Integer getContractDataDebitSoldX(IIntercodeContract contract){

        if (contract instanceof IIntercodeSoldXGroupContractData) {
            if (((IIntercodeSoldXGroupContractData) contract).getContractDataSold()  != null) {
                return ((IIntercodeSoldXGroupContractData) contract).getContractDataSold().getContractDataSoldX();
            }
        } else if (contract instanceof IIntercodeSoldXContractData) {
            return ((IIntercodeSoldXContractData) contract).getContractDataSoldX();
        }

        return null;
    }


    /***@param contract contract
     * @return the maximum value that can be handle in integer
     */
    public static int getContractPriceAmountMaxValueInCents(IIntercodeContract contract) {
        // The maximum comes from the bit size declared on the field named contractPriceAmount of
        // the contract's own class.
        return getContractPriceAmountMaxValueInCents(contract, "contractPriceAmount");
    }


    /***
     * @param contract array to parse
     * @return the maximum value that can be handle in integer
     * @deprecated use getContractPriceAmountMaxValueInCents
     */
    @Deprecated
    public static int getContractPriceAmountMaxValueInEuros(IIntercodeContract contract) {
        // Integer division truncates, so 9999 cents gives 99 euros.
        return getContractPriceAmountMaxValueInCents(contract) / AMOUNT_OF_CENTS_IN_EACH_EURO;
    }

    /***
     * @param transferStructureInputDto transfert Dto
     * @return the contract status
     */
    public static IKeyGenericEnum getContractStatus(IProcedureCardletInputDto transferStructureInputDto) {

        // Reads the T2 status when a T2 input is set and the ABL status otherwise. The input is
        // expected to have passed DtoValidatorUtils.checkCardletInputDto.
        IKeyGenericEnum generic;
        if (transferStructureInputDto.getT2InputDto() != null) {
            // Each level of the chain is checked in turn before the status is read.
            Assert.getInstance().notNull(transferStructureInputDto.getT2InputDto().getT2ContractSet())
                    .notNull(transferStructureInputDto.getT2InputDto().getT2ContractSet().getContract())
                    .notNull(transferStructureInputDto.getT2InputDto().getT2ContractSet().getContract().getContractT2Status());
            generic = transferStructureInputDto.getT2InputDto().getT2ContractSet().getContract().getContractT2Status();

        } else {
            Assert.getInstance().notNull(transferStructureInputDto.getAblInputDto().getAblContractSet())
                    .notNull(transferStructureInputDto.getAblInputDto().getAblContractSet().getContract())
                    .notNull(transferStructureInputDto.getAblInputDto().getAblContractSet().getContract().getContract())
                    .notNull(transferStructureInputDto.getAblInputDto().getAblContractSet().getContract().getContract().getContractStatus());
            generic = transferStructureInputDto.getAblInputDto().getAblContractSet().getContract().getContract().getContractStatus();
        }
        return generic;
    }


    /**
     * Return the end validity date of the contract (and not data).
     *
     * @param contract contract
     * @return the end validity date
     */
    public static Date getContractValidityEndDate(IIntercodeContract contract) {
        // FF contracts keep date and time in separate fields, which are merged here. Other types
        // return the stored date as is.
        Date result;
        if (contract instanceof IntercodeContractFFV2) {
            IntercodeContractFFV2 ffv2 = ((IntercodeContractFFV2) contract);
            result = combineDateTime(ffv2.getContractValidityEndDate(), ffv2.getContractValidityEndTime());
        } else if (contract instanceof IntercodeContractFFV1) {
            IntercodeContractFFV1 ffv1 = ((IntercodeContractFFV1) contract);
            result = combineDateTime(ffv1.getContractValidityEndDate(), ffv1.getContractValidityEndTime());
        } else {
            result = contract.getContractValidityEndDate();
        }
        return result;
    }


    /***
     * @return the number of validity journeys of the contract
     * @param contract contract
     */
    public static Integer getContractValidityJourneys(IIntercodeContract contract){
        // FF contracts hold the count as a hexadecimal string, so "0A" gives 10, and a null string
        // throws NumberFormatException. Types matching no branch give null.
        Integer result;
        if (contract instanceof IntercodeContractFFV2) {
            String journeys = ((IntercodeContractFFV2) contract).getContractValidityJourneys();
            result = Integer.parseInt(journeys, 16);
        } else if (contract instanceof IntercodeContractFFV1) {
            String journeys = ((IntercodeContractFFV1) contract).getContractValidityJourneys();
            result = Integer.parseInt(journeys, 16);
        } else if (contract instanceof IIntercodeValidityJourneysContractData) {
            result = ((IIntercodeValidityJourneysContractData) contract).getContractDataValidityJourneys();
        } else {
            result = null;
        }

        return result;
    }


    /**
     * Return the end validity date of the data part (the xD part) of a contract.
     * @param contract contract
     * @return the end validity date of the data part
     */
    public static Date getContractValidityLimitDate(IIntercodeContract contract) {
        // Only data structures 46 and 43 in V2, and 43 in V1, carry a limit date. Every other
        // contract or data type gives null.
        if (contract instanceof IntercodePublicTransportContractV2) {
            IIntercodeContractData contractData = ((IntercodePublicTransportContractV2) contract).getIntercodeAbstractContractData();
            if (contractData instanceof IntercodeContractData46V2) {
                return ((IntercodeContractData46V2) contractData).getContractDataValidityLimitDate();
            } else if (contractData instanceof IntercodeContractData43V2) {
                return ((IntercodeContractData43V2) contractData).getContractDataValidityLimitDate();
            }
        } else if (contract instanceof IntercodePublicTransportContractV1) {
            IIntercodeContractData contractData = ((IntercodePublicTransportContractV1) contract).getIntercodeAbstractContractData();
            if (contractData instanceof IntercodeContractData43V1) {
                return ((IntercodeContractData43V1) contractData).getContractDataValidityLimitDate();
            }
        }
        return null;
    }


    /**
     * @param procedureInputDto The dto
     * @return the intercode contract of the T2 or ABL input
     */
    public static IIntercodeContract getIntercodeContract(IProcedureCardletInputDto procedureInputDto) {

        IIntercodeContract intecontract;
        // Uses the same branch rule as getContractStatus. A T2 contract is converted to its
        // intercode form, and that result must not be null.
        if (procedureInputDto.getT2InputDto() != null) {
            Assert.getInstance().notNull(procedureInputDto.getT2InputDto().getT2ContractSet())
                    .notNull(procedureInputDto.getT2InputDto().getT2ContractSet().getContract());

            intecontract = T2IntercodeUtils.getIntercodeContract(
                    procedureInputDto.getT2InputDto().getT2ContractSet().getContract());
            Assert.getInstance().notNull(intecontract);

        } else {
            Assert.getInstance().notNull(procedureInputDto.getAblInputDto().getAblContractSet())
                    .notNull(procedureInputDto.getAblInputDto().getAblContractSet().getContract())
                    .notNull(procedureInputDto.getAblInputDto().getAblContractSet().getContract().getContract());
            intecontract = procedureInputDto.getAblInputDto().getAblContractSet().getContract().getContract();
        }
        return intecontract;
    }


    /**
     * @param contract contract
     * @return the IIntercodeContractData if exist else null
     */
    public static IIntercodeContractData getIntercodeContractData(IIntercodeContract contract) {
        // Null for contracts without a data part.
        if (contract instanceof IIntercodeContractWithContractData) {
            return ((IIntercodeContractWithContractData) contract).getIntercodeAbstractContractData();
        }
        return null;
    }


    /***
     * @return the contract journey destination
     * @param contract contract
     */
    public static Integer getJourneyDestination(IIntercodeContract contract) {

        Integer result = null;

        if (contract instanceof IntercodeContractFFV2) {

            // FF destinations are decimal strings ("87" gives 87), unlike the hexadecimal journey
            // count. A null string leaves the result null.
            String journeyDestination = ((IntercodeContractFFV2) contract).getContractJourneyDestination();
            if (journeyDestination != null) {
                result = Integer.valueOf(journeyDestination);
            }

        } else if (contract instanceof IntercodeContractFFV1) {

            String journeyDestination = ((IntercodeContractFFV1) contract).getContractJourneyDestination();
            if (journeyDestination != null) {
                result = Integer.valueOf(journeyDestination);
            }

        } else if (contract instanceof IntercodePublicTransportContractV2) {

            if (((IntercodePublicTransportContractV2) contract).getIntercodeAbstractContractData() instanceof IntercodeContractData10V2) {

                result = ((IntercodeContractData10V2) ((IntercodePublicTransportContractV2) contract).getIntercodeAbstractContractData()).getContractDataJourneyDestination();

            } else if (((IntercodePublicTransportContractV2) contract).getIntercodeAbstractContractData() instanceof IntercodeContractData11V2) {

                result = ((IntercodeContractData11V2) ((IntercodePublicTransportContractV2) contract).getIntercodeAbstractContractData()).getContractDataJourneyDestination();

            } else  if (((IntercodePublicTransportContractV2) contract).getIntercodeAbstractContractData() instanceof IntercodeContractData12V2) {

                result = ((IntercodeContractData12V2) ((IntercodePublicTransportContractV2) contract).getIntercodeAbstractContractData()).getContractDataJourneyDestination();

            } else if (((IntercodePublicTransportContractV2) contract).getIntercodeAbstractContractData() instanceof IntercodeContractData15V2) {

                result = ((IntercodeContractData15V2) ((IntercodePublicTransportContractV2) contract).getIntercodeAbstractContractData()).getContractDataJourneyDestination();

            } else if (((IntercodePublicTransportContractV2) contract).getIntercodeAbstractContractData() instanceof IntercodeContractData17V2) {

                result = ((IntercodeContractData17V2) ((IntercodePublicTransportContractV2) contract).getIntercodeAbstractContractData()).getContractDataJourneyDestination();

            } else if (((IntercodePublicTransportContractV2) contract).getIntercodeAbstractContractData() instanceof IntercodeContractData20V2) {
                // Structure 20 takes the destination from its OD2 part.
                result = ((IntercodeContractData20V2) ((IntercodePublicTransportContractV2) contract).getIntercodeAbstractContractData()).getContractDataOD2().getContractDataJourneyDestination2();
            }

        } else if (contract instanceof IntercodePublicTransportContractV1) {

            if (((IntercodePublicTransportContractV1) contract).getIntercodeAbstractContractData() instanceof IntercodeContractData10V1) {

                result = ((IntercodeContractData10V1) ((IntercodePublicTransportContractV1) contract).getIntercodeAbstractContractData()).getContractDataJourneyDestination();

            } else if (((IntercodePublicTransportContractV1) contract).getIntercodeAbstractContractData() instanceof IntercodeContractData11V1) {

                result = ((IntercodeContractData11V1) ((IntercodePublicTransportContractV1) contract).getIntercodeAbstractContractData()).getContractDataJourneyDestination();

            } else  if (((IntercodePublicTransportContractV1) contract).getIntercodeAbstractContractData() instanceof IntercodeContractData12V1) {

                result = ((IntercodeContractData12V1) ((IntercodePublicTransportContractV1) contract).getIntercodeAbstractContractData()).getContractDataJourneyDestination();

            } else if (((IntercodePublicTransportContractV1) contract).getIntercodeAbstractContractData() instanceof IntercodeContractData15V1) {

                result = ((IntercodeContractData15V1) ((IntercodePublicTransportContractV1) contract).getIntercodeAbstractContractData()).getContractDataJourneyDestination();

            } else if (((IntercodePublicTransportContractV1) contract).getIntercodeAbstractContractData() instanceof IntercodeContractData17V1) {

                result = ((IntercodeContractData17V1) ((IntercodePublicTransportContractV1) contract).getIntercodeAbstractContractData()).getContractDataJourneyDestination();

            }

        }

        // Data structures not listed, and all other contract types, give null.
        return result;
    }


    // The order of priority is a positive contract serial, then a positive structure serial, then
    // a value derived from the sale device and sale date. The result is null when none of these is
    // available.
    private static Long getSerialNumber(Long contractSerialNumber, Long structSerialNumber , Integer elementSaleDevice, Date elementSaleDate) {

        if (contractSerialNumber != null && contractSerialNumber > 0) {
            return contractSerialNumber;

        } else if (structSerialNumber != null && structSerialNumber > 0) {
            return structSerialNumber;

        } else {

            DateTime ticketElementSaleDate = null;

            if (elementSaleDate != null) {
                ticketElementSaleDate = new DateTime(elementSaleDate);
            }

            if (elementSaleDevice != null && ticketElementSaleDate != null) {

                // The device number fills 32 bits. Reading from bit 17 takes region from bits 17
                // to 23 and id from bits 24 to 31.
                BitUtils intSalePSN = new BitUtils(INT_SIZE * 8);
                intSalePSN.setNextInteger(elementSaleDevice, 32);
                intSalePSN.setCurrentBitIndex(17);

                int region = intSalePSN.getNextInteger(7);
                int id = intSalePSN.getNextInteger(8);

                BitUtils serialLongNumber = new BitUtils(INT_SIZE * 8);
                // The derived value has 32 bits: the constant 4 in 3 bits, region in 7, day count
                // in 14 and id in 8 (3 + 7 + 14 + 8 = 32).
                serialLongNumber.setNextInteger(4, 3);
                serialLongNumber.setNextInteger(region, 7);


                // Counts whole days from 1 Jan 1997 to midnight of the sale date, so a sale on 1
                // Jan 1998 gives 365. The 14 bits hold 0 to 16383.
                serialLongNumber.setNextInteger(Days.daysBetween(DATE_1997,
                        ticketElementSaleDate.withTime(
                                0, 0, 0, 0)).getDays(), 14);
                serialLongNumber.setNextInteger(id, 8);
                ByteBufferWrapper contractSerialNumberBB = new ByteBufferWrapper(LONG_SIZE);

                // The 4 bytes are written from position 4 of an 8-byte buffer, and the buffer is
                // read back from the start as one long.
                contractSerialNumberBB.position(INT_SIZE);
                contractSerialNumberBB.put(serialLongNumber.getData());
                contractSerialNumberBB.rewind();

                return contractSerialNumberBB.getLong();
            } else {
                return null;
            }
        }
    }



    // getDeclaredField searches only the object's own class. A field declared in a superclass is
    // therefore not found and defaultValue is returned, as it is for a null object.
    private static <T> int  getStructureDescriptionFieldMaxValue(final T object, String fieldName, int defaultValue) {
        int result = defaultValue;
        if (object != null) {
            try {
                Field field = object.getClass().getDeclaredField(fieldName);
                StructureDescription structureDescription = field.getAnnotation(StructureDescription.class);

                if (structureDescription.size() > 0) {
                    // This is the largest unsigned value in size bits, so 16 bits give 65535. The
                    // double-to-int cast saturates, so sizes of 31 and above give
                    // Integer.MAX_VALUE. A size of 0 or less keeps defaultValue.
                    result = (int) Math.pow(2, structureDescription.size()) - 1;
                }
            } catch (NoSuchFieldException | SecurityException e) {
                // The stack trace is logged only when trace is enabled, while the warning is
                // always logged. The default value is then returned.
                if (log.isTraceEnabled()) {
                    log.warn(e.getMessage(), e);
                } else {
                    log.warn(e.getMessage());
                }
            }
        }
        return result;
    }




    /**
     * Return the maximum price amount that the pay S2x contract data can hold.
     *
     * @param dataPayS2x dataPayS2x
     * @return the max amount in cents
     */
    public static int getContractPriceAmountMaxValueInCents(ContractDataPayS2xV2 dataPayS2x) {
        return getContractPriceAmountMaxValueInCents(dataPayS2x, "contractDataPriceAmount");
    }


    /***
     * @param contract array PSI
     * @param fieldName name of the field
     * @return the maximum value that can be handle in integer
     */
    private static <T> int getContractPriceAmountMaxValueInCents(T contract, String fieldName) {
        return getStructureDescriptionFieldMaxValue(contract, fieldName, ContractUtils.CONTRACT_PRICE_AMOUNT_MAX_DEFAULT_VALUE);
    }


    // V2 public transport contracts use only their own serial. FF V2 contracts can fall back to a
    // serial derived from the sale device and date. No structure serial is ever passed from here,
    // and every other type gives null.
    public static Long getSerialNumber(IIntercodeContract contract) {

        if (contract instanceof IntercodePublicTransportContractV2) {
            // Contract PSN
            return getSerialNumber(contract.getContractSerialNumber(), null, null, null);

        } else if (contract instanceof IntercodeContractFFV2) {
            // Ticket element PSN
            IntercodeContractFFV2 contractFF = (IntercodeContractFFV2) contract;
            return getSerialNumber(contract.getContractSerialNumber(), null, contractFF.getContractValiditySaleDevice(), contractFF.getContractValiditySaleDate());

        }
        return null;
    }
}
