package com.quavinia.nfc.apdu.exception;

import com.quavinia.nfc.apdu.enums.PoRevisionAndSpecificitiesEnum;
import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

import java.text.MessageFormat;

/**
 * The Class PoRevisionAndSpecificitiesNotSupportedException.
 */
public class PoRevisionAndSpecificitiesNotSupportedException extends ApduException {

   /** The Constant messagePattern. */
   private static final String messagePattern = "PO revision and specificities [{0}] not supported for apdu command [{1}].";

   /**
    * Instantiates a new PO revision and specificities not supported exception.
    *
    * @param poRevisionAndSpecificitiesIndexEnum the PO revision and specificities enum
    * @param apduCommandToString the apdu command to string
    */
   public PoRevisionAndSpecificitiesNotSupportedException(
         final PoRevisionAndSpecificitiesEnum poRevisionAndSpecificitiesIndexEnum,
         final String apduCommandToString) {
      // Carries PO_REVISION_AND_SPECIFICITIES_NOT_SUPPORTED, distinct from the not-implemented-yet
      // code. The enum appears through its toString and the command text fills {1}.
      super(NormalizedExceptionCode.PO_REVISION_AND_SPECIFICITIES_NOT_SUPPORTED,
            MessageFormat.format(messagePattern, poRevisionAndSpecificitiesIndexEnum, apduCommandToString));
   }
}
