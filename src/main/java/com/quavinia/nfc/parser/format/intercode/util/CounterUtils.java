package com.quavinia.nfc.parser.format.intercode.util;

import com.quavinia.nfc.parser.format.intercode.commons.contract.IIntercodeContract;
import com.quavinia.nfc.parser.format.intercode.commons.contract.IIntercodeContractWithContractData;
import com.quavinia.nfc.parser.format.intercode.commons.contract.IIntercodePassengerTotalContract;
import com.quavinia.nfc.parser.format.intercode.commons.contract.IIntercodeValidityJourneysContract;
import com.quavinia.nfc.parser.format.intercode.commons.contract.data.IIntercodeContractData;
import com.quavinia.nfc.parser.format.intercode.commons.contract.data.IIntercodeContractDataWithIntegerCounterStructure;
import com.quavinia.nfc.parser.format.intercode.commons.contract.data.IIntercodeGeoSectionsGroupContractData;
import com.quavinia.nfc.parser.format.intercode.commons.contract.data.IIntercodePassengerTotalContractData;
import com.quavinia.nfc.parser.format.intercode.commons.contract.data.IIntercodePeriodicityGroupContractData;
import com.quavinia.nfc.parser.format.intercode.commons.contract.data.IIntercodeSoldXGroupContractData;
import com.quavinia.nfc.parser.format.intercode.commons.contract.data.IIntercodeTPurseGroupContractData;
import com.quavinia.nfc.parser.format.intercode.commons.contract.data.IIntercodeValidityJourneysContractData;
import com.quavinia.nfc.parser.format.intercode.enums.CounterPassengerFieldEnum;
import com.quavinia.nfc.parser.format.intercode.enums.CounterUsageFieldEnum;
import com.quavinia.nfc.parser.format.intercode.enums.IntercodeCounterPassengersStructureEnum;
import com.quavinia.nfc.parser.format.intercode.enums.IntercodeCounterStructureEnum;
import com.quavinia.nfc.parser.parser.AnnotationUtils;
import com.quavinia.nfc.parser.parser.annotation.AnnotationData;
import com.quavinia.nfc.parser.parser.dto.internal.CounterUsageFieldDataDto;
import com.quavinia.nfc.parser.parser.enums.ICounterStructureEnum;
import com.quavinia.nfc.parser.parser.factory.DataFactory;
import com.quavinia.nfc.parser.parser.util.EnumUtils;

import fr.devnied.bitlib.BitUtils;

import java.util.List;

/**
 * Intercode counter utility class
 *
 */
public final class CounterUtils {

    private CounterUtils() { }

    /**
     * Size of a passenger counter in bits
     */
    public static final int SIZE_PASSENGER_COUNTER = 24;

    /**
     * Size of a counter structure in bits
     */
    public static final int SIZE_COUNTER_STRUCTURE = 5;

    /**
     * Size of a counter last load value in bits
     */
    public static final int SIZE_COUNTER_LAST_LOAD = 8;

    /**
     * Key for counter to be used in old structure
     */
    private static final int COUNTER_STRUCTURE_1F_KEY = 31;

    /**
     * @deprecated
     * Multiplier for SFI file
     */
    @Deprecated
    public static final int SFI_FILE_MULTIPLIER = 8;

    /**
     * Constructing counter data for a contract
     *
     * @param className Contract classname to search in annotation map to get counter usages.
     *                  Either abstract contract class (for example contract data use/sold) or
     *                  specific contract class (for example contract data containing a certain
     *                  amount of validity journeys)
     * @param data Data from which we can extract counter usage information (amount of validity journeys
     *             used left or total amount sold for example)
     *
     * @return Constructed counter data class,
     *         null if no counter is to be used
     */
    private static CounterUsageFieldDataDto constructCounter(final String className, final Object data) {

        // The class name must have an entry in the annotation map. A missing entry gives null and
        // the loop throws NullPointerException.
        List<AnnotationData> annotationDataList = AnnotationUtils.getInstance().getMapAnnotationDatas().get(className);
        // Only the first annotated field with a counter usage is decoded, because the method
        // returns from inside the loop.
        for (AnnotationData annotationData : annotationDataList) {

            // locate counter usage informations for passed class name
            if (annotationData.getCounterUsageField() != CounterUsageFieldEnum.NOT_USED) {

                CounterUsageFieldDataDto counter = new CounterUsageFieldDataDto();

                // The field is re-encoded into a buffer of exactly its annotated size, so the flag
                // and key can be read from bit zero.
                BitUtils dataWithCounterUsage = new BitUtils(annotationData.getSize());
                DataFactory.setObject(annotationData, data, dataWithCounterUsage, null, annotationData.getSize());

                // Writing leaves the cursor at the end of the buffer, so it is rewound before the
                // flag is read.
                dataWithCounterUsage.reset();

                // The first bit is a flag, and only when it is set is an Intercode counter
                // structure decoded.
                if (dataWithCounterUsage.getNextBoolean()) {
                    int counterStructureKey = dataWithCounterUsage.getNextInteger(SIZE_COUNTER_STRUCTURE);

                    // The key is five bits wide, so it ranges from 0 to 31. The value 31, with all
                    // five bits set, marks a counter kept in the old structure rather than an
                    // Intercode structure.
                    if (counterStructureKey == COUNTER_STRUCTURE_1F_KEY) {
                        counter.setIntercodeStructure(false);
                    }
                    else {
                        counter.setIntercodeStructure(true);
                        counter.setCounterStructure(EnumUtils.getEnumValueByKey(counterStructureKey, IntercodeCounterStructureEnum.class));

                        if (annotationData.getCounterUsageField().getIndexCounterLastload() != null) {
                            // The last load index is absolute within the field buffer, so the
                            // cursor jumps there instead of reading on after the key.
                            dataWithCounterUsage.setCurrentBitIndex(annotationData.getCounterUsageField().getIndexCounterLastload());
                            counter.setCounterLastload(dataWithCounterUsage.getNextInteger(SIZE_COUNTER_LAST_LOAD));
                        }
                    }
                }
                else {
                    // With the flag clear the key is still read, but only the old-structure key
                    // changes the result. Any other key leaves the counter with no structure set.
                    int counterStructureKey = dataWithCounterUsage.getNextInteger(SIZE_COUNTER_STRUCTURE);

                    if (counterStructureKey == COUNTER_STRUCTURE_1F_KEY) {
                        counter.setIntercodeStructure(false);
                    }
                }
                return counter;
            }
        }
        return null;
    }

    /**
     * Constructing counter data for a contract
     *
     * @param data Intercode contract from which we can extract counter usage information (amount of validity journeys
     *             used left or total amount sold for example)
     *
     * @return Constructed counter data class,
     *         null if no counter is to be used
     */
    public static CounterUsageFieldDataDto getCounterFieldData(final IIntercodeContract data) {

        CounterUsageFieldDataDto counter = null;

        // contract uses the new structure
        if (data instanceof IIntercodeContractWithContractData) {
            final IIntercodeContractData abstractContractData
                    = IIntercodeContractWithContractData.class.cast(data).getIntercodeAbstractContractData();

            // contract uses old 9 bits counter structure, no new structure counter will be exposed
            if (abstractContractData instanceof IIntercodeContractDataWithIntegerCounterStructure) {
                // No annotation lookup is done here, so the result carries only the old-structure
                // marker, with no counter structure or last load.
                counter = new CounterUsageFieldDataDto();
                counter.setIntercodeStructure(false);
            }
            else {
                // counters can be located in only one of the sub classes
                String className = null;
                Object objectWithCounterAnnotations = null;

                // The checks run in a fixed priority: validity journeys, then sold, purse,
                // periodicity and sold zones. Each later check is skipped once a class name is
                // set, so the first non-null group wins.
                if (abstractContractData instanceof IIntercodeValidityJourneysContractData
                        && ((IIntercodeValidityJourneysContractData) abstractContractData).getContractDataValidityJourneys() != null) {
                    // For validity journeys the annotations sit on the contract data class itself,
                    // whereas the other groups look them up on their sub-object's class.
                    className = abstractContractData.getClass().getName();
                    objectWithCounterAnnotations = abstractContractData;
                }
                if (className == null && abstractContractData instanceof IIntercodeSoldXGroupContractData
                        && ((IIntercodeSoldXGroupContractData) abstractContractData).getContractDataSold() != null) {

                    className = ((IIntercodeSoldXGroupContractData) abstractContractData).getContractDataSold().getClass().getName();
                    objectWithCounterAnnotations = ((IIntercodeSoldXGroupContractData) abstractContractData).getContractDataSold();
                }
                if (className == null && abstractContractData instanceof IIntercodeTPurseGroupContractData
                        && ((IIntercodeTPurseGroupContractData) abstractContractData).getContractDataTpurse() != null) {

                    className = ((IIntercodeTPurseGroupContractData) abstractContractData).getContractDataTpurse().getClass().getName();
                    objectWithCounterAnnotations = ((IIntercodeTPurseGroupContractData) abstractContractData).getContractDataTpurse();
                }

                if (className == null && abstractContractData instanceof IIntercodePeriodicityGroupContractData
                        && ((IIntercodePeriodicityGroupContractData) abstractContractData).getContractDataPeriodicity() != null) {

                    className = ((IIntercodePeriodicityGroupContractData) abstractContractData).getContractDataPeriodicity().getClass().getName();
                    objectWithCounterAnnotations = ((IIntercodePeriodicityGroupContractData) abstractContractData).getContractDataPeriodicity();
                }

                if (className == null && abstractContractData instanceof IIntercodeGeoSectionsGroupContractData
                        && ((IIntercodeGeoSectionsGroupContractData) abstractContractData).getContractDataSoldZones() != null) {

                    className = ((IIntercodeGeoSectionsGroupContractData) abstractContractData).getContractDataSoldZones().getClass().getName();
                    objectWithCounterAnnotations = ((IIntercodeGeoSectionsGroupContractData) abstractContractData).getContractDataSoldZones();
                }

                if (className != null && objectWithCounterAnnotations != null) {
                    counter = constructCounter(className, objectWithCounterAnnotations);
                }
            }
        }
        // validity journeys contracts using the old structure
        else if (data instanceof IIntercodeValidityJourneysContract) {
            // In the old structure the contract class itself carries the counter annotations.
            counter = constructCounter(data.getClass().getName(), data);
        }
        return counter;
    }

    /**
     * Get counter passengers structure
     *
     * @param dataBestCounters bytes containing the value of best counters
     * @return the counter passengers structure
     */
    public static ICounterStructureEnum getCounterPassengersStructure(final byte[] dataBestCounters) {

       // The best counters are read as a 24-bit value, so the array must hold at least three
       // bytes. The structure key is in the last five bits, so the cursor moves to 24 - 5 = 19 and
       // reads bits 19 to 23.
       BitUtils utils = new BitUtils(SIZE_PASSENGER_COUNTER);
        utils.setNextByte(dataBestCounters, SIZE_PASSENGER_COUNTER);

        // moving at the bit level containing the key of counter structure
        utils.setCurrentBitIndex(SIZE_PASSENGER_COUNTER - SIZE_COUNTER_STRUCTURE);

        return EnumUtils.getEnumValueByKey(utils.getNextInteger(SIZE_COUNTER_STRUCTURE), IntercodeCounterPassengersStructureEnum.class);
    }

    /**
     * Check if a passenger counter should be used for this contract
     *
     * @param data Intercode contract to be checked
     *
     * @return true if a passenger counter should be used, false otherwise
     */
    public static boolean useCounterPassengers(final IIntercodeContract data) {

        // contract use the new structure for counter specifications
        if (data instanceof IIntercodeContractWithContractData) {
            IIntercodeContractData abstractContractData
                    = IIntercodeContractWithContractData.class.cast(data).getIntercodeAbstractContractData();

            // If the contract data is not a passenger total type or has no passenger counter
            // field, the old-structure check below still runs.
            if (abstractContractData instanceof IIntercodePassengerTotalContractData) {
                IIntercodePassengerTotalContractData totalCounterData
                        = (IIntercodePassengerTotalContractData) abstractContractData;

                List<AnnotationData> annotationDataList = AnnotationUtils.getInstance().getMapAnnotationDatas().get(
                        abstractContractData.getClass().getName());
                for (AnnotationData annotationData
                        : annotationDataList) {

                    // The first annotated passenger field decides. Its index is one-based against
                    // the extended mapping, so a field at index 3 is checked in mapping entry 2.
                    // Comparing through Integer.valueOf(0) makes a null passenger total count as
                    // not zero.
                    if (annotationData.getCounterPassengerField() != CounterPassengerFieldEnum.NOT_USED) {
                        // field must be present in the bitmap and the passenger total must be zero
                        return totalCounterData.getContractDataExtendedMapping()[annotationData.getIndex() - 1].booleanValue()
                                && Integer.valueOf(0).equals(totalCounterData.getContractDataPassengerTotal());
                    }
                }
            }
        }

        // contract use the old structure for counter specifications
        if (data instanceof IIntercodePassengerTotalContract) {
            IIntercodePassengerTotalContract passengerTotalCounterData = (IIntercodePassengerTotalContract) data;

            List<AnnotationData> annotationDataList = AnnotationUtils.getInstance().getMapAnnotationDatas().get(data.getClass().getName());
            for (AnnotationData annotationData
                    : annotationDataList) {

                // In the old structure, presence is read from entry 1 of the passenger info bitmap
                // rather than from the annotation index.
                if (annotationData.getCounterPassengerField() != CounterPassengerFieldEnum.NOT_USED) {
                    // field must be present in the bitmap and the passenger total must be zero
                    return passengerTotalCounterData.getContractPassengerInfoBitmap()[1].booleanValue()
                            && Integer.valueOf(0).equals(passengerTotalCounterData.getContractPassengerTotal());
                }
            }
        }

        return false;
    }
}
