package com.quavinia.nfc.procedures.services.impl.inscription;

import com.quavinia.nfc.parser.format.intercode.v2.contract.data.IntercodeContractData20V2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.type.IntercodePublicTransportContractV2;
import com.quavinia.nfc.parser.format.intercode.v2.enums.ContractStructureEnumV2;
import com.quavinia.nfc.parser.parser.enums.IContractStructureEnum;
import com.quavinia.nfc.procedures.dto.input.InscriptionInputDto;
import com.quavinia.nfc.procedures.dto.ouput.InscriptionOutputDto;
import com.quavinia.nfc.procedures.exceptions.ProcedureException;
import com.quavinia.nfc.procedures.exceptions.ProcedureFeatureNotImplementedException;
import com.quavinia.nfc.procedures.services.utils.Assert;
import com.quavinia.nfc.procedures.services.utils.BitmapUtils;

import java.util.HashSet;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implementation of Inscription procedure #4
 * Manage a contract's bitmap from inputs
 */
public class InscriptionProcedure4Impl extends AbstractInscriptionDynamicProcedureImpl {

    // Logger

    /** Logger. */
    private static final Logger log = LoggerFactory.getLogger(InscriptionProcedure4Impl.class);

    /**
     * Initializes extendedMapping of {@link IntercodeContractData20V2}, map corresponding bitmap dynamically to inputs items.
     *
     * @param intercodeDataIds {@link Set} of ids of {@link IntercodeData} to map to the {@link InscriptionInputDto#getIntercodeDataIds()}
     * @param extendedUnmappedIds {@link Set} of ids of unmapped {@link IntercodeData} for {@link IntercodeContractData20V2} identified from the
     * {@link InscriptionInputDto#getIntercodeDataIds()}
     * @return the corresponding {@link Boolean}[] bitmap.
     */
    private Boolean[] initExtendedMappingBitmap(
            final Set<Integer> intercodeDataIds,
            final Set<Integer> extendedUnmappedIds
            ) {
        // Init bitmap
        Boolean[] extendedMappingBitmap = BitmapUtils.initializeBitmap(10);

        // The size 10 covers indexes 8 and 9 set here and indexes 0 to 7 set by the shared 2x
        // mapping. Only ids not matched by these cases are passed on. So no id both sets a bit
        // here and is recorded as unmapped.
        for (Integer intercodeDataIdFromSet : intercodeDataIds) {
            // Parse & fill bitmap
            switch (intercodeDataIdFromSet) {
                // 0x1D, 0x25, 0x2C and 0x32 all set bit 9. Repeats within the set leave it TRUE.
                case 0x1D:
                case 0x25:
                case 0x2C:
                case 0x32:
                    extendedMappingBitmap[9] = Boolean.TRUE;
                    break;
                case 0x1E:
                case 0x26:
                case 0x31:
                    extendedMappingBitmap[8] = Boolean.TRUE;
                    break;
                // Ids shared by all 2x structures
                default:
                    // Ids the shared mapping does not know are added to extendedUnmappedIds there.
                    this.initExtendedMappingBitmapForStruct2x(
                            intercodeDataIdFromSet,
                            extendedMappingBitmap,
                            extendedUnmappedIds
                            );
                    break;
            }
        }

        // Fill output
        return extendedMappingBitmap;
    }

    @Override
    public InscriptionOutputDto execute(final InscriptionInputDto input) throws ProcedureException {
        if (log.isDebugEnabled()) {
            log.debug("Executing inscription procedure #4 with input: " + input);
        }

        // On non null
        Assert.getInstance().notNull(input);

        // Null checks on the set and its items run inside initIntercodePublicTransportContract.
        // That call comes before initExtendedMappingBitmap iterates the same set. Swapping the two
        // would let a null item reach that switch and throw NullPointerException on unboxing.
        final Set<Integer> intercodeDataIds = input.getIntercodeDataIds();

        // Create empty list of unmapped ids
        final Set<Integer> generalUnmappedIds = new HashSet<Integer>();
        final Set<Integer> validityUnmappedIds = new HashSet<Integer>();
        final Set<Integer> extendedUnmappedIds = new HashSet<Integer>();

        // Init PublicTransportContract
        final IntercodePublicTransportContractV2 intercodePublicTransportContract = this.initIntercodePublicTransportContract(
                intercodeDataIds,
                generalUnmappedIds,
                validityUnmappedIds
                );

        // Create AbstractContractData object
        final IntercodeContractData20V2 intercodeContractData20V2 = new IntercodeContractData20V2();
        // This fills extendedUnmappedIds, which must be complete before the check below runs.
        intercodeContractData20V2.setContractDataExtendedMapping(this.initExtendedMappingBitmap(intercodeDataIds, extendedUnmappedIds));

        // Attach immediately to PTC
        intercodePublicTransportContract.setIntercodeAbstractContractData(intercodeContractData20V2);

        // Throw error for ids mapped in no bitmap
        for (Integer intercodeDataId : intercodeDataIds) {
            // General bitmap
            boolean unmappedGeneral = generalUnmappedIds.contains(intercodeDataId);

            // Validity info
            boolean unmappedValidity = validityUnmappedIds.contains(intercodeDataId);

            // Extended mapping
            boolean unmappedExtended = extendedUnmappedIds.contains(intercodeDataId);

            // An id fails only if all three bitmaps reject it. Example: 0x1D sets extended bit 9
            // and passes, even though it is unmapped for general and validity. 0x10 passes through
            // general bit 0 while being unmapped for the other two.
            if (unmappedGeneral && unmappedValidity && unmappedExtended) {
                throw new ProcedureFeatureNotImplementedException("IntercodeData #" + intercodeDataId + " for " + IntercodeContractData20V2.class.getSimpleName());
            }
        }

        // Fill output
        final InscriptionOutputDto output = new InscriptionOutputDto();
        output.setIntercodeContract(intercodePublicTransportContract);

        if (log.isDebugEnabled()) {
            log.debug("Inscription procedure #4 executed with output: " + output);
        }

        return output;
    }

    @Override
    public IContractStructureEnum getContractStructure() {
        // This must match the IntercodeContractData20V2 attached in execute.
        return ContractStructureEnumV2.INTERCODE_PUBLIC_TRANSPORT_20;
    }
}
