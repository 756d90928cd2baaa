package com.quavinia.nfc.parser.parser.dto.sam;

import com.quavinia.nfc.parser.parser.AbstractCardletDto;

import java.util.List;

/**
 * Raw SAM data: the ATR, the lock bytes, the params bytes and six lists of numbered records. Every
 * field is null until set.
 */
public class SecureApplicationModuleDto extends AbstractCardletDto {

    private byte[] atr;
    private byte[] lock;

    /**
     * The lists are stored and returned as passed, so callers share and can change them.
     */
    private List<RecordDto> caad;
    private List<RecordDto> systemKeys;
    private List<RecordDto> workKeys;
    private List<RecordDto> counters;
    private List<RecordDto> ceilings;
    private List<RecordDto> sums;
    /**
     * Kept as one byte array rather than numbered records, unlike the lists above.
     */
    private byte[] params;

    public SecureApplicationModuleDto() {
    }

    public byte[] getAtr() {
        return atr;
    }

    public List<RecordDto> getCaad() {
        return caad;
    }

    public List<RecordDto> getCeilings() {
        return ceilings;
    }

    public List<RecordDto> getCounters() {
        return counters;
    }

    public byte[] getLock() {
        return lock;
    }

    public byte[] getParams() {
        return params;
    }

    public List<RecordDto> getSums() {
        return sums;
    }

    public List<RecordDto> getSystemKeys() {
        return systemKeys;
    }

    public List<RecordDto> getWorkKeys() {
        return workKeys;
    }

    public void setAtr(byte[] atr) {
        this.atr = atr;
    }

    public void setCaad(List<RecordDto> caad) {
        this.caad = caad;
    }

    public void setCeilings(List<RecordDto> ceilings) {
        this.ceilings = ceilings;
    }

    public void setCounters(List<RecordDto> counters) {
        this.counters = counters;
    }

    public void setLock(byte[] lock) {
        this.lock = lock;
    }

    public void setParams(byte[] params) {
        this.params = params;
    }

    public void setSums(List<RecordDto> sums) {
        this.sums = sums;
    }

    public void setSystemKeys(List<RecordDto> systemKeys) {
        this.systemKeys = systemKeys;
    }

    public void setWorkKeys(List<RecordDto> workKeys) {
        this.workKeys = workKeys;
    }

}
