package com.quavinia.nfc.apdu.exception;

import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

import java.text.MessageFormat;

/**
 * The Class ContactlessModeNotSupportedException.
 */
public class ContactlessModeNotSupportedException extends ApduException {

   /** The Constant messagePattern. */
   private static final String messagePattern = "Contactless mode not supported for apdu command [{0}].";

   /**
    * Instantiates a new contactless mode not supported exception.
    *
    * @param apduCommandToString the apdu command to string
    */
   public ContactlessModeNotSupportedException(String apduCommandToString) {
      // The command text fills the only placeholder, and every instance carries
      // CONTACTLESS_MODE_NOT_SUPPORTED whatever the command.
      super(NormalizedExceptionCode.CONTACTLESS_MODE_NOT_SUPPORTED,
            MessageFormat.format(messagePattern, apduCommandToString));
   }
}
