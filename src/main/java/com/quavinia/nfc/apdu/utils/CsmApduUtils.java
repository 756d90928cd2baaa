package com.quavinia.nfc.apdu.utils;

import com.quavinia.nfc.apdu.data.CommandAPDU;
import com.quavinia.nfc.apdu.data.ResponseAPDU;
import com.quavinia.nfc.apdu.dto.CsmContextDto;
import com.quavinia.nfc.apdu.dto.PoContextDto;
import com.quavinia.nfc.apdu.enums.CommandCodeCsmEnum;
import com.quavinia.nfc.apdu.enums.DataCipherModeEnum;
import com.quavinia.nfc.apdu.enums.InstructionClassEnum;
import com.quavinia.nfc.apdu.enums.PsoOperatingModeEnum;
import com.quavinia.nfc.apdu.enums.PsoVerifySignatureResponseEnum;
import com.quavinia.nfc.apdu.exception.BadSwException;
import com.quavinia.nfc.apdu.exception.CsmTypeNotImplementedYetException;
import com.quavinia.nfc.apdu.exception.CsmTypeNotSupportedException;
import com.quavinia.nfc.apdu.exception.PoRevisionAndSpecificitiesNotImplementedYetException;
import com.quavinia.nfc.apdu.exception.VerificationModeNotSupportedException;
import com.quavinia.nfc.transverse.util.ReflectionUtils;

import fr.devnied.bitlib.BytesUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Utils for all CSM commands and responses
 *
 */
public final class CsmApduUtils {

   private static final int MASK_1_BYTE = 0xFF;
   private static final int MASK_2_BYTES = 0xFFFF;
   private static final int MASK_4_BITS = 0xF;

   /**
    * Throwing here also blocks instantiation through reflection.
    */
   private CsmApduUtils() {
      throw new UnsupportedOperationException();
   }

   public static CommandAPDU abortDigestSession(final CsmContextDto pCsmContext)
         throws CsmTypeNotImplementedYetException {
      checkArgNotNull(pCsmContext);

      switch (pCsmContext.getCsmType()) {
         case SAM_C1:
         case HSM:
            return new CommandAPDU(InstructionClassEnum.SECURED_APPLICATION_MODULE,
                  CommandCodeCsmEnum.DIGEST_UPDATE);
         default:
            throw new CsmTypeNotImplementedYetException(pCsmContext.getCsmType(),
                  ReflectionUtils.getCurrentMethodeName());
      }
   }

   public static void checkAbortDigestSessionResponse(final CsmContextDto pCsmContext,
         final ResponseAPDU pResponseApdu) throws BadSwException {
      checkArgNotNull(pCsmContext);
      checkArgNotNull(pResponseApdu);

      pResponseApdu.checkSw(0x9000);
   }

   /**
    * Accepts 0..255, the range of one unsigned byte.
    */
   private static void checkArgInt(final int pValue) {
      if (pValue < 0 || pValue > MASK_1_BYTE) {
         throw new IllegalArgumentException("pValue [" + pValue + "] is negative or greater than " + MASK_1_BYTE
               + " (1 byte)");
      }
   }

   /**
    * Arrays must be 1 to 255 bytes long, and null is rejected the same way as empty.
    */
   private static void checkArgNotEmpty(final byte[] pTab) {
      if (pTab == null || pTab.length == 0 || pTab.length > MASK_1_BYTE) {
         throw new IllegalArgumentException("pTab is null or empty or has a length too big");
      }
   }

   private static void checkArgNotNull(final Object pObj) {
      if (pObj == null) {
         throw new IllegalArgumentException("pObj is null");
      }
   }

   public static void checkDigestUpdateMultipleResponse(final CsmContextDto pCsmContext,
         final ResponseAPDU pResponseApdu) throws BadSwException {
      checkArgNotNull(pCsmContext);
      checkArgNotNull(pResponseApdu);

      pResponseApdu.checkSw(0x9000);
   }

   public static void checkDigestUpdateResponse(final CsmContextDto pCsmContext, final ResponseAPDU pResponseApdu)
         throws BadSwException {
      checkArgNotNull(pCsmContext);
      checkArgNotNull(pResponseApdu);

      pResponseApdu.checkSw(0x9000);
   }

   public static void checkSelectDiversifierResponse(final CsmContextDto pCsmContext,
         final ResponseAPDU pResponseApdu) throws BadSwException {
      checkArgNotNull(pCsmContext);
      checkArgNotNull(pResponseApdu);

      pResponseApdu.checkSw(0x9000);
   }

   /**
    * Adjusts the data by the case that ApduCaseUtils reports. CASE_1_NO_LE gets one zero byte
    * appended, since Arrays.copyOf pads with zero. CASE_4_LE loses its last byte. Any other case
    * returns the same array, not a copy.
    */
   private static byte[] computeDataInForDigestUpdate(final byte[] pData) {
      byte[] dataIn = pData;
      switch (ApduCaseUtils.getApduCase(pData)) {
         case CASE_1_NO_LE:
            dataIn = Arrays.copyOf(pData, pData.length + 1);
            break;
         case CASE_4_LE:
            dataIn = Arrays.copyOf(pData, pData.length - 1);
            break;
         default:
            break;
      }
      return dataIn;
   }

   public static CommandAPDU dataCipher(final CsmContextDto pCsmContext, final DataCipherModeEnum pCipherMode,
         final int pKenerationMethod, final int pKeyNumber, final byte[] pData)
         throws CsmTypeNotImplementedYetException {
      checkArgNotNull(pCsmContext);
      checkArgNotNull(pCipherMode);
      checkArgInt(pKenerationMethod);
      checkArgInt(pKeyNumber);
      // The limit is 253 because two prefix bytes are added, giving 253 + 2 = 255, the most a
      // one-byte length can hold.
      checkArgNotEmpty(pData, 253);

      final byte[] dataIn = new byte[pData.length + 2];
      dataIn[0] = (byte) pKenerationMethod;
      dataIn[1] = (byte) pKeyNumber;
      System.arraycopy(pData, 0, dataIn, 2, pData.length);

      switch (pCsmContext.getCsmType()) {
         case SAM_C1:
         case HSM:
            return new CommandAPDU(InstructionClassEnum.SECURED_APPLICATION_MODULE,
                  CommandCodeCsmEnum.DATA_CIPHER, pCipherMode.getP1(), 0, dataIn);
         default:
            throw new CsmTypeNotImplementedYetException(pCsmContext.getCsmType(),
                  ReflectionUtils.getCurrentMethodeName());
      }
   }

   public static CommandAPDU digestAuthenticate(final CsmContextDto pCsmContext, final byte[] pSignature)
         throws CsmTypeNotImplementedYetException {
      checkArgNotNull(pCsmContext);
      checkArgNotEmpty(pSignature);

      switch (pCsmContext.getCsmType()) {
         case SAM_C1:
         case HSM:
            return new CommandAPDU(InstructionClassEnum.SECURED_APPLICATION_MODULE,
                  CommandCodeCsmEnum.DIGEST_AUTHENTICATE, pSignature);
         default:
            throw new CsmTypeNotImplementedYetException(pCsmContext.getCsmType(),
                  ReflectionUtils.getCurrentMethodeName());
      }
   }

   public static CommandAPDU digestClose(final CsmContextDto pCsmContext, final PoContextDto pPoContext)
         throws PoRevisionAndSpecificitiesNotImplementedYetException, CsmTypeNotImplementedYetException {
      checkArgNotNull(pCsmContext);
      checkArgNotNull(pPoContext);

      switch (pPoContext.getPoRevisionAndSpecificities()) {
         case REV_1_0_GTML2_CDLIGHT:
         case REV_2_4:
         case REV_2_4_CD21:
         case REV_2_4_CD97:
         case REV_3_1:
            switch (pCsmContext.getCsmType()) {
               case SAM_C1:
               case HSM:
                  // For every listed revision the expected response length is 4.
                  return new CommandAPDU(InstructionClassEnum.SECURED_APPLICATION_MODULE,
                        CommandCodeCsmEnum.DIGEST_CLOSE, 4);
               default:
                  throw new CsmTypeNotImplementedYetException(pCsmContext.getCsmType(),
                        ReflectionUtils.getCurrentMethodeName());
            }
         default:
            throw new PoRevisionAndSpecificitiesNotImplementedYetException(
                  pPoContext.getPoRevisionAndSpecificities(), ReflectionUtils.getCurrentMethodeName());
      }
   }

   public static CommandAPDU digestInit(final CsmContextDto pCsmContext, final PoContextDto pPoContext,
         final byte[] pKif, final byte[] pKvc, final boolean pVerificationMode)
         throws PoRevisionAndSpecificitiesNotImplementedYetException, VerificationModeNotSupportedException,
         CsmTypeNotImplementedYetException {
      checkArgNotNull(pCsmContext);
      checkArgNotNull(pPoContext);
      // pKif is 1 to 2 bytes and pKvc is 1 to 255 bytes. The hex-string round trip below yields
      // the pKif bytes followed by the pKvc bytes.
      checkArgNotEmpty(pKif, 2);
      checkArgNotEmpty(pKvc);

      final byte[] digestInitData = BytesUtils.fromString(BytesUtils.bytesToStringNoSpace(pKif)
            + BytesUtils.bytesToStringNoSpace(pKvc));

      switch (pPoContext.getPoRevisionAndSpecificities()) {
         case REV_1_0_GTML2_CDLIGHT:
         case REV_2_4:
         case REV_2_4_CD21:
         case REV_2_4_CD97:
         case REV_3_1:
            int p1;
            // SAM_C1 puts the verification flag in bit 0 of P1. HSM accepts only the
            // non-verification mode and refuses the other one with an exception.
            switch (pCsmContext.getCsmType()) {
               case SAM_C1:
                  p1 = (pVerificationMode ? 1 : 0) + 0b00;
                  break;
               case HSM:
                  if (pVerificationMode) {
                     throw new VerificationModeNotSupportedException(pCsmContext.getCsmType(),
                           ReflectionUtils.getCurrentMethodeName());
                  }
                  p1 = 0b00;
                  break;
               default:
                  throw new CsmTypeNotImplementedYetException(pCsmContext.getCsmType(),
                        ReflectionUtils.getCurrentMethodeName());
            }
            return new CommandAPDU(InstructionClassEnum.SECURED_APPLICATION_MODULE,
                  CommandCodeCsmEnum.DIGEST_INIT, p1, 0xFF, digestInitData);
         default:
            throw new PoRevisionAndSpecificitiesNotImplementedYetException(
                  pPoContext.getPoRevisionAndSpecificities(), ReflectionUtils.getCurrentMethodeName());
      }
   }

   public static CommandAPDU digestUpdate(final CsmContextDto pCsmContext, final byte[] pData,
         final boolean pWithDataLength) throws CsmTypeNotImplementedYetException {
      checkArgNotNull(pCsmContext);
      checkArgNotEmpty(pData);

      final byte[] dataIn = computeDataInForDigestUpdate(pData);

      switch (pCsmContext.getCsmType()) {
         case SAM_C1:
         case HSM:
            // With the data length requested, P2 is 0x80 and the length of the adjusted data is
            // passed as the extra argument. Otherwise P2 is 0.
            return pWithDataLength ? new CommandAPDU(InstructionClassEnum.SECURED_APPLICATION_MODULE,
                  CommandCodeCsmEnum.DIGEST_UPDATE, 0, 0x80, dataIn, dataIn.length)
                  : new CommandAPDU(InstructionClassEnum.SECURED_APPLICATION_MODULE,
                        CommandCodeCsmEnum.DIGEST_UPDATE, 0, 0, dataIn);
         default:
            throw new CsmTypeNotImplementedYetException(pCsmContext.getCsmType(),
                  ReflectionUtils.getCurrentMethodeName());
      }
   }

   public static List<CommandAPDU> digestUpdateMultiple(final CsmContextDto pCsmContext, final List<byte[]> pList)
         throws CsmTypeNotSupportedException, CsmTypeNotImplementedYetException {
      // A limit of 254 leaves room for the uncounted length byte of the last item in a 255-byte
      // chunk.
      return digestUpdateMultiple(pCsmContext, pList, 254);
   }

   public static CommandAPDU getChallenge(final CsmContextDto pCsmContext, final boolean pIsShortLength)
         throws CsmTypeNotImplementedYetException {
      checkArgNotNull(pCsmContext);

      // Asks for 4 bytes of challenge in short mode and 8 bytes otherwise.
      final int length = (pIsShortLength ? 4 : 8);

      switch (pCsmContext.getCsmType()) {
         case SAM_C1:
         case HSM:
            return new CommandAPDU(InstructionClassEnum.SECURED_APPLICATION_MODULE,
                  CommandCodeCsmEnum.GET_CHALLENGE, length);
         default:
            throw new CsmTypeNotImplementedYetException(pCsmContext.getCsmType(),
                  ReflectionUtils.getCurrentMethodeName());
      }
   }

   public static byte[] getChallengeResponse(final CsmContextDto pCsmContext, final ResponseAPDU pResponseApdu)
         throws BadSwException {
      checkArgNotNull(pCsmContext);
      checkArgNotNull(pResponseApdu);

      return pResponseApdu.getData(0x9000);
   }

   public static byte[] getDataCipherResponse(final CsmContextDto pCsmContext, final ResponseAPDU pResponseApdu)
         throws BadSwException {
      checkArgNotNull(pCsmContext);
      checkArgNotNull(pResponseApdu);

      // These four status words are accepted without an exception. Only 0x9000 yields data, and
      // the other three return null.
      final byte[] data = pResponseApdu.getData(0x9000, 0x6900, 0x6985, 0x6A83);
      return pResponseApdu.getSW1SW2() == 0x9000 ? data : null;
   }

   public static byte[] getDigestCloseResponse(final CsmContextDto pCsmContext, final PoContextDto pPoContext,
         final ResponseAPDU pResponseApdu) throws BadSwException {
      checkArgNotNull(pCsmContext);
      checkArgNotNull(pPoContext);
      checkArgNotNull(pResponseApdu);

      return pResponseApdu.getData(0x9000);
   }

   public static byte[] getDigestUpdateResponse(final CsmContextDto pCsmContext, final ResponseAPDU pResponseApdu)
         throws BadSwException {
      checkArgNotNull(pCsmContext);
      checkArgNotNull(pResponseApdu);

      return pResponseApdu.getData(0x9000);
   }

   public static byte[] getPsoComputeSignatureResponse(final CsmContextDto pCsmContext,
         final ResponseAPDU pResponseApdu) throws BadSwException {
      checkArgNotNull(pCsmContext);
      checkArgNotNull(pResponseApdu);

      return pResponseApdu.getData(0x9000);
   }

   public static PsoVerifySignatureResponseEnum getPsoVerifySignatureResponse(final CsmContextDto pCsmContext,
         final ResponseAPDU pResponseApdu) throws BadSwException {
      checkArgNotNull(pCsmContext);
      checkArgNotNull(pResponseApdu);

      // Mapping: 0x6988 gives INCORRECT, 0x9000 gives CORRECT, and the other accepted words give
      // NOT_VERIFIED. Any status outside this list is left to checkSw, which declares
      // BadSwException.
      pResponseApdu.checkSw(0x9000, 0x6988, 0x6900, 0x6982, 0x6985, 0x6A83);

      final int sw1sw2 = pResponseApdu.getSW1SW2();
      return sw1sw2 == 0x6988 ? PsoVerifySignatureResponseEnum.INCORRECT
            : sw1sw2 == 0x9000 ? PsoVerifySignatureResponseEnum.CORRECT
                  : PsoVerifySignatureResponseEnum.NOT_VERIFIED;
   }

   public static CommandAPDU getResponse(final CsmContextDto pCsmContext, final int pLength)
         throws CsmTypeNotImplementedYetException {
      checkArgNotNull(pCsmContext);
      checkArgInt(pLength);

      switch (pCsmContext.getCsmType()) {
         case SAM_C1:
         case HSM:
            return new CommandAPDU(InstructionClassEnum.SECURED_APPLICATION_MODULE,
                  CommandCodeCsmEnum.GET_RESPONSE, pLength);
         default:
            throw new CsmTypeNotImplementedYetException(pCsmContext.getCsmType(),
                  ReflectionUtils.getCurrentMethodeName());
      }
   }

   public static byte[] getSamReadCaadResponseDataBlocks(final CsmContextDto pCsmContext,
         final ResponseAPDU pResponseApdu) throws BadSwException {
      checkArgNotNull(pCsmContext);
      checkArgNotNull(pResponseApdu);

      // On 0x9000 the first 8 bytes are cut off and the rest is returned. The response must then
      // carry at least 8 bytes, or copyOfRange throws. On 0x6200 the whole data is returned as is.
      final byte[] data = pResponseApdu.getData(0x9000, 0x6200);
      return pResponseApdu.getSW1SW2() == 0x9000 ? Arrays.copyOfRange(data, 8, data.length)
            : data;
   }

   public static byte[] getSamReadEventCounterResponseDataBlocks(final CsmContextDto pCsmContext,
         final ResponseAPDU pResponseApdu) throws BadSwException {
      checkArgNotNull(pCsmContext);
      checkArgNotNull(pResponseApdu);

      final byte[] data = pResponseApdu.getData(0x9000, 0x6200);
      return pResponseApdu.getSW1SW2() == 0x9000 ? Arrays.copyOfRange(data, 8, data.length)
            : data;
   }

   public static byte[] getSamReadEventCounterResponseSignature(final CsmContextDto pCsmContext,
         final ResponseAPDU pResponseApdu) throws BadSwException {
      checkArgNotNull(pCsmContext);
      checkArgNotNull(pResponseApdu);

      // On 0x9000 the first 8 bytes are returned, padded with zeros if the data is shorter. On
      // 0x6200 the result is null.
      final byte[] data = pResponseApdu.getData(0x9000, 0x6200);
      return pResponseApdu.getSW1SW2() == 0x9000 ? Arrays.copyOf(data, 8) : null;
   }

   public static byte[] getSamReadKeyParametersResponseDataBlocks(final CsmContextDto pCsmContext,
         final ResponseAPDU pResponseApdu) throws BadSwException {
      checkArgNotNull(pCsmContext);
      checkArgNotNull(pResponseApdu);

      final byte[] data = pResponseApdu.getData(0x9000, 0x6200);
      return pResponseApdu.getSW1SW2() == 0x9000 ? Arrays.copyOfRange(data, 8, data.length)
            : data;
   }

   public static byte[] getSamReadKeyParametersResponseSignature(final CsmContextDto pCsmContext,
         final ResponseAPDU pResponseApdu) throws BadSwException {
      checkArgNotNull(pCsmContext);
      checkArgNotNull(pResponseApdu);

      // Same split as the data-block variant: the first 8 bytes here and the remainder there.
      final byte[] data = pResponseApdu.getData(0x9000, 0x6200);
      return pResponseApdu.getSW1SW2() == 0x9000 ? Arrays.copyOf(data, 8) : null;
   }

   public static byte[] getSamReadParametersResponseDataBlocks(final CsmContextDto pCsmContext,
         final ResponseAPDU pResponseApdu) throws BadSwException {
      checkArgNotNull(pCsmContext);
      checkArgNotNull(pResponseApdu);

      final byte[] data = pResponseApdu.getData(0x9000, 0x6200);
      return pResponseApdu.getSW1SW2() == 0x9000 ? Arrays.copyOfRange(data, 8, data.length)
            : data;
   }

   public static byte[] getSamReadParametersResponseSignature(final CsmContextDto pCsmContext,
         final ResponseAPDU pResponseApdu) throws BadSwException {
      checkArgNotNull(pCsmContext);
      checkArgNotNull(pResponseApdu);

      final byte[] data = pResponseApdu.getData(0x9000, 0x6200);
      return pResponseApdu.getSW1SW2() == 0x9000 ? Arrays.copyOf(data, 8) : null;
   }

   public static boolean isDigestAuthenticateResponseSignatureCorrect(final CsmContextDto pCsmContext,
         final ResponseAPDU pResponseApdu) throws BadSwException {
      checkArgNotNull(pCsmContext);
      checkArgNotNull(pResponseApdu);

      pResponseApdu.checkSw(0x9000, 0x6988);
      // 0x6988 is the only accepted non-success word, so false means the card answered with
      // 0x6988.
      return pResponseApdu.getSW1SW2() == 0x9000;
   }

   public static boolean isDigestInitResponseSigningKeyFound(final CsmContextDto pCsmContext,
         final PoContextDto pPoContext, final ResponseAPDU pResponseApdu) throws BadSwException {
      checkArgNotNull(pCsmContext);
      checkArgNotNull(pPoContext);
      checkArgNotNull(pResponseApdu);

      // 0x6A83 is accepted and reported as "not found" instead of raising an exception.
      pResponseApdu.checkSw(0x9000, 0x6A83);
      return pResponseApdu.getSW1SW2() != 0x6A83;
   }

   public static boolean isSamReadKeyParametersResponseKeyOrRecordFound(final CsmContextDto pCsmContext,
         final ResponseAPDU pResponseApdu) throws BadSwException {
      checkArgNotNull(pCsmContext);
      checkArgNotNull(pResponseApdu);

      // 0x6200 still counts as found. Only 0x6A83 returns false.
      pResponseApdu.checkSw(0x9000, 0x6200, 0x6A83);
      return pResponseApdu.getSW1SW2() != 0x6A83;
   }

   private static byte[] psoComputeDataIn(final CsmContextDto pCsmContext, final int pP1, final int pP2,
         final PsoOperatingModeEnum pOperatingMode, final boolean pKeyIdPresent, final int pKeyNumber,
         final int pEventCounter, final byte[] pData, final byte[] pDataB) throws CsmTypeNotImplementedYetException {
      checkArgNotNull(pCsmContext);
      checkArgInt(pP1);
      checkArgInt(pP2);
      checkArgNotNull(pOperatingMode);
      // The key number must fit the low nibble of dataIn[3]. A larger value would overwrite the
      // mode and key-id bits when OR-ed in.
      checkArgInt(pKeyNumber, MASK_4_BITS);
      checkArgInt(pEventCounter, MASK_2_BYTES);
      checkArgNotEmpty(pData);

      // Byte layout is 0xFF, P1, P2, then the mode/key byte, then two event-counter bytes in
      // traceability modes only, then pData, then pDataB. NORMAL therefore has a 4-byte header and
      // traceability modes have a 6-byte header.
      final int bytesForKeyNumberAndEventCounter = pOperatingMode == PsoOperatingModeEnum.NORMAL ? 1 : 3;
      final int dataInLength = bytesForKeyNumberAndEventCounter + 3 + pData.length + pDataB.length;
      // The whole data field must stay within 255 bytes. For example, NORMAL with 200 data bytes
      // and a 15-byte signature gives 4 + 200 + 15 = 219.
      checkArgInt(dataInLength);

      final byte[] dataIn = new byte[dataInLength];
      dataIn[0] = (byte) 0xff;
      dataIn[1] = (byte) (pP1 & MASK_1_BYTE);
      dataIn[2] = (byte) (pP2 & MASK_1_BYTE);

      // High nibble of dataIn[3]: 0x4 for 3-byte traceability, 0x6 for 4-byte traceability, 0x0
      // otherwise. The key-id flag adds 0x8.
      byte nibbleOperatingMode;
      if (pOperatingMode == PsoOperatingModeEnum.SAM_TRACEABILITY_3_BYTE) {
         nibbleOperatingMode = 0x01 << 2;
      } else if (pOperatingMode == PsoOperatingModeEnum.SAM_TRACEABILITY_4_BYTE) {
         nibbleOperatingMode = 0x03 << 1;
      } else {
         nibbleOperatingMode = 0x00 << 2;
      }
      final int nibbleKeyIdPresent = pKeyIdPresent ? 1 << 3 : 0 << 3;
      // Worked example: SAM_TRACEABILITY_3_BYTE with key id present and key number 5 gives (0x04 |
      // 0x08) << 4 | 5 = 0xC5. SAM_TRACEABILITY_4_BYTE gives (0x06 | 0x08) << 4 | 5 = 0xE5, and
      // NORMAL gives 0x85.
      dataIn[3] = (byte) ((nibbleOperatingMode | nibbleKeyIdPresent) << 4 | pKeyNumber);

      int offset;
      if (pOperatingMode == PsoOperatingModeEnum.SAM_TRACEABILITY_3_BYTE
            || pOperatingMode == PsoOperatingModeEnum.SAM_TRACEABILITY_4_BYTE) {
         offset = 6;
         // The counter is written big-endian in two bytes. Padding the hex to four digits keeps
         // the copy at exactly 2 bytes, e.g. 300 becomes "012C", which gives 0x01 0x2C.
         System.arraycopy(
               BytesUtils.fromString(StringUtils.leftPad(Integer.toHexString(pEventCounter).toUpperCase(), 4, '0')),
               0, dataIn, 4, 2);
      } else {
         offset = 4;
      }

      System.arraycopy(pData, 0, dataIn, offset, pData.length);
      // pDataB is not checked here. Both callers pass a non-null array, an empty one when there is
      // no signature.
      System.arraycopy(pDataB, 0, dataIn, offset + pData.length, pDataB.length);

      // The CSM type is checked only after the buffer is built, so bad arguments raise
      // IllegalArgumentException before any unsupported-type exception.
      switch (pCsmContext.getCsmType()) {
         case SAM_C1:
         case HSM:
            return dataIn;
         default:
            throw new CsmTypeNotImplementedYetException(pCsmContext.getCsmType(),
                  ReflectionUtils.getCurrentMethodeName());
      }
   }

   public static CommandAPDU psoComputeSignature(final CsmContextDto pCsmContext, final int pP1, final int pP2,
         final PsoOperatingModeEnum pOperatingMode, final boolean pKeyIdPresent, final int pKeyNumber,
         final int pEventCounter, final byte[] pData) throws CsmTypeNotImplementedYetException {
      // An empty second array appends nothing after pData.
      final byte[] dataIn = psoComputeDataIn(pCsmContext, pP1, pP2, pOperatingMode, pKeyIdPresent, pKeyNumber,
            pEventCounter, pData, new byte[0]);
      return new CommandAPDU(InstructionClassEnum.SECURED_APPLICATION_MODULE,
            CommandCodeCsmEnum.PSO_COMPUTE_SIGNATURE, dataIn);
   }

   public static CommandAPDU psoVerifySignature(final CsmContextDto pCsmContext, final int pP1, final int pP2,
         final PsoOperatingModeEnum pOperatingMode, final boolean pKeyIdPresent, final int pKeyNumber,
         final int pEventCounter, final byte[] pData, final byte[] pSignature)
         throws CsmTypeNotImplementedYetException {
      // The signature is limited to 1..15 bytes here, because the shared builder only checks the
      // combined length.
      checkArgNotEmpty(pSignature, 15);

      final byte[] dataIn = psoComputeDataIn(pCsmContext, pP1, pP2, pOperatingMode, pKeyIdPresent, pKeyNumber,
            pEventCounter, pData, pSignature);
      return new CommandAPDU(InstructionClassEnum.SECURED_APPLICATION_MODULE,
            CommandCodeCsmEnum.PSO_VERIFY_SIGNATURE, dataIn);
   }

   public static CommandAPDU samReadCaad(final CsmContextDto pCsmContext, final int pBlockNumber)
         throws CsmTypeNotSupportedException, CsmTypeNotImplementedYetException {
      checkArgNotNull(pCsmContext);
      checkArgInt(pBlockNumber);

      switch (pCsmContext.getCsmType()) {
         case SAM_C1:
            return new CommandAPDU(InstructionClassEnum.SECURED_APPLICATION_MODULE,
                  CommandCodeCsmEnum.SAM_READ_CAAD, 0x00, pBlockNumber, 48);
         case HSM:
            throw new CsmTypeNotSupportedException(pCsmContext.getCsmType(),
                  ReflectionUtils.getCurrentMethodeName());
         default:
            throw new CsmTypeNotImplementedYetException(pCsmContext.getCsmType(),
                  ReflectionUtils.getCurrentMethodeName());
      }
   }

   public static CommandAPDU samReadEventCounter(final CsmContextDto pCsmContext, final int pBlockNumber)
         throws CsmTypeNotSupportedException, CsmTypeNotImplementedYetException {
      checkArgNotNull(pCsmContext);
      checkArgInt(pBlockNumber);

      // Expected length is 24 for blocks 0x81..0x9B, 48 for blocks 0xE0..0xE3, and 0 for any other
      // block number.
      final int length = pBlockNumber >= 0x81 && pBlockNumber <= 0x9b ? 24
            : pBlockNumber >= 0xe0 && pBlockNumber <= 0xe3 ? 48 : 0;
      switch (pCsmContext.getCsmType()) {
         case SAM_C1:
            return new CommandAPDU(InstructionClassEnum.SECURED_APPLICATION_MODULE,
                  CommandCodeCsmEnum.SAM_READ_EVENT_COUNTER, 0x00, pBlockNumber, length);
         case HSM:
            throw new CsmTypeNotSupportedException(pCsmContext.getCsmType(),
                  ReflectionUtils.getCurrentMethodeName());
         default:
            throw new CsmTypeNotImplementedYetException(pCsmContext.getCsmType(),
                  ReflectionUtils.getCurrentMethodeName());
      }
   }

   public static CommandAPDU samReadKeyParameters(final CsmContextDto pCsmContext, final int pKeyNumber,
         final int pP1, final int pP2) throws CsmTypeNotSupportedException, CsmTypeNotImplementedYetException {
      checkArgNotNull(pCsmContext);
      checkArgInt(pKeyNumber);
      checkArgInt(pP1);
      checkArgInt(pP2);

      // The caller's P1 and P2 travel as the two data bytes. The command itself is sent with P1 =
      // 0 and P2 = key number.
      final byte[] data = new byte[] { (byte) pP1, (byte) pP2 };

      switch (pCsmContext.getCsmType()) {
         case SAM_C1:
            return new CommandAPDU(InstructionClassEnum.SECURED_APPLICATION_MODULE,
                  CommandCodeCsmEnum.SAM_READ_KEY_PARAMETERS, 0, pKeyNumber, data);
         case HSM:
            throw new CsmTypeNotSupportedException(pCsmContext.getCsmType(),
                  ReflectionUtils.getCurrentMethodeName());
         default:
            throw new CsmTypeNotImplementedYetException(pCsmContext.getCsmType(),
                  ReflectionUtils.getCurrentMethodeName());
      }
   }

   public static CommandAPDU samReadParameters(final CsmContextDto pCsmContext) throws CsmTypeNotSupportedException,
         CsmTypeNotImplementedYetException {
      checkArgNotNull(pCsmContext);

      switch (pCsmContext.getCsmType()) {
         case SAM_C1:
            return new CommandAPDU(InstructionClassEnum.SECURED_APPLICATION_MODULE,
                  CommandCodeCsmEnum.SAM_READ_PARAMETERS, 0x30);
         case HSM:
            throw new CsmTypeNotSupportedException(pCsmContext.getCsmType(),
                  ReflectionUtils.getCurrentMethodeName());
         default:
            throw new CsmTypeNotImplementedYetException(pCsmContext.getCsmType(),
                  ReflectionUtils.getCurrentMethodeName());
      }
   }

   public static CommandAPDU selectDiversifier(final CsmContextDto pCsmContext, final byte[] pDiversifier)
         throws CsmTypeNotImplementedYetException {
      checkArgNotNull(pCsmContext);
      checkArgNotEmpty(pDiversifier);

      switch (pCsmContext.getCsmType()) {
         case SAM_C1:
         case HSM:
            return new CommandAPDU(InstructionClassEnum.SECURED_APPLICATION_MODULE,
                  CommandCodeCsmEnum.SELECT_DIVERSIFIER, pDiversifier);
         default:
            throw new CsmTypeNotImplementedYetException(pCsmContext.getCsmType(),
                  ReflectionUtils.getCurrentMethodeName());
      }
   }

   private static void checkArgInt(final int pValue, final int pMax) {
      if (pValue < 0 || pValue > pMax) {
         throw new IllegalArgumentException("pValue [" + pValue + "] is negative or greater than " + pMax);
      }
   }

   /**
    * Packs each item as one length byte followed by its bytes. A chunk is closed before an item
    * would push the item bytes plus the cursor past pLimitForPickerAPDU. Example with limit 254
    * and three 100-byte items: 101 + 101 bytes fit in the first chunk, and the third item (100 +
    * 202 > 254) starts a second chunk, giving two APDUs.
    */
   public static List<CommandAPDU> digestUpdateMultiple(final CsmContextDto pCsmContext,
         final List<byte[]> pDataList, final int pLimitForPickerAPDU) throws CsmTypeNotSupportedException,
         CsmTypeNotImplementedYetException {
      checkArgNotNull(pCsmContext);
      // A null or empty list is refused. At least one APDU is always returned for the other cases.
      checkArgNotEmpty(pDataList);

      final List<byte[]> listDataList = new ArrayList<>(1);

      byte[] dataList = new byte[MASK_1_BYTE];
      int dataListCursor = 0;

      for (final byte[] data : pDataList) {
         final byte[] dataIn = computeDataInForDigestUpdate(data);
         // Every item must be 1..limit bytes after adjustment. Because of this, the flush below
         // never fires on an empty chunk, so no empty APDU is produced.
         checkArgNotEmpty(dataIn, pLimitForPickerAPDU);

         // If current data list + current data is greater than the APDU limit => push current data list then
         // create a new data list
         if (dataIn.length + dataListCursor > pLimitForPickerAPDU) {
            listDataList.add(Arrays.copyOf(dataList, dataListCursor));
            dataList = new byte[MASK_1_BYTE];
            dataListCursor = 0;
         }

         // The length byte is not counted in the limit test. After the write the cursor can be at
         // most limit + 1, so the 255-byte buffer holds it only while the limit is at most 254.
         dataList[dataListCursor++] = (byte) dataIn.length;
         System.arraycopy(dataIn, 0, dataList, dataListCursor, dataIn.length);
         dataListCursor += dataIn.length;
      }

      // Push last data list
      listDataList.add(Arrays.copyOf(dataList, dataListCursor));

      final List<CommandAPDU> listApdu = new ArrayList<>(1);
      // All data is validated and packed before the CSM type is looked at. An HSM context
      // therefore still gets IllegalArgumentException for bad items first.
      switch (pCsmContext.getCsmType()) {
         case SAM_C1:
            for (final byte[] apduData : listDataList) {
               listApdu.add(new CommandAPDU(InstructionClassEnum.SECURED_APPLICATION_MODULE,
                     CommandCodeCsmEnum.DIGEST_UPDATE_MULTIPLE, apduData));
            }
            break;
         case HSM:
            throw new CsmTypeNotSupportedException(pCsmContext.getCsmType(),
                  ReflectionUtils.getCurrentMethodeName());
         default:
            throw new CsmTypeNotImplementedYetException(pCsmContext.getCsmType(),
                  ReflectionUtils.getCurrentMethodeName());
      }

      return listApdu;
   }

   private static void checkArgNotEmpty(final byte[] pTab, final int pLimitForPickerAPDU) {
      if (pTab == null || pTab.length == 0 || pTab.length > pLimitForPickerAPDU) {
         throw new IllegalArgumentException("pTab is null or empty or has a length too big");
      }
   }

   private static void checkArgNotEmpty(final List<? extends Object> pList) {
      if (pList == null || pList.isEmpty()) {
         throw new IllegalArgumentException("pList is null or empty");
      }
   }

   /**
    * Both shorter overloads default the omitted data bytes to 0.
    */
   public static CommandAPDU samReadKeyParameters(final CsmContextDto pCsmContext, final int pKeyNumber)
         throws CsmTypeNotSupportedException, CsmTypeNotImplementedYetException {
      return samReadKeyParameters(pCsmContext, pKeyNumber, 0, 0);
   }

   public static CommandAPDU samReadKeyParameters(final CsmContextDto pCsmContext, final int pKeyNumber,
         final int pP1) throws CsmTypeNotSupportedException, CsmTypeNotImplementedYetException {
      return samReadKeyParameters(pCsmContext, pKeyNumber, pP1, 0);
   }
}
