package com.quavinia.nfc.apdu.exception;

import com.quavinia.nfc.apdu.enums.PoRevisionAndSpecificitiesEnum;
import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

import java.text.MessageFormat;

/**
 * The Class PoRevisionAndSpecificitiesNotImplementedYetException.
 */
public class PoRevisionAndSpecificitiesNotImplementedYetException extends ApduException {

   /** The Constant messagePattern. */
   private static final String messagePattern =
         "PO revision and specificities [{0}] not implemented yet for apdu command [{1}].";

   /**
    * Instantiates a new PO revision and specificities not implemented yet exception.
    *
    * @param poRevisionAndSpecificitiesIndexEnum the PO revision and specificities enum
    * @param apduCommandToString the apdu command to string
    */
   public PoRevisionAndSpecificitiesNotImplementedYetException(
         final PoRevisionAndSpecificitiesEnum poRevisionAndSpecificitiesIndexEnum,
         final String apduCommandToString) {
      // The enum is shown through its toString. Both constructors share this code and pattern, so
      // their messages differ only in how the revision text is produced.
      super(NormalizedExceptionCode.PO_REVISION_AND_SPECIFICITIES_NOT_IMPLEMENTED_YET,
            MessageFormat.format(messagePattern, poRevisionAndSpecificitiesIndexEnum, apduCommandToString));
   }

   /**
    * Instantiates a new PO revision and specificities not implemented yet exception.
    *
    * @param invalidRevisionAndSpecificities the invalid revision and specificities
    * @param apduCommandToString the apdu command to string
    */
   public PoRevisionAndSpecificitiesNotImplementedYetException(
         final String invalidRevisionAndSpecificities,
         final String apduCommandToString) {
      // The text is inserted as given, for callers holding a string rather than a
      // PoRevisionAndSpecificitiesEnum value; a null one prints as "null".
      super(NormalizedExceptionCode.PO_REVISION_AND_SPECIFICITIES_NOT_IMPLEMENTED_YET,
            MessageFormat.format(messagePattern, invalidRevisionAndSpecificities, apduCommandToString));

   }
}
