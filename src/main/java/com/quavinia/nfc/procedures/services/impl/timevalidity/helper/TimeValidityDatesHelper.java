package com.quavinia.nfc.procedures.services.impl.timevalidity.helper;

import com.quavinia.nfc.parser.format.intercode.commons.contract.IIntercodeContract;
import com.quavinia.nfc.procedures.dto.input.model.browse.TimeValidityInputDto;
import com.quavinia.nfc.procedures.enums.TimeValidityEnum;
import com.quavinia.nfc.procedures.services.utils.DateTimeUtils;
import com.quavinia.nfc.procedures.services.utils.accessors.ContractAccessors;
import com.quavinia.nfc.procedures.services.utils.constants.Constants;

import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.LocalDateTime;

public class TimeValidityDatesHelper {

    /**
     * True only when an end date exists and its end of day, moved later by gracePeriodAfter
     * minutes, falls strictly before the current time. A null end date never counts as outdated.
     */
    private static boolean checkContractIsOutdated(final Date contractValidityEndTime, final Short gracePeriodAfter,
            DateTime currentTimeComputed) {
        if (contractValidityEndTime != null) {
            DateTime dateWhenOutdated = new DateTime(DateTimeUtils.formatEndOfDay(contractValidityEndTime));
            if (gracePeriodAfter != null) {
                dateWhenOutdated = dateWhenOutdated.plusMinutes(gracePeriodAfter);
            }
            if (dateWhenOutdated.isBefore(currentTimeComputed)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns EXPIRED or null, where null means the end date gives no verdict. The end date comes
     * from the contract, else from the stored value, and is moved to end of day before the check.
     */
    public static TimeValidityEnum computeTimeValidityBasedOnValidityEndDate(TimeValidityInputDto inputDto) {

        DateTime currentTimeComputed = inputDto.getCurrentDate();
        Date contractValidityEndDate = getContractValidityEndDate(inputDto.getContract(),
                inputDto.getDbValidityEndDate(), true);

        // Check EndDate
        if (checkContractIsOutdated(contractValidityEndDate, inputDto.getGracePeriodAfter(), currentTimeComputed)
                && contractValidityEndDate
                        .compareTo(DateTimeUtils.formatEndOfDay(Constants.getUninitializedEndDateForAbl().toDate())) != 0) {
            // Reached only when the end date also differs from the end of day of the uninitialized
            // ABL end date, so that placeholder date never yields EXPIRED.
            return TimeValidityEnum.EXPIRED;
        }

        return null;
    }

    /**
     * Returns NOT_YET_VALID while the current time is before the start date plus gracePeriodBefore
     * minutes, else null. With no start date or no grace period, no check is made.
     */
    public static TimeValidityEnum computeTimeValidityBasedOnValidityStartDate(TimeValidityInputDto inputDto) {

        DateTime currentTimeComputed = inputDto.getCurrentDate();
        Date contractValidityStartDate = inputDto.getContractValidityStartDate();

        // check legality
        if (contractValidityStartDate != null) {
            Short gracePeriodBefore = inputDto.getGracePeriodBefore();
            if (gracePeriodBefore != null) {
                DateTime dateWhenOutdated = new LocalDateTime(contractValidityStartDate)
                        .plusMinutes(gracePeriodBefore).toDateTime();

                if (currentTimeComputed.isBefore(dateWhenOutdated)) {
                    return TimeValidityEnum.NOT_YET_VALID;
                }
            }
        }
        return null;
    }

    /**
     * The contract's own end date wins over the stored one; the stored one is used only when the
     * contract has none.
     */
    private static Date getContractValidityEndDate(final IIntercodeContract contract, final Date dbValidityEndDate,
            final boolean applyEndOfDayIfExists) {
        Date endDate = ContractAccessors.getContractValidityEndDate(contract);

        if (endDate == null) {
            endDate = dbValidityEndDate;
        }

        if (endDate != null && applyEndOfDayIfExists) {
            endDate = DateTimeUtils.formatEndOfDay(endDate);
        }
        return endDate;
    }
}
