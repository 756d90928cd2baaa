package com.quavinia.nfc.ticketing.security.hsm;

import com.quavinia.nfc.ticketing.security.exceptions.CsmException;

/**
 * HSM Proxy Interface
 *
 */
public interface IHsmProxy {
    /**
     * Close HSM channel
     *
     * @throws CsmException in case of csm exception
     */
    void closeChannel(int channelId) throws CsmException;

    /**
     * Get HSM channel last exchange timeout
     *
     * @return timeout in seconds
     */
    int getChannelLastExchangeTimeoutInSeconds();

    /**
     * Get HSM channel maximum opening time
     *
     * @return timeout in seconds
     */
    int getChannelMaxOpenTimeInSeconds();

    /**
     * Open HSM channel
     *
     * @throws CsmException in case of csm exception
     */
    int openChannel(int keyGroup) throws CsmException;

    /**
     * Refresh channel informations
     *
     * @throws CsmException in case of csm exception
     */
    void refreshChannelInfos(int channelId) throws CsmException;

    /**
     * Send apdu to HSM
     *
     * @throws CsmException in case of csm exception
     */
    byte[] sendApdu(int channelId, byte[] command) throws CsmException;
}
