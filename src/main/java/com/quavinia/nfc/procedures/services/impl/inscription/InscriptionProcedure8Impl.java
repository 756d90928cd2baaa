package com.quavinia.nfc.procedures.services.impl.inscription;

import com.quavinia.nfc.parser.format.intercode.v2.contract.data.IntercodeContractData21V2;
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
 * Correspond à la procédure d'inscription n°8 générant un contrat de structure 21
 */
public class InscriptionProcedure8Impl extends AbstractInscriptionDynamicProcedureImpl {

    private static final Logger log = LoggerFactory.getLogger(InscriptionProcedure8Impl.class);

    /**
     * @param intercodeDataIds L'ensemble des intercodeDataIds fournis en entrée de la
     *                         procédure d'inscription
     * @param intercodeDataIdsMappedInExtendedMappingBitmap Reçoit les intercodeDataIds non mappés dans le
     *                                                       bitmap contractDataExtendedMapping
     * @return Un tableau de booléens correspondant à chaque bit du bitmap contractDataExtendedMapping.
     * Un tableau de 10 booléens est initialisé et les intercodeDataIds concernés y sont mappés
     */
    private Boolean[] initExtendedMappingBitmap(final Set<Integer> intercodeDataIds,
                                                final Set<Integer> intercodeDataIdsMappedInExtendedMappingBitmap) {
        // The bitmap has ten positions, but this method sets only 8 and 9 directly, each shared by
        // several ids: 94, 95 or 96 set position 8, and 97 to 100 set position 9. Setting a
        // position twice changes nothing. Every other id is passed to
        // initExtendedMappingBitmapForStruct2x with the same bitmap and unmapped set.
        final Boolean[] extendedMappingBitmap = BitmapUtils.initializeBitmap(10);
        for (final Integer intercodeDataId : intercodeDataIds) {
            switch (intercodeDataId) {
                case 94:
                case 95:
                case 96:
                    extendedMappingBitmap[8] = true;
                    break;
                case 97:
                case 98:
                case 99:
                case 100:
                    extendedMappingBitmap[9] = true;
                    break;
                default:
                    initExtendedMappingBitmapForStruct2x(intercodeDataId,
                            extendedMappingBitmap, intercodeDataIdsMappedInExtendedMappingBitmap);
                    break;
            }
        }
        return extendedMappingBitmap;
    }

    /**
     * Logique de création du contrat de structure 21 à partir des intercodeDataIds fournis
     *
     * @param inputDto Données d'entrée pour réaliser la procédure d'inscription
     * @return les données de sortie contenant le contrat généré
     */
    @Override
    public InscriptionOutputDto execute(final InscriptionInputDto inputDto) throws ProcedureException {
        if (log.isDebugEnabled()) {
            log.debug("Executing inscription procedure #8 with input: " + inputDto);
        }

        // Only the input object is asserted here; the id set and its elements are not checked in
        // this method.
        Assert.getInstance().notNull(inputDto);

        final Set<Integer> intercodeDataIds = inputDto.getIntercodeDataIds();
        // The three sets start empty and are filled by the init calls below. Only ids found in all
        // three of them matter to the check further down.
        final Set<Integer> intercodeDataIdsMappedInContractBitmap = new HashSet<>();
        final Set<Integer> intercodeDataIdsNotMapped = new HashSet<>();
        final Set<Integer> intercodeDataIdsMappedInExtendedMappingBitmap = new HashSet<>();

        // Bitmaps struct 21
        final IntercodePublicTransportContractV2 intercodeContract = initIntercodePublicTransportContract(
                intercodeDataIds, intercodeDataIdsMappedInContractBitmap, intercodeDataIdsNotMapped);
        // The extended mapping bitmap lives in the struct 21 contract data, which is then attached
        // to the contract returned by initIntercodePublicTransportContract.
        final IntercodeContractData21V2 intercodeContractExtended = new IntercodeContractData21V2();
        intercodeContractExtended.setContractDataExtendedMapping(
                initExtendedMappingBitmap(intercodeDataIds, intercodeDataIdsMappedInExtendedMappingBitmap));
        intercodeContract.setIntercodeAbstractContractData(intercodeContractExtended);

        // Un intercode data présent dans les 3 ensembles n'a été mappé nulle part
        for (final Integer intercodeDataId : intercodeDataIds) {
            // The exception is thrown only when an id is present in all three sets; being in any
            // two of them is not enough.
            if (intercodeDataIdsMappedInContractBitmap.contains(intercodeDataId)
                    && intercodeDataIdsNotMapped.contains(intercodeDataId)
                    && intercodeDataIdsMappedInExtendedMappingBitmap.contains(intercodeDataId)) {
                // Only the first failing id met during iteration is reported, and the contract
                // built so far is dropped with the exception.
                throw new ProcedureFeatureNotImplementedException("IntercodeData #"
                        + intercodeDataId
                        + " for "
                        + IntercodeContractData21V2.class.getSimpleName());
            }
        }

        final InscriptionOutputDto outputDto = new InscriptionOutputDto();
        outputDto.setIntercodeContract(intercodeContract);

        if (log.isDebugEnabled()) {
            log.debug("Inscription procedure #8 executed with output: " + outputDto);
        }

        return outputDto;
    }

    @Override
    public IContractStructureEnum getContractStructure() {
        return ContractStructureEnumV2.INTERCODE_PUBLIC_TRANSPORT_21;
    }


}
