package com.quavinia.nfc.procedures.services.utils;

import com.quavinia.nfc.parser.format.additionnal.abl.AblCardlet;
import com.quavinia.nfc.parser.format.additionnal.abl.event.AblEventSet;
import com.quavinia.nfc.parser.format.intercode.v2.contract.event.IntercodeEventLogV2;
import com.quavinia.nfc.parser.parser.dto.abl.AblAbstractStructureDto;
import com.quavinia.nfc.parser.parser.dto.abl.AblBestContractsDto;
import com.quavinia.nfc.parser.parser.dto.abl.AblCardletDto;
import com.quavinia.nfc.parser.parser.dto.abl.AblContractDto;
import com.quavinia.nfc.parser.parser.dto.abl.AblContractSetDto;
import com.quavinia.nfc.parser.parser.dto.abl.AblEnvironmentHolderDto;
import com.quavinia.nfc.parser.parser.dto.abl.AblEventDto;
import com.quavinia.nfc.parser.parser.dto.abl.AblSpecialEventDto;
import com.quavinia.nfc.parser.parser.exception.ParserException;
import com.quavinia.nfc.procedures.exceptions.ProcedureException;

import fr.devnied.bitlib.BytesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * ABL utilities.
 */
public final class AblUtils {

	/**
	 *
	 * @param iAblBestContract
	 *            Best Contract List (hexadecimal).
	 * @param iAblEnvironmentHolder
	 *            Environment Holder (hexadecimal).
	 * @param iAblContract
	 *            Contract (hexadecimal).
	 * @param iAblContractData
	 *            Supplementary Data (static part of the contract).
	 * @param iAblSpecialEvent
	 *            Special Event (hexadecimal).
	 * @param iAblEvent
	 *            Event (hexadecimal).
	 * @return ABL Structure filled from the hexadecimal format of ABL
	 */

	public AblAbstractStructureDto fillAblAbstractStructureDto(final String iAblBestContract, final String iAblEnvironmentHolder, final String iAblContract,
					final String iAblContractData, final String iAblSpecialEvent, final String iAblEvent) {
		// Events and special events are left null at structure level. They are carried inside the
		// contract set built below instead.
		final AblAbstractStructureDto ablAbstractStructureDto = new AblAbstractStructureDto();
		ablAbstractStructureDto.setSpecialEvents(null);
		ablAbstractStructureDto.setEvents(null);

		// BytesUtils.fromString turns the hexadecimal text into bytes.
		final AblBestContractsDto ablBestContract = new AblBestContractsDto(BytesUtils.fromString(iAblBestContract));
		ablAbstractStructureDto.setBestContractList(ablBestContract);
		final AblEnvironmentHolderDto ablEnvironnementHolder = new AblEnvironmentHolderDto(BytesUtils.fromString(iAblEnvironmentHolder));
		ablAbstractStructureDto.setEnvironmentHolderDto(ablEnvironnementHolder);
		// The structure always holds exactly one contract set.
		final List<AblContractSetDto> contractSetList = this.fillAblContractSet(iAblContract, iAblContractData, iAblSpecialEvent, iAblEvent);
		ablAbstractStructureDto.setContractSet(contractSetList);

		return ablAbstractStructureDto;

	}

	/**
	 *
	 * @param iAblStartup
	 *            Startup Information (hexadecimal).
	 * @param iAblBestContract
	 *            Best Contract List (hexadecimal).
	 * @param iAblEnvironmentHolder
	 *            Environment Holder (hexadecimal).
	 * @param iAblContract
	 *            Contract (hexadecimal).
	 * @param iAblContractData
	 *            Supplementary Data (static part of the contract).
	 * @param iAblSpecialEvent
	 *            Special Event (hexadecimal).
	 * @param iAblEvent
	 *            Event (hexadecimal).
	 * @return ABL cardlet parsed from the hexadecimal format of ABL
	 * @throws ParserException
	 */
	public AblCardlet fillAblCardlet(final String iAblStartup, final String iAblBestContract, final String iAblEnvironmentHolder, final String iAblContract,
					final String iAblContractData, final String iAblSpecialEvent, final String iAblEvent) throws ParserException {
		// This DTO only gathers the raw bytes for the parser. The returned cardlet is what holds
		// the parsed data.
		final AblCardletDto ablJsonStructureDto = new AblCardletDto();

		ablJsonStructureDto.setStartupInformation(BytesUtils.fromString(iAblStartup));
		final AblAbstractStructureDto ablAbstractStructureDto = this.fillAblAbstractStructureDto(iAblBestContract, iAblEnvironmentHolder, iAblContract,
						iAblContractData, iAblSpecialEvent, iAblEvent);
		ablJsonStructureDto.setAblAbstractStructureDto(ablAbstractStructureDto);

		final AblCardlet cardlet = new AblCardlet();
		// Parsing may throw ParserException, which is the only checked exception this method
		// declares.
		cardlet.parse(ablJsonStructureDto);

		ablJsonStructureDto.getStartupInformation();
		return cardlet;

	}

	/**
	 *
	 * @param iAblContract
	 *            Contract (hexadecimal).
	 * @param iAblContractData
	 *            Supplementary Data (static part of the contract).
	 * @return contract DTO.
	 */

	public AblContractDto fillAblContractDto(final String iAblContract, final String iAblContractData) {
		final byte[] contract = BytesUtils.fromString(iAblContract);
		final byte[] contractData = BytesUtils.fromString(iAblContractData);
		// Every DTO built in this class uses the same format value of 1.
		final int format = 1;
		final AblContractDto ablContractDto = new AblContractDto(format, contract, contractData);
		return ablContractDto;
	}

	/**
	 *
	 * @param iAblContract
	 *            Contract (hexadecimal).
	 * @param iAblContractData
	 *            Supplementary Data (static part of the contract).
	 * @param iAblSpecialEvent
	 *            Special Event (hexadecimal).
	 * @param iAblEvent
	 *            Event (hexadecimal).
	 * @return contract set DTO.
	 */
	public List<AblContractSetDto> fillAblContractSet(final String iAblContract, final String iAblContractData, final String iAblSpecialEvent,
					final String iAblEvent) {
		// The contract, special events and events all go into the single contract set built here.
		final AblContractDto ablContractDto = this.fillAblContractDto(iAblContract, iAblContractData);
		final List<AblSpecialEventDto> ablSpecialEvents = this.fillAblSpecialEvent(iAblSpecialEvent);
		final List<AblEventDto> ablEvent = this.fillEvent(iAblEvent);
		final int format = 1;
		final AblContractSetDto contractSet = new AblContractSetDto(format, ablContractDto, null, ablSpecialEvents, ablEvent);
		final List<AblContractSetDto> listContractSet = new ArrayList<>();
		listContractSet.add(contractSet);
		return listContractSet;
	}

	/**
	 *
	 * @param iAblSpecialEvent
	 * @return special event DTO
	 */

	public List<AblSpecialEventDto> fillAblSpecialEvent(final String iAblSpecialEvent) {
		final List<AblSpecialEventDto> ablSpecialEvents = new ArrayList<>();
		// A null input gives an empty list rather than null, so callers can always iterate the
		// result.
		if (iAblSpecialEvent != null) {
			final byte[] ablSpecialEvent = BytesUtils.fromString(iAblSpecialEvent);
			final int format = 1;
			ablSpecialEvents.add(new AblSpecialEventDto(format, ablSpecialEvent));
		}
		return ablSpecialEvents;
	}

	/**
	 *
	 * @param iAblEvent
	 * @return event DTO
	 */
	public List<AblEventDto> fillEvent(final String iAblEvent) {
		final List<AblEventDto> ablEvents = new ArrayList<>();
		// A null input gives an empty list. Otherwise the list holds exactly one event.
		if (iAblEvent != null) {
			final byte[] ablEvent = BytesUtils.fromString(iAblEvent);
			final int format = 1;
			ablEvents.add(new AblEventDto(format, ablEvent));
		}
		return ablEvents;
	}

	/**
	 *
	 * @param events
	 *            List of events
	 * @return The last validation event
	 * @throws ProcedureException
	 */
	public IntercodeEventLogV2 getLastValidationEvent(final List<AblEventSet> events) throws ProcedureException {
		IntercodeEventLogV2 event = null;

		// An empty list returns null. A null list throws NullPointerException.
		if (!events.isEmpty()) {
			// The loop stops at the first match, so the lowest index that qualifies wins.
			for (int i = 0; i < events.size() && event == null; i++) {
				String evtCode;
				try {
					evtCode = events.get(i).getEvent().getEventCode();
					if (evtCode != null) {
						// A non-numeric code throws NumberFormatException, which propagates to the
						// caller unchanged.
						Integer evt = Integer.parseInt(evtCode);
						// The last digit must be 1, 2, 5, 6 or 7, and the remaining digits must be
						// 1 to 5. For example 12 and 51 match, 13 fails on its last digit, 61
						// fails on 6, and 121 fails because 12 is over 5.
						Integer secondDigit = evt % 10;
						if (secondDigit.equals(1) || secondDigit.equals(2) || secondDigit.equals(5) || secondDigit.equals(6) || secondDigit.equals(7)) {
							Integer firstDigit = evt / 10;
							if (1 <= firstDigit && firstDigit <= 5) {
								// This cast assumes the event is an Intercode V2 event log.
								event = (IntercodeEventLogV2)events.get(i).getEvent();
							}
						}
					}
				} catch (final Throwable t) {
					throw t;
				}
			}
		}

		// Returns null when no event in the list matches.
		return event;
	}

}
