package com.quavinia.nfc.apdu.exception;

import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

/**
 * The Class UnreadableCounterValueRev24Cd97Exception.
 */
public class UnreadableCounterValueRev24Cd97Exception extends ApduException {
   /** The Constant messagePattern. */
   private static final String messagePattern = "Cannot get counter value for REV_2_4_CD97 : use Close Secure Session.";

   /**
    * Instantiates a new unreadable counter value rev 2 4 cd 97 exception.
    *
    */
   public UnreadableCounterValueRev24Cd97Exception() {
      // The message has no placeholders, so it is passed straight through without MessageFormat.
      super(NormalizedExceptionCode.COUNTER_RESULT_2_4_CD97, messagePattern);
   }
}
