package com.quavinia.nfc.parser.format.intercode.v2.contract.data;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractStructureElement;
import com.quavinia.nfc.parser.format.intercode.commons.contract.data.IIntercodeContractData;
import com.quavinia.nfc.parser.format.intercode.commons.contract.data.IIntercodePassengerTotalContractData;
import com.quavinia.nfc.parser.format.intercode.commons.contract.data.IIntercodePeriodicityGroupContractData;
import com.quavinia.nfc.parser.format.intercode.commons.contract.data.IIntercodeSoldXGroupContractData;
import com.quavinia.nfc.parser.format.intercode.commons.contract.data.IIntercodeZonalContractData;
import com.quavinia.nfc.parser.format.intercode.enums.CounterPassengerFieldEnum;
import com.quavinia.nfc.parser.format.intercode.enums.TypeVehiculeAllowedEnum;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.extended.struct2x.ContractDataPayS2xV2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.extended.struct2x.ContractDataPeriodicityS2xV2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.extended.struct2x.ContractDataSaleS2xV2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.extended.struct2x.ContractDataSoldS2xV2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.extended.struct2x.ContractDataValidityZonesS2xV2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.extended.struct2x.struct21.ContractDataValidityZones32S21V2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.extended.struct2x.struct21.ContractDataValidityZones48S21V2;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

import lombok.Getter;
import lombok.Setter;

/**
 * The field widths and order are the same as in type 20, so every later field sits at the same bit
 * offset. Only indexes 1 and 2 differ: here they hold the 48- and 32-bit validity zone blocks, so
 * the Lombok getters answer the zonal interface directly.
 */
@Getter
@Setter
public final class IntercodeContractData21V2 extends IntercodeAbstractStructureElement implements
        IIntercodeContractData,
        IIntercodeZonalContractData,
        IIntercodePassengerTotalContractData, IIntercodePeriodicityGroupContractData, IIntercodeSoldXGroupContractData {


    /**
     * Extended datas mapping
     */
    @StructureDescription(index = 0, size = 10, bitmap = true)
    private Boolean[] contractDataExtendedMapping;

    /**
     * The 10-entry bitmap at index 0 matches the ten fields at indexes 1 to 10.
     */
    @StructureDescription(index = 1, size = 48)
    private ContractDataValidityZones48S21V2 contractDataValidityZones48;

    @StructureDescription(index = 2, size = 32)
    private ContractDataValidityZones32S21V2 contractDataValidityZones32;

    @StructureDescription(index = 3, size = 16)
    private ContractDataValidityZonesS2xV2 contractDataValidityZones;

    @StructureDescription(index = 4, size = 38)
    private ContractDataSaleS2xV2 contractDataSale;

    @StructureDescription(index = 5, size = 28)
    private ContractDataPayS2xV2 contractDataPay;

    /**
     * The 6 bits allow at most 63 passengers. Type 40 gives the same total 8 bits.
     */
    @StructureDescription(index = 6, size = 6, counterPassengerField = CounterPassengerFieldEnum.CONTRACT_DATA_PASSENGER_TOTAL)
    private Integer contractDataPassengerTotal;

    @StructureDescription(index = 7, size = 20)
    private ContractDataPeriodicityS2xV2 contractDataPeriodicity;

    @StructureDescription(index = 8, size = 13)
    private ContractDataSoldS2xV2 contractDataSold;

    /**
     * Définit les modes d'utilisation permise d'un voyage
     */
    @StructureDescription(index = 9, size = 4)
    private TypeVehiculeAllowedEnum contractDataVehicleAllowed;

    /**
     * Contrat lié
     */
    @StructureDescription(index = 10, size = 5)
    private Integer contractDataLinkedContract;


    /**
     * Written by hand because the sale device sits inside contractDataSale. Returns null when that
     * block is absent instead of throwing.
     */
    @Override
    public Integer getContractDataSaleDevice() {
        return (contractDataSale != null) ? contractDataSale.getContractDataSaleDevice() : null;
    }

}
