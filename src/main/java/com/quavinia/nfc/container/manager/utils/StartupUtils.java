package com.quavinia.nfc.container.manager.utils;

import com.quavinia.nfc.apdu.dto.CalypsoRev3OptionsDto;
import com.quavinia.nfc.apdu.enums.PoRevisionAndSpecificitiesEnum;
import com.quavinia.nfc.container.manager.dto.StartupInfoSpecialFeatureDto;
import com.quavinia.nfc.container.manager.utils.exception.BadContainerAppSubtypeException;
import com.quavinia.nfc.container.manager.utils.exception.BadContainerAppTypeException;
import com.quavinia.nfc.container.manager.utils.exception.ContainerManagerException;
import com.quavinia.nfc.container.manager.utils.exception.InvalidSessionModificationsNumberException;
import com.quavinia.nfc.container.manager.utils.exception.UnknownCalypsoRevisionException;
import com.quavinia.nfc.parser.format.header.StartupInformation;
import com.quavinia.nfc.parser.format.header.enums.CalypsoRevEnum;

import fr.devnied.bitlib.BytesUtils;

/**
 * Utility class that provides methods used in Startup services that use the Container Manager.
 */
public final class StartupUtils {

    private StartupUtils() {}

    /**
     * Compute the maximal number of bytes a Secure session modifies in Calypso Rev3 from exponent.
     *
     * @param exponent The exponent in input
     * @return The maximal number of bytes a secure session modifies
     */
    public static int computeNbMaxBytesByCalypsoRev3SecureSession(int exponent) {
        // The float division keeps the fractional exponent before truncation. E.g. exponent 6: 31
        // / 4 = 7.75, 2^7.75 ≈ 215.27, so 215. Exponent 7 gives 2^8 = 256. With integer division,
        // exponent 6 would give 128.
        return (int) Math.pow(2, (exponent + 25) / 4f);
    }

    /**
     * Make multiple bit by bit match check to return a CalypsoRev3OptionsDto.
     *
     * @param calypsoRev         The Calypso revision {@link CalypsoRevEnum}
     * @param startupInformation The container Startup Information.
     * @return If the revision is Rev3, return the {@link CalypsoRev3OptionsDto} object that contains multiple boolean telling if option is supported.
     */
    public static CalypsoRev3OptionsDto getCalypsoRev3Options(CalypsoRevEnum calypsoRev, StartupInformation startupInformation) {
        if (CalypsoRevEnum.REV_3.equals(calypsoRev)) {
            if (BytesUtils.matchBitByBitIndex(startupInformation.getApplicationType(), 6)) {
                // null when bit 6 of the application type is set
                return null;
            }
            // Bits 3, 2, 1 and 0 of the application type feed the constructor arguments in that
            // order. Reordering them swaps options.
            return new CalypsoRev3OptionsDto(
                BytesUtils.matchBitByBitIndex(startupInformation.getApplicationType(), 3),
                BytesUtils.matchBitByBitIndex(startupInformation.getApplicationType(), 2),
                BytesUtils.matchBitByBitIndex(startupInformation.getApplicationType(), 1),
                BytesUtils.matchBitByBitIndex(startupInformation.getApplicationType(), 0)
            );
        }
        return null;
    }

    /**
     * Fetch the Calypso revision from a Startup Information object and an optional StartupInfoSpecialFeatureDto object.
     *
     * @param startupInfo            The StartupInformation retrieved from the container.
     * @param specialFeatureDto      The optional StartupInfoSpecialFeatureDto computed from the atr_ats.
     * @return the Calypso revision of the container
     */
    public static CalypsoRevEnum getCalypsoRevision(StartupInformation startupInfo, StartupInfoSpecialFeatureDto specialFeatureDto) throws ContainerManagerException {
        CalypsoRevEnum revision = null;
        int applicationType = startupInfo.getApplicationType();
        int applicationSubType = startupInfo.getApplicationSubType();
        int maxSessionModifications = startupInfo.getMaxSessionModifications();

        // Non-null values from the special feature replace what the container reports, so the
        // checks below validate the replaced values.
        if (specialFeatureDto != null) {
            if (specialFeatureDto.getMaxSessionModifications() != null) {
                maxSessionModifications = specialFeatureDto.getMaxSessionModifications();
            }
            if (specialFeatureDto.getApplicationSubType() != null) {
                applicationSubType = specialFeatureDto.getApplicationSubType();
            }
        }

        // 0x01, 0x03 and 0x06-0x1F map to Rev2, and 0x20-0x7F to Rev3. 0x00 and values above 0x80
        // are rejected outright. 0x02, 0x04, 0x05, 0x80 and negative values get no revision and
        // end in UnknownCalypsoRevisionException. REV_1 is never returned here.
        if (applicationType == 0x01 || applicationType == 0x03) {
            revision = CalypsoRevEnum.REV_2;
        } else if (applicationType >= 0x06 && applicationType <= 0x1F) {
            revision = CalypsoRevEnum.REV_2;
        } else if (applicationType >= 0x20 && applicationType <= 0x7F) {
            revision = CalypsoRevEnum.REV_3;
        } else if (applicationType == 0x00 || applicationType > 0x80) {
            throw new BadContainerAppTypeException(applicationType);
        }

        if (revision == null) {
            throw new UnknownCalypsoRevisionException(applicationType, applicationSubType);
        }

        switch (revision) {

            case REV_2:
                // Rev2 needs at least 3 modifications, with no upper bound.
                if (maxSessionModifications < 3) {
                    throw new InvalidSessionModificationsNumberException(maxSessionModifications);
                }
                break;

            case REV_3:
                // Rev3 accepts 6 to 55 inclusive. The subtype check comes after this, so a bad
                // count is reported before a bad subtype.
                if (maxSessionModifications < 6 || maxSessionModifications > 55) {
                    throw new InvalidSessionModificationsNumberException(maxSessionModifications);
                }

                if (applicationSubType == 0x00 || applicationSubType == 0xFF) {
                    throw new BadContainerAppSubtypeException(applicationSubType);
                }
                break;

            default:
                break;
        }

        return revision;
    }

    /**
     * Determine the most appropriate PoRevisionAndSpecificities according to the information in the container and passed as input.
     *
     * @param startupInfo    The container startup information.
     * @param calypsoRev     The calypso revision computed.
     * @param specialFeature The special feature to apply to the container.
     * @param calypsoRev3Options  The calypso rev 3 options
     * @return the {@link PoRevisionAndSpecificitiesEnum} to create the PO from
     */
    public static PoRevisionAndSpecificitiesEnum getPoRevisionAndSpecificities(
        StartupInformation startupInfo,
        CalypsoRevEnum calypsoRev,
        StartupInfoSpecialFeatureDto specialFeature,
        CalypsoRev3OptionsDto calypsoRev3Options) {
        PoRevisionAndSpecificitiesEnum rev;
        // A null calypsoRev throws NullPointerException at this switch. REV_3 and any other value
        // reach the default branch, which dereferences calypsoRev3Options, so it must be non-null
        // there. getCalypsoRev3Options returns null when bit 6 of the application type is set.
        switch (calypsoRev) {
            case REV_2:
                if (specialFeature != null) {
                    // For a known container, the special feature's revision replaces the default
                    // REV_2_4.
                    rev = specialFeature.getPoRevisionAndSpecificities();
                } else {
                    rev = PoRevisionAndSpecificitiesEnum.REV_2_4;
                }
                break;
            case REV_1:
                if (specialFeature != null) {
                    rev = specialFeature.getPoRevisionAndSpecificities();
                } else {
                    rev = PoRevisionAndSpecificitiesEnum.REV_2_4;
                }
                break;
            default:
                if (calypsoRev3Options.isCalypsoRev32Supported()) {
                    rev = PoRevisionAndSpecificitiesEnum.REV_3_2;
                } else {
                    rev = PoRevisionAndSpecificitiesEnum.REV_3_1;
                }
                break;
        }
        return rev;
    }

    /**
     * Fetch the special feature to apply the container. Return null if no special specialFeature to apply.
     * @return a StartupInfoSpecialFeatureDto if container is known
     */
    public static StartupInfoSpecialFeatureDto getStartupInfoSpecialFeatureDto(byte[] atr_ats) throws ContainerManagerException {
        // Null when no known pattern matches. InvalidAtrAtsException for null input or input
        // shorter than 25 bytes.
        return StartupInfoSpecialFeatureUtils.getInstance().getIfKnown(atr_ats);
    }

    /**
     * Detect if container is Calypso Rev3.
     *
     * @param startupInfo The container startup information.
     * @return true if container is rev3, false otherwise.
     */
    public static boolean isCalypsoRev3(StartupInformation startupInfo) {
        final int applicationType = startupInfo.getApplicationType();
        // Same 0x20-0x7F range that getCalypsoRevision maps to Rev3, so both must change together.
        return (applicationType >= 0x20 && applicationType <= 0x7F);
    }

}
