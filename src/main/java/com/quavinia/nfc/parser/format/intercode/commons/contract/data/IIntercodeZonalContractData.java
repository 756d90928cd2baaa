package com.quavinia.nfc.parser.format.intercode.commons.contract.data;

import com.quavinia.nfc.parser.format.intercode.v2.contract.data.extended.struct2x.ContractDataValidityZonesS2xV2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.extended.struct2x.struct21.ContractDataValidityZones32S21V2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.extended.struct2x.struct21.ContractDataValidityZones48S21V2;

/**
 * Although under commons, this returns V2 struct2x and struct21 types, which ties zonal data to
 * the V2 format.
 */
public interface IIntercodeZonalContractData extends IIntercodeContractData {

  ContractDataValidityZonesS2xV2 getContractDataValidityZones();

  ContractDataValidityZones32S21V2 getContractDataValidityZones32();

  ContractDataValidityZones48S21V2 getContractDataValidityZones48();

}
