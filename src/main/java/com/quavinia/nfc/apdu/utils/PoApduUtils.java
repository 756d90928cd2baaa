/*
 * Builds command APDUs for a portable object (PO) and parses the ResponseAPDU objects it returns.
 * Each builder checks its arguments with the private checkArg helpers, then switches on the
 * revision held in PoContextDto to pick the instruction class and command code table. For several
 * commands it also uses the contactless flag to decide whether an Le of 0 is appended. Each parser
 * names the status words it accepts through getData or checkSw, which can throw BadSwException,
 * and then cuts the data field into arrays, maps or DTOs. Multi-step reads pair a builder, a
 * NextCommandIfNecessary method that returns the follow-up command or null when nothing is left,
 * and a response method that merges the whole list of responses.
 */
package com.quavinia.nfc.apdu.utils;

import com.quavinia.nfc.apdu.data.CommandAPDU;
import com.quavinia.nfc.apdu.data.ResponseAPDU;
import com.quavinia.nfc.apdu.dto.GetDataResponseDto;
import com.quavinia.nfc.apdu.dto.GetDataResponseItemDto;
import com.quavinia.nfc.apdu.dto.PoContextDto;
import com.quavinia.nfc.apdu.dto.SelectFileResponseDto;
import com.quavinia.nfc.apdu.enums.CommandCodePoRev24Enum;
import com.quavinia.nfc.apdu.enums.CommandCodePoRev31Enum;
import com.quavinia.nfc.apdu.enums.GetDataTagEnum;
import com.quavinia.nfc.apdu.enums.InstructionClassEnum;
import com.quavinia.nfc.apdu.enums.PoRevisionAndSpecificitiesEnum;
import com.quavinia.nfc.apdu.exception.BadSwException;
import com.quavinia.nfc.apdu.exception.CalypsoRequirementNotRespectedException;
import com.quavinia.nfc.apdu.exception.ContactlessModeNotSupportedException;
import com.quavinia.nfc.apdu.exception.PoRevisionAndSpecificitiesNotImplementedYetException;
import com.quavinia.nfc.apdu.exception.PoRevisionAndSpecificitiesNotSupportedException;
import com.quavinia.nfc.apdu.exception.UnreadableCounterValueRev24Cd97Exception;
import com.quavinia.nfc.transverse.enums.container.AccessModeEnum;
import com.quavinia.nfc.transverse.enums.container.EfTypeEnum;
import com.quavinia.nfc.transverse.util.Assert;
import com.quavinia.nfc.transverse.util.ReflectionUtils;

import fr.devnied.bitlib.BytesUtils;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;

/** APDU utility for PO. */
@SuppressWarnings({"java:S117", "squid:S1192"})
public final class PoApduUtils {
    //region CONSTANTS
    private static final int SELECT_FILE_TYPE_EF = 4;
    public static final int SESSION_BUFFER_CMD_HEADER_SIZE = 6;
    // Ceiling on the bytes asked for in one read: readBinary clamps its Le to it, and readRecords
    // sizes its Le from it. For example, 10-byte records plus their 2 header bytes take 12 bytes
    // each, so 250 / 12 gives 20 entries and 240 bytes.
    public static final int APDU_DATA_FIELD_MAX_SIZE = 250;
    // Fixed Le that readRecord sends for REV_1_0_GTML2_CDLIGHT, replacing both the caller's pLe
    // and the contactless Le rule.
    public static final int LE_FOR_REV_1_0_GTML2_CDLIGHT = 0x1D;
    // selectFile substitutes this for a null pLid. For revisions 1.0 and 2.4, a LID equal to it
    // (compared with Arrays.equals) selects the form with no data field and only an Le.
    private static final byte[] LID_EMPTY = new byte[2];
    private static final int MASK_1_BYTE = 0xFF;
    // Upper bound for offsets in binary commands, so an offset splits into an MSB and an LSB that
    // each fit one byte.
    private static final int MASK_2_BYTES = 0xFFFF;
    // Counter amounts are limited to 0..0xFFFFFF so they fit the three-byte data field built by
    // increaseCounter and decreaseCounter.
    private static final int MASK_3_BYTES = 0xFFFFFF;
    // Key index range 0..7; openSecureSession adds the index into the low three bits of p1, below
    // the record number shifted left by three.
    private static final int MASK_3_BITS = 0x07;
    // Record-number limit for opening a session on revisions 1.0 and 2.4. With 0x80 added, record
    // 15 and key 7 give 0x80 + 0x78 + 7 = 0xFF, the largest value one byte can hold.
    private static final int MASK_4_BITS = 0x0F;
    // Range for SFIs and counter numbers (0..31). Multiplied by 8, they fill the upper five bits
    // of p2 and leave the low three bits for flags such as 4 or 5.
    private static final int MASK_5_BITS = 0x1F;
    // SFI range for binary commands, so that p1 = SFI + 0x80 still fits in one byte.
    private static final int MASK_7_BITS = 0x7F;
    //endregion
    //---------------------------------------------

    /** Private constructor to prevent instantiation */
    private PoApduUtils() {
        // Throws on any attempt to construct an instance, so the class is used only through its
        // static methods.
        throw new UnsupportedOperationException();
    }

    /** Abort secure session ## */
    public static CommandAPDU abortSecureSession(PoContextDto pPoContextDto) throws PoRevisionAndSpecificitiesNotImplementedYetException {
        // Abort is a close without the ratification flag (p1 0x00) and without data. Through
        // closeSecureSession this gives the form with Le 0 for the 2.4 and 3.1 revisions;
        // REV_1_0_GTML2_CDLIGHT gets Le 0 only over a contact link.
        return closeSecureSession(pPoContextDto, false, null);
    }

    /** Append record == */
    public static CommandAPDU appendRecord(PoContextDto pPoContextDto, int pSfi, byte[] pDataIn) throws PoRevisionAndSpecificitiesNotImplementedYetException {
        CommandAPDU ret;

        // Check param
        checkArgNotNull(pPoContextDto);
        // The SFI must fit in five bits because it is multiplied by 8 into p2; for example, SFI 7
        // gives p2 0x38, with the low three bits zero.
        checkArgInt(pSfi, MASK_5_BITS);
        // Record data must be 1 to 255 bytes long; null, empty or longer arrays raise
        // IllegalArgumentException.
        checkArgNotEmpty(pDataIn);

        // Compute p2
        int p2 = pSfi * 8;

        // Build command depending on revision type
        switch (pPoContextDto.getPoRevisionAndSpecificities()) {
            // Every 1.0 and 2.4 variant uses the compatibility class with the Rev2.4 code table,
            // and none of them appends an Le, whatever the link.
            case REV_1_0_GTML2_CDLIGHT:
            case REV_2_4:
            case REV_2_4_CD97:
            case REV_2_4_CD21:
                ret = new CommandAPDU(InstructionClassEnum.COMPATIBILITY_REV2,
                        CommandCodePoRev24Enum.APPEND_RECORD, p2, pDataIn);
                break;
            // REV_3_1 uses the portable object class and the Rev3.1 code table with the same p2
            // and data.
            case REV_3_1:
                ret = new CommandAPDU(InstructionClassEnum.PORTABLE_OBJECT,
                        CommandCodePoRev31Enum.APPEND_RECORD, p2, pDataIn);
                break;
            // Revisions not listed in this switch, such as REV_3_0 or REV_3_2, end in
            // PoRevisionAndSpecificitiesNotImplementedYetException.
            default:
                throw new PoRevisionAndSpecificitiesNotImplementedYetException(
                        pPoContextDto.getPoRevisionAndSpecificities(), ReflectionUtils.getCurrentMethodeName());
        }
        return ret;
    }

    /** Abort secure session ## */
    public static byte[] checkAbortSecureSessionResponse(PoContextDto pPoContextDto, ResponseAPDU pResponseAPDU) throws BadSwException {
        // Returns the data field of the abort response once getData has accepted only status 9000.
        // The context is null-checked but does not change how the data is read.
        byte[] ret;

        // Check param
        checkArgNotNull(pPoContextDto);
        checkArgNotNull(pResponseAPDU);

		// Build response for each version
        ret = pResponseAPDU.getData(0x9000);

        return ret;
    }

    /** Append record == */
    public static void checkAppendRecordResponse(PoContextDto pPoContextDto, ResponseAPDU pResponseAPDU) throws BadSwException {
        // Check param
        checkArgNotNull(pPoContextDto);
        // Only the status word is judged; checkSw requires 9000 for every revision, and any other
        // status raises BadSwException.
        checkArgNotNull(pResponseAPDU);

        // Build response for each version
        pResponseAPDU.checkSw(0x9000);
    }

    /** Check int on 1 byte */
    private static void checkArgInt(int pValue) {
        // Accepts 0..255, the range of one unsigned APDU byte such as P1, P2 or Le.
        if (pValue < 0 || pValue > 0xFF) {
            throw new IllegalArgumentException("pValue [" + pValue + "] is negative or greater than " + 0xFF + " (1 byte)");
        }
    }

    /** Check int between 0 and max */
    private static void checkArgInt(int pValue, int pMax) {
        // Both bounds are inclusive, so pMax itself is accepted; the mask constants serve as pMax
        // here.
        if (pValue < 0 || pValue > pMax) {
            throw new IllegalArgumentException("pValue [" + pValue + "] is negative or greater than " + pMax);
        }
    }

    /** Check int between min and max */
    private static void checkArgInt(int pValue, int pMin, int pMax) {
        // Inclusive range check with a lower bound; readRecords uses it so that a record size or
        // record count of 0 is rejected.
        if (pValue < pMin || pValue > pMax) {
            throw new IllegalArgumentException("pValue [" + pValue + "] is less than " + pMin + " or greater than " + pMax);
        }
    }

    /** Check min length */
    private static void checkArgMinLength(byte[] pTab, int pMinLength) {
        // Checks only a lower bound; null is treated the same as an array that is too short.
        if (pTab == null || pTab.length < pMinLength) {
            throw new IllegalArgumentException("pTab is null or has a length too small");
        }
    }

    /** Check not empty */
    private static void checkArgNotEmpty(byte[] pTab) {
        // Allows 1 to 255 bytes, so the data length fits the single length byte of a short APDU.
        // Null, empty and longer arrays all throw.
        if (pTab == null || pTab.length == 0 || pTab.length > 0xFF) {
            throw new IllegalArgumentException("pTab is null or empty or has a length too big");
        }
    }

    /** Check not empty */
    private static void checkArgNotEmpty(List<? extends Object> pList) {
        // Unlike the array variant, a list has no upper size bound; only null or empty throws.
        if (pList == null || pList.isEmpty()) {
            throw new IllegalArgumentException("pList is null or empty");
        }
    }

    /** Check not null */
    private static void checkArgNotNull(Object pObj) {
        // Turns a null argument into IllegalArgumentException before any getter on it is called.
        if (pObj == null) {
            throw new IllegalArgumentException("pObj is null");
        }
    }

    /** Decrease counter |#| */
    public static void checkDecreaseCounterResponse(PoContextDto pPoContextDto, ResponseAPDU pResponseAPDU) throws BadSwException {
        // Check param
        checkArgNotNull(pPoContextDto);
        checkArgNotNull(pResponseAPDU);

        // Build response for each version
        if (PoRevisionAndSpecificitiesEnum.REV_2_4_CD97.equals(pPoContextDto.getPoRevisionAndSpecificities())) {
            // For REV_2_4_CD97 the expected status is 6200 instead of 9000.
            // getDecreaseCounterResponse refuses to return a counter value for this revision, so
            // only this status check applies to it.
            pResponseAPDU.checkSw(0x6200);
        } else {
            pResponseAPDU.checkSw(0x9000);
        }
    }

    /** Increase counter ^#^ */
    public static void checkIncreaseCounterResponse(PoContextDto pPoContextDto, ResponseAPDU pResponseAPDU) throws BadSwException {
        // Check param
        checkArgNotNull(pPoContextDto);
        checkArgNotNull(pResponseAPDU);

        // Build response for each version
        if (PoRevisionAndSpecificitiesEnum.REV_2_4_CD97.equals(pPoContextDto.getPoRevisionAndSpecificities())) {
            // Uses the same CD97 rule as checkDecreaseCounterResponse: status 6200 is required
            // there, 9000 for every other revision.
            pResponseAPDU.checkSw(0x6200);
        } else {
            pResponseAPDU.checkSw(0x9000);
        }
    }

    /** Ratify secure session & */
    public static void checkRatifySecureSessionResponse(PoContextDto pPoContextDto, ResponseAPDU pResponseAPDU) throws BadSwException {
        // Check param
        checkArgNotNull(pPoContextDto);
        checkArgNotNull(pResponseAPDU);

        // Ratification counts as successful only on status 6C08. ratifySecureSession asks for 9
        // bytes, and a 6C status carries in SW2 the length the PO accepts, as getLeAcceptedByPo
        // reads it.
        pResponseAPDU.checkSw(0x6C08);
    }

    /** Rehabilitate ** */
    public static void checkRehabilitateResponse(PoContextDto pPoContextDto, ResponseAPDU pResponseAPDU) throws BadSwException {
        // Check param
        checkArgNotNull(pPoContextDto);
        checkArgNotNull(pResponseAPDU);

        // Rehabilitation is judged on status 9000 alone, for every revision.
        pResponseAPDU.checkSw(0x9000);
    }

    /** Update binary */
    public static void checkUpdateBinaryResponse(PoContextDto pPoContextDto, ResponseAPDU pResponseAPDU) throws BadSwException {
        // Check param
        checkArgNotNull(pPoContextDto);
        // The update binary response carries no data to read; only status 9000 is accepted.
        checkArgNotNull(pResponseAPDU);

        // Build response for each version
        pResponseAPDU.checkSw(0x9000);
    }

    /** Update record !** */
    public static void checkUpdateRecordResponse(PoContextDto pPoContextDto, ResponseAPDU pResponseAPDU) throws BadSwException {
        // Check param
        checkArgNotNull(pPoContextDto);
        // As with update binary, only status 9000 passes, whatever the revision.
        checkArgNotNull(pResponseAPDU);

        // Build response for each version
        pResponseAPDU.checkSw(0x9000);
    }

    /** Write record @*@ */
    public static void checkWriteRecordResponse(PoContextDto pPoContextDto, ResponseAPDU pResponseAPDU) throws BadSwException {
        // Check param
        checkArgNotNull(pPoContextDto);
        // Write record is checked like update record: status 9000 or BadSwException.
        checkArgNotNull(pResponseAPDU);

        // Build response for each version
        pResponseAPDU.checkSw(0x9000);
    }

    /** Close secure session ** */
    public static CommandAPDU closeSecureSession(PoContextDto pPoContextDto, boolean pRatificationAsap,
                                                 byte[] pDataIn) throws PoRevisionAndSpecificitiesNotImplementedYetException {
        // p1 is 0x80 when ratification is requested as soon as possible and 0x00 otherwise; P2 is
        // 0 in every branch. Null and zero-length pDataIn both count as empty data.
        CommandAPDU ret;

        // Check param
        checkArgNotNull(pPoContextDto);

        // Compute p1
        int p1 = pRatificationAsap ? 0x80 : 0x00;

        // Build command depending on revision type
        boolean isDataEmpty = pDataIn == null || pDataIn.length == 0;
        switch (pPoContextDto.getPoRevisionAndSpecificities()) {
            // For revision 1.0, Le 0 is added only when there is no data and the link is contact.
            // With data, or on a contactless link, the command carries no Le.
            case REV_1_0_GTML2_CDLIGHT:
                ret = isDataEmpty && !pPoContextDto.isContactLess() ?
                        new CommandAPDU(InstructionClassEnum.COMPATIBILITY_REV2,
                                CommandCodePoRev24Enum.CLOSE_SECURE_SESSION, p1, 0, pDataIn, 0) :
                        new CommandAPDU(InstructionClassEnum.COMPATIBILITY_REV2,
                                CommandCodePoRev24Enum.CLOSE_SECURE_SESSION, p1, 0, pDataIn);
                break;
            case REV_2_4:
            case REV_2_4_CD97:
            case REV_2_4_CD21:
                // For the 2.4 variants the rule is reversed: the form without Le is used only when
                // there is data over a contact link. Empty data or a contactless link adds Le 0.
                ret = !isDataEmpty && !pPoContextDto.isContactLess() ?
                        new CommandAPDU(InstructionClassEnum.COMPATIBILITY_REV2,
                                CommandCodePoRev24Enum.CLOSE_SECURE_SESSION, p1, 0, pDataIn) :
                        new CommandAPDU(InstructionClassEnum.COMPATIBILITY_REV2,
                                CommandCodePoRev24Enum.CLOSE_SECURE_SESSION, p1, 0, pDataIn, 0);
                break;
            case REV_3_1:
                // Same choice as the 2.4 branch, but with the portable object class and the Rev3.1
                // code table.
                ret = !isDataEmpty && !pPoContextDto.isContactLess() ?
                        new CommandAPDU(InstructionClassEnum.PORTABLE_OBJECT,
                                CommandCodePoRev31Enum.CLOSE_SECURE_SESSION, p1, 0, pDataIn) :
                        new CommandAPDU(InstructionClassEnum.PORTABLE_OBJECT,
                                CommandCodePoRev31Enum.CLOSE_SECURE_SESSION, p1, 0, pDataIn, 0);
                break;
            default:
                throw new PoRevisionAndSpecificitiesNotImplementedYetException(
                        pPoContextDto.getPoRevisionAndSpecificities(), ReflectionUtils.getCurrentMethodeName());
        }
        return ret;
    }

    /** To string */
    public static String commandApduToString(CommandAPDU pCommandAPDU) {
        // Serialises the whole command with toBytes and renders it as a hexadecimal string with no
        // spaces between bytes.
        String ret; // NOSONAR

        // Check param
        checkArgNotNull(pCommandAPDU);

        // Format data
        ret = BytesUtils.bytesToStringNoSpace(pCommandAPDU.toBytes());

        return ret;
    }

    /** Decrease counter */
    public static CommandAPDU decreaseCounter(PoContextDto pPoContextDto, int pSfi, int pCounterNumber,
                                              int pToSubtract) throws PoRevisionAndSpecificitiesNotImplementedYetException {
        CommandAPDU ret;

        // Check param
        checkArgNotNull(pPoContextDto);
        // The SFI is checked against a full byte here rather than five bits, and it goes into p1
        // unchanged.
        checkArgInt(pSfi);
        // The counter number goes into the upper five bits of p2; for example, counter 3 gives p2
        // 0x18.
        checkArgInt(pCounterNumber, MASK_5_BITS);
        checkArgInt(pToSubtract, MASK_3_BYTES);

        // Compute cla, ins, p1 & p2
        int p1 = pSfi;
        int p2 = pCounterNumber * 8;
        // The amount becomes three big-endian bytes through hex formatting left-padded to six
        // digits: 1000 is "3E8", padded to "0003E8", then bytes 00 03 E8.
        byte[] l3BytesDataIn = BytesUtils.fromString(
                StringUtils.leftPad(Integer.toHexString(pToSubtract).toUpperCase(), 6, '0'));

        // Build command depending on revision type
        switch (pPoContextDto.getPoRevisionAndSpecificities()) {
            // Revision 1.0 sends only the three data bytes, with no Le, even on a contactless
            // link.
            case REV_1_0_GTML2_CDLIGHT:
                ret = new CommandAPDU(InstructionClassEnum.COMPATIBILITY_REV2,
                        CommandCodePoRev24Enum.DECREASE_COUNTER, p1, p2, l3BytesDataIn);
                break;
            case REV_2_4:
            case REV_2_4_CD97:
            case REV_2_4_CD21:
                // For the 2.4 variants and 3.1, a contactless link appends Le 0; a contact link
                // sends the data alone.
                ret = pPoContextDto.isContactLess() ?
                        new CommandAPDU(InstructionClassEnum.COMPATIBILITY_REV2,
                                CommandCodePoRev24Enum.DECREASE_COUNTER, p1, p2, l3BytesDataIn, 0) :
                        new CommandAPDU(InstructionClassEnum.COMPATIBILITY_REV2,
                                CommandCodePoRev24Enum.DECREASE_COUNTER, p1, p2, l3BytesDataIn);
                break;
            case REV_3_1:
                ret = pPoContextDto.isContactLess() ?
                        new CommandAPDU(InstructionClassEnum.PORTABLE_OBJECT,
                                CommandCodePoRev31Enum.DECREASE_COUNTER, p1, p2, l3BytesDataIn, 0) :
                        new CommandAPDU(InstructionClassEnum.PORTABLE_OBJECT,
                                CommandCodePoRev31Enum.DECREASE_COUNTER, p1, p2, l3BytesDataIn);
                break;
            default:
                throw new PoRevisionAndSpecificitiesNotImplementedYetException(
                        pPoContextDto.getPoRevisionAndSpecificities(), ReflectionUtils.getCurrentMethodeName());
        }
        return ret;
    }

    /** Get challenge 8 */
    public static CommandAPDU getChallenge(PoContextDto pPoContextDto) throws PoRevisionAndSpecificitiesNotImplementedYetException, PoRevisionAndSpecificitiesNotSupportedException {
        // Le is 0x00 on a contactless link and 0x08 over contact; the revision then decides
        // whether the command can be built at all.
        CommandAPDU ret;

        // Check param
        checkArgNotNull(pPoContextDto);

        // Compute le
        int le = pPoContextDto.isContactLess() ? 0x00 : 0x08;

        // Build command depending on revision type
        switch (pPoContextDto.getPoRevisionAndSpecificities()) {
            // These revisions throw NotSupportedException, which is distinct from the
            // NotImplementedYetException thrown by default for revisions not listed.
            case REV_1_0_GTML2_CDLIGHT:
            case REV_2_4:
            case REV_2_4_CD97:
                throw new PoRevisionAndSpecificitiesNotSupportedException(
                        pPoContextDto.getPoRevisionAndSpecificities(), ReflectionUtils.getCurrentMethodeName());
            case REV_3_1:
                ret = new CommandAPDU(InstructionClassEnum.PORTABLE_OBJECT,
                        CommandCodePoRev31Enum.GET_CHALLENGE, le);
                break;
            // REV_2_4_CD21 pairs the compatibility class with the Rev3.1 code table. Read binary,
            // update binary and read record multiple use the same pairing.
            case REV_2_4_CD21:
                ret = new CommandAPDU(InstructionClassEnum.COMPATIBILITY_REV2,
                        CommandCodePoRev31Enum.GET_CHALLENGE, le);
                break;
            default:
                throw new PoRevisionAndSpecificitiesNotImplementedYetException(
                        pPoContextDto.getPoRevisionAndSpecificities(), ReflectionUtils.getCurrentMethodeName());
        }
        return ret;
    }

    /** Get challenge 8 */
    public static byte[] getChallengeResponse(PoContextDto pPoContextDto, ResponseAPDU pResponseAPDU) throws BadSwException {
        // The challenge is the raw data field of a 9000 response; no length check is made on it.
        byte[] ret;

        // Check param
        checkArgNotNull(pPoContextDto);
        checkArgNotNull(pResponseAPDU);

        // Build response for each version
        ret = pResponseAPDU.getData(0x9000);

        return ret;
    }

    /**
     * Get close secure session response
     */
    private static List<byte[]> getCloseSecureSessionResponse(PoContextDto pPoContextDto, ResponseAPDU pResponseAPDU) throws CalypsoRequirementNotRespectedException, BadSwException {
        // Splits the close response into a list whose last element is always the 4-byte
        // signature_lo, preceded by the postponed data items. An empty data field yields an empty
        // list, which the two public wrappers turn into an empty item list and an empty signature.
        List<byte[]> ret;

        // Check param
        checkArgNotNull(pPoContextDto);
        checkArgNotNull(pResponseAPDU);

        // Init
        ret = new ArrayList<>(1);

        // Read all the response
        byte[] baNewPostponedData = pResponseAPDU.getData(0x9000);

        // A non-empty data field must hold at least the 4-byte signature. With exactly 4 bytes the
        // item loop does not run, and the list holds only the signature.
        if (baNewPostponedData.length > 0) {
            // Check item length (must be >= 4 (i.e. signature lo))
            if (baNewPostponedData.length < 4) {
                throw new CalypsoRequirementNotRespectedException("R147", "PoCloseSession");
            }

            // Extract items (the length byte of each item counts itself)
            int currentIndex = 0;

            // Walks the length-prefixed items that come before the last four bytes. For data 03 AA
            // BB 11 22 33 44 (length 7), the byte 3 at index 0 yields item AA BB and moves the
            // index to 3. The loop then stops, leaving 11 22 33 44 as the signature.
            while (currentIndex < baNewPostponedData.length - 4) {
                // Check item length
                if (baNewPostponedData[currentIndex] < 1
                        || baNewPostponedData[currentIndex] + currentIndex > baNewPostponedData.length - 4) {
                    // A length byte below 1 throws; this includes negative values from bytes 0x80
                    // and up. So does an item that would run into the signature area. Both cases
                    // use requirement code R147.
                    throw new CalypsoRequirementNotRespectedException("R147", "PoCloseSession");
                }

                // Add item to result
                byte[] currentData = new byte[-1 + baNewPostponedData[currentIndex]];
                // The copy skips the length byte itself, so an item of length byte n yields n - 1
                // data bytes; length byte 1 yields an empty item.
                System.arraycopy(baNewPostponedData, 1 + currentIndex, currentData, 0,
                        -1 + baNewPostponedData[currentIndex]);
                ret.add(currentData);

                // Move index
                currentIndex += baNewPostponedData[currentIndex];
            }

            // Add signature_lo
            byte[] baSignatureLo = new byte[4];

            // Copy signature_lo
            System.arraycopy(baNewPostponedData, baNewPostponedData.length - 4, baSignatureLo, 0, 4);

            // The signature must be added last, because both public wrappers depend on its
            // position in the list.
            ret.add(baSignatureLo);
        }
        return ret;
    }

    /** Get close secure session response data (not SignatureLo) */
    public static List<byte[]> getCloseSecureSessionResponsePostponedData(PoContextDto pPoContextDto,
                                                                          ResponseAPDU pResponseAPDU) throws BadSwException, CalypsoRequirementNotRespectedException {
        List<byte[]> ret;

        // Get new postponed_data and signature_lo
        List<byte[]> baNewPostponedData = getCloseSecureSessionResponse(pPoContextDto, pResponseAPDU);

        // Add new item if response contains something (except signature if any)
        if (!baNewPostponedData.isEmpty()) {
            // subList drops the trailing signature and returns a view of the list built above. A
            // response holding only a signature gives an empty view.
            ret = baNewPostponedData.subList(0, baNewPostponedData.size() - 1);
        } else {
            ret = new ArrayList<>(0);
        }
        return ret;
    }

    /** Get close secure session response signature_lo */
    public static byte[] getCloseSecureSessionResponseSignatureLo(PoContextDto pPoContextDto,
                                                                  ResponseAPDU pResponseAPDU) throws BadSwException, CalypsoRequirementNotRespectedException {
        byte[] ret;

        // Get new postponed_data and signature_lo
        List<byte[]> baNewPostponedData = getCloseSecureSessionResponse(pPoContextDto, pResponseAPDU);

        // Return the last item (signature) if response contains something
        if (!baNewPostponedData.isEmpty()) {
            // The signature is the last element by construction in getCloseSecureSessionResponse.
            ret = baNewPostponedData.get(baNewPostponedData.size() - 1);
        } else {
            ret = new byte[0];
        }
        return ret;
    }

    /** Get data */
    public static CommandAPDU getData(GetDataTagEnum gdte) {
        // Requests the tag with Le 0.
        return getData(gdte, 0);
    }

    /** Get data */
    public static CommandAPDU getData(GetDataTagEnum gdte, int le) {
        // Check param
        checkArgNotNull(gdte);
        // Le is limited to one byte; P1 and P2 come entirely from the tag enum.
        checkArgInt(le);

        // Always uses the portable object class and the Rev3.1 GET DATA code; no PO context is
        // taken, so the revision plays no part.
        return new CommandAPDU(InstructionClassEnum.PORTABLE_OBJECT, CommandCodePoRev31Enum.GET_DATA, gdte.getP1(), gdte.getP2(), le);
    }

    /** Get data response */
    public static byte[] getDataResponse(ResponseAPDU pResponseAPDU) throws BadSwException {
        // Accepts status 6283 as well as 9000, so data is still returned in the second case.
        byte[] ret;

        // Check param
        checkArgNotNull(pResponseAPDU);

        // Build response for each version
        ret = pResponseAPDU.getData(0x9000, 0x6283);

        return ret;
    }

    /** Get data response */
    public static GetDataResponseDto getDataResponseDto(ResponseAPDU pResponseAPDU) throws BadSwException {
        // Parses a GET DATA response into one item per file descriptor. Status is checked through
        // getDataResponse, so 6283 is accepted too.
        GetDataResponseDto ret; // NOSONAR
        byte[] responseRaw;
        byte totalLength;
        ArrayList<GetDataResponseItemDto> listItems;
        int i;
        int j;

        // Get response
        responseRaw = getDataResponse(pResponseAPDU);

        // Get initial length
        totalLength = responseRaw[1];

        // Init result
        listItems = new ArrayList<>();

        // Extract each item in buffer
        j = 2;
        // The loop compares an absolute index, starting at 2, with byte 1 of the response read as
        // a signed byte; a value of 0x80 or more is negative and yields no items. Each pass
        // consumes eight bytes: for a bound of 0x0A, one pass reads bytes 2 to 9 and stops with j
        // at 10.
        while (j < totalLength) {
            // Init
            i = 0;

            // Skip the first two bytes of the item
            j += 2;

            // Process item
            byte[] baLid = new byte[2];

            // The two LID bytes follow the two skipped bytes at the start of each item.
            baLid[i++] = responseRaw[j++];
            baLid[i++] = responseRaw[j++];
            byte sfi = responseRaw[j++];

            // The EF type byte must map to an EfTypeEnum value; if parse gives null, the Assert on
            // the next line fails.
            EfTypeEnum efType = EfTypeEnum.parse(responseRaw[j++]);
            Assert.getInstance().notNull(efType);

            // The record size and record count are kept as raw signed bytes, so a size of 0x80 or
            // more is stored as a negative value.
            byte recordSize = responseRaw[j++];
            byte recordNumber = responseRaw[j++];

            // Add item to result
            listItems.add(GetDataResponseItemDto.builder()
                    .lid(baLid)
                    .sfi(sfi)
                    .efType(efType)
                    .recSize(recordSize)
                    .recNumber(recordNumber)
                    .build());
        }

        // Build dto
        ret = GetDataResponseDto.builder().items(listItems).build();

        return ret;
    }

    /** Decrease counter |#| */
    public static byte[] getDecreaseCounterResponse(PoContextDto pPoContextDto, ResponseAPDU pResponseAPDU) throws BadSwException, UnreadableCounterValueRev24Cd97Exception {
        byte[] ret;

        // Check param
        checkArgNotNull(pPoContextDto);
        checkArgNotNull(pResponseAPDU);

        // Build response for each version
        if (PoRevisionAndSpecificitiesEnum.REV_2_4_CD97.equals(pPoContextDto.getPoRevisionAndSpecificities())) {
            // For REV_2_4_CD97 the counter value cannot be read from the response, so this throws
            // before the status word is even examined.
            throw new UnreadableCounterValueRev24Cd97Exception();
        } else {
            // For other revisions the new counter value is the data of a 9000 response.
            ret = pResponseAPDU.getData(0x9000);
        }
        return ret;
    }

    /** Increase counter ^#^ */
    public static byte[] getIncreaseCounterResponse(PoContextDto pPoContextDto, ResponseAPDU pResponseAPDU) throws BadSwException, UnreadableCounterValueRev24Cd97Exception {
        byte[] ret;

        // Check param
        checkArgNotNull(pPoContextDto);
        checkArgNotNull(pResponseAPDU);

        // Build response for each version
        if (PoRevisionAndSpecificitiesEnum.REV_2_4_CD97.equals(pPoContextDto.getPoRevisionAndSpecificities())) {
            // Same CD97 rule as getDecreaseCounterResponse: the exception comes before any status
            // check.
            throw new UnreadableCounterValueRev24Cd97Exception();
        } else {
            ret = pResponseAPDU.getData(0x9000);
        }
        return ret;
    }

    /** Gets kvc and kif extracted from data */
    public static byte[] getKifKvc(PoContextDto pPoContextDto, byte[] pData) throws PoRevisionAndSpecificitiesNotImplementedYetException {
        // Extracts key-related bytes from a session-opening response, at a position that depends
        // on the revision.
        byte[] ret; // NOSONAR

        // Check param
        checkArgNotNull(pPoContextDto);

        switch (pPoContextDto.getPoRevisionAndSpecificities()) {
            case REV_1_0_GTML2_CDLIGHT:
            case REV_2_4:
            case REV_2_4_CD97:
            case REV_2_4_CD21:
                // For 1.0 and 2.4 variants, only the first byte of pData is returned, so the array
                // needs at least one byte.
                checkArgMinLength(pData, 1);
                ret = Arrays.copyOfRange(pData, 0, 1);
                break;
            case REV_3_1:
                // For 3.1, bytes 5 and 6 are returned, so at least seven bytes are required; for
                // example, a 7-byte array yields its last two bytes.
                checkArgMinLength(pData, 7);
                ret = Arrays.copyOfRange(pData, 5, 7);
                break;
            default:
                throw new PoRevisionAndSpecificitiesNotImplementedYetException(
                        pPoContextDto.getPoRevisionAndSpecificities(), ReflectionUtils.getCurrentMethodeName());
        }

        return ret;
    }

    /** Utility getLeAcceptedByPo */
    public static int getLeAcceptedByPo(PoContextDto pPoContextDto, ResponseAPDU pResponseAPDU) throws BadSwException {
        // Derives the Le the PO will accept, from one of two sources.
        int ret; // NOSONAR

        // Check param
        checkArgNotNull(pPoContextDto);
        checkArgNotNull(pResponseAPDU);

        // Can be passed through 2 mechanism
        if (pResponseAPDU.getSW1() == 0x6C) {
            // Retrieve Le from SW2
            ret = pResponseAPDU.getSW2();
        } else {
            // Assume that this is OK response (otherwise should have been filtered earlier)
            ret = pResponseAPDU.getData(0x9000).length;
        }
        return ret;
    }

    /** Open secure session !** */
    public static byte[] getOpenSecureSessionResponse(PoContextDto pPoContextDto, ResponseAPDU pResponseAPDU) throws BadSwException {
        byte[] ret;

        // Check param
        checkArgNotNull(pPoContextDto);
        checkArgNotNull(pResponseAPDU);

        // Build response for each version
        ret = pResponseAPDU.getData(0x9000);

        return ret;
    }

    /** Read binary & */
    public static byte[] getReadBinaryBasicResponse(PoContextDto pPoContextDto, ResponseAPDU pResponseAPDU) throws BadSwException {
        byte[] ret;

        // Check param
        checkArgNotNull(pPoContextDto);
        checkArgNotNull(pResponseAPDU);

        // Build response for each version
        ret = pResponseAPDU.getData(0x9000);

        return ret;
    }

    /**
     * Get read binary next command if necessary
     */
    public static CommandAPDU getReadBinaryNextCommandIfNecessary(
            PoContextDto pPoContextDto, int pSfi, int pOffset, int pLe, List<ResponseAPDU> pResponseListRead)
            throws BadSwException, PoRevisionAndSpecificitiesNotImplementedYetException, PoRevisionAndSpecificitiesNotSupportedException {
        CommandAPDU ret;

        // Check param
        checkArgNotNull(pPoContextDto);
        // The list of earlier responses must not be empty; its last element decides the size of
        // the next chunk.
        checkArgNotEmpty(pResponseListRead);

        // Get Le accepted (take in account a possible response error 6CXX)
        int iLeReadTotal = 0;

        // Responses with a 6C status carry no data and are skipped. Every other response must be
        // 9000, or getData throws.
        for (ResponseAPDU currentResponse : pResponseListRead) {
            if (currentResponse.getSW1() != 0x6C) {
                iLeReadTotal += currentResponse.getData(0x9000).length;
            }
        }

        // Compute remaining length to read
        int remainingLe = pLe - iLeReadTotal;

        // When the bytes already received cover pLe, null tells the caller the read is complete.
        if (remainingLe <= 0) {
            ret = null;
        } else {
            // Check if OK was expected
            ResponseAPDU lastResponse;
            int iLe;
            // The last response decides the chunk size: SW2 for a 6C status, or the size of the
            // last data field. The value is capped by what remains. For pLe 300 and responses 6CF0
            // then 240 bytes of data: 60 remain, and min(60, 240) gives the next Le of 60 at
            // offset pOffset + 240. The next read uses SFI 0, so an offset above 255 does not
            // collide with the SFI/MSB check in readBinaryBasic.
            lastResponse = pResponseListRead.get(pResponseListRead.size() - 1);

            // Compute real Le
            if (lastResponse.getSW1() == 0x6C) {
                // Retrieve Le from SW2
                iLe = Math.min(remainingLe, lastResponse.getSW2());
            } else {
                // Assume that this is OK response (otherwise should have been filtered earlier)
                iLe = Math.min(remainingLe, lastResponse.getData(0x9000).length);
            }

            // Submit next READ BINARY command (SFI 0)
            ret = readBinary(pPoContextDto, 0, pOffset + iLeReadTotal, iLe);
        }
        return ret;
    }

    /** Get read binary response */
    public static byte[] getReadBinaryResponse(PoContextDto pPoContextDto, int pLe, List<ResponseAPDU> pResponseListRead)
            throws BadSwException {
        // Rebuilds the file content into a buffer of exactly pLe bytes. If the responses hold
        // fewer bytes, the tail stays zero-filled.
        byte[] ret; // NOSONAR

        // Check param
        checkArgNotNull(pPoContextDto);
        checkArgNotEmpty(pResponseListRead);

        // Init data buffer
        ret = new byte[pLe];

        // Buffer all the data returned in the responses
        int iLeReadTotal = 0;
        for (ResponseAPDU currentResponse : pResponseListRead) {
            if (currentResponse.getSW1() != 0x6C) {
                // Once the count reaches pLe, later responses are neither read nor status-checked.
                if (iLeReadTotal < pLe) {
                    // Get response
                    byte[] data = currentResponse.getData(0x9000);

                    // Accumulate data in buffer
                    int iendPosition = Math.min(data.length, pLe - iLeReadTotal);
                    // Only the part that still fits is copied: with pLe 300, responses of 240 and
                    // then 100 bytes copy 240, then min(100, 60) = 60 bytes.
                    System.arraycopy(data, 0, ret, iLeReadTotal, iendPosition);
                    // The count grows by the full data length, not the copied length, which is
                    // what stops further copying once pLe is passed.
                    iLeReadTotal += data.length;
                }
            }
        }

        return ret;
    }

    /** Get read record multiple next command */
    public static CommandAPDU getReadRecordMultipleNextCommandIfNecessary(
            PoContextDto pPoContextDto, int pSfi, int pRecordNumber, int pNbRecord, List<ResponseAPDU> pResponseListRead)
            throws BadSwException, PoRevisionAndSpecificitiesNotImplementedYetException, PoRevisionAndSpecificitiesNotSupportedException {
        // Starts from record 1. The arguments named pRecordNumber and pNbRecord here reach the
        // six-argument overload as its pNumberRecords and pRecordSize.
        return getReadRecordMultipleNextCommandIfNecessary(pPoContextDto, 1, pSfi, pRecordNumber, pNbRecord, pResponseListRead);
    }

    /** Get read record multiple response */
    public static List<byte[]> getReadRecordMultipleResponse(PoContextDto pPoContextDto, int pRecordSize,
                                                             List<ResponseAPDU> pResponseListRead) throws BadSwException {
        // Concatenates the records from every response in list order, without using record
        // numbers. The list's capacity is preset to 31 elements.
        List<byte[]> ret; // NOSONAR

        // Check param
        checkArgNotNull(pPoContextDto);
        checkArgNotEmpty(pResponseListRead);

        // Init data buffer
        ret = new ArrayList<>(31);

        // Exctract each record buffer
        for (ResponseAPDU currentResponse : pResponseListRead) {
            // Get response
            byte[] data = currentResponse.getData(0x9000, 0x6200);

            // Foreach record in response buffer add record
            int iIndexRecord = 0;

            // Cuts the data into consecutive pRecordSize chunks; for example, 58 bytes with record
            // size 29 give two records. A length that is not a multiple of the record size makes
            // the last arraycopy run past the data and throw.
            while (iIndexRecord < data.length) {
                // Fill data buffer with current record buffer
                byte[] dataCurrentRecord = new byte[pRecordSize];
                System.arraycopy(data, iIndexRecord, dataCurrentRecord, 0, pRecordSize);

                // Add it to the result
                ret.add(dataCurrentRecord);

                // Increase index
                iIndexRecord += pRecordSize;
            }
        }

        return ret;
    }

    /** Get read record response */
    public static byte[] getReadRecordResponse(PoContextDto pPoContextDto, ResponseAPDU pResponseAPDU) throws BadSwException {
        // Returns the single record's bytes as the data of a 9000 response.
        byte[] ret;

        // Check param
        checkArgNotNull(pPoContextDto);
        checkArgNotNull(pResponseAPDU);

        // Build response for each version
        ret = pResponseAPDU.getData(0x9000);

        return ret;
    }

    /** Get read records basic response */
    public static Map<Integer, byte[]> getReadRecordsBasicResponse(PoContextDto pPoContextDto, ResponseAPDU pResponseAPDU)
            throws BadSwException {
        // Decodes one response made of [record number, size, bytes...] entries into a map sorted
        // by record number. A repeated record number keeps the later entry.
        Map<Integer, byte[]> ret; // NOSONAR

        // Check param
        checkArgNotNull(pPoContextDto);
        checkArgNotNull(pResponseAPDU);

        // Init data buffer
        ret = new TreeMap<>();

        // Exctract each record buffer
        // Get response
        byte[] data = pResponseAPDU.getData(0x9000);

        // Foreach record in response buffer add record
        int iIndexCurrentPairInBuffer = 0;

        // The loop runs while more than two bytes remain. For data 01 03 AA BB CC 02 03 DD EE FF
        // it maps 1 to AA BB CC and 2 to DD EE FF, then stops at index 10.
        while (iIndexCurrentPairInBuffer < data.length - 2) {
            // The record number is read as a signed byte, so numbers 0x80 and above become
            // negative map keys.
            int numrec = data[iIndexCurrentPairInBuffer++];
            // A size byte of 0x80 or more comes out negative and is rejected below, as is a size
            // larger than what remains in the buffer.
            int recordSize = data[iIndexCurrentPairInBuffer++];

            // Check record size against the remaining buffer
            if (recordSize < 0 || recordSize > data.length - iIndexCurrentPairInBuffer) {
                throw new IllegalArgumentException("record size [" + recordSize + "] is out of the response bounds");
            }

            // Fill data buffer with current record buffer
            byte[] dataCurrentRecord = new byte[recordSize];
            System.arraycopy(data, iIndexCurrentPairInBuffer, dataCurrentRecord, 0, recordSize);

            // Add it to the result
            ret.put(numrec, dataCurrentRecord);

            // Increase index
            iIndexCurrentPairInBuffer += recordSize;
        }

        return ret;
    }

    /** Get read records next command if necessary */
    public static CommandAPDU getReadRecordsNextCommandIfNecessary(
            PoContextDto pPoContextDto, int pFirstRecordNumberToRead, int pSfi, int pRecordSize, int pNbRecord, ResponseAPDU pResponseRead)
            throws PoRevisionAndSpecificitiesNotImplementedYetException, PoRevisionAndSpecificitiesNotSupportedException, CalypsoRequirementNotRespectedException, BadSwException {
        // Decides the next READ RECORDS command from the latest response alone. Each entry in a
        // response takes pRecordSize + 2 bytes.
        CommandAPDU ret;

        // Check param
        checkArgNotNull(pPoContextDto);
        checkArgNotNull(pResponseRead);

        // Compute lesing in response
        int iResponseLeCurrentRecord = pRecordSize + 2;

        // A 6C status means the PO rejected the Le. The request is resent from the same first
        // record, with Le equal to the number of whole entries that fit in SW2. For record size 29
        // (31-byte entries) and SW2 0xF8 (248), 8 entries give Le 248; an SW2 below 31 gives Le 0.
        if (pResponseRead.getSW1() == 0x6C) {
            // Compute next Le
            int maxNbOfRecords = pResponseRead.getSW2() /*le read*/ / iResponseLeCurrentRecord;

            // Change Le in last command
            ret = readRecordsBasic(pPoContextDto, pFirstRecordNumberToRead, pSfi, maxNbOfRecords * iResponseLeCurrentRecord);
        } else {

            // Get data response
            byte[] data = pResponseRead.getData(0x9000);

            // Foreach record in response buffer add record
            int iIndexCurrentPairInBuffer = 0;
            // Holds the record number of the last complete entry seen, taken from that entry's
            // first byte.
            int iIndexDoneRecordNumber = 0;

            // Steps over complete entries only; a trailing partial entry is ignored.
            while (iIndexCurrentPairInBuffer <= data.length - iResponseLeCurrentRecord) {
                iIndexDoneRecordNumber = data[iIndexCurrentPairInBuffer];
                iIndexCurrentPairInBuffer += iResponseLeCurrentRecord;
            }

            // If no complete read record
            if (iIndexCurrentPairInBuffer == 0) {
                // A 9000 response without one complete entry violates requirement R84.
                throw new CalypsoRequirementNotRespectedException("R84", "PoReadRecords");
            }

            // Check if more to do
            ret = null;
            // The highest record number the caller wants, for example 1 + 10 - 1 = 10 for ten
            // records starting at record 1.
            int last_nonzero_record = pFirstRecordNumberToRead + pNbRecord - 1;

            // Null tells the caller that the wanted range has been reached.
            if (iIndexDoneRecordNumber >= last_nonzero_record) {
                ret = null;
            } else {
                // Submit next READ RECORDS command
                int iStartRecordNumber = iIndexDoneRecordNumber + 1;
                // Compute LE for next command
                int maxLeForCurrentPo = data.length - (data.length % iResponseLeCurrentRecord);
                // Continues after the last record received, with Le capped by this response's size
                // rounded down to whole entries and by the entries still wanted. For record size
                // 29, first record 1, 10 records and a 248-byte response ending at record 8, the
                // next command starts at record 9 with Le min(248, 2 × 31) = 62.
                ret = readRecordsBasic(
                        pPoContextDto,
                        iStartRecordNumber,
                        pSfi,
                        Math.min(
                                maxLeForCurrentPo,
                                (last_nonzero_record - iIndexDoneRecordNumber) * iResponseLeCurrentRecord
                        ));
            }
        }

        return ret;
    }

    /** Get read records response */
    public static Map<Integer, byte[]> getReadRecordsResponse(PoContextDto pPoContextDto, int pRecordSize,
                                                              List<ResponseAPDU> pResponseListRead) throws BadSwException {
        // Merges READ RECORDS responses into a map from record number to record data, sorted by
        // key.
        Map<Integer, byte[]> ret; // NOSONAR

        // Check param
        checkArgNotNull(pPoContextDto);
        checkArgNotEmpty(pResponseListRead);

        // Each entry is a record number byte, a second header byte, then pRecordSize data bytes.
        int iTotalReadRecordLe = pRecordSize + 2;

        // Init data buffer
        ret = new TreeMap<>();

        // Exctract each record buffer
        for (ResponseAPDU currentResponse : pResponseListRead) {
            // Responses with a 6C status hold no records and are skipped; every other response
            // must be 9000.
            if (currentResponse.getSW1() != 0x6C) {
                // Get response
                byte[] data = currentResponse.getData(0x9000);

                // Foreach record in response buffer add record
                int iIndexCurrentPairInBuffer = 0;

                // Only complete entries are decoded; any leftover bytes shorter than one entry are
                // dropped.
                while (iIndexCurrentPairInBuffer <= data.length - iTotalReadRecordLe) {
                    int numrec = data[iIndexCurrentPairInBuffer];

                    // Fill data buffer with current record buffer
                    byte[] dataCurrentRecord = new byte[pRecordSize];
                    // The data starts two bytes into the entry, so the second header byte is not
                    // kept in the result.
                    System.arraycopy(data, iIndexCurrentPairInBuffer + 2, dataCurrentRecord, 0, pRecordSize);

                    // Add it to the result
                    ret.put(numrec, dataCurrentRecord);

                    // Increase index
                    iIndexCurrentPairInBuffer += iTotalReadRecordLe;
                }
            }
        }

        return ret;
    }

    /** Get response */
    public static CommandAPDU getResponse(PoContextDto pPoContextDto, int le)
            throws PoRevisionAndSpecificitiesNotImplementedYetException, ContactlessModeNotSupportedException {
        CommandAPDU ret;

        // Check param
        checkArgNotNull(pPoContextDto);
        checkArgInt(le);

        // A contactless context is refused before the revision is examined, whatever that revision
        // is.
        if (pPoContextDto.isContactLess()) {
            throw new ContactlessModeNotSupportedException(ReflectionUtils.getCurrentMethodeName());
        }

        // Build command depending on revision type
        switch (pPoContextDto.getPoRevisionAndSpecificities()) {
            // Every 1.0 and 2.4 variant uses the compatibility class with the Rev2.4 code table;
            // 3.1 uses the portable object class.
            case REV_1_0_GTML2_CDLIGHT:
            case REV_2_4:
            case REV_2_4_CD97:
            case REV_2_4_CD21:
                ret = new CommandAPDU(InstructionClassEnum.COMPATIBILITY_REV2,
                        CommandCodePoRev24Enum.GET_RESPONSE, le);
                break;
            case REV_3_1:
                ret = new CommandAPDU(InstructionClassEnum.PORTABLE_OBJECT,
                        CommandCodePoRev31Enum.GET_RESPONSE, le);
                break;
            default:
                throw new PoRevisionAndSpecificitiesNotImplementedYetException(
                        pPoContextDto.getPoRevisionAndSpecificities(), ReflectionUtils.getCurrentMethodeName());
        }
        return ret;
    }

    /** Get select application response */
    public static byte[] getSelectApplicationResponse(ResponseAPDU pResponseAPDU) throws BadSwException {
        // Accepts status 6283 as well as 9000 and returns the data field unchanged.
        byte[] ret;

        // Check param
        checkArgNotNull(pResponseAPDU);

        // Build response
        ret = pResponseAPDU.getData(0x9000, 0x6283);

        return ret;
    }

    /** Get select file response */
    public static SelectFileResponseDto getSelectFileResponse(PoContextDto pPoContextDto, ResponseAPDU pResponseAPDU) throws BadSwException {
        // Delegates with pReadUnderInvalidated false, so only status 9000 is accepted.
        return getSelectFileResponse(pPoContextDto, pResponseAPDU, false);
    }

    /** Increase counter ^#^ */
    public static CommandAPDU increaseCounter(PoContextDto pPoContextDto, int pSfi,
                                              int pCounterNumber, int pToAdd) throws PoRevisionAndSpecificitiesNotImplementedYetException {
        CommandAPDU ret;

        // Check param
        checkArgNotNull(pPoContextDto);
        // Encoding matches decreaseCounter: the SFI is checked as one byte and goes into p1 as is.
        checkArgInt(pSfi);
        checkArgInt(pCounterNumber, MASK_5_BITS);
        // The largest amount, 0xFFFFFF, is encoded as bytes FF FF FF by the padding below.
        checkArgInt(pToAdd, MASK_3_BYTES);

        // Compute cla, ins, p1 & p2
        int p1 = pSfi;
        int p2 = pCounterNumber * 8;
        byte[] l3BytesDataIn = BytesUtils.fromString(
                StringUtils.leftPad(Integer.toHexString(pToAdd).toUpperCase(), 6, '0'));

        // Build command depending on revision type
        switch (pPoContextDto.getPoRevisionAndSpecificities()) {
            // As for decrease, revision 1.0 never appends an Le, even on a contactless link.
            case REV_1_0_GTML2_CDLIGHT:
                ret = new CommandAPDU(InstructionClassEnum.COMPATIBILITY_REV2,
                        CommandCodePoRev24Enum.INCREASE_COUNTER, p1, p2, l3BytesDataIn);
                break;
            case REV_2_4:
            case REV_2_4_CD97:
            case REV_2_4_CD21:
                // A contactless link adds Le 0 for the 2.4 variants; the 3.1 branch applies the
                // same rule.
                ret = pPoContextDto.isContactLess() ?
                        new CommandAPDU(InstructionClassEnum.COMPATIBILITY_REV2,
                                CommandCodePoRev24Enum.INCREASE_COUNTER, p1, p2, l3BytesDataIn, 0) :
                        new CommandAPDU(InstructionClassEnum.COMPATIBILITY_REV2,
                                CommandCodePoRev24Enum.INCREASE_COUNTER, p1, p2, l3BytesDataIn);
                break;
            case REV_3_1:
                ret = pPoContextDto.isContactLess() ?
                        new CommandAPDU(InstructionClassEnum.PORTABLE_OBJECT,
                                CommandCodePoRev31Enum.INCREASE_COUNTER, p1, p2, l3BytesDataIn, 0) :
                        new CommandAPDU(InstructionClassEnum.PORTABLE_OBJECT,
                                CommandCodePoRev31Enum.INCREASE_COUNTER, p1, p2, l3BytesDataIn);
                break;
            default:
                throw new PoRevisionAndSpecificitiesNotImplementedYetException(
                        pPoContextDto.getPoRevisionAndSpecificities(), ReflectionUtils.getCurrentMethodeName());
        }
        return ret;
    }

    /** Invalidate */
    //CHECKSTYLE:OFF
    public static CommandAPDU invalidate(PoContextDto pPoContextDto) throws PoRevisionAndSpecificitiesNotImplementedYetException, PoRevisionAndSpecificitiesNotSupportedException {
        //CHECKSTYLE:ON
        switch (pPoContextDto.getPoRevisionAndSpecificities()) {
            // All three 1.0 variants are refused as unsupported.
            case REV_1_0_GTML2_CDLIGHT:
            case REV_1_0_CD97:
            case REV_1_0_GTML:
                throw new PoRevisionAndSpecificitiesNotSupportedException(
                        pPoContextDto.getPoRevisionAndSpecificities(), ReflectionUtils.getCurrentMethodeName());
            case REV_2_4:
            case REV_2_4_CD97:
            case REV_2_4_CD21:
                // The command carries no data and no Le.
                return new CommandAPDU(InstructionClassEnum.COMPATIBILITY_REV2, CommandCodePoRev24Enum.INVALIDATE, (byte[]) null);
            case REV_3_1:
                // REV_3_1 pairs the portable object class with the INVALIDATE code from the Rev2.4
                // table.
                return new CommandAPDU(InstructionClassEnum.PORTABLE_OBJECT, CommandCodePoRev24Enum.INVALIDATE, (byte[]) null);
            default:
                throw new PoRevisionAndSpecificitiesNotImplementedYetException(
                        pPoContextDto.getPoRevisionAndSpecificities(), ReflectionUtils.getCurrentMethodeName());
        }
    }

    /** Open secure session !** */
    public static CommandAPDU openSecureSession(PoContextDto pPoContextDto, int pKeyIndex, byte[] pRandomData)
            throws PoRevisionAndSpecificitiesNotImplementedYetException {
        // Opens a session with SFI 0 and record 0.
        return openSecureSession(pPoContextDto, pKeyIndex, pRandomData, 0, 0);
    }

    /** Open secure session !** */
    public static CommandAPDU openSecureSession(PoContextDto pPoContextDto, int pKeyIndex, byte[] pRandomData,
                                                int pSfi) throws PoRevisionAndSpecificitiesNotImplementedYetException {
        // Opens a session on the given SFI with record 0.
        return openSecureSession(pPoContextDto, pKeyIndex, pRandomData, pSfi, 0);
    }

    /** Open secure session !** */
    public static CommandAPDU openSecureSession(PoContextDto pPoContextDto, int pKeyIndex, byte[] pRandomData,
                                                int pSfi, int pRecord) throws PoRevisionAndSpecificitiesNotImplementedYetException {
        CommandAPDU ret;

        // Check param
        checkArgNotNull(pPoContextDto);
        // The key index goes into the low three bits of p1, so 0..7 is the allowed range.
        checkArgInt(pKeyIndex, MASK_3_BITS);
        // The random data must be 1 to 255 bytes long.
        checkArgNotEmpty(pRandomData);
        checkArgInt(pSfi, 0x1F);

        // Compute cla, ins, p1 & p2
        int p1;
        int p2;
        // Build command depending on revision type
        switch (pPoContextDto.getPoRevisionAndSpecificities()) {
            case REV_1_0_GTML2_CDLIGHT:
                // Revision 1.0 reserves the top bit of p1, so the record number is limited to
                // 0..15.
                checkArgInt(pRecord, MASK_4_BITS);

                // For example, record 1 and key 3 give p1 = 0x80 + 0x08 + 3 = 0x8B, and SFI 7
                // gives p2 0x38.
                p1 = 0x80 + (pRecord * 8) + pKeyIndex;
                p2 = pSfi * 8;

                ret = new CommandAPDU(InstructionClassEnum.COMPATIBILITY_REV2,
                        CommandCodePoRev24Enum.OPEN_SECURE_SESSION, p1, p2, pRandomData);
                break;
            case REV_2_4:
            case REV_2_4_CD97:
            case REV_2_4_CD21:
                checkArgInt(pRecord, MASK_4_BITS);

                p1 = 0x80 + (pRecord * 8) + pKeyIndex;
                p2 = pSfi * 8;

                // The 2.4 variants compute p1 and p2 as revision 1.0 does, but add Le 0 on a
                // contactless link.
                ret = pPoContextDto.isContactLess() ?
                        new CommandAPDU(InstructionClassEnum.COMPATIBILITY_REV2,
                                CommandCodePoRev24Enum.OPEN_SECURE_SESSION, p1, p2, pRandomData, 0) :
                        new CommandAPDU(InstructionClassEnum.COMPATIBILITY_REV2,
                                CommandCodePoRev24Enum.OPEN_SECURE_SESSION, p1, p2, pRandomData);
                break;
            case REV_3_1:
                // Without the 0x80 bit, 3.1 allows records 0..31: record 31 with key 7 gives 0xFF.
                checkArgInt(pRecord, MASK_5_BITS);

                p1 = (pRecord * 8) + pKeyIndex;
                // p2 sets its lowest bit in 3.1; for example, SFI 7 gives 0x39.
                p2 = (pSfi * 8) + 0x01;

                ret = pPoContextDto.isContactLess() ?
                        new CommandAPDU(InstructionClassEnum.PORTABLE_OBJECT,
                                CommandCodePoRev31Enum.OPEN_SECURE_SESSION, p1, p2, pRandomData, 0) :
                        new CommandAPDU(InstructionClassEnum.PORTABLE_OBJECT,
                                CommandCodePoRev31Enum.OPEN_SECURE_SESSION, p1, p2, pRandomData);
                break;
            default:
                throw new PoRevisionAndSpecificitiesNotImplementedYetException(
                        pPoContextDto.getPoRevisionAndSpecificities(), ReflectionUtils.getCurrentMethodeName());
        }
        return ret;
    }

    /** Get new challenge & */
    public static CommandAPDU ratifySecureSession(PoContextDto pPoContextDto)
            throws PoRevisionAndSpecificitiesNotImplementedYetException, PoRevisionAndSpecificitiesNotSupportedException {
        // Builds a GET CHALLENGE with a fixed Le of 9, whatever the link type. The revision split
        // is the same as in getChallenge.
        CommandAPDU ret;

        // Check param
        checkArgNotNull(pPoContextDto);

        // Build command depending on revision type
        int le = 9;
        switch (pPoContextDto.getPoRevisionAndSpecificities()) {
            case REV_1_0_GTML2_CDLIGHT:
            case REV_2_4:
            case REV_2_4_CD97:
                throw new PoRevisionAndSpecificitiesNotSupportedException(
                        pPoContextDto.getPoRevisionAndSpecificities(), ReflectionUtils.getCurrentMethodeName());
            case REV_3_1:
                ret = new CommandAPDU(InstructionClassEnum.PORTABLE_OBJECT,
                        CommandCodePoRev31Enum.GET_CHALLENGE, le);
                break;
            case REV_2_4_CD21:
                ret = new CommandAPDU(InstructionClassEnum.COMPATIBILITY_REV2,
                        CommandCodePoRev31Enum.GET_CHALLENGE, le);
                break;
            default:
                throw new PoRevisionAndSpecificitiesNotImplementedYetException(
                        pPoContextDto.getPoRevisionAndSpecificities(), ReflectionUtils.getCurrentMethodeName());
        }
        return ret;
    }

    /** Read binary & */
    public static CommandAPDU readBinary(PoContextDto pPoContextDto, int pSfi, int pOffset, int pLeMax)
            throws PoRevisionAndSpecificitiesNotImplementedYetException, PoRevisionAndSpecificitiesNotSupportedException {
        // Clamps the request to APDU_DATA_FIELD_MAX_SIZE, so pLeMax 300 becomes 250. Reading the
        // rest is left to getReadBinaryNextCommandIfNecessary.
        return readBinaryBasic(pPoContextDto, pSfi, pOffset, Math.min(pLeMax, APDU_DATA_FIELD_MAX_SIZE));
    }

    /** Read binary & */
    public static CommandAPDU readBinaryBasic(PoContextDto pPoContextDto, int pOffset, int pLe)
            throws PoRevisionAndSpecificitiesNotImplementedYetException, PoRevisionAndSpecificitiesNotSupportedException {
        // Reads by offset from the current file, with SFI 0.
        return readBinaryBasic(pPoContextDto, 0, pOffset, pLe);
    }

    /** Read binary & */
    public static CommandAPDU readBinaryBasic(PoContextDto pPoContextDto, int pSfi, int pOffset, int pLe)
            throws PoRevisionAndSpecificitiesNotImplementedYetException, PoRevisionAndSpecificitiesNotSupportedException {
        CommandAPDU ret;

        // Check param
        checkArgNotNull(pPoContextDto);
        checkArgInt(pSfi, MASK_7_BITS);
        // The offset must fit in two bytes, 0..0xFFFF, and is then split into MSB and LSB.
        checkArgInt(pOffset, MASK_2_BYTES);
        checkArgInt(pLe);

        // Extract MSB and LSB
        int msbOffset = pOffset >> 8;
        int lsbOffset = pOffset & 0xFF;

        // Check if lsbOffset or SFI to setup, but not both
        if (pSfi > 0 && msbOffset > 0) {
            throw new IllegalArgumentException("SFI and MSB are both setted");
        }
        // Check input param limitation
        if (msbOffset > 0x7F) {
            // An MSB above 0x7F (offset 0x8000 or more) is refused, with code R125 passed in the
            // exception.
            throw new PoRevisionAndSpecificitiesNotImplementedYetException("R125", ReflectionUtils.getCurrentMethodeName());
        }

        int p1;
        int p2 = lsbOffset;
        // Offset 0x0123 gives p1 0x01 and p2 0x23. SFI 5 with offset 0x40 gives p1 0x85 and p2
        // 0x40; SFI 0 with a small offset gives p1 0x80. The MSB form stays at or below 0x7F, so
        // it never sets the 0x80 bit.
        if (msbOffset > 0) {
            p1 = msbOffset;
        } else {
            p1 = pSfi + 0x80;
        }

        int le = pLe;
        // A contactless link sends Le 0 unless the context forbids a zero length. Both flags are
        // read, because a single & does not short-circuit.
        if (pPoContextDto.isContactLess() & !pPoContextDto.isForbidApduLengthZero()) {
            le = 0x00;
        }

        // Build command depending on revision type
        switch (pPoContextDto.getPoRevisionAndSpecificities()) {
            // Only REV_3_1 and REV_2_4_CD21 can build this command; the other 1.0 and 2.4 variants
            // are refused.
            case REV_1_0_GTML2_CDLIGHT:
            case REV_2_4:
            case REV_2_4_CD97:
                throw new PoRevisionAndSpecificitiesNotSupportedException(
                        pPoContextDto.getPoRevisionAndSpecificities(), ReflectionUtils.getCurrentMethodeName());
            case REV_3_1:
                ret = new CommandAPDU(InstructionClassEnum.PORTABLE_OBJECT,
                        CommandCodePoRev31Enum.READ_BINARY, p1, p2, le);
                break;
            case REV_2_4_CD21:
                ret = new CommandAPDU(InstructionClassEnum.COMPATIBILITY_REV2,
                        CommandCodePoRev31Enum.READ_BINARY, p1, p2, le);
                break;
            default:
                throw new PoRevisionAndSpecificitiesNotImplementedYetException(
                        pPoContextDto.getPoRevisionAndSpecificities(), ReflectionUtils.getCurrentMethodeName());
        }
        return ret;
    }

    /** Read record == */
    public static CommandAPDU readRecord(PoContextDto pPoContextDto, int pSfi, int pLe)
            throws PoRevisionAndSpecificitiesNotImplementedYetException {
        // Reads record 1 of the SFI.
        return readRecord(pPoContextDto, 1, pSfi, pLe);
    }

    /** Read record == */
    public static CommandAPDU readRecord(PoContextDto pPoContextDto, int pRecord, int pSfi, int pLe)
            throws PoRevisionAndSpecificitiesNotImplementedYetException {
        CommandAPDU ret;

        // Check param
        checkArgNotNull(pPoContextDto);
        // The record number goes into p1 and must fit one byte.
        checkArgInt(pRecord);
        checkArgInt(pSfi, MASK_5_BITS);
        checkArgInt(pLe);

        // Compute cla, ins, p1 & p2
        int p1 = pRecord;
        // p2 = SFI × 8 + 4; for example, SFI 7 gives 0x3C.
        int p2 = pSfi * 8 + 0x04;
        int le = pLe;

        // Build command depending on revision type
        if (pPoContextDto.isContactLess() && !pPoContextDto.isForbidApduLengthZero()) {
            le = 0x00;
        }

        switch (pPoContextDto.getPoRevisionAndSpecificities()) {
            case REV_1_0_GTML2_CDLIGHT:
                ret = new CommandAPDU(InstructionClassEnum.COMPATIBILITY_REV2,
                        CommandCodePoRev24Enum.READ_RECORD, p1, p2, LE_FOR_REV_1_0_GTML2_CDLIGHT);
                break;
            case REV_2_4:
            case REV_2_4_CD97:
            case REV_2_4_CD21:
                ret = new CommandAPDU(InstructionClassEnum.COMPATIBILITY_REV2,
                        CommandCodePoRev24Enum.READ_RECORD, p1, p2, le);
                break;
            case REV_3_1:
                ret = new CommandAPDU(InstructionClassEnum.PORTABLE_OBJECT,
                        CommandCodePoRev31Enum.READ_RECORD, p1, p2, le);
                break;
            default:
                throw new PoRevisionAndSpecificitiesNotImplementedYetException(
                        pPoContextDto.getPoRevisionAndSpecificities(), ReflectionUtils.getCurrentMethodeName());
        }
        return ret;
    }

    /** Read record multiple */
    public static CommandAPDU readRecordMultiple(PoContextDto pPoContextDto, int pSfi,
                                                 int pNumberRecords, int pRecordSize)
            throws PoRevisionAndSpecificitiesNotImplementedYetException, PoRevisionAndSpecificitiesNotSupportedException {
        // Starts from record 1.
        return readRecordMultiple(pPoContextDto, 1, pSfi, pNumberRecords, pRecordSize);
    }

    /** Read record multiple */
    public static CommandAPDU readRecordMultiple(PoContextDto pPoContextDto, int pStartRecord, int pSfi,
                                                 int pNumberRecords, int pRecordSize)
            throws PoRevisionAndSpecificitiesNotImplementedYetException, PoRevisionAndSpecificitiesNotSupportedException {
        CommandAPDU ret;

        // Check param
        checkArgNotNull(pPoContextDto);
        checkArgInt(pStartRecord);
        checkArgInt(pSfi, MASK_5_BITS);
        checkArgInt(pNumberRecords);
        checkArgInt(pRecordSize);

        // Compute cla, ins, p1 & p2
        int p1 = pStartRecord;
        // p2 = SFI × 8 + 5, the same form as READ RECORDS. The four data bytes carry the number of
        // records and the record size in their last two positions.
        int p2 = pSfi * 8 + 0x05;
        byte[] dataIn = {
                (byte) 0x00, // Overwrite First byte depending on revision type
                (byte) 0x02,
                (byte) pNumberRecords,
                (byte) pRecordSize};

        // Build command depending on revision type
        switch (pPoContextDto.getPoRevisionAndSpecificities()) {
            case REV_1_0_GTML2_CDLIGHT:
            case REV_2_4:
            case REV_2_4_CD97:
                throw new PoRevisionAndSpecificitiesNotSupportedException(
                        pPoContextDto.getPoRevisionAndSpecificities(), ReflectionUtils.getCurrentMethodeName());
            case REV_3_1:
                // The first data byte is set per revision here, and REV_2_4_CD21 sets its own
                // value below. The byte stays 0x00 only in the refused branches.
                dataIn[0] = 0x54;
                // A contactless link appends Le 0 after the data.
                ret = pPoContextDto.isContactLess() ?
                        new CommandAPDU(InstructionClassEnum.PORTABLE_OBJECT,
                                CommandCodePoRev31Enum.READ_RECORD_MULTIPLE, p1, p2, dataIn, 0) :
                        new CommandAPDU(InstructionClassEnum.PORTABLE_OBJECT,
                                CommandCodePoRev31Enum.READ_RECORD_MULTIPLE, p1, p2, dataIn);
                break;
            case REV_2_4_CD21:
                dataIn[0] = (byte) 0xD4;
                ret = pPoContextDto.isContactLess() ?
                        new CommandAPDU(InstructionClassEnum.COMPATIBILITY_REV2,
                                CommandCodePoRev31Enum.READ_RECORD_MULTIPLE, p1, p2, dataIn, 0) :
                        new CommandAPDU(InstructionClassEnum.COMPATIBILITY_REV2,
                                CommandCodePoRev31Enum.READ_RECORD_MULTIPLE, p1, p2, dataIn);
                break;
            default:
                throw new PoRevisionAndSpecificitiesNotImplementedYetException(
                        pPoContextDto.getPoRevisionAndSpecificities(), ReflectionUtils.getCurrentMethodeName());
        }
        return ret;
    }

    /**
     * Read records
     */
    public static CommandAPDU readRecords(PoContextDto pPoContextDto, int pFirstRecordNumberToRead, int pSfi,
                                          int pRecordSizeLimitedTo248, int pNumberLimitedToStoredRecord)
            throws PoRevisionAndSpecificitiesNotImplementedYetException, PoRevisionAndSpecificitiesNotSupportedException {
        // Check param
        checkArgInt(pRecordSizeLimitedTo248, 1, 248);
        // The record size is 1..248 so that one entry (record plus 2 header bytes) fits in 250
        // bytes; the record count is 1..255.
        checkArgInt(pNumberLimitedToStoredRecord, 1, 0xFF);

        // Compute low and high value of limits
        int maxPayloadSizeAuthorized = APDU_DATA_FIELD_MAX_SIZE;
        int totalReadRecordLe = pRecordSizeLimitedTo248 + 2;
        // For record size 29, each entry takes 31 bytes, so 250 / 31 gives 8 entries.
        int maxNumberOfRecordTheoricallyUsable = maxPayloadSizeAuthorized / totalReadRecordLe;
        int maxNumberOfRecordUsable = Math.min(maxNumberOfRecordTheoricallyUsable, pNumberLimitedToStoredRecord);
        // 250 rounded down to whole entries: 250 - 250 % 31 = 248.
        int maxPayloadSizeUsable = maxPayloadSizeAuthorized - maxPayloadSizeAuthorized % totalReadRecordLe;

        // Compute LE for next command
        int iLe = Math.min(maxPayloadSizeUsable, totalReadRecordLe * maxNumberOfRecordUsable);

        // For record size 29 and 5 stored records, Le = min(248, 5 × 31) = 155. For record size
        // 248, Le = 250, one entry.
        return readRecordsBasic(pPoContextDto, pFirstRecordNumberToRead, pSfi, iLe);
    }

    /** Read records basic */
    public static CommandAPDU readRecordsBasic(PoContextDto pPoContextDto, int pFirstRecordNumberToRead, int pSfi,
                                               int pLe) throws PoRevisionAndSpecificitiesNotImplementedYetException, PoRevisionAndSpecificitiesNotSupportedException {
        CommandAPDU ret;

        // Check param
        checkArgNotNull(pPoContextDto);
        checkArgInt(pFirstRecordNumberToRead);
        checkArgInt(pSfi, MASK_5_BITS);
        checkArgInt(pLe);

        // Compute cla, ins, p1 & p2
        int p1 = pFirstRecordNumberToRead;
        // p2 = SFI × 8 + 5; p1 is the first record to read.
        int p2 = pSfi * 8 + 0x05;
        int le = pLe;

        // Build command depending on revision type
        if (pPoContextDto.isContactLess() & !pPoContextDto.isForbidApduLengthZero()) {
            // Contactless links send Le 0 unless a zero length is forbidden.
            // getReadRecordsNextCommandIfNecessary still computes a real Le, which this step can
            // replace.
            le = 0x00;
        }

        switch (pPoContextDto.getPoRevisionAndSpecificities()) {
            // Only REV_3_1 builds READ RECORDS; unlike read record multiple, REV_2_4_CD21 is
            // refused here.
            case REV_1_0_GTML2_CDLIGHT:
            case REV_2_4:
            case REV_2_4_CD97:
            case REV_2_4_CD21:
                throw new PoRevisionAndSpecificitiesNotSupportedException(
                        pPoContextDto.getPoRevisionAndSpecificities(), ReflectionUtils.getCurrentMethodeName());
            case REV_3_1:
                ret = new CommandAPDU(InstructionClassEnum.PORTABLE_OBJECT,
                        CommandCodePoRev31Enum.READ_RECORDS, p1, p2, le);
                break;
            default:
                throw new PoRevisionAndSpecificitiesNotImplementedYetException(
                        pPoContextDto.getPoRevisionAndSpecificities(), ReflectionUtils.getCurrentMethodeName());
        }
        return ret;
    }

    /** Rehabilitate ** */
    public static CommandAPDU rehabilitate(PoContextDto pPoContextDto) throws PoRevisionAndSpecificitiesNotImplementedYetException, PoRevisionAndSpecificitiesNotSupportedException {
        switch (pPoContextDto.getPoRevisionAndSpecificities()) {
            case REV_1_0_GTML2_CDLIGHT:
            case REV_1_0_CD97:
            case REV_1_0_GTML:
                throw new PoRevisionAndSpecificitiesNotSupportedException(
                        pPoContextDto.getPoRevisionAndSpecificities(), ReflectionUtils.getCurrentMethodeName());
            case REV_2_4:
            case REV_2_4_CD97:
            case REV_2_4_CD21:
                // Built with the same three-argument constructor that getChallenge uses for its
                // Le, here 0x00.
                return new CommandAPDU(InstructionClassEnum.COMPATIBILITY_REV2, CommandCodePoRev24Enum.REHABILITATE, 0x00);
            case REV_3_1:
            // REV_3_0 and REV_3_2 are accepted here, unlike in most builders in this class.
            case REV_3_0:
            case REV_3_2:
                return new CommandAPDU(InstructionClassEnum.PORTABLE_OBJECT, CommandCodePoRev31Enum.REHABILITATE, 0x00);
            default:
                throw new PoRevisionAndSpecificitiesNotImplementedYetException(
                        pPoContextDto.getPoRevisionAndSpecificities(), ReflectionUtils.getCurrentMethodeName());
        }
    }

    /** Select application $ */
    public static CommandAPDU selectApplication(byte[] pLidAid, boolean pAddLe) {
        // Selection by AID does not depend on the revision and always uses the portable object
        // class. The identifier must be 1 to 255 bytes long.
        CommandAPDU ret;

        // Check param
        checkArgNotEmpty(pLidAid);

        // Build command
        ret = pAddLe ?
                new CommandAPDU(InstructionClassEnum.PORTABLE_OBJECT,
                        CommandCodePoRev31Enum.SELECT_APPLICATION, pLidAid, 0x00) :
                new CommandAPDU(InstructionClassEnum.PORTABLE_OBJECT,
                        CommandCodePoRev31Enum.SELECT_APPLICATION, pLidAid);

        return ret;
    }

    /** Select file */
    public static CommandAPDU selectFile(PoContextDto pPoContextDto, byte[] pLid) throws PoRevisionAndSpecificitiesNotImplementedYetException {
        CommandAPDU ret;

        // Check param
        checkArgNotNull(pPoContextDto);

        byte[] lid = pLid;

        // A null LID is treated as the empty LID, which turns selection into a no-data request for
        // revisions 1.0 and 2.4.
        if (pLid == null) {
            lid = LID_EMPTY;
        }

        // Any LID given must be exactly two bytes; the length is checked after the null
        // substitution.
        if (lid.length != 2) {
            // Check argument
            throw new IllegalArgumentException("pLid has a bad size");
        }

        // Build command depending on revision type
        switch (pPoContextDto.getPoRevisionAndSpecificities()) {
            case REV_1_0_GTML2_CDLIGHT:
                // For revision 1.0 the empty LID gives a command with P1 and P2 at 0, no data and
                // the fixed Le 0x19.
                if (Arrays.equals(lid, LID_EMPTY)) {
                    ret = new CommandAPDU(InstructionClassEnum.COMPATIBILITY_REV2,
                            CommandCodePoRev24Enum.SELECT_FILE, 0, 0, 0x19);
                } else {
                    // p1 is 0x08 when the second LID byte is zero and 0x02 otherwise: 3F 00 gives
                    // 0x08, and 20 10 gives 0x02.
                    int p1 = lid[1] == 0x00 ? 0x08 : 0x02;
                    ret = new CommandAPDU(InstructionClassEnum.COMPATIBILITY_REV2,
                            CommandCodePoRev24Enum.SELECT_FILE, p1, 0x00, lid);
                }
                break;
            case REV_2_4:
            case REV_2_4_CD97:
                if (Arrays.equals(lid, LID_EMPTY)) {
                    // The 2.4 variants use Le 0 on a contactless link, and the same 0x19 Le over
                    // contact.
                    int le = pPoContextDto.isContactLess() ? 0x00 : 0x19;
                    ret = new CommandAPDU(InstructionClassEnum.COMPATIBILITY_REV2,
                            CommandCodePoRev24Enum.SELECT_FILE, 0, 0, le);
                } else {
                    int p1 = lid[1] == 0x00 ? 0x08 : 0x02;
                    ret = pPoContextDto.isContactLess() ?
                            new CommandAPDU(InstructionClassEnum.COMPATIBILITY_REV2,
                                    CommandCodePoRev24Enum.SELECT_FILE, p1, 0, lid, 0) :
                            new CommandAPDU(InstructionClassEnum.COMPATIBILITY_REV2,
                                    CommandCodePoRev24Enum.SELECT_FILE, p1, 0, lid);
                }
                break;
            case REV_3_1:
                // REV_3_1 has no empty-LID case: the two LID bytes are always sent as data, with
                // Le 0 added on a contactless link.
                ret = pPoContextDto.isContactLess() ?
                        new CommandAPDU(InstructionClassEnum.PORTABLE_OBJECT,
                                CommandCodePoRev31Enum.SELECT_FILE, lid, 0x00) :
                        new CommandAPDU(InstructionClassEnum.PORTABLE_OBJECT,
                                CommandCodePoRev31Enum.SELECT_FILE, lid);
                break;
            default:
                // REV_2_4_CD21 is not among the cases, so it reaches this exception.
                throw new PoRevisionAndSpecificitiesNotImplementedYetException(
                        pPoContextDto.getPoRevisionAndSpecificities(), ReflectionUtils.getCurrentMethodeName());
        }
        return ret;
    }

    /** Select file current file */
    public static CommandAPDU selectFileCurrentCalypsoDf(PoContextDto pPoContextDto) throws PoRevisionAndSpecificitiesNotImplementedYetException {
        // Selects the current DF through the private overload, with p1 0x09 and p2 0x00.
        return selectFile(pPoContextDto, true, false);
    }

    /** Select first or next ef */
    public static CommandAPDU selectFileFirstOrNextEf(PoContextDto pPoContextDto, boolean pFirst) throws PoRevisionAndSpecificitiesNotImplementedYetException {
        // Selects the first EF (p2 0x00) or the next EF (p2 0x02), each with p1 0x02.
        return selectFile(pPoContextDto, false, pFirst);
    }

    /** Update binary */
    public static CommandAPDU updateBinary(PoContextDto pPoContextDto, int pOffset, byte[] pDataIn)
            throws PoRevisionAndSpecificitiesNotImplementedYetException, PoRevisionAndSpecificitiesNotSupportedException {
        // Writes to the current file by offset, with SFI 0.
        return updateBinary(pPoContextDto, 0, pOffset, pDataIn);
    }

    /** Update binary */
    public static CommandAPDU updateBinary(PoContextDto pPoContextDto, int pSfi, int pOffset, byte[] pDataIn)
            throws PoRevisionAndSpecificitiesNotImplementedYetException, PoRevisionAndSpecificitiesNotSupportedException {
        CommandAPDU ret;

        // Check param
        checkArgNotNull(pPoContextDto);
        // The argument rules and p1/p2 encoding mirror readBinaryBasic: SFI up to 0x7F and offset
        // up to 0xFFFF.
        checkArgInt(pSfi, MASK_7_BITS);
        checkArgInt(pOffset, MASK_2_BYTES);
        checkArgNotEmpty(pDataIn);

        // Extract MSB and LSB
        int msbOffset = pOffset >> 8;
        int lsbOffset = pOffset & 0xFF;

        // Check if lsbOffset or SFI to setup, but not both
        if (pSfi > 0 && msbOffset > 0) {
            // An SFI with an offset of 256 or more cannot share p1, so the pair is rejected.
            throw new IllegalArgumentException("SFI and MSB are both setted");
        }
        // Check input param limitation
        if (msbOffset > 0x7F) {
            // Offsets of 0x8000 or more are refused, with code R135.
            throw new PoRevisionAndSpecificitiesNotImplementedYetException("R135", ReflectionUtils.getCurrentMethodeName());
        }

        // Compute cla, ins, p1 & p2
        int p1;
        int p2 = lsbOffset;
        if (msbOffset > 0) {
            p1 = msbOffset;
        } else {
            p1 = pSfi + 0x80;
        }

        // Build command depending on revision type
        switch (pPoContextDto.getPoRevisionAndSpecificities()) {
            // As with read binary, only REV_3_1 and REV_2_4_CD21 are supported; no Le is ever
            // appended.
            case REV_1_0_GTML2_CDLIGHT:
            case REV_2_4:
            case REV_2_4_CD97:
                throw new PoRevisionAndSpecificitiesNotSupportedException(
                        pPoContextDto.getPoRevisionAndSpecificities(), ReflectionUtils.getCurrentMethodeName());
            case REV_3_1:
                ret = new CommandAPDU(InstructionClassEnum.PORTABLE_OBJECT,
                        CommandCodePoRev31Enum.UPDATE_BINARY, p1, p2, pDataIn);
                break;
            case REV_2_4_CD21:
                ret = new CommandAPDU(InstructionClassEnum.COMPATIBILITY_REV2,
                        CommandCodePoRev31Enum.UPDATE_BINARY, p1, p2, pDataIn);
                break;
            default:
                throw new PoRevisionAndSpecificitiesNotImplementedYetException(
                        pPoContextDto.getPoRevisionAndSpecificities(), ReflectionUtils.getCurrentMethodeName());
        }
        return ret;
    }

    /** Update record ! */
    public static CommandAPDU updateRecord(PoContextDto pPoContextDto, int pSfi, byte[] pDataIn) throws PoRevisionAndSpecificitiesNotImplementedYetException {
        // Updates record 1 of the SFI.
        return updateRecord(pPoContextDto, 1, pSfi, pDataIn);
    }

    /** Update record ! */
    public static CommandAPDU updateRecord(PoContextDto pPoContextDto, int pRecordNumber, int pSfi, byte[] pDataIn)
            throws PoRevisionAndSpecificitiesNotImplementedYetException {
        CommandAPDU ret;

        // Check param
        checkArgNotNull(pPoContextDto);
        checkArgInt(pRecordNumber);
        checkArgInt(pSfi, MASK_5_BITS);
        checkArgNotEmpty(pDataIn);

        // Compute cla, ins, p1 & p2
        int p1 = pRecordNumber;
        // p2 = SFI × 8 + 4, the same encoding as readRecord, so SFI 7 with record 2 gives p1 0x02
        // and p2 0x3C.
        int p2 = pSfi * 8 + 0x04;

        // Build command depending on revision type
        switch (pPoContextDto.getPoRevisionAndSpecificities()) {
            // Every 1.0 and 2.4 variant uses the Rev2.4 code table with no Le, whatever the link.
            case REV_1_0_GTML2_CDLIGHT:
            case REV_2_4:
            case REV_2_4_CD97:
            case REV_2_4_CD21:
                ret = new CommandAPDU(InstructionClassEnum.COMPATIBILITY_REV2,
                        CommandCodePoRev24Enum.UPDATE_RECORD, p1, p2, pDataIn);
                break;
            case REV_3_1:
                ret = new CommandAPDU(InstructionClassEnum.PORTABLE_OBJECT,
                        CommandCodePoRev31Enum.UPDATE_RECORD, p1, p2, pDataIn);
                break;
            default:
                throw new PoRevisionAndSpecificitiesNotImplementedYetException(
                        pPoContextDto.getPoRevisionAndSpecificities(), ReflectionUtils.getCurrentMethodeName());
        }
        return ret;
    }

    /** Write record @ */
    public static CommandAPDU writeRecord(PoContextDto pPoContextDto, int pSfi, byte[] pDataIn) throws PoRevisionAndSpecificitiesNotImplementedYetException {
        // Writes record 1 of the SFI.
        return writeRecord(pPoContextDto, 1, pSfi, pDataIn);
    }

    /** Write record @ */
    public static CommandAPDU writeRecord(PoContextDto pPoContextDto, int pRecordNumber, int pSfi, byte[] pDataIn)
            throws PoRevisionAndSpecificitiesNotImplementedYetException {
        CommandAPDU ret;

        // Check param
        checkArgNotNull(pPoContextDto);
        checkArgInt(pRecordNumber);
        checkArgInt(pSfi, MASK_5_BITS);
        checkArgNotEmpty(pDataIn);

        // Compute cla, ins, p1 & p2
        int p1 = pRecordNumber;
        // Encoded like updateRecord; only the command code differs.
        int p2 = pSfi * 8 + 0x04;

        // Build command depending on revision type
        switch (pPoContextDto.getPoRevisionAndSpecificities()) {
            case REV_1_0_GTML2_CDLIGHT:
            case REV_2_4:
            case REV_2_4_CD97:
            case REV_2_4_CD21:
                ret = new CommandAPDU(InstructionClassEnum.COMPATIBILITY_REV2,
                        CommandCodePoRev24Enum.WRITE_RECORD, p1, p2, pDataIn);
                break;
            case REV_3_1:
                ret = new CommandAPDU(InstructionClassEnum.PORTABLE_OBJECT,
                        CommandCodePoRev31Enum.WRITE_RECORD, p1, p2, pDataIn);
                break;
            default:
                throw new PoRevisionAndSpecificitiesNotImplementedYetException(
                        pPoContextDto.getPoRevisionAndSpecificities(), ReflectionUtils.getCurrentMethodeName());
        }
        return ret;
    }

    /**
     * Gets read record multiple next command if necessary.
     */
    public static CommandAPDU getReadRecordMultipleNextCommandIfNecessary(PoContextDto pPoContextDto, int pRecordNumber, int pSfi, int pNumberRecords,
                                                                          int pRecordSize, List<ResponseAPDU> pResponseListRead)
            throws BadSwException, PoRevisionAndSpecificitiesNotImplementedYetException, PoRevisionAndSpecificitiesNotSupportedException {

        // Check param
        checkArgNotNull(pPoContextDto);
        checkArgNotEmpty(pResponseListRead);

        // Only the last response decides whether to stop.
        ResponseAPDU lastResponse = pResponseListRead.get(pResponseListRead.size() - 1);
        // When the last status is 9000 it means that nothing else to do
        if (lastResponse.getSW1SW2() == 0x9000) {
            // A 9000 status on the last response means every record has arrived, so null ends the
            // loop.
            return null;
        }

        // Counts the records received as each data length divided by pRecordSize, reading every
        // response with 6200 as its only accepted status. For record size 29 and responses of 58
        // and 29 bytes, 3 records are counted.
        int nbRecordRead = 0;
        for (ResponseAPDU responseRead : pResponseListRead) {
            nbRecordRead += (responseRead.getData(0x6200).length / pRecordSize);
        }
        // Asks again for pNumberRecords records, starting at the first record not yet received,
        // for example pRecordNumber + 3.
        return readRecordMultiple(pPoContextDto, pRecordNumber + nbRecordRead, pSfi, pNumberRecords, pRecordSize);
    }

    /** Gets select file response, optionally accepting status 6283 */
    public static SelectFileResponseDto getSelectFileResponse(PoContextDto pPoContextDto, ResponseAPDU pResponseAPDU,
                                                              boolean pReadUnderInvalidated) throws BadSwException {
        SelectFileResponseDto ret; // NOSONAR
        byte[] data;
        Integer[] dataInteger;

        // Check param
        checkArgNotNull(pPoContextDto);
        checkArgNotNull(pResponseAPDU);

        // Do our best to response at least in all cases
        if (pReadUnderInvalidated) {
            // Accepting 6283 lets the caller read the descriptor of an invalidated file. Otherwise
            // only 9000 passes.
            data = pResponseAPDU.getData(0x9000, 0x6283);
        } else {
            data = pResponseAPDU.getData(0x9000);
        }

        // Create integer array with all data
        dataInteger = new Integer[data.length];
        int iIndex = 0;
        for (byte b : data) {
            dataInteger[iIndex++] = (int) b;
        }

        // Fixed position fields
        byte fciTag = data[0];
        byte fciLength = data[1];
        byte sfi = data[2];
        byte fileType = data[3];
        byte efTypeByte = data[4];
        byte recordSize = data[5];
        byte recordNumber = data[6];
        byte acWriteLo = data[7];
        byte acReadLo = data[8];
        byte chargingAcWriteLo = data[9];
        byte debitingAcWriteLo = data[10];
        byte acWriteHi = data[11];
        byte acReadHi = data[12];
        byte chargingAcWriteHi = data[13];
        byte debitingAcWriteHi = data[14];
        byte efStatus = data[15];

        // Index of the last LID byte depends on version
        int lidIndex = 16;
        switch (pPoContextDto.getPoRevisionAndSpecificities()) {
            case REV_1_0_GTML2_CDLIGHT:
            case REV_2_4:
            case REV_2_4_CD97:
            case REV_1_0_CD97:
            case REV_1_0_GTML:
            case REV_2_4_CD21:
                // For 1.0 and 2.4 variants, the LID sits just before the last byte: with 29 bytes
                // of data it is bytes 26 and 27.
                lidIndex = data.length - 2;
                break;
            case REV_3_1:
            case REV_3_0:
            case REV_3_2:
                // For 3.x revisions, the LID is the last two bytes: with 29 bytes of data it is
                // bytes 27 and 28.
                lidIndex = data.length - 1;
                break;
            default:
                break;
        }

        byte[] lidBytes = new byte[2];
        lidBytes[0] = data[lidIndex - 1];
        lidBytes[1] = data[lidIndex];
        // BigInteger reads the two bytes as a signed big-endian value: 3F 00 gives 16128, but FF
        // FF gives -1.
        int lid = (new BigInteger(lidBytes)).intValue();

        // Check whether the selected file is an EF
        boolean isEfFile = fileType == SELECT_FILE_TYPE_EF;
        EfTypeEnum efType = EfTypeEnum.parse(efTypeByte);
        if (isEfFile) {
            Assert.getInstance().notNull(efType);
        }

        // Built AC data
        AccessModeEnum acGroup0 = AccessModeEnum.parse(acWriteLo, acWriteHi);
        AccessModeEnum acGroup1 = AccessModeEnum.parse(acReadLo, acReadHi);
        AccessModeEnum acGroup2 = AccessModeEnum.parse(chargingAcWriteLo, chargingAcWriteHi);
        AccessModeEnum acGroup3 = AccessModeEnum.parse(debitingAcWriteLo, debitingAcWriteHi);

        // Build result
        ret = SelectFileResponseDto.builder()
                .data(dataInteger)
                .tag(fciTag)
                .length(fciLength)
                .isEfFile(isEfFile)
                .efType(efType)
                .sfi(sfi)
                .recNumber(recordNumber)
                .recSize(recordSize)
                .lid(lid)
                .status(efStatus)
                .acGroup0(acGroup0)
                .acGroup1(acGroup1)
                .acGroup2(acGroup2)
                .acGroup3(acGroup3)
                .build();

        return ret;
    }

    /** Select current DF or first/next EF */
    private static CommandAPDU selectFile(PoContextDto pPoContextDto, boolean pCurrentCalypsoDf, boolean pFirst)
            throws PoRevisionAndSpecificitiesNotImplementedYetException {
        CommandAPDU ret;

        // Check param
        checkArgNotNull(pPoContextDto);

        // Compute cla, ins, p1 & p2
        int p1;
        int p2;
        // The current DF uses p1 0x09 and p2 0x00. EF browsing uses p1 0x02, with p2 0x00 for the
        // first EF and 0x02 for the next.
        if (pCurrentCalypsoDf) {
            p1 = 0x09;
            p2 = 0x00;
        } else {
            p1 = 0x02;
            p2 = pFirst ? 0x00 : 0x02;
        }

        // Build command depending on revision type
        switch (pPoContextDto.getPoRevisionAndSpecificities()) {
            case REV_1_0_GTML2_CDLIGHT:
            case REV_2_4:
            case REV_2_4_CD97:
                // Revisions 1.0 and 2.4 send this selection with no data and no Le.
                ret = new CommandAPDU((InstructionClassEnum.COMPATIBILITY_REV2), CommandCodePoRev24Enum.SELECT_FILE, p1, p2);
                break;
            case REV_3_1:
            case REV_3_0:
            case REV_3_2:
                // The 3.x revisions send two zero bytes as data. REV_2_4_CD21 is not listed and
                // reaches the default exception.
                ret = new CommandAPDU((InstructionClassEnum.PORTABLE_OBJECT), CommandCodePoRev31Enum.SELECT_FILE, p1, p2, new byte[]{0x00, 0x00});
                break;
            default:
                throw new PoRevisionAndSpecificitiesNotImplementedYetException(
                        pPoContextDto.getPoRevisionAndSpecificities(), ReflectionUtils.getCurrentMethodeName());
        }
        return ret;
    }

}
