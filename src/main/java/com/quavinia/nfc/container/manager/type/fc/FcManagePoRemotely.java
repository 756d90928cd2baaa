package com.quavinia.nfc.container.manager.type.fc;

import com.quavinia.nfc.apdu.exception.ApduException;
import com.quavinia.nfc.container.manager.utils.exception.ContainerManagerException;

import java.util.ArrayList;
import java.util.List;

/**
 * Concrete implementation remote manager of {@link IFcManagePoRemotely} interface
 * for FC type of techId
 */
public final class FcManagePoRemotely extends AFcCommonsManagePo implements IFcManagePoRemotely {

    /***************************************************************************************************/
    /*** PUBLIC METHODS                                                                              ***/
    /***************************************************************************************************/
    /*** READ                                                                                        ***/
    /***************************************************************************************************/
    @Override
    public List<String> readEnvironmentApduAsString() throws ContainerManagerException, ApduException {
        // Six commands: public record 1, then parameter records 1 to 5. This is the same order the
        // local reader uses for the environment.
        final List<String> environmentApdu = new ArrayList<>(6);
        environmentApdu.add(readRecordApduAsString(containerStructure.getEfPublic(), 1));
        for (int i = 1; i <= 5; i++) {
            environmentApdu.add(readRecordApduAsString(containerStructure.getEfParameters(), i));
        }
        return environmentApdu;
    }

    @Override
    public String readEventApduAsString() throws ContainerManagerException, ApduException {
        // The event log is record 1 of the EF Always file, as in the local read.
        return readRecordApduAsString(containerStructure.getEfAlways(), 1);
    }

    @Override
    public List<String> readHolderApduAsString() throws ContainerManagerException, ApduException {
        // Public record 1 also appears in the environment list, so sending both lists reads it
        // twice.
        final List<String> holderApdu = new ArrayList<>(2);
        holderApdu.add(readRecordApduAsString(containerStructure.getEfPublic(), 1));
        holderApdu.add(readRecordApduAsString(containerStructure.getEfPublic(), 2));
        return holderApdu;
    }
}
