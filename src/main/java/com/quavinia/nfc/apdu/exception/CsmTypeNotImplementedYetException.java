package com.quavinia.nfc.apdu.exception;

import com.quavinia.nfc.apdu.enums.CsmTypeEnum;
import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

import java.text.MessageFormat;

/**
 * The Class CsmTypeNotImplementedYetException.
 */
public class CsmTypeNotImplementedYetException extends ApduException {

   /** The Constant messagePattern. */
   private static final String messagePattern = "CSM type [{0}] not implemented yet for apdu command [{1}].";

   /**
    * Instantiates a new CSM type not implemented yet exception.
    *
    * @param csmTypeEnum the CSM type enum
    * @param apduCommandToString the apdu command to string
    */
   public CsmTypeNotImplementedYetException(final CsmTypeEnum csmTypeEnum, final String apduCommandToString) {
      // The enum is shown through its toString. This code, APDU_CSM_TYPE_NOT_IMPLEMENTED_YET,
      // differs from the one CsmTypeNotSupportedException uses.
      super(NormalizedExceptionCode.APDU_CSM_TYPE_NOT_IMPLEMENTED_YET,
            MessageFormat.format(messagePattern, csmTypeEnum, apduCommandToString));
   }
}
