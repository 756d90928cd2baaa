package com.quavinia.nfc.container.manager.type.fc;

import com.quavinia.nfc.apdu.dto.SelectFileResponseDto;
import com.quavinia.nfc.apdu.exception.ApduException;
import com.quavinia.nfc.container.manager.IManagePoLocally;
import com.quavinia.nfc.container.manager.dto.FcDataToReadDto;
import com.quavinia.nfc.container.manager.utils.exception.ContainerManagerException;
import com.quavinia.nfc.container.manager.utils.exception.SmartCardManagerException;
import com.quavinia.nfc.parser.format.additionnal.fc.FcCardlet;
import com.quavinia.nfc.parser.parser.dto.fc.FcCardletDto;
import com.quavinia.nfc.parser.parser.exception.ParserException;

import java.util.List;

/** Interface of local manage Post Office layer used for FC type of techId
 *
 * Extends {@link IFcCommonsManagePo} and {@link IManagePoLocally} interfaces
 * */
public interface IFcManagePoLocally extends IFcCommonsManagePo, IManagePoLocally {

    /**
     * Perform all actions to transform cardlet used as a container of the application to an object used by the parser
     *
     * @return a {@link FcCardlet} object to parse data from the Po usable by the parser component
     * @throws ApduException
     *             on APDU exception
     * @throws ParserException
     *             on Parser exception
     * @throws SmartCardManagerException
     *             on smart card exception
     */
    FcCardlet parseCardlet() throws ContainerManagerException, ApduException, ParserException, SmartCardManagerException;

    /**
     * Perform all actions to transform cardlet used as a container of the application to an object used by the parser
     *
     * @param fcDataToReadDto dto to read specific informations from the cardlet
     * @return a {@link FcCardlet} object to parse data from the Po usable by the parser component
     * @throws ApduException
     *             on APDU exception
     * @throws ParserException
     *             on Parser exception
     * @throws SmartCardManagerException
     *             on smart card exception
     */
    FcCardlet parseCardlet(FcDataToReadDto fcDataToReadDto) throws ContainerManagerException, ApduException, ParserException,
            SmartCardManagerException;

    /**
     * Perform all actions to read cardlet used as a container of the application for generate an object used by the parser
     *
     * @return a {@link FcCardletDto} use by the container to return raw data from the Po
     * @throws ApduException
     *             on APDU exception
     * @throws SmartCardManagerException
     *             on smart card exception
     */
    FcCardletDto readCardlet() throws ContainerManagerException, ApduException, SmartCardManagerException;

    /**
     * Perform all actions to read cardlet used as a container of the application for generate an object used by the parser
     *
     * @param fcDataToReadDto dto to read specific informations from the cardlet
     * @return a {@link FcCardletDto} use by the container to return raw data from the Po
     * @throws ApduException
     *             on APDU exception
     * @throws SmartCardManagerException
     *             on smart card exception
     */
    FcCardletDto readCardlet(FcDataToReadDto fcDataToReadDto) throws ContainerManagerException, ApduException, SmartCardManagerException;

    /**
     * Perform a series of SELECT FILE (or GET DATA) commands to identify the list of files stored on the Calypso card.
     * NB:
     * The APDUs to be sent depend on the revision of the Calypso card.
     *
     * @throws ApduException              on APDU error
     * @throws SmartCardManagerException  on SmartCard error
     * @throws ContainerManagerException  on Container error
     * @return the list of all SelectFileResponseDto according to the revision of the Po
     */
    List<SelectFileResponseDto> readCardletStructure() throws ApduException, SmartCardManagerException, ContainerManagerException;
}
