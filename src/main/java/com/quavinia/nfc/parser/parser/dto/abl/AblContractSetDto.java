package com.quavinia.nfc.parser.parser.dto.abl;

import com.quavinia.nfc.parser.parser.AbstractCardletDto;

import java.util.List;

/**
 * Groups one contract with its counters and event lists. Fields not passed to a constructor keep
 * their defaults: contractPointer is 0 and the others are null.
 */
public class AblContractSetDto extends AbstractCardletDto {
  private int contractPointer;

  private AblContractDto contract;

  private AblCounterDto counter;

  /**
   * counter2 is only filled by the four- and six-argument constructors or by its setter.
   */
  private AblCounterDto counter2;

  /**
   * Both lists are only filled by the five- and six-argument constructors or by their setters.
   * They are stored by reference, so later changes by the caller show through.
   */
  private List<AblSpecialEventDto> specialEvents;

  private List<AblEventDto> events;

  public AblContractSetDto() {
  }

  public AblContractDto getContract() {
    return contract;
  }

  public int getContractPointer() {
    return contractPointer;
  }

  public AblCounterDto getCounter() {
    return counter;
  }

  public AblCounterDto getCounter2() {
    return counter2;
  }

  public List<AblEventDto> getEvents() {
    return events;
  }

  public List<AblSpecialEventDto> getSpecialEvents() {
    return specialEvents;
  }

  public void setContract(AblContractDto contract) {
    this.contract = contract;
  }

  public void setContractPointer(int contractPointer) {
    this.contractPointer = contractPointer;
  }

  public void setCounter(AblCounterDto counter) {
    this.counter = counter;
  }

  public void setCounter2(AblCounterDto counter2) {
    this.counter2 = counter2;
  }

  public void setEvents(List<AblEventDto> events) {
    this.events = events;
  }

  public void setSpecialEvents(List<AblSpecialEventDto> specialEvents) {
    this.specialEvents = specialEvents;
  }

  public AblContractSetDto(final int contractPointer, final AblContractDto contractDto, final AblCounterDto counter) {
    this.contractPointer = contractPointer;
    this.contract = contractDto;
    this.counter = counter;
  }

  public AblContractSetDto(final int contractPointer, final AblContractDto contractDto, final AblCounterDto counter, final AblCounterDto counter2) {
    this.contractPointer = contractPointer;
    this.contract = contractDto;
    this.counter = counter;
    this.counter2 = counter2;
  }

  public AblContractSetDto(final int contractPointer, final AblContractDto contractDto, final AblCounterDto counter,
                           final List<AblSpecialEventDto> specialEvents, final List<AblEventDto> events) {
    this.contractPointer = contractPointer;
    this.contract = contractDto;
    this.counter = counter;
    this.specialEvents = specialEvents;
    this.events = events;
  }

  public AblContractSetDto(final int contractPointer, final AblContractDto contractDto, final AblCounterDto counter, final AblCounterDto counter2,
                           final List<AblSpecialEventDto> specialEvents, final List<AblEventDto> events) {
    this.contractPointer = contractPointer;
    this.contract = contractDto;
    this.counter = counter;
    this.counter2 = counter2;
    this.specialEvents = specialEvents;
    this.events = events;
  }
}
