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
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.extended.struct2x.struct20.ContractDataOD2S20V2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.extended.struct2x.struct20.ContractDataOVD1S20V2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.extended.struct2x.struct21.ContractDataValidityZones32S21V2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.extended.struct2x.struct21.ContractDataValidityZones48S21V2;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

import lombok.Getter;
import lombok.Setter;

/**
 * Lombok generates the accessors for every field. The three methods below are written by hand
 * because the interfaces ask for values this layout does not keep in fields of those names.
 */
@Getter
@Setter
public final class IntercodeContractData20V2 extends IntercodeAbstractStructureElement implements
        IIntercodeContractData,
        IIntercodeZonalContractData,
        IIntercodePassengerTotalContractData, IIntercodePeriodicityGroupContractData, IIntercodeSoldXGroupContractData {

    /**
     * Extended datas mapping
     */
    @StructureDescription(index = 0, size = 10, bitmap = true)
    private Boolean[] contractDataExtendedMapping;

    /**
     * The bitmap at index 0 has 10 entries, one for each field from index 1 to 10. All eleven
     * declared widths add up to 220 bits.
     */
    @StructureDescription(index = 1, size = 48)
    private ContractDataOVD1S20V2 contractDataOVD1;

    /**
     * Indexes 1 and 2 have the same widths as the validity zone blocks of type 21 (48 and 32
     * bits), but here they hold OVD1 and OD2.
     */
    @StructureDescription(index = 2, size = 32)
    private ContractDataOD2S20V2 contractDataOD2;

    @StructureDescription(index = 3, size = 16)
    private ContractDataValidityZonesS2xV2 contractDataValidityZones;

    @StructureDescription(index = 4, size = 38)
    private ContractDataSaleS2xV2 contractDataSale;

    @StructureDescription(index = 5, size = 28)
    private ContractDataPayS2xV2 contractDataPay;

    /**
     * The 6 bits cap the passenger total at 63. The counterPassengerField marker ties this field
     * to CONTRACT_DATA_PASSENGER_TOTAL.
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
     * Type 20 has no 32-bit validity zone block, so this always returns null. Callers going
     * through IIntercodeZonalContractData must allow for that.
     */
    @Override
    public ContractDataValidityZones32S21V2 getContractDataValidityZones32() {
        return null;
    }

    /**
     * This also always returns null, because the 48-bit slot at index 1 holds contractDataOVD1
     * instead.
     */
    @Override
    public ContractDataValidityZones48S21V2 getContractDataValidityZones48() {
        return null;
    }

    /**
     * Returns null when the sale block is absent; otherwise returns the device read from that
     * block.
     */
    @Override
    public Integer getContractDataSaleDevice() {
        return (contractDataSale != null) ? contractDataSale.getContractDataSaleDevice() : null;
    }


}
