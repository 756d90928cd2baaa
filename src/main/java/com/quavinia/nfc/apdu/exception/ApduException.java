package com.quavinia.nfc.apdu.exception;

import com.quavinia.nfc.transverse.exception.NormalizedException;
import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

/**
 * The Class ApduException.
 */
public abstract class ApduException extends NormalizedException {

   /**
    * Instantiates a new apdu exception.
    *
    * @param normalizedExceptionCode the normalized exception code
    * @param message the message
    */
   public ApduException(NormalizedExceptionCode normalizedExceptionCode, String message) {
      // Code and message are passed through unchanged; each subclass formats its own message and
      // picks the code.
      super(normalizedExceptionCode, message);
   }
}
