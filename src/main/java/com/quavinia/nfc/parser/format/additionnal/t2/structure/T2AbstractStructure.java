package com.quavinia.nfc.parser.format.additionnal.t2.structure;

import com.quavinia.nfc.parser.format.additionnal.t2.T2AbstractParsableElement;
import com.quavinia.nfc.parser.format.additionnal.t2.contract.T2ContractSet;
import com.quavinia.nfc.parser.format.additionnal.t2.environment.T2Environment;
import com.quavinia.nfc.parser.parser.container.ElementaryFile;
import com.quavinia.nfc.parser.parser.dto.t2.T2AbstractStructureDto;
import com.quavinia.nfc.parser.parser.dto.t2.T2ContractSetDto;
import com.quavinia.nfc.parser.parser.dto.t2.T2EnvironmentDto;
import com.quavinia.nfc.parser.parser.exception.ParserException;
import com.quavinia.nfc.transverse.enums.container.AccessModeEnum;
import com.quavinia.nfc.transverse.enums.container.EfTypeEnum;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Abstract base class for T2 structure parsing and generation. Sub-classes must
 * provide file structure description specialized informations (file IDs, binary
 * container types ...)
 *
 */
public abstract class T2AbstractStructure extends T2AbstractParsableElement<T2AbstractStructureDto>
        implements IT2Structure {

    /**
     * Logger.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(T2AbstractStructure.class);
    /**
     * Environment file structure description.
     */
    private static final ElementaryFile EF_ENVIRONMENT = new ElementaryFile(EfTypeEnum.LINEAR, 0x14, 1, 32,
            AccessModeEnum.ALWAYS, AccessModeEnum.SESSION_1, AccessModeEnum.NEVER);
    /**
     * After parse this is null when nothing usable was read, never an empty list; isEmpty relies
     * on that.
     */
    private List<T2ContractSet> contracts;
    private T2Environment environment;

    /**
     * Parse contracts.
     *
     * @param pContractsSetDto contracts data object
     *
     * @throws ParserException if any parsing error occurs.
     */
    private void parseContracts(List<T2ContractSetDto> pContractsSetDto) throws ParserException {
        // Null or empty input leaves the current contracts as they were; nothing is cleared before
        // parsing.
        if ((pContractsSetDto == null) || pContractsSetDto.isEmpty()) {
            if (LOGGER.isTraceEnabled()) {
                LOGGER.trace("parseContracts - 'pContractsSetDto' list is null or empty.");
            }
        } else {

            // Parse multiple contracts.
            this.contracts = new ArrayList<>(pContractsSetDto.size());

            for (final T2ContractSetDto data : pContractsSetDto) {
                final T2ContractSet parser = new T2ContractSet();
                parser.parse(data);
                // Contract sets that parse to nothing are dropped, so three DTOs with one empty
                // give two entries.
                if (parser.isNotEmpty()) {
                    this.contracts.add(parser);
                }
            }

            // Null rather than an empty list, so isEmpty and generateGlobal treat the contracts as
            // absent.
            if (this.contracts.isEmpty()) {
                this.contracts = null;
            }
        }
    }

    /**
     * Parse environment.
     *
     * @param pEnvDto environment data object.
     */
    private void parseEnvironment(T2EnvironmentDto pEnvDto) {
        // A null DTO or null bytes leaves any environment already set in place.
        if ((pEnvDto == null) || (pEnvDto.getBytes() == null)) {
            if (LOGGER.isTraceEnabled()) {
                LOGGER.trace("parseEnvironment - 'pEnvDto' or 'pEnvDto.bytes' is null.");
            }
        } else {
            // Length is checked against 32, the same size given in EF_ENVIRONMENT.
            checkSize(pEnvDto.getBytes().length, 32, T2Environment.class);

            // Content judged empty leaves environment null, so the structure can still count as
            // empty.
            if (isContentEmpty(pEnvDto.getBytes())) {
                if (LOGGER.isTraceEnabled()) {
                    LOGGER.trace("parseEnvironment - 'pEnvDto.bytes' is empty.");
                }
            } else {
                this.environment = new T2Environment();
                this.environment.parse(pEnvDto.getBytes());
            }
        }
    }

    /**
     * @return the contracts
     */
    public List<T2ContractSet> getContracts() {
        return contracts;
    }

    /**
     * @return Environment file container description.
     */
    @Override
    public ElementaryFile getEfEnvironment() {
        return EF_ENVIRONMENT;
    }

    /**
     * @return the environment
     */
    public T2Environment getEnvironment() {
        return environment;
    }

    /**
     * @return true if object is empty.
     */
    public boolean isEmpty() {
        // Relies on parse storing null instead of empty lists; an empty list passed to
        // setContracts counts as content here.
        return (this.environment == null) && (this.contracts == null);
    }

    /**
     * @param pContracts the contracts to set
     */
    public void setContracts(List<T2ContractSet> pContracts) {
        this.contracts = pContracts;
    }

    /**
     * @param pEnvironment the environment to set
     */
    public void setEnvironment(T2Environment pEnvironment) {
        this.environment = pEnvironment;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public T2AbstractStructureDto generateGlobal() {

        // Generate environment.
        T2EnvironmentDto v_Data1 = null;
        if (this.environment != null) {
            v_Data1 = new T2EnvironmentDto(this.environment.generate());
        } else if (LOGGER.isTraceEnabled()) {
            LOGGER.trace("generateGlobal - 'environment' is null.");
        }

        // Generate multiple contracts.
        List<T2ContractSetDto> v_Data2 = null;
        if ((this.contracts == null) || this.contracts.isEmpty()) {
            if (LOGGER.isTraceEnabled()) {
                LOGGER.trace("generateGlobal - 'contracts' list is null or empty.");
            }
        } else {

            v_Data2 = new ArrayList<>(this.contracts.size());
            for (final T2ContractSet contract : this.contracts) {
                final T2ContractSetDto contractData = contract.generateGlobal();
                // Contract sets that generate null are skipped rather than added as null entries.
                if (contractData != null) {
                    v_Data2.add(contractData);
                }
            }

            // Every contract generated nothing, so report contracts as absent instead of sending
            // an empty list.
            if (v_Data2.isEmpty()) {
                v_Data2 = null;
                if (LOGGER.isTraceEnabled()) {
                    LOGGER.trace("generateGlobal - 'contracts' list is null or empty.");
                }
            }
        }

        // Bind data together.
        T2AbstractStructureDto v_Result = null;
        // With neither environment nor contracts present the result is null, not an empty DTO.
        if ((v_Data1 != null) || (v_Data2 != null)) {
            v_Result = new T2AbstractStructureDto(this.getStructureDescription());
            v_Result.setEnvironment(v_Data1);
            v_Result.setContracts(v_Data2);
        }

        return v_Result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void parse(T2AbstractStructureDto pStructureDto) throws ParserException {
        if (pStructureDto == null) {
            throw new IllegalArgumentException("'pStructureDto' is null.");
        }

        // Environment is parsed before contracts, so a ParserException from the contracts leaves
        // the environment already set.
        this.parseEnvironment(pStructureDto.getEnvironment());
        this.parseContracts(pStructureDto.getContracts());
    }
}
