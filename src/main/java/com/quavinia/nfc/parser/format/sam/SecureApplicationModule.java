package com.quavinia.nfc.parser.format.sam;

import com.quavinia.nfc.parser.format.AbstractParsableElement;
import com.quavinia.nfc.parser.format.header.AnswerToResetSam;
import com.quavinia.nfc.parser.format.sam.structure.EventCeiling;
import com.quavinia.nfc.parser.format.sam.structure.EventCounter;
import com.quavinia.nfc.parser.format.sam.structure.KeyRecord;
import com.quavinia.nfc.parser.format.sam.structure.LockFile;
import com.quavinia.nfc.parser.format.sam.structure.ParametersFile;
import com.quavinia.nfc.parser.format.sam.structure.SumFile;
import com.quavinia.nfc.parser.parser.dto.sam.RecordDto;
import com.quavinia.nfc.parser.parser.dto.sam.SecureApplicationModuleDto;
import com.quavinia.nfc.parser.parser.exception.ParserException;

import java.util.ArrayList;
import java.util.List;

public class SecureApplicationModule extends AbstractParsableElement<SecureApplicationModuleDto> {

    private AnswerToResetSam atr;
    private ParametersFile params;
    private LockFile lock;
    private List<KeyRecord> systemKeys;
    private List<KeyRecord> workKeys;
    private List<EventCounter> counters;

    private EventCeiling ceilings;

    private List<SumFile> sums;

    public AnswerToResetSam getAtr() {
        return atr;
    }

    public EventCeiling getCeilings() {
        return ceilings;
    }

    public List<EventCounter> getCounters() {
        return counters;
    }

    public LockFile getLock() {
        return lock;
    }

    public ParametersFile getParams() {
        return params;
    }

    public List<SumFile> getSums() {
        return sums;
    }

    public List<KeyRecord> getSystemKeys() {
        return systemKeys;
    }

    public List<KeyRecord> getWorkKeys() {
        return workKeys;
    }

    public void setAtr(final AnswerToResetSam pAtr) {
        this.atr = pAtr;
    }

    public void setCeilings(final EventCeiling pCeilings) {
        this.ceilings = pCeilings;
    }

    public void setCounters(final List<EventCounter> pCounters) {
        this.counters = pCounters;
    }

    public void setLock(final LockFile pLock) {
        this.lock = pLock;
    }

    public void setParams(final ParametersFile pParams) {
        this.params = pParams;
    }

    public void setSums(final List<SumFile> pSums) {
        this.sums = pSums;
    }

    public void setSystemKeys(final List<KeyRecord> pSystemKeys) {
        this.systemKeys = pSystemKeys;
    }

    public void setWorkKeys(final List<KeyRecord> pWorkKeys) {
        this.workKeys = pWorkKeys;
    }

    @Override
    public void parse(final SecureApplicationModuleDto dto) throws ParserException {

        // Each part is built only when the DTO holds it. A null part leaves the matching field
        // untouched, so on a reused instance it keeps any value from an earlier parse.
        if (dto.getAtr() != null) {
            atr = new AnswerToResetSam();
            atr.parse(dto.getAtr());
        }

        if (dto.getParams() != null) {
            params = new ParametersFile();
            params.parse(dto.getParams());
        }

        if (dto.getLock() != null) {
            lock = new LockFile();
            lock.parse(dto.getLock());
        }

        // A null or empty list leaves the field null, never an empty list, so callers must
        // null-check before iterating.
        if (dto.getSystemKeys() != null && !dto.getSystemKeys().isEmpty()) {
            systemKeys = new ArrayList<>();
            for (RecordDto keyElement : dto.getSystemKeys()) {
                final KeyRecord key = new KeyRecord();
                // Only the record content is parsed. A ParserException from any record stops the
                // loop and propagates, leaving the parts already parsed set and this list partly
                // filled.
                key.parse(keyElement.getContent());
                systemKeys.add(key);
            }
        }

        if (dto.getWorkKeys() != null && !dto.getWorkKeys().isEmpty()) {
            workKeys = new ArrayList<>();
            for (RecordDto keyElement : dto.getWorkKeys()) {
                final KeyRecord key = new KeyRecord();
                key.parse(keyElement.getContent());
                workKeys.add(key);
            }
        }

        // Counters and sums follow the same rule as keys. One object is parsed per record, and
        // list order follows the DTO order.
        if (dto.getCounters() != null && !dto.getCounters().isEmpty()) {
            counters = new ArrayList<>();
            for (RecordDto counterElement : dto.getCounters()) {
                final EventCounter counter = new EventCounter();
                counter.parse(counterElement.getContent());
                counters.add(counter);
            }
        }

        if (dto.getSums() != null && !dto.getSums().isEmpty()) {
            sums = new ArrayList<>();
            for (RecordDto sumElement : dto.getSums()) {
                final SumFile sum = new SumFile();
                sum.parse(sumElement.getContent());
                sums.add(sum);
            }
        }

    }

    @Override
    public SecureApplicationModuleDto generateGlobal() {
        return null;
    }
}
