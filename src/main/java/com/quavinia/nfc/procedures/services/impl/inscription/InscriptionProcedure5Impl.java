package com.quavinia.nfc.procedures.services.impl.inscription;

import com.quavinia.nfc.parser.format.intercode.v2.contract.type.IntercodeContractFFV2;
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
 * Correspond à la procédure d'inscription n°5 générant un contrat de structure FF
 */
public class InscriptionProcedure5Impl extends AbstractInscriptionDynamicProcedureImpl {

    private static final Logger log = LoggerFactory.getLogger(InscriptionProcedure5Impl.class);

    /**
     * @param intercodeDataIds L'ensemble des intercodeDataIds fournis en entrée de la
     *                         procédure d'inscription
     * @param intercodeDataIdsMappedInContractBitmap Reçoit les intercodeDataIds non mappés dans le
     *                                           bitmap contract
     * @return Un tableau de booléens correspondant à chaque bit du bitmap contract.
     * Un tableau de 20 booléens est initialisé et les intercodeDataIds concernés y sont mappés
     */
    private Boolean[] initContractBitmap(final Set<Integer> intercodeDataIds,
                                         final Set<Integer> intercodeDataIdsMappedInContractBitmap) {
        // The contract bitmap has 20 positions. The switch fills positions 1 to 19, each from
        // exactly one id, and never touches position 0, which keeps whatever initializeBitmap
        // returned. Any id the switch does not recognise goes into the second set, so despite its
        // name that set collects the ids this bitmap did not take.
        final Boolean[] contractBitmap = BitmapUtils.initializeBitmap(20);
        for (final Integer intercodeDataId : intercodeDataIds) {
            // The input is a Set, so each id is seen once here. A switch on a null Integer throws
            // NullPointerException, which is why execute checks every element before calling this
            // method.
            switch (intercodeDataId) {
                case 1:
                    contractBitmap[1] = true;
                    break;
                case 2:
                    contractBitmap[15] = true;
                    break;
                case 103:
                    contractBitmap[5] = true;
                    break;
                case 112:
                    contractBitmap[2] = true;
                    break;
                case 113:
                    contractBitmap[19] = true;
                    break;
                case 115:
                    contractBitmap[14] = true;
                    break;
                case 117:
                    contractBitmap[12] = true;
                    break;
                case 118:
                    contractBitmap[11] = true;
                    break;
                case 120:
                    contractBitmap[9] = true;
                    break;
                case 121:
                    contractBitmap[8] = true;
                    break;
                case 122:
                    contractBitmap[18] = true;
                    break;
                case 126:
                    contractBitmap[7] = true;
                    break;
                case 132:
                    contractBitmap[4] = true;
                    break;
                case 136:
                    contractBitmap[16] = true;
                    break;
                case 137:
                    contractBitmap[10] = true;
                    break;
                case 138:
                    contractBitmap[3] = true;
                    break;
                case 139:
                    contractBitmap[17] = true;
                    break;
                case 144:
                    contractBitmap[6] = true;
                    break;
                case 150:
                    contractBitmap[13] = true;
                    break;
                case 157:
                    // Accepté sans positionner de bit ni être signalé comme non mappé
                    break;
                // Only unrecognised ids reach this set. Id 157 stops above, so it can never fail
                // the check in execute even though no bitmap of this contract takes it.
                default:
                    intercodeDataIdsMappedInContractBitmap.add(intercodeDataId);
                    break;
            }
        }
        return contractBitmap;
    }

    /**
     * @param intercodeDataIds L'ensemble des intercodeDataIds fournis en entrée de la
     *                         procédure d'inscription
     * @param intercodeDataIdsMappedInCustomerInfoBitmap Reçoit les intercodeDataIds non mappés dans le
     *                                                   bitmap contractCustomerInfoBitmap
     * @return Un tableau de booléens correspondant à chaque bit du bitmap contractCustomerInfoBitmap.
     * Un tableau de 2 booléens est initialisé et les intercodeDataIds concernés y sont mappés
     */
    private Boolean[] initCustomerInfoBitmap(final Set<Integer> intercodeDataIds,
                                             final Set<Integer> intercodeDataIdsMappedInCustomerInfoBitmap) {
        // Both positions are driven: id 3 sets position 0 and id 4 sets position 1. Every other id
        // lands in the unmapped set, including ids taken by the other six bitmaps.
        final Boolean[] customerInfoBitmap = BitmapUtils.initializeBitmap(2);
        for (final Integer intercodeDataId : intercodeDataIds) {
            switch (intercodeDataId) {
                case 3:
                    customerInfoBitmap[0] = true;
                    break;
                case 4:
                    customerInfoBitmap[1] = true;
                    break;
                default:
                    intercodeDataIdsMappedInCustomerInfoBitmap.add(intercodeDataId);
                    break;
            }
        }
        return customerInfoBitmap;
    }

    /**
     * @param intercodeDataIds L'ensemble des intercodeDataIds fournis en entrée de la
     *                         procédure d'inscription
     * @param intercodeDataIdsMappedInJourneyDataBitmap Reçoit les intercodeDataIds non mappés dans le
     *                                                   bitmap contractJourneyDataBitmap
     * @return Un tableau de booléens correspondant à chaque bit du bitmap contractJourneyDataBitmap.
     * Un tableau de 8 booléens est initialisé et les intercodeDataIds concernés y sont mappés
     */
    private Boolean[] initJourneyDataBitmap(final Set<Integer> intercodeDataIds,
                                            final Set<Integer> intercodeDataIdsMappedInJourneyDataBitmap) {
        // All 8 positions are reachable from ids 104 to 111, but not in id order. For example, 106
        // gives position 0, 104 gives 6 and 107 gives 7.
        final Boolean[] journeyDataBitmap = BitmapUtils.initializeBitmap(8);
        for (final Integer intercodeDataId : intercodeDataIds) {
            switch (intercodeDataId) {
                case 104:
                    journeyDataBitmap[6] = true;
                    break;
                case 105:
                    journeyDataBitmap[1] = true;
                    break;
                case 106:
                    journeyDataBitmap[0] = true;
                    break;
                case 107:
                    journeyDataBitmap[7] = true;
                    break;
                case 108:
                    journeyDataBitmap[5] = true;
                    break;
                case 109:
                    journeyDataBitmap[4] = true;
                    break;
                case 110:
                    journeyDataBitmap[3] = true;
                    break;
                case 111:
                    journeyDataBitmap[2] = true;
                    break;
                default:
                    intercodeDataIdsMappedInJourneyDataBitmap.add(intercodeDataId);
                    break;
            }
        }
        return journeyDataBitmap;
    }

    /**
     * @param intercodeDataIds L'ensemble des intercodeDataIds fournis en entrée de la
     *                         procédure d'inscription
     * @param intercodeDataIdsMappedInPassengerInfoBitmap Reçoit les intercodeDataIds non mappés dans le
     *                                                   bitmap contractPassengerInfoBitmap
     * @return Un tableau de booléens correspondant à chaque bit du bitmap contractPassengerInfoBitmap.
     * Un tableau de 2 booléens est initialisé et les intercodeDataIds concernés y sont mappés
     */
    private Boolean[] initPassengerInfoBitmap(final Set<Integer> intercodeDataIds,
                                             final Set<Integer> intercodeDataIdsMappedInPassengerInfoBitmap) {
        // Ids 114 and 116 fill positions 1 and 0 respectively, so 116 comes first in the bitmap.
        final Boolean[] customerInfoBitmap = BitmapUtils.initializeBitmap(2);
        for (final Integer intercodeDataId : intercodeDataIds) {
            switch (intercodeDataId) {
                case 114:
                    customerInfoBitmap[1] = true;
                    break;
                case 116:
                    customerInfoBitmap[0] = true;
                    break;
                default:
                    intercodeDataIdsMappedInPassengerInfoBitmap.add(intercodeDataId);
                    break;
            }
        }
        return customerInfoBitmap;
    }

    /**
     * @param intercodeDataIds L'ensemble des intercodeDataIds fournis en entrée de la
     *                         procédure d'inscription
     * @param intercodeDataIdsMappedInRestrictionBitmap Reçoit les intercodeDataIds non mappés dans le
     *                                                     bitmap contractRestrictionBitmap
     * @return Un tableau de booléens correspondant à chaque bit du bitmap contractRestrictionBitmap.
     * Un tableau de 7 booléens est initialisé et les intercodeDataIds concernés y sont mappés
     */
    private Boolean[] initRestrictionBitmap(final Set<Integer> intercodeDataIds,
                                             final Set<Integer> intercodeDataIdsMappedInRestrictionBitmap) {
        // Ids 123 to 130 except 126 fill all 7 positions. Id 126 is taken by the contract bitmap
        // at position 7, so it lands in this method's unmapped set.
        final Boolean[] restrictionBitmap = BitmapUtils.initializeBitmap(7);
        for (final Integer intercodeDataId : intercodeDataIds) {
            switch (intercodeDataId) {
                case 123:
                    restrictionBitmap[2] = true;
                    break;
                case 124:
                    restrictionBitmap[4] = true;
                    break;
                case 125:
                    restrictionBitmap[5] = true;
                    break;
                case 127:
                    restrictionBitmap[0] = true;
                    break;
                case 128:
                    restrictionBitmap[1] = true;
                    break;
                case 129:
                    restrictionBitmap[6] = true;
                    break;
                case 130:
                    restrictionBitmap[3] = true;
                    break;
                default:
                    intercodeDataIdsMappedInRestrictionBitmap.add(intercodeDataId);
                    break;
            }
        }
        return restrictionBitmap;
    }

    /**
     * @param intercodeDataIds L'ensemble des intercodeDataIds fournis en entrée de la
     *                         procédure d'inscription
     * @param intercodeDataIdsMappedInSaleDataBitmap Reçoit les intercodeDataIds non mappés dans le
     *                                                  bitmap contractSaleDataBitmap
     * @return Un tableau de booléens correspondant à chaque bit du bitmap contractSaleDataBitmap.
     * Un tableau de 4 booléens est initialisé et les intercodeDataIds concernés y sont mappés
     */
    private Boolean[] initSaleDataBitmap(final Set<Integer> intercodeDataIds,
                                            final Set<Integer> intercodeDataIdsMappedInSaleDataBitmap) {
        // Ids 131, 133, 134 and 135 fill all 4 positions. Id 132 sits between them in numbering
        // but goes to contract position 4.
        final Boolean[] saleDataBitmap = BitmapUtils.initializeBitmap(4);
        for (final Integer intercodeDataId : intercodeDataIds) {
            switch (intercodeDataId) {
                case 131:
                    saleDataBitmap[1] = true;
                    break;
                case 133:
                    saleDataBitmap[3] = true;
                    break;
                case 134:
                    saleDataBitmap[0] = true;
                    break;
                case 135:
                    saleDataBitmap[2] = true;
                    break;
                default:
                    intercodeDataIdsMappedInSaleDataBitmap.add(intercodeDataId);
                    break;
            }
        }
        return saleDataBitmap;
    }

    /**
     * @param intercodeDataIds L'ensemble des intercodeDataIds fournis en entrée de la
     *                         procédure d'inscription
     * @param intercodeDataIdsMappedInValidityInfoBitmap Reçoit les intercodeDataIds non mappés dans le
     *                                                   bitmap contractValidityInfoBitmap
     * @return Un tableau de booléens correspondant à chaque bit du bitmap contractValidityInfoBitmap.
     * Un tableau de 9 booléens est initialisé et les intercodeDataIds concernés y sont mappés
     */
    private Boolean[] initValidityInfoBitmap(final Set<Integer> intercodeDataIds,
                                            final Set<Integer> intercodeDataIdsMappedInValidityInfoBitmap) {
        // Nine ids fill all 9 positions: 119, plus 140 to 149 without 143 and 144. Id 144 is taken
        // by the contract bitmap, while 143 appears in no bitmap of this class, so it makes
        // execute throw.
        final Boolean[] validityInfoBitmap = BitmapUtils.initializeBitmap(9);
        for (final Integer intercodeDataId : intercodeDataIds) {
            switch (intercodeDataId) {
                case 119:
                    validityInfoBitmap[0] = true;
                    break;
                case 140:
                    validityInfoBitmap[4] = true;
                    break;
                case 141:
                    validityInfoBitmap[6] = true;
                    break;
                case 142:
                    validityInfoBitmap[5] = true;
                    break;
                case 145:
                    validityInfoBitmap[1] = true;
                    break;
                case 146:
                    validityInfoBitmap[3] = true;
                    break;
                case 147:
                    validityInfoBitmap[8] = true;
                    break;
                case 148:
                    validityInfoBitmap[7] = true;
                    break;
                case 149:
                    validityInfoBitmap[2] = true;
                    break;
                default:
                    intercodeDataIdsMappedInValidityInfoBitmap.add(intercodeDataId);
                    break;
            }
        }
        return validityInfoBitmap;
    }

    /**
     * Logique de création du contrat de structure FF à partir des intercodeDataIds fournis
     *
     * @param inputDto Données d'entrée pour réaliser la procédure d'inscription
     * @return les données de sortie contenant le contrat généré
     */
    @Override
    public InscriptionOutputDto execute(final InscriptionInputDto inputDto) throws ProcedureException {
        if (log.isDebugEnabled()) {
            log.debug("Executing inscription procedure #5 with input: " + inputDto);
        }

        // A null input or a null id set fails here, before any bitmap is built.
        Assert.getInstance()
                .notNull(inputDto)
                .notNull(inputDto.getIntercodeDataIds());
        // Each element must be non-null because every init method switches on the unboxed value.
        for (final Integer intercodeDataId : inputDto.getIntercodeDataIds()) {
            Assert.getInstance().notNull(intercodeDataId);
        }

        final Set<Integer> intercodeDataIds = inputDto.getIntercodeDataIds();
        // Each set receives the ids its bitmap did not recognise, not the ids it mapped. All seven
        // start empty and are filled only by the init calls below.
        final Set<Integer> intercodeDataIdsMappedInContractBitmap = new HashSet<>();
        final Set<Integer> intercodeDataIdsMappedInCustomerInfoBitmap = new HashSet<>();
        final Set<Integer> intercodeDataIdsMappedInPassengerInfoBitmap = new HashSet<>();
        final Set<Integer> intercodeDataIdsMappedInRestrictionBitmap = new HashSet<>();
        final Set<Integer> intercodeDataIdsMappedInValidityInfoBitmap = new HashSet<>();
        final Set<Integer> intercodeDataIdsMappedInJourneyDataBitmap = new HashSet<>();
        final Set<Integer> intercodeDataIdsMappedInSaleDataBitmap = new HashSet<>();

        final IntercodeContractFFV2 intercodeContractFFV2 = new IntercodeContractFFV2();
        // Every init method walks the full input set on its own, so call order does not change the
        // bitmaps. An id taken by one bitmap still ends up in the other six sets.
        intercodeContractFFV2.setContract(
                initContractBitmap(intercodeDataIds, intercodeDataIdsMappedInContractBitmap));
        intercodeContractFFV2.setContractCustomerInfoBitmap(
                initCustomerInfoBitmap(intercodeDataIds, intercodeDataIdsMappedInCustomerInfoBitmap));
        intercodeContractFFV2.setContractPassengerInfoBitmap(
                initPassengerInfoBitmap(intercodeDataIds, intercodeDataIdsMappedInPassengerInfoBitmap));
        intercodeContractFFV2.setContractRestrictionBitmap(
                initRestrictionBitmap(intercodeDataIds, intercodeDataIdsMappedInRestrictionBitmap));
        intercodeContractFFV2.setContractValidityInfoBitmap(
                initValidityInfoBitmap(intercodeDataIds, intercodeDataIdsMappedInValidityInfoBitmap));
        intercodeContractFFV2.setContractJourneyDataBitmap(
                initJourneyDataBitmap(intercodeDataIds, intercodeDataIdsMappedInJourneyDataBitmap));
        intercodeContractFFV2.setContractSaleDataBitmap(
                initSaleDataBitmap(intercodeDataIds, intercodeDataIdsMappedInSaleDataBitmap));

        // Chaque intercode data doit avoir été mappé dans au moins l'un des 7 bitmaps
        for (final Integer intercodeDataId : intercodeDataIds) {
            // An id present in all seven sets was rejected by every bitmap. For example, 143 is in
            // all seven and triggers the exception, while 114 is absent from the passenger set and
            // passes. An empty input builds the contract from initial bitmaps and throws nothing.
            if (intercodeDataIdsMappedInContractBitmap.contains(intercodeDataId)
                    && intercodeDataIdsMappedInCustomerInfoBitmap.contains(intercodeDataId)
                    && intercodeDataIdsMappedInPassengerInfoBitmap.contains(intercodeDataId)
                    && intercodeDataIdsMappedInRestrictionBitmap.contains(intercodeDataId)
                    && intercodeDataIdsMappedInValidityInfoBitmap.contains(intercodeDataId)
                    && intercodeDataIdsMappedInJourneyDataBitmap.contains(intercodeDataId)
                    && intercodeDataIdsMappedInSaleDataBitmap.contains(intercodeDataId)) {
                // Only the first failing id met during iteration is reported, and the contract
                // built so far is dropped with the exception.
                throw new ProcedureFeatureNotImplementedException("IntercodeData #"
                        + intercodeDataId
                        + " for "
                        + IntercodeContractFFV2.class.getSimpleName());
            }
        }

        final InscriptionOutputDto outputDto = new InscriptionOutputDto();
        outputDto.setIntercodeContract(intercodeContractFFV2);

        if (log.isDebugEnabled()) {
            log.debug("Inscription procedure #5 executed with output: " + outputDto);
        }

        return outputDto;
    }

    @Override
    public IContractStructureEnum getContractStructure() {
        return ContractStructureEnumV2.INTERCODE_CONTRACT_FF;
    }


}
