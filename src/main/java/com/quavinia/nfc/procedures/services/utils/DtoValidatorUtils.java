package com.quavinia.nfc.procedures.services.utils;

import com.quavinia.nfc.procedures.dto.input.IProcedureCardletInputDto;

@SuppressWarnings("PMD.UseUtilityClass")
public final class DtoValidatorUtils {

    private DtoValidatorUtils() {}

    /**
     * Requires exactly one of the T2 and ABL inputs. The accessors read the ABL side whenever T2
     * is null, so input with both null has to be rejected here.
     */
    public static void checkCardletInputDto(IProcedureCardletInputDto procedureInputDto) {
        Assert.getInstance().notNull(procedureInputDto);

        if (procedureInputDto.getT2InputDto() == null && procedureInputDto.getAblInputDto() == null) {
            throw new IllegalArgumentException("t2InputDto & ablInputDto are null");
        }
        if (procedureInputDto.getT2InputDto() != null && procedureInputDto.getAblInputDto() != null) {
            throw new IllegalArgumentException("t2InputDto & ablInputDto are both setted");
        }
    }

}
