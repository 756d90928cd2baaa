package com.quavinia.nfc.parser.parser.dto.t2;

import com.quavinia.nfc.parser.parser.AbstractCardletDto;

/**
 * One contract set of a T2 structure, made of the contract, name, usage and two counters, under a
 * record number.
 */
public class T2ContractSetDto extends AbstractCardletDto {

    private T2ContractDto contract;
    private T2NameDto name;
    private T2UsageDto usage;
    private T2CounterDto counterA;
    private T2CounterDto counterB;
    /**
     * Starts as the constructor index and can be changed later through setRecord.
     */
    private int record;

    /**
     * There is no no-argument constructor, so every set is created with its record number.
     */
    public T2ContractSetDto(int index) {
        this.record = index;
    }

    public T2ContractDto getContract() {
        return contract;
    }

    public T2CounterDto getCounterA() {
        return counterA;
    }

    public T2CounterDto getCounterB() {
        return counterB;
    }

    public T2NameDto getName() {
        return name;
    }

    public int getRecord() {
        return record;
    }

    public T2UsageDto getUsage() {
        return usage;
    }

    public void setContract(T2ContractDto contract) {
        this.contract = contract;
    }

    public void setCounterA(T2CounterDto counterA) {
        this.counterA = counterA;
    }

    public void setCounterB(T2CounterDto counterB) {
        this.counterB = counterB;
    }

    public void setName(T2NameDto name) {
        this.name = name;
    }

    public void setRecord(int record) {
        this.record = record;
    }

    public void setUsage(T2UsageDto usage) {
        this.usage = usage;
    }

}
