package com.melrodex.nfclib.ws;

import java.util.List;

/**
 * The phone and its secure elements, sent with an eligibility check.
 */
public class CapabilityProfile {
    private final DeviceCapabilityProfileEntity device;
    private final List<SECapabilityProfileEntity> secureElements;

    public CapabilityProfile(DeviceCapabilityProfileEntity device, List<SECapabilityProfileEntity> secureElements) {
        this.device = device;
        this.secureElements = secureElements;
    }
}
