package com.quavinia.nfc.container.manager.dto;

import com.quavinia.nfc.apdu.dto.CalypsoRev3OptionsDto;
import com.quavinia.nfc.apdu.dto.PoContextDto;
import com.quavinia.nfc.apdu.enums.CsmTypeEnum;
import com.quavinia.nfc.apdu.enums.PoRevisionAndSpecificitiesEnum;
import com.quavinia.nfc.container.manager.utils.ContainerStatusUtils;
import com.quavinia.nfc.container.manager.utils.StartupUtils;
import com.quavinia.nfc.container.manager.utils.exception.ContainerManagerException;
import com.quavinia.nfc.parser.format.header.StartupInformation;
import com.quavinia.nfc.parser.format.header.enums.CalypsoRevEnum;
import com.quavinia.nfc.parser.format.intercode.enums.IntercodeVersionEnum;
import com.quavinia.nfc.parser.parser.exception.ParserException;
import com.quavinia.nfc.transverse.enums.container.ContainerDomainEnum;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 *      Manage the PO data.
 *      Holds the PO data derived from the startup information, needed to perform actions on the passed PO
 */
@Getter
@ToString
public final class ManagePoContextDto {

    /**
     * Only isContainerInvalidated and intercodeVersion can change after construction; every other
     * field is fixed here.
     */
    private final ContainerDomainEnum containerDomain;
    private final String aid;
    private final byte[] startupInformationBytes;
    private final StartupInformation startupInformation = new StartupInformation();
    private final CsmTypeEnum csmtype;
    private final PoContextDto poContext;
    private final CalypsoRevEnum calypsoRev;
    private final CalypsoRevEnum calypsoRevForContainerIdentification;
    private final StartupInfoSpecialFeatureDto startupInfoSpecialFeature;
    @Setter
    private boolean isContainerInvalidated;
    @Setter
    private IntercodeVersionEnum intercodeVersion;


    public ManagePoContextDto(final ContainerDomainEnum containerDomain, final String aid, final byte[] startupInformationBytes,
                              boolean isSessionEnabled, boolean checkSw) throws ContainerManagerException, ParserException {
        // The invalidation flag is computed from the raw bytes before parsing, so a failure here
        // aborts before anything is parsed.
        isContainerInvalidated = ContainerStatusUtils.checkAtrAtsSw(startupInformationBytes, checkSw);
        this.containerDomain = containerDomain;
        this.aid = aid;
        this.startupInformationBytes = startupInformationBytes;
        // Must run before the StartupUtils calls below, which all read the parsed
        // startupInformation.
        this.startupInformation.parse(startupInformationBytes);
        // Always NO_SECURE_SESSION; this constructor sets no other CSM type.
        csmtype = CsmTypeEnum.NO_SECURE_SESSION;
        CalypsoRev3OptionsDto calypsoRev3Options = null;
        boolean isRev3 = StartupUtils.isCalypsoRev3(this.startupInformation);

        // Exactly one of calypsoRev3Options and startupInfoSpecialFeature ends up non-null: Rev3
        // gets options, any other revision gets the special feature.
        if (isRev3) {
            calypsoRev3Options = StartupUtils.getCalypsoRev3Options(CalypsoRevEnum.REV_3, this.startupInformation);
            this.startupInfoSpecialFeature = null;
        } else {
            this.startupInfoSpecialFeature = StartupUtils.getStartupInfoSpecialFeatureDto(startupInformationBytes);
        }

        // Runs after the branch above because it takes the special feature, which is null for
        // Rev3.
        calypsoRev = StartupUtils.getCalypsoRevision(this.startupInformation, startupInfoSpecialFeature);

        PoRevisionAndSpecificitiesEnum poRevisionAndSpecificities;
        final boolean forbidApduLengthZero;

        if (startupInfoSpecialFeature != null) {
            poRevisionAndSpecificities = startupInfoSpecialFeature.getPoRevisionAndSpecificities();
            // Integer division by 10 keeps the tens digit as the revision key. For example, an id
            // of 32 looks up key 3.
            calypsoRevForContainerIdentification = CalypsoRevEnum.findByKey(poRevisionAndSpecificities.getId() / 10);
            forbidApduLengthZero = startupInfoSpecialFeature.isForbidApduLengthZero();
        } else {
            // Without a special feature, identification uses the plain revision and zero-length
            // APDUs stay allowed.
            calypsoRevForContainerIdentification = calypsoRev;
            poRevisionAndSpecificities = StartupUtils.getPoRevisionAndSpecificities(this.startupInformation,
                    calypsoRev,
                    null,
                    calypsoRev3Options);
            forbidApduLengthZero = false;
        }
        poContext = new PoContextDto(isSessionEnabled, poRevisionAndSpecificities, calypsoRev3Options, forbidApduLengthZero);
    }

}
