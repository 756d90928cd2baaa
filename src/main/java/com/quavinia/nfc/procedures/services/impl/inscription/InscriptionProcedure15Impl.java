package com.quavinia.nfc.procedures.services.impl.inscription;

import com.quavinia.nfc.parser.format.intercode.v2.contract.type.IntercodeContractFFV2;
import com.quavinia.nfc.parser.format.intercode.v2.enums.ContractStructureEnumV2;
import com.quavinia.nfc.parser.parser.enums.IContractStructureEnum;
import com.quavinia.nfc.procedures.dto.ouput.InscriptionOutputDto;
import com.quavinia.nfc.procedures.services.IInscriptionStaticProcedure;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implementation of Inscription procedure #15
 * Creates a contract with its bitmaps
 */
public class InscriptionProcedure15Impl implements IInscriptionStaticProcedure {

    // Logger

    /** Logger. */
    private static final Logger log = LoggerFactory.getLogger(InscriptionProcedure15Impl.class);

    // Attributes

    /** Contract bitmap. */
    private static final Boolean[] CONTRACT_BITMAP = new Boolean[] {
        Boolean.FALSE,
        Boolean.TRUE,
        Boolean.FALSE,
        Boolean.TRUE,
        Boolean.TRUE,
        Boolean.TRUE,
        Boolean.TRUE,
        Boolean.FALSE,
        Boolean.FALSE,
        Boolean.FALSE,
        Boolean.FALSE,
        Boolean.FALSE,
        Boolean.FALSE,
        Boolean.FALSE,
        Boolean.FALSE,
        Boolean.FALSE,
        Boolean.TRUE,
        Boolean.TRUE,
        Boolean.TRUE,
        Boolean.FALSE
    };

    /** Contract validity info bitmap. */
    private static final Boolean[] CONTRACT_VALIDITY_INFO_BITMAP = new Boolean[] {
        Boolean.FALSE,
        Boolean.FALSE,
        Boolean.FALSE,
        Boolean.FALSE,
        Boolean.FALSE,
        Boolean.FALSE,
        Boolean.FALSE,
        Boolean.FALSE,
        Boolean.FALSE
    };

    /** Contract journey data bitmap. */
	private static final Boolean[] CONTRACT_JOURNEY_DATA_BITMAP = new Boolean[] {
        Boolean.FALSE,
        Boolean.FALSE,
        Boolean.FALSE,
        Boolean.FALSE,
        Boolean.FALSE,
        Boolean.FALSE,
        Boolean.FALSE,
        Boolean.FALSE
    };

    /** Contract sale data bitmap. */
    private static final Boolean[] CONTRACT_SALE_DATA_BITMAP = new Boolean[] {
        Boolean.TRUE,
        Boolean.TRUE,
        Boolean.FALSE,
        Boolean.FALSE,
    };

    /**
     * This procedure takes no input, so every call returns the same fixed layout for a contract
     * FF.
     */
    @Override
    public InscriptionOutputDto execute() {
        if (log.isDebugEnabled()) {
            log.debug("Executing inscription procedure #15");
        }
        // Create contract
        final IntercodeContractFFV2 intercodeContractFFV2 = new IntercodeContractFFV2();
        // CONTRACT_BITMAP has 20 entries, with TRUE at indexes 1, 3 to 6 and 16 to 18. The
        // validity info bitmap has 9 entries and the journey data bitmap has 8, all FALSE. The
        // sale data bitmap has 4 entries, with only the first two TRUE. The same static array
        // instances are passed to every contract built here.
        intercodeContractFFV2.setContract(CONTRACT_BITMAP);

        // Create validity info bitmap
        intercodeContractFFV2.setContractValidityInfoBitmap(CONTRACT_VALIDITY_INFO_BITMAP);

        // Create journey data bitmap
        intercodeContractFFV2.setContractJourneyDataBitmap(CONTRACT_JOURNEY_DATA_BITMAP);

        // Create sale data bitmap
        intercodeContractFFV2.setContractSaleDataBitmap(CONTRACT_SALE_DATA_BITMAP);

        // Fill output
        final InscriptionOutputDto output = new InscriptionOutputDto(intercodeContractFFV2);

        return output;
    }

    @Override
    public IContractStructureEnum getContractStructure() {
        // This must stay in step with the IntercodeContractFFV2 type built in execute.
        return ContractStructureEnumV2.INTERCODE_CONTRACT_FF;
    }

}
