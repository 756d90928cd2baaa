package com.quavinia.nfc.parser.format.additionnal.fc;

import com.quavinia.nfc.parser.format.AbstractParsableElement;
import com.quavinia.nfc.parser.format.additionnal.fc.envholder.FcEnvironmentHolderSet;
import com.quavinia.nfc.parser.format.header.StartupInformation;
import com.quavinia.nfc.parser.format.intercode.v2.contract.event.IntercodeEventLogV2;
import com.quavinia.nfc.parser.parser.container.DedicatedFile;
import com.quavinia.nfc.parser.parser.container.ElementaryFile;
import com.quavinia.nfc.parser.parser.dto.fc.FcCardletDto;
import com.quavinia.nfc.parser.parser.dto.fc.FcEnvironmentHolderSetDto;
import com.quavinia.nfc.parser.parser.enums.StructureDescriptionEnum;
import com.quavinia.nfc.parser.parser.exception.ParserException;
import com.quavinia.nfc.transverse.enums.container.AccessModeEnum;
import com.quavinia.nfc.transverse.enums.container.EfTypeEnum;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * feature card section representation with the DF
 */
public final class FcCardlet extends AbstractParsableElement<FcCardletDto> implements IFcStructure {


    /**
     * the log entry system.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(FcCardlet.class);

    /**
     * the df.
     */
    private static final DedicatedFile DF;
    /**
     * The constant EF_PUBLIC.
     */
    private static final ElementaryFile EF_PUBLIC;
    /**
     * The constant EF_PARAMETERS.
     */
    private static final ElementaryFile EF_PARAMETERS;
    /**
     * the ef private.
     */
    private static final ElementaryFile EF_PRIVATE;
    /**
     * the ef always.
     */
    private static final ElementaryFile EF_ALWAYS;
    /**
     * the ef counter.
     */
    private static final ElementaryFile EF_COUNTERS;

    /**
     * the AID of the card detected.
     */
    private String aid;

    /** the calypso number serial number detected.*/
    private String calypsoSerialNumber;

    /**
     * the fc environment holder set contract.
     */
    private FcEnvironmentHolderSet fcEnvHolderSet;

    /** the intercode event log contract. */
    private IntercodeEventLogV2 interCodeEventLog;

    /**
     * the start up information of the card.
     */
    private StartupInformation startUpInformation;

    //////////////////////////// static init /////////////////////////

    static {
        // Built once for the class, so every cardlet returns these same DF and EF instances from
        // its getters, and any state changed on one of them is shared by all cardlets.
        DF = new DedicatedFile(AccessModeEnum.SESSION_1, AccessModeEnum.ALWAYS);
        // All five files take 29 as the fourth argument. Only EF_PRIVATE starts with PIN access,
        // and only EF_ALWAYS uses ALWAYS for all three modes; the other linear files differ in
        // which session their last two modes require.
        EF_PUBLIC = new ElementaryFile(EfTypeEnum.LINEAR, (byte) 0x11,
                (short) 5, (short) 29, AccessModeEnum.ALWAYS, AccessModeEnum.SESSION_2, AccessModeEnum.SESSION_2);
        EF_PARAMETERS = new ElementaryFile(EfTypeEnum.LINEAR, (byte) 0x12,
                (short) 6, (short) 29, AccessModeEnum.ALWAYS, AccessModeEnum.SESSION_1, AccessModeEnum.SESSION_1);
        EF_PRIVATE = new ElementaryFile(EfTypeEnum.LINEAR, (byte) 0x13,
                (short) 1, (short) 29, AccessModeEnum.PIN, AccessModeEnum.SESSION_2, AccessModeEnum.SESSION_2);
        EF_ALWAYS = new ElementaryFile(EfTypeEnum.LINEAR, (byte) 0x14,
                (short) 2, (short) 29, AccessModeEnum.ALWAYS, AccessModeEnum.ALWAYS, AccessModeEnum.ALWAYS);
        // This is the only COUNTER file and the only one given four access modes instead of three.
        EF_COUNTERS = new ElementaryFile(EfTypeEnum.COUNTER, (byte) 0x19,
                (short) 1, (short) 29, AccessModeEnum.ALWAYS, AccessModeEnum.SESSION_2, AccessModeEnum.SESSION_3,
                AccessModeEnum.SESSION_2);
    }

    /**
     * get the aid unique id.
     *
     * @return the aid detected
     */
    public String getAid() {
        return this.aid;
    }

    /** get the calypso serial number.
     *
     * @return the calypso serial number
     */
    public String getCalypsoSerialNumber() {
        return this.calypsoSerialNumber;
    }

    /**
     * get the DF of this section.
     *
     * @return the df
     */
    @Override
    public DedicatedFile getDedicatedFile() {
        return DF;
    }

    /**
     * get the ef always.
     *
     * @return the ef always
     */
    @Override
    public ElementaryFile getEfAlways() {
        return EF_ALWAYS;
    }

    /**
     * get the ef counters.
     *
     * @return the ef counters
     */
    @Override
    public ElementaryFile getEfCounters() {
        return EF_COUNTERS;
    }

    /**
     * get the ef parameters.
     *
     * @return the ef parameters
     */
    @Override
    public ElementaryFile getEfParameters() {
        return EF_PARAMETERS;
    }

    /**
     * get the ef private.
     *
     * @return the ef private
     */
    @Override
    public ElementaryFile getEfPrivate() {
        return EF_PRIVATE;
    }

    /**
     * get the ef public.
     *
     * @return the ef public
     */
    @Override
    public ElementaryFile getEfPublic() {
        return EF_PUBLIC;
    }

    /**
     * Get fc environment holder set.
     *
     * @return the fc environment holder set
     */
    public FcEnvironmentHolderSet getFcEnvHolderSet() {
        return this.fcEnvHolderSet;
    }

    /** Get inter code event log.
     *
     * @return the intercode event log v 2
     */
    public IntercodeEventLogV2 getInterCodeEventLog() {
        return this.interCodeEventLog;
    }

    /**
     * get the start up information.
     *
     * @return the start up information informations
     */
    public StartupInformation getStartUpInformation() {
        return this.startUpInformation;
    }

    /**
     * get the structure description.
     *
     * @return the structure description
     */
    @Override
    public StructureDescriptionEnum getStructureDescription() {
        return StructureDescriptionEnum.FC;
    }

    /**
     * set the aid unique id.
     *
     * @param aidDetected the AID of the card detected
     */
    public void setAid(final String aidDetected) {
        this.aid = aidDetected;
    }

    /**
     * Sets the calypso serial number.
     *
     * @param calypsoSerialNumberDetected the calypso serial number detected
     */
    public void setCalypsoSerialNumber(final String calypsoSerialNumberDetected) {
        this.calypsoSerialNumber = calypsoSerialNumberDetected;
    }

    /**
     * sets the fc environment holder set.
     *
     * @param fcEnvHolderSetId the fc environment holder set
     */
    public void setFcEnvHolderSet(final FcEnvironmentHolderSet fcEnvHolderSetId) {
        this.fcEnvHolderSet = fcEnvHolderSetId;
    }

    /** sets the intercode event log.
     *
     * @param interCodeEventLogId the intercode event log contract
     */
    public void setInterCodeEventLog(final IntercodeEventLogV2 interCodeEventLogId) {
        this.interCodeEventLog = interCodeEventLogId;
    }

    /**
     * set the startup information.
     *
     * @param startUpInformationId the start up information informations to set
     */
    public void setStartUpInformation(final StartupInformation startUpInformationId) {
        this.startUpInformation = startUpInformationId;
    }

    //////////////////////////// **** abstract parsable element
    /**
     * generate the fc cardlet dto.
     *
     * @return the fc cardlet dto
     */
    @Override
    public FcCardletDto generateGlobal() {

        // Sections left null are skipped, so the matching DTO fields keep whatever default a new
        // FcCardletDto has.
        final FcCardletDto fcDto =  new FcCardletDto();

        if (null != this.startUpInformation) {
            fcDto.setStartupInformation(this.startUpInformation.generate());
        }

        if (null != this.interCodeEventLog) {
            fcDto.setIntercodeEventLog(this.interCodeEventLog.generate());
        }

        if (null != this.fcEnvHolderSet) {
            fcDto.setFcEnvironmentHolderSetDto(this.fcEnvHolderSet.generateGlobal());
        }
        return fcDto;

    }


    /**
     * parse the fc cardlet dto. Nothing is done when the dto is null.
     *
     * @param fcCardlet the dto to parse
     * @throws ParserException the parser exception
     */
    @Override
    public void parse(final FcCardletDto fcCardlet) throws ParserException {

        // A null DTO leaves the cardlet untouched. Below, each section only overwrites state when
        // its data is present in the DTO.
        if (null != fcCardlet) {

            final byte[] sui = fcCardlet.getStartupInformation();


            if (null != sui) {
                // A fresh StartupInformation replaces any earlier one, and the aid and serial
                // number are re-derived from it. Without startup bytes, the aid and serial number
                // from a previous parse or setter stay as they were.
                this.startUpInformation =  new StartupInformation();
                this.startUpInformation.parse(sui);
                this.calypsoSerialNumber = this.startUpInformation.getCalypsoSerialNumber();
                this.aid = this.startUpInformation.getAid();
            }




            // This set is created even when the DTO carries no environment holder data, so after
            // any non-null parse generateGlobal also emits this section. An existing set is
            // reused, not replaced.
            if (this.fcEnvHolderSet == null) {
                this.fcEnvHolderSet = new FcEnvironmentHolderSet();
            }

            final FcEnvironmentHolderSetDto ehs = fcCardlet.getFcEnvironmentHolderSetDto();
            if (ehs != null) {
                // This replaces the environment and holder inside the existing set.
                this.fcEnvHolderSet.parse(ehs);
            } else {
                // A missing section is only traced at trace level and is not reported as an error.
                if (FcCardlet.LOGGER.isTraceEnabled()) {
                    FcCardlet.LOGGER.trace("cannot parse :fcEnviromentHolderSetDto is null");
                }
            }


            // Same rule as the environment holder set: an existing log is reused, and a new one is
            // created even when no log bytes arrive, so generateGlobal emits it afterwards.
            if (this.interCodeEventLog == null) {
                this.interCodeEventLog =  new IntercodeEventLogV2();
            }

            final byte[] intercodeLog  = fcCardlet.getIntercodeEventLog();
            if (null != intercodeLog) {
                this.interCodeEventLog.parse(intercodeLog);

            } else {
                if (FcCardlet.LOGGER.isTraceEnabled()) {
                    FcCardlet.LOGGER.trace("cannot parse :interCodeEventLog array is null");
                }
            }
        }
    }
}
