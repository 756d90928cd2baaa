package com.quavinia.nfc.procedures.services.impl.timevalidity;

import com.quavinia.nfc.procedures.dto.input.model.browse.TimeValidityInputDto;
import com.quavinia.nfc.procedures.enums.TimeValidityEnum;
import com.quavinia.nfc.procedures.services.impl.timevalidity.helper.TimeValidityDatesHelper;
import com.quavinia.nfc.procedures.services.impl.timevalidity.helper.TimeValidityEventHelper;
import com.quavinia.nfc.procedures.services.impl.timevalidity.helper.TimeValidityStatusHelper;

public class TimeValidityProcedure5Impl implements ITimeValidityProcedure {

    /**
     * The contract status must pass first, or null is returned. The start date, the end date, and
     * the counter with the event follow in order, and the earliest non-null verdict is kept.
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
