package com.quavinia.nfc.procedures.services.impl.inscription;

import com.quavinia.nfc.parser.format.intercode.v2.contract.data.IntercodeContractData17V2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.type.IntercodePublicTransportContractV2;
import com.quavinia.nfc.parser.format.intercode.v2.enums.ContractStructureEnumV2;
import com.quavinia.nfc.parser.parser.enums.IContractStructureEnum;
import com.quavinia.nfc.procedures.dto.input.InscriptionInputDto;
import com.quavinia.nfc.procedures.dto.ouput.InscriptionOutputDto;
import com.quavinia.nfc.procedures.exceptions.ProcedureException;
import com.quavinia.nfc.procedures.exceptions.ProcedureFeatureNotImplementedException;
import com.quavinia.nfc.procedures.services.utils.Assert;

import java.util.HashSet;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implementation of Inscription procedure #3
 * Manage a contract's bitmap from inputs
 */
public class InscriptionProcedure3Impl extends AbstractInscriptionDynamicProcedureImpl {

    // Logger

    /** Logger. */
    private static final Logger log = LoggerFactory.getLogger(InscriptionProcedure3Impl.class);

    /**
     * The bitmaps are built from the requested ids. An id fails only when neither the general nor
     * the validity switch maps it. Example: {0x10, 0x8D} passes, because each id maps in one of
     * the two. An id outside both tables throws.
     */
    @Override
    public InscriptionOutputDto execute(final InscriptionInputDto input) throws ProcedureException {
        if (log.isDebugEnabled()) {
            log.debug("Executing inscription procedure #3 with input: " + input);
        }

        // On non null
        Assert.getInstance().notNull(input);

        // A null set or null items are rejected inside initIntercodePublicTransportContract. That
        // happens before the check loop below iterates this set.
        final Set<Integer> intercodeDataIds = input.getIntercodeDataIds();

        // Create empty list of unmapped ids
        final Set<Integer> generalUnmappedIds = new HashSet<Integer>();
        final Set<Integer> validityUnmappedIds = new HashSet<Integer>();

        // Init PublicTransportContract
        final IntercodePublicTransportContractV2 intercodePublicTransportContract = this.initIntercodePublicTransportContract(
                intercodeDataIds,
                generalUnmappedIds,
                validityUnmappedIds
                );

        // Create AbstractContractData object
        final IntercodeContractData17V2 intercodeContractData17V2 = new IntercodeContractData17V2();

        // Attach immediately to PTC
        intercodePublicTransportContract.setIntercodeAbstractContractData(intercodeContractData17V2);

        // Throw error for ids mapped in no bitmap
        for (Integer intercodeDataId : intercodeDataIds) {
            // General bitmap
            boolean unmappedGeneral = generalUnmappedIds.contains(intercodeDataId);
            // Validity info
            boolean unmappedValidity = validityUnmappedIds.contains(intercodeDataId);

            // The unmapped sets are filled while the bitmaps are built, so this check must come
            // after initIntercodePublicTransportContract. Throwing here discards the contract
            // built above.
            if (unmappedGeneral && unmappedValidity) {
                throw new ProcedureFeatureNotImplementedException("IntercodeData #" + intercodeDataId + " for " + IntercodeContractData17V2.class.getSimpleName());
            }
        }

        // Fill output
        final InscriptionOutputDto output = new InscriptionOutputDto();
        output.setIntercodeContract(intercodePublicTransportContract);

        if (log.isDebugEnabled()) {
            log.debug("Inscription procedure #3 executed with output: " + output);
        }

        return output;
    }

    @Override
    public IContractStructureEnum getContractStructure() {
        // This must match the IntercodeContractData17V2 attached in execute.
        return ContractStructureEnumV2.INTERCODE_PUBLIC_TRANSPORT_17;
    }
}
