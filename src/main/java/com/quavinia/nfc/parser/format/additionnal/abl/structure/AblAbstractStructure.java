package com.quavinia.nfc.parser.format.additionnal.abl.structure;

import com.quavinia.nfc.parser.format.AbstractStructure;
import com.quavinia.nfc.parser.format.additionnal.abl.contract.AblContract;
import com.quavinia.nfc.parser.format.additionnal.abl.contract.AblContractSet;
import com.quavinia.nfc.parser.format.additionnal.abl.envholder.AblEnvHolderSet;
import com.quavinia.nfc.parser.format.additionnal.abl.event.AblEventSet;
import com.quavinia.nfc.parser.format.additionnal.abl.event.AblSpecialEventSet;
import com.quavinia.nfc.parser.format.intercode.commons.contract.best.IIntercodeBestContract;
import com.quavinia.nfc.parser.format.intercode.commons.contract.best.IIntercodeBestContractList;
import com.quavinia.nfc.parser.format.intercode.commons.event.IIntercodeSpecialEventList;
import com.quavinia.nfc.parser.format.intercode.enums.IntercodeVersionEnum;
import com.quavinia.nfc.parser.format.intercode.factory.IntercodeElementFactory;
import com.quavinia.nfc.parser.parser.dto.abl.AblAbstractStructureDto;
import com.quavinia.nfc.parser.parser.dto.abl.AblBestContractsDto;
import com.quavinia.nfc.parser.parser.dto.abl.AblContractSetDto;
import com.quavinia.nfc.parser.parser.dto.abl.AblElementaryFileDto;
import com.quavinia.nfc.parser.parser.dto.abl.AblEnvironmentHolderDto;
import com.quavinia.nfc.parser.parser.dto.abl.AblEventDto;
import com.quavinia.nfc.parser.parser.dto.abl.AblSpecialEventDto;
import com.quavinia.nfc.parser.parser.util.IntercodeUtils;

import fr.devnied.bitlib.BytesUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Abl Structure abstract class containing all common fields. Its child classes are providing the
 * structure configuration
 */
public abstract class AblAbstractStructure extends AbstractStructure<AblAbstractStructureDto> {

    /**
     * Default file size in storage unit
     */
    protected static final int DEFAULT_FILE_SIZE = 0x1D;

    /**
     * Logger
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(AblAbstractStructure.class);

    /**
     * Contract sets
     */
    protected transient List<AblContractSet> ablContractSets;

    /**
     * Environment and holder set
     */
    protected AblEnvHolderSet ablEnvHolderSet;

    /**
     * Best contract list
     */
    protected IIntercodeBestContractList bestContractList;

    /**
     * Initial event
     */
    protected AblEventSet initialEvent;

    /**
     * Number of events parsed
     */
    protected int nbEventsParsed;

    /**
     * Special events list
     */
    protected IIntercodeSpecialEventList specialEventsList;

    /**
     * Special events without any bound contract
     */
    protected transient List<AblSpecialEventSet> unboundedSpecialEvents;

    /**
     * Default Constructor
     */
    protected AblAbstractStructure() {
        // Fields start null, and every find and generate method accepts null lists. The transient
        // lists are also null after Java deserialization.
        super();
    }

    /**
     * Find AblEventDto using <code>record</code>, if not found do not link event
     *
     * @param pRecord event record
     *
     * @param pEventsDto event list
     *
     * @return event DTO found in pEventsDto, null if not found
     */
    protected AblEventDto findEventDto(final int pRecord, final List<AblEventDto> pEventsDto) {
        // Returns the first DTO whose record matches. A null list or no match gives null, so the
        // caller skips the link.
        AblEventDto outputAblEventDto = null;

        if (pEventsDto != null) {
            for (final AblEventDto inputAblEventDto : pEventsDto) {
                if (inputAblEventDto.getRecord() == pRecord) {
                    outputAblEventDto = inputAblEventDto;
                    break;
                }
            }
        }

        return outputAblEventDto;
    }

    /**
     * Find AblEventSet using <code>EventPointer</code>
     *
     * @param pEventPointer
     *            Event pointer
     * @return event set, null if not found
     */
    protected AblEventSet findEventSet(final int pEventPointer) {
        // Only events already linked to a contract are searched. The initial event and events
        // dropped for lack of a contract are never found here. An event linked to several
        // contracts is returned from the first contract that holds it.
        if (ablContractSets != null) {
            for (final AblContractSet ablContractSet : ablContractSets) {
                if (ablContractSet.getEvents() != null) {
                    for (final AblEventSet inputAblEventSet : ablContractSet.getEvents()) {
                        if (inputAblEventSet.getEventPointer() == pEventPointer) {
                            return inputAblEventSet;
                        }
                    }
                }
            }
        }

        return null;
    }

    /**
     * Find AblSpecialEventDto using <code>record</code>, if not found do not link special event
     *
     * @param pRecord
     *            special event record number
     * @param pSpecialEventsDto
     *            special event DTO list
     * @return special event DTO
     */
    protected AblSpecialEventDto findSpecialEventDto(final int pRecord,
            final List<AblSpecialEventDto> pSpecialEventsDto) {
        // First match wins. A null list or no match gives null.
        AblSpecialEventDto outputAblSpecialEventDto = null;

        if (pSpecialEventsDto != null) {
            for (final AblSpecialEventDto inputAblSpecialEventDto : pSpecialEventsDto) {
                if (inputAblSpecialEventDto.getRecord() == pRecord) {
                    outputAblSpecialEventDto = inputAblSpecialEventDto;
                    break;
                }
            }
        }

        return outputAblSpecialEventDto;
    }

    /**
     * Find AblSpecialEventSet using <code>EventPointer</code>, in contracts first then in unbounded special events
     *
     * @param pEventPointer
     *            Event pointer
     * @return special event set, null if not found
     */
    protected AblSpecialEventSet findSpecialEventSet(final int pEventPointer) {
        // Contract-bound special events are searched before unbounded ones, so a pointer found in
        // a contract never reaches the unbounded list.
        if (ablContractSets != null) {
            for (final AblContractSet ablContractSet : ablContractSets) {
                if (ablContractSet.getSpecialEvents() != null) {
                    for (final AblSpecialEventSet inputAblSpecialEventSet : ablContractSet.getSpecialEvents()) {
                        if (inputAblSpecialEventSet.getEventPointer() == pEventPointer) {
                            return inputAblSpecialEventSet;
                        }
                    }
                }
            }
        }

        if (unboundedSpecialEvents != null) {
            for (final AblSpecialEventSet inputAblSpecialEventSet : unboundedSpecialEvents) {
                if (inputAblSpecialEventSet.getEventPointer() == pEventPointer) {
                    return inputAblSpecialEventSet;
                }
            }
        }

        return null;
    }

    /**
     * Generate ABL contracts DTO
     *
     * @return ABL Contract Set DTO
     */
    protected List<AblContractSetDto> generateContracts() {
        List<AblContractSetDto> outputAblContractSetDto = null;

        // Returns null rather than an empty list when there are no contracts, so the DTO section
        // stays absent.
        if ((ablContractSets == null) || ablContractSets.isEmpty()) {
            if (LOGGER.isTraceEnabled()) {
                LOGGER.trace("generateGlobal - 'contracts' is null or empty.");
            }
        }
        else {
            outputAblContractSetDto = new ArrayList<AblContractSetDto>();

            for (final AblContractSet ablContractSet : ablContractSets) {
                outputAblContractSetDto.add(ablContractSet.generateGlobal());
            }
        }

        return outputAblContractSetDto;
    }

    /**
     * Generate Contract List DTO
     *
     * @return Contract List DTO
     */
    protected AblBestContractsDto generateContractsList() {
        AblBestContractsDto outputContractsDto = null;

        if (bestContractList == null) {
            if (LOGGER.isTraceEnabled()) {
                LOGGER.trace("generateGlobal - 'contractsList' is null.");
            }
        }
        else {
            outputContractsDto = new AblBestContractsDto();

            // The best contract list is sized to one whole record before generating: 0x1D is 29
            // bytes, and 29 times 8 gives 232 bits. This changes the held list itself.
            bestContractList.setSize(DEFAULT_FILE_SIZE * 8);

            outputContractsDto.setBestContracts(bestContractList.generate());
        }

        return outputContractsDto;
    }

    /**
     * Generate Environment Holder DTO
     *
     * @return Environment Holder DTO
     */
    protected AblEnvironmentHolderDto generateEnvironmentHolder() {
        AblEnvironmentHolderDto outputEnvironmentHolderDto = null;

        if (ablEnvHolderSet == null) {
            if (LOGGER.isTraceEnabled()) {
                LOGGER.trace("generateGlobal - 'envHolder' is null.");
            }
        }
        else {
            outputEnvironmentHolderDto = ablEnvHolderSet.generateGlobal();
        }

        return outputEnvironmentHolderDto;
    }

    /**
     * Generate ABL events DTO, initial event included
     *
     * @return ABL event DTO
     */
    protected List<AblEventDto> generateEvents() {
        // Stays null when there is neither an initial event nor any linked event.
        List<AblEventDto> outputAblEventDto = null;

        // The initial event is set only through the setter, since parse never fills it, yet it is
        // always written out here when present.
        if (initialEvent != null) {
            outputAblEventDto = new ArrayList<AblEventDto>();
            outputAblEventDto.add(initialEvent.generateGlobal());
        }

        if ((ablContractSets != null) && !ablContractSets.isEmpty()) {
            for (final AblContractSet ablContractSet : ablContractSets) {
                if ((ablContractSet.getEvents() != null) && !ablContractSet.getEvents().isEmpty()) {
                    if (outputAblEventDto == null) {
                        outputAblEventDto = new ArrayList<AblEventDto>();
                    }

                    // An event linked to several contracts sits in each of their lists, so it is
                    // written once per contract. Events that matched no contract during parsing
                    // are not written at all.
                    for (final AblEventSet inputAblEventSet : ablContractSet.getEvents()) {
                        outputAblEventDto.add(inputAblEventSet.generateGlobal());
                    }
                }
            }
        }

        // Sorting events DTO by record
        if (outputAblEventDto != null) {
            // Collections.sort is stable, so events with equal record numbers keep insertion
            // order: the initial event first, then contracts in list order.
            Collections.sort(outputAblEventDto, new Comparator<AblEventDto>() {

                /**
                 * {@inheritDoc}
                 */
                @Override
                public int compare(final AblEventDto pO1, final AblEventDto pO2) {
                    return pO1.getRecord() - pO2.getRecord();
                }
            });
        }

        return outputAblEventDto;
    }

    /**
     * Generate Special Events DTO
     *
     * @return special event dto
     */
    protected List<AblSpecialEventDto> generateSpecialEvents() {
        List<AblSpecialEventDto> outputAblSpecialEventDto = null;

        // Same shape as generateEvents: bound special events per contract, then unbounded ones.
        // The result is null if there are none at all.
        if ((ablContractSets != null) && !ablContractSets.isEmpty()) {
            for (final AblContractSet ablContractSet : ablContractSets) {
                if ((ablContractSet.getSpecialEvents() != null) && !ablContractSet.getSpecialEvents().isEmpty()) {
                    if (outputAblSpecialEventDto == null) {
                        outputAblSpecialEventDto = new ArrayList<AblSpecialEventDto>();
                    }

                    for (final AblSpecialEventSet ablSpecialEventSet : ablContractSet.getSpecialEvents()) {
                        outputAblSpecialEventDto.add(ablSpecialEventSet.generateGlobal());
                    }
                }
            }
        }

        if ((unboundedSpecialEvents == null) || unboundedSpecialEvents.isEmpty()) {
            if (LOGGER.isTraceEnabled()) {
                LOGGER.trace("generateGlobal - 'unboundedSpecialEvents' is null or empty.");
            }
        }
        else {
            for (final AblSpecialEventSet inputAblSpecialEventSet : unboundedSpecialEvents) {
                if (outputAblSpecialEventDto == null) {
                    outputAblSpecialEventDto = new ArrayList<AblSpecialEventDto>();
                }

                outputAblSpecialEventDto.add(inputAblSpecialEventSet.generateGlobal());
            }
        }

        // Sorting special events DTO by record
        if (outputAblSpecialEventDto != null) {
            // Stable sort by record number, so on equal records the bound special events stay
            // ahead of the unbounded ones.
            Collections.sort(outputAblSpecialEventDto, new Comparator<AblSpecialEventDto>() {

                /**
                 * {@inheritDoc}
                 */
                @Override
                public int compare(final AblSpecialEventDto pO1, final AblSpecialEventDto pO2) {
                    return pO1.getRecord() - pO2.getRecord();
                }
            });
        }

        return outputAblSpecialEventDto;
    }

    /**
     * Get the ablContractSet
     *
     * @return the ablContractSet
     */
    public List<AblContractSet> getAblContractSet() {
        return ablContractSets;
    }

    /**
     * Get the bestContracts
     *
     * @return the bestContracts
     */
    public IIntercodeBestContractList getBestContracts() {
        return bestContractList;
    }

    /**
     * Get the envHolder
     *
     * @return the envHolder
     */
    public AblEnvHolderSet getEnvHolder() {
        return ablEnvHolderSet;
    }

    /**
     * Get the initialEvent
     *
     * @return the initialEvent
     */
    public AblEventSet getInitialEvent() {
        return initialEvent;
    }

    /**
     * Get the nbEventsParsed
     *
     * @return the nbEventsParsed
     */
    public int getNbEventsParsed() {
        return nbEventsParsed;
    }

    /**
     * Get the specialEventsList
     *
     * @return the specialEventsList
     */
    public IIntercodeSpecialEventList getSpecialEventsList() {
        return specialEventsList;
    }

    /**
     * Get the unboundedSpecialEvents
     *
     * @return the unboundedSpecialEvents
     */
    public List<AblSpecialEventSet> getUnboundedSpecialEvents() {
        return unboundedSpecialEvents;
    }

    /**
     * Link event to its contracts
     *
     * @param pAblEventSet ABL event set
     */
    protected void linkEventToContract(final AblEventSet pAblEventSet) {
        // An event set with no decoded event is ignored entirely and is not even logged.
        if (pAblEventSet.getEvent() != null) {
            boolean atLeastOneContractIsBounded = false;

            // A null or zero contract pointer means no contract, so the event is not linked.
            if (ablContractSets != null && pAblEventSet.getEvent().getEventContractPointer() != null
                    && (pAblEventSet.getEvent().getEventContractPointer().intValue() != 0)) {
                for (final AblContractSet ablContractSet : ablContractSets) {
                    // Every contract set with a matching pointer receives the event. Nothing stops
                    // at the first match.
                    if (ablContractSet.getContractPointer() == pAblEventSet.getEvent().getEventContractPointer()
                            .intValue()) {
                        if (ablContractSet.getEvents() == null) {
                            ablContractSet.setEvents(new ArrayList<AblEventSet>());
                        }

                        ablContractSet.getEvents().add(pAblEventSet);
                        atLeastOneContractIsBounded = true;
                    }
                }
            }

            // An unmatched event is not kept anywhere, so it is missing from later generation.
            // Unmatched special events are kept instead.
            if (!atLeastOneContractIsBounded && LOGGER.isTraceEnabled()) {
                LOGGER.trace("parse - No contract bounded to this event: " + pAblEventSet.toString()
                        + " putting it to trash...");
            }
        }
    }

    /**
     * Link special event to its contracts, or keep it as unbounded
     *
     * @param pAblSpecialEventSet
     *            Abl special event set
     */
    protected void linkSpecialEventToContract(final AblSpecialEventSet pAblSpecialEventSet) {
        if (pAblSpecialEventSet.getEvent() != null) {
            boolean atLeastOneContractIsBounded = false;

            // A null or zero pointer means no contract, so such special events end up in the
            // unbounded list.
            if (ablContractSets != null && pAblSpecialEventSet.getEvent().getEventContractPointer() != null
                    && (pAblSpecialEventSet.getEvent().getEventContractPointer().intValue() != 0)) {
                for (final AblContractSet ablContractSet : ablContractSets) {
                    if (ablContractSet.getContractPointer() == pAblSpecialEventSet.getEvent()
                            .getEventContractPointer().intValue()) {
                        if (ablContractSet.getSpecialEvents() == null) {
                            ablContractSet.setSpecialEvents(new ArrayList<AblSpecialEventSet>());
                        }

                        ablContractSet.getSpecialEvents().add(pAblSpecialEventSet);
                        atLeastOneContractIsBounded = true;
                    }
                }
            }

            // Unmatched special events are kept so that generateSpecialEvents can write them back
            // out.
            if (!atLeastOneContractIsBounded) {
                if (unboundedSpecialEvents == null) {
                    unboundedSpecialEvents = new ArrayList<AblSpecialEventSet>();
                }

                unboundedSpecialEvents.add(pAblSpecialEventSet);

                if (LOGGER.isTraceEnabled()) {
                    LOGGER.trace("parse - No contract bounded to this special event.");
                }
            }
        }
    }

    /**
     * Parse ABL contracts
     *
     * @param pContractsDto
     *            ABL Contract Set DTO
     * @param pIntercodeVersion The file intercode version
     */
    protected void parseContracts(final List<AblContractSetDto> pContractsDto, final IntercodeVersionEnum pIntercodeVersion) {
        // A null or empty list leaves ablContractSets as it was. It is not reset.
        if ((pContractsDto == null) || pContractsDto.isEmpty()) {
            if (LOGGER.isTraceEnabled()) {
                LOGGER.trace("parse - 'pContractsDto' is null or empty.");
            }
        }
        else {
            ablContractSets = new ArrayList<AblContractSet>(pContractsDto.size());

            for (final AblContractSetDto ablContractSetDto : pContractsDto) {
                final AblContract ablContract = new AblContract();

                final AblContractSet ablContractSet = new AblContractSet();
                ablContractSet.setContract(ablContract);

                // This lookup needs bestContractList, so parseContractsList must run first.
                // Without a list no best contract can be found.
                final IIntercodeBestContract bestContract = IntercodeUtils.findBestContract(ablContractSetDto.getContractPointer(),
                        bestContractList);

                ablContract.setBestContract(bestContract);

                // Without a matching best contract the DTO content is not parsed. Only the pointer
                // is kept, so events can still link to this set.
                if (bestContract != null) {
                    ablContractSet.parse(ablContractSetDto, pIntercodeVersion);
                }
                else {
                    ablContractSet.setContractPointer(ablContractSetDto.getContractPointer());
                }

                ablContractSets.add(ablContractSet);
            }
        }
    }

    /**
     * Parse contract list
     *
     * @param pContractsListDto the list of intercode contract DTO
     * @param pIntercodeVersion The file intercode version
     */
    protected void parseContractsList(final AblBestContractsDto pContractsListDto, final IntercodeVersionEnum pIntercodeVersion) {
        if ((pContractsListDto == null) || (pContractsListDto.getBestContracts() == null)) {
            if (LOGGER.isTraceEnabled()) {
                LOGGER.trace("parse - 'pContractsListDto' is null.");
            }
        }
        else {
            // The list implementation depends on the intercode version. Any previous list is
            // replaced.
            bestContractList = IntercodeElementFactory.buildIntercodeBestContractList(pIntercodeVersion);
            bestContractList.parse(pContractsListDto.getBestContracts());
        }
    }

    /**
     * Parse ABL Environment Holder DTO
     *
     * @param pStructureDescription
     *            structure description
     * @param pEnvHolderDto
     *            Abl Environment Holder DTO
     * @param pIntercodeVersion The file intercode version
     */
    protected void parseEnvironmentHolder(final String pStructureDescription,
            final AblEnvironmentHolderDto pEnvHolderDto, final IntercodeVersionEnum pIntercodeVersion) {
        if ((pEnvHolderDto == null) || (pEnvHolderDto.getEnvironmentHolder() == null)) {
            if (LOGGER.isTraceEnabled()) {
                LOGGER.trace("parse - 'pEnvHolderDto' is null.");
            }
        }
        else {
            ablEnvHolderSet = new AblEnvHolderSet();
            ablEnvHolderSet.parse(pStructureDescription, pEnvHolderDto, pIntercodeVersion);
        }
    }

    /**
     * Parse event log and link each non empty event to its contracts
     *
     * @param pEventsDto
     *            Event Dto
     * @param pIntercodeVersion The file intercode version
     */
    protected void parseEvents(final List<AblEventDto> pEventsDto, final IntercodeVersionEnum pIntercodeVersion) {
        // Reset on every call, so the count covers only the last event log parsed.
        nbEventsParsed = 0;

        if ((pEventsDto == null) || pEventsDto.isEmpty()) {
            if (LOGGER.isTraceEnabled()) {
                LOGGER.trace("parse - 'pEventsDto' is null or empty.");
            }
        }
        else {
            for (final AblEventDto ablEventDto : pEventsDto) {
                // The hex string of an all-zero or empty record becomes empty once every '0' is
                // removed, so such records are skipped and not counted. For example, bytes 00 00
                // give "0000" and then "".
                if (BytesUtils.bytesToStringNoSpace(ablEventDto.getEvent()).replace("0", "").isEmpty()) {
                    // Event is empty
                    continue;
                }

                nbEventsParsed++;

                final AblEventSet eventSet = new AblEventSet();

                eventSet.parse(ablEventDto, pIntercodeVersion);

                // Linking needs ablContractSets, so contracts must be parsed before events.
                linkEventToContract(eventSet);
            }
        }
    }

    /**
     * Parse special events to restore them into contracts
     *
     * @param pSpecialEventDto
     *            special events DTO
     * @param pIntercodeVersion The file intercode version
     */
    protected void parseSpecialEvents(final List<AblSpecialEventDto> pSpecialEventDto, final IntercodeVersionEnum pIntercodeVersion) {
        if ((pSpecialEventDto == null) || pSpecialEventDto.isEmpty()) {
            if (LOGGER.isTraceEnabled()) {
                LOGGER.trace("parse - 'pSpecialEventsDto' is null or empty.");
            }
        }
        else {
            // Every special event record is parsed, including all-zero ones. Events instead skip
            // them.
            for (final AblSpecialEventDto ablSpecialEventDto : pSpecialEventDto) {
                final AblSpecialEventSet specialEventSet = new AblSpecialEventSet();

                specialEventSet.parse(ablSpecialEventDto, pIntercodeVersion);

                linkSpecialEventToContract(specialEventSet);
            }
        }
    }

    /**
     * Set the ablContractSet
     *
     * @param pAblContractSet
     *            the ablContractSet to set
     */
    public void setAblContractSet(final List<AblContractSet> pAblContractSet) {
        this.ablContractSets = pAblContractSet;
    }

    /**
     * Set the bestContracts
     *
     * @param pBestContracts
     *            the bestContracts to set
     */
    public void setBestContracts(final IIntercodeBestContractList pBestContracts) {
        this.bestContractList = pBestContracts;
    }

    /**
     * Set the envHolder
     *
     * @param pEnvHolder
     *            the envHolder to set
     */
    public void setEnvHolder(final AblEnvHolderSet pEnvHolder) {
        this.ablEnvHolderSet = pEnvHolder;
    }

    /**
     * Set the initialEvent
     *
     * @param pInitialEvent
     *            the initialEvent to set
     */
    public void setInitialEvent(final AblEventSet pInitialEvent) {
        this.initialEvent = pInitialEvent;
    }

    /**
     * Set the specialEventsList
     *
     * @param pSpecialEventsList
     *            the specialEventsList to set
     */
    public void setSpecialEventsList(final IIntercodeSpecialEventList pSpecialEventsList) {
        this.specialEventsList = pSpecialEventsList;
    }

    /**
     * Set the unboundedSpecialEvents
     *
     * @param pUnboundedSpecialEvents
     *            the unboundedSpecialEvents to set
     */
    public void setUnboundedSpecialEvents(final List<AblSpecialEventSet> pUnboundedSpecialEvents) {
        this.unboundedSpecialEvents = pUnboundedSpecialEvents;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public AblAbstractStructureDto generateGlobal() {

        final AblAbstractStructureDto outputAblAbstractStructureDto;
        // Only subclasses implementing IAblStructure carry a structure description.
        // AblStructureCD972 itself gets a DTO without one.
        if (IAblStructure.class.isAssignableFrom(getClass())) {
                outputAblAbstractStructureDto = new AblAbstractStructureDto(
                               IAblStructure.class.cast(this).getStructureDescription());
        }
        else {
               outputAblAbstractStructureDto = new AblAbstractStructureDto();
        }

        outputAblAbstractStructureDto.setEnvironmentHolderDto(generateEnvironmentHolder());
        // Besides building the DTO, this call sets the best contract list size to 232 bits.
        outputAblAbstractStructureDto.setBestContractList(generateContractsList());
        outputAblAbstractStructureDto.setContractSet(generateContracts());
        outputAblAbstractStructureDto.setEvents(generateEvents());
        outputAblAbstractStructureDto.setSpecialEvents(generateSpecialEvents());

        return outputAblAbstractStructureDto;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void parse(final AblAbstractStructureDto pElementaryFileDto, final IntercodeVersionEnum pIntercodeVersion) {
       // No structure description is passed on, so the environment holder is parsed without one.
       parse(null, pElementaryFileDto, pIntercodeVersion);
    }

    /**
     * Parse the structure DTO
     *
     * @param pStructureDescription structure description
     * @param pElementaryFileDto structure DTO
     * @param pIntercodeVersion The file intercode version
     */
    public void parse(String pStructureDescription, final AblAbstractStructureDto pElementaryFileDto, final IntercodeVersionEnum pIntercodeVersion) {
        assertNotNull(pElementaryFileDto);

        // Order matters here. The contract list goes before contracts for the best contract
        // lookup, and contracts go before events and special events for linking by contract
        // pointer.
        parseEnvironmentHolder(pStructureDescription, pElementaryFileDto.getEnvironmentHolderDto(), pIntercodeVersion);

        parseContractsList(pElementaryFileDto.getBestContractList(), pIntercodeVersion);

        parseContracts(pElementaryFileDto.getContractSet(), pIntercodeVersion);

        parseEvents(pElementaryFileDto.getEvents(), pIntercodeVersion);

        parseSpecialEvents(pElementaryFileDto.getSpecialEvents(), pIntercodeVersion);
    }

    /**
     * Generate special events list, does nothing by default
     */
    protected void generateSpecialEventsList() {
    }

    /**
     * Parse ABL special events list, does nothing by default
     *
     * @param pSpecialEventListDto
     *            Special event list DTO
     * @param pIntercodeVersion The file intercode version
     */
    protected void parseSpecialEventsList(final AblElementaryFileDto pSpecialEventListDto,
            final IntercodeVersionEnum pIntercodeVersion) {
    }
}
