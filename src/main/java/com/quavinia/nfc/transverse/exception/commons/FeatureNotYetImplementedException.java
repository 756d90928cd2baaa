package com.quavinia.nfc.transverse.exception.commons;

import com.quavinia.nfc.transverse.exception.NormalizedException;
import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

/**
 * Exception pour les fonctionnalités pas encore implémentées
 *
 */
public class FeatureNotYetImplementedException extends NormalizedException {
    /**
     * Always uses the OTHER_NOT_YET_IMPLEMENTED code; the detail is appended after a fixed English
     * prefix.
     */
    public FeatureNotYetImplementedException(String detail) {
        super(NormalizedExceptionCode.OTHER_NOT_YET_IMPLEMENTED,
                "This feature is not yet implemented : " + detail);
    }
}
