package com.quavinia.nfc.parser.parser.util;

import com.quavinia.nfc.parser.format.intercode.commons.contract.best.IIntercodeBestContract;
import com.quavinia.nfc.parser.format.intercode.commons.contract.best.IIntercodeBestContractList;
import com.quavinia.nfc.parser.format.intercode.enums.IntercodeVersionEnum;
import com.quavinia.nfc.parser.format.intercode.v2.contract.type.IntercodeContractFFV2;
import com.quavinia.nfc.parser.format.intercode.v2.enums.ContractStatusEnumV2;
import com.quavinia.nfc.parser.format.intercode.v2.environment.IntercodeEnvironmentV2;
import com.quavinia.nfc.parser.format.intercode.v2.holder.HolderProfileV2;

import fr.devnied.bitlib.BitUtils;

import java.util.BitSet;
import java.util.Date;

/**
 * Intercode utils.
 *
 */
public final class IntercodeUtils {

    /**
     * Private constructor for util classes.
     */
    private IntercodeUtils() {
    }

    /**
     * Count the set bits of the generated contract then rebuild the authenticator, which is the number of unset bits
     * of the contract plus 0x0005.
     *
     * @param pReferenceContract
     *            contract to compute
     * @return contractAuthenticator
     */
    public static int calculateContractAuthenticator(final IntercodeContractFFV2 pReferenceContract) {
        int sum = 0;

        // On garde les valeurs CA + CS pour les set après.
        final Integer conctractAuthenticatorTmp = pReferenceContract.getContractAuthenticator();
        // Both fields are saved because the calculation overwrites them on the caller's contract.
        final ContractStatusEnumV2 contractStatusTmp = pReferenceContract.getContractStatus();

        // On set nos valeurs pour pouvoir faire notre calcul.
        pReferenceContract.setContractAuthenticator(0xffff);
        // Fixed values make the bit count independent of the stored authenticator and status, so a
        // contract can be checked against its own authenticator.
        pReferenceContract.setContractStatus(ContractStatusEnumV2.ERASABLE);

        final byte[] tab = pReferenceContract.generate();

        final BitSet mBitSet = BitSet.valueOf(tab);

        sum = mBitSet.cardinality();
        // Unset bits plus the bonus. For example, a size of 232 with 100 set bits gives 232 - 100
        // + 5 = 137.
        sum = pReferenceContract.getSize() - sum + ConstantUtils.CONTRACT_AUTHENTICATOR_BONUS;

        // On set les champs que nous avions enregistrés.
        pReferenceContract.setContractAuthenticator(conctractAuthenticatorTmp);
        // Restoring leaves the contract as it was passed in, so this calculation has no visible
        // effect on it.
        pReferenceContract.setContractStatus(contractStatusTmp);

        return sum;
    }

    /**
     * Find best contract based on its pointer key. Find best contract in the best contract list.
     *
     * @param key
     *            pointer to find
     * @param bestContractList
     *            best contract list
     * @return best contract found
     */
    public static IIntercodeBestContract findBestContract(final Integer key, final IIntercodeBestContractList bestContractList) {

        if (bestContractList != null && key != null) {
            for (final IIntercodeBestContract best : bestContractList.getBestContracts()) {
                // The first best contract whose pointer equals key is returned. Null is returned
                // when key or the list is null, or when nothing matches.
                if (key.equals(best.getBestContractPointer())) {
                    return best;
                }
            }
        }

        return null;
    }

    /**
     * Find intercode version.
     *
     * @param pRawData
     *            A byte tab representing the data to work on
     * @return intercode version
     */
    public static IntercodeVersionEnum findIntercodeVersion(final byte[] pRawData) {

        IntercodeVersionEnum result = IntercodeVersionEnum.UNKNOWN;

        // Null data yields UNKNOWN; any other input yields V1 or V2.
        if (pRawData != null) {
            // Create BitUtis for read format version
            final BitUtils lBitUtils = new BitUtils(pRawData);
            // Read first 6 bits
            Integer data = lBitUtils.getNextInteger(6);
            // Move data to right from 3 bits
            data = (data & 0x38) >> 3;

            // data == 0 (v1).
            if (data != 0) {
                // The top 3 of the first 6 bits decide the version. Any non-zero value counts as
                // V2, e.g. a first byte of 0x20 gives 1, while 0x08 gives 0 and so V1.
                result = IntercodeVersionEnum.V2;
            } else {
                result = IntercodeVersionEnum.V1;
            }
        }

        return result;
    }

    /**
     * find best zones active on a contract.
     *
     * @param bitField
     *            id of zones
     * @return an array with rank[0] = min rank[1] = max
     */
    public static int[] getValidityZonesRank(final Integer bitField) {

        int temp;
        // Only bits 0..5 are examined. With none set, {6, 0} is returned, where min is greater
        // than max. For example, 0b010100 gives {2, 4}. A null bitField throws on unboxing.
        final int[] lResult = { 6, 0 };

        // For each bit in application bit field
        for (int bit = 5; bit >= 0; --bit) {
            // if it is a valid one
            temp = 0x01 << bit;
            if ((bitField & temp) != 0) {
                // modify order list
                if (bit > lResult[1]) {
                    lResult[1] = bit;
                }

                if (bit < lResult[0]) {
                    lResult[0] = bit;
                }
            }
        }

        return lResult;
    }

    /**
     * Check if a contract is authentic by comparing the computed authenticator with contractAuthenticator.
     *
     * @param pReferenceContract
     *            Contract to check
     * @return true if the computed authenticator matches contractAuthenticator.
     */
    public static boolean isContractAuthentic(final IntercodeContractFFV2 pReferenceContract) {
        // Calculate the CA of the input data
        return calculateContractAuthenticator(pReferenceContract) == pReferenceContract.getContractAuthenticator();
    }

    /**
     * Check if holderProfile is expired.
     *
     * @param pHolderProfile
     *            holderProfile to check.
     * @return true if holderProfile is expired
     */
    public static boolean isHolderProfileExpired(final HolderProfileV2 pHolderProfile) {
        boolean result = false;

        if (pHolderProfile != null) {
            final Date today = new Date();
            // A null profile counts as not expired. A profile whose date is null throws.
            final Date holderProfileDate = pHolderProfile.getHolderProfileDate();
            // Holder profile date < today.
            result = holderProfileDate.before(today);
        }

        return result;
    }

    /**
     * Check if environment meets the criteria.
     *
     * The criteria : <br/>
     * - Same contractual network id <br/>
     * - Same application vsn nb <br/>
     * - Environement end date > system date <br/>
     * - Data card status ok <br/>
     *
     * @param pEnvV2
     *            environment to check
     * @param pNetworkId
     *            desired network id
     * @param pApplicationVersionNumber
     *            desired application version number
     *
     * @return true if valid, false otherwise
     */
    public static boolean isTicketingSupportValid(final IntercodeEnvironmentV2 pEnvV2,
                                                  final String pNetworkId,
                                                  final Integer pApplicationVersionNumber) {
        boolean result = true;
        boolean networkIdCheck = false;
        // equals is called on the environment values, so a null network id or version number in
        // pEnvV2 throws, while null arguments just fail the check.
        networkIdCheck = pEnvV2.getEnvNetworkId().equals(pNetworkId) && pEnvV2.getEnvApplicationVersionNumber().equals(pApplicationVersionNumber);

        boolean envEndDateCheck = false;
        final Date systemDate = new Date();
        // The end date must be strictly after now.
        envEndDateCheck = pEnvV2.getEnvApplicationValidityEndDate().after(systemDate);

        boolean dateCardStatusCheck = true;
        // Only an explicit false fails this check. A null card status counts as OK.
        if (pEnvV2.getEnvDataCardStatus() != null && !pEnvV2.getEnvDataCardStatus().booleanValue()) {
            dateCardStatusCheck = false;
        }

        result = networkIdCheck && envEndDateCheck && dateCardStatusCheck;

        return result;
    }
}
