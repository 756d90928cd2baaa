package com.quavinia.nfc.procedures.services.impl.timevalidity;

import com.quavinia.nfc.procedures.dto.input.model.browse.TimeValidityInputDto;
import com.quavinia.nfc.procedures.enums.TimeValidityEnum;

/**
 * Computes a time-validity verdict; the implementations shown can return null.
 */
interface ITimeValidityProcedure {

    TimeValidityEnum execute(TimeValidityInputDto timeInputDto);
}
