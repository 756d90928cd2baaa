package com.quavinia.nfc.procedures.services.impl.inscription;

import com.quavinia.nfc.parser.format.intercode.v2.contract.data.IntercodeContractData0AV2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.type.IntercodePublicTransportContractV2;
import com.quavinia.nfc.parser.format.intercode.v2.enums.ContractStructureEnumV2;
import com.quavinia.nfc.parser.parser.enums.IContractStructureEnum;
import com.quavinia.nfc.procedures.dto.ouput.InscriptionOutputDto;
import com.quavinia.nfc.procedures.services.IInscriptionStaticProcedure;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Correspond à la procédure d'inscription n°9 générant un contrat de structure 0A
 */
public class InscriptionProcedure9Impl implements IInscriptionStaticProcedure {

    private static final Logger log = LoggerFactory.getLogger(InscriptionProcedure9Impl.class);

    private static final Boolean[] GENERAL_BITMAP = new Boolean[]{
            true,
            true,
            true,
            true,
            true,
            true,
            true};
    /**
     * The second validity info position is false. This is the only bitmap value that differs from
     * procedures 6 and 7.
     */
    private static final Boolean[] CONTRACT_VALIDITY_INFO = new Boolean[]{
            true,
            false};

    /**
     * Logique de création du contrat de structure 0A
     *
     * @return les données de sortie contenant le contrat généré
     */
    @Override
    public InscriptionOutputDto execute() {
        if (log.isDebugEnabled()) {
            log.debug("Executing inscription procedure #9");
        }

        final IntercodePublicTransportContractV2 intercodePublicTransportContract = new IntercodePublicTransportContractV2();
        intercodePublicTransportContract.setGeneralBitmap(GENERAL_BITMAP);
        intercodePublicTransportContract.setContractValidityInfo(CONTRACT_VALIDITY_INFO);
        // The contract data type sets the structure to 0A; the general bitmap is the same as in
        // procedures 6 and 7.
        intercodePublicTransportContract.setIntercodeAbstractContractData(new IntercodeContractData0AV2());

        final InscriptionOutputDto outputDto = new InscriptionOutputDto();
        outputDto.setIntercodeContract(intercodePublicTransportContract);

        if (log.isDebugEnabled()) {
            log.debug("Inscription procedure #9 executed with output: " + outputDto);
        }

        return outputDto;
    }

    @Override
    public IContractStructureEnum getContractStructure() {
        return ContractStructureEnumV2.INTERCODE_PUBLIC_TRANSPORT_0A;
    }

}
