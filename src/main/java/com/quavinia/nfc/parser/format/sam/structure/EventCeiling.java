package com.quavinia.nfc.parser.format.sam.structure;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractStructureElement;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

/** Event Ceiling */
public class EventCeiling extends IntercodeAbstractStructureElement {

  /**
   * Fields are laid out by their index, not by declaration order. Indices run 0 to 31 with no gap.
   * Twenty-seven 24-bit ceilings and five 8-bit hex bytes make 27 × 24 + 5 × 8 = 688 bits, which
   * is 86 bytes.
   */
  @StructureDescription(size = 24, index = 0)
  private Integer epTransactionNumberCeiling;
  /**
   * Counters 01 to 08 sit at indices 1 to 8. Index 9 is taken by freeEventCounterConfig0008,
   * declared further down.
   */
  @StructureDescription(size = 24, index = 1)
  private Integer eventCounter01Ceiling;
  @StructureDescription(size = 24, index = 2)
  private Integer eventCounter02Ceiling;
  @StructureDescription(size = 24, index = 3)
  private Integer eventCounter03Ceiling;
  @StructureDescription(size = 24, index = 4)
  private Integer eventCounter04Ceiling;
  @StructureDescription(size = 24, index = 5)
  private Integer eventCounter05Ceiling;
  @StructureDescription(size = 24, index = 6)
  private Integer eventCounter06Ceiling;
  @StructureDescription(size = 24, index = 7)
  private Integer eventCounter07Ceiling;
  @StructureDescription(size = 24, index = 8)
  private Integer eventCounter08Ceiling;
  /**
   * Counter 09 starts at index 10, one past the index a plain count would suggest, because index 9
   * holds freeEventCounterConfig0008.
   */
  @StructureDescription(size = 24, index = 10)
  private Integer eventCounter09Ceiling;
  @StructureDescription(size = 24, index = 11)
  private Integer eventCounter10Ceiling;
  @StructureDescription(size = 24, index = 12)
  private Integer eventCounter11Ceiling;
  @StructureDescription(size = 24, index = 13)
  private Integer eventCounter12Ceiling;
  @StructureDescription(size = 24, index = 14)
  private Integer eventCounter13Ceiling;
  @StructureDescription(size = 24, index = 15)
  private Integer eventCounter14Ceiling;
  @StructureDescription(size = 24, index = 16)
  private Integer eventCounter15Ceiling;
  @StructureDescription(size = 24, index = 17)
  private Integer eventCounter16Ceiling;
  /**
   * Counter 17 is at index 18. Indices 19 and 20 hold freeEventCounterConfig17 and then
   * freeEventCounterConfig0916, so counter 18 resumes at 21.
   */
  @StructureDescription(size = 24, index = 18)
  private Integer eventCounter17Ceiling;
  /**
   * Counters 18 to 26 occupy indices 21 to 29. The last two indices, 30 and 31, are configuration
   * bytes.
   */
  @StructureDescription(size = 24, index = 21)
  private Integer eventCounter18Ceiling;
  @StructureDescription(size = 24, index = 22)
  private Integer eventCounter19Ceiling;
  @StructureDescription(size = 24, index = 23)
  private Integer eventCounter20Ceiling;
  @StructureDescription(size = 24, index = 24)
  private Integer eventCounter21Ceiling;
  @StructureDescription(size = 24, index = 25)
  private Integer eventCounter22Ceiling;
  @StructureDescription(size = 24, index = 26)
  private Integer eventCounter23Ceiling;
  @StructureDescription(size = 24, index = 27)
  private Integer eventCounter24Ceiling;
  @StructureDescription(size = 24, index = 28)
  private Integer eventCounter25Ceiling;
  @StructureDescription(size = 24, index = 29)
  private Integer eventCounter26Ceiling;
  /**
   * Configuration bytes are kept as hex strings, so 8 bits give two hex digits. Renumbering any
   * index here shifts every field read after it.
   */
  @StructureDescription(size = 8, index = 9, readHexa = true)
  private String freeEventCounterConfig0008;
  @StructureDescription(size = 8, index = 20, readHexa = true)
  private String freeEventCounterConfig0916;
  /**
   * Index 19 comes before freeEventCounterConfig0916 at index 20, even though the names suggest
   * the reverse order.
   */
  @StructureDescription(size = 8, index = 19, readHexa = true)
  private String freeEventCounterConfig17;
  @StructureDescription(size = 8, index = 31, readHexa = true)
  private String freeEventCounterConfig1825;
  /**
   * Index 30 precedes freeEventCounterConfig1825 at index 31, so the final byte of the layout is
   * freeEventCounterConfig1825.
   */
  @StructureDescription(size = 8, index = 30, readHexa = true)
  private String freeEventCounterConfig26;

  /**
   * Accessors are plain field access. No range check holds values to 24 bits, so a setter accepts
   * any Integer, including null.
   */
  public Integer getEpTransactionNumberCeiling() {
    return epTransactionNumberCeiling;
  }

  public Integer getEventCounter01Ceiling() {
    return eventCounter01Ceiling;
  }

  public Integer getEventCounter02Ceiling() {
    return eventCounter02Ceiling;
  }

  public Integer getEventCounter03Ceiling() {
    return eventCounter03Ceiling;
  }

  public Integer getEventCounter04Ceiling() {
    return eventCounter04Ceiling;
  }

  public Integer getEventCounter05Ceiling() {
    return eventCounter05Ceiling;
  }

  public Integer getEventCounter06Ceiling() {
    return eventCounter06Ceiling;
  }

  public Integer getEventCounter07Ceiling() {
    return eventCounter07Ceiling;
  }

  public Integer getEventCounter08Ceiling() {
    return eventCounter08Ceiling;
  }

  public Integer getEventCounter09Ceiling() {
    return eventCounter09Ceiling;
  }

  public Integer getEventCounter10Ceiling() {
    return eventCounter10Ceiling;
  }

  public Integer getEventCounter11Ceiling() {
    return eventCounter11Ceiling;
  }

  public Integer getEventCounter12Ceiling() {
    return eventCounter12Ceiling;
  }

  public Integer getEventCounter13Ceiling() {
    return eventCounter13Ceiling;
  }

  public Integer getEventCounter14Ceiling() {
    return eventCounter14Ceiling;
  }

  public Integer getEventCounter15Ceiling() {
    return eventCounter15Ceiling;
  }

  public Integer getEventCounter16Ceiling() {
    return eventCounter16Ceiling;
  }

  public Integer getEventCounter17Ceiling() {
    return eventCounter17Ceiling;
  }

  public Integer getEventCounter18Ceiling() {
    return eventCounter18Ceiling;
  }

  public Integer getEventCounter19Ceiling() {
    return eventCounter19Ceiling;
  }

  public Integer getEventCounter20Ceiling() {
    return eventCounter20Ceiling;
  }

  public Integer getEventCounter21Ceiling() {
    return eventCounter21Ceiling;
  }

  public Integer getEventCounter22Ceiling() {
    return eventCounter22Ceiling;
  }

  public Integer getEventCounter23Ceiling() {
    return eventCounter23Ceiling;
  }

  public Integer getEventCounter24Ceiling() {
    return eventCounter24Ceiling;
  }

  public Integer getEventCounter25Ceiling() {
    return eventCounter25Ceiling;
  }

  public Integer getEventCounter26Ceiling() {
    return eventCounter26Ceiling;
  }

  public String getFreeEventCounterConfig0008() {
    return freeEventCounterConfig0008;
  }

  public String getFreeEventCounterConfig0916() {
    return freeEventCounterConfig0916;
  }

  public String getFreeEventCounterConfig17() {
    return freeEventCounterConfig17;
  }

  public String getFreeEventCounterConfig1825() {
    return freeEventCounterConfig1825;
  }

  public String getFreeEventCounterConfig26() {
    return freeEventCounterConfig26;
  }

  public void setEpTransactionNumberCeiling(final Integer pEpTransactionNumberCeiling) {
    this.epTransactionNumberCeiling = pEpTransactionNumberCeiling;
  }

  public void setEventCounter01Ceiling(final Integer pEventCounter01Ceiling) {
    this.eventCounter01Ceiling = pEventCounter01Ceiling;
  }

  public void setEventCounter02Ceiling(final Integer pEventCounter02Ceiling) {
    this.eventCounter02Ceiling = pEventCounter02Ceiling;
  }

  public void setEventCounter03Ceiling(final Integer pEventCounter03Ceiling) {
    this.eventCounter03Ceiling = pEventCounter03Ceiling;
  }

  public void setEventCounter04Ceiling(final Integer pEventCounter04Ceiling) {
    this.eventCounter04Ceiling = pEventCounter04Ceiling;
  }

  public void setEventCounter05Ceiling(final Integer pEventCounter05Ceiling) {
    this.eventCounter05Ceiling = pEventCounter05Ceiling;
  }

  public void setEventCounter06Ceiling(final Integer pEventCounter06Ceiling) {
    this.eventCounter06Ceiling = pEventCounter06Ceiling;
  }

  public void setEventCounter07Ceiling(final Integer pEventCounter07Ceiling) {
    this.eventCounter07Ceiling = pEventCounter07Ceiling;
  }

  public void setEventCounter08Ceiling(final Integer pEventCounter08Ceiling) {
    this.eventCounter08Ceiling = pEventCounter08Ceiling;
  }

  public void setEventCounter09Ceiling(final Integer pEventCounter09Ceiling) {
    this.eventCounter09Ceiling = pEventCounter09Ceiling;
  }

  public void setEventCounter10Ceiling(final Integer pEventCounter10Ceiling) {
    this.eventCounter10Ceiling = pEventCounter10Ceiling;
  }

  public void setEventCounter11Ceiling(final Integer pEventCounter11Ceiling) {
    this.eventCounter11Ceiling = pEventCounter11Ceiling;
  }

  public void setEventCounter12Ceiling(final Integer pEventCounter12Ceiling) {
    this.eventCounter12Ceiling = pEventCounter12Ceiling;
  }

  public void setEventCounter13Ceiling(final Integer pEventCounter13Ceiling) {
    this.eventCounter13Ceiling = pEventCounter13Ceiling;
  }

  public void setEventCounter14Ceiling(final Integer pEventCounter14Ceiling) {
    this.eventCounter14Ceiling = pEventCounter14Ceiling;
  }

  public void setEventCounter15Ceiling(final Integer pEventCounter15Ceiling) {
    this.eventCounter15Ceiling = pEventCounter15Ceiling;
  }

  public void setEventCounter16Ceiling(final Integer pEventCounter16Ceiling) {
    this.eventCounter16Ceiling = pEventCounter16Ceiling;
  }

  public void setEventCounter17Ceiling(final Integer pEventCounter17Ceiling) {
    this.eventCounter17Ceiling = pEventCounter17Ceiling;
  }

  public void setEventCounter18Ceiling(final Integer pEventCounter18Ceiling) {
    this.eventCounter18Ceiling = pEventCounter18Ceiling;
  }

  public void setEventCounter19Ceiling(final Integer pEventCounter19Ceiling) {
    this.eventCounter19Ceiling = pEventCounter19Ceiling;
  }

  public void setEventCounter20Ceiling(final Integer pEventCounter20Ceiling) {
    this.eventCounter20Ceiling = pEventCounter20Ceiling;
  }

  public void setEventCounter21Ceiling(final Integer pEventCounter21Ceiling) {
    this.eventCounter21Ceiling = pEventCounter21Ceiling;
  }

  public void setEventCounter22Ceiling(final Integer pEventCounter22Ceiling) {
    this.eventCounter22Ceiling = pEventCounter22Ceiling;
  }

  public void setEventCounter23Ceiling(final Integer pEventCounter23Ceiling) {
    this.eventCounter23Ceiling = pEventCounter23Ceiling;
  }

  public void setEventCounter24Ceiling(final Integer pEventCounter24Ceiling) {
    this.eventCounter24Ceiling = pEventCounter24Ceiling;
  }

  public void setEventCounter25Ceiling(final Integer pEventCounter25Ceiling) {
    this.eventCounter25Ceiling = pEventCounter25Ceiling;
  }

  public void setEventCounter26Ceiling(final Integer pEventCounter26Ceiling) {
    this.eventCounter26Ceiling = pEventCounter26Ceiling;
  }

  public void setFreeEventCounterConfig0008(final String pFreeEventCounterConfig0008) {
    this.freeEventCounterConfig0008 = pFreeEventCounterConfig0008;
  }

  public void setFreeEventCounterConfig0916(final String pFreeEventCounterConfig0916) {
    this.freeEventCounterConfig0916 = pFreeEventCounterConfig0916;
  }

  public void setFreeEventCounterConfig17(final String pFreeEventCounterConfig17) {
    this.freeEventCounterConfig17 = pFreeEventCounterConfig17;
  }

  public void setFreeEventCounterConfig1825(final String pFreeEventCounterConfig1825) {
    this.freeEventCounterConfig1825 = pFreeEventCounterConfig1825;
  }

  public void setFreeEventCounterConfig26(final String pFreeEventCounterConfig26) {
    this.freeEventCounterConfig26 = pFreeEventCounterConfig26;
  }
}
