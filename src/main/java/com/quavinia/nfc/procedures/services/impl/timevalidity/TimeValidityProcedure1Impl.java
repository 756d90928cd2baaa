package com.quavinia.nfc.procedures.services.impl.timevalidity;

import com.quavinia.nfc.procedures.dto.input.model.browse.TimeValidityInputDto;
import com.quavinia.nfc.procedures.enums.TimeValidityEnum;
import com.quavinia.nfc.procedures.services.impl.timevalidity.helper.TimeValidityDatesHelper;
import com.quavinia.nfc.procedures.services.impl.timevalidity.helper.TimeValidityEventHelper;
import com.quavinia.nfc.procedures.services.impl.timevalidity.helper.TimeValidityStatusHelper;

public class TimeValidityProcedure1Impl implements ITimeValidityProcedure {

    /**
     * The status check gates everything. Then the start date, the end date, and finally the
     * counter with the event are tried in turn, and the first non-null verdict is returned.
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
