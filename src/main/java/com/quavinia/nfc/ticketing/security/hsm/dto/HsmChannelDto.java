package com.quavinia.nfc.ticketing.security.hsm.dto;

import java.util.Date;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.ToString;

/**
 * Package-private constructor, so code outside this package must create instances through the
 * builder.
 */
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Builder
@Data
@ToString
public class HsmChannelDto {
    private int channelId;
    private Date channelOpenDate;
    private Date lastCommandExchangeDate;
}
