package com.quavinia.nfc.apdu.dto;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.ToString;

/**
 * Constructor parameters follow field order, so reordering fields silently swaps these positional
 * booleans.
 */
@Getter
@ToString
@AllArgsConstructor
public final class CalypsoRev3OptionsDto {
  private final boolean calypsoRev32Supported;
  private final boolean ratificationCommandRequired;
  private final boolean calypsoStoredValue;
  private final boolean calypsoPin;
}
