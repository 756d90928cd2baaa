package com.quavinia.nfc.ticketing.security.hsm.dto;

import com.quavinia.nfc.apdu.dto.PoContextDto;
import com.quavinia.nfc.apdu.enums.KeyTypeEnum;

import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.ToString;

@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Data
@ToString
@Builder
public class PoDigestInputDto {
        private List<String> poCommands;
        private List<String> poResponses;
        private PoContextDto poContext;
        private String aid;
        private KeyTypeEnum keyType;
        /**
         * Boxed Integer stays null if the builder never sets it, and unboxing it then throws
         * NullPointerException.
         */
        private Integer networkId;
}
