package com.quavinia.nfc.apdu.exception;

import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

import java.text.MessageFormat;

public class BadSwException extends ApduException {

   private static final String messagePattern = "Bad SW : {0}.";

   public BadSwException(String sw) {
      // The status word is inserted as given, so a null value prints as "null".
      super(NormalizedExceptionCode.BAD_SW, MessageFormat.format(messagePattern, sw));
   }
}
