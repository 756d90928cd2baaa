package com.quavinia.nfc.procedures.services.impl.validation;

import com.quavinia.nfc.parser.format.additionnal.abl.contract.AblContractSet;
import com.quavinia.nfc.parser.format.additionnal.t2.contract.T2CDIntercodeContract;
import com.quavinia.nfc.parser.format.additionnal.t2.contract.T2ContractSet;
import com.quavinia.nfc.parser.format.additionnal.t2.usage.T2UsageIntercodeContainer;
import com.quavinia.nfc.parser.format.additionnal.t2.usage.T2UsageIntercodeSimpleEvent;
import com.quavinia.nfc.parser.format.commons.contract.counter.CounterStructure;
import com.quavinia.nfc.parser.format.intercode.commons.contract.IIntercodeContract;
import com.quavinia.nfc.parser.format.intercode.commons.counter.structures.IntercodeCounterStructure03;
import com.quavinia.nfc.parser.format.intercode.commons.counter.structures.IntercodeCounterStructure06;
import com.quavinia.nfc.parser.format.intercode.commons.counter.structures.IntercodeCounterStructure07;
import com.quavinia.nfc.parser.format.intercode.commons.counter.structures.IntercodeCounterStructure08;
import com.quavinia.nfc.parser.format.intercode.commons.counter.structures.IntercodeCounterStructure0B;
import com.quavinia.nfc.parser.format.intercode.commons.counter.structures.IntercodeCounterStructure0C;
import com.quavinia.nfc.parser.format.intercode.commons.event.IIntercodeEventLog;
import com.quavinia.nfc.parser.format.intercode.enums.EventCodeTransactionTypeEnum;
import com.quavinia.nfc.parser.format.intercode.enums.EventCodeTransportModeEnum;
import com.quavinia.nfc.parser.format.intercode.enums.IntercodeCounterStructureEnum;
import com.quavinia.nfc.parser.format.intercode.enums.PriorityEnum;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.IntercodeContractData20V2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.event.IntercodeEventLogV2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.type.IntercodePublicTransportContractV2;
import com.quavinia.nfc.parser.parser.enums.ICounterStructureEnum;
import com.quavinia.nfc.parser.parser.util.EnumUtils;
import com.quavinia.nfc.procedures.dto.input.ValidationInputDto;
import com.quavinia.nfc.procedures.dto.input.model.validation.ValidationContractDto;
import com.quavinia.nfc.procedures.dto.input.model.validation.ValidationEventCodeDto;
import com.quavinia.nfc.procedures.dto.input.model.validation.ValidationInstanciationDto;
import com.quavinia.nfc.procedures.dto.ouput.ValidationOutputDto;
import com.quavinia.nfc.procedures.exceptions.ProcedureException;
import com.quavinia.nfc.procedures.exceptions.ProcedureFeatureNotImplementedException;
import com.quavinia.nfc.procedures.exceptions.ValidationContractOutOfDateException;
import com.quavinia.nfc.procedures.exceptions.ValidationContractSoldOutException;
import com.quavinia.nfc.procedures.exceptions.ValidationFraudDetectedException;
import com.quavinia.nfc.procedures.services.IValidationProcedure;
import com.quavinia.nfc.procedures.services.impl.AbstractProcedureImpl;
import com.quavinia.nfc.procedures.services.utils.Assert;
import com.quavinia.nfc.procedures.services.utils.BitmapUtils;
import com.quavinia.nfc.procedures.services.utils.ContractUtils;
import com.quavinia.nfc.procedures.services.utils.CounterUtils;
import com.quavinia.nfc.procedures.services.utils.DateTimeUtils;
import com.quavinia.nfc.procedures.services.utils.accessors.ContractAccessors;
import com.quavinia.nfc.procedures.services.utils.accessors.CounterAccessors;
import com.quavinia.nfc.procedures.services.utils.accessors.EventAccessors;
import com.quavinia.nfc.procedures.services.utils.builders.CounterBuilders;
import com.quavinia.nfc.procedures.services.utils.builders.EventBuilders;
import com.quavinia.nfc.transverse.enums.IKeyGenericEnum;
import com.quavinia.nfc.transverse.enums.instanciation.SpaceValidityEnum;
import com.quavinia.nfc.transverse.enums.instanciation.TypeInstanciationEnum;

import fr.devnied.bitlib.BitUtils;
import fr.devnied.bitlib.BytesUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.joda.time.DateTime;
import org.joda.time.LocalDateTime;
import org.joda.time.base.AbstractInstant;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base for the validation procedures on ABL and T2 media. The helpers here read and change the
 * input DTO's contract, counter and event data in place, for the subclasses' executeAbl and
 * executeT2.
 */
public abstract class AbstractValidationProcedureImpl extends AbstractProcedureImpl<ValidationInputDto, ValidationOutputDto> implements IValidationProcedure {

	@SuppressWarnings("unused")
	private static final Logger log = LoggerFactory.getLogger(AbstractValidationProcedureImpl.class);

	/**
	 * Written as "ffff" when no destination is given, and as the location id on the network named
	 * IDF when no local time is given.
	 */
	private static final int DEFAULT_LOCATION_ID = 0xFFFF;
	/**
	 * Always written as the event device, as "fffe".
	 */
	private static final int DEFAULT_EVENT_DEVICE = 0xFFFE;
	/**
	 * 3 bits of mode, 5 of client and 16 of serial.
	 */
	private static final int EVENT_SERIAL_NUMBER_LENGTH = 24;

	/**
	 * Marker for an unset date, compared by exact instant. It is parsed at midnight in the JVM
	 * default time zone, so only a date stored at that same instant matches.
	 */
	private static Date dateZero;

	static {
		try {
			dateZero = (new SimpleDateFormat("dd/MM/yyyy")).parse("01/01/1997");
		} catch (ParseException e) {
			// Never occurs
		}
	}

	/**
	 * Data ids for the default event on the network named IDF. In buildEventCode, 16389 sets the
	 * event code, 16391 the service provider and 16395 the location id. 16393 is added only when
	 * the flag is set; createAblEvent passes shouldUpdateEventSerialNumber as that flag.
	 */
	private Set<Integer> buildAblIntercodeDatasEvent51Idf(boolean eventIsConnection) {
		Set<Integer> out = new HashSet<>();

		out.add(16389);
		out.add(16391);

		if (eventIsConnection) {
			out.add(16393);
		}

		out.add(16395);
		out.add(16397);

		out.add(16412);

		return out;
	}

	/**
	 * 16394 is added only for an origin-destination contract, and 16408 only when multivalidable
	 * is above zero.
	 */
	private Set<Integer> buildAblIntercodeDatasEvent51NotIdf(ValidationInputDto inputDto) {
		Set<Integer> out = new HashSet<>();

		out.add(16389);
		out.add(16391);

		if (isOriginDestinationContract(inputDto)) {
			out.add(16394);
		}

		out.add(16395);

		if (isMultivalidable(inputDto)) {
			out.add(16408);
		}

		out.add(16412);
		out.add(16414);
		out.add(16415);
		out.add(16416);

		return out;
	}

	/**
	 * Returns "" when the contract is not a V2 public transport contract or its data is not
	 * structure 20. Throws when structure 20 has neither OVD1 nor OD2 data; OVD1 wins when both
	 * are present. Example: destination 300 becomes "12c".
	 */
	private String buildEventDestinationStruct20(IIntercodeContract contract) {
		String out = "";

		final IntercodePublicTransportContractV2 intercode = (contract instanceof IntercodePublicTransportContractV2) ? (IntercodePublicTransportContractV2) contract : null;

		IntercodeContractData20V2 data = null;

		if (intercode != null && intercode.getIntercodeAbstractContractData() instanceof IntercodeContractData20V2) {
			data = (IntercodeContractData20V2) intercode.getIntercodeAbstractContractData();
		}

		if (data != null) {

			if (data.getContractDataOVD1() != null) {

				final Integer destinationOvd1 = data.getContractDataOVD1().getContractDataJourneyDestination1();
				out = Integer.toHexString(destinationOvd1);

			} else if (data.getContractDataOD2() != null) {

				final Integer destinationOd2 = data.getContractDataOD2().getContractDataJourneyDestination2();
				out = Integer.toHexString(destinationOd2);

			} else {
				throw new IllegalArgumentException("IntercodeData is null for id:16394 (Event destination)");
			}
		}

		return out;
	}

	// CHECKSTYLE:OFF
	private void buildValidationEndDate(final ValidationInputDto inputDto, final IIntercodeContract intercodeContract, final DateTime utcDateTodayDayStart)
			throws ProcedureException {
		final Date validityLimit = ContractAccessors.getContractValidityLimitDate(intercodeContract);
		// A contract whose limit date lies before today's start cannot be set at validation. It is
		// rejected before any end date is written.
		if (validityLimit != null && utcDateTodayDayStart.isAfter(new DateTime(validityLimit))) {
			throw new ValidationContractOutOfDateException();
		}
		// Set the validity end date according the contract validity duration
		final int contractValidityDurationDetailed = ContractUtils.buildContractValidityDuration(
				inputDto.getContract().getValidityDurationUnit(), inputDto.getContract().getValidityDurationValue());

		// The end is the day start plus the duration in minutes, minus one day, so the current day
		// counts as the first day. Example: 2880 minutes from midnight gives midnight of the next
		// day.
		final DateTime compute = utcDateTodayDayStart.plusMinutes(contractValidityDurationDetailed).minusDays(1);
		intercodeContract.setContractValidityEndDate(compute.toDate());
	}

	// CHECKSTYLE:OFF
	private void checkFraud(final ValidationInputDto inputDto) throws ProcedureException {
		// Contract
		final IIntercodeContract intercodeContract = inputDto.getAblInputDto().getAblContractSet().getContract().getContract();

		// Called only while a counter is still running. Fraud checks cover instanciation cases 1,
		// 2, 3 and 20, and only when the counter has the structure checked for that case; anything
		// else passes.
		final DateTime dateTimeNow = inputDto.getCurrentDate();

		// Counter
		final CounterStructure intercodeUsageCounter = CounterAccessors.getUsageCounter(inputDto);
		// Counter structure
		final IKeyGenericEnum structureUsageCounter = CounterAccessors.getUsageCounterStructure(inputDto, inputDto.getContract());

		final int contractValidityDurationDetailed = ContractUtils.buildContractValidityDuration(
				inputDto.getContract().getValidityDurationUnit(), inputDto.getContract().getValidityDurationValue());

		// The maximum comes from the usage counter structure key, so that structure must not be
		// null here.
		final int maxValue = CounterAccessors.getCounterContractCountMaxValue(String.valueOf(structureUsageCounter.getKey()));

		// A validity end later than now plus the contract duration is a fraud
		switch (getInstanciationIdCase(inputDto)) {
		case 1:

			// With no usage counter, case 1 checks the contract's own end date instead.
			if (intercodeUsageCounter == null) {

				final Date contractValidityEndDate = intercodeContract.getContractValidityEndDate();
				final DateTime dateTimeEndValidation = dateTimeNow.plusMinutes(contractValidityDurationDetailed);
				final DateTime dateTimeEndValidationOrig = new DateTime(contractValidityEndDate);
				// CHECKSTYLE:OFF
				if (dateTimeEndValidation.isBefore(dateTimeEndValidationOrig)) {
					throw new ValidationFraudDetectedException();
				}
				// CHECKSTYLE:ON

			} else if (intercodeUsageCounter instanceof IntercodeCounterStructure03) {

				final IntercodeCounterStructure03 counterStructure = (IntercodeCounterStructure03) intercodeUsageCounter;
				final Date validityEndDate = counterStructure.getCounterValidityEndDate();

				if (validityEndDate != null) {

					// CHECKSTYLE:OFF
					final DateTime dateTimeEndValidation = dateTimeNow.plusMinutes(contractValidityDurationDetailed);
					if (dateTimeEndValidation.isBefore(new DateTime(validityEndDate))) {
						throw new ValidationFraudDetectedException();
					}
					// CHECKSTYLE:ON
				}
			}
			break;

		case 2:
			if (intercodeUsageCounter instanceof IntercodeCounterStructure03) {
				final IntercodeCounterStructure03 counterStructure = (IntercodeCounterStructure03) intercodeUsageCounter;
				final Date validityEndDate = counterStructure.getCounterValidityEndDate();
				if (validityEndDate != null) {
					// CHECKSTYLE:OFF
					final DateTime dateTimeEndValidation = dateTimeNow.plusMinutes(contractValidityDurationDetailed);
					if (dateTimeEndValidation.isBefore(new DateTime(validityEndDate))) {
						throw new ValidationFraudDetectedException();
					}
					// CHECKSTYLE:ON
				}
			}

			break;

		case 3:
			if (intercodeUsageCounter instanceof IntercodeCounterStructure07) {
				final IntercodeCounterStructure07 counterStructure = (IntercodeCounterStructure07) intercodeUsageCounter;
				final Date validityEndDate = counterStructure.getCounterValidityEndDate();
				if (validityEndDate != null) {
					// CHECKSTYLE:OFF
					final DateTime dateTimeEndValidation = dateTimeNow.plusMinutes(contractValidityDurationDetailed);
					if (dateTimeEndValidation.isBefore(new DateTime(validityEndDate))) {
						throw new ValidationFraudDetectedException();
					}
					// CHECKSTYLE:ON
				}

				// A passenger total above the structure's maximum is also treated as fraud.
				if (counterStructure.getCounterPassengerTotal() > maxValue) {
					throw new ValidationFraudDetectedException();
				}
			}
			break;

		case 20:
			if (intercodeUsageCounter instanceof IntercodeCounterStructure08) {
				final IntercodeCounterStructure08 counterStructure = (IntercodeCounterStructure08) intercodeUsageCounter;
				// A null rebuilt date skips the date check but not the passenger check.
				final Date validityEndDate = CounterUtils.computeDateFrom15MnReverseCounter(counterStructure.getCounterRelativeValidityEnd15MnReverse(),
						ContractAccessors.getContractValidityEndDate(intercodeContract));

				// Date is valid
				if (validityEndDate != null) {

					// CHECKSTYLE:OFF
					final DateTime dateTimeEndValidation = dateTimeNow.plusMinutes(contractValidityDurationDetailed);
					if (dateTimeEndValidation.isBefore(new DateTime(validityEndDate))) {
						throw new ValidationFraudDetectedException();
					}
					// CHECKSTYLE:ON
				}

				if (counterStructure.getCounterPassengerTotal() > maxValue) {
					throw new ValidationFraudDetectedException();
				}
			}
			break;

		default:
			break;
		}

	}

	// CHECKSTYLE:ON
	// CHECKSTYLE:OFF
	private void checkSetAtValidationContractCounter(ValidationInputDto inputDto) throws ProcedureException {
		final IIntercodeContract intercodeContract = ContractAccessors.getIntercodeContract(inputDto);

		final Date contractValidityStartDate = intercodeContract.getContractValidityStartDate();

		// Start of the current day
		final DateTime timeNow = inputDto.getCurrentDate().withTime(0, 0, 0, 0);

		final CounterStructure intercodeUsageCounter = CounterAccessors.getUsageCounter(inputDto);
		final ICounterStructureEnum structureUsageCounter = CounterAccessors.getUsageCounterStructure(inputDto, inputDto.getContract());

		if (intercodeUsageCounter == null || !(structureUsageCounter instanceof IntercodeCounterStructureEnum)) {
			return;
		}

		final IntercodeCounterStructureEnum icse = (IntercodeCounterStructureEnum) structureUsageCounter;

		final int maxValue;
		switch (icse) {

		case STRUCTURE_03: {

			final IntercodeCounterStructure03 counterStructure03 = (IntercodeCounterStructure03) intercodeUsageCounter;

			final Date validityEndDate03 = counterStructure03.getCounterValidityEndDate();
			// Counter still valid: only check for fraud
			if (validityEndDate03.compareTo(dateZero) != 0 && !(new DateTime(validityEndDate03)).isBefore(timeNow)) {
				checkFraud(inputDto);
				break;
			}

			// Check the counter
			final Integer amount = ContractAccessors.getContractDataDebitSoldX(ContractAccessors.getIntercodeContract(inputDto));
			// The debit falls back to 1 only when the contract gives no DebitSoldX value. Any
			// value given, zero included, is used as it is.
			maxValue = amount != null ? amount : 1;

			// The counter must cover the whole debit. Otherwise the contract is sold out and the
			// counter is left as it was.
			if (counterStructure03.getCounterContractCount() < maxValue) {
				throw new ValidationContractSoldOutException();
			}
			// Update the counter
			counterStructure03.setCounterContractCount(counterStructure03.getCounterContractCount() - maxValue);

			// Reset the counter end validity
			final int contractValidityDurationDetailed = ContractUtils.buildContractValidityDuration(
					inputDto.getContract().getValidityDurationUnit(), inputDto.getContract().getValidityDurationValue());
			// The new end counts from today's start, not the current time, so every validation on
			// the same day yields the same end.
			final Date validityEndDate = timeNow.plusMinutes(contractValidityDurationDetailed).toDate();

			counterStructure03.setCounterValidityEndDate(validityEndDate);

			break;
		}

		case STRUCTURE_06: {

			final IntercodeCounterStructure06 counterStructure06 = (IntercodeCounterStructure06) intercodeUsageCounter;

			// The raw values 0x00 and 0x1FFFF never count as a live end, so such a counter is
			// always debited. A null derived date counts as still valid.
			final AbstractInstant validityEndDate06 = CounterAccessors
					.getValidityEndDateFrom15MnCounter(ContractAccessors.getIntercodeContract(inputDto), counterStructure06
							.getCounterRelativeValidityEnd15MnReverse());

			// Counter still valid: only check for fraud
			if (counterStructure06.getCounterRelativeValidityEnd15MnReverse() != 0x00
					&& counterStructure06.getCounterRelativeValidityEnd15MnReverse() != 0x1FFFF
					&& (validityEndDate06 == null || !validityEndDate06.isBefore(timeNow))) {
				checkFraud(inputDto);
				break;
			}

			// Check the counter
			final Integer sub = ContractAccessors.getContractDataDebitSoldX(ContractAccessors.getIntercodeContract(inputDto));
			maxValue = sub != null ? sub : 1;

			if (counterStructure06.getCounterContractCount() < maxValue) {
				throw new ValidationContractSoldOutException();
			}
			// Update the counter
			counterStructure06.setCounterContractCount(counterStructure06.getCounterContractCount() - maxValue);

			// Reset the counter end validity
			final Date counterValidityEndDate = ContractAccessors.getContractValidityEndDate(intercodeContract);

			Date dateEnd = null;
			if (counterValidityEndDate != null) {
				dateEnd = DateTimeUtils.formatToNextDayIfNeeded(counterValidityEndDate);
			} else {
				dateEnd = counterValidityEndDate;
			}

			final int contractValidityDurationDetailed = ContractUtils.buildContractValidityDuration(
					inputDto.getContract().getValidityDurationUnit(), inputDto.getContract().getValidityDurationValue());

			// The reverse counter is rebuilt from the current time and the contract end date moved
			// by formatToNextDayIfNeeded. Without an end date, new DateTime(null) takes the
			// current instant.
			counterStructure06.setCounterRelativeValidityEnd15MnReverse(CounterBuilders
					.countNbOf15minBetween(inputDto.getCurrentDate(), new DateTime(dateEnd), contractValidityDurationDetailed));

			break;
		}

		case STRUCTURE_07: {

			final IntercodeCounterStructure07 counterStructure07 = (IntercodeCounterStructure07) intercodeUsageCounter;

			final Date validityEndDate07 = counterStructure07.getCounterValidityEndDate();
			// Counter still valid: only check for fraud
			if (validityEndDate07.compareTo(dateZero) != 0 && !(new DateTime(validityEndDate07)).isBefore(timeNow)) {
				checkFraud(inputDto);
				break;
			}

			// Check the counter

			final Integer sub = ContractAccessors.getContractDataDebitSoldX(ContractAccessors.getIntercodeContract(inputDto));
			// Example: a debit of 2 and 3 journeys on a multivalidable contract needs 6 units. A
			// debit that is null, zero or negative counts as 1, and a contract that is not
			// multivalidable counts one journey.
			final boolean isMultivalidable = isMultivalidable(inputDto);

			// Check if the contract is multivalidable
			int nb = isMultivalidable ? inputDto.getEventTotalJourneys() : 1;

			// Debit per journey times the number of journeys
			maxValue = (sub != null && sub > 0 ? sub : 1) * nb;

			// On retire un voyage
			if (counterStructure07.getCounterContractCount() < maxValue) {
				throw new ValidationContractSoldOutException();
			}
			// Update the counter
			counterStructure07.setCounterContractCount(counterStructure07.getCounterContractCount() - maxValue);

			// Reset the counter end validity
			final int contractValidityDurationDetailed = ContractUtils.buildContractValidityDuration(
					inputDto.getContract().getValidityDurationUnit(), inputDto.getContract().getValidityDurationValue());
			final Date validityEndDate = timeNow.plusMinutes(contractValidityDurationDetailed).toDate();

			counterStructure07.setCounterValidityEndDate(validityEndDate);

			if (isMultivalidable) {
				// The passenger total keeps the journeys beyond the first, e.g. 3 journeys store
				// 2. checkFraud later rejects a total above the structure's maximum.
				counterStructure07.setCounterPassengerTotal(nb - 1);
			}

			break;
		}

		case STRUCTURE_08: {

			final IntercodeCounterStructure08 counterStructure08 = (IntercodeCounterStructure08) intercodeUsageCounter;

			final Date contractValidityEndDate = ContractAccessors
					.getContractValidityEndDate(ContractAccessors.getIntercodeContract(inputDto));

			// Unlike the other structures, STRUCTURE_08 is compared with the current time rather
			// than today's start.
			final AbstractInstant validityLimitDate08 = CounterAccessors.getValidityEndDateFrom15MnReverseCounter(contractValidityEndDate != null
					? DateTimeUtils.formatToNextDayIfNeeded(contractValidityEndDate) : contractValidityEndDate,
					counterStructure08.getCounterRelativeValidityEnd15MnReverse());

			// Counter still valid: only check for fraud
			if (counterStructure08.getCounterRelativeValidityEnd15MnReverse() != 0x00
					&& counterStructure08.getCounterRelativeValidityEnd15MnReverse() != 0x1FFFF
					&& (validityLimitDate08 == null || !validityLimitDate08.isBefore(inputDto.getCurrentDate()))) {
				checkFraud(inputDto);
				break;
			}

			// Check the counter
			final Integer sub = ContractAccessors.getContractDataDebitSoldX(ContractAccessors.getIntercodeContract(inputDto));
			// Check if the contract is multivalidable

			final boolean isMultivalidable = isMultivalidable(inputDto);
			int nb = isMultivalidable ? inputDto.getEventTotalJourneys() : 1;

			// Debit per journey times the number of journeys
			maxValue = (sub != null && sub > 0 ? sub : 1) * nb;

			// On retire un voyage
			if (counterStructure08.getCounterContractCount() < maxValue) {
				throw new ValidationContractSoldOutException();
			}

			// Update the counter
			counterStructure08.setCounterContractCount(counterStructure08.getCounterContractCount() - maxValue);

			// Reset the counter end validity
			final int contractValidityDurationDetailed = ContractUtils.buildContractValidityDuration(
					inputDto.getContract().getValidityDurationUnit(), inputDto.getContract().getValidityDurationValue(),
					inputDto.getContract().getValidityDurationRounded(), inputDto.getCurrentDate());

			final Date counterValidityEndDate = ContractAccessors.getContractValidityEndDate(intercodeContract);

			Date dateEnd = null;
			if (counterValidityEndDate != null) {
				dateEnd = DateTimeUtils.formatToNextDayIfNeeded(counterValidityEndDate);
			} else {
				dateEnd = counterValidityEndDate;
			}

			// Here the duration also takes the rounding flag and the current date, unlike the
			// STRUCTURE_06 branch.
			counterStructure08.setCounterRelativeValidityEnd15MnReverse(CounterBuilders
					.countNbOf15minBetween(inputDto.getCurrentDate(), new DateTime(dateEnd), contractValidityDurationDetailed));

			if (isMultivalidable) {
				counterStructure08.setCounterPassengerTotal(nb - 1);
			}

			break;
		}
		default:
			break;
		}

	}

	// CHECKSTYLE:ON
	// CHECKSTYLE:OFF
	private void checkSetAtValidationContractData(ValidationInputDto inputDto) throws ProcedureException {

		// This applies only when the contract has an end date; with none, nothing is checked. No
		// start with end at dateZero means the end is computed now. Start and end both at dateZero
		// also fix the start to today. Any other combination is a window check.
		final ValidationContractDto contract = inputDto.getContract();
		// Contract
		final IIntercodeContract intercodeContract = ContractAccessors.getIntercodeContract(inputDto);

		final DateTime utcDateTodayDayStart = inputDto.getCurrentDate();

		final DateTime dateTimeNowAtMidnightDayStart = utcDateTodayDayStart.withTime(0, 0, 0, 0);

		final Date validityEndDate = intercodeContract.getContractValidityEndDate();
		final Date validityStartDate = intercodeContract.getContractValidityStartDate();

		if (validityEndDate != null) {
			if (validityStartDate == null && validityEndDate.compareTo(dateZero) == 0) {

				buildValidationEndDate(inputDto, intercodeContract, dateTimeNowAtMidnightDayStart);

			} else if (validityStartDate != null && validityStartDate.compareTo(dateZero) == 0 && validityEndDate.compareTo(dateZero) == 0) {

				buildValidationEndDate(inputDto, intercodeContract, dateTimeNowAtMidnightDayStart);
				// Set fix start date
				intercodeContract.setContractValidityStartDate(dateTimeNowAtMidnightDayStart.toDate());

			} else {
				// Normally validityEnd != null
				final DateTime contractValidityEndDateTime = new DateTime(intercodeContract.getContractValidityEndDate())
						.plusMinutes(contract.getGracePeriodAfter());

				final DateTime contractValidityStartDateTime = new DateTime(intercodeContract.getContractValidityStartDate())
						.minusMinutes(contract.getGracePeriodBefore());

				// The window is checked against today's midnight, not the current time. Example:
				// an end at today's midnight with no grace after is rejected. A contract with no
				// start passes the start side.
				boolean valid = dateTimeNowAtMidnightDayStart.isBefore(contractValidityEndDateTime);
				valid &= dateTimeNowAtMidnightDayStart.isAfter(contractValidityStartDateTime) || dateTimeNowAtMidnightDayStart.equals(contractValidityStartDateTime)
						|| validityStartDate == null;
				if (!valid) {
					throw new ValidationContractOutOfDateException();
				}
			}
		}
	}

	// CHECKSTYLE:ON
	private Short getInstanciationIdCase(ValidationInputDto inputDto) {
		// ABL input takes precedence over T2. With neither, the result is null, which
		// isSetAtValidation treats as not set at validation.
		Short instanciationIdCase = null;
		ValidationContractDto contract = inputDto.getContract();

		if (inputDto.getAblInputDto() != null) {
			instanciationIdCase = contract.getRtInstanciation().getIdCase();
		} else if (inputDto.getT2InputDto() != null) {
			instanciationIdCase = contract.getT2Instanciation().getIdCase();
		}
		return instanciationIdCase;
	}

	private boolean isOriginDestinationContract(ValidationInputDto inputDto) {

		final SpaceValidityEnum spaceValidityEnum;
		// Matching is on the database code. An unmatched code gives false, and if codes repeat the
		// last match wins.
		final String spaceValidity = inputDto.getContract().getRtInstanciation().getSpaceValidity();

		SpaceValidityEnum tempSpaceValidityEnum = null;
		for (SpaceValidityEnum s : SpaceValidityEnum.values()) {
			if (spaceValidity.equals(s.getDbCode())) {
				tempSpaceValidityEnum = s;
			}
		}
		spaceValidityEnum = tempSpaceValidityEnum;

		boolean originDestinationUsed = spaceValidityEnum != null
				&& (spaceValidityEnum.getKey() == SpaceValidityEnum.F_T.getKey()
				|| spaceValidityEnum.getKey() == SpaceValidityEnum.F_T_SUPPL_O_OR_D.getKey()
				|| spaceValidityEnum.getKey() == SpaceValidityEnum.F_T_SUPPL_O_AND_D.getKey()
				|| spaceValidityEnum.getKey() == SpaceValidityEnum.F_T_VIA.getKey()
				|| spaceValidityEnum.getKey() == SpaceValidityEnum.F_T_THG_SUPPL_O_OR_D.getKey()
				|| spaceValidityEnum.getKey() == SpaceValidityEnum.F_T_THG_SUPPL_O_ET_D.getKey());

		return originDestinationUsed;
	}

	private boolean isPostPaiementContract(ValidationInputDto inputDto) {

		final boolean isIDFNetwork = inputDto.getContract().getNetworkId().equals(2427137);
		final int tariff = inputDto.getContract().getContractTariff();

		// Post-paid means the network id named IDF here together with a tariff strictly between
		// 2457 and 8192, that is 2458 through 8191.
		return isIDFNetwork && tariff > 2457 && tariff < 8192;
	}

	/**
	 * Update counter T2 0B and 0C.
	 */
	static void updateT2Counter(T2ContractSet t2ContractSet, ValidationContractDto contractDto, T2CDIntercodeContract cdContract, Date date)
			throws ProcedureException {

		// Only counter A is updated. A null structure is a no-op and a non-Intercode structure is
		// ignored; among Intercode structures only 0B and 0C are supported.
		final ICounterStructureEnum counterStructure = contractDto.getT2Instanciation().getCounterA();

		if (counterStructure == null) {
			return;
		}

		if (counterStructure instanceof IntercodeCounterStructureEnum) {

			switch ((IntercodeCounterStructureEnum) counterStructure) {

			case STRUCTURE_0B:
				// 0B works from the contract end date and 0C from the start date, so the needed
				// date is asserted first.
				Assert.getInstance().notNull(cdContract.getContract().getContractValidityEndDate());
				updateT2Counter0B(t2ContractSet, contractDto, date, cdContract.getContract().getContractValidityEndDate());
				break;
			case STRUCTURE_0C:
				Assert.getInstance().notNull(cdContract.getContract().getContractValidityStartDate());
				updateT2Counter0C(t2ContractSet, contractDto, date, cdContract.getContract().getContractValidityStartDate());
				break;
			default:
				throw new ProcedureFeatureNotImplementedException("Counter structure #" + counterStructure);
			}
		}

	}

	private static void updateT2Counter0B(T2ContractSet t2ContractSet, ValidationContractDto contractDto, Date date, Date contractValidityEndDate) {

		if (contractValidityEndDate != null) {

			IntercodeCounterStructure0B counterStructure0B = (IntercodeCounterStructure0B) t2ContractSet.getCounterA().getCounterStructure();
			counterStructure0B.setCounterContractCount(counterStructure0B.getCounterContractCount() - contractDto.getDebit().shortValue());

			// Compute the counter date from the contract validity date
			LocalDateTime dateCounter = LocalDateTime.fromDateFields(contractValidityEndDate).plusDays(1);
			counterStructure0B.setCounterRelativeFirstStamp15MnReverse(CounterBuilders.buildCounterRelativeFirstStamp15MnReverse(date, dateCounter.toDate()));
		}
	}

	private static void updateT2Counter0C(T2ContractSet t2ContractSet, ValidationContractDto contractDto, Date date, Date contractValidityStartDate) {

		if (contractValidityStartDate != null) {
			IntercodeCounterStructure0C counterStructure0C = (IntercodeCounterStructure0C) t2ContractSet.getCounterA().getCounterStructure();
			counterStructure0C.setCounterContractCount(counterStructure0C.getCounterContractCount() - contractDto.getDebit().shortValue());
			// Compute the first date stamp from the contract validity begin
			counterStructure0C.setCounterRelativeFirstStamp15Mn(CounterBuilders.buildCounterRelativeFirstStamp15Mn(contractValidityStartDate, date));
		}
	}

	IntercodeEventLogV2 buildEventCode(Date setDate, IIntercodeContract intercodeContract, IntercodeEventLogV2 intercodeEventLog, String eventCode,
			ValidationEventCodeDto validationEvent, ValidationInputDto inputDto, Integer networkId) throws ProcedureException {
		// Builds a fresh log holding only the data ids listed in the event; each id also sets its
		// bit in the general or event-data bitmap. An unknown id throws, and a null event gives an
		// empty log. The previous log only feeds the first-stamp fields.
		IntercodeEventLogV2 newEventLog = new IntercodeEventLogV2();

		//Get the previous event dates
		Date previousEventDateStamp = intercodeEventLog.getEventDateStamp();
		Date previousEventTimeStamp = intercodeEventLog.getEventTimeStamp();
		Date previousEventDataDateFirstStamp = intercodeEventLog.getEventDataDateFirstStamp();
		Date previousEventDataTimeFirstStamp = intercodeEventLog.getEventDataTimeFirstStamp();

		final String locationId = inputDto.getEventLocationId();
		final Integer serviceProviderCode = inputDto.getEventProviderCode();

		//Check if the event is a connexion
		final boolean isEventConnection = inputDto.isAcceptedAsConnection();

		// The general bitmap has 28 entries and the event-data bitmap 5; every index set below
		// must stay within those sizes.
		final Boolean[] generalBitmap = BitmapUtils.initializeBitmap(28);
		final Boolean[] eventBitmap = BitmapUtils.initializeBitmap(5);

		if (validationEvent != null) {

			final Set<Integer> datas = validationEvent.getIntercodeDataIds();

			if (datas == null) {
				throw new IllegalArgumentException("No event intercode data");
			}

			for (int innerKey : datas) {

				switch (innerKey) {

				case 16384:
					newEventLog.setEventDateStamp(setDate);
					break;
				case 16385:
					newEventLog.setEventTimeStamp(setDate);
					break;
				case 16386:
					newEventLog.setEventGeneralBitmap(generalBitmap);
					break;
				case 16414:
					newEventLog.setEventData(eventBitmap);
					generalBitmap[0] = true;
					break;
				case 16416:
					newEventLog.setEventDataTimeFirstStamp(buildEventDataTimeFirstStamp(previousEventTimeStamp,
							previousEventDataTimeFirstStamp, setDate, isEventConnection));
					eventBitmap[3] = true;
					break;
				case 16415:
					newEventLog.setEventDataDateFirstStamp(buildEventDataDateFirstStamp(previousEventDateStamp,
							previousEventDataDateFirstStamp, setDate, isEventConnection));
					eventBitmap[4] = true;
					break;
				case 16417:
					// The event is flagged as simulated when the validation is not secured.
					newEventLog.setEventDataSimulation(!inputDto.isValidationSecured());
					eventBitmap[2] = true;
					break;
				case 16389:
					newEventLog.setEventCode(eventCode);
					generalBitmap[25] = true;
					break;
				case 16394:
					newEventLog.setEventDestination(buildEventDestinationStruct20(intercodeContract));
					generalBitmap[20] = true;
					break;
				case 16395:
					newEventLog.setEventLocationID(locationId);
					generalBitmap[19] = true;
					break;
				case 16391:
					newEventLog.setEventServiceProvider(serviceProviderCode);
					generalBitmap[23] = true;
					break;
				case 16388:
					newEventLog.setEventNetworkId(Integer.toHexString(networkId));
					generalBitmap[26] = true;
					break;
				default:
					throw new ProcedureFeatureNotImplementedException("IntercodeData #" + innerKey);
				}
			}
		}

		return newEventLog;
	}

	/**
	 * Return the event serial number with 24 bit length as specified. <br/>
	 * We assume params, EventSerialNumber not null.
	 */
	String buildEventSerialNumber(ValidationInputDto inputDto) {
		// Params
		final AblContractSet ablContractSet = inputDto.getAblInputDto().getAblContractSet();

		IIntercodeEventLog intercodeLog = EventAccessors.getIntercodeEventLog(inputDto);

		int eventSerialNumber = 0;
		int eventSerialNumberClient = 0;
		int eventTransportMode = 0;

		if (isPostPaiementContract(inputDto)) {
			// Conversion du transport mode
			eventTransportMode = inputDto.getContract().getContractTariff() == 4096 ? 4 : 5;

			final long serialNumber = ContractAccessors.getSerialNumber(ablContractSet.getContract().getContract());
			// Only the low 5 bits of the contract serial number fit the client field, so 0x2A
			// becomes 0x0A.
			eventSerialNumberClient = (int) (serialNumber & 0x1F);

			// Event serial number compute
			eventSerialNumber = 1;

			// 0xFFFF reached, back to 0
			if (intercodeLog != null && intercodeLog.getEventSerialNumber() != null) {

				// Only the low 16 bits of the stored hex serial are kept, so mode and client bits
				// of an earlier packed value do not enter the count. For "8affff" the kept part is
				// 0xFFFF, which wraps to 0.
				final int previousHex = Integer.parseInt(intercodeLog.getEventSerialNumber(), 16) & 0xFFFF;

				if (previousHex == 0xFFFF) {
					eventSerialNumber = 0;
				} else {
					eventSerialNumber = previousHex + 1;
				}

			}

		} else {
			// The previous serial is reused unchanged, not incremented. The stored serial must be
			// a hex string, or parseInt throws NumberFormatException.
			final int previousHex = Integer.parseInt(intercodeLog.getEventSerialNumber(), 16) & 0xFFFF;

			//Take only the 16 bits of the previous serial number
			eventSerialNumber = previousHex;
		}

		// 3 bits transport mode, 5 bits client serial number, 16 bits event serial number
		final BitUtils eventSn = new BitUtils(EVENT_SERIAL_NUMBER_LENGTH);

		// Example: tariff 4096 gives mode 4, a contract serial number of 0x2A keeps 0x0A, and a
		// previous serial "0011" gives 0x0012. Packed as 100 01010 then 0x0012, this reads back as
		// 0x8A0012 and is returned as "8a0012".
		eventSn.setNextInteger(eventTransportMode, 3);
		eventSn.setNextInteger(eventSerialNumberClient, 5);
		eventSn.setNextInteger(eventSerialNumber, 16);

		eventSn.setCurrentBitIndex(0);
		int sn = eventSn.getNextInteger(EVENT_SERIAL_NUMBER_LENGTH);

		// Integer.toHexString gives lower case without leading zeros. Outside the post-paid branch
		// mode and client stay 0, so only the 16-bit serial remains, e.g. "1f" rather than
		// "00001f".
		return Integer.toHexString(sn);
	}

	String buildServiceEventCode(ValidationInputDto inputDto) {
		//Transport code is on 2 parts
		//first part is Transport code
		//second part is the Transaction code
		final EventCodeTransactionTypeEnum transactionCode;
		final EventCodeTransportModeEnum transportCode;

		final boolean isEventConnection = inputDto.isAcceptedAsConnection();

		//Build transport code
		transportCode = EnumUtils.getEnumValueByKey(inputDto.getEventTransportCode(), EventCodeTransportModeEnum.class);
		// A transport code with no matching enum entry fails here.
		Assert.getInstance().notNull(transportCode);

		// Build transaction code
		if (isEventConnection) {
			transactionCode = EventCodeTransactionTypeEnum.INTERCHANGE;
		} else {
			transactionCode = EventCodeTransactionTypeEnum.ENTRY;
		}

		Assert.getInstance().notNull(transactionCode);

		//Set transport mode
		BitUtils eventByteValue = new BitUtils(8);
		// One byte: the transport key fills the high 4 bits and the transaction key the low 4, so
		// both keys must fit in 4 bits. Keys 1 and 2 give 0x12.
		eventByteValue.setNextInteger(transportCode.getKey(), 4);
		//Set transaction code
		eventByteValue.setNextInteger(transactionCode.getKey(), 4);
		eventByteValue.reset();

		return BytesUtils.bytesToString(eventByteValue.getData());
	}

	void checkValidationInputDtoT2(ValidationInputDto inputDto) {
		Assert.getInstance()
				.notNull(inputDto.getT2InputDto().getT2ContractSet())
				.notNull(inputDto.getT2InputDto().getT2Version())
				.notNull(inputDto.getSettingToErasableProcedure())
				.notNull(inputDto.getCurrentDate())
				.notNull(inputDto.getEventTransportCode())
				.notNull(inputDto.getContract())
				.notNull(inputDto.getContract().getNetworkId());
	}

	IntercodeEventLogV2 createAblEvent(String sClientLocalTime, Short signedOffSet, DateTime eventDateNowUTC, int contractId, boolean isSetAtValidation,
			IntercodeEventLogV2 intercodeLog, ValidationInputDto inputDto) throws ProcedureException {
		// Bitmap bits come from the first event of the contract. Network id, provider, device,
		// destination, contract pointer, first stamps and event code are always written.
		final ValidationContractDto contractDto = inputDto.getContract();
		final AblContractSet ablContractSet = inputDto.getAblInputDto().getAblContractSet();

		final String deviceId = inputDto.getEventLocationId();

		final boolean isEventSerialNumberToBeUpdated = shouldUpdateEventSerialNumber(inputDto);

		Set<ValidationEventCodeDto> events = contractDto.getEvents();
		// Check if contract has an event
		if (events == null || contractDto.getEvents().isEmpty()) {
			// Add a default event
			final ValidationEventCodeDto eventCode51 = new ValidationEventCodeDto();
			// The default event is added to the contract's own event set, so the input DTO is
			// changed for later look-ups.
			eventCode51.setIntercodeDataIds(inputDto.getContract().getNetworkId().equals(2427137)
					? buildAblIntercodeDatasEvent51Idf(isEventSerialNumberToBeUpdated) : buildAblIntercodeDatasEvent51NotIdf(inputDto));
			//Put the event code to the event code dto list
			contractDto.getEvents().add(eventCode51);
		}

		// A Set has no fixed order, so with several events the one taken here is not tied to any
		// particular code.
		List<ValidationEventCodeDto> tempListEvents = new ArrayList<>(contractDto.getEvents());
		Assert.getInstance().notNull(tempListEvents);
		final ValidationEventCodeDto eventCodeDto = tempListEvents.get(0);
		final IIntercodeContract intercodeContract = ablContractSet.getContract().getContract();

		Assert.getInstance().notNull(eventCodeDto).notNull(intercodeContract).notNull(deviceId);

		IntercodeEventLogV2 newEventLog = new IntercodeEventLogV2();

		//Global event bitmap
		final Boolean[] generalBitmap = BitmapUtils.initializeBitmap(28);

		//Event data bitmap
		final Boolean[] eventBitmap = BitmapUtils.initializeBitmap(5);

		newEventLog.setEventDateStamp(eventDateNowUTC.toDate());
		newEventLog.setEventTimeStamp(eventDateNowUTC.toDate());

		if (!eventCodeDto.getIntercodeDataIds().isEmpty()) {
			for (Integer innerKey : eventCodeDto.getIntercodeDataIds()) {

				switch (innerKey) {

				case 16389:
					generalBitmap[25] = true;
					break;
				case 16391:
					generalBitmap[23] = true;
					break;
				case 16397:
					generalBitmap[17] = true;
					break;
				case 16406:
					generalBitmap[8] = true;
					break;
				case 16408:
					generalBitmap[6] = true;
					break;
				case 16412:
					generalBitmap[2] = true;
					break;
				case 16393:
					generalBitmap[21] = true;
					break;
				case 16394:
					generalBitmap[20] = true;
					break;
				case 16395:
					generalBitmap[19] = true;
					break;
				case 16414:
					generalBitmap[0] = true;
					break;
				case 16415:
					eventBitmap[4] = true;
					break;
				case 16416:
					eventBitmap[3] = true;
					break;
				default:
					throw new ProcedureFeatureNotImplementedException("IntercodeData #" + innerKey);
				}
			}
		}

		//Set event bitmap
		newEventLog.setEventGeneralBitmap(generalBitmap);

		//Set event data bitmap
		newEventLog.setEventData(eventBitmap);

		//Event network id is always given
		newEventLog.setEventNetworkId(Integer.toHexString(inputDto.getContract().getNetworkId()));

		//Event service provider
		newEventLog.setEventServiceProvider(inputDto.getEventProviderCode());

		//Event serial number
		if (isEventSerialNumberToBeUpdated) {
			newEventLog.setEventSerialNumber(buildEventSerialNumber(inputDto));
		}

		//Destination id given
		if (null != inputDto.getEventDestination() && !inputDto.getEventDestination().isEmpty()) {
			newEventLog.setEventDestination(EventBuilders.buildEventLocationId(signedOffSet, inputDto.getEventDestination()));
		} else {
			newEventLog.setEventDestination(Integer.toHexString(DEFAULT_LOCATION_ID));
		}

		// The local time string is the source of the location id. When it is empty, only the
		// network named IDF gets "ffff"; other networks leave the location unset.
		if (!sClientLocalTime.isEmpty()) {
			newEventLog.setEventLocationID(EventBuilders.buildEventLocationId(signedOffSet, sClientLocalTime));
		} else if (inputDto.getContract().getNetworkId().equals(2427137)) {
			newEventLog.setEventLocationID(Integer.toHexString(DEFAULT_LOCATION_ID));
		}

		newEventLog.setEventDevice(Integer.toHexString(DEFAULT_EVENT_DEVICE));

		//Multi-journey contract
		if (isMultivalidable(inputDto)) {
			newEventLog.setEventTotalJourneys(inputDto.getEventTotalJourneys());
		}

		newEventLog.setEventContractPointer(contractId);

		// On a set-at-validation journey, the interchange count rises by one, starting at 1, and
		// the first stamps are copied from the previous log. intercodeLog must not be null here.
		if (isSetAtValidation) {
			//Update the journey interchanges counter

			if (intercodeLog.getEventJourneyInterchanges() != null) {
				newEventLog.setEventJourneyInterchanges(intercodeLog.getEventJourneyInterchanges() + 1);
			} else {
				newEventLog.setEventJourneyInterchanges(1);
			}

			//Event data first time and date stamp does not change while interchange
			newEventLog.setEventDataTimeFirstStamp(intercodeLog.getEventDataTimeFirstStamp());
			newEventLog.setEventDataDateFirstStamp(intercodeLog.getEventDataDateFirstStamp());

		} else {
			newEventLog.setEventDataTimeFirstStamp(eventDateNowUTC.toDate());
			newEventLog.setEventDataDateFirstStamp(eventDateNowUTC.toDate());
		}

		//Set transport mode
		final String transportMode = Integer.toHexString(inputDto.getEventTransportCode());

		// Parts are joined as unpadded hex: transport 1 with type 5 gives "15", transport 10 with
		// type 1 gives "a1". Without a type, only the transport part is written.
		final String eventCode = inputDto.getEventTransportType() == null ? transportMode
				: transportMode + Integer.toHexString(inputDto.getEventTransportType());

		newEventLog.setEventCode(eventCode);

		return newEventLog;
	}

	/**
	 * Returns the first event whose code equals eventCode, or null when none does. eventCode must
	 * not be null.
	 */
	ValidationEventCodeDto getEventCode(ValidationContractDto contractDto, String eventCode) {

		ValidationEventCodeDto validationEventCodeDto = null;

		for (final ValidationEventCodeDto eventCodeDto : contractDto.getEvents()) {
			if (eventCode.equals(eventCodeDto.getEventCode())) {
				return eventCodeDto;
			}
		}

		return validationEventCodeDto;
	}

	/**
	 * Contract dates are handled before the counter. An out-of-date contract throws before
	 * anything is debited. The end date written by buildValidationEndDate is also what the
	 * STRUCTURE_06 and STRUCTURE_08 branches read back when they rebuild the reverse 15-minute
	 * counter.
	 */
	void handleSetAtValidationContract(ValidationInputDto inputDto) throws ProcedureException {
		// Check the contract validity
		checkSetAtValidationContractData(inputDto);
		// Check the contract counter
		checkSetAtValidationContractCounter(inputDto);
	}

	boolean isMultivalidable(ValidationInputDto inputDto) {
		// A null multivalidable value counts as not multivalidable.
		return inputDto.getContract().getMultivalidable() != null && inputDto.getContract().getMultivalidable() > 0;
	}

	boolean isSetAtValidation(ValidationInputDto inputDto) {
		final Short instanciationIdCase = getInstanciationIdCase(inputDto);
		// Any case from 1 upward counts as set at validation; null or 0 does not.
		return instanciationIdCase != null && instanciationIdCase >= 1;
	}

	void setCounterValidityEndDate(ValidationInputDto inputDto) {
		Assert.getInstance().notNull(inputDto)
				.notNull(inputDto.getAblInputDto())
				.notNull(inputDto.getAblInputDto().getAblContractSet())
				.notNull(inputDto.getCurrentDate());

		final AblContractSet ablContractSet = inputDto.getAblInputDto().getAblContractSet();

		final DateTime currentDate = inputDto.getCurrentDate();
		int counterContractCount = ContractAccessors.getContractValidityJourneys(ablContractSet.getContract().getContract());
		BitUtils bitutils = new BitUtils(16);

		bitutils.setNextInteger(counterContractCount, 16);
		bitutils.setCurrentBitIndex(0);

		// Skip the high byte, the low byte holds the number of days
		bitutils.getNextInteger(8);
		// The low byte counts days including today. A journeys value of 0x0107 gives 7, so the end
		// is the current date plus 6 days. A low byte of 0 gives the day before.
		Date counterValidityEndDate = currentDate.plusDays(bitutils.getNextInteger(8)).minusDays(1).toDate();
		//Set the counter validity end date
		CounterBuilders.setCounterValidityEndDate(inputDto, counterValidityEndDate);
	}

	boolean shouldUpdateEventSerialNumber(ValidationInputDto inputDto) {
		// Only the network named IDF carries a serial. Post-paid contracts always get one; others
		// only continue a serial already present in the previous log.
		final boolean isIdfNetwork = inputDto.getContract().getNetworkId().equals(2427137);

		//Continue only if the networkId is IDF
		if (!isIdfNetwork) {
			return false;
		}

		if (isPostPaiementContract(inputDto)) {
			return true;
		}

		//Check if the previous event has any serial number update
		final IIntercodeEventLog intercodeLog = EventAccessors.getIntercodeEventLog(inputDto);

		return intercodeLog != null && intercodeLog.getEventSerialNumber() != null;
	}

	void updatePriorityT2(ValidationInputDto inputDto) {
		// Only tickets whose usage is a simple event are changed, and counter A must be present.
		// Other counter structures, and counts above zero, leave the priority untouched.
		final ValidationInstanciationDto instanciationDto = inputDto.getContract().getT2Instanciation();
		final T2ContractSet t2ContractSet = inputDto.getT2InputDto().getT2ContractSet();

		T2UsageIntercodeContainer usageIntercode = t2ContractSet.getUsage() != null && t2ContractSet.getUsage().getUsageT2Data() instanceof T2UsageIntercodeSimpleEvent
				? (T2UsageIntercodeSimpleEvent) t2ContractSet.getUsage().getUsageT2Data() : null;

		CounterStructure counterStructure = t2ContractSet.getCounterA().getCounterStructure();

		if (usageIntercode != null && instanciationDto.getType() == TypeInstanciationEnum.TICKET) {

			if (counterStructure instanceof IntercodeCounterStructure0B) {

				int count = ((IntercodeCounterStructure0B) counterStructure).getCounterContractCount();

				// Remove priority to allow new creation
				if (count == 0) {
					usageIntercode.setPriorityBestContractTariff(PriorityEnum.ERASABLE.getKey());
				}

			} else if (counterStructure instanceof IntercodeCounterStructure0C) {
				int count = ((IntercodeCounterStructure0C) counterStructure).getCounterContractCount();

				// Remove priority to allow new creation
				if (count == 0) {
					usageIntercode.setPriorityBestContractTariff(PriorityEnum.ERASABLE.getKey());
				}
			}
		}
	}

	// On interchange keep the previous first stamp (or the previous event date), otherwise use the validation date
	private Date buildEventDataDateFirstStamp(Date localDateTime, Date dateFirstStamp, Date dateTimeRsSetAtValidation, boolean isInterchange) {
		Date date;

		if (isInterchange) {
			if (dateFirstStamp != null) {
				date = dateFirstStamp;
			} else {
				date = localDateTime;
			}
		} else {
			date = dateTimeRsSetAtValidation;

		}
		return date;
	}

	// On interchange keep the previous first stamp (or the previous event time), otherwise use the validation time
	private Date buildEventDataTimeFirstStamp(Date localTime, Date timeFirstStamp, Date timeRsSetAtValidation, boolean isInterchange) {

		Date time;
		if (isInterchange) {
			if (timeFirstStamp != null) {
				time = timeFirstStamp;
			} else {
				time = localTime;
			}
		} else {
			time = timeRsSetAtValidation;
		}
		return time;
	}

	@Override
	protected abstract ValidationOutputDto executeAbl(ValidationInputDto inputDto) throws ProcedureException;

	@Override
	protected abstract ValidationOutputDto executeT2(ValidationInputDto inputDto) throws ProcedureException;

	@Override
	protected String getProcedureName() {
		return "validation";
	}

}
