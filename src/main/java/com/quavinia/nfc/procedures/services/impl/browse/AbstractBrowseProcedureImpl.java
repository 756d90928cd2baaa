package com.quavinia.nfc.procedures.services.impl.browse;

import com.quavinia.nfc.parser.format.additionnal.t2.contract.T2CDIntercodeContract;
import com.quavinia.nfc.parser.format.additionnal.t2.contract.T2ContractSet;
import com.quavinia.nfc.parser.format.commons.contract.counter.CounterStructure;
import com.quavinia.nfc.parser.format.intercode.commons.contract.IIntercodeContract;
import com.quavinia.nfc.parser.format.intercode.commons.counter.structures.IntercodeCounterStructure0C;
import com.quavinia.nfc.parser.format.intercode.commons.event.IIntercodeEventLog;
import com.quavinia.nfc.parser.format.intercode.v1.contract.type.IntercodeContractFFV1;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.IntercodeContractData20V2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.type.IntercodeContractFFV2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.type.IntercodePublicTransportContractV2;
import com.quavinia.nfc.parser.format.intercode.v2.enums.ContractStatusEnumV2;
import com.quavinia.nfc.procedures.dto.input.BrowseInputDto;
import com.quavinia.nfc.procedures.dto.input.IProcedureCardletInputDto;
import com.quavinia.nfc.procedures.dto.input.model.browse.BrowseContractDto;
import com.quavinia.nfc.procedures.dto.ouput.browse.BrowseOutputDto;
import com.quavinia.nfc.procedures.dto.ouput.browse.BrowseOutputEventDto;
import com.quavinia.nfc.procedures.exceptions.ProcedureException;
import com.quavinia.nfc.procedures.services.IBrowseProcedure;
import com.quavinia.nfc.procedures.services.impl.AbstractProcedureImpl;
import com.quavinia.nfc.procedures.services.utils.Assert;
import com.quavinia.nfc.procedures.services.utils.ContractUtils;
import com.quavinia.nfc.procedures.services.utils.DateTimeUtils;
import com.quavinia.nfc.procedures.services.utils.accessors.ContractAccessors;
import com.quavinia.nfc.procedures.services.utils.accessors.CounterAccessors;
import com.quavinia.nfc.procedures.services.utils.accessors.EventAccessors;
import com.quavinia.nfc.transverse.enums.IKeyGenericEnum;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.joda.time.LocalTime;
import org.joda.time.base.AbstractInstant;
import org.joda.time.base.AbstractPartial;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Abstract class for browse procedures on both T2 and ABL.
 *
 */
public abstract class AbstractBrowseProcedureImpl extends AbstractProcedureImpl<BrowseInputDto, BrowseOutputDto>
		implements IBrowseProcedure {
	private static final Logger log = LoggerFactory.getLogger(AbstractBrowseProcedureImpl.class);
	/*
	 * KEY_0 Rank offset of the bits of the first validity zone byte
	 */
	private final int KEY_0 = 0;
	/*
	 * KEY_8 Rank offset of the bits of the second validity zone byte
	 */
	private final int KEY_8 = 8;
	/*
	 * KEY_16 Rank offset of a third byte
	 */
	private final int KEY_16 = 16;

	@Override
	protected String getProcedureName() {
		return "browse";
	}

	/**
	 * Builds the six-character binary form of the version byte: the norm of the T2 contract data
	 * when T2 input is present, otherwise the ABL environment version. On the T2 path the contract
	 * data must be a T2CDIntercodeContract, and ABL input must be non-null when T2 input is
	 * absent.
	 */
	private String getVersionNumberFromCardlet(IProcedureCardletInputDto dto) {
		Integer versionNumber;
		if (dto.getT2InputDto() != null) {
			//@formatter:off
			Assert.getInstance()
				.notNull(dto.getT2InputDto().getT2ContractSet())
				.notNull(dto.getT2InputDto().getT2ContractSet().getContract())
				.notNull(dto.getT2InputDto().getT2ContractSet().getContract().getContractT2Data())
				.notNull(((T2CDIntercodeContract) dto.getT2InputDto().getT2ContractSet().getContract().getContractT2Data()).getNorm());
			//@formatter:on
			versionNumber = ((T2CDIntercodeContract) dto.getT2InputDto().getT2ContractSet().getContract()
					.getContractT2Data()).getNorm();
		} else {
			//@formatter:off
			Assert.getInstance()
				.notNull(dto.getAblInputDto().getIntercodeEnvironment())
				.notNull(dto.getAblInputDto().getIntercodeEnvironment().getEnvApplicationVersionNumber());
			//@formatter:on
			versionNumber = dto.getAblInputDto().getIntercodeEnvironment().getEnvApplicationVersionNumber();
		}
		// Example: 33 gives "100001" and 5 gives "000101". The value must fit in six bits. Larger
		// values produce more than six digits, and the three/three split done by the callers would
		// no longer line up.
		String applicationVersion = Integer.toBinaryString(versionNumber);
		// leftPad to define the 3 first char of contractIntercodeVersionNumber
		return StringUtils.leftPad(applicationVersion, 6, "0");
	}

	/**
	 * Returns the bit position of each set bit in the low eight bits of zone, offset by zeroRank,
	 * in ascending order. Bits above bit 7 are ignored. Example: zone 0x05 with zeroRank 8 gives
	 * [8, 10]. zone must be non-null because it is unboxed.
	 */
	private List<Integer> getZoneRanks(Integer zone, int zeroRank) {
		List<Integer> zoneRanks = new ArrayList<>();
		for (int i = 0; i < 8; i++) {
			Integer bit = (1 << i) & zone;
			if (bit > 0) {
				zoneRanks.add(i + zeroRank);
			}

		}
		return zoneRanks;
	}

	/**
	 * Browse contract identifier Application.
	 *
	 * @param input    the input
	 * @param contract the contract
	 * @param output   the output
	 */
	protected void browseContractIdentifier(BrowseInputDto input, IIntercodeContract contract, BrowseOutputDto output) {
		output.setContractTariff(getContractTariff(contract));
		output.setContractProvider(getContractProvider(contract));
		output.setNetwork(getContractNetworkId(input));
		output.setContractIntercodeVersionNumber(getContractIntercodeVersionNumber(input));
		output.setContractApplicationVersionNumber(getApplicationVersionNumber(input));
	}

	/**
	 * Gets the application version number.
	 *
	 * @param input the input
	 * @return the application version number
	 */
	protected Integer getApplicationVersionNumber(IProcedureCardletInputDto input) {
		// Takes the low three of the six binary digits. Example: "100001" becomes "001", which is
		// 1.
		Integer contractApplicationVersionNumber = Integer
				.parseInt((getVersionNumberFromCardlet(input)).substring(3), 2);
		return contractApplicationVersionNumber;
	}

	/**
	 * Gets the contract intercode version number.
	 *
	 * @param input the input
	 * @return the contract intercode version number
	 */
	protected Integer getContractIntercodeVersionNumber(IProcedureCardletInputDto input) {
		// Takes the high three of the six binary digits. Example: "100001" becomes "100", which is
		// 4.
		Integer contractIntercodeVersionNumber = Integer.parseInt((getVersionNumberFromCardlet(input)).substring(0, 3),
				2);
		return contractIntercodeVersionNumber;
	}

	/**
	 * Gets the contract network id.
	 *
	 * @param input the input
	 * @return the contract network id
	 */
	protected String getContractNetworkId(IProcedureCardletInputDto input) {
		// The T2 network id is rendered as unpadded lowercase hex. The ABL id is returned exactly
		// as the environment stores it, so the two paths can differ in format for the same
		// network.
		String contractNetworkId;
		if (input.getT2InputDto() != null) {
			//@formatter:off
			Assert.getInstance()
				.notNull(input.getT2InputDto().getT2ContractSet())
				.notNull(input.getT2InputDto().getT2ContractSet().getContract())
				.notNull(input.getT2InputDto().getT2ContractSet().getContract().getContractT2NetworkID());
			//@formatter:on
			contractNetworkId = Integer.toHexString(input.getT2InputDto().getT2ContractSet().getContract()
					.getContractT2NetworkID());
		} else {
			//@formatter:off
			Assert.getInstance()
				.notNull(input.getAblInputDto().getIntercodeEnvironment())
				.notNull(input.getAblInputDto().getIntercodeEnvironment().getEnvNetworkId());
			//@formatter:on
			contractNetworkId = input.getAblInputDto().getIntercodeEnvironment().getEnvNetworkId();
		}

		return contractNetworkId;
	}

	/**
	 * Gets the contract provider.
	 *
	 * @param contract the contract
	 * @return the contract provider
	 */
	protected String getContractProvider(IIntercodeContract contract) {
		Assert.getInstance().notNull(contract.getContractProvider());
		// Lowercase hex, left-padded to at least two digits. Example: 5 gives "05" and 0x1A gives
		// "1a".
		return StringUtils.leftPad(Integer.toHexString(contract.getContractProvider()), 2, "0");
	}

	/**
	 * Gets the contract status.
	 *
	 * @param input the input
	 * @return the contract status
	 */
	protected String getContractStatus(BrowseInputDto input) throws ProcedureException {
		IKeyGenericEnum statusEnum = ContractAccessors.getContractStatus(input);
		String contractStatus = statusEnum.name();
		// This network remaps raw status keys: 1 becomes NEVER_USED, and 63 or 255 become
		// ERASABLE. Every other network only remaps 127 to REFUNDED. Any unmapped key keeps the
		// enum's own name. The match is an exact string comparison against the network id string
		// produced above.
		if ("250901".equals(getContractNetworkId(input))) {
			switch (statusEnum.getKey()) {
			case 1:
				contractStatus = ContractStatusEnumV2.NEVER_USED.name();
				break;
			case 63:
			case 255:
				contractStatus = ContractStatusEnumV2.ERASABLE.name();
				break;
			default:
				break;
			}
		} else {
			if (statusEnum.getKey() == 127) {
				contractStatus = ContractStatusEnumV2.REFUNDED.name();
			}
		}

		return contractStatus;
	}

	/**
	 * Gets the contract tariff.
	 *
	 * @param contract the contract
	 * @return the contract tariff
	 */
	protected String getContractTariff(IIntercodeContract contract) {

		Assert.getInstance().notNull(contract.getContractTariff());
		// Lowercase hex, left-padded to at least four digits. Example: 0x2A gives "002a".
		return StringUtils.leftPad(Integer.toHexString(contract.getContractTariff()), 4, "0");
	}

	/**
	 * Gets the contract validity end date.
	 *
	 * @param contract the contract
	 * @return the contract validity end date
	 */
	protected Date getContractValidityEndDate(IIntercodeContract contract) {
		Date validityEndDate = contract.getContractValidityEndDate();
		// A missing end date stays null rather than being converted. The end date passes true to
		// the converter, while the start date passes false.
		return validityEndDate != null ? DateTimeUtils.convertToDate(validityEndDate, null, true) : null;
	}

	/**
	 * Gets the contract validity start date.
	 *
	 * @param contract the contract
	 * @return the contract validity start date
	 */
	protected Date getContractValidityStartDate(IIntercodeContract contract) {
		Date validityStartDate = contract.getContractValidityStartDate();
		return validityStartDate != null ? DateTimeUtils.convertToDate(validityStartDate, null, false) : null;
	}

	/**
	 * Gets the event.
	 *
	 * @param input the input
	 * @return the event
	 */
	protected BrowseOutputEventDto getEvent(BrowseInputDto input) throws ProcedureException {
		// Returns an event only when the validation date and time fall strictly within 24 hours
		// before or after the current local time. Otherwise it returns null, as it also does when
		// there is no validation event.
		BrowseOutputEventDto event = null;
		DateTime now = new DateTime();
		LocalDateTime minDate = LocalDateTime.now().minusHours(24);
		LocalDateTime maxDate = LocalDateTime.now().plusHours(24);
		IIntercodeEventLog eventLog = EventAccessors.getValidationEvent(input);
		if (eventLog != null) {
			LocalDate date = new LocalDate(eventLog.getEventDateStamp());
			LocalTime time = new LocalTime(eventLog.getEventTimeStamp());
			// The date stamp and time stamp are combined into a local date-time, so the window
			// check compares wall-clock values with no time zone.
			AbstractPartial dateTime = date.toLocalDateTime(time);
			if (dateTime.isAfter(minDate) && dateTime.isBefore(maxDate)) {
				int transportMode = eventLog.getEventCodeTransportMode();
				event = BrowseOutputEventDto.builder()
						.eventDateStamp(eventLog.getEventDateStamp())
						.eventTimeStamp(eventLog.getEventTimeStamp())
						.eventCode(transportMode)
						.eventJourneyInterchanges(eventLog.getEventJourneyInterchanges())
						.eventTotalJourneys(eventLog.getEventTotalJourneys())
						.eventServiceProvider(eventLog.getEventServiceProvider())
						.build();

				// The first validation date is set only when it can be derived. It is computed
				// against the single now captured at the start of the method.
				AbstractInstant firstValidationDateTime = EventAccessors.getValidationDateTimeFromEvent(eventLog, now);
				if (firstValidationDateTime != null) {
					event.setFirstValidationDate(firstValidationDateTime.toDate());
				}
			}
		}
		return event;
	}

	/**
	 * Gets the first validation date.
	 *
	 * @param contract the contract
	 * @param input    the input
	 * @return the first validation date
	 */
	protected DateTime getFirstValidationDate(IIntercodeContract contract, BrowseInputDto input)
			throws ProcedureException {
		// Only an IntercodeCounterStructure0C counter yields a date. Any other counter, a null
		// derived date, or a date outside the 24-hour window in either direction returns null.
		DateTime firstValidationDate = null;
		LocalDateTime minDate = LocalDateTime.now().minusHours(24);
		LocalDateTime maxDate = LocalDateTime.now().plusHours(24);
		CounterStructure counter = CounterAccessors.getUsageCounter(input);
		if (counter instanceof IntercodeCounterStructure0C) {
			DateTime firstValidationDateTime = CounterAccessors.getValidationDatetime((IntercodeCounterStructure0C) counter,
					getContractValidityStartDate(contract));
			if (firstValidationDateTime == null) {
				return null;
			}
			LocalDateTime dateTime = new LocalDateTime(firstValidationDateTime);
			if (dateTime.isAfter(minDate) && dateTime.isBefore(maxDate)) {
				firstValidationDate = firstValidationDateTime;
			}
		}
		return firstValidationDate;
	}

	/**
	 * Gets the label.
	 *
	 * @param input the input
	 * @return the label
	 */
	protected String getLabel(BrowseInputDto input) {

		String label;
		// On T2, the non-empty name record of the contract set takes precedence over the label
		// supplied in the browse contract. ABL always uses the supplied label.
		if (input.getT2InputDto() != null) {
			T2ContractSet t2Set = input.getT2InputDto().getT2ContractSet();
			if (t2Set.getName() != null && StringUtils.isNotEmpty(t2Set.getName().getNamesT2Data())) {
				label = t2Set.getName().getNamesT2Data();
			} else {
				label = input.getBrowseContractDto().getLabel();
			}
		} else {
			label = input.getBrowseContractDto().getLabel();
		}

		return label;
	}

	/**
	 * Gets the record number.
	 *
	 * @param input the input
	 * @return the record number
	 */
	protected Integer getRecordNumber(BrowseInputDto input) {
		return input.getT2InputDto() != null ? input.getT2InputDto().getT2ContractSet().getRecord()
				: input.getAblInputDto().getAblContractSet().getContract().getRecord();
	}

	/**
	 * Gets the serial number.
	 *
	 * @param contract the contract
	 * @return the serial number
	 */
	protected Long getSerialNumber(IIntercodeContract contract) {
		return ContractAccessors.getSerialNumber(contract);
	}

	/**
	 * Gets the validity end date.
	 *
	 * @param firstValidationDate the first validation date
	 * @param contractDto         the contract dto
	 * @return the validity end date
	 */
	protected DateTime getValidityEndDate(DateTime firstValidationDate, BrowseContractDto contractDto) {
		// The end is the first validation plus the configured duration, converted to minutes. It
		// is null when there is no first validation date, and the contract DTO is then not read.
		return firstValidationDate != null
				? firstValidationDate.plusMinutes(ContractUtils.buildContractValidityDuration(
						contractDto.getValidityDurationUnit(), contractDto.getValidityDurationValue()))
				: null;
	}

	/**
	 * Lists the zone ranks for zone 1 as 0 to 7 and for zone 2 as 8 to 15. Only a V2 public
	 * transport contract with data structure 20 carries a second zone. Other contract types give
	 * an empty array. Example: zone1 0x03 and zone2 0x01 give [0, 1, 8].
	 */
	protected void manageValidityZones(IIntercodeContract contract, BrowseOutputDto browseOutput)
			throws ProcedureException {
		Integer contractValidityZone1 = 0x00;
		Integer contractValidityZone2 = 0x00;
		List<Integer> zonesList = new ArrayList<>();
		if (contract instanceof IntercodeContractFFV1) {
			contractValidityZone1 = ((IntercodeContractFFV1) contract).getContractValidityZone();
		} else if (contract instanceof IntercodeContractFFV2) {
			contractValidityZone1 = ((IntercodeContractFFV2) contract).getContractValidityZone();
		} else if (contract instanceof IntercodePublicTransportContractV2) {
			IntercodePublicTransportContractV2 intercodePublicFFV2 = (IntercodePublicTransportContractV2) contract;
			if (intercodePublicFFV2.getIntercodeAbstractContractData() instanceof IntercodeContractData20V2) {
				IntercodeContractData20V2 data = (IntercodeContractData20V2) intercodePublicFFV2
						.getIntercodeAbstractContractData();
				contractValidityZone1 = data.getContractDataValidityZones().getContractDataValidityZone1();
				contractValidityZone2 = data.getContractDataValidityZones().getContractDataValidityZone2();
			}

		}
		// The getters may return null, so each value is checked before it is unboxed into
		// getZoneRanks.
		if (contractValidityZone1 != null && contractValidityZone1 > 0x00) {
			zonesList.addAll(getZoneRanks(contractValidityZone1, KEY_0));
		}
		if (contractValidityZone2 != null && contractValidityZone2 > 0x00) {
			zonesList.addAll(getZoneRanks(contractValidityZone2, KEY_8));
		}

		// Always set, as an empty array when no zone bit is present and never as null.
		browseOutput.setZonesRanks(zonesList.toArray(new Integer[0]));
	}

	@Override
	protected abstract BrowseOutputDto executeAbl(BrowseInputDto input) throws ProcedureException;

	@Override
	protected abstract BrowseOutputDto executeT2(BrowseInputDto input) throws ProcedureException;

}
