package com.quavinia.nfc.procedures.services.impl.timevalidity;

import com.quavinia.nfc.procedures.dto.input.model.browse.TimeValidityInputDto;
import com.quavinia.nfc.procedures.enums.TimeValidityEnum;
import com.quavinia.nfc.procedures.services.impl.timevalidity.helper.TimeValidityDatesHelper;
import com.quavinia.nfc.procedures.services.impl.timevalidity.helper.TimeValidityEventHelper;
import com.quavinia.nfc.procedures.services.impl.timevalidity.helper.TimeValidityStatusHelper;

public class TimeValidityProcedure2Impl implements ITimeValidityProcedure {

    /**
     * A failed status check gives null. Otherwise the start date, then the end date, then the
     * counter and event are tried, and the first non-null result wins.
     */
    @Override
    public TimeValidityEnum execute(final TimeValidityInputDto timeInputDto) {
        if (!TimeValidityStatusHelper.checkContractStatus(timeInputDto)) {
            return null;
        }
        TimeValidityEnum tve = TimeValidityDatesHelper.computeTimeValidityBasedOnValidityStartDate(timeInputDto);
        if (tve == null) {
            tve = TimeValidityDatesHelper.computeTimeValidityBasedOnValidityEndDate(timeInputDto);
        }
        return tve == null ? TimeValidityEventHelper.computeTimeValidityBasedOnSimpleCounterAndEvent(timeInputDto) : tve;
    }

}
