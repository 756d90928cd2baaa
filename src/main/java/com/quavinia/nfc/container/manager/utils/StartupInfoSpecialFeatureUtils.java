package com.quavinia.nfc.container.manager.utils;

import com.quavinia.nfc.apdu.enums.PoRevisionAndSpecificitiesEnum;
import com.quavinia.nfc.container.manager.dto.StartupInfoSpecialFeatureDto;
import com.quavinia.nfc.container.manager.utils.exception.ContainerManagerException;
import com.quavinia.nfc.container.manager.utils.exception.InvalidAtrAtsException;

import fr.devnied.bitlib.BytesUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Helper class to manage special feature depend on revision but not indicate in Data Model.
 */
@SuppressWarnings({"squid:S1192"})
public final class StartupInfoSpecialFeatureUtils {

    private static final Logger log = LoggerFactory.getLogger(StartupInfoSpecialFeatureUtils.class);

    private static final byte[] DEFAULT_LID = new byte[] {
        (byte) 0x20, (byte) 0x00
    };

    private static final StartupInfoSpecialFeatureUtils INSTANCE = new StartupInfoSpecialFeatureUtils();

    // Pattern does not override equals, so lookup works only by iterating and matching. HashMap
    // iteration order is unspecified. If two keys match one sequence, either may be returned, so
    // keys must stay mutually exclusive.
    private final Map<Pattern, StartupInfoSpecialFeatureDto> mapRev = new HashMap<>(5);

    private StartupInfoSpecialFeatureUtils() {
    }

    // Each X becomes one hex digit 0-9 or A-F, so "XX" matches any byte. Spaces stay literal, so
    // keys must follow the spaced, upper-case hex layout of the t-sequence string.
    private Pattern buildKey(String key) {
        return Pattern.compile(StringUtils.replace(key, "X", "[0-9A-F]{1}"));
    }

    public static StartupInfoSpecialFeatureUtils getInstance() {
        return INSTANCE;
    }

    private synchronized void initializeCalypsoRevMap() {
        if (mapRev.isEmpty()) {
            synchronized (INSTANCE) {
                // Filled once, on the first lookup. Both isEmpty checks run under the lock, so no
                // thread reads a partly filled map or adds every entry again.
                if (mapRev.isEmpty()) {

                    mapRev.put(
                        buildKey("03 XX 03 03 XX XX XX"),
                        StartupInfoSpecialFeatureDto.builder()
                            .poRevisionAndSpecificities(PoRevisionAndSpecificitiesEnum.REV_1_0_GTML2_CDLIGHT)
                            .applicationSubType(0x08)
                            .invalidTest(true)
                            .dfLif(DEFAULT_LID)
                            .name("CD004")
                            .build()
                    );
                    mapRev.put(
                        buildKey("XX XX 03 04 XX XX XX"),
                        StartupInfoSpecialFeatureDto.builder()
                            .poRevisionAndSpecificities(PoRevisionAndSpecificitiesEnum.REV_1_0_GTML2_CDLIGHT)
                            .applicationSubType(0x08)
                            .invalidTest(true)
                            .dfLif(DEFAULT_LID)
                            .name("GTML2 native/CD012")
                            .build()
                    );
                    mapRev.put(
                        buildKey("XX XX 06 08 20 02 00"),
                        StartupInfoSpecialFeatureDto.builder()
                            .poRevisionAndSpecificities(PoRevisionAndSpecificitiesEnum.REV_1_0_GTML2_CDLIGHT)
                            .invalidTest(true)
                            .dfLif(DEFAULT_LID)
                            .name("CD Light native")
                            .build()
                    );

                    mapRev.put(
                        buildKey("06 XX 01 03 XX XX XX"),
                        StartupInfoSpecialFeatureDto.builder()
                            .poRevisionAndSpecificities(PoRevisionAndSpecificitiesEnum.REV_2_4_CD97)
                            .applicationSubType(0x05)
                            .name("CD011")
                            .build()
                    );
                    mapRev.put(
                        buildKey("06 0A 01 02 XX XX XX"),
                        StartupInfoSpecialFeatureDto.builder()
                            .poRevisionAndSpecificities(PoRevisionAndSpecificitiesEnum.REV_2_4_CD97)
                            .name("CD001/1a")
                            .build()
                    );

                    mapRev.put(
                        buildKey("XX XX 11 CE XX XX XX"),
                        StartupInfoSpecialFeatureDto.builder()
                            .poRevisionAndSpecificities(PoRevisionAndSpecificitiesEnum.REV_2_4_CD21)
                            .name("CD21 2K+")
                            .build()
                    );

                    mapRev.put(
                        buildKey("XX XX 0X XX 15 XX XX"),
                        StartupInfoSpecialFeatureDto.builder()
                            .poRevisionAndSpecificities(PoRevisionAndSpecificitiesEnum.REV_2_4_CD97)
                            .forbidApduLengthZero(true)
                            .name("TimeCos WatchDATA - Rev1")
                            .build()
                    );

                    mapRev.put(
                        buildKey("XX XX 1X XX 15 XX XX"),
                        StartupInfoSpecialFeatureDto.builder()
                            .poRevisionAndSpecificities(PoRevisionAndSpecificitiesEnum.REV_2_4_CD97)
                            .forbidApduLengthZero(true)
                            .name("TimeCos WatchDATA - Rev2")
                            .build()
                    );

                }
            }
        }
    }

    public StartupInfoSpecialFeatureDto getIfKnown(byte[] atr_ats) throws ContainerManagerException {
        // Every index below needs at least 25 bytes. The t-sequence runs from index atr_ats[3] +
        // 21 up to, but not including, the last two bytes. E.g. 30 bytes with atr_ats[3] = 0 give
        // bytes 21 to 27, which is seven bytes. atr_ats[3] is a signed byte, and a start below 0
        // or past length - 2 makes copyOfRange throw an unchecked exception, not a
        // ContainerManagerException.
        if (atr_ats == null || atr_ats.length < 25) {
            throw new InvalidAtrAtsException(BytesUtils.bytesToString(atr_ats));
        }

        // Get ATR - T1
        String tSequence = BytesUtils.bytesToString(
            Arrays.copyOfRange(
                atr_ats,
                atr_ats[3] + 21,
                atr_ats.length - 2
            )
        );

        initializeCalypsoRevMap();

        for (Map.Entry<Pattern, StartupInfoSpecialFeatureDto> iterator : mapRev.entrySet()) {
            // matches() requires the whole string to fit. Every key spans seven bytes, so only a
            // seven-byte t-sequence can match. The first match in map order is returned.
            if (iterator.getKey().matcher(tSequence).matches()) {
                if (log.isDebugEnabled()) {
                    log.debug("Detect StartupInfoSpecialFeature : {}", iterator.getValue());
                }
                return iterator.getValue();
            }
        }

        // No known special feature applies to this container.
        return null;
    }
}
