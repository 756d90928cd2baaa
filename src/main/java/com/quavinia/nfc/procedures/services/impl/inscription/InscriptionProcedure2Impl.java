package com.quavinia.nfc.procedures.services.impl.inscription;

import com.quavinia.nfc.parser.format.intercode.v2.contract.data.IntercodeContractData15V2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.type.IntercodePublicTransportContractV2;
import com.quavinia.nfc.parser.format.intercode.v2.enums.ContractStructureEnumV2;
import com.quavinia.nfc.parser.parser.enums.IContractStructureEnum;
import com.quavinia.nfc.procedures.dto.ouput.InscriptionOutputDto;
import com.quavinia.nfc.procedures.services.IInscriptionStaticProcedure;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implementation of Inscription procedure #2
 * Creates a contract with its bitmaps
 */
public class InscriptionProcedure2Impl implements IInscriptionStaticProcedure {

    // Logger

    /** Logger. */
    private static final Logger log = LoggerFactory.getLogger(InscriptionProcedure2Impl.class);

    // Attributes

    /** General bitmap. */
    private static final Boolean[] GENERAL_BITMAP = new Boolean[] {
            Boolean.TRUE, Boolean.TRUE, Boolean.TRUE, Boolean.TRUE, Boolean.TRUE, Boolean.TRUE, Boolean.TRUE
    };

    /** Contract validity info. */
    private static final Boolean[] VALIDITY_INFO_BITMAP = new Boolean[] {
            Boolean.TRUE,
            Boolean.TRUE
    };

    /**
     * This procedure takes no input. All seven general bits and both validity bits are TRUE. It
     * differs from procedure #1 only in general bits 3 and 4 and in attaching 15 contract data.
     */
    @Override
    public InscriptionOutputDto execute() {
        if (log.isDebugEnabled()) {
            log.debug("Executing inscription procedure #2");
        }
        // Create contract
        final IntercodePublicTransportContractV2 intercodePublicTransportContractV2 = new IntercodePublicTransportContractV2();
        intercodePublicTransportContractV2.setGeneralBitmap(GENERAL_BITMAP);

        // Create validity info bitmap
        intercodePublicTransportContractV2.setContractValidityInfo(VALIDITY_INFO_BITMAP);

        // Create contract data
        final IntercodeContractData15V2 intercodeContractData15V2 = new IntercodeContractData15V2();
        // The empty 15 contract data pairs with INTERCODE_PUBLIC_TRANSPORT_15 returned by
        // getContractStructure. Changing one means changing the other.
        intercodePublicTransportContractV2.setIntercodeAbstractContractData(intercodeContractData15V2);

        // Fill output
        final InscriptionOutputDto output = new InscriptionOutputDto();
        output.setIntercodeContract(intercodePublicTransportContractV2);

        // The guard skips the string concatenation, and the output's toString call, when debug
        // logging is off.
        if (log.isDebugEnabled()) {
            log.debug("Inscription procedure #2 executed with output: " + output);
        }

        return output;
    }

    @Override
    public IContractStructureEnum getContractStructure() {
        return ContractStructureEnumV2.INTERCODE_PUBLIC_TRANSPORT_15;
    }

}
