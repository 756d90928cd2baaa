package com.quavinia.nfc.parser.parser.util;

import com.quavinia.nfc.parser.format.header.StartupInformation;
import com.quavinia.nfc.parser.format.header.enums.PlatformEnum;

/**
 * Utils for startup information.
 *
 */
public final class StartupInformationUtils {

    /**
     * Private constructor.
     */
    private StartupInformationUtils() {
    }

    /**
     * Read only bytes necessaries based on startup information.
     *
     * @param startupInformation
     *            startup information
     * @return minimum number of counters bytes to read
     */
    public static int getCountersMinNeedeed(final StartupInformation startupInformation) {
        // Default value: no limit
        int counterMinNeedeed = Integer.MAX_VALUE;
        // Check the platform, software issuer and software revision
        // Software issuer = 32
        // and software revision = 16, 17 or 18
        if (startupInformation.getPlatformEnum() == PlatformEnum.JAVA_CARD) {
            // Only this exact combination of platform, issuer and revision limits counters to 9.
            if (startupInformation.getSoftwareIssuer() == 32) {
                if (startupInformation.getSoftwareRevision() == 16
                        || startupInformation.getSoftwareRevision() == 17
                        || startupInformation.getSoftwareRevision() == 18) {
                    // Limit the counters to read
                    counterMinNeedeed = 9;
                }
            }
        }
        // Integer.MAX_VALUE means no limit applies; every other startup information gets it.
        return counterMinNeedeed;
    }

}
