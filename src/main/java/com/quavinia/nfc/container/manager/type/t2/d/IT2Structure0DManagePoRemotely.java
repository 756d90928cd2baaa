package com.quavinia.nfc.container.manager.type.t2.d;

import com.quavinia.nfc.apdu.exception.ApduException;
import com.quavinia.nfc.container.manager.IManagePoRemotely;
import com.quavinia.nfc.container.manager.type.t2.c.IT2Structure0CManagePoRemotely;
import com.quavinia.nfc.container.manager.utils.exception.ContainerManagerException;
import com.quavinia.nfc.parser.format.additionnal.t2.picture.T2PictureAttributes;

/**
 * Classe définissant les fonctions supplémentaires de la structure T2 0D.
 */
public interface IT2Structure0DManagePoRemotely extends IT2Structure0CManagePoRemotely, IManagePoRemotely {

    /**
     * Méthode permettant de générer l'APDU d'update de l'EF photo attributes.
     *
     * @param pictureAttributes T2PictureAttributes
     *
     * @return String
     *
     * @throws ApduException
     * @throws ContainerManagerException
     *
     * @throws IllegalArgumentException
     */
    public String updatePictureAttributesApduAsString(final T2PictureAttributes pictureAttributes) throws ContainerManagerException, ApduException;

}
