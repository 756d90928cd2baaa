package com.quavinia.nfc.parser.format.additionnal.abl.counter;

import com.quavinia.nfc.parser.format.additionnal.abl.AblAbstractParsableElement;
import com.quavinia.nfc.parser.format.additionnal.abl.contract.AblContract;
import com.quavinia.nfc.parser.format.commons.contract.counter.CounterStructure;
import com.quavinia.nfc.parser.format.intercode.commons.contract.IIntercodeContract;
import com.quavinia.nfc.parser.format.intercode.enums.IntercodeVersionEnum;
import com.quavinia.nfc.parser.format.intercode.util.CounterUtils;
import com.quavinia.nfc.parser.format.proprietary.contract.counter.IntegerCounterStructure;
import com.quavinia.nfc.parser.parser.dto.abl.AblCounterDto;
import com.quavinia.nfc.parser.parser.dto.internal.CounterUsageFieldDataDto;
import com.quavinia.nfc.parser.parser.enums.ICounterStructureEnum;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * POJO class to hold AbstractCounter field part and it's record number.
 */
public final class AblCounter extends AblAbstractParsableElement<AblCounterDto> {

    /**
     * Class logger.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(AblCounter.class);

    /**
     * Counter structure.
     */
    private CounterStructure counterStructure;

    /**
     * Associated record.
     */
    private int record;

    /**
     * AblContract interface.
     */
    private final AblContract ablContract;

    /**
     * Class constructor.
     * @param pAblContract : contract interface
     */
    public AblCounter(final AblContract pAblContract) {

        // The contract is read on every parse call to choose the counter structure, so it must be
        // non-null by then.
        this.ablContract = pAblContract;
    }

    /**
     * Counter structure accessor.
     *
     * @return the counter structure.
     */
    public CounterStructure getCounterStructure() {
        return this.counterStructure;
    }

    /**
     * AbstractCounter record accessor.
     *
     * @return the counter's record.
     */
    public int getRecord() {
        return this.record;
    }

    /**
     * Parse the counter field from a contract.
     * @param pAblCounterDto plain bytes to parse
     * @param pStructureClazz what structure class to use for parsing
     */
    public void parseAs(
            final AblCounterDto pAblCounterDto,
            final Class<? extends CounterStructure> pStructureClazz) {

        try {
            // Needs a public no-argument constructor. The structures built in parse through an
            // Integer constructor cannot be created this way.
            this.counterStructure = pStructureClazz.newInstance();
            this.counterStructure.parse(pAblCounterDto.getCounter());
        } catch (InstantiationException | IllegalAccessException e) {
            // Failures are only logged, never rethrown, and counterStructure keeps its previous
            // value. The stack trace is attached only when trace level is enabled.
            if (LOGGER.isTraceEnabled()) {
                LOGGER.error("parseAs : Error occured while creating new instance of given structure", e);
            } else {
                LOGGER.error("parseAs : Error occured while creating new instance of given structure");
            }

        }
    }

    /**
     * AbstractCounter field accessor.
     *
     * @param pCounterStructure the AbstractCounter to set
     */
    public void setAbstractCounter(final CounterStructure pCounterStructure) {
        this.counterStructure = pCounterStructure;
    }

    /**
     * AbstractCounter record accessor.
     *
     * @param pRecord the new counter record.
     */
    public void setRecord(final int pRecord) {
        this.record = pRecord;
    }

    /**
     * Returns null when no structure was parsed or set, so callers must handle a null DTO.
     */
    @Override
    public AblCounterDto generateGlobal() {

        // Local attributes
        AblCounterDto result = null; // Returned holder

        // Test if attribute exists
        if (this.counterStructure != null) {
            // Creating the object and setting the data
            result = new AblCounterDto();
            result.setCounter(this.counterStructure.generate());
            result.setRecord(this.record);
        } else if (LOGGER.isTraceEnabled()) {
            LOGGER.trace("generateGlobal - 'counterStructure' is null.");
        }

        // Returns the new generated object
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void parse(final AblCounterDto pAblCounterDto, final IntercodeVersionEnum pIntercodeVersion) {
        this.assertNotNull(pAblCounterDto);

        // Store the counter record
        this.record = pAblCounterDto.getRecord();

        // Parsing the Abstract counter
        final byte[] lAblCounterHolder = pAblCounterDto.getCounter();

        // The record has already been stored at this point, so it is kept even when no counter
        // structure applies.
        final IIntercodeContract lIntercodeContract = this.ablContract.getContract();

        try {
            // Usage counter data takes precedence. The passengers check is reached only when the
            // contract has no usage counter.
            CounterUsageFieldDataDto lCounterUsageFieldDTO = CounterUtils.getCounterFieldData(lIntercodeContract);

            // Test if the contract is associated with a usage counter
            if (lCounterUsageFieldDTO != null) {
                // Parse the counter according to contract data
                if (lCounterUsageFieldDTO.isIntercodeStructure()) {
                    // An absent or unknown structure is logged and leaves counterStructure
                    // unchanged instead of failing.
                    if (lCounterUsageFieldDTO.getCounterStructure() == null
                            || lCounterUsageFieldDTO.getCounterStructure().isUnknown()) {
                        LOGGER.warn("parse - Unknown usage counter structure !");
                    } else {
                        // Intercode structures are built through a constructor that takes the
                        // counter last-load value as an Integer. A class without one raises
                        // NoSuchMethodException, which is logged below.
                        final Constructor<?> lConstructor =
                                lCounterUsageFieldDTO.getCounterStructure().getClazz()
                                        .getConstructor(Integer.class);
                        this.counterStructure = (CounterStructure) lConstructor
                                        .newInstance(lCounterUsageFieldDTO.getCounterLastload()
                                        );
                        this.counterStructure.parse(lAblCounterHolder);
                    }
                } else {
                    LOGGER.info("Not an intercode counter structure : parse counter as an integer");

                    // parseAs reads the counter bytes from the DTO again and applies the same
                    // logging-only failure handling.
                    this.parseAs(pAblCounterDto, IntegerCounterStructure.class);
                }
            } else if (CounterUtils.useCounterPassengers(lIntercodeContract)) {
                // Here the structure is chosen from the counter bytes themselves, not from the
                // contract.
                final ICounterStructureEnum lCounterPassengersStructure =
                        CounterUtils.getCounterPassengersStructure(lAblCounterHolder);
                if (lCounterPassengersStructure != null) {
                    this.counterStructure =
                            (CounterStructure) lCounterPassengersStructure.getClazz().newInstance();
                    this.counterStructure.parse(lAblCounterHolder);
                } else {
                    LOGGER.warn("parse - Unknown passengers counter structure !");
                }
            } else {
                // counterStructure is not reset in this branch, so any previous value survives.
                LOGGER.info("parseForIntercodeContract - There is no usage counter associated with the contract.");
            }
        } catch (IllegalArgumentException | IllegalAccessException | InstantiationException | SecurityException
                | InvocationTargetException | NoSuchMethodException e) {
            // IllegalArgumentException is in the caught list, so one thrown by any call in the try
            // block is logged instead of propagating.
            if (LOGGER.isTraceEnabled()) {
                LOGGER.error("parse - Error occured while accesing Ablcontract {} ", lIntercodeContract.getClass(), e);
            } else {
                LOGGER.error("parse - Error occured while accesing Ablcontract {} ", lIntercodeContract.getClass());
            }
        }

    }
}
