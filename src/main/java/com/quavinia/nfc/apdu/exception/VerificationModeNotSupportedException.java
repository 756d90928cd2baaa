package com.quavinia.nfc.apdu.exception;

import com.quavinia.nfc.apdu.enums.CsmTypeEnum;
import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

import java.text.MessageFormat;

/**
 * The Class VerificationModeNotSupportedException.
 */
public class VerificationModeNotSupportedException extends ApduException {

   /** The Constant messagePattern. */
   private static final String messagePattern =
         "Verification mode not supported for CSM type [{0}] / apdu command [{1}].";

   /**
    * Instantiates a new verification mode not supported exception.
    *
    * @param csmTypeEnum the CSM type enum
    * @param apduCommandToString the apdu command to string
    */
   public VerificationModeNotSupportedException(final CsmTypeEnum csmTypeEnum, final String apduCommandToString) {
      // Pairs the CSM type with the command text; the enum is shown through its toString, and a
      // null one as "null".
      super(NormalizedExceptionCode.VERIFICATION_MODE_NOT_SUPPORTED,
            MessageFormat.format(messagePattern, csmTypeEnum, apduCommandToString));
   }
}
