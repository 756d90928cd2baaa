package com.quavinia.nfc.parser.format.additionnal.t2.contract;

import com.quavinia.nfc.parser.format.AbstractStructureElement;
import com.quavinia.nfc.parser.format.additionnal.t2.T2AbstractParsableElement;
import com.quavinia.nfc.parser.format.additionnal.t2.counter.T2Counter;
import com.quavinia.nfc.parser.format.additionnal.t2.holder.T2CDIntercodeHolder;
import com.quavinia.nfc.parser.format.additionnal.t2.name.T2Name;
import com.quavinia.nfc.parser.format.additionnal.t2.usage.T2Usage;
import com.quavinia.nfc.parser.format.additionnal.t2.usage.T2UsageIntercodeCompleteSpecialEvent;
import com.quavinia.nfc.parser.format.additionnal.t2.usage.T2UsageIntercodeContainer;
import com.quavinia.nfc.parser.format.additionnal.t2.usage.T2UsageIntercodeDoubleEvent;
import com.quavinia.nfc.parser.format.additionnal.t2.usage.T2UsageIntercodeSimpleEvent;
import com.quavinia.nfc.parser.format.additionnal.t2.usage.T2UsageIntercodeSimpleSpecialEvent;
import com.quavinia.nfc.parser.format.intercode.enums.ContractModelEnum;
import com.quavinia.nfc.parser.format.intercode.enums.UsageContentEnum;
import com.quavinia.nfc.parser.parser.AnnotationUtils;
import com.quavinia.nfc.parser.parser.dto.t2.T2ContractDto;
import com.quavinia.nfc.parser.parser.dto.t2.T2ContractSetDto;
import com.quavinia.nfc.parser.parser.dto.t2.T2CounterDto;
import com.quavinia.nfc.parser.parser.dto.t2.T2NameDto;
import com.quavinia.nfc.parser.parser.dto.t2.T2UsageDto;
import com.quavinia.nfc.parser.parser.exception.ParserException;
import com.quavinia.nfc.parser.parser.exception.T2UsageContentTypeNotSupportedException;
import com.quavinia.nfc.parser.parser.util.ParserEnumUtil;

import fr.devnied.bitlib.BitUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *     L'ensemble formé par
 *                         <ol>
 *                                <li>un contrat :t_contract</li>
 *                                <li>deux compteurs :t_counter</li>
 *                                <li>une utilisation :t_usage/t_usage_log</li>
 *                                <li>un nom :t_name</li>
 *                         </ol>
 */
public final class T2ContractSet extends T2AbstractParsableElement<T2ContractSetDto>
{

    /** Logger */
    private static final Logger LOGGER = LoggerFactory.getLogger(T2ContractSet.class);

    /** Attributes */
    
    private T2Contract contract;
    
    /**
     * Each part field stays null when its bytes are missing or empty, or when the contract was not
     * kept.
     */
    private T2Counter counterA;

    private T2Counter counterB;
    
    private T2Name name;

    private T2Usage usage;
    
    /**
     * Record number of the set. parse and generateGlobal both require it to be greater than zero.
     */
    private int record;

    /**
     * Method used to initialize the contract data container.
     * 
     * @param pContractDto
     * @return the appropriate object, never {@code null}
     */
    private T2CDIntercodeContainer initCDIntercodeContainer(final T2ContractDto pContractDto)
    {
        T2CDIntercodeContainer containerHolderToReturn = null;
        // A set flag selects the holder layout. A clear flag selects the contract layout.
        if (parseContractHeaderNotForValidation(pContractDto))
        {
            containerHolderToReturn = new T2CDIntercodeHolder();
        }
        else
        {
            containerHolderToReturn = new T2CDIntercodeContract();
        }
        return containerHolderToReturn;
    }

    /**
     * Method used to initialize the usage data container.
     * 
     * @param pUsageContent
     *            The type of the element to initialize.
     * @return the appropriate object, never {@code null}
     * @throws ParserException
     */
    private T2UsageIntercodeContainer initUsageIntercodeContainer(final UsageContentEnum pUsageContent) throws ParserException
    {
        T2UsageIntercodeContainer containerHolderToReturn = null;
        switch (pUsageContent)
        {
        case SIMPLE_EVENT:
            containerHolderToReturn = new T2UsageIntercodeSimpleEvent();
            break;
        case COMPLETE_SPECIAL_EVENT:
            containerHolderToReturn = new T2UsageIntercodeCompleteSpecialEvent();
            break;
        case SIMPLE_SPECIAL_EVENT:
            containerHolderToReturn = new T2UsageIntercodeSimpleSpecialEvent();
            break;
        case DOUBLE_EVENT:
            containerHolderToReturn = new T2UsageIntercodeDoubleEvent();
            break;
        // Only these four content types have a container. Any other value is rejected with a
        // ParserException instead of yielding null.
        default:
            throw new T2UsageContentTypeNotSupportedException(pUsageContent.name());
        }
        return containerHolderToReturn;
    }

    /**
     * Parses the contract part of the set.
     * 
     * @param pContractDto
     */
    private void parseContract(final T2ContractDto pContractDto)
    {
        // Unlike the other parts, a missing contract DTO or missing bytes is an error rather than
        // a silent skip.
        if (pContractDto == null || pContractDto.getBytes() == null)
            throw new IllegalArgumentException("'pContractDto' or 'pContractDto.getBytes()' is null.");
        checkSize(pContractDto.getBytes().length, 64, T2Contract.class);

        // A contract whose provider is not set counts as absent: contract stays null, and parse
        // then skips every other part of the set.
        if (!isProviderSetted(pContractDto.getBytes()))
        {
            if (LOGGER.isTraceEnabled())
                LOGGER.trace("parseContract - 'pContractDto.bytes' is empty.");
        }
        else
        {
            T2CDIntercodeContainer containerHolder = null;
            // The header model is read from the raw bytes before parsing, because it decides which
            // container, if any, the contract is decoded into.
            final ContractModelEnum contractModel = parseContractHeaderModel(pContractDto);
            if (contractModel == ContractModelEnum.INTERCODE)
            {
                containerHolder = initCDIntercodeContainer(pContractDto);
            }
            else
            {
                // Parsing still continues with a null container, so the contract's common fields
                // are kept while its contract data is left undecoded.
                LOGGER.warn("parseContract - 'contract.contractT2Data.headerModel' has an unknown value [{}] => cannot parse 'contract.contractT2Data'.", contractModel);
            }
            contract = new T2Contract();
            contract.setContractT2Data(containerHolder);
            contract.parse(pContractDto.getBytes());
            // A container was supplied, so a null here after parse means it was not kept. That is
            // logged but not thrown.
            if (containerHolder != null && contract.getContractT2Data() == null)
            {
                LOGGER.error("parseContract - 'contractT2Data.structure' value is not supported => cannot parse 'contract.contractT2Data'.");
            }
        }
    }

    /**
     * Reads the header model of the contract data from the raw bytes.
     * 
     * @return the model, or {@code null} if the key is unknown
     */
    private ContractModelEnum parseContractHeaderModel(final T2ContractDto pContractDto)
    {
        final AnnotationUtils ann = AnnotationUtils.getInstance();
        // The absolute bit position is the offset of the contract data within the contract plus
        // the offset of the field within the container. For example, offsets 10 and 2 give a read
        // starting at bit 12.
        final int start = ann.getIndexOfField("contractT2Data", T2Contract.class)
                          + ann.getIndexOfField("headerModel", T2CDIntercodeContainer.class);
        final int size = ann.getSizeOfField("headerModel", T2CDIntercodeContainer.class);

        final BitUtils bitUtils = new BitUtils(pContractDto.getBytes());
        bitUtils.addCurrentBitIndex(start);
        // An unknown key yields null, which parseContract treats as a non-INTERCODE model.
        return (ContractModelEnum) ParserEnumUtil.getEnumValueByKey(bitUtils.getNextInteger(size), ContractModelEnum.class);
    }

    /**
     * Reads the "not for validation" header flag of the contract data from the raw bytes.
     * 
     * @return the flag value
     */
    private Boolean parseContractHeaderNotForValidation(final T2ContractDto pContractDto)
    {
        final AnnotationUtils ann = AnnotationUtils.getInstance();
        final int start = ann.getIndexOfField("contractT2Data", T2Contract.class)
                          + ann.getIndexOfField("headerIsNotForValidation", T2CDIntercodeContainer.class);

        final BitUtils bitUtils = new BitUtils(pContractDto.getBytes());
        bitUtils.addCurrentBitIndex(start);
        // The flag is a single bit, so no field size is looked up.
        return bitUtils.getNextBoolean();
    }

    /**
     * Parses the first counter of the set.
     * 
     * @param pContractSetDto
     * @throws ParserException
     */
    private void parseCounterA(final T2ContractSetDto pContractSetDto) throws ParserException
    {
        final T2CounterDto counterADto = pContractSetDto.getCounterA();
        // A missing counter is not an error. The field stays null.
        if (counterADto == null || counterADto.getBytes() == null)
        {
            if (LOGGER.isTraceEnabled())
                LOGGER.trace("parseCounterA - 'pContractSetDto.counterA' or 'pContractSetDto.counterA.bytes' is null.");
        }
        else
        {
            // Each counter is given the parsed contract. parse only calls this when that contract
            // is non-null.
            counterA = new T2Counter(contract);
            counterA.parse(counterADto);
        }
    }

    /**
     * Parses the second counter of the set.
     * 
     * @param pContractSetDto
     * @throws ParserException
     */
    private void parseCounterB(final T2ContractSetDto pContractSetDto) throws ParserException
    {
        final T2CounterDto counterBDto = pContractSetDto.getCounterB();
        if (counterBDto == null || counterBDto.getBytes() == null)
        {
            if (LOGGER.isTraceEnabled())
                LOGGER.trace("parseCounterB - 'pContractSetDto.counterB' or 'pContractSetDto.counterB.bytes' is null.");
        }
        else
        {
            counterB = new T2Counter(contract);
            counterB.parse(counterBDto);
        }
    }

    /**
     * Parses the name part of the set.
     * 
     * @param pNameDto
     */
    private void parseName(final T2NameDto pNameDto) 
    {
        if (pNameDto == null || pNameDto.getBytes() == null)
        {
            if (LOGGER.isTraceEnabled())
                LOGGER.trace("parseName - 'pNameDto' or 'pNameDto.bytes' is null.");
        }
        else
        {
            // Size is checked only after the null check, so missing name bytes are skipped rather
            // than rejected.
            checkSize(pNameDto.getBytes().length, 64, T2Name.class);
            // An all-empty name is treated as absent and name stays null.
            if (isContentEmpty(pNameDto.getBytes()))
            {
                if (LOGGER.isTraceEnabled())
                    LOGGER.trace("parseName - 'pNameDto.bytes' is empty.");
                return;
            }
            name = new T2Name();
            name.parse(pNameDto.getBytes());
        }
    }

    /**
     * Parses the usage part of the set.
     * 
     * @param pUsageDto
     * @throws ParserException
     */
    private void parseUsage(final T2UsageDto pUsageDto) throws ParserException
    {
        if (pUsageDto == null || pUsageDto.getBytes() == null)
        {
            if (LOGGER.isTraceEnabled())
                LOGGER.trace("parseUsage - 'pUsageDto' or 'pUsageDto.bytes' is null.");
        }
        else
        {

            // Usage is 48 bytes, while contract and name are 64. A different length fails
            // checkSize before any decoding.
            checkSize(pUsageDto.getBytes().length, 48, T2Usage.class);
            // All-empty usage bytes mean no usage was written, so usage stays null.
            if (isContentEmpty(pUsageDto.getBytes()))
            {
                if (LOGGER.isTraceEnabled())
                    LOGGER.trace("parseUsage - 'pUsageDto.bytes' is empty.");
                return;
            }

            T2UsageIntercodeContainer useIntercodeContainer = null;
            // getContract() is non-null here because parse only reaches parseUsage after a
            // contract was kept. Its contract data may still be null if the model was unknown.
            final T2CDAbstractContainer contractT2Data = getContract().getContractT2Data();
            if (contractT2Data instanceof T2CDIntercodeContainer)
            {
                // The usage layout follows the contract's not-for-validation flag. For holder
                // contracts no usage container is chosen, and the usage is parsed without one.
                if (((T2CDIntercodeContainer) contractT2Data).getHeaderIsNotForValidation())
                {
                    LOGGER.error("parseUsage - 'usageT2Data' contains a Holder intercode structure => not yet implemented.");
                }
                else
                {
                    final UsageContentEnum optionsContent = parseUsageOptionsContent(pUsageDto);
                    // An unknown options content key leaves the container null. Usage is still
                    // parsed, but only its common fields are decoded.
                    if (optionsContent != null)
                    {
                        useIntercodeContainer = initUsageIntercodeContainer(optionsContent);
                    }
                    else
                    {
                        LOGGER.error("parseUsage - 'usageT2Data.optionsContent' value is not supported => cannot parse 'usageT2Data'.");
                    }
                }
            }
            else
            {
                LOGGER.warn("parseUsage - 'contractT2Data' contains an unknown structure => cannot parse 'usageT2Data'.");
            }
            // Usage is always built once its bytes are present and not all empty, even when no
            // container could be chosen.
            usage = new T2Usage();
            usage.setUsageT2Data(useIntercodeContainer);
            usage.parse(pUsageDto.getBytes());
        }
    }

    /**
     * Reads the options content type of the usage data from the raw bytes.
     * 
     * @param pUsageDto
     * @return the content type, or {@code null} if the key is unknown
     */
    private UsageContentEnum parseUsageOptionsContent(final T2UsageDto pUsageDto)
    {
        final AnnotationUtils ann = AnnotationUtils.getInstance();
        // Same offset rule as the contract header: the usage data offset within the usage plus the
        // field offset within the usage container.
        final int start = ann.getIndexOfField("usageT2Data", T2Usage.class)
                          + ann.getIndexOfField("optionsContent", T2UsageIntercodeContainer.class);
        final int size = ann.getSizeOfField("optionsContent", T2UsageIntercodeContainer.class);

        final BitUtils bitUtils = new BitUtils(pUsageDto.getBytes());
        bitUtils.addCurrentBitIndex(start);
        return (UsageContentEnum) ParserEnumUtil.getEnumValueByKey(bitUtils.getNextInteger(size), UsageContentEnum.class);
    }

    /** Getters */

    public T2Contract getContract() {
        return contract;
    }

    public T2Counter getCounterA() {
        return counterA;
    }

    public T2Counter getCounterB() {
        return counterB;
    }

    public T2Name getName() {
        return name;
    }
    
    public int getRecord() {
        return record;
    }

    public T2Usage getUsage() {
        return usage;
    }

    /**
     * @return {@code true} if at least one part of the set is present
     */
    public boolean isNotEmpty()
    {
        // True as soon as any single part is non-null. The record number is not considered.
        return contract != null || counterA != null || counterB != null || usage != null || name != null;
    }

    /** Setters */
    
    public void setContract(T2Contract contract) {
        this.contract = contract;
    }
    
    public void setCounterA(T2Counter counterA) {
        this.counterA = counterA;
    }

    public void setCounterB(T2Counter counterB) {
        this.counterB = counterB;
    }
    
    public void setName(T2Name name) {
        this.name = name;
    }
    
    public void setRecord(int record) {
        this.record = record;
    }

    public void setUsage(T2Usage usage) {
        this.usage = usage;
    }

    @Override
    public T2ContractSetDto generateGlobal() 
    {
        // The record number must be positive when generating, just as parse requires.
        if (record <= 0)
            throw new IllegalArgumentException("'record' has a bad value ["+ record +"].");

        T2ContractSetDto contractSetDto = null;

        T2ContractDto contractDto = null;
        if (contract != null)
            contractDto = new T2ContractDto(contract.generate());
        else 
        {
            if (LOGGER.isTraceEnabled())
                LOGGER.trace("generateGlobal - 'contract' is null.");
        }

        T2CounterDto counterADto = null;
        // Counters build their own DTO, while contract, name and usage are wrapped from their
        // generated bytes.
        if (counterA != null)
            counterADto = counterA.generateGlobal();
        else 
        {
            if (LOGGER.isTraceEnabled())
                LOGGER.trace("generateGlobal - 'counterA' is null.");
        }

        T2CounterDto counterBDto = null;
        if (counterB != null)
            counterBDto = counterB.generateGlobal();
        else 
        {
            if (LOGGER.isTraceEnabled())
                LOGGER.trace("generateGlobal - 'counterB' is null.");
        }

        T2NameDto nameDto = null;
        if (name != null)
            nameDto = new T2NameDto(name.generate());
        else 
        {
            if (LOGGER.isTraceEnabled())
                LOGGER.trace("generateGlobal - 'name' is null.");
        }

        T2UsageDto usageDto = null;
        if (usage != null)
            usageDto = new T2UsageDto(usage.generate());
        else 
        {
            if (LOGGER.isTraceEnabled())
                LOGGER.trace("generateGlobal - 'usage' is null.");
        }

        // When every part is null the method returns null instead of an empty set, which mirrors
        // isNotEmpty.
        if (contractDto != null || counterADto != null || counterBDto != null || nameDto != null || usageDto != null)
        {
            contractSetDto = new T2ContractSetDto(record);
            contractSetDto.setContract(contractDto);
            contractSetDto.setCounterA(counterADto);
            contractSetDto.setCounterB(counterBDto);
            contractSetDto.setName(nameDto);
            contractSetDto.setUsage(usageDto);
        }

        return contractSetDto;
    }

    @Override
    public void parse(final T2ContractSetDto pContractSetDto) throws ParserException
    {
        if (pContractSetDto == null)
            throw new IllegalArgumentException("'pContractSetDto' is null.");
        
        // The record is stored before it is validated, so a rejected set still keeps the bad value
        // in this field.
        record = pContractSetDto.getRecord();
        if (record <= 0)
            throw new IllegalArgumentException("'record' has a bad value ["+ record +"].");

        // The contract is parsed first and gates everything else. Counters are built from it and
        // usage reads its contract data, so when no contract is kept, counters, usage and name are
        // never parsed and stay null.
        parseContract(pContractSetDto.getContract());

        if (contract != null)
        {
            parseCounterA(pContractSetDto);
            parseCounterB(pContractSetDto);
            parseUsage(pContractSetDto.getUsage());
            parseName(pContractSetDto.getName());
        }
    }
    
}
