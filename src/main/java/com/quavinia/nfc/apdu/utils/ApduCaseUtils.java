package com.quavinia.nfc.apdu.utils;

public final class ApduCaseUtils {

   public enum ApduCaseEnum {
      CASE_1_NO_LE, CASE_1_OR_2_LE_EMPTY, CASE_2_LE, CASE_3_OR_4_NO_LE, CASE_4_LE, UNKNOWN
   }

   private ApduCaseUtils() {
      throw new UnsupportedOperationException();
   }

   /**
    * Determines the apdu case of the given apdu command from its length and its Lc byte.
    *
    * @param apdu the apdu command to get the apdu case
    * @return the apdu case enum
    */
   public static ApduCaseEnum getApduCase(byte[] apdu) {
      // Stays UNKNOWN for null input, for fewer than 4 bytes, or for a longer array whose Lc fits
      // neither layout.
      ApduCaseEnum apduCaseEnum = ApduCaseEnum.UNKNOWN;

      if (apdu != null) {
         if (apdu.length == 4) {
            apduCaseEnum = ApduCaseEnum.CASE_1_NO_LE;
         } else if (apdu.length == 5) {
            if (apdu[apdu.length - 1] == 0x00) {
               apduCaseEnum = ApduCaseEnum.CASE_1_OR_2_LE_EMPTY;
            } else {
               apduCaseEnum = ApduCaseEnum.CASE_2_LE;
            }
         } else if (apdu.length > 5) {
            // Lc is read unsigned. For example, Lc 3 with 8 bytes is case 3 or 4 without Le, and
            // with 9 bytes it is case 4.
            if ((apdu[4] & 0xFF) + 5 == apdu.length) {
               apduCaseEnum = ApduCaseEnum.CASE_3_OR_4_NO_LE;
            } else if ((apdu[4] & 0xFF) + 5 == apdu.length - 1) {
               apduCaseEnum = ApduCaseEnum.CASE_4_LE;
            }
         }
      }

      return apduCaseEnum;
   }
}
