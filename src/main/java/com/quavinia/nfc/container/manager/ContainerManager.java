package com.quavinia.nfc.container.manager;

import com.quavinia.nfc.apdu.data.ResponseAPDU;
import com.quavinia.nfc.apdu.exception.ApduException;
import com.quavinia.nfc.apdu.utils.PoApduUtils;
import com.quavinia.nfc.container.manager.dto.ContainerManagementDto;
import com.quavinia.nfc.container.manager.dto.ManagePoContextDto;
import com.quavinia.nfc.container.manager.type.ACommonsManagePo;
import com.quavinia.nfc.container.manager.utils.Assert;
import com.quavinia.nfc.container.manager.utils.ContainerIdsUtils;
import com.quavinia.nfc.container.manager.utils.ContainerStatusUtils;
import com.quavinia.nfc.container.manager.utils.exception.ContainerManagerException;
import com.quavinia.nfc.container.manager.utils.exception.SmartCardManagerException;
import com.quavinia.nfc.container.manager.utils.exception.UnknownStructureException;
import com.quavinia.nfc.parser.parser.exception.ParserException;
import com.quavinia.nfc.transverse.enums.container.ContainerDomainEnum;

import fr.devnied.bitlib.BytesUtils;

import lombok.experimental.UtilityClass;
import lombok.extern.slf4j.Slf4j;

import org.slf4j.Logger;

/**
 * Factory permettant de manager un conteneur
 */
@Slf4j
@UtilityClass
public final class ContainerManager {

	/**
	 * Recuperer manage PO pour manager un conteneur en local
	 *
	 * @param containerDomain      Domain
	 * @param calypsoSerialNumber  N° serie calypso
	 * @param startupInfo          Information de selection
	 * @param isExtended           application etendue ou non
	 * @param smartCardInterface   Interface permettant les APDU en local
	 * @return le manageur
	 * @throws ContainerManagerException Exception sur les parsers
	 *
	 * @throws ApduException             Exception sur les APDUs
	 * @throws ParserException           Exception de parsing
	 * @throws SmartCardManagerException Exception sur les APDUs
	 */
	public static IManagePoLocally getContainerManagerForMobile(final ContainerDomainEnum containerDomain,
			final String calypsoSerialNumber, final byte[] startupInfo, final boolean isExtended,
			final ISmartCardManager smartCardInterface)
			throws ContainerManagerException, ApduException, ParserException, SmartCardManagerException {
		// Always handles a primary container, since isSecondaryContainer is passed as false.
		return getContainerManagerForMobile(containerDomain, calypsoSerialNumber, startupInfo, isExtended, false,
				smartCardInterface);
	}

	/**
	 * Recuperer manage PO pour manager un conteneur a distance
	 *
	 * @param containerDomain      Domain
	 * @param calypsoSerialNumber  N° serie calypso
	 * @param startupInfo          Information de selection
	 * @param isExtended           application etendue ou non
	 * @param isSecondaryContainer container secondaire ou non?
	 * @return le manageur
	 * @throws ContainerManagerException Exception sur les parsers
	 *
	 * @throws ParserException           Exception de parsing
	 */
	public static IManagePoRemotely getContainerManagerForServer(final ContainerDomainEnum containerDomain,
			final String calypsoSerialNumber, final String startupInfo, final boolean isExtended,
			final boolean isSecondaryContainer) throws ContainerManagerException, ParserException {

		// Null and empty inputs are rejected before the hex string is decoded into bytes.
		Assert.getInstance().notNull(containerDomain).notNull(calypsoSerialNumber).notNullOrEmpty(startupInfo);
		final ManagePoContextDto managePoContextDto = new ManagePoContextDto(containerDomain, calypsoSerialNumber,
				BytesUtils.fromString(startupInfo), isExtended, isSecondaryContainer);

		// Passes false here and true on the mobile path; both paths throw below when no entry is
		// found.
		final ContainerManagementDto containerManagementDto = ContainerIdsUtils
				.getContainerManagementData(managePoContextDto, false);

		// A null result means no known container structure matches this startup information.
		if (containerManagementDto == null) {
			throw new UnknownStructureException(managePoContextDto.getStartupInformation().toString());
		}

		// Assumes every manager returned here extends ACommonsManagePo; any other type fails with
		// a ClassCastException.
		final ACommonsManagePo managePo = (ACommonsManagePo) containerManagementDto.getManagePo();
		// Initialised without a card interface: a remote manager never exchanges APDUs with the
		// card.
		managePo.init(managePoContextDto, containerManagementDto.getContainerStructure());
		final Logger logger = log;
		if (logger.isDebugEnabled()) {
			logger.debug("managePoContextDto = {}", managePoContextDto);
		}

		// Returns the same instance initialised above, cast to the remote interface.
		return (IManagePoRemotely) containerManagementDto.getManagePo();
	}

	/**
	 * Selects the application on the card, then builds the local manager from the select response.
	 */
	public static IManagePoLocally selectApplicationLocally(String calypsoSerialNumber,
			ContainerDomainEnum containerDomain, boolean isExtended, boolean isSecondaryContainer,
			ISmartCardManager smartCardInterface)
			throws SmartCardManagerException, ApduException, ContainerManagerException, ParserException {
		// The serial number must be a hex string, since it is decoded to bytes to build the select
		// command.
		final ResponseAPDU responseApduSelectApplication = smartCardInterface
				.executeApdu(PoApduUtils.selectApplication(BytesUtils.fromString(calypsoSerialNumber), isExtended));

		// Its result is discarded; only the checks it makes on the response, or an exception it
		// throws, matter here.
		PoApduUtils.getSelectApplicationResponse(responseApduSelectApplication);
		// Response data with its status code becomes the startup information.
		return getContainerManagerForMobile(containerDomain, calypsoSerialNumber,
				responseApduSelectApplication.getDataWithResponseCode(), isExtended, isSecondaryContainer,
				smartCardInterface);
	}

	/**
	 * Recuperer manage PO pour manager un conteneur en local
	 *
	 * @param containerDomain      Domain
	 * @param calypsoSerialNumber  N° serie calypso
	 * @param startupInfo          Information de selection
	 * @param isExtended           application etendue ou non
	 * @param smartCardInterface   Interface permettant les APDU en local
	 * @param isSecondaryContainer container secondaire ou non?
	 * @return le manageur
	 * @throws ContainerManagerException Exception sur les parsers
	 *
	 * @throws ApduException             Exception sur les APDUs
	 * @throws ParserException           Exception de parsing
	 * @throws SmartCardManagerException Exception sur les APDUs
	 */
	public static IManagePoLocally getContainerManagerForMobile(final ContainerDomainEnum containerDomain,
			final String calypsoSerialNumber, final byte[] startupInfo, final boolean isExtended,
			final boolean isSecondaryContainer, final ISmartCardManager smartCardInterface)
			throws ContainerManagerException, ApduException, ParserException, SmartCardManagerException {

		// Unlike the server path, a card interface is required because the local manager sends
		// APDUs.
		Assert.getInstance().notNull(containerDomain).notNull(calypsoSerialNumber).notNullOrEmpty(startupInfo)
				.notNull(smartCardInterface);
		final ManagePoContextDto managePoContextDto = new ManagePoContextDto(containerDomain, calypsoSerialNumber,
				startupInfo, isExtended, isSecondaryContainer);

		// Runs only when the startup information has a special feature, and before structure
		// lookup, so a failure stops creation early.
		if (managePoContextDto.getStartupInfoSpecialFeature() != null) {
			ContainerStatusUtils.checkStartupInfoSpecialFeature(managePoContextDto, smartCardInterface,
					isSecondaryContainer);
		}

		final ContainerManagementDto containerManagementDto = ContainerIdsUtils
				.getContainerManagementData(managePoContextDto, true);

		if (containerManagementDto == null) {
			throw new UnknownStructureException(managePoContextDto.getStartupInformation().toString());
		}

		final ACommonsManagePo managePo = (ACommonsManagePo) containerManagementDto.getManagePo();
		// Unlike the server path, the card interface is passed so later reads and writes go
		// through it.
		managePo.init(smartCardInterface, managePoContextDto, containerManagementDto.getContainerStructure());
		final Logger logger = log;
		if (logger.isDebugEnabled()) {
			logger.debug("managePoContextDto = {}", managePoContextDto);
		}

		return (IManagePoLocally) containerManagementDto.getManagePo();
	}
}
