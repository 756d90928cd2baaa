package com.quavinia.nfc.procedures.services.utils;

import com.quavinia.nfc.parser.format.intercode.commons.contract.IIntercodeContract;
import com.quavinia.nfc.parser.format.intercode.v1.contract.type.IntercodeContractFFV1;
import com.quavinia.nfc.parser.format.intercode.v1.contract.type.IntercodePublicTransportContractV1;
import com.quavinia.nfc.parser.format.intercode.v1.enums.ContractStatusEnumV1;
import com.quavinia.nfc.parser.format.intercode.v2.contract.type.IntercodeContractFFV2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.type.IntercodePublicTransportContractV2;
import com.quavinia.nfc.parser.format.intercode.v2.enums.ContractStatusEnumV2;
import com.quavinia.nfc.procedures.dto.input.IProcedureCardletInputDto;
import com.quavinia.nfc.transverse.enums.IKeyGenericEnum;
import com.quavinia.nfc.transverse.enums.contract.TimeUnitEnum;
import com.quavinia.nfc.transverse.util.EnumUtil;

import org.joda.time.DateTime;
import org.joda.time.DateTimeConstants;
import org.joda.time.Duration;

/**
 * Contract utilities.
 * 
 * <p>
 * This class provide useful methods every procedure.
 * </p>
 */
public final class ContractUtils {

	// ******************* Attributes ****************

	/** Maximum amount of the A-Price (2^16-1). */
	public static final int CONTRACT_PRICE_AMOUNT_MAX_DEFAULT_VALUE = (int)Math.pow(2, 16) - 1;

	/** Strong bit default value. */
	public static final String STRONG_BIT = "1";

	/** RUF default value. */
	public static final String RUF = "00";

	/** Counter structure default value. */
	public static final String COUNTER_STRUCTURE = "01100";

	private static final int MINUTES_IN_HOUR = 60;

	private static final int HOURS_IN_DAY = 24;

	/**
	 * This is an average month: 365.25 × 24 × 60 / 12 = 43830 minutes.
	 */
	private static final int MINUTES_IN_MONTH = 43830;

	private static final int DAYS_IN_WEEK = 7;

	// ******************* Constructors **************

	/** Private constructor. */
	private ContractUtils() {
		super();
	}

	// ******************* Methods *******************

	/**
	 * This method build the contract validity duration in minutes.
	 * 
	 * <p>
	 * This method build the contract validity duration in minutes.
	 * </p>
	 * 
	 * @param iTimeUnitCode
	 *                                time unit code.
	 * @param iContractDurationDays
	 *                                total time for the contract, in the given time unit.
	 * @param roundToNearestLimitSecond
	 *                                truncate the end of validity to the start of the unit (hour, day, week)
	 * @param iContractStartDate
	 *                                the time when the contract start.
	 * @return contract validity duration fully formatted.
	 */
	public static int buildContractValidityDuration(final String iTimeUnitCode, final int iContractDurationDays, final boolean roundToNearestLimitSecond,
					final DateTime iContractStartDate) {
		// A null unit code means no duration, so the result is 0.
		if (iTimeUnitCode == null) {
			return 0;
		}
		int contractValidityDuration = iContractDurationDays;
		// A code that matches no TimeUnitEnum gives null, which leads to 0 further down.
		final TimeUnitEnum timeUnit = EnumUtil.getEnumValueByDbCode(iTimeUnitCode, TimeUnitEnum.class);

		if (timeUnit != null) {
			DateTime now;
			switch (timeUnit) {
				// The value is already in minutes and is never rounded.
				case MINUTES:
					break;
				case HOUR:
					// The multiplications below are int arithmetic and wrap silently on very large
					// durations.
					contractValidityDuration *= MINUTES_IN_HOUR;
					if (roundToNearestLimitSecond) {
						// The end is truncated to the start of its hour. For example, a start at
						// 10:20 plus 2 hours ends at 12:20, which becomes 12:00, giving 100
						// minutes. A null start date throws here.
						now = iContractStartDate.plusMinutes(contractValidityDuration).withMinuteOfHour(0).withSecondOfMinute(0).withMillisOfSecond(0);
						// toStandardMinutes drops leftover seconds, so a start with seconds loses
						// up to one minute.
						contractValidityDuration = new Duration(iContractStartDate, now).toStandardMinutes().getMinutes();
					}
					break;
				case DAY:
					contractValidityDuration *= (MINUTES_IN_HOUR * HOURS_IN_DAY);
					if (roundToNearestLimitSecond) {
						// The end is truncated to midnight. For example, a start at 10:20 plus 1
						// day becomes midnight of the next day, giving 820 minutes.
						now = iContractStartDate.plusMinutes(contractValidityDuration).withHourOfDay(0).withMinuteOfHour(0).withSecondOfMinute(0).withMillisOfSecond(0);
						contractValidityDuration = new Duration(iContractStartDate, now).toStandardMinutes().getMinutes();
					}
					break;
				case WEEK:
					// One week is 10080 minutes.
					contractValidityDuration *= (MINUTES_IN_HOUR * HOURS_IN_DAY * DAYS_IN_WEEK);
					if (roundToNearestLimitSecond) {
						now = iContractStartDate.plusMinutes(contractValidityDuration).withHourOfDay(0).withMinuteOfHour(0).withSecondOfMinute(0).withMillisOfSecond(0);
						int dayOfWeek = now.getDayOfWeek();
						// The end steps back to the Monday on or before it. A Monday end stays
						// where it is.
						while (dayOfWeek != DateTimeConstants.MONDAY) {
							now = now.minusDays(1);
							dayOfWeek = now.getDayOfWeek();
						}
						contractValidityDuration = new Duration(iContractStartDate, now).toStandardMinutes().getMinutes();
					}
					break;
				case MONTH:
					// Months are never rounded, even when rounding is requested.
					contractValidityDuration *= MINUTES_IN_MONTH;
					break;
				default:
					// Any other unit counts as no validity.
					contractValidityDuration = 0;
					break;
			}
		} else {
			contractValidityDuration = 0;
		}
		return contractValidityDuration;
	}

	/**
	 * This method check if the status chosen in parameter is equals to ERASABLE or if one of those conditions are fulfilled:
	 * <p>
	 * - The counter duration is equal to 0 and the activation date is not initialized
	 * - The counter duration is equal to 0 and the current date is after than the activation date plus 1 hour
	 * </p>
	 * 
	 * @param iDuration
	 *                            Counter duration
	 * @param iActivationDateTime
	 *                            Activation date
	 * @param iStatus
	 *                            Status to compare with ERASABLE
	 * @return Boolean based on the condition above
	 */
	public static boolean isContractErasable(final int iDuration, final DateTime iActivationDateTime, final String iStatus) {
		// A zero duration is erasable when there is no activation, or when the activation is more
		// than one hour old. The age is measured against the system clock, not against a procedure
		// date.
		if (iDuration == 0) {
			if (iActivationDateTime == null) {
				return true;
			}
			final DateTime currentDate = new DateTime();
			final DateTime plusOneHour = iActivationDateTime.plusHours(1);
			if (plusOneHour.isBefore(currentDate)) {
				return true;
			}
		}
		// A null status is not erasable.
		return "ERASABLE".equals(iStatus);
	}

	/**
	 * Check if the status of the contract is NEVER_USED.
	 *
	 * @param pInputCardletDto
	 *                             InputCardletDto.
	 * @return true if the status of the contract is NEVER_USED, false otherwise.
	 */
	public static boolean isContractStatusNeverUsed(final IProcedureCardletInputDto pInputCardletDto) {
		final boolean result;

		// T2 input is checked first. The ABL branch assumes the ABL input is present.
		if (pInputCardletDto.getT2InputDto() != null) {
			Assert.getInstance().notNull(pInputCardletDto.getT2InputDto().getT2ContractSet()).notNull(pInputCardletDto.getT2InputDto().getT2ContractSet().getContract())
							.notNull(pInputCardletDto.getT2InputDto().getT2ContractSet().getContract().getContractT2Status());
			result = pInputCardletDto.getT2InputDto().getT2ContractSet().getContract().getContractT2Status() == ContractStatusEnumV2.NEVER_USED;
		} else {
			Assert.getInstance().notNull(pInputCardletDto.getAblInputDto().getAblContractSet()).notNull(pInputCardletDto.getAblInputDto().getAblContractSet().getContract())
							.notNull(pInputCardletDto.getAblInputDto().getAblContractSet().getContract().getContract())
							.notNull(pInputCardletDto.getAblInputDto().getAblContractSet().getContract().getContract().getContractStatus());
			result = pInputCardletDto.getAblInputDto().getAblContractSet().getContract().getContract().isContractStatusNeverUsed();
		}

		return result;
	}

	/**
	 * Check if the status of the contract is PARTLY_USED.
	 * 
	 * @param pInputCardletDto
	 *                             InputCardletDto.
	 * @return true if the status of the contract is PARTLY_USED, false otherwise.
	 */
	public static boolean isContractStatusPartlyUsed(final IProcedureCardletInputDto pInputCardletDto) {
		final boolean result;

		// Same precedence rule as the NEVER_USED check: T2 input is checked first.
		if (pInputCardletDto.getT2InputDto() != null) {
			Assert.getInstance().notNull(pInputCardletDto.getT2InputDto().getT2ContractSet()).notNull(pInputCardletDto.getT2InputDto().getT2ContractSet().getContract())
							.notNull(pInputCardletDto.getT2InputDto().getT2ContractSet().getContract().getContractT2Status());
			result = pInputCardletDto.getT2InputDto().getT2ContractSet().getContract().getContractT2Status() == ContractStatusEnumV2.PARTLY_USED;
		} else {
			Assert.getInstance().notNull(pInputCardletDto.getAblInputDto().getAblContractSet()).notNull(pInputCardletDto.getAblInputDto().getAblContractSet().getContract())
							.notNull(pInputCardletDto.getAblInputDto().getAblContractSet().getContract().getContract())
							.notNull(pInputCardletDto.getAblInputDto().getAblContractSet().getContract().getContract().getContractStatus());
			result = pInputCardletDto.getAblInputDto().getAblContractSet().getContract().getContract().isContractStatusPartlyUsed();
		}

		return result;
	}

	/**
	 * setContractStatus - set the contract status.
	 * 
	 * @param pIntercodeContract
	 *                            the contract to modify
	 * @param iContractStatusEnum
	 *                            the new contract status
	 */
	public static void setContractStatus(final IIntercodeContract pIntercodeContract, final IKeyGenericEnum iContractStatusEnum) {

		// The enum must match the contract version, or the cast throws ClassCastException. Other
		// contract types are left unchanged.
		if (pIntercodeContract instanceof IntercodePublicTransportContractV1) {
			IntercodePublicTransportContractV1 contract = (IntercodePublicTransportContractV1)pIntercodeContract;
			contract.setContractStatus((ContractStatusEnumV1)iContractStatusEnum);
		} else if (pIntercodeContract instanceof IntercodePublicTransportContractV2) {
			IntercodePublicTransportContractV2 contract = (IntercodePublicTransportContractV2)pIntercodeContract;
			contract.setContractStatus((ContractStatusEnumV2)iContractStatusEnum);
		} else if (pIntercodeContract instanceof IntercodeContractFFV1) {
			IntercodeContractFFV1 contract = (IntercodeContractFFV1)pIntercodeContract;
			contract.setContractStatus((ContractStatusEnumV1)iContractStatusEnum);
		} else if (pIntercodeContract instanceof IntercodeContractFFV2) {
			IntercodeContractFFV2 contract = (IntercodeContractFFV2)pIntercodeContract;
			contract.setContractStatus((ContractStatusEnumV2)iContractStatusEnum);
		}

	}

	/**
	 * applies partly used status to the given contract
	 * 
	 * @param iIntercodeContract
	 *                               the concerned contract
	 */
	public static void setContractStatusToPartlyUsed(final IIntercodeContract iIntercodeContract) {

		// Contracts of any other type are silently left unchanged.
		if (iIntercodeContract instanceof IntercodePublicTransportContractV1) {
			IntercodePublicTransportContractV1 contract = (IntercodePublicTransportContractV1)iIntercodeContract;
			contract.setContractStatus(ContractStatusEnumV1.PARTLY_USED);
		} else if (iIntercodeContract instanceof IntercodePublicTransportContractV2) {
			IntercodePublicTransportContractV2 contract = (IntercodePublicTransportContractV2)iIntercodeContract;
			contract.setContractStatus(ContractStatusEnumV2.PARTLY_USED);
		} else if (iIntercodeContract instanceof IntercodeContractFFV1) {
			IntercodeContractFFV1 contract = (IntercodeContractFFV1)iIntercodeContract;
			contract.setContractStatus(ContractStatusEnumV1.PARTLY_USED);
		} else if (iIntercodeContract instanceof IntercodeContractFFV2) {
			IntercodeContractFFV2 contract = (IntercodeContractFFV2)iIntercodeContract;
			contract.setContractStatus(ContractStatusEnumV2.PARTLY_USED);
		}
	}

	/**
	 * This method build the contract validity duration in minutes.
	 * 
	 * <p>
	 * This method build the contract validity duration in minutes.
	 * </p>
	 * 
	 * @param iTimeUnitCode
	 *                              time unit code.
	 * @param iContractDurationDays
	 *                              total time for the contract, in the given time unit.
	 * @return contractValidityDuration contract validity duration fully formatted.
	 */
	public static int buildContractValidityDuration(final String iTimeUnitCode, final int iContractDurationDays) {
		// Without rounding, the null start date is never dereferenced.
		return buildContractValidityDuration(iTimeUnitCode, iContractDurationDays, false, null);
	}

}
