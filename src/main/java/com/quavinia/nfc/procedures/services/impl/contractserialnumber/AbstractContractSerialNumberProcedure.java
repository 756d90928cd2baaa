package com.quavinia.nfc.procedures.services.impl.contractserialnumber;

import com.quavinia.nfc.transverse.util.ByteBufferWrapper;

import fr.devnied.bitlib.BitUtils;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.LocalTime;

/**
 *
 * Classe abstraite regroupant les traitements communs nécessaires à la création de numéro de série client.
 *
 */
public abstract class AbstractContractSerialNumberProcedure {

    protected static final int INT_SIZE = 4;

    protected static final int LONG_SIZE = 8;

    protected static final int MAX_TRANSACTION_NUMBER = 255;

    protected static final DateTime DATE_1997 = new DateTime(1997, 1, 1, 0, 0, 0, 0);

    /**
     * Whole days from 1 Jan 1997 to the date, with the time of day dropped first. For example, 2
     * Jan 1997 at 18:00 gives 1. Dates before 1997 give a negative count.
     */
    protected int getIntercodeDays(DateTime date) {
        return Days.daysBetween(DATE_1997, date.withTime(0, 0, 0, 0)).getDays();
    }

    /**
     * Minutes since midnight, from 0 to 1439. For example, 13:05 gives 785.
     */
    protected int getIntercodeHourMinute(final LocalTime localTime) {
        return localTime.getHourOfDay() * 60 + localTime.getMinuteOfHour();
    }

    protected long getLongFromBit(BitUtils bitUtils) {
        final ByteBufferWrapper byteBufferWrapper = new ByteBufferWrapper(LONG_SIZE);
        // The bits are written after the first INT_SIZE bytes, so a 4-byte bit string lands in the
        // low-order half of the long.
        byteBufferWrapper.position(INT_SIZE);

        byteBufferWrapper.put(bitUtils.getData());
        byteBufferWrapper.rewind();
        return byteBufferWrapper.getLong();
    }
}
