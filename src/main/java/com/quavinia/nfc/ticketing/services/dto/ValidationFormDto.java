package com.quavinia.nfc.ticketing.services.dto;

import com.quavinia.nfc.transverse.enums.network.NetworksEnum;

import java.io.Serializable;
import java.util.Set;

import lombok.Builder;
import lombok.Data;

import org.joda.time.DateTime;

@Data
@Builder
public class ValidationFormDto implements Serializable {

    public String aid;
    public long calypsoSerialNumber;
    public int record;

    /**
     * Boxed types let these stay null when the builder leaves them unset, while
     * calypsoSerialNumber and record default to zero instead.
     */
    public Integer eventProviderCode;
    public Integer eventTransportCode;
    public Integer eventTransportType;
    public Integer eventTotalJourneys;

    public String eventLocationId;
    public Short eventLocationCodingId;
    public String eventDestination;
    public DateTime eventDate;

    /**
     * Stays null unless the builder sets it.
     */
    public Set<NetworksEnum> allowedNetworks;
    public String fciWithSw;
    public Set<Integer> allowedT2ProviderIds;
}
