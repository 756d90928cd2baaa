package com.quavinia.nfc.container.manager.type.fct;

import com.quavinia.nfc.apdu.exception.ApduException;
import com.quavinia.nfc.container.manager.IManagePoLocally;
import com.quavinia.nfc.container.manager.dto.FctDataToReadDto;
import com.quavinia.nfc.container.manager.utils.exception.ContainerManagerException;
import com.quavinia.nfc.container.manager.utils.exception.SmartCardManagerException;
import com.quavinia.nfc.parser.format.additionnal.fct.FctCardlet;
import com.quavinia.nfc.parser.parser.dto.fct.FctCardletDto;
import com.quavinia.nfc.parser.parser.exception.ParserException;

/**
 * FCT PO, methods needed for parsing and updating a Cardlet
 *
 */
public interface IFctManagePoLocally extends IFctCommonsManagePo, IManagePoLocally {

    /**
     * Read the cardlet using SmartCardService, and return the parsed object representation
     *
     * This method avoid to read optional EF such as certificates
     *
     * @return the parsed object representation of the cardlet
     */
    FctCardlet parseCardlet()
        throws ContainerManagerException, ApduException, ParserException, SmartCardManagerException;

    /**
     * Read the cardlet using SmartCardService, and return the parsed object representation
     *
     * @param dataToRead
     *            defines precisely all data to read
     * @return the parsed object representation of the cardlet
     */
    FctCardlet parseCardlet(FctDataToReadDto dataToRead)
        throws ContainerManagerException, ApduException, ParserException, SmartCardManagerException;

    /**
     * Read the cardlet using SmartCardService
     *
     * This method avoid to read optional EF such as certificates
     *
     * @return a fct dto
     */
    FctCardletDto readCardlet() throws ContainerManagerException, ApduException, SmartCardManagerException;

    /**
     * Read the cardlet using SmartCardService
     *
     * @param dataToRead
     *            defines precisely all data to read
     * @return a fct dto
     */
    FctCardletDto readCardlet(FctDataToReadDto dataToRead)
        throws ContainerManagerException, ApduException, SmartCardManagerException;

    /**
     * Reload the dto by reading all TAG data using SmartCardService
     *
     * @param fctCardletDto
     *            to reload
     * @param dataToRead
     *            defines precisely all data to read
     */
    void reloadCardlet(FctCardletDto fctCardletDto, FctDataToReadDto dataToRead)
        throws ContainerManagerException, ApduException, SmartCardManagerException;
}
