package com.quavinia.nfc.ticketing.security.hsm;

import com.quavinia.nfc.ticketing.security.ICsmSecurityConfig;

/**
 * Security Manager configuration interface
 */
public interface IHsmSecurityConfig extends ICsmSecurityConfig {
    /**
     * Get HSM Proxy
     */
    IHsmProxy getHsmProxy();
}
