package com.quavinia.nfc.container.manager.type.fct;

import com.quavinia.nfc.apdu.exception.ApduException;

/**
 * FCT remotely PO, requiring interactions with an a SmartCardService
 *
 */
public final class FctManagePoRemotely extends AFctCommonsManagePo implements IFctManagePoRemotely {

    /** Read certificates APDU as string */
    @Override
    public String readCertificatesApduAsString() throws ApduException {
        // Only builds the APDU string. containerStructure must have been set through setStructure,
        // otherwise this throws a NullPointerException.
        return readBinaryApduAsString(this.containerStructure.getEfCertificates());
    }

    /** Read environment holder APDU as String */
    @Override
    public String readEnvironmentHolderApduAsString() throws ApduException {
        return readBinaryApduAsString(this.containerStructure.getEfEnvironmentAndHolder());
    }

}
