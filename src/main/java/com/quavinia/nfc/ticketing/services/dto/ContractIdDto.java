package com.quavinia.nfc.ticketing.services.dto;

import com.quavinia.nfc.parser.format.intercode.commons.contract.data.IIntercodeContractData;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@Builder
@AllArgsConstructor
public class ContractIdDto implements Serializable {
    /**
     * Java serialization of this object also needs the IIntercodeContractData implementation held
     * here to be Serializable.
     */
    public int contractTariff;

    public int providerId;

    public int avnVersionNumber;

    public int isnVersionNumber;

    public String networkId;

    public IIntercodeContractData intercodeContractData;

    public boolean t2Context;
}
