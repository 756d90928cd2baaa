package com.quavinia.nfc.procedures.dto.input.model.browse;

import com.quavinia.nfc.parser.format.commons.contract.counter.CounterStructure;
import com.quavinia.nfc.parser.format.intercode.commons.contract.IIntercodeContract;
import com.quavinia.nfc.parser.format.intercode.commons.event.IIntercodeEventLog;

import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.joda.time.DateTime;

/**
 * Fields the builder leaves unset stay null, or zero and false for the primitive ones.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class TimeValidityInputDto {
  private Date contractValidityEndDate;
  private Date contractValidityStartDate;
  private Date passValidityEndDate;
  private int counter;
  private CounterStructure usageCounter;
  private DateTime currentDate;
  /**
   * These are boxed, so they can be null.
   */
  private Short gracePeriodBefore;
  private Short gracePeriodAfter;
  private Boolean vse;
  private BrowseInputEventDto event;
  private Date dbValidityEndDate;
  private IIntercodeContract contract;
  private IIntercodeEventLog eventLog;
  private int validityDuration;
  /**
   * Lombok names this field's accessors isAbl() and setAbl(), not isIsAbl().
   */
  private boolean isAbl;
}
