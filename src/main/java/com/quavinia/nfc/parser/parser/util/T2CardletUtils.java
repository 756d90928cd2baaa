package com.quavinia.nfc.parser.parser.util;

import com.quavinia.nfc.parser.format.additionnal.t2.contract.T2CDIntercodeContract;
import com.quavinia.nfc.parser.format.additionnal.t2.contract.T2Contract;
import com.quavinia.nfc.parser.format.additionnal.t2.contract.T2ContractSet;
import com.quavinia.nfc.parser.format.additionnal.t2.enums.PictureHashModeEnum;
import com.quavinia.nfc.parser.format.additionnal.t2.usage.T2Usage;
import com.quavinia.nfc.parser.format.intercode.v2.enums.ContractStatusEnumV2;
import com.quavinia.nfc.parser.parser.dto.t2.T2CardletDto;
import com.quavinia.nfc.parser.parser.dto.t2.T2ContractSetDto;
import com.quavinia.nfc.parser.parser.exception.ParserException;
import com.quavinia.nfc.parser.parser.exception.T2PictureCipherException;

import fr.devnied.bitlib.BytesUtils;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class T2CardletUtils {

    private static final Logger       log = LoggerFactory.getLogger(T2CardletUtils.class.getName());

    private T2CardletUtils() {
        // Private constructor
    }

    /**
     * Bytes 16 to 31 of cek are the AES key and bytes 0 to 15 the initial counter, so cek needs 32
     * bytes. If it has fewer than 16, copyOfRange throws ArrayIndexOutOfBoundsException, which is
     * wrapped in T2PictureCipherException. CTR with no padding gives output exactly as long as the
     * input.
     */
    public static byte[] decryptPicture(final byte[] cek, final byte[] iv_encr) throws ParserException {
    	byte[] result;
        try {
            final byte[] key = Arrays.copyOfRange(cek, 16, 32);
            final byte[] ctr = Arrays.copyOfRange(cek, 0, 16);
            final Key secretKey = new SecretKeySpec(key, "AES");
            final IvParameterSpec iv = new IvParameterSpec(ctr);
            final Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, secretKey, iv);
            result = cipher.doFinal(iv_encr);
        } catch (final NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException |
                InvalidAlgorithmParameterException | IllegalBlockSizeException | BadPaddingException |
                ArrayIndexOutOfBoundsException e) {
            throw new T2PictureCipherException(e);
        }
        return result;
    }

    /**
     * Uses the same key and counter layout as decryptPicture, so the two are exact inverses for
     * the same 32-byte encryption_data.
     */
    public static byte[] encryptPicture(final byte[] pictureData, final byte[] encryption_data) throws ParserException {
    	byte[] result;
        try {
            final byte[] key = Arrays.copyOfRange(encryption_data, 16, 32);
            final byte[] ctr = Arrays.copyOfRange(encryption_data, 0, 16);
            final Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
            final SecretKeySpec secretKey = new SecretKeySpec(key, "AES");
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, new IvParameterSpec(ctr));
            result = cipher.doFinal(pictureData);
        } catch (final NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException |
                InvalidAlgorithmParameterException | IllegalBlockSizeException | BadPaddingException |
                ArrayIndexOutOfBoundsException e) {
            throw new T2PictureCipherException(e);
        }
        return result;
    }

    /**
     * Expects contractSets sorted by record number, starting at 1. Returns the first gap in
     * 1..nbContractSets: records [1, 2, 4] with 4 sets gives 3, and an empty list gives 1. If no
     * gap exists, returns the first record not valid at date. Returns null if every record is
     * taken and valid.
     */
    public static Integer findFreeRecord(final List<T2ContractSet> contractSets, final int nbContractSets, final Date date) {
        Integer result = null;

        // try to find first record not used
        int index = 0;
        for (int i = 1; i <= nbContractSets; i++) {
            // Running out of list entries before i means record i and all after it are unused.
            if ((index >= contractSets.size()) || (contractSets.get(index).getRecord() != i)) {
                result = i;
                break;
            }
            index++;
        }

        // find outdated contract
        if (result == null) {
            for (final T2ContractSet l_contractSet : contractSets) {
                if (!isContractValid(l_contractSet.getContract(), l_contractSet.getUsage(), date)) {
                    result = l_contractSet.getRecord();
                    break;
                }
            }
        }
        return result;
    }

    public static String getApplicationVersionNumberFromNorm(final T2CDIntercodeContract contract) {
        // Takes bits 3 to 5 of the norm, padded to three digits. Norm 0x1A (binary 011010) gives
        // 3, so "003".
        return StringUtils.leftPad(String.valueOf((contract.getNorm().intValue() & 0x38) >> 3), 3, '0');
    }

    /**
     * Returns null when the cardlet, its structure or its contract list is absent, or no record
     * matches. The first match wins.
     */
    public static T2ContractSetDto getContractSetDto(final T2CardletDto cardlet, final int record) {
        T2ContractSetDto result = null;
        if ((cardlet != null) && (cardlet.getStructure() != null)) {
            final List<T2ContractSetDto> contractSetDtos = cardlet.getStructure().getContracts();
            if ((contractSetDtos != null) && !contractSetDtos.isEmpty()) {
                for (final T2ContractSetDto contractSetDto : contractSetDtos) {
                    if (record == contractSetDto.getRecord()) {
                        result = contractSetDto;
                        break;
                    }
                }
            }
        }
        return result;
    }

    public static String getIntercodeStandardInNetworkVersionNumberFromNorm(final T2CDIntercodeContract contract) {
        // Takes the low three bits of the norm, padded to three digits. Norm 0x1A gives 2, so
        // "002".
        return StringUtils.leftPad(String.valueOf(contract.getNorm().intValue() & 0x07), 3, '0');
    }

    /**
     * Returns the SHA-256 digest as a hex string without spaces. Any other mode gives an empty
     * string.
     */
    public static String getPictureHash(final byte[] pictureData, final PictureHashModeEnum hashMode) throws NoSuchAlgorithmException {
    	String result;
        if (hashMode.equals(PictureHashModeEnum.SHA_256)) {
            final byte[] digest = MessageDigest.getInstance("SHA-256").digest(pictureData);
            result = BytesUtils.bytesToStringNoSpace(digest);
        } else {
            result = "";
        }
        return result;
    }
    
    /**
     * A contract is valid only if its status checks pass, its limit date is set and later than
     * date, and its erase date is later than date. Every comparison is strict.
     */
    public static boolean isContractValid(final T2Contract contract, final T2Usage usage, final Date date) {
        boolean result = isStatusValid(contract);

        if (result) {
            result = ((contract.getContractT2LimitDateReverse() != null) && date.before(contract.getContractT2LimitDateReverse()));

            if (result) {
                // Midnight 1 Jan 2010 in the default time zone marks "no erase date": the usage's
                // erasable date decides instead, and a missing usage or date makes the contract
                // invalid.
                if (new GregorianCalendar(2010, Calendar.JANUARY, 1).getTime().equals(contract.getContractT2EraseDateReverse())) {
                    result = ((usage != null) && (usage.getUsageT2ErasableDate() != null) && date.before(usage.getUsageT2ErasableDate()));
                } else {
                    result = date.before(contract.getContractT2EraseDateReverse());
                }
            }
        }
        return result;
    }

    public static boolean isProviderCorrect(final String actual, final String expected) {
        final List<String> expectedList = new ArrayList<>();
        expectedList.add(expected);
        return isProviderCorrect(actual, expectedList);
    }

    /**
     * Provider and network ID must both be present and nonzero, and an ERASABLE status counts as
     * not valid.
     */
    private static boolean isStatusValid(final T2Contract contract) {
        return (contract != null) &&
                (contract.getContractT2Provider() != null) &&
                (contract.getContractT2Provider() != 0) &&
                (contract.getContractT2NetworkID() != null) &&
                (contract.getContractT2NetworkID() != 0) &&
                (contract.getContractT2Status() != ContractStatusEnumV2.ERASABLE);
    }

    /**
     * The digest is recomputed through getPictureHash and turned back from hex into bytes for a
     * byte-by-byte comparison. Modes other than SHA-256 always fail.
     */
    public static boolean verifyPictureHash(final byte[] pictureData, final PictureHashModeEnum hashMode,
            final byte[] comparisonDigest) throws NoSuchAlgorithmException {
        boolean result;
        if (hashMode.equals(PictureHashModeEnum.SHA_256)) {
            final String computedHash = T2CardletUtils.getPictureHash(pictureData, hashMode);
            final byte[] hashedData = BytesUtils.fromString(computedHash);

            // log it
            if (T2CardletUtils.log.isTraceEnabled()) {
                T2CardletUtils.log.trace("Comparing computed hash " + BytesUtils.bytesToStringNoSpace(hashedData)
                        + " to " + BytesUtils.bytesToStringNoSpace(comparisonDigest));
            }
                
            result = Arrays.equals(hashedData, comparisonDigest);
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Only the first four characters of provider are compared with each trimmed code, so provider
     * must be at least four characters long. "ABCD12" matches " ABCD ". A null argument or an
     * empty collection gives false.
     */
    public static boolean isProviderCorrect(final String provider, final Collection<String> authorizedProviders) {
        boolean result;
        if ((provider == null) || (authorizedProviders == null)) {
            result = false;
        } else {
        	result = false;
            for (final String code : authorizedProviders) {
                result = provider.subSequence(0, 4).equals(code.trim());
                if (result) {
                    break;
                }
            }
        }
        return result;
    }
}
