package com.quavinia.nfc.container.manager.type.abl;

import com.quavinia.nfc.apdu.dto.SelectFileResponseDto;
import com.quavinia.nfc.apdu.exception.ApduException;
import com.quavinia.nfc.container.manager.IManagePoLocally;
import com.quavinia.nfc.container.manager.dto.AblDataToReadDto;
import com.quavinia.nfc.container.manager.dto.AblDataToUpdateDto;
import com.quavinia.nfc.container.manager.utils.exception.ContainerManagerException;
import com.quavinia.nfc.container.manager.utils.exception.SmartCardManagerException;
import com.quavinia.nfc.parser.format.additionnal.abl.AblCardlet;
import com.quavinia.nfc.parser.parser.dto.abl.AblCardletDto;
import com.quavinia.nfc.parser.parser.exception.ParserException;

import java.util.List;
import java.util.Map;

/**
 * Local PO Manager in ABL mode.<br>
 */
public interface IAblManagePoLocally extends IAblCommonsManagePo, IManagePoLocally {

	/**
	 * Invalidates the Ticketing DF.
	 */
	void invalidateTicketingDf() throws SmartCardManagerException, ApduException;

	/**
	 * Parse the cardlet by reading itself (by default it read all the efs provided by the structure).
	 * <p>
	 * <br>NOTE: This method parse only efs that are present.
	 *
	 * @return the parsed cardlet.
	 * @throws ContainerManagerException     throws if an error has occurred during the parsing process or
	 *                                       the structure has not been set.
	 * @throws ApduException                 throws if an error has occurred during the parsing process.
	 * @throws ParserException               throws if an error has occurred during the parsing process.
	 * @throws SmartCardManagerException     Throws if an error has occurred during the IPO parsing process.
	 */
	AblCardlet parseCardlet(int recordNumber) throws ContainerManagerException, ApduException, ParserException,
			SmartCardManagerException;

	/**
	 * Parse the cardlet by reading itself (by default it read all the efs provided by the structure).
	 * <p>
	 * <br>NOTE: This method parse only efs that are present.
	 *
	 * @param dataToRead the information to read on cardlet.
	 * @return the parsed cardlet.
	 * @throws ContainerManagerException     throws if an error has occurred during the parsing process or
	 *                                       the structure has not been set.
	 * @throws ApduException                 throws if an error has occurred during the parsing process.
	 * @throws ParserException               throws if an error has occurred during the parsing process.
	 * @throws SmartCardManagerException     Throws if an error has occurred during the IPO parsing process.
	 */
	AblCardlet parseCardlet(AblDataToReadDto dataToRead) throws ContainerManagerException, ApduException,
			ParserException, SmartCardManagerException;

	/**
	 * Read all the available counters on ABL structure.
	 *
	 * @return a map which represents all counters, with the counter content value as data in array byte.
	 */
	Map<Integer, byte[]> readAllCounters() throws ContainerManagerException, ApduException, SmartCardManagerException;

	/**
	 * Read the cardlet by reading itself (by default it read all the efs provided by the structure).
	 * <p>
	 * <br>NOTE: This method read only efs that are present.
	 *
	 * @param recordNumber the record number to read on cardlet structure
	 * @return an {@link AblCardletDto} filled with the read content
	 * @throws ContainerManagerException throws if an error has occurred during the reading process.
	 * @throws ApduException             throws if an error has occurred during the reading process.
	 * @throws ParserException           throws if an error has occurred during the parsing process.
	 * @throws SmartCardManagerException Throws if an error has occurred during the IPO parsing process.
	 */
	AblCardletDto readCardlet(int recordNumber) throws ContainerManagerException, ApduException, ParserException,
			SmartCardManagerException;

	/**
	 * Read the cardlet by reading itself (by default it read all the efs provided by the structure).
	 * <p>
	 * <br>NOTE: This method read only efs that are present.
	 *
	 * @param dataToRead the information to read on cardlet.
	 * @return an {@link AblCardletDto} filled with the read content
	 * @throws ContainerManagerException throws if an error has occurred during the reading process.
	 * @throws ApduException             throws if an error has occurred during the reading process.
	 * @throws ParserException           throws if an error has occurred during the parsing process.
	 * @throws SmartCardManagerException Throws if an error has occurred during the IPO parsing process.
	 */
	AblCardletDto readCardlet(AblDataToReadDto dataToRead) throws ContainerManagerException, ApduException,
			ParserException, SmartCardManagerException;

	/**
	 * Read the cardlet by reading itself (by default it read all the efs provided by the structure).
	 * <p>
	 * <br>NOTE: This method read only efs that are present.
	 *
	 * @param recordNumber the record number to read on cardlet structure
	 * @return an {@link AblCardletDto} filled with the read content
	 * @throws ContainerManagerException throws if an error has occurred during the reading process.
	 * @throws ApduException             throws if an error has occurred during the reading process.
	 * @throws ParserException           throws if an error has occurred during the parsing process.
	 * @throws SmartCardManagerException Throws if an error has occurred during the IPO parsing process.
	 */
	AblCardletDto readCardletForMaterialization(int recordNumber) throws ContainerManagerException, ApduException,
			ParserException, SmartCardManagerException;

	/**
	 * Read the structure of the cardlet (all information on elementary files).
	 *
	 * @return a list of {@link SelectFileResponseDto} which contain information of elementary file.
	 * @throws ContainerManagerException throws if an error has occurred during the parsing process.
	 * @throws ApduException             throws if an error has occurred during the parsing process.
	 * @throws SmartCardManagerException Throws if an error has occurred during the IPO parsing process.
	 */
	List<SelectFileResponseDto> readCardletStructure() throws ApduException, SmartCardManagerException,
			ContainerManagerException;

	/**
	 * Reload the cardlet into the PO, by default reload all the efs provided by the structures.
	 * <p>
	 * NOTE: This method reload only efs that are present into the cardlet to reload.
	 *
	 * @param cardletToReload the cardlet to reload.
	 * @throws ContainerManagerException throws if an error has occurred during the reload process.
	 * @throws ApduException             throws if an error has occurred during the reload process.
	 * @throws SmartCardManagerException Throws if an error has occurred during the IPO parsing process.
	 */
	void reloadCardlet(AblCardletDto cardletToReload) throws ContainerManagerException, ApduException, ParserException,
			SmartCardManagerException;

	/**
	 * Reload the cardlet into the PO, by default reload all the efs provided by the structure.
	 * <p>
	 * NOTE: This method reload only efs that are present into the cardlet to reload.
	 *
	 * @param cardletToReload the cardlet to reload.
	 * @throws ContainerManagerException throws if an error has occurred during the reload process.
	 * @throws ApduException             throws if an error has occurred during the reload process.
	 * @throws SmartCardManagerException Throws if an error has occurred during the IPO parsing process.
	 */
	void reloadCardlet(AblCardletDto cardletToReload, AblDataToReadDto dataToRead) throws ContainerManagerException,
			ApduException, ParserException, SmartCardManagerException;

	/**
	 * Update the contract of the given cardlet into the PO.
	 *
	 * @param ablCardletToReload the cardlet.
	 * @param ablCardletToUpdate the data to update.
	 * @throws ContainerManagerException throws if an error has occurred during the update process.
	 * @throws ApduException             throws if an error has occurred during the update process.
	 * @throws SmartCardManagerException Throws if an error has occurred during the IPO parsing process.
	 */
	void updateContract(AblCardlet ablCardletToReload, AblDataToUpdateDto ablCardletToUpdate)
			throws ContainerManagerException, ApduException, SmartCardManagerException;
}
