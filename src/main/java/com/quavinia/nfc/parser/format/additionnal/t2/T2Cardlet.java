package com.quavinia.nfc.parser.format.additionnal.t2;

import com.quavinia.nfc.parser.format.additionnal.t2.structure.T2AbstractStructure;
import com.quavinia.nfc.parser.format.additionnal.t2.structure.T2Structure0A;
import com.quavinia.nfc.parser.format.additionnal.t2.structure.T2Structure0D;
import com.quavinia.nfc.parser.format.header.StartupInformation;
import com.quavinia.nfc.parser.parser.dto.t2.T2AbstractStructureDto;
import com.quavinia.nfc.parser.parser.dto.t2.T2CardletDto;
import com.quavinia.nfc.parser.parser.enums.StructureDescriptionEnum;
import com.quavinia.nfc.parser.parser.exception.CardletAppSubtypeNotSupportedException;
import com.quavinia.nfc.parser.parser.exception.CardletAppTypeNotSupportedException;
import com.quavinia.nfc.parser.parser.exception.ParserException;
import com.quavinia.nfc.parser.parser.exception.ParserRuntimeException;
import com.quavinia.nfc.transverse.enums.container.StructureTypeEnum;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * T2 cardlet.
 * 
 */
public class T2Cardlet extends T2AbstractParsableElement<T2CardletDto> {

	private static final Logger LOGGER = LoggerFactory.getLogger(T2Cardlet.class);

	private String aid;

	private String calypsoSerialNumber;

	private StartupInformation startupInformation;

	@SuppressWarnings("rawtypes")
	private T2AbstractStructure structure;

	/**
	 * Fonction permettant de rechercher la structure applicative
	 * 
	 * @param pDto
	 * @param pStartupInfo
	 * @return {@link Class}
	 * @throws com.quavinia.nfc.parser.parser.exception.ParserException
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private Class<? extends T2AbstractStructure> parseStartupInformation(
			final T2AbstractStructureDto pDto,
			final byte[] pStartupInfo)
			throws ParserException {
		Class clazz;

		// Without startup information the structure falls back to 0x0A, and aid, serial number and
		// startupInformation keep their previous values.
		if (pStartupInfo == null) {
			LOGGER.warn("parseStartupInformation - 'pStartupInfo' is null. 'structure' is cast to 0x0A.");
			clazz = T2Structure0A.class;
		} else {

			// A new StartupInformation replaces any earlier one. Aid and serial number are copied
			// from it before the structure class is chosen.
			startupInformation = new StartupInformation();
			startupInformation.parse(pStartupInfo);

			aid = startupInformation.getAid();
			calypsoSerialNumber = startupInformation.getCalypsoSerialNumber();

			// An explicit structure id takes precedence over the application type and subtype in
			// the startup information.
			if (pDto.getStructureId() != null) {
				StructureDescriptionEnum sde = StructureDescriptionEnum.valueOf(pDto.getStructureId());
				// Rejected unless the id maps to an entry whose structure type is T2.
				if (sde == null || !StructureTypeEnum.T2.equals(sde.getStructureType())) {
					throw new IllegalArgumentException("Not an T2 container structure ");
				}

				clazz = sde.getClazz();
			} else {
				LOGGER.trace("Use 'old' container structure detection.");

				// This value is unboxed in the range test below, so it must not be null.
				Integer applicationType = startupInformation.getApplicationType();

				// application types 0x20 to 0x7F are supported
				if ((applicationType < 0x20)
						|| (applicationType > 0x7F)) {
					throw new CardletAppTypeNotSupportedException(applicationType);
				} else {
					Integer applicationSubType = startupInformation.getApplicationSubType();

					// Subtypes are tested from the highest threshold down. 0x0D and above map to
					// 0x0D, so 0x0F uses T2Structure0D. 0x0A to 0x0C map to 0x0A, and anything
					// below 0x0A is rejected.
					if (applicationSubType >= 0x0D) {
						LOGGER.trace("parseStartupInformation - 'structure' [{}] is cast to 0x0D.",
								applicationSubType);
						clazz = T2Structure0D.class;
					} else if (applicationSubType >= 0x0A) {

						LOGGER.warn("parseStartupInformation - 'ApplicationSubType' [{}] not supported. 'structure' is cast to 0x0A.",
								applicationSubType);
						clazz = T2Structure0A.class;
					} else {
						throw new CardletAppSubtypeNotSupportedException(applicationSubType);
					}
				}
			}
		}
		return clazz;
	}

	@SuppressWarnings("unchecked")
	private void parseStructure(final T2AbstractStructureDto pStructureDto,
			final Class<? extends T2AbstractStructure> pClazz)
			throws ParserException {
		if (pStructureDto == null) {
			throw new IllegalArgumentException("'pStructureDto' is null.");
		}

		try {
			// Every structure class needs an accessible no-arg constructor. Reflection failures
			// are rethrown as the unchecked ParserRuntimeException.
			structure = pClazz.newInstance();
		} catch (InstantiationException | IllegalAccessException e) {
			throw new ParserRuntimeException(e);
		}

		structure.parse(pStructureDto);
		
		// A structure that parses as empty is dropped, so getStructure returns null and
		// generateGlobal later emits no structure DTO.
		if(structure.isEmpty()){
			structure = null;
			LOGGER.info("parseStructure - 'structure' is empty");
		}

	}

	public String getAid() {
		return aid;
	}

	public String getCalypsoSerialNumber() {
		return calypsoSerialNumber;
	}

	public StartupInformation getStartupInformation() {
		return startupInformation;
	}

	public T2AbstractStructure getStructure() {
		return structure;
	}

	public void setAid(final String pAid) {
		aid = pAid;
	}

	public void setCalypsoSerialNumber(final String pCalypsoSerialNumber) {
		calypsoSerialNumber = pCalypsoSerialNumber;
	}

	public void setStartupInformation(final StartupInformation pStartupInformation) {
		startupInformation = pStartupInformation;
	}

	public void setStructure(final T2AbstractStructure pStructure) {
		structure = pStructure;
	}

	@Override
	public T2CardletDto generateGlobal() {
		// Stays null when there is neither startup information nor a structure, so callers must
		// handle a null result.
		T2CardletDto dto = null;

		byte[] startupInformationBytes = null;
		if (startupInformation != null) {
			startupInformationBytes = startupInformation.generate();
		} else {
			if (LOGGER.isTraceEnabled()) {
				LOGGER.trace("generateGlobal - 'startupInformation' is null.");
			}
		}

		T2AbstractStructureDto structureDto = null;
		if (structure != null) {
			structureDto = structure.generateGlobal();
		} else {
			if (LOGGER.isTraceEnabled()) {
				LOGGER.trace("generateGlobal - 'structure' is null.");
			}
		}

		// Either part alone is enough to build a DTO; the missing part is set to null on it.
		if ((startupInformationBytes != null) || (structureDto != null)) {
			dto = new T2CardletDto();
			dto.setBytesOfStartupInformation(startupInformationBytes);
			dto.setStructure(structureDto);
		}

		return dto;
	}

	@Override
	public void parse(final T2CardletDto pCardletDto) throws ParserException {
		if (pCardletDto == null) {
			throw new IllegalArgumentException("'pCardletDto' is null.");
		}

		// Checked here, not only in parseStructure, because parseStartupInformation reads the
		// structure id first.
		T2AbstractStructureDto structureDto = pCardletDto.getStructure();
		if (structureDto == null) {
			throw new IllegalArgumentException("'pStructureDto' is null.");
		}

		// Startup information is parsed first because it selects the structure class used in the
		// next step.
		Class<? extends T2AbstractStructure> clazz = parseStartupInformation(structureDto,
				pCardletDto.getBytesOfStartupInformation());

		parseStructure(structureDto, clazz);
	}

}
