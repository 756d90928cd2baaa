package com.quavinia.nfc.container.manager.type.t2.d;

import com.quavinia.nfc.apdu.exception.ApduException;
import com.quavinia.nfc.container.manager.IManagePoLocally;
import com.quavinia.nfc.container.manager.type.t2.c.IT2Structure0CManagePoLocally;
import com.quavinia.nfc.container.manager.utils.exception.ContainerManagerException;
import com.quavinia.nfc.container.manager.utils.exception.SmartCardManagerException;
import com.quavinia.nfc.parser.parser.dto.t2.T2PictureSetDto;
import com.quavinia.nfc.parser.parser.exception.ParserException;

/**
 * Classe définissant les fonctions supplémentaires de la structure T2 0D.
 */
public interface IT2Structure0DManagePoLocally extends IT2Structure0CManagePoLocally, IManagePoLocally {

    /**
     * Fonction permettant de lire l'EF photo data et l'EF photo attributes.
     *
     * @return T2PictureSetDto, ou null si la photo est vide
     *
     * @throws ContainerManagerException
     * @throws ApduException
     * @throws ParserException
     * @throws SmartCardManagerException
     *
     * @throws PictureFormatNotSupportedException
     * @throws PictureInvalidLengthOfDataReadException
     */
    public T2PictureSetDto readT2PictureDataAndT2PictureAttributes() throws ContainerManagerException, ApduException, ParserException, SmartCardManagerException;

}
