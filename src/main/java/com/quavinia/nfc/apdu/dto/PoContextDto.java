package com.quavinia.nfc.apdu.dto;

import com.quavinia.nfc.apdu.enums.PoRevisionAndSpecificitiesEnum;

import lombok.ToString;

/**
 * Immutable: every field is final and set only in a constructor. The generated toString also
 * prints the nested options object.
 */
@ToString
public final class PoContextDto {
  private final boolean contactLess;
  private final PoRevisionAndSpecificitiesEnum poRevisionAndSpecificities;
  private final CalypsoRev3OptionsDto calypsoRev3Options;
  private final boolean forbidApduLengthZero;

  // forbidApduLengthZero vaut false par défaut
  public PoContextDto(boolean contactLess, PoRevisionAndSpecificitiesEnum poRevisionAndSpecificities, CalypsoRev3OptionsDto calypsoRev3Options) {
    this.contactLess = contactLess;
    this.poRevisionAndSpecificities = poRevisionAndSpecificities;
    this.calypsoRev3Options = calypsoRev3Options;
    this.forbidApduLengthZero = false;
  }

  /**
   * Only this constructor can set forbidApduLengthZero to true. The three-argument one always sets
   * it to false.
   */
  public PoContextDto(boolean contactLess, PoRevisionAndSpecificitiesEnum poRevisionAndSpecificities, CalypsoRev3OptionsDto calypsoRev3Options, boolean forbidApduLengthZero) {
    this.contactLess = contactLess;
    this.poRevisionAndSpecificities = poRevisionAndSpecificities;
    this.calypsoRev3Options = calypsoRev3Options;
    this.forbidApduLengthZero = forbidApduLengthZero;
  }

  public CalypsoRev3OptionsDto getCalypsoRev3Options() {
    return calypsoRev3Options;
  }

  public PoRevisionAndSpecificitiesEnum getPoRevisionAndSpecificities() {
    return poRevisionAndSpecificities;
  }

  public boolean isContactLess() {
    return contactLess;
  }

  public boolean isForbidApduLengthZero() {
    return forbidApduLengthZero;
  }
}
