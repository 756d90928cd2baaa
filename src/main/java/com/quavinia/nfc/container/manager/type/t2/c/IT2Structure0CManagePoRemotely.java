package com.quavinia.nfc.container.manager.type.t2.c;

import com.quavinia.nfc.apdu.exception.ApduException;
import com.quavinia.nfc.container.manager.IManagePoRemotely;
import com.quavinia.nfc.container.manager.type.t2.a.IT2Structure0AManagePoRemotely;
import com.quavinia.nfc.container.manager.utils.exception.ContainerManagerException;

/*************************************************************************************************************************
 * Interface representing a PO Remotely (T2 Structure 0C)
 *
 *************************************************************************************************************************/
public interface IT2Structure0CManagePoRemotely extends IT2Structure0AManagePoRemotely, IManagePoRemotely   {

    /**
     * Returns the APDU to update record Name.
     *
     * @param record the new record content
     * @param recordNumber the record number
     * @return updated record APDU
     * @throws ContainerManagerException exception raised if a problem occurs.
     * @throws ApduException exception raised if a problem occurs.
     */
    String updateNameApduAsString(byte[] record, int recordNumber) throws ContainerManagerException, ApduException;
}
