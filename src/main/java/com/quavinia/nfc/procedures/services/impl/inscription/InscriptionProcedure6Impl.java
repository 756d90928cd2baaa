package com.quavinia.nfc.procedures.services.impl.inscription;

import com.quavinia.nfc.parser.format.intercode.v2.contract.data.IntercodeContractData10V2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.type.IntercodePublicTransportContractV2;
import com.quavinia.nfc.parser.format.intercode.v2.enums.ContractStructureEnumV2;
import com.quavinia.nfc.parser.parser.enums.IContractStructureEnum;
import com.quavinia.nfc.procedures.dto.ouput.InscriptionOutputDto;
import com.quavinia.nfc.procedures.services.IInscriptionStaticProcedure;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Correspond à la procédure d'inscription n°6 générant un contrat de structure 10
 */
public class InscriptionProcedure6Impl implements IInscriptionStaticProcedure {

    private static final Logger log = LoggerFactory.getLogger(InscriptionProcedure6Impl.class);

    /**
     * These fixed values make the contract independent of any input, which is why execute takes no
     * argument. All seven general bitmap positions are true.
     */
    private static final Boolean[] GENERAL_BITMAP = new Boolean[]{
            true,
            true,
            true,
            true,
            true,
            true,
            true};
    /**
     * Both validity info positions are true. Procedure 9 differs by setting the second one false.
     */
    private static final Boolean[] CONTRACT_VALIDITY_INFO = new Boolean[]{
            true,
            true};

    /**
     * Logique de création du contrat de structure 10
     *
     * @return les données de sortie contenant le contrat généré
     */
    @Override
    public InscriptionOutputDto execute() {
        if (log.isDebugEnabled()) {
            log.debug("Executing inscription procedure #6");
        }

        final IntercodePublicTransportContractV2 intercodePublicTransportContract = new IntercodePublicTransportContractV2();
        intercodePublicTransportContract.setGeneralBitmap(GENERAL_BITMAP);
        intercodePublicTransportContract.setContractValidityInfo(CONTRACT_VALIDITY_INFO);
        // Only this contract data type distinguishes structure 10 from procedure 7's structure 11,
        // since the bitmaps are identical.
        intercodePublicTransportContract.setIntercodeAbstractContractData(new IntercodeContractData10V2());

        final InscriptionOutputDto outputDto = new InscriptionOutputDto();
        outputDto.setIntercodeContract(intercodePublicTransportContract);

        if (log.isDebugEnabled()) {
            log.debug("Inscription procedure #6 executed with output: " + outputDto);
        }

        return outputDto;
    }

    @Override
    public IContractStructureEnum getContractStructure() {
        return ContractStructureEnumV2.INTERCODE_PUBLIC_TRANSPORT_10;
    }

}
