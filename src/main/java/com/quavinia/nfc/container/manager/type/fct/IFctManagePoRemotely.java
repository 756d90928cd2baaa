package com.quavinia.nfc.container.manager.type.fct;

import com.quavinia.nfc.apdu.exception.ApduException;
import com.quavinia.nfc.container.manager.IManagePoRemotely;

/**
 * FCT remote po, requiring interactions with an a SmartCardService
 *
 */
public interface IFctManagePoRemotely extends IFctCommonsManagePo, IManagePoRemotely {

    /**
     * @return a String APDU representation of certificates binary EF
     */
    String readCertificatesApduAsString() throws ApduException;

    /**
     * @return a String APDU representation of environment and holder binary EF
     */
    String readEnvironmentHolderApduAsString() throws ApduException;

}
