package com.velbemex.mmter.domain.model.enums;

import com.velbemex.mmter.domain.model.ErrorCode;

import java.util.Collections;

public enum AppErrors {
    OBSOLETE_ITINERARY("001"),
    CANT_UNSELECT_LAST_PASSENGER("002"),
    CANT_SELECT_MORE_PASSENGER("003"),
    BASKET_CONTAINS_OBSOLETE_ITINERARY("004"),
    GET_REGIONS_ERROR("005"),
    CATALOG_NO_PRODUCT_AVAILABLE("006"),
    PAYMENT_MEANS_ERROR("007"),
    UNAUTHORIZED("008"),
    NOT_FOUND("009"),
    PRODUCT_EXPIRED("010"),
    PAYMENT_CANCELED_BY_BANK("011"),
    HOME_BUTTON_EXIT_DIALOG("012"),
    /**
     * From here on codes are two digits, not zero-padded like the rest, so consumers see "13" and
     * not "013".
     */
    UPDATE_VERSION_RECOMMENDED("13"),
    CATALOG_WRONG_INPUT("14");

    final String code;

    AppErrors(String code) {
        this.code = code;
    }

    /**
     * Wraps this single code in an ErrorCode of kind APP.
     */
    public ErrorCode toErrorCode() {
        return ErrorCode.builder()
            .kind(ErrorCode.Kind.APP)
            .codes(Collections.singletonList(code))
            .build();
    }
}
