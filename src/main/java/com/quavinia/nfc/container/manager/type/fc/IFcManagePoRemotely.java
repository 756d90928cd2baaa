package com.quavinia.nfc.container.manager.type.fc;

import com.quavinia.nfc.apdu.exception.ApduException;
import com.quavinia.nfc.container.manager.IManagePoRemotely;
import com.quavinia.nfc.container.manager.utils.exception.ContainerManagerException;

import java.util.List;

/** Interface of remote manage Post Office layer used for FC type of techId
 *
 * Extends {@link IFcCommonsManagePo} and {@link IManagePoRemotely} interfaces
 * */
public interface IFcManagePoRemotely extends IFcCommonsManagePo, IManagePoRemotely {

    /**
     * Generate a read record command for environment holder layer
     *
     * @return an array of READ_RECORD converted to string for rec1 and for the 5 parameter recs
     * @throws ApduException
     *             on APDU exception
     */
    List<String> readEnvironmentApduAsString() throws ContainerManagerException, ApduException;

    /**
     * Generate a read record command for event layer
     *
     * @return a READ_RECORD converted to string for event log
     */
    String readEventApduAsString() throws ContainerManagerException, ApduException;

    /**
     * Generate a read record command for holder layer
     *
     * @return an array of READ_RECORD converted to string for rec1 and rec2
     * @throws ApduException
     *             on APDU exception
     */
    List<String> readHolderApduAsString() throws ContainerManagerException, ApduException;
}
