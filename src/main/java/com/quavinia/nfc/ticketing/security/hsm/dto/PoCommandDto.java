package com.quavinia.nfc.ticketing.security.hsm.dto;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.ToString;

@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Builder
@Data
@ToString
public class PoCommandDto {
        private final String poCommand;
        private final String poRatificationCommand;
        private final HsmChannelDto hsmChannel;
}
