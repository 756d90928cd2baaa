package com.quavinia.nfc.apdu.exception;

import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

import java.text.MessageFormat;

/**
 * The Class CalypsoRequirementNotRespectedException.
 */
public class CalypsoRequirementNotRespectedException extends ApduException {

   /** The Constant messagePattern. */
   private static final String messagePattern = "Calypso requirement [{0}] not respected by cardlet for apdu command [{1}].";

   /**
    * Instantiates a new calypso requirement not respected exception.
    *
    * @param calypsoRequirement the calypso requirement
    * @param apduCommandToString the apdu command to string
    */
   public CalypsoRequirementNotRespectedException(String calypsoRequirement, String apduCommandToString) {
      // The requirement fills {0} and the command text fills {1}; every instance carries
      // CALYPSO_REQUIREMENT_NOT_RESPECTED, and MessageFormat prints a null argument as "null".
      super(NormalizedExceptionCode.CALYPSO_REQUIREMENT_NOT_RESPECTED,
            MessageFormat.format(messagePattern, calypsoRequirement, apduCommandToString));
   }
}
