package com.quavinia.nfc.apdu.utils;

import com.quavinia.nfc.apdu.data.CommandAPDU;
import com.quavinia.nfc.apdu.enums.CLaEnum;
import com.quavinia.nfc.apdu.enums.CommandCodeEnum;
import com.quavinia.nfc.apdu.enums.RevisionModeEnum;

import java.util.Arrays;

/**
 * The Class ApduUtils.
 */
public final class ApduUtils {

   public static final int MAX_TRANSFERT_SIZE = 128;

   /** The Constant UPDATE_OFFSET_SIZE. */
   public static final int UPDATE_OFFSET_SIZE = 6;
   // First record when selecting an EF using its SFI
   public static final int FIRST_RECORD_INDEX = 1;
   /** The Constant DIGITS. */
   private static final char[] DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
   /** The Constant NB_CHAR. */
   private static final int NB_CHAR = 32;
   /** The Constant SHIFT. */
   private static final int SHIFT = 4;
   /**
    * Multiplying by 8 shifts the SFI into the upper five bits, leaving the low three bits free;
    * for example, SFI 7 gives 56 (0x38).
    */
   private static final int SFI_FILE_MULTIPLIER = 8;
   private static final int SFI_FILE_OFFSET = 4;

   /**
    * Instantiates a new APDU utils.
    */
   private ApduUtils() {
   }

   @Deprecated
   public static CommandAPDU digestAuth(final CLaEnum cla, final byte[] signature) {
      return new CommandAPDU(cla, CommandCodeEnum.DIGEST_AUTHENTICATE, signature);
   }

   @Deprecated
   public static CommandAPDU digestClose(final CLaEnum cla) {
      return new CommandAPDU(cla, CommandCodeEnum.DIGEST_CLOSE, 4);
   }

   /**
    * Format int to 2 digits hex.
    *
    * @param integerValue the value to format to Hex
    * @return the char[]
    */
   public static char[] format2DigitsToHex(final int integerValue) {
      // Only values 0 to 255 fit. Larger or negative values need a third digit and throw
      // ArrayIndexOutOfBoundsException.
      final int size = 2;
      final char[] hex = {'0', '0'};
      int pos = size;
      int currentValue = integerValue;

      // The do-while writes at least one digit, so 0 gives "00" and 10 gives "0A".
      do {
         pos--;
         hex[pos] = DIGITS[currentValue & 0xF];
         currentValue = currentValue >>> SHIFT;
      } while (currentValue != 0);

      return hex;
   }

   /**
    * Format integer to hex.
    *
    * @param integerValue the value to format to Hex
    * @return the char[]
    */
   public static char[] formatIntegerToHex(final int integerValue) {
      // The shift is unsigned, so negative values print as eight digits; for example, -1 gives
      // "FFFFFFFF".
      final char[] hex = new char[NB_CHAR];
      int pos = NB_CHAR;
      int currentValue = integerValue;

      do {
         pos--;
         hex[pos] = DIGITS[currentValue & 0xF];
         currentValue = currentValue >>> SHIFT;
      } while (currentValue != 0);

      // Only the written digits are returned, without leading zeros: 255 gives "FF" and 0 gives
      // "0".
      return Arrays.copyOfRange(hex, pos, NB_CHAR);
   }

   /**
    * Parses short and extended length commands. A null array throws NullPointerException at the
    * clone, and exactly 4 bytes gives a header-only command.
    */
   public static CommandAPDU fromBytes(final byte[] apduBytes) {
      CommandAPDU commandAPDU = null;
      final byte[] apduClone = apduBytes.clone();

      if (apduClone.length < 4) {
         throw new IllegalArgumentException("apdu must be at least 4 bytes long");
      }

      if (apduClone.length == 4) {
         commandAPDU = new CommandAPDU(apduClone[0] & 0x000000FF, apduClone[1] & 0x000000FF, apduClone[2] & 0x000000FF,
               apduClone[3] & 0x000000FF, new byte[0]);
      }

      if (apduClone.length != 4) {
         int ne;
         int nc = apduClone[4] & 0x000000FF;
         byte[] data;
         if (apduClone.length == 5) {
            // A single byte after the header is Le, where 0 stands for 256.
            nc = nc != 0 ? nc : 256;
            ne = nc;
            data = new byte[0];
         } else {
            int offset;
            if (nc != 0) {
               if (apduClone.length == nc + 5) {
                  offset = 5;
                  ne = 0;
               } else if (apduClone.length != nc + 6) {
                  throw new IllegalArgumentException(getErrorString(apduClone.length, nc, Integer.MIN_VALUE));
               } else {
                  offset = 5;
                  int le = apduClone[apduClone.length - 1] & 0x000000FF;
                  ne = le != 0 ? le : 256;
               }
            } else {
               // A zero Lc byte followed by more bytes marks extended length, which needs at least
               // two length bytes.
               if (apduClone.length < 7) {
                  throw new IllegalArgumentException(getErrorString(apduClone.length, nc, Integer.MIN_VALUE));
               }

               // Uses LC in extended format
               int apduCaseRequirement = (apduClone[5] & 0x000000FF) << 8 | apduClone[6] & 0x000000FF;
               // Seven bytes is extended case 2: the two bytes hold Le, and 0x0000 means 65536.
               // Setting nc to 0 makes the copy below empty.
               if (apduClone.length == 7) {
                  ne = apduCaseRequirement == 0 ? 65536 : apduCaseRequirement;
                  nc = 0;
                  offset = 0;
               } else {
                  if (apduCaseRequirement == 0) {
                     throw new IllegalArgumentException(getErrorString(apduClone.length, nc, apduCaseRequirement));
                  }

                  nc = apduCaseRequirement;
                  offset = 7;
                  // Extended case 3 is 7 header and length bytes plus the data; case 4 adds a
                  // two-byte Le.
                  if (apduClone.length == nc + 7) {
                     ne = 0;
                  } else if (apduClone.length != nc + 9) {
                     // The short Lc byte is 0 in extended format
                     throw new IllegalArgumentException(getErrorString(apduClone.length, 0, apduCaseRequirement));
                  } else {
                     apduCaseRequirement = (apduClone[apduClone.length - 2] & 0x000000FF) << 8
                           | apduClone[apduClone.length - 1] & 0x000000FF;
                     ne = apduCaseRequirement == 0 ? 65536 : apduCaseRequirement;
                  }
               }
            }

            data = new byte[nc];
            System.arraycopy(apduClone, offset, data, 0, nc);
         }

         // An ne of 0 means the command carries no Le field.
         if (ne != 0) {
            commandAPDU = new CommandAPDU(apduClone[0] & 0x000000FF, apduClone[1] & 0x000000FF, apduClone[2] & 0x000000FF,
                  apduClone[3] & 0x000000FF, data, ne);
         } else {
            commandAPDU = new CommandAPDU(apduClone[0] & 0x000000FF, apduClone[1] & 0x000000FF, apduClone[2] & 0x000000FF,
                  apduClone[3] & 0x000000FF, data);
         }
      }

      return commandAPDU;
   }

   private static String getErrorString(int b, int nc, int int16) {
      StringBuilder sb = new StringBuilder();
      sb.append("Invalid APDU: length=");
      sb.append(b);
      sb.append(", b1=");
      sb.append(nc);
      // Integer.MIN_VALUE marks that no two-byte length exists, so that part is left out.
      if (int16 != Integer.MIN_VALUE) {
         sb.append(", b2||b3=");
         sb.append(int16);
      }

      return sb.toString();
   }

   /**
    * Command select file.
    *
    * @param cla the class byte
    * @param selectedFile the selectedFile
    * @return the command APDU
    */
   @Deprecated
   public static CommandAPDU selectFile(final CLaEnum cla, final byte[] selectedFile) {
      return new CommandAPDU(cla, CommandCodeEnum.SELECT_FILE, selectedFile, 25); // 25 = 0x19
   }

   @Deprecated
   public static CommandAPDU openSecureSession(
         final int sfiFile,
         final int sfiOffset,
         final int keyIndex,
         final byte[] authData,
         final int nbTransaction,
         final RevisionModeEnum revisionMode) {
      // For example, SFI 7 and offset 1 give P1 57 (0x39); REV2 sets the high bit, giving 0xB9.
      int p1 = sfiFile * ApduUtils.SFI_FILE_MULTIPLIER + sfiOffset;
      CLaEnum cla = CLaEnum.SECURED_APPLICATION_MANAGER;

      if (RevisionModeEnum.REV2.equals(revisionMode)) {
         p1 = p1 + 0x80;
         cla = CLaEnum.COMPATIBILITY_REV2;
      }

      // Only getLengthSentBack() is cast to byte; nbTransaction is added afterwards as an int.
      return new CommandAPDU(
            cla,
            CommandCodeEnum.OPEN_SECURE_SESSION,
            p1,
            keyIndex * ApduUtils.SFI_FILE_MULTIPLIER + revisionMode.getRevCode(),
            authData,
            (byte) revisionMode.getLengthSentBack() + nbTransaction);
   }

   /**
    * Command select application.
    *
    * @param cla the class byte
    * @param selectedSam the selectedSam
    * @return the command APDU
    */
   @Deprecated
   public static CommandAPDU selectApplication(final CLaEnum cla, final byte[] selectedSam) {
      // P1 0x04 is the ISO 7816 select-by-DF-name mode.
      return new CommandAPDU(cla, CommandCodeEnum.SELECT_FILE, 0x04, 0x00, selectedSam);
   }

   @Deprecated
   public static CommandAPDU readRecord(final CLaEnum cla, final int recordNbr, final int sfiRecord, final int dataLength) {
      // P2 is the SFI times 8 plus 4; for example, SFI 7 gives 0x3C.
      return new CommandAPDU(
            cla, CommandCodeEnum.READ_RECORD, recordNbr, sfiRecord * ApduUtils.SFI_FILE_MULTIPLIER + ApduUtils.SFI_FILE_OFFSET, dataLength);
   }

   /**
    * Command read multiple record.
    *
    * @param nbRecords the nbRecords
    * @param recordNbr the recordNbr
    * @param recordSize the recordSize
    * @return the command APDU
    */
   @Deprecated
   public static CommandAPDU readMultipleRecords(
         final CLaEnum cla,
         final int nbRecords,
         final int sfiRecord,
         final int firstRecordNbr,
         final int recordNbr,
         final int recordSize) {
      // Tag 0x54, length 2, followed by the first record number and the record number
      final byte[] params = new byte[] {
            (byte) 0x54,
            (byte) 0x02,
            (byte) firstRecordNbr,
            (byte) recordNbr
      };
      // P2 is the SFI times 8 plus 5. The expected length is recordNbr times recordSize; for
      // example, 3 records of 29 bytes expect 87.
      return new CommandAPDU(
            cla,
            CommandCodeEnum.READ_MULTIPLE_RECORD,
            nbRecords,
            sfiRecord * ApduUtils.SFI_FILE_MULTIPLIER + 0x05,
            params,
            recordNbr * recordSize);
   }

   @Deprecated
   public static CommandAPDU readRecord(
         final CLaEnum cla,
         final int sfiRecord,
         final int dataLength) {
      return new CommandAPDU(
            cla, CommandCodeEnum.READ_RECORD, ApduUtils.FIRST_RECORD_INDEX, sfiRecord * ApduUtils.SFI_FILE_MULTIPLIER + ApduUtils.SFI_FILE_OFFSET, dataLength);
   }
}
