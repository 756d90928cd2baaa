package com.quavinia.nfc.procedures.services.impl.acceptance;

import com.quavinia.nfc.parser.format.additionnal.abl.contract.AblContract;
import com.quavinia.nfc.parser.format.additionnal.t2.contract.T2Contract;
import com.quavinia.nfc.parser.format.commons.contract.counter.CounterStructure;
import com.quavinia.nfc.parser.format.intercode.commons.contract.IIntercodeContract;
import com.quavinia.nfc.parser.format.intercode.commons.counter.structures.IntercodeCounterStructure03;
import com.quavinia.nfc.parser.format.intercode.commons.counter.structures.IntercodeCounterStructure07;
import com.quavinia.nfc.parser.format.intercode.commons.counter.structures.IntercodeCounterStructure08;
import com.quavinia.nfc.parser.format.intercode.commons.counter.structures.IntercodeCounterStructure0C;
import com.quavinia.nfc.parser.format.intercode.commons.event.IIntercodeEventLog;
import com.quavinia.nfc.parser.format.intercode.enums.IntercodeCounterStructureEnum;
import com.quavinia.nfc.parser.format.intercode.enums.PriorityEnum;
import com.quavinia.nfc.parser.format.intercode.v2.enums.ContractStatusEnumV2;
import com.quavinia.nfc.parser.parser.enums.ICounterStructureEnum;
import com.quavinia.nfc.procedures.dto.input.AcceptanceInputDto;
import com.quavinia.nfc.procedures.dto.input.model.acceptance.AcceptanceContractDto;
import com.quavinia.nfc.procedures.dto.ouput.AcceptanceOutputDto;
import com.quavinia.nfc.procedures.exceptions.AcceptanceContractAlreadyUsedException;
import com.quavinia.nfc.procedures.exceptions.AcceptanceContractAlreadyValidException;
import com.quavinia.nfc.procedures.exceptions.AcceptanceContractNoMoreValidableException;
import com.quavinia.nfc.procedures.exceptions.AcceptanceContractNotAuthenticException;
import com.quavinia.nfc.procedures.exceptions.AcceptanceContractNotStartedException;
import com.quavinia.nfc.procedures.exceptions.AcceptanceContractNotValidableException;
import com.quavinia.nfc.procedures.exceptions.AcceptanceContractOutOfDateException;
import com.quavinia.nfc.procedures.exceptions.AcceptanceContractSoldOutException;
import com.quavinia.nfc.procedures.exceptions.ProcedureException;
import com.quavinia.nfc.procedures.exceptions.ProcedureFeatureNotImplementedException;
import com.quavinia.nfc.procedures.services.IAcceptanceProcedure;
import com.quavinia.nfc.procedures.services.impl.AbstractProcedureImpl;
import com.quavinia.nfc.procedures.services.utils.Assert;
import com.quavinia.nfc.procedures.services.utils.ContractUtils;
import com.quavinia.nfc.procedures.services.utils.DateTimeUtils;
import com.quavinia.nfc.procedures.services.utils.accessors.ContractAccessors;
import com.quavinia.nfc.procedures.services.utils.accessors.CounterAccessors;
import com.quavinia.nfc.procedures.services.utils.accessors.EventAccessors;
import com.quavinia.nfc.transverse.enums.contract.TimeUnitEnum;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.LocalTime;
import org.joda.time.Minutes;
import org.joda.time.base.AbstractInstant;
import org.joda.time.base.AbstractPartial;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Acceptance procedure implementation.
 */
public abstract class AbstractAcceptanceProcedureImpl extends
		AbstractProcedureImpl<AcceptanceInputDto, AcceptanceOutputDto>
		implements IAcceptanceProcedure {
	private static final Logger log = LoggerFactory
			.getLogger(AbstractAcceptanceProcedureImpl.class);

	/**
	 * Sentinel date: a validity start or end date equal to it skips that temporal check. It is
	 * parsed in the JVM default time zone, so it matches only dates at that exact instant.
	 */
	private Date dateZero = null;

	/**
	 * Constructor
	 */
	public AbstractAcceptanceProcedureImpl() {
		// Instantiate date zero
		try {
			this.dateZero = new SimpleDateFormat("dd/MM/yyyy")
					.parse("01/01/1997");
		} catch (ParseException e) {
			// should never be thrown with a constant date
		}
	}

	/**
	 * Build debit value. By default return 1.
	 * 
	 * @param inputDto
	 *            input DTO
	 * @return debit value determined
	 */
	private short buildDebit(AcceptanceInputDto inputDto) {
		Assert.getInstance().notNull(inputDto.getContract());
		if (inputDto.getContract().getDebit() != null) {
			return inputDto.getContract().getDebit();
		} else {
			return 1;
		}
	}

	/**
	 * Method that return the validation date/time from the counter counterpart
	 * of event.
	 * 
	 * @param inputDto
	 *            Acceptance procedure input DTO
	 * @return validation datetime if available, null otherwise
	 * @throws ProcedureException
	 *             procedure exception
	 */
	private DateTime getValidationDateTimeFromCounter(
			AcceptanceInputDto inputDto) throws ProcedureException {
		// Get usage counter structure
		ICounterStructureEnum counterStruture = CounterAccessors
				.getUsageCounterStructure(inputDto, inputDto.getContract());

		DateTime result = null;

		if (IntercodeCounterStructureEnum.STRUCTURE_0B == counterStruture) {
			throw new ProcedureFeatureNotImplementedException("RG_COR_006");
		} else if (IntercodeCounterStructureEnum.STRUCTURE_0C == counterStruture) {
			// Get usage counter
			IntercodeCounterStructure0C counter = (IntercodeCounterStructure0C) CounterAccessors
					.getUsageCounter(inputDto);

			IIntercodeContract contract = ContractAccessors
					.getIntercodeContract(inputDto);
			if ((contract != null)
					&& (contract.getContractValidityStartDate() != null)) {
				result = CounterAccessors.getValidationDatetime(counter,
						contract.getContractValidityStartDate());
			}
		}

		return result;
	}

	/**
	 * Handle case when contract is consumed
	 * 
	 * @param validationDatetime
	 *            Validation datetime
	 * @param currentDate
	 *            Current datetime
	 * @param counterContractCount
	 *            Counter contract count value
	 * @param debit
	 *            Contract debit value
	 * @param contract
	 *            Contract information
	 * @param validationDatetimeFromCounter
	 *            Validation datetime from counter
	 * @throws ProcedureException
	 *             Procedure exception raised
	 */
	private void handleCaseContractConsumed(DateTime validationDatetime,
			DateTime currentDate, int counterContractCount, int debit,
			AcceptanceContractDto contract,
			DateTime validationDatetimeFromCounter) throws ProcedureException {
		if (validationDatetime == null) {
			throw new AcceptanceContractSoldOutException(debit,
					counterContractCount);
		} else {
			boolean isAfter = currentDate.isAfter(validationDatetime);

			if ((validationDatetimeFromCounter == null || isAfter == true)
					&& counterContractCount == 0) {
				throw new AcceptanceContractSoldOutException(debit,
						counterContractCount);
			} else {
				if (isAfter == true && counterContractCount > 0) {
					if (!contract.getVse()) {
						throw new AcceptanceContractAlreadyValidException(
								validationDatetime);
					}
				} else {
					throw new AcceptanceContractAlreadyValidException(
							validationDatetime);
				}
			}
		}

	}

	/**
	 * Method that check if the connection max duration is exceeded.
	 * 
	 * @param inputProcedure
	 *            input procedure DTO
	 * @param eventDate
	 *            event date
	 * @return true if the connection max duration is exceeded, false otherwise
	 * @throws ProcedureException
	 *             unit of the maximum connection duration is not an implemented
	 *             feature
	 */
	private boolean isConnectionMaxDurationExceeded(
			AcceptanceInputDto inputProcedure, DateTime eventDate)
			throws ProcedureException {
		Assert.getInstance().notNull(inputProcedure.getCurrentDate())
				.notNull(inputProcedure.getContract())
				.notNull(inputProcedure.getContract().getConnMaxDurationUnit())
				.notNull(inputProcedure.getContract().getConnMaxDurationValue());
		// Initialise local variables
		DateTime currentDate = inputProcedure.getCurrentDate();
		AcceptanceContractDto contract = inputProcedure.getContract();
		// Init result variable
		boolean result = false;
		// Example: event at 10:00, max 30. At 10:30 the duration is 30, which is not exceeded. At
		// 10:31 it is 31, which is exceeded. Partial minutes are truncated.
		if (eventDate.isBefore(currentDate) || eventDate.isEqual(currentDate)) {
			if (contract.getConnMaxDurationUnit() == TimeUnitEnum.MINUTES) {
				// Compute duration minutes
				Minutes durationMinutes = Minutes.minutesBetween(eventDate,
						currentDate);
				result = durationMinutes.getMinutes() > contract
						.getConnMaxDurationValue().shortValue();
			} else {
				// Feature not implemented
				throw new ProcedureFeatureNotImplementedException(
						"ConnMaxDurationUnit "
								+ contract.getConnMaxDurationUnit());
			}
		}
		return result;
	}

	/**
	 * Method that check if the maximum number of connection is exceeded
	 * 
	 * @param inputProcedure
	 *            input procedure DTO
	 * @param eventLog
	 *            event log to be checked
	 * @return true if the maximum number of connection is exceeded, false
	 *         otherwise
	 */
	private boolean isConnectionMaxNumberExceeded(
			AcceptanceInputDto inputProcedure, IIntercodeEventLog eventLog) {

		Assert.getInstance().notNull(inputProcedure.getContract())
				.notNull(inputProcedure.getContract().getConnMaxDurationUnit())
				.notNull(
						inputProcedure.getContract().getConnMaxDurationValue());

		// Initialise local variables
		AcceptanceContractDto contract = inputProcedure.getContract();

		// Init result variable
		boolean result = false;
		if (eventLog != null) {
			// Example: 3 interchanges with connMax 3 is exceeded because the comparison is >=. A
			// connMax of 9999 is never exceeded.
			if (eventLog.getEventJourneyInterchanges() != null
					&& eventLog.getEventJourneyInterchanges().intValue() >= contract
							.getConnMax().shortValue()) {
				// Check if value is not 9999
				if (!contract.getConnMax().equals((short) 9999)) {
					result = true;
				}
			}
		}

		return result;
	}

	/**
	 * Method that check the contract status and the best contract priority
	 * 
	 * @param inputProcedure
	 *            Input procedure DTO
	 * @param outputProcedure
	 *            Ouput procedure DTO
	 * @throws ProcedureException
	 *             Procedure exception if checks fail
	 */
	void checkContractStatusAndPriority(AcceptanceInputDto inputProcedure,
			AcceptanceOutputDto outputProcedure) throws ProcedureException {
		// Apply "assert" on mandatory field
		Assert.getInstance().notNull(inputProcedure.getContract())
				.notNull(inputProcedure.getAblInputDto())
				.notNull(inputProcedure.getAblInputDto().getAblContractSet());

		// Get best contract
		AblContract ablContract = inputProcedure.getAblInputDto()
				.getAblContractSet().getContract();

		// Instantiate rule sub condition
		boolean rgCor016SubCondition = false;

		// First check status
		if (ContractAccessors.getContractStatus(inputProcedure).getKey() == ContractStatusEnumV2.NEVER_USED
				.getKey()) {
			// Then check best contract priority
			if (ablContract.getBestContract().getBestContratPriority().getKey() < PriorityEnum.DEFAULT_NOT_PUNCHABLE
					.getKey()) {
				rgCor016SubCondition = true;
			}
		}

		// A used contract is only accepted when in connection
		if (!rgCor016SubCondition && !outputProcedure.isInConnection()) {
			throw new AcceptanceContractAlreadyUsedException();
		}
	}

	/**
	 * Method that check counter count value
	 * 
	 * @param inputProcedure
	 *            input procedure DTO
	 * @param isVSEStamp
	 *            whether the stamp is a VSE one
	 * @throws ProcedureException
	 *             procedure exception
	 */
	protected void checkCounterCountValue(AcceptanceInputDto inputProcedure,
			boolean isVSEStamp) throws ProcedureException {
		// Get debit
		short debit = buildDebit(inputProcedure);

		// Get usage counter structure
		ICounterStructureEnum counterStruture = CounterAccessors
				.getUsageCounterStructure(inputProcedure,
						inputProcedure.getContract());

		// Get usage counter
		CounterStructure usageCounter = CounterAccessors
				.getUsageCounter(inputProcedure);

		int counterContractCount = CounterAccessors
				.getCounterContractCount(usageCounter);

		if (counterStruture instanceof IntercodeCounterStructureEnum) {
			IntercodeCounterStructureEnum counterEnum = (IntercodeCounterStructureEnum) counterStruture;

			// Get intercode contract
			IIntercodeContract intercodeContract = ContractAccessors
					.getIntercodeContract(inputProcedure);

			boolean isContractExpired = true;

			// Implementation for each structure id
			switch (counterEnum) {
			case STRUCTURE_00:
				// A VSE stamp is never sold out on structure 00.
				if ((counterContractCount < debit) && !isVSEStamp) {
					throw new AcceptanceContractSoldOutException(debit,
							counterContractCount);
				}
				break;
			case STRUCTURE_03:
				// Get grace period After
				short gracePeriodAfter = inputProcedure.getContract()
						.getGracePeriodAfter();
				DateTime counterValidityEndDate = new DateTime(
						((IntercodeCounterStructure03) usageCounter)
								.getCounterValidityEndDate());

				// This is equivalent to the current date being after the counter end plus the
				// grace period. Example: end 18:00, grace 10. At 18:05 it is not expired, but at
				// 18:11 it is. Too few units are only rejected once expired.
				isContractExpired = inputProcedure
						.getCurrentDate()
						.minusMinutes(gracePeriodAfter)
						.isAfter(
								new DateTime((counterValidityEndDate))
										.toInstant());
				if ((counterContractCount < debit) && isContractExpired) {
					throw new AcceptanceContractSoldOutException(debit,
							counterContractCount);
				}
				break;
			case STRUCTURE_07:
				// Get grace period After
				gracePeriodAfter = inputProcedure.getContract()
						.getGracePeriodAfter();
				counterValidityEndDate = new DateTime(
						((IntercodeCounterStructure07) usageCounter)
								.getCounterValidityEndDate());

				isContractExpired = inputProcedure
						.getCurrentDate()
						.minusMinutes(gracePeriodAfter)
						.isAfter(
								new DateTime((counterValidityEndDate))
										.toInstant());
				if ((counterContractCount < debit) && isContractExpired) {
					throw new AcceptanceContractSoldOutException(debit,
							counterContractCount);
				}
				break;
			case STRUCTURE_08:
				Date contractValidityEndDate = ContractAccessors
						.getContractValidityEndDate(intercodeContract);
				// The end date comes from the contract end date, moved to the next day when
				// needed, and the 15-minute reverse counter.
				DateTime validityEndDate = CounterAccessors
						.getValidityEndDateFrom15MnReverseCounter(
								(contractValidityEndDate != null) ? DateTimeUtils
										.formatToNextDayIfNeeded(contractValidityEndDate)
										: contractValidityEndDate,
								((IntercodeCounterStructure08) usageCounter)
										.getCounterRelativeValidityEnd15MnReverse());
				// A null end date counts as expired; a current date equal to the end is not
				// expired.
				isContractExpired = !((validityEndDate != null && !inputProcedure
						.getCurrentDate().isAfter(validityEndDate.toInstant()))) ? true
						: false;

				if ((counterContractCount < debit) && isContractExpired) {
					throw new AcceptanceContractSoldOutException(debit,
							counterContractCount);
				}
				break;
			case STRUCTURE_0C:
				IntercodeCounterStructure0C counterStructure0CCast = (IntercodeCounterStructure0C) usageCounter;
				DateTime travelValidityEndDate15Mn = CounterAccessors
						.getTravelValidityEndDateFrom15MnCounter(
								intercodeContract,
								counterStructure0CCast
										.getCounterRelativeFirstStamp15Mn(),
								inputProcedure);
				DateTime validationDatetime = CounterAccessors
						.getValidationDatetime(counterStructure0CCast,
								intercodeContract.getContractValidityStartDate());

				DateTime currentDate = inputProcedure.getCurrentDate();
				int counterRelativeFirstStamp15Mn = counterStructure0CCast
						.getCounterRelativeFirstStamp15Mn();
				AcceptanceContractDto contract = inputProcedure.getContract();

				// A VSE stamp skips every structure 0C check.
				boolean forceCheckReverseCounter = !isVSEStamp;
				if (forceCheckReverseCounter) {
					// Enough units and no first stamp yet mean already valid, unless the contract
					// is VSE.
					if (counterContractCount >= debit
							&& counterRelativeFirstStamp15Mn == 0) {
						if (!contract.getVse()) {
							throw new AcceptanceContractAlreadyValidException(
									travelValidityEndDate15Mn);
						}
					} else {
						// The travel end date is passed as the validation date, so "after" there
						// means past the travel validity end.
						handleCaseContractConsumed(travelValidityEndDate15Mn,
								currentDate, counterContractCount, debit,
								contract, validationDatetime);
					}
				}
				break;
			default:
				// Nothing to do
				break;
			}
		} else if (counterContractCount < debit && !isVSEStamp) {
			throw new AcceptanceContractSoldOutException(debit,
					counterContractCount);
		}
	}

	/**
	 * Method that check the network id and the contract status
	 * 
	 * @param inputProcedure
	 *            Input procedure DTO
	 * @throws ProcedureException
	 *             Procedure exception if checks fail
	 */
	void checkNetworkIdfAndContractStatus(AcceptanceInputDto inputProcedure)
			throws ProcedureException {
		// Apply "assert" on mandatory field
		Assert.getInstance().notNull(inputProcedure.getContract())
				.notNull(inputProcedure.getContract().getProviderId())
				.notNull(inputProcedure.getContract().getNetworkId());

		// Check network id
		if (inputProcedure.getContract().getNetworkId().intValue() == 2427137) {
			// Check contract status
			if (!ContractUtils.isContractStatusPartlyUsed(inputProcedure)) {
				throw new AcceptanceContractNotValidableException();
			}
		}
	}

	/**
	 * Method that execute the common sub procedures
	 * 
	 * @param inputDto
	 *            input DTO
	 * @throws ProcedureException
	 *             Procedure exception if checks fail
	 */
	protected void executeSubProcCommon(AcceptanceInputDto inputDto)
			throws ProcedureException {
		checkNetworkIdfAndContractStatus(inputDto);
	}

	/**
	 * Method that execute the T2 sub procedures
	 * 
	 * @param inputDto
	 *            input DTO
	 * @throws ProcedureException
	 *             Procedure exception if checks fail
	 */
	void executeSubProcT2(AcceptanceInputDto inputDto)
			throws ProcedureException {
		// Apply "assert" on mandatory field
		Assert.getInstance().notNull(inputDto.getContract())
				.notNull(inputDto.getContract().getValidForT2ProviderIds())
				.notNull(inputDto.getT2InputDto().getT2ContractSet())
				.notNull(inputDto.getT2InputDto().getT2ContractSet()
						.getContract())
				.notNull(
						inputDto.getT2InputDto().getT2ContractSet()
								.getContract().getContractT2Provider())
				.notNull(
						inputDto.getT2InputDto().getT2ContractSet()
								.getContract()
								.getContractT2LimitDateReverse());

		AcceptanceContractDto contract = inputDto.getContract();
		T2Contract contractT2 = inputDto.getT2InputDto().getT2ContractSet()
				.getContract();

		// Check T2 provider
		if (!contract.getValidForT2ProviderIds().contains(
				contractT2.getContractT2Provider())) {
			throw new AcceptanceContractNotAuthenticException();
		}

		// Check T2 limit date
		LocalDate limitDate = new LocalDate(contractT2
				.getContractT2LimitDateReverse().getTime());
		AbstractPartial currentDate = inputDto.getCurrentDate().toLocalDate();

		// Dates are compared without time. The limit day itself is rejected: with limit the 12th,
		// validation fails from the 12th.
		if (currentDate.isAfter(limitDate) || currentDate.isEqual(limitDate)) {
			throw new AcceptanceContractNoMoreValidableException(limitDate);
		}
	}

	/**
	 * Geographical validity sub procedure; nothing is checked
	 * 
	 * @param inputDto
	 *            input DTO
	 */
	void executeSubProcGeographicalValidity(AcceptanceInputDto inputDto) {
	}

	/**
	 * Method that execute the temporal validity sub procedures
	 * 
	 * @param inputDto
	 *            input DTO
	 * @throws ProcedureException
	 *             Procedure exception if checks fail
	 */
	protected void executeSubProcTemporalValidity(AcceptanceInputDto inputDto)
			throws ProcedureException {
		// Apply "assert" on mandatory field
		Assert.getInstance().notNull(inputDto.getCurrentDate())
				.notNull(inputDto.getContract());

		AcceptanceContractDto contract = inputDto.getContract();
		// Copy current date
		AbstractInstant currentDate = inputDto.getCurrentDate();

		IIntercodeContract intercodeContract = ContractAccessors
				.getIntercodeContract(inputDto);

		// Get contract validity start date
		Date contractValidityStart = intercodeContract
				.getContractValidityStartDate();

		// Check start date
		if (contractValidityStart != null
				&& contractValidityStart.compareTo(dateZero) != 0) {
			// Checks on mandatory fields
			Assert.getInstance().notNull(contract.getGracePeriodBefore());

			// Validation opens gracePeriodBefore minutes before the start date; earlier is not
			// started.
			DateTime dateTime = new DateTime(
					intercodeContract.getContractValidityStartDate())
					.minusMinutes(contract.getGracePeriodBefore().shortValue());

			if (currentDate.isBefore(dateTime)) {
				throw new AcceptanceContractNotStartedException(dateTime);
			}
		}

		// Get contract validity end date
		Date contractValidityEnd = intercodeContract
				.getContractValidityEndDate();

		// Check end date
		if (contractValidityEnd != null
				&& contractValidityEnd.compareTo(dateZero) != 0) {
			// Checks on mandatory fields
			Assert.getInstance().notNull(contract.getGracePeriodAfter());

			// The end date is inclusive, so the window closes at the start of the next day plus
			// the grace period. Example: end date midnight of the 10th, grace 30. It is rejected
			// from 00:30 on the 11th.
			DateTime dateTime = new DateTime(
					intercodeContract.getContractValidityEndDate()).plusDays(1)
					.plusMinutes(contract.getGracePeriodAfter().shortValue());

			if (currentDate.isAfter(dateTime) || currentDate.isEqual(dateTime)) {
				throw new AcceptanceContractOutOfDateException(dateTime);
			}
		}

		// Get usage counter structure
		ICounterStructureEnum counterStruture = CounterAccessors
				.getUsageCounterStructure(inputDto, inputDto.getContract());

		// Structure 0C contracts are validable up to 2729 days after start
		if (IntercodeCounterStructureEnum.STRUCTURE_0C == counterStruture) {
			// Example: started midnight of the 1st. It is accepted up to midnight of the day 2729
			// days later and rejected strictly after it.
			LocalDate lastDate = new LocalDate(
					intercodeContract.getContractValidityStartDate()).plusDays(2729);
			if (currentDate.isAfter(lastDate.toDateTime(LocalTime.MIDNIGHT))) {
				throw new AcceptanceContractNoMoreValidableException(lastDate);
			}
		}
	}

	/**
	 * Method that execute the "travel in connection" sub procedure
	 * 
	 * @param inputDto
	 *            input DTO
	 * @return true if travel is in connection, false otherwise
	 * @throws ProcedureException
	 *             Procedure exception if checks fail
	 */
	protected boolean executeSubProcTravelInConnection(
			AcceptanceInputDto inputDto) throws ProcedureException {
		// Apply "assert" on mandatory field
		Assert.getInstance().notNull(inputDto.getCurrentDate())
				.notNull(inputDto.getContract());

		DateTime currentDate = inputDto.getCurrentDate();

		// Get connection max duration
		Short connMaxDurationValue = inputDto.getContract()
				.getConnMaxDurationValue();

		boolean result = false;
		if ((connMaxDurationValue != null) && (connMaxDurationValue != 0)) {
			// Get validation/canceling event
			IIntercodeEventLog eventLog = EventAccessors
					.getValidationEvent(inputDto);

			// Extract event date
			DateTime eventDate = EventAccessors.getValidationDateTimeFromEvent(
					eventLog, currentDate);

			// If the event log gives no date, the usage counter is tried instead; for structure 0B
			// this throws.
			if (eventDate == null) {
				eventDate = getValidationDateTimeFromCounter(inputDto);
			}

			if (eventDate != null) {

				// The interchange count is only checked when the duration check passes.
				if (!this.isConnectionMaxDurationExceeded(inputDto, eventDate)) {
					result = !this.isConnectionMaxNumberExceeded(inputDto,
							eventLog);
				}
			}
		}
		return result;

	}

	@Override
	protected abstract AcceptanceOutputDto executeAbl(AcceptanceInputDto inputDto)
			throws ProcedureException;

	@Override
	protected abstract AcceptanceOutputDto executeT2(AcceptanceInputDto inputDto)
			throws ProcedureException;

	/**
	 * This name appears in the base class debug logs.
	 */
	@Override
	protected String getProcedureName() {
		return "acceptance";
	}
}
