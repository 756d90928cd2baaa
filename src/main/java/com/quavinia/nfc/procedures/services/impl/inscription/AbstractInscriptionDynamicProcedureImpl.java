package com.quavinia.nfc.procedures.services.impl.inscription;

import com.quavinia.nfc.parser.format.intercode.v2.contract.type.IntercodePublicTransportContractV2;
import com.quavinia.nfc.procedures.exceptions.ProcedureException;
import com.quavinia.nfc.procedures.services.IInscriptionDynamicProcedure;
import com.quavinia.nfc.procedures.services.utils.Assert;
import com.quavinia.nfc.procedures.services.utils.BitmapUtils;

import java.util.Set;

/**
 * Abstract common logic for {@link IInscriptionDynamicProcedure} implementations.
 */
public abstract class AbstractInscriptionDynamicProcedureImpl implements IInscriptionDynamicProcedure {

    /**
     * Initializes {@link IntercodePublicTransportContractV2#getGeneralBitmap()}.
     *
     * @param intercodeDataIds {@link Set} of ids of {@link IntercodeData} to map to
     * the {@link InscriptionInputDto#getIntercodeDataIds()}
     * @param generalUnmappedIds {@link Set} of ids of unmapped {@link IntercodeData}
     * for {@link IntercodePublicTransportContractV2#getGeneralBitmap()} identified
     * from the {@link InscriptionInputDto#getIntercodeDataIds()}
     * @return the corresponding {@link Boolean}[] bitmap.
     */
    private Boolean[] initIntercodePublicTransportContractGeneralBitmap(
            final Set<Integer> intercodeDataIds,
            final Set<Integer> generalUnmappedIds) {
        // The size 7 matches the highest index set below, which is 6. A smaller array would make
        // those writes throw ArrayIndexOutOfBoundsException. Each id sets at most one bit. Several
        // ids never share a bit here.
        Boolean[] generalBitmap = BitmapUtils.initializeBitmap(7);
        // The input is a Set, so each id is visited once. Ids that match no case are collected
        // rather than rejected. The caller decides whether an id is an error by comparing it
        // against the other bitmaps.
        for (Integer intercodeDataIdFromSet : intercodeDataIds) {
            switch (intercodeDataIdFromSet) {
                case 0x10:
                    generalBitmap[0] = Boolean.TRUE;
                    break;
                case 0x72:
                    generalBitmap[3] = Boolean.TRUE;
                    break;
                case 0x8A:
                    generalBitmap[1] = Boolean.TRUE;
                    break;
                case 0x8B:
                    generalBitmap[5] = Boolean.TRUE;
                    break;
                case 0x7A:
                    generalBitmap[6] = Boolean.TRUE;
                    break;
                case 0x88:
                    generalBitmap[4] = Boolean.TRUE;
                    break;
                case 0x8F:
                    generalBitmap[2] = Boolean.TRUE;
                    break;
                // Known id without a bit of its own
                case 0x99:
                    // 0x99 also never reaches the validity switch as a known case. It therefore
                    // ends up in validityUnmappedIds, though not in generalUnmappedIds.
                    break;
                // Unmapped ids
                default:
                    // This adds to the caller's set, and nothing here clears it. A set reused
                    // across calls would keep the ids from earlier calls.
                    generalUnmappedIds.add(intercodeDataIdFromSet);
                    break;
            }
        }

        return generalBitmap;
    }

    /**
     * Initializes {@link IntercodePublicTransportContractV2#getContractValidityInfo()}.
     *
     * @param intercodeDataIds {@link Set} of ids of {@link IntercodeData} to map to
     * the {@link InscriptionInputDto#getIntercodeDataIds()}
     * @param validityUnmappedIds {@link Set} of ids of unmapped {@link IntercodeData}
     * for {@link IntercodePublicTransportContractV2#getContractValidityInfo()} identified
     * from the {@link InscriptionInputDto#getIntercodeDataIds()}
     * @return the corresponding {@link Boolean}[] bitmap.
     */
    private Boolean[] initIntercodePublicTransportContractValidityInfoBitmap(
            final Set<Integer> intercodeDataIds,
            final Set<Integer> validityUnmappedIds) {
        // Init object
        Boolean[] validityInfoBitmap = BitmapUtils.initializeBitmap(2);
        // Every id is tested again here, independently of the general bitmap. Only indexes 0 and 1
        // are written, matching the size of 2. Example: {0x10, 0x8D} sets general bit 0 and
        // validity bit 0. It also leaves 0x10 unmapped for validity and 0x8D unmapped for general.
        for (Integer intercodeDataIdFromSet : intercodeDataIds) {
            switch (intercodeDataIdFromSet) {
                case 0x8D:
                    validityInfoBitmap[0] = Boolean.TRUE;
                    break;
                case 0x93:
                    validityInfoBitmap[1] = Boolean.TRUE;
                    break;
                // Unmapped ids
                default:
                    validityUnmappedIds.add(intercodeDataIdFromSet);
                    break;
            }
        }

        return validityInfoBitmap;
    }

    /**
     * Initializes extendedMapping of {@link IntercodeAbstractContractDataV2},
     * map corresponding bitmap dynamically to inputs items.
     *
     * @param intercodeDataIdFromSet id of the {@link IntercodeData} to map
     * @param extendedMappingBitmap Array of booleans as dynamic binary bitmap
     * @param extendedUnmappedIds {@link Set} of ids of unmapped {@link IntercodeData}
     * found from the {@link InscriptionInputDto#getIntercodeDataIds()}
     */
    protected void initExtendedMappingBitmapForStruct2x(int intercodeDataIdFromSet, Boolean[] extendedMappingBitmap, Set<Integer> extendedUnmappedIds
                                    ) {
        // This handles one id per call and leaves the iteration to the caller. It writes indexes 0
        // to 7 only, so the caller's array needs at least 8 slots. Several ids share a bit: 0x0A,
        // 0x49 and 0x4B all set index 2. Setting a bit twice has no further effect.
        switch (intercodeDataIdFromSet) {
            case 0x2F:
                extendedMappingBitmap[0] = Boolean.TRUE;
                break;
            case 0x65:
                extendedMappingBitmap[1] = Boolean.TRUE;
                break;
            case 0x0A:
            case 0x49:
            case 0x4B:
                extendedMappingBitmap[2] = Boolean.TRUE;
                break;
            case 0x0D:
            case 0x38:
            case 0x4A:
                extendedMappingBitmap[3] = Boolean.TRUE;
                break;
            case 0x34:
                extendedMappingBitmap[4] = Boolean.TRUE;
                break;
            case 0x36:
            case 0x37:
            case 0x39:
            case 0x3D:
                extendedMappingBitmap[5] = Boolean.TRUE;
                break;
            case 0x42:
            case 0x43:
            case 0x44:
            case 0x45:
                extendedMappingBitmap[6] = Boolean.TRUE;
                break;
            case 0x5B:
            case 0x5C:
            case 0x5D:
                extendedMappingBitmap[7] = Boolean.TRUE;
                break;
            default:
                // Callers match their own procedure-specific ids before delegating here. Whatever
                // is still unknown is recorded as unmapped for the extended bitmap instead of
                // failing.
                extendedUnmappedIds.add(intercodeDataIdFromSet);
        }
    }

    /**
     * Initializes a {@link IntercodePublicTransportContractV2} object with no data,
     * except the bitmap which is initialized depends on {@link InscriptionInputDto#getIntercodeDataIds()}
     * values
     *
     * @param intercodeDataIds {@link Set} of ids of {@link IntercodeData} to map to
     * the {@link InscriptionInputDto#getIntercodeDataIds()}
     * @param generalUnmappedIds {@link Set} of ids of unmapped {@link IntercodeData}
     * for {@link IntercodePublicTransportContractV2#getGeneralBitmap()} identified
     * from the {@link InscriptionInputDto#getIntercodeDataIds()}
     * @param validityUnmappedIds {@link Set} of ids of unmapped {@link IntercodeData}
     * for {@link IntercodePublicTransportContractV2#getContractValidityInfo()} identified
     * from the {@link InscriptionInputDto#getIntercodeDataIds()}
     * @return the corresponding {@link IntercodePublicTransportContractV2}
     * @throws ProcedureException if anything goes wrong during processing
     */
    protected IntercodePublicTransportContractV2 initIntercodePublicTransportContract(
            final Set<Integer> intercodeDataIds,
            final Set<Integer> generalUnmappedIds,
            final Set<Integer> validityUnmappedIds) throws ProcedureException {
        // On non null
        Assert.getInstance().notNull(intercodeDataIds);

        // Non null check for each item
        for (Integer item : intercodeDataIds) {
            // Null items are rejected before the switches run. Unboxing a null Integer in a switch
            // would throw NullPointerException instead.
            Assert.getInstance().notNull(item);
        }

        // Create object
        final IntercodePublicTransportContractV2 intercodePublicTransportContract = new IntercodePublicTransportContractV2();

        // Create general bitmap
        final Boolean[] generalBitmap = initIntercodePublicTransportContractGeneralBitmap(intercodeDataIds, generalUnmappedIds);
        // This fills generalUnmappedIds as a side effect. Callers read that set afterwards to find
        // ids that no bitmap accepts.
        intercodePublicTransportContract.setGeneralBitmap(generalBitmap);

        // Create validity info
        final Boolean[] contractValidityInfo = initIntercodePublicTransportContractValidityInfoBitmap(intercodeDataIds, validityUnmappedIds);
        // This fills validityUnmappedIds from the same full id set.
        intercodePublicTransportContract.setContractValidityInfo(contractValidityInfo);

        // Only the two bitmaps are set. Callers attach the contract data object themselves.
        return intercodePublicTransportContract;
    }

}
