package com.quavinia.nfc.procedures.services.utils.builders;

import com.quavinia.nfc.parser.format.commons.contract.counter.CounterStructure;
import com.quavinia.nfc.parser.format.intercode.commons.counter.structures.IntercodeCounterStructure03;
import com.quavinia.nfc.parser.format.intercode.commons.counter.structures.IntercodeCounterStructure07;
import com.quavinia.nfc.parser.format.intercode.enums.IntercodeCounterStructureEnum;
import com.quavinia.nfc.parser.parser.enums.ICounterStructureEnum;
import com.quavinia.nfc.procedures.dto.input.ValidationInputDto;
import com.quavinia.nfc.procedures.services.utils.Assert;
import com.quavinia.nfc.procedures.services.utils.accessors.CounterAccessors;

import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.LocalDateTime;
import org.joda.time.Minutes;

/**
 * Base methods for counter computation.
 */
public class CounterBuilders {

    // Util class
    private CounterBuilders() {
    }

    /**
     * 15 mn :
     * Represents number of 15mn between the two dates, plus one (0 if negative).
     *
     * @param d aDate
     * @param d2 anotherDate
     * @return number of 15mn between the two dates plus one.
     */
    public static Integer buildCounterRelativeFirstStamp15Mn(Date d, Date d2) {
        // The zone-aware difference is truncated toward zero before the sign test. A gap of -14 to
        // -1 minutes therefore yields 1, not 0. For example, 40 minutes gives 2, then 3.
        final int nb = Minutes.minutesBetween(new DateTime(d), new DateTime(d2)).getMinutes() / 15;

        Integer res;
        if (nb < 0) {
            res = 0;
        } else {
            res = (nb + 1);
        }

        return res;
    }

    /**
     * 15 mn :
     * Represents number of 15mn between the two dates (0 if negative).
     *
     * @param d aDate
     * @param d2 anotherDate
     * @return number of 15mn between the two dates.
     */
    public static Integer buildCounterRelativeFirstStamp15MnReverse(Date d, Date d2) {
        // Local wall-clock fields are compared, so a daylight-saving change between the dates does
        // not shift the count. This differs from the DateTime-based method above.
        final int nb = Minutes.minutesBetween(LocalDateTime.fromDateFields(d), LocalDateTime.fromDateFields(d2)).getMinutes() / 15;

        Integer res;
        if (nb < 0) {
            res = 0;
        } else {
            res = nb;
        }

        return res;
    }

    /**
     * <strong>VIP :</strong> Number of X 15mn between the two dates.
     *
     * @param d    aDate
     * @param toD2 another date
     * @return number of 15mn stamp (phase VIP)
     */
    public static Integer countNbOf15minBetween(Date d, Date toD2) {
        // Same truncation as above: gaps under 15 minutes in either direction give 0.
        final int nb = Minutes.minutesBetween(LocalDateTime.fromDateFields(d), LocalDateTime.fromDateFields(toD2)).getMinutes() / 15;
        Integer res;
        if (nb < 0) {
            res = 0;
        } else {
            res = (nb);
        }

        return res;
    }

    /**
     * Sets the validity end date of the usage counter, when it has the structure 03 or 07.
     *
     * @param input the validation input
     * @param toSet the validity end date
     */
    public static void setCounterValidityEndDate(ValidationInputDto input, Date toSet) {

        // Input and contract are checked before the accessors read them.
        Assert.getInstance().notNull(input).notNull(input.getContract());
        CounterStructure usageCounter = CounterAccessors.getUsageCounter(input);
        ICounterStructureEnum usageCounterStructure = CounterAccessors.getUsageCounterStructure(input, input.getContract());

        // A missing counter or any other structure leaves the counter untouched, with no error.
        if (usageCounterStructure instanceof IntercodeCounterStructureEnum && usageCounter != null) {
            final IntercodeCounterStructureEnum IntercodeCounterStructureEnum = (IntercodeCounterStructureEnum) usageCounterStructure;
            switch (IntercodeCounterStructureEnum) {
                case STRUCTURE_03:
                    ((IntercodeCounterStructure03) usageCounter).setCounterValidityEndDate(toSet);
                    break;
                case STRUCTURE_07:
                    ((IntercodeCounterStructure07) usageCounter).setCounterValidityEndDate(toSet);
                    break;
                default: break;
            }
        }
    }

    /**
     * <strong>VIP :</strong> Number of X 15mn between the two dates.
     *
     * @param d Date
     * @param d2 Date
     * @param minutes minutes added to the first date
     * @return number of 15mn stamp (phase VIP)
     */
    public static Integer countNbOf15minBetween(DateTime d, DateTime d2, int minutes) {
        // Seconds and milliseconds are cleared on both ends, so only whole minutes count. Unlike
        // the Date overloads, a negative result is returned as is. For example, 10:00:59 plus 5
        // minutes to 10:35:10 gives 30 minutes, which is 2.
        final int nb = Minutes.minutesBetween(d.plusMinutes(minutes).withSecondOfMinute(0).withMillisOfSecond(0), d2.withSecondOfMinute(0).withMillisOfSecond(0)).getMinutes() / 15;
        return nb;
    }

}
