package com.quavinia.nfc.parser.parser.dto.fc;

import com.quavinia.nfc.parser.format.additionnal.fc.envholder.FcPubRecord1;
import com.quavinia.nfc.parser.format.additionnal.fc.environment.FcEnvironment;
import com.quavinia.nfc.parser.format.additionnal.fc.environment.FcParamRecord1;
import com.quavinia.nfc.parser.format.additionnal.fc.environment.FcParamRecord2;
import com.quavinia.nfc.parser.format.additionnal.fc.holder.FcHolder;
import com.quavinia.nfc.parser.format.additionnal.fc.holder.FcHolderIdentification;
import com.quavinia.nfc.parser.format.additionnal.fc.holder.FcPubRecord2;
import com.quavinia.nfc.parser.parser.AbstractCardletDto;

import fr.devnied.bitlib.BitUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *
 * Permet de transformer les enregistrements en tableaux de bytes
 * vers des tableaux de bytes organisés et compréhensibles en JAVA.
 *
 */
public final class FcEnvironmentHolderSetDto extends AbstractCardletDto {

    /**
     * Logger
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(FcEnvironmentHolderSetDto.class);

    // ENVIRONMENT
    private FcEnvironmentDto environmentDto;
    // HOLDER
    private FcHolderDto holderDto;

    /**
     * Vérifie si tous les records sont correct
     * @param paramRecord1Array
     * @param paramRecord2Array
     * @param paramRecord3Array
     * @param paramRecord4Array
     * @param paramRecord5Array
     * @return true si les 5 records sont corrects, false si aucun ne l'est
     */
    private boolean isAllRecordsNotNull(final byte[] paramRecord1Array, final byte[] paramRecord2Array,
                                        final byte[] paramRecord3Array, final byte[] paramRecord4Array,
                                        final byte[] paramRecord5Array) {
        // On ajoute l'ensemble des records si les tailles sont correctes
        int numberOfCorrectRecord = isRecordCorrectlyFilled(paramRecord1Array) +
                isRecordCorrectlyFilled(paramRecord2Array) +
                isRecordCorrectlyFilled(paramRecord3Array) +
                isRecordCorrectlyFilled(paramRecord4Array) +
                isRecordCorrectlyFilled(paramRecord5Array);
        // On test si l'on a bien le nombre de record correct
        if (numberOfCorrectRecord == 5) {
            // 5 record alors Ok
            return true;
        } else if (numberOfCorrectRecord != 0) {
            // On accepte pas cas ou un record est null
            throw new IllegalArgumentException("All FC_PARAMETERS record must be set");
        } else {
            // 0 record non valide alors on traite pas les records
            return false;
        }
    }

    /**
     * Vérifie que le record a une taille de 29
     * @param pRecordArray
     * @return 1 si la taille est correcte, 0 sinon
     */
    private int isRecordCorrectlyFilled(final byte[] pRecordArray) {
        // Si l'on a bien le bon nombre d'element
        // on peut ajouter ce qui permettra d'alimenter les records
        if ((pRecordArray != null) && (pRecordArray.length == 29)) {
            // Only a non-null array of exactly 29 bytes (232 bits) counts as filled. Any other
            // length is treated as missing.
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Permet de générer les records avec le contenu de environment
     * @param environment -> {@link FcEnvironment}
     */
    public void generateAllParamRecord2(final FcEnvironment environment) {

        // environmentDto must already exist, normally by calling generateParamRecord1 first, or
        // storing the records below throws NullPointerException. A null environment leaves param
        // records 2 to 5 unchanged.
        if (environment != null) {

            // On récupère les bytes de l'environment
            byte[] environmentAuthenticator = environment.getEnvAuthentication().getEnvAuthenticator();

            // On instancie l'ensemble des records
            FcParamRecord2 paramRecord1 = new FcParamRecord2();
            FcParamRecord2 paramRecord2 = new FcParamRecord2();
            FcParamRecord2 paramRecord3 = new FcParamRecord2();
            FcParamRecord2 paramRecord4 = new FcParamRecord2();

            // on ajoute l'ensemble des records dans une liste
            List<FcParamRecord2> recordList = new ArrayList<>();
            // List order fixes which chunk each record receives. The first local record becomes
            // param record 2 of the dto and the fourth becomes param record 5.
            Collections.addAll(recordList, paramRecord1, paramRecord2, paramRecord3, paramRecord4);

            // On charge les bytes de l'environment
            BitUtils envBitUtils = new BitUtils(environmentAuthenticator);

            // Décalage vers les bytes qui ne sont pas encore utilisé
            // 27 (bytes utilisé dans le PARAM1) * 8 = 216
            envBitUtils.setCurrentBitIndex(216);

            // The authenticator size is given in bytes. It is converted to bits here to compare
            // with the bit index.
            int authenticatorSize = environment.getEnvAuthentication().getEnvSizeAuthenticator().intValue() * 8;

            // Each pass reads from where the previous one stopped. Example: a 100-byte
            // authenticator is 800 bits; after the 216 bits of record 1, the records get 232, 232,
            // 120 and 0 bits. Every value is a multiple of 8, so only whole bytes are copied.
            for (FcParamRecord2 fcParamRecord2 : recordList) {

                // On regarde la taille restante à parser
                int bitRemain = authenticatorSize - envBitUtils.getCurrentBitIndex();

                // On récupère que ce qui nous intéresse 232 bits
                // si 232 est supérieur à ce qu'il reste
                // on prend que ce qu'il reste
                int sizeToGet = Math.min(bitRemain, 232);

                // Contient le nouveau tableau des bytes pour le record
                BitUtils newRecordAuthenticatorUtils = new BitUtils(232);

                // A record with nothing left still gets the empty 232-bit buffer, so it always
                // holds 29 bytes.
                if (sizeToGet > 0) {
                    // On récupère l'ensemble des bytes correspondant à l'authenticator
                    byte[] authenttorArrayToAdd = envBitUtils.getNextByte(sizeToGet);
                    // On ajoute dans la nouvelle instance
                    newRecordAuthenticatorUtils.setNextByte(authenttorArrayToAdd, authenttorArrayToAdd.length
                        * 8);
                }

                // On récupère les bytes que l'on a tout juste actualisé
                fcParamRecord2.setEnvAuthenticator(newRecordAuthenticatorUtils.getData());
            }

            // ON ajoute l'ensemble dans le dto
            this.environmentDto.setParamRecord2Array(paramRecord1.generate());
            this.environmentDto.setParamRecord3Array(paramRecord2.generate());
            this.environmentDto.setParamRecord4Array(paramRecord3.generate());
            this.environmentDto.setParamRecord5Array(paramRecord4.generate());

        }
    }

    /**
     * Permet de générer le param record 1 avec le contenu de environment
     * @param environment -> {@link FcEnvironment}
     */
    public void generateParamRecord1(final FcEnvironment environment) {

        // The dto is created here when missing, which is why this method must run before
        // generateAllParamRecord2.
        if (this.environmentDto == null) {
            this.environmentDto = new FcEnvironmentDto();
        }

        // With a null environment, a record with no values set is still generated and stored.
        FcParamRecord1 paramRecord1 = new FcParamRecord1();

        // Only the first 216 bits (27 bytes) of the authenticator go into this record.
        // generateAllParamRecord2 splits the rest starting at bit 216.
        if (environment != null) {
            // On récupère les bytes de l'environment
            byte[] environmentAuthenticator = environment.getEnvAuthentication().getEnvAuthenticator();

            // On charge les bytes de l'environment
            BitUtils envBitUtils = new BitUtils(environmentAuthenticator);

            // 216 premier bits
            byte[] env216First = envBitUtils.getNextByte(216);
            // AUTHENTICATOR SIZE
            paramRecord1.setEnvSizeAuthenticator(environment.getEnvAuthentication().getEnvSizeAuthenticator());
            // On ajoute dans l'objet record
            paramRecord1.setEnvAuthenticator(env216First);
        }

        // Ajout dans le dto
        this.environmentDto.setParamRecord1Array(paramRecord1.generate());

    }

    /**
     * Permet de générer le public record 1 avec le contenu de holder et environment
     * @param environment -> {@link FcEnvironment}
     * @param holder -> {@link FcHolder}
     */
    public void generatePublicRecord1(final FcEnvironment environment, final FcHolder holder) {

        FcPubRecord1 pubRecord1 = new FcPubRecord1();

        // Both dtos are created if missing because the one generated array is stored in each, so
        // they share the same instance.
        if (this.holderDto == null) {
            this.holderDto = new FcHolderDto();
        }

        if (this.environmentDto == null) {
            this.environmentDto = new FcEnvironmentDto();
        }

        if (holder != null) {

            // A missing identification gives a null code and surname instead of failing.
            FcHolderIdentification identification = holder.getHolderIdentification();

            // HOLDER
            pubRecord1.setHolderIdentificationCode(identification != null ? identification
                .getHolderIdentificationCode() : null);
            pubRecord1.setHolderSurName(identification != null ? identification.getHolderSurName() : null);

            pubRecord1.setHolderPassengerClass(holder.getHolderPassengerClass());

            pubRecord1.setHolderRightsEndDate(holder.getHolderRightsEndDate());

        }

        if (environment != null) {
            // APPLICATION
            pubRecord1.setEnvApplicationVersionNumber(environment.getEnvApplicationVersionNumber());

            // CARD TYPE
            pubRecord1.setEnvCardType(environment.getEnvCardType());

            // VALIDITY END DATE
            pubRecord1.setEnvValidityEndDate(environment.getEnvValidityEndDate());

            // VALIDITY START DATE
            pubRecord1.setEnvValidityStartDate(environment.getEnvValidityStartDate());
        }

        // On change le tableau
        byte[] resultArray = pubRecord1.generate();

        // On ajoute dans le holderDto
        this.holderDto.setPubRecord1Array(resultArray);

        // On ajoute dans le environment
        this.environmentDto.setPubRecord1Array(resultArray);

    }

    /**
     * Permet de générer le public record 2 avec le contenu de holder
     * @param holder -> {@link FcHolder}
     */
    public void generatePublicRecord2(final FcHolder holder) {

        final FcPubRecord2 pubRecord2 = new FcPubRecord2();

        if (this.holderDto == null) {
            this.holderDto = new FcHolderDto();
        }

        // Unlike generatePublicRecord1, class-uprated and identification are read without null
        // checks, so a holder passed here must carry both.
        if (holder != null) {
            // HOLDER
            // HOLDER CLASS UPRATED
            // ACCOMPAGNED
            pubRecord2.setHolderClassUpratedAccompanied(holder.getHolderClassUprated().getHolderClassUpratedAccompanied());

            // ID
            pubRecord2.setHolderClassUpratedID(holder.getHolderClassUprated().getHolderClassUpratedID());

            // WORKING CATEGORY
            pubRecord2.setHolderWorkingCategory(holder.getHolderWorkingCategory());

            // FORENAME
            pubRecord2.setHolderForename(holder.getHolderIdentification().getHolderForename());
            // HOME WORK PLACE
            pubRecord2.setHolderHomeWorkPlaceDestination(holder.getHolderHomeWorkPlaceDestination());

            // END DATE
            pubRecord2.setHolderHomeWorkPlaceEndDate(holder.getHolderHomeWorkPlaceEndDate());

            // ORIGIN
            pubRecord2.setHolderHomeWorkPlaceOrigin(holder.getHolderHomeWorkPlaceOrigin());

            // SECURITY STAFF WITH DOG
            pubRecord2.setHolderSecurityStaffWithDog(holder.getHolderSecurityStaffWithDog());

        }

        // On ajoute dans le holderDto
        this.holderDto.setPubRecord2Array(pubRecord2.generate());

    }

    /**
     * Getter - environmentDto
     * @return {@link FcEnvironmentDto}
     */
    public FcEnvironmentDto getEnvironmentDto() {
        return this.environmentDto;
    }

    /**
     * Getter - holderDto
     * @return {@link FcHolderDto}
     */
    public FcHolderDto getHolderDto() {
        return this.holderDto;
    }

    /**
     * Parse environment
     * @return {@link FcEnvironment}
     */
    public FcEnvironment parseEnvironment() {

        FcPubRecord1 publicRecord1 = new FcPubRecord1();

        byte[] publicRecord1Array = null;
        byte[] paramRecord1Array = null;
        byte[] paramRecord2Array = null;
        byte[] paramRecord3Array = null;
        byte[] paramRecord4Array = null;
        byte[] paramRecord5Array = null;

        // Without an environment dto every array stays null, and the returned environment holds
        // records with nothing parsed.
        if (this.environmentDto != null) {
            publicRecord1Array = this.environmentDto.getPubRecord1Array();
            paramRecord1Array = this.environmentDto.getParamRecord1Array();
            paramRecord2Array = this.environmentDto.getParamRecord2Array();
            paramRecord3Array = this.environmentDto.getParamRecord3Array();
            paramRecord4Array = this.environmentDto.getParamRecord4Array();
            paramRecord5Array = this.environmentDto.getParamRecord5Array();
        }

        // Public Record 1
        if ((publicRecord1Array != null) && publicRecord1Array.length > 0) {
            // A null or empty array is skipped, leaving public record 1 unparsed.
            publicRecord1.parse(publicRecord1Array);
        }

        // These records are returned unparsed when no param array is usable. A partial set throws
        // IllegalArgumentException from isAllRecordsNotNull instead.
        FcParamRecord1 paramRecord1 = new FcParamRecord1();
        FcParamRecord2 paramRecord2 = new FcParamRecord2();
        FcParamRecord2 paramRecord3 = new FcParamRecord2();
        FcParamRecord2 paramRecord4 = new FcParamRecord2();
        FcParamRecord2 paramRecord5 = new FcParamRecord2();

        // Si tous les enregistrements existent
        if (isAllRecordsNotNull(paramRecord1Array, paramRecord2Array, paramRecord3Array, paramRecord4Array,
            paramRecord5Array)) {

            // Param Record 1
            paramRecord1.parse(paramRecord1Array);

            // Param Record 2
            paramRecord2.parse(paramRecord2Array);

            // Param Record 3
            paramRecord3.parse(paramRecord3Array);

            // Param Record 4
            paramRecord4.parse(paramRecord4Array);

            // Param Record 5
            paramRecord5.parse(paramRecord5Array);

        }

        return new FcEnvironment(publicRecord1, paramRecord1, paramRecord2, paramRecord3, paramRecord4, paramRecord5);
    }

    /**
     * Parse Holder
     * @return {@link FcHolder} object
     */
    public FcHolder parseHolder() {

        byte[] publicRecord1Array = null;
        byte[] publicRecord2Array = null;

        final FcPubRecord1 publicRecord1 = new FcPubRecord1();
        final FcPubRecord2 publicRecord2 = new FcPubRecord2();

        // Without a holder dto, both records are returned unparsed.
        if (this.holderDto != null) {
            publicRecord1Array = this.holderDto.getPubRecord1Array();
            publicRecord2Array = this.holderDto.getPubRecord2Array();
        }

        // Public Record 1
        if (publicRecord1Array != null) {
            publicRecord1.parse(publicRecord1Array);
        } else {
            // A missing record is only traced. The holder is still built, with that record left
            // unparsed.
            if (LOGGER.isTraceEnabled()) {
                LOGGER.trace("cannot parse : pubRecord1Array is null");
            }
        }

        // Public Record 2
        if (publicRecord2Array != null) {
            publicRecord2.parse(publicRecord2Array);
        } else {
            if (LOGGER.isTraceEnabled()) {
                LOGGER.trace("cannot parse : pubRecord2Array is null");
            }
        }

        return new FcHolder(publicRecord1, publicRecord2);
    }

    /**
     * Setter - environmentDto
     * @param pEnvironmentDto {@link FcEnvironmentDto}
     * @see #getEnvironmentDto
     */
    public void setEnvironmentDto(final FcEnvironmentDto pEnvironmentDto) {
        this.environmentDto = pEnvironmentDto;
    }

    /**
     * Setter - holderDto
     * @param pHolderDto {@link FcHolderDto}
     * @see #getHolderDto
     */
    public void setHolderDto(final FcHolderDto pHolderDto) {
        this.holderDto = pHolderDto;
    }
}
