package com.quavinia.nfc.box.client.core.exceptions;

import com.quavinia.nfc.box.client.core.dto.ErrorDto;
import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class TicketingException extends Exception {

    private final ErrorDto errorDto;

    public TicketingException(NormalizedExceptionCode code, String errorMessage){
        this.errorDto = new ErrorDto(code).addDetailMessage(errorMessage);
    }

}
