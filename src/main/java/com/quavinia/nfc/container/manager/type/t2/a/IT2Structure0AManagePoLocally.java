package com.quavinia.nfc.container.manager.type.t2.a;

import com.quavinia.nfc.apdu.dto.SelectFileResponseDto;
import com.quavinia.nfc.apdu.exception.ApduException;
import com.quavinia.nfc.container.manager.IManagePoLocally;
import com.quavinia.nfc.container.manager.dto.T2DataToReadDto;
import com.quavinia.nfc.container.manager.dto.T2DataToUpdateDto;
import com.quavinia.nfc.container.manager.type.t2.IT2CommonsManagePo;
import com.quavinia.nfc.container.manager.utils.exception.ContainerManagerException;
import com.quavinia.nfc.container.manager.utils.exception.SmartCardManagerException;
import com.quavinia.nfc.parser.format.additionnal.t2.T2Cardlet;
import com.quavinia.nfc.parser.parser.dto.t2.T2CardletDto;
import com.quavinia.nfc.parser.parser.dto.t2.T2ContractSetDto;
import com.quavinia.nfc.parser.parser.exception.ParserException;

import java.util.List;
import java.util.Set;

/**
 * T2 PO, methods needed for parsing and updating a Cardlet
 *
 */
public interface IT2Structure0AManagePoLocally extends IT2CommonsManagePo, IManagePoLocally {

    /**
     * Read the cardlet using SmartCardService, and return the parsed object representation
     *
     * @param dataToRead
     *            defines precisely all data to read
     * @return the parsed object representation of the cardlet
     */
    T2Cardlet parseCardlet(T2DataToReadDto dataToRead)
        throws ContainerManagerException, ApduException, ParserException, SmartCardManagerException;

    /**
     * Read the cardlet using SmartCardService
     *
     * @param dataToRead
     *            defines precisely all data to read
     * @return a t2 dto
     */
    T2CardletDto readCardlet(T2DataToReadDto dataToRead)
        throws ContainerManagerException, ApduException, ParserException, SmartCardManagerException;

    /**
     * Read only the given contracts
     *
     * @param contractIds
     *            set of contracts
     * @return a t2 dto
     */
    T2CardletDto readCardlet(Set<Integer> contractIds)
        throws ContainerManagerException, ApduException, ParserException, SmartCardManagerException;

    /**
     * Read the cardlet from PO for the materialization process
     *
     * @return a t2 dto
     */
    T2CardletDto readCardletForMaterialization()
            throws ContainerManagerException, ApduException, ParserException, SmartCardManagerException;

    /**
     * Update the contract set using SmartCardService
     *
     * @param t2CardletDto
     *            the contract set to write
     * @param dataToUpdate
     *            defines the data to update
     */
    void updateT2ContractSet(final T2ContractSetDto t2CardletDto, final T2DataToUpdateDto dataToUpdate)
        throws ContainerManagerException, ApduException, SmartCardManagerException;

    /**
     * @return the responses to the file selections of the cardlet structure
     */
    List<SelectFileResponseDto> readCardletStructure() throws ApduException, SmartCardManagerException, ContainerManagerException;
}
