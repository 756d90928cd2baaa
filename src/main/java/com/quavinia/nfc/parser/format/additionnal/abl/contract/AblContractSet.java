package com.quavinia.nfc.parser.format.additionnal.abl.contract;

import com.quavinia.nfc.parser.format.additionnal.abl.AblAbstractParsableElement;
import com.quavinia.nfc.parser.format.additionnal.abl.counter.AblCounter;
import com.quavinia.nfc.parser.format.additionnal.abl.event.AblEventSet;
import com.quavinia.nfc.parser.format.additionnal.abl.event.AblSpecialEventSet;
import com.quavinia.nfc.parser.format.intercode.enums.IntercodeVersionEnum;
import com.quavinia.nfc.parser.parser.dto.abl.AblContractDto;
import com.quavinia.nfc.parser.parser.dto.abl.AblContractSetDto;
import com.quavinia.nfc.parser.parser.dto.abl.AblEventDto;
import com.quavinia.nfc.parser.parser.dto.abl.AblSpecialEventDto;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Contrat de l'ABL avec ses compteurs, ses évènements et ses évènements spéciaux.
 *
 */
public final class AblContractSet extends AblAbstractParsableElement<AblContractSetDto> implements Comparable<AblContractSet> {

    /** Logger provider. */
    private static final Logger LOGGER = LoggerFactory.getLogger(AblContractSet.class);

    /** Contrat de transport. */
    private AblContract contract;

    /** Pointeur vers le contrat. */
    private int contractPointer;

    /** Compteur du contrat. */
    private AblCounter counter;

    /** Second compteur du contrat. */
    private AblCounter counter2;

    /** Evénements associés aux contrats . */
    private List<AblEventSet> events;

    /** Evènements spéciaux. */
    private List<AblSpecialEventSet> specialEvents;

    /** Constructeur. */
    public AblContractSet() {
        super();
    }

    /** {@inheritDoc} */
    @Override
    public boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AblContractSet)) {
            return false;
        }
        final AblContractSet other = (AblContractSet) object;
        // Equality, hashCode and compareTo all use only contractPointer. Sets sharing a pointer
        // are equal whatever their contract, counters or events.
        if (this.contractPointer != other.contractPointer) {
            return false;
        }
        return true;
    }

    /**
     * Get the contract.
     *
     * @return the contract
     */
    public AblContract getContract() {
        return this.contract;
    }

    /**
     * Get the contractPointer.
     *
     * @return the contractPointer
     */
    public int getContractPointer() {
        return this.contractPointer;
    }

    /**
     * Get the counter.
     *
     * @return the counter
     */
    public AblCounter getCounter() {
        return this.counter;
    }

    /**
     * Get the counter2.
     *
     * @return the counter2
     */
    public AblCounter getCounter2() {
        return this.counter2;
    }

    /**
     * Get the events.
     *
     * @return the events
     */
    public List<AblEventSet> getEvents() {
        return this.events;
    }

    /**
     * Get the specialEvents.
     *
     * @return the specialEvents
     */
    public List<AblSpecialEventSet> getSpecialEvents() {
        return this.specialEvents;
    }

    /** {@inheritDoc} */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Hashes only contractPointer, matching equals. For example, pointer 5 gives 31 + 5 = 36.
        result = prime * result + this.contractPointer;
        return result;
    }

    /**
     * Set the contract.
     *
     * @param contract the contract to set
     */
    public void setContract(final AblContract contract) {
        this.contract = contract;
    }

    /**
     * Set the contractPointer.
     *
     * @param contractPointer the contractPointer to set
     */
    public void setContractPointer(final int contractPointer) {
        this.contractPointer = contractPointer;
    }

    /**
     * Set the counter.
     *
     * @param counter the counter to set
     */
    public void setCounter(final AblCounter counter) {
        this.counter = counter;
    }

    /**
     * Set the counter2.
     *
     * @param counter2 the counter2 to set
     */
    public void setCounter2(final AblCounter counter2) {
        this.counter2 = counter2;
    }

    /**
     * Set the events.
     *
     * @param events the events to set
     */
    public void setEvents(final List<AblEventSet> events) {
        this.events = events;
    }

    /**
     * Set the specialEvents.
     *
     * @param specialEvents the specialEvents to set
     */
    public void setSpecialEvents(final List<AblSpecialEventSet> specialEvents) {
        this.specialEvents = specialEvents;
    }

    /** {@inheritDoc} */
    @Override
    public int compareTo(final AblContractSet other) {
        // Orders by ascending contract pointer, consistent with equals.
        return Integer.valueOf(this.contractPointer).compareTo(other.getContractPointer());
    }

    /** {@inheritDoc} */
    @Override
    public AblContractSetDto generateGlobal() {
        final AblContractSetDto ablContractSetDto = new AblContractSetDto();
        ablContractSetDto.setContractPointer(this.contractPointer);

        if (this.contract != null) {
            ablContractSetDto.setContract(this.contract.generateGlobal());
        } else {
            if (LOGGER.isTraceEnabled()) {
                LOGGER.trace("generateGlobal - 'contract' is null.");
            }
        }

        if (this.counter != null) {
            ablContractSetDto.setCounter(this.counter.generateGlobal());
        } else {
            if (LOGGER.isTraceEnabled()) {
                LOGGER.trace("generateGlobal - 'counter' is null.");
            }
        }

        if (this.counter2 != null) {
            ablContractSetDto.setCounter2(this.counter2.generateGlobal());
        } else {
            if (LOGGER.isTraceEnabled()) {
                LOGGER.trace("generateGlobal - 'counter2' is null.");
            }
        }

        // An empty events list is treated like null and leaves the DTO field unset.
        if (this.events != null && !this.events.isEmpty()) {
            final List<AblEventDto> ablEventsets = new ArrayList<>(this.events.size());
            for (final AblEventSet ablEventSet : this.events) {
                ablEventsets.add(ablEventSet.generateGlobal());
            }
            ablContractSetDto.setEvents(ablEventsets);
        } else {
            if (LOGGER.isTraceEnabled()) {
                LOGGER.trace("generateGlobal - 'events' is null or empty.");
            }
        }

        if (this.specialEvents != null && !this.specialEvents.isEmpty()) {
            final List<AblSpecialEventDto> ablSpecialEventsets = new ArrayList<>(this.specialEvents.size());
            for (final AblSpecialEventSet ablSpecialEventSet : this.specialEvents) {
                // Special events are filtered by pointer again on output, so a list given through
                // setSpecialEvents still yields only those of this contract. If none match, an
                // empty list is set rather than none.
                if (this.contractPointer == ablSpecialEventSet.getEvent().getEventContractPointer().intValue()) {
                    ablSpecialEventsets.add(ablSpecialEventSet.generateGlobal());
                }
            }
            ablContractSetDto.setSpecialEvents(ablSpecialEventsets);
        } else {
            if (LOGGER.isTraceEnabled()) {
                LOGGER.trace("generateGlobal - 'specialEvents' is null or empty.");
            }
        }

        return ablContractSetDto;
    }

    /** {@inheritDoc} */
    @Override
    public void parse(final AblContractSetDto ablContractSetDto, final IntercodeVersionEnum intercodeVersion) {
        assertNotNull(ablContractSetDto);

        this.contractPointer = ablContractSetDto.getContractPointer();

        // The contract is parsed before the counters because each new counter is built with the
        // current contract. That contract is null when the DTO carries none.
        final AblContractDto ablContractDto = ablContractSetDto.getContract();
        if (ablContractDto != null) {
            // An existing contract is reused, so its best contract is kept from one parse to the
            // next.
            if (this.contract == null) {
                this.contract = new AblContract();
            }
            this.contract.parse(ablContractDto, intercodeVersion);
        } else {
            if (LOGGER.isTraceEnabled()) {
                LOGGER.trace("parse - 'contract' is null.");
            }
        }

        if (ablContractSetDto.getCounter() != null) {
            // A counter is created only once. Later parses reuse it with the contract it was built
            // with, even after setContract.
            if (this.counter == null) {
                this.counter = new AblCounter(this.contract);
            }
            this.counter.parse(ablContractSetDto.getCounter(), intercodeVersion);
        } else {
            if (LOGGER.isTraceEnabled()) {
                LOGGER.trace("parse - 'counter' is null.");
            }
        }

        if (ablContractSetDto.getCounter2() != null) {
            if (this.counter2 == null) {
                this.counter2 = new AblCounter(this.contract);
            }
            this.counter2.parse(ablContractSetDto.getCounter2(), intercodeVersion);
        } else {
            if (LOGGER.isTraceEnabled()) {
                LOGGER.trace("parse - 'counter2' is null.");
            }
        }

        final List<AblEventDto> ablEventDtos = ablContractSetDto.getEvents();
        // Events are rebuilt from scratch only when the DTO has some. A null or empty list leaves
        // the previous events in place.
        if (ablEventDtos != null && !ablEventDtos.isEmpty()) {
            this.events = new ArrayList<AblEventSet>(ablEventDtos.size());
            for (final AblEventDto ablEventDto : ablEventDtos) {
                final AblEventSet ablEventSet = new AblEventSet();
                ablEventSet.parse(ablEventDto, intercodeVersion);
                this.events.add(ablEventSet);
            }
        } else {
            if (LOGGER.isTraceEnabled()) {
                LOGGER.trace("parse - 'events' is null or empty.");
            }
        }

        final List<AblSpecialEventDto> ablSpecialEventDtos = ablContractSetDto.getSpecialEvents();
        // Same rule as events: special events are replaced only when the DTO list is non-empty.
        if (ablSpecialEventDtos != null && !ablSpecialEventDtos.isEmpty()) {
            this.specialEvents = new ArrayList<AblSpecialEventSet>(ablSpecialEventDtos.size());
            for (final AblSpecialEventDto ablSpecialEventDto : ablSpecialEventDtos) {
                final AblSpecialEventSet ablSpecialEventSet = new AblSpecialEventSet();
                // Each special event is parsed before the filter below, since its contract pointer
                // is known only after parsing. For example, with pointer 2 and events pointing to
                // 1, 2 and 2, two are kept. If none match, the list stays empty but not null.
                ablSpecialEventSet.parse(ablSpecialEventDto, intercodeVersion);

                // Conserver uniquement les évènements relatifs au contrat courant.
                if (this.contractPointer == ablSpecialEventSet.getEvent().getEventContractPointer().intValue()) {
                    this.specialEvents.add(ablSpecialEventSet);
                }
            }
        } else {
            if (LOGGER.isTraceEnabled()) {
                LOGGER.trace("parse - 'specialEvents' is null or empty.");
            }
        }
    }
}
