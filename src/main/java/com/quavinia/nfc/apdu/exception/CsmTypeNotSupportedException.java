package com.quavinia.nfc.apdu.exception;

import com.quavinia.nfc.apdu.enums.CsmTypeEnum;
import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

import java.text.MessageFormat;

/**
 * The Class CsmTypeNotSupportedException.
 */
public class CsmTypeNotSupportedException extends ApduException {

   /** The Constant messagePattern. */
   private static final String messagePattern = "CSM type [{0}] not supported for apdu command [{1}].";

   /**
    * Instantiates a new CSM type not supported exception.
    *
    * @param csmTypeEnum the csm type enum
    * @param apduCommandToString the apdu command to string
    */
   public CsmTypeNotSupportedException(final CsmTypeEnum csmTypeEnum, final String apduCommandToString) {
      // Carries CSM_TYPE_NOT_SUPPORTED, a different code from CsmTypeNotImplementedYetException.
      // The enum is shown through its toString, and a null one prints as "null".
      super(NormalizedExceptionCode.CSM_TYPE_NOT_SUPPORTED,
            MessageFormat.format(messagePattern, csmTypeEnum, apduCommandToString));
   }
}
