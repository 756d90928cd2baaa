package com.quavinia.nfc.parser.format.intercode.commons.contract.data;

import com.quavinia.nfc.parser.format.intercode.commons.contract.data.extended.IIntercodeSoldZonesContractData;

/**
 * Not IParsable; exposes the nested sold-zones part of contract data.
 */
public interface IIntercodeGeoSectionsGroupContractData {

  IIntercodeSoldZonesContractData getContractDataSoldZones();

}
