package com.quavinia.nfc.parser.format.intercode.v2.contract.data;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractStructureElement;
import com.quavinia.nfc.parser.format.intercode.commons.contract.data.IIntercodeContractData;
import com.quavinia.nfc.parser.format.intercode.commons.contract.data.IIntercodePassengerTotalContractData;
import com.quavinia.nfc.parser.format.intercode.commons.contract.data.IIntercodePeriodicityGroupContractData;
import com.quavinia.nfc.parser.format.intercode.commons.contract.data.IIntercodeSoldXGroupContractData;
import com.quavinia.nfc.parser.format.intercode.commons.contract.data.IIntercodeValidityJourneysContractData;
import com.quavinia.nfc.parser.format.intercode.commons.contract.data.IIntercodeZonalContractData;
import com.quavinia.nfc.parser.format.intercode.enums.CounterPassengerFieldEnum;
import com.quavinia.nfc.parser.format.intercode.enums.CounterUsageFieldEnum;
import com.quavinia.nfc.parser.format.intercode.enums.TypeVehiculeAllowedEnum;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.extended.struct2x.ContractDataPayS2xV2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.extended.struct2x.ContractDataSaleS2xV2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.extended.struct2x.ContractDataSoldS2xV2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.extended.struct2x.ContractDataValidityZonesS2xV2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.extended.struct2x.struct20.ContractDataOD2S20V2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.extended.struct2x.struct20.ContractDataOVD1S20V2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.extended.struct2x.struct21.ContractDataValidityZones32S21V2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.extended.struct2x.struct21.ContractDataValidityZones48S21V2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.extended.struct4x.ContractDataGeoLineS4xV2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.extended.struct4x.ContractDataPeriodicityS4xV2;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

// STRUCT 46
@Setter
public final class IntercodeContractData46V2 extends IntercodeAbstractStructureElement implements IIntercodeContractData, IIntercodeZonalContractData, IIntercodeValidityJourneysContractData, IIntercodePassengerTotalContractData,IIntercodePeriodicityGroupContractData,IIntercodeSoldXGroupContractData {
    /**
     * Seventeen bitmap flags, read first. The size matches the seventeen fields at indices 1 to
     * 17, so adding or removing a field means changing this size and the later indices together.
     */
    @Getter
    @StructureDescription(
            index = 0,
            size = 17,
            bitmap = true)
    private Boolean[] contractDataExtendedMapping;

    @Getter
    @StructureDescription(
            index = 1,
            size = 48)
    private ContractDataOVD1S20V2 contractDataOVD1;

    @Getter
    @StructureDescription(
            index = 2,
            size = 32)
    private ContractDataOD2S20V2 contractDataOD2;

    @Getter
    @StructureDescription(
            index = 3,
            size = 16)
    private ContractDataValidityZonesS2xV2 contractDataValidityZones;

    @Getter
    @StructureDescription(
            index = 4,
            size = 38)
    private ContractDataSaleS2xV2 contractDataSale;

    @Getter
    @StructureDescription(
            index = 5,
            size = 28)
    private ContractDataPayS2xV2 contractDataPay;

    /**
     * Six bits hold 0 to 63. The annotation marks this as the passenger counter field.
     */
    @Getter
    @StructureDescription(
            index = 6,
            size = 6,
            counterPassengerField = CounterPassengerFieldEnum.CONTRACT_DATA_PASSENGER_TOTAL)
    private Integer contractDataPassengerTotal;

    @Getter
    @StructureDescription(
            index = 7,
            size = 22
    )
    private ContractDataPeriodicityS4xV2 contractDataPeriodicity;

    @Getter
    @StructureDescription(
            index = 8,
            size = 13
    )
    private ContractDataSoldS2xV2 contractDataSold;

    @Getter
    @StructureDescription(
            index = 9,
            size = 4
    )
    private TypeVehiculeAllowedEnum contractDataVehicleAllowed;

    @Getter
    @StructureDescription(
            index = 10,
            size = 5
    )
    private Integer contractDataLinkedContract;

    @Getter
    @StructureDescription(
            index = 11,
            size = 11,
            standard = 2
    )
    private Date contractDataValidityStartTime;

    @Getter
    @StructureDescription(
            index = 12,
            size = 11,
            standard = 2
    )
    private Date contractDataValidityEndTime;

    /**
     * A 14-bit day count from the daySince origin, so it can reach at most 16383 days past it.
     */
    @Getter
    @StructureDescription(
            index = 13,
            size = 14,
            daySince = "01/01/1997",
            dateFormat = "dd/MM/yyyy"
    )
    private Date contractDataEndInhibitionDate;

    /**
     * Uses the same 14-bit day count as the inhibition date, up to 16383 days.
     */
    @Getter
    @StructureDescription(
            index = 14,
            size = 14,
            daySince = "01/01/1997",
            dateFormat = "dd/MM/yyyy"
    )
    private Date contractDataValidityLimitDate;

    @Getter
    @StructureDescription(
            index = 15,
            size = 28
    )
    private ContractDataGeoLineS4xV2 contractDataGeoLine;

    /**
     * Sixteen bits hold 0 to 65535. The annotation marks this as the validity-journeys usage
     * counter.
     */
    @StructureDescription(
            index = 16,
            size = 16,
            counterUsageField = CounterUsageFieldEnum.CONTRACT_DATA_VALIDITY_JOURNEY
    )
    @Getter
    private Integer contractDataValidityJourneys;

    /**
     * Held as a Long because an unsigned 32-bit value can reach 4294967295, which is more than an
     * Integer holds.
     */
    @Getter
    @StructureDescription(
            index = 17,
            size = 32
    )
    private Long contractDataSaleSecureDevice;

    // Falls back to the secure sale device when no sale group is present
    @Override
    public Integer getContractDataSaleDevice() {
        // The sale group wins whenever it is present, even if the secure device is also set.
        if (contractDataSale != null) {
            return contractDataSale.getContractDataSaleDevice().intValue();
        }
        // intValue keeps only the low 32 bits, so a stored 4294967295 comes back as -1. Returns
        // null when neither source is set.
        return contractDataSaleSecureDevice != null ? contractDataSaleSecureDevice.intValue() : null;
    }

    /**
     * This structure has only the 16-bit zones group at index 3, so both the 32 and 48 zone
     * variants are always null. Callers must handle that.
     */
    @Override
    public ContractDataValidityZones32S21V2 getContractDataValidityZones32() {
        return null;
    }

    @Override
    public ContractDataValidityZones48S21V2 getContractDataValidityZones48() {
        return null;
    }
}
